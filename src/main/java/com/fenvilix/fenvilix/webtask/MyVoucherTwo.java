/*
 * Request task for the list of expired deduction vouchers, the counterpart of MyVoucherOne; the
 * two classes differ only in the endpoint.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 我的抵扣券二（已过期）
 *
 */
public class MyVoucherTwo extends WebRequestTask {

    public MyVoucherTwo(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        // Each call builds a new request object for the fixed endpoint.
        return new WebRequest("https://api.lending.example/mobile/ticket/listAllOverDJQ", true);
    }
}
