/*
 * Targets the getProductHtml path with WebRequestTask. handleResult returns null, so this class
 * extracts no page content from the reply.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取产品页面
 */
public class GetProductHtmlTask extends WebRequestTask {
    private static final long serialVersionUID = -6319750315702921394L;

    /**
     * The constructor only forwards the dialog, cancel, loading text and callback settings to the
     * base class.
     */
    public GetProductHtmlTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/getProductHtml", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return null;
    }

}
