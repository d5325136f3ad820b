/*
 * Request task for the login endpoint that returns the raw WebResponse from handleResult, leaving
 * all parsing to the code that receives it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 登录
 */
public class LoginTask extends WebRequestTask {

    /**
     * Arguments go straight to WebRequestTask; the task adds no fields beyond its version id.
     */
    public LoginTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = 6594722820240209371L;

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/login", true);
    }
}
