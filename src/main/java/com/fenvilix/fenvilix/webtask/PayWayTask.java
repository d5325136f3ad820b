/*
 * Request task for a fixed recharge-routing endpoint whose handleResult passes the WebResponse
 * through unparsed, leaving interpretation to whoever consumes the result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class PayWayTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public PayWayTask(Context mContext, boolean showDialog,
                      boolean cancelAble, String dialogLoadingStr,
                      WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/pay/rechargeRounte", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The raw response is returned as is; no field of it is checked or extracted here.
        return webResponse;
    }

}
