/*
 * Sends the product countInterest request through WebRequestTask and returns the reply untouched,
 * so the caller must read whatever the WebResponse holds.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 计算利息
 */
public class CountInterestTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public CountInterestTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/product/countInterest", true);
    }

    /**
     * Nothing is calculated in this method; the response object is passed through as received.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {

        return webResponse;
    }

}
