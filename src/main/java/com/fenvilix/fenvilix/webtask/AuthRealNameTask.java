/*
 * Names the account identityVerification path for WebRequestTask to use, and returns the resulting
 * WebResponse from handleResult without parsing it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 实名认证
 */
public class AuthRealNameTask extends WebRequestTask {
    private static final long serialVersionUID = -4010985830893680865L;

    public AuthRealNameTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/account/identityVerification", true);
    }

    /**
     * Whatever status the reply holds is not checked here; the whole response object is handed on.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
