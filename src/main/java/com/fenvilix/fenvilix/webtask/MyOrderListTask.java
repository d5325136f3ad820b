/*
 * Request task for the my-order list endpoint whose handleResult drops the response and returns
 * null.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  我的订单
 *
 */
public class MyOrderListTask extends WebRequestTask {
    public MyOrderListTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = 4333779855293865555L;

    @Override
    public Object handleResult(WebResponse response) {
        // Because every reply yields null here, the order list cannot be taken from this method's
        // return value.
        return null;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/myOrderList", true);
    }
}
