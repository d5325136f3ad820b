/*
 * Targets the addOrder path through WebRequestTask. Only the request is defined here, and
 * handleResult returns null, so the reply is not read.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 添加定制单
 */
public class AddOrderTask extends WebRequestTask {
    private static final long serialVersionUID = -5728016403595721811L;


    public AddOrderTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Only the path differs from the other tasks in this package. The constructor passes all five
     * arguments straight to WebRequestTask.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/addOrder", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }


}
