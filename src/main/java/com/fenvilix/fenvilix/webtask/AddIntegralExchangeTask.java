/*
 * Points WebRequestTask at the winners exchange path and passes the WebResponse through untouched
 * for the receiver to inspect.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 添加礼品兑换
 */
public class AddIntegralExchangeTask extends WebRequestTask {

    public AddIntegralExchangeTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/winners/exchange", true);
    }

    /**
     * No parsing happens here, so reading the reply's fields is left to whoever receives this
     * object.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }
}
