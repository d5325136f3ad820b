/*
 * Requests the prize listNew path through WebRequestTask and passes the full WebResponse back, so
 * the receiver reads the list entries.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取奖品列表
 */
public class GoodsListTask extends WebRequestTask {
    private static final long serialVersionUID = 7332730122843013928L;

    public GoodsListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * A fresh WebRequest is built on each call; the path and the true flag never vary.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/prize/listNew", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
