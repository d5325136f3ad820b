/*
 * Request task for a fixed recharge-result endpoint: getRequest builds the request, and
 * handleResult returns the WebResponse untouched so the consumer reads the outcome from the raw
 * reply.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class RechargeResultTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public RechargeResultTask(Context mContext, boolean showDialog,
                              boolean cancelAble, String dialogLoadingStr,
                              WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/account/rechargeResult", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The whole response is the task's result; no status field is checked here.
        return webResponse;
    }

}
