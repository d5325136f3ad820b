/*
 * Request task for the list of usable deduction vouchers; MyVoucherTwo calls the expired-voucher
 * endpoint, and both return the raw response.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 我的抵扣券一（可用）
 *
 */
public class MyVoucherOne extends WebRequestTask {

    public MyVoucherOne(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The vouchers are not parsed here; the receiver reads them from the response.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/ticket/listAllUsableDJQ", true);
    }
}
