/*
 * Despite the class name, the request goes to the product isCanBuy path. WebRequestTask runs it,
 * and handleResult returns the WebResponse unchanged.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 检测是否可以购买
 */
public class IsAuthRealNameIdAndPayPassTask extends WebRequestTask {
    private static final long serialVersionUID = 691250271763008519L;

    public IsAuthRealNameIdAndPayPassTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/product/isCanBuy", true);
    }

    /**
     * No decision is derived here; the caller reads the reply to learn the outcome.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
