/*
 * Despite its name, this task requests the ticket usableDJQ path, not buyWithTicket. The reply is
 * returned unparsed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取可用代金券
 */
public class BuyWithTicketTask extends WebRequestTask {

    public BuyWithTicketTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/ticket/usableDJQ", true);
    }

    /**
     * The caller receives the whole WebResponse and must read whatever the reply holds from it.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
