/*
 * Request task for the my-award list endpoint: handleResult gives back the unparsed response, and
 * getRequest supplies the fixed endpoint.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 我的奖励 列表
 */
public class MyAwardListTask extends WebRequestTask {

    public MyAwardListTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No check of success or content happens here, so error replies also reach the receiver
        // unchanged.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/customer/listMyAward", true);
    }
}
