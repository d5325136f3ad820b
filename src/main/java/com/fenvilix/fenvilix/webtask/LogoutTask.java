/*
 * Request task for the logout endpoint: handleResult returns the response object itself, and
 * getRequest builds the fixed request each time it is called.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  退出登录
 *
 */
public class LogoutTask extends WebRequestTask {

    public LogoutTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -8187596878277690864L;

    @Override
    public Object handleResult(WebResponse response) {
        // Nothing is checked here, so an error reply from the server is passed on exactly like a
        // successful one.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/logout", true);
    }
}
