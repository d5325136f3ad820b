/*
 * Fetches the message-center list and turns it into MessageCenterListModel objects. handleResult
 * walks the list array inside the data object of the response and builds one model per element,
 * keeping server order; an empty array gives an empty list.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.MessageCenterListModel;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 中心列表
 *
 */
public class MsgListTask extends WebRequestTask {


    public MsgListTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = 3147377076762412642L;

    @Override
    public Object handleResult(WebResponse response) {
        // The result must contain a data object holding a list array; if either is missing, the
        // fastjson getter yields null and the next call throws NullPointerException.
        JSONObject obj = response.result.getJSONObject("data");
        JSONArray array = obj.getJSONArray("list");
        List<MessageCenterListModel> list = new ArrayList<MessageCenterListModel>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject objchild = array.getJSONObject(i);
            // The second constructor argument is always null; id, createTime, messageContent and
            // messageType are read as strings and are null when absent.
            MessageCenterListModel mcl = new MessageCenterListModel(objchild.getString("id"), null, objchild.getString("createTime"), objchild.getString("messageContent"),objchild.getString("messageType"));
            list.add(mcl);
        }
        return list;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/message/list", true);
    }
}
