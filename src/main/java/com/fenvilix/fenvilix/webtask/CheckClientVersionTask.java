/*
 * Points WebRequestTask at the version check path and returns the reply as a WebResponse, so any
 * version comparison happens in the code that receives it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 检查客户端版本
 */
public class CheckClientVersionTask extends WebRequestTask {

    private static final long serialVersionUID = 7901768437357865833L;

    public CheckClientVersionTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * The request is built anew on each call with the same path and the flag set to true.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/version/check", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
