/*
 * Configures WebRequestTask for the bankCard addWithoutPrcptcd path and returns the WebResponse
 * untouched, so the caller reads the outcome from it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 银行卡绑定
 */
public class BankBindTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public BankBindTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * A new WebRequest is made on each call with the flag set to true, the same pattern every task
     * in this package follows.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/bankCard/addWithoutPrcptcd", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
