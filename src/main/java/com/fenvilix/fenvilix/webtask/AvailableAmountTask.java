/*
 * Fetches the account available path via WebRequestTask and reduces the reply to a single Float
 * read from its data object.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取可用余额
 */
public class AvailableAmountTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public AvailableAmountTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/account/available", true);
    }

    /**
     * Expects result to hold a data object; if there is none, data is null and getFloat throws.
     * Example: data {"available": 250.5} yields the Float 250.5, and a missing available key
     * yields null.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        JSONObject data = webResponse.result.getJSONObject("data");
        return data.getFloat("available");
    }

}
