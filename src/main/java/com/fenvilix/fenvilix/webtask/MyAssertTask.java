/*
 * Request task for the account index (my assets) endpoint: getRequest supplies the request, and
 * handleResult returns the WebResponse as is.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *  我的资产
 *
 */
public class MyAssertTask extends WebRequestTask {

    public MyAssertTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -6487262278469515049L;

    @Override
    public Object handleResult(WebResponse response) {
        // This method reads nothing from the response, so the receiver must parse the asset
        // figures.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/account/index", true);
    }
}
