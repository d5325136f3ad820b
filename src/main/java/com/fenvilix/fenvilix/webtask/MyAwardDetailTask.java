/*
 * Request task for the score-record list endpoint that returns the response unchanged, so the
 * record list is parsed wherever the result is consumed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 我的积分记录列表
 */
public class MyAwardDetailTask extends WebRequestTask {

    public MyAwardDetailTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        // A fresh WebRequest for this fixed endpoint is created on every call, and the task keeps
        // no request state.
        return new WebRequest("https://api.lending.example/mobile/customerScore/scoreRecordlist", true);
    }
}
