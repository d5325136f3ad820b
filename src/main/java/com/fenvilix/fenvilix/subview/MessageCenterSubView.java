/*
 * Lists messages in a ListView that starts empty and is filled when the message list request
 * finishes. initView creates the list before starting the request, so the controller has a view to
 * show at once. onFinished later sets the adapter on that same view, on the main thread.
 */
package com.fenvilix.fenvilix.subview;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.model.MessageCenterListModel;
import com.fenvilix.fenvilix.webmanager.NetWorkManager;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心：每条消息的时间和内容
 */
public class MessageCenterSubView extends BaseSubView implements WebRequestTask.WebRequestCallbackInfc {

    public MessageCenterSubView(CMMMainActivity parent) {
        super(parent);
    }

    @Override
    void initView() {
        mView = new ListView(mCMMMainActivity);
        // The loading dialog is shown and cannot be canceled by the user; tag 0 comes back
        // unchanged in every callback.
        NetWorkManager.msgList(mCMMMainActivity, true, false, "正在加载数据", this, 0);
    }

    @Override
    public String getTitleText() {
        return "消息中心";
    }

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFinished(WebRequestTask wtk, Object data, int tag) {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        // data is whatever the task's handleResult returned; a value that is not a List of
        // MessageCenterListModel throws ClassCastException here.
        for (MessageCenterListModel message : (List<MessageCenterListModel>) data) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("createTime", message.createTime);
            row.put("messageContent", message.messageContent);
            rows.add(row);
        }
        ((ListView) mView).setAdapter(new SimpleAdapter(mCMMMainActivity, rows, android.R.layout.simple_list_item_2,
                new String[]{"createTime", "messageContent"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void onException(WebRequestTask wtk, WebException exception, int tag) {

    }

    @Override
    public void onCommenException(WebRequestTask wtk, WebException exception, int tag) {

    }

    @Override
    public void onCanceled(WebRequestTask wtk, int tag) {

    }

    @Override
    public void handleResult(WebRequestTask wtk, Object result, int tag) {

    }

    @Override
    public WebRequestTask.WebRequestCallbackInfc getCallback() {
        return null;
    }
}
