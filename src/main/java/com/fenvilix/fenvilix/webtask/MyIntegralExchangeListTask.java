/*
 * Request task for the winners list endpoint that backs the points-exchange list; handleResult
 * passes the response through unread.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 积分兑换列表
 *
 */
public class MyIntegralExchangeListTask extends WebRequestTask {

    public MyIntegralExchangeListTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No field of the response is read here, so the receiver must parse the exchange entries.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/winners/list", true);
    }
}
