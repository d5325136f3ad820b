/*
 * Requests a recharge and returns the payment order built from the reply: getRequest targets a
 * fixed endpoint, and handleResult reads data.param, a JSON string, and deserialises it into a
 * PayOrder.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.llpay.PayOrder;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class RechargeRequestTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public RechargeRequestTask(Context mContext, boolean showDialog,
                               boolean cancelAble, String dialogLoadingStr,
                               WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/account/rechargeRequest", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        PayOrder payOrder=null;
        JSONObject data = webResponse.result.getJSONObject("data");
        // Any failure while reading or parsing param, including a missing data object, is caught
        // and printed, and the method then returns null, so a null result marks a reply that could
        // not be turned into a PayOrder.
        try {
            // param is parsed a second time because it holds the order as an embedded JSON string
            // rather than a nested object.
            payOrder=JSON.parseObject(data
                    .getString("param"),PayOrder.class);
        } catch (Exception e) {e.printStackTrace();}
        return payOrder;
    }

}
