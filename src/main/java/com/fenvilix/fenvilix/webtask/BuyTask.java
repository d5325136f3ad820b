/*
 * Directs WebRequestTask to the product buyWithTicket path and hands the WebResponse back as is,
 * so the callback must read the outcome of the purchase.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 购买请求
 */
public class BuyTask extends WebRequestTask {
    private static final long serialVersionUID = 279034220519252962L;

    public BuyTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/product/buyWithTicket", true);
    }

    /**
     * Returns the same WebResponse it receives, so nothing is checked or converted here.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
