/*
 * Configures WebRequestTask for the addBankCard path. The task parses nothing, and its
 * handleResult returns null for every reply.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 添加银行卡
 *
 */
public class AddBankCardTask extends WebRequestTask {
    private static final long serialVersionUID = 3167961843193186207L;


    public AddBankCardTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * A new WebRequest is built on each call, always for the same path, with the second argument
     * fixed to true.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/addBankCard", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }

}
