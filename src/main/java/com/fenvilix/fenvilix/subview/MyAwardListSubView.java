/*
 * Shows three reward counts and sends taps on their rows to the matching sub views. initView
 * inflates the layout, binds the three count labels, calls init to bind the rows and their click
 * listener, and then sends one request tagged tagNumberzero. onFinished writes the three counts
 * from the reply's data object with a unit suffix. The exception callbacks are empty, so after a
 * failure the labels keep their layout text.
 */
package com.fenvilix.fenvilix.subview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.R;
import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.util.Attribute;
import com.fenvilix.fenvilix.webmanager.NetWorkManager;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 我的奖励
 *
 */
public class MyAwardListSubView extends BaseSubView implements View.OnClickListener,
        WebRequestTask.WebRequestCallbackInfc {
    //我的奖励的标签
    private TextView tv_mygood;
    private TextView tv_myredpackge;
    private TextView tv_mydaijinquan;
    //请求我的奖励数据的标签
    private int tagNumberzero = 0;
    private RelativeLayout rl_mygood, rl_myredpackge, rl_mydaijinquan;

    public MyAwardListSubView(CMMMainActivity parent) {
        super(parent);
    }

    @Override
    void initView() {
        // 加载布局
        mView = mLayoutInflater.inflate(R.layout.award_list_subview, null);

        tv_mygood = mView.findViewById(R.id.tv_mygood);
        tv_myredpackge = mView.findViewById(R.id.tv_myredpackge);
        tv_mydaijinquan = mView.findViewById(R.id.tv_mydaijinquan);
        // 初始化布局和监听
        init();
        //手动请求我的奖励的数据
        NetWorkManager.myawardlist(mCMMMainActivity, true, false, "正在加载数据", this,
                tagNumberzero);
    }

    private void loadData() {
        // 手动请求我的奖励的数据
        NetWorkManager.myawardlist(mCMMMainActivity, true, false, "正在加载数据", this,
                tagNumberzero);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mygood:
                // Each row pushes its own sub view. The red-packet row first stores a page address
                // under RED_PACKGE_WEB_VIEW_URL for the controller.
                getController().push(SubViewEnum.MYGOOD);
                break;
            case R.id.rl_myredpackge:
                String url = "https://trade.example/mobile//myDoTicket?showNav=0";
                // 加入数据
                getController().setAttribute(Attribute.RED_PACKGE_WEB_VIEW_URL, url);
                getController().push(SubViewEnum.MYREDPACKGE);
                break;
            case R.id.rl_mydaijinquan:
                getController().push(SubViewEnum.MYVOUCHER);
                break;
        }
    }

    /**
     * 初始化 布局和监听
     */
    public void init() {
        // 铜板明细
        rl_mygood = mView.findViewById(R.id.rl_mygood);
        // 红包兑换
        rl_myredpackge = mView.findViewById(R.id.rl_myredpackge);
        // 贷金券
        rl_mydaijinquan = mView.findViewById(R.id.rl_mydaijinquan);
        // 添加点击事件
        rl_mygood.setOnClickListener(this);
        // This view is the listener for all three rows, and onClick tells them apart by view id.
        rl_myredpackge.setOnClickListener(this);
        rl_mydaijinquan.setOnClickListener(this);
    }

    @Override
    public String getTitleText() {
        return "我的奖励";
    }

    public String getTitleLeftText() {
        return "返回";
    }

    public View.OnClickListener getTitleLeftOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回
                getController().pop();
            }
        };
    }

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    public void onFinished(WebRequestTask wtk, Object data, int tag) {
        if (tag == tagNumberzero) {
            WebResponse response = (WebResponse) data;
            JSONObject jdata = response.result.getJSONObject("data");
            // 铜板
            tv_mygood.setText(jdata.getInteger("availableScore") + "铜板");
            // 抢红包（数量）
            tv_myredpackge.setText(jdata.getInteger("userTicketCount") + "张可用");
            // 贷金券（数量）
            tv_mydaijinquan.setText(jdata.getInteger("userDjqTicketCount") + "张可用");
        }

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
        // Returns null rather than this instance.
        return null;
    }
}
