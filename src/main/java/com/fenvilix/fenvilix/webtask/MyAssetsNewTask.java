/*
 * Request task for the newer account index endpoint, returning the raw response from handleResult;
 * MyAssertTask calls the older index endpoint.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取资产（新接口）
 *
 */
public class MyAssetsNewTask extends WebRequestTask {

    public MyAssetsNewTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Same pass-through as its sibling tasks: the response is not inspected.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/account/indexNew", true);
    }
}
