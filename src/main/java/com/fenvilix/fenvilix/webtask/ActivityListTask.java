/*
 * Supplies WebRequestTask with a fixed request for the activity list path and hands the reply back
 * unchanged, so the caller's callback must read any fields itself from the WebResponse.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 活动列表
 */
public class ActivityListTask extends WebRequestTask {
    private static final long serialVersionUID = -2645225083571221865L;

    /**
     * 赋值参数
     */
    public ActivityListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/activity/list", true);
    }

    /**
     * Returns the response object itself, not a parsed model.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }
}
