/*
 * Request task for the bank-card transaction list endpoint: getRequest builds the request, and
 * handleResult returns the WebResponse unparsed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 银行卡流水列表
 *
 */
public class MyBankWaterListTask extends WebRequestTask {

    public MyBankWaterListTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -5496780057958895482L;

    @Override
    public Object handleResult(WebResponse response) {
        // Unlike MyBankCardTask, this method parses no entries, so the receiver must read the list
        // out of the response itself.
        return response;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/myBankWaterList", true);
    }
}
