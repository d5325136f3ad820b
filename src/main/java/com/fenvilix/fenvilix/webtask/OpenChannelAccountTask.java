/*
 * Request task that calls the open-product-account endpoint and returns the response unchanged
 * from handleResult.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 开通产品账户
 */
public class OpenChannelAccountTask extends WebRequestTask {

    public OpenChannelAccountTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -2645225083571221865L;

    @Override
    public Object handleResult(WebResponse response) {
        // This method does not check whether the account was opened; the receiver must read the
        // outcome from the response.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/account/openProductAccount", true);
    }
}
