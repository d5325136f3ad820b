/*
 * Queries the checkPayPass path via WebRequestTask. handleResult returns null for every reply, so
 * this task produces no parsed value.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 检测支付密码是否存在
 */
public class CheckPayPassTask extends WebRequestTask {
    private static final long serialVersionUID = -3029058361799386696L;

    /**
     * @param mContext         Context
     * @param showDialog       boolean
     * @param cancelAble       boolean
     * @param dialogLoadingStr String
     * @param mCallbackInfc    WebRequestCallbackInfc
     */
    public CheckPayPassTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        // Forwards all five arguments to WebRequestTask unchanged; this subclass has no fields
        // beyond serialVersionUID.
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/checkPayPass", true);
    }

    /**
     * The reply is dropped rather than read.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }
}
