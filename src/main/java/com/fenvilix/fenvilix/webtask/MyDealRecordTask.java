/*
 * Request task for the customer point-history endpoint, returning the raw response so that the
 * caller extracts the transaction details.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 交易详情 （ 我的积分详情）
 *
 */
public class MyDealRecordTask extends WebRequestTask {

    public MyDealRecordTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Nothing is validated or converted here; the response object is passed on as received.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/account/customerPointHistory", true);
    }
}
