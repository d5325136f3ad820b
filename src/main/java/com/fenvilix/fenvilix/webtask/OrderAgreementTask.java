/*
 * Fetches a product agreement and returns only its text: handleResult goes from the data object to
 * agreementTemplate and returns the agreementContent string.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  查看产品协议内容
 *
 */
public class OrderAgreementTask extends WebRequestTask {

    public OrderAgreementTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -2645225083571221865L;

    @Override
    public Object handleResult(WebResponse response) {
        // Both nested objects must be present; if data or agreementTemplate is absent, the getter
        // yields null and the following call throws NullPointerException.
        JSONObject object = response.result.getJSONObject("data");
        JSONObject obj = object.getJSONObject("agreementTemplate");
        // A missing agreementContent key returns null rather than an empty string.
        return obj.getString("agreementContent");
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/account/productAgreement", true);
    }
}
