/*
 * Request task for the order claim-resolution call: getRequest names one fixed endpoint, and
 * handleResult passes the reply through untouched.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *
 * 请求订单债权解析
 */
public class OrderResolveTask extends WebRequestTask {
    private static final long serialVersionUID = -7181744514929878213L;

    public OrderResolveTask(Context mContext, boolean showDialog,
                            boolean cancelAble, String dialogLoadingStr,
                            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/orderResolve", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the WebResponse itself, so whoever consumes this task's result reads every field
        // from the raw response.
        return webResponse;
    }

}
