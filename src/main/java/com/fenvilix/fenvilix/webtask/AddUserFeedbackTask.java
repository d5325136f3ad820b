/*
 * Binds WebRequestTask to the customerservice target path and returns null from handleResult, so
 * nothing from the reply is turned into a model.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 反馈意见
 *
 */
public class AddUserFeedbackTask extends WebRequestTask {
    private static final long serialVersionUID = 494851613731358391L;


    /**
     * The dialog flag, cancel flag, loading text and callback all go to WebRequestTask unchanged,
     * and this class keeps no fields of its own.
     */
    public AddUserFeedbackTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/rest/customerservice/target", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }

}
