/*
 * Request task for an order's details: getRequest supplies a WebRequest for one fixed endpoint,
 * and handleResult is the hook that turns the WebResponse into this task's result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 *
 * 请求订单详细信息
 */
public class OrderDetailTask extends WebRequestTask {
    private static final long serialVersionUID = 6233063960610819265L;

    /**
     * Hands the context, dialog flags, loading text and callback to WebRequestTask unchanged; this
     * class keeps no state of its own.
     */
    public OrderDetailTask(Context mContext, boolean showDialog,
                           boolean cancelAble, String dialogLoadingStr,
                           WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/orderDetail", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }

}
