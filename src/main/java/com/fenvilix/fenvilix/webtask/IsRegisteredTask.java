/*
 * Request task for the mobile-number registration check: getRequest names the endpoint, and
 * handleResult passes the whole response on unparsed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  查询手机号是否已注册
 *
 */
public class IsRegisteredTask extends WebRequestTask {

    public IsRegisteredTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = 7093434591471232417L;

    @Override
    public Object handleResult(WebResponse response) {
        // No field is read here, so whoever receives this value must read the response body itself
        // to learn the outcome.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/mobileRegistered", true);
    }
}
