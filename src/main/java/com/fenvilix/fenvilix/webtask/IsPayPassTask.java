/*
 * Request task for the pay-password check endpoint: getRequest supplies the request, and
 * handleResult returns null rather than any part of the response.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  查询是否设置支付密码
 *
 */
public class IsPayPassTask extends WebRequestTask {

    public IsPayPassTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -6152442212356971751L;

    @Override
    public Object handleResult(WebResponse response) {
        return null;
    }

    @Override
    protected WebRequest getRequest() {
        // Each call builds a fresh WebRequest for the same fixed endpoint; the task does not cache
        // a request object.
        return new WebRequest("https://api.lending.example/mobile/isPayPass", true);
    }
}
