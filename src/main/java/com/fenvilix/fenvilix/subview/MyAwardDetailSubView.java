/*
 * Shows a paged list of reward records and the available balance, both fetched with request tag 0.
 * onRefresh resets pageNumber to 0, and loadNextPage increments it before each request, so a
 * refresh always asks for page 1 and each load-more asks for the next page. onFinished clears the
 * shared list only for page 1, appends the new entries, turns load-more off when a page comes back
 * short, and toggles the empty picture. Either failure callback steps pageNumber back so the same
 * page is requested next time.
 */
package com.fenvilix.fenvilix.subview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.R;
import com.fenvilix.fenvilix.adapter.AwardAdapter;
import com.fenvilix.fenvilix.model.AwardDetailModel;
import com.fenvilix.fenvilix.util.Constants;
import com.fenvilix.fenvilix.webmanager.NetWorkManager;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;
import com.fenvilix.fenvilix.widge.NewXListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励明细
 *
 */
public class MyAwardDetailSubView extends BaseSubView implements WebRequestTask.WebRequestCallbackInfc,
        NewXListView.IXListViewListener {
    //奖励金额
    private TextView award_money;
    //奖励item
    private NewXListView nlist;
    //适配器
    private AwardAdapter adapter;
    //数组列表
    private List<AwardDetailModel> listItem;
    //空背景
    private ImageView empty;
    //页码
    private Integer pageNumber = 0;

    public MyAwardDetailSubView(CMMMainActivity parent) {
        super(parent);
    }

    @Override
    void initView() {
        // Created before the adapter and shared with it, so onFinished edits this list in place
        // and then calls notifyDataSetChanged.
        listItem = new ArrayList<>();
        // 加载布局
        mView = mLayoutInflater.inflate(R.layout.award_detail, null);
        // 奖励列表
        nlist = mView.findViewById(R.id.listview_award);
        nlist.setXListViewListener(this);
        //奖励金额
        award_money = mView.findViewById(R.id.txt_money);
        //空背景
        empty = mView.findViewById(R.id.emptypicture);
        // 适配器
        adapter = new AwardAdapter(mCMMMainActivity, listItem);
        // 设置适配器
        nlist.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        // Every resume reloads from page 1 with a progress dialog, which drops any pages loaded
        // earlier.
        onRefresh();
        super.onResume();
    }

    @Override
    public String getTitleLeftText() {
        return "返回";
    }

    @Override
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
    public String getTitleText() {
        return "铜板明细";
    }

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    public void onFinished(WebRequestTask wtk, Object data, int tag) {
        if (tag == 0) {
            WebResponse responses = (WebResponse) data;
            JSONObject jdata = responses.result.getJSONObject("data");
            JSONArray array = jdata.getJSONArray("list");
            // A reply without a list is treated as an empty page, so it still clears page 1,
            // disables load-more and shows the empty picture.
            if (array == null) {
                array = new JSONArray();
            }
            // Clearing only for page 1 makes a refresh replace the list, while load-more appends
            // to it.
            if (pageNumber == 1) {
                listItem.clear();
            }

            // A page with fewer entries than COMMON_PAGE_SIZE means the server has no more, so
            // pulling up to load is turned off; a full page leaves it on, even if the next page
            // turns out empty.
            if (array.size() < Constants.COMMON_PAGE_SIZE) {
                nlist.setPullLoadEnable(false);
            } else {
                nlist.setPullLoadEnable(true);
            }
            nlist.stopLoadMore();
            nlist.stopRefresh();
            for (int i = 0; i < array.size(); i++) {
                JSONObject obj = array.getJSONObject(i);
                AwardDetailModel award = new AwardDetailModel(
                        obj.getString("scoreOperTypeName"),
                        obj.getString("createTime"),
                        obj.getBoolean("plus"),
                        String.valueOf(obj.getIntValue("score")));

                listItem.add(award);
            }

            if (listItem.size() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            // 可用铜板
            Integer money = jdata.getInteger("availableScore");
            // The balance is rewritten on every page, not only the first.
            award_money.setText(String.valueOf(money));
        }
    }

    @Override
    public void onException(WebRequestTask wtk, WebException exception, int tag) {
        // Routes both failure kinds through the same rollback of pageNumber and the same stop of
        // both list indicators.
        onCommenException(wtk, exception, tag);
    }

    @Override
    public void onCommenException(WebRequestTask wtk, WebException exception, int tag) {
        // The page that failed was not loaded: step the count back so the next request asks for it again.
        pageNumber--;
        nlist.stopLoadMore();
        nlist.stopRefresh();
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

    private void loadNextPage(boolean showDialog) {
        // 增加一页
        pageNumber++;
        // 获取积分明细
        NetWorkManager.awarddetail(mCMMMainActivity, showDialog, false, "正在加载数据", this, 0, pageNumber,
                Constants.COMMON_PAGE_SIZE);
    }

    // 刷新的时候触发
    @Override
    public void onRefresh() {
        // 第一页
        pageNumber = 0;
        loadNextPage(true);
    }

    @Override
    public void onLoadMore() {
        // Load-more requests run without a progress dialog, unlike a refresh.
        loadNextPage(false);
    }

}
