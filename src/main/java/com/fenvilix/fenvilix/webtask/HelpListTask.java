/*
 * Uses WebRequestTask to request the help list path and returns the WebResponse unchanged, without
 * building a model from it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 帮助列表
 */
public class HelpListTask extends WebRequestTask {
    private static final long serialVersionUID = -4227966005280266076L;

    public HelpListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/help/list", true);
    }

    /**
     * Because the response itself is returned, the caller decides which fields of the reply to
     * read.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
