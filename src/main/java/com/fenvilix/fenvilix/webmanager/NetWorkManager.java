/*
 * Gives each screen one static call per request. Every method builds its task with the caller's
 * dialog settings and callback, then starts it right away with the caller's tag. Each start gets a
 * fresh parameter map, which is empty except in awarddetail, where it carries the paging values.
 */
package com.fenvilix.fenvilix.webmanager;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequestTask.WebRequestCallbackInfc;
import com.fenvilix.fenvilix.webtask.MsgListTask;
import com.fenvilix.fenvilix.webtask.MyAssetsNewTask;
import com.fenvilix.fenvilix.webtask.MyAwardDetailTask;
import com.fenvilix.fenvilix.webtask.MyAwardListTask;
import com.fenvilix.fenvilix.webtask.ProductListTask;

import java.util.HashMap;

/**
 * 界面发起的网络请求
 */
public class NetWorkManager {

    /**
     * 我的资产
     */
    public static void myAssetsNew(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr,
                                   WebRequestCallbackInfc callbackInfc, int tag) {
        // The map is new for each call, so no parameters carry over between requests.
        new MyAssetsNewTask(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc)
                .start(tag, new HashMap<String, Object>());
    }

    /**
     * 我的奖励
     */
    public static void myawardlist(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr,
                                   WebRequestCallbackInfc callbackInfc, int tag) {
        new MyAwardListTask(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc)
                .start(tag, new HashMap<String, Object>());
    }

    /**
     * 铜板明细（分页）
     */
    public static void awarddetail(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr,
                                   WebRequestCallbackInfc callbackInfc, int tag, int pageNumber, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        // pageNumber and pageSize go in boxed as Integers and are the only parameters; the caller
        // chooses both, such as a page size of Constants.COMMON_PAGE_SIZE.
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        new MyAwardDetailTask(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc).start(tag, params);
    }

    /**
     * 消息中心
     */
    public static void msgList(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr,
                               WebRequestCallbackInfc callbackInfc, int tag) {
        new MsgListTask(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc)
                .start(tag, new HashMap<String, Object>());
    }

    /**
     * 产品列表
     */
    public static void productList(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr,
                                   WebRequestCallbackInfc callbackInfc, int tag) {
        new ProductListTask(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc)
                .start(tag, new HashMap<String, Object>());
    }
}
