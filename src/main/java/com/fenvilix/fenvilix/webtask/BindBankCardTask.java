/*
 * Names the userBankCard bindBankCard path for WebRequestTask and passes the response back whole
 * from handleResult, without building a model.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 绑定银行卡
 */
public class BindBankCardTask extends WebRequestTask {

    private static final long serialVersionUID = -6069355563942600271L;

    /**
     * Only forwards its five arguments; the dialog text and cancel flag go to WebRequestTask as
     * given.
     */
    public BindBankCardTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/userBankCard/bindBankCard", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
