/*
 * Request task for the real-name check endpoint: getRequest names the endpoint, and handleResult
 * discards the response and returns null.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 查询是否实名认证
 *
 */
public class IsAuthRealNameTask extends WebRequestTask {

    public IsAuthRealNameTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -4493671577044066248L;

    @Override
    public Object handleResult(WebResponse response) {
        // The response is never read, so the value passed on from here is null whatever the server
        // sent.
        return null;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/isAuthRealName", true);
    }
}
