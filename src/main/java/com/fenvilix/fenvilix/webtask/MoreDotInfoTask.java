/*
 * Request task for the red-dot endpoint of the "more" section: handleResult hands back the whole
 * response, so the receiver reads the dot data.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 更多  红点接口
 */
public class MoreDotInfoTask extends WebRequestTask {

    public MoreDotInfoTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No status or field check is made; a failed reply is returned the same way as a good one.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/more/dot", true);
    }
}
