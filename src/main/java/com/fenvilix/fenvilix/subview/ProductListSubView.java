/*
 * Lists products in a ListView that starts empty and is filled once the product list request
 * finishes. As the root screen of TAB2 it hides the title arrow. initView creates the list first
 * and then starts the request, and onFinished later fills that same list on the main thread.
 */
package com.fenvilix.fenvilix.subview;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.model.ProductItem;
import com.fenvilix.fenvilix.webmanager.NetWorkManager;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 产品列表（投资）：每个产品的名称、利率和期限
 */
public class ProductListSubView extends BaseSubView implements WebRequestTask.WebRequestCallbackInfc {

    public ProductListSubView(CMMMainActivity parent) {
        super(parent);
    }

    @Override
    void initView() {
        mView = new ListView(mCMMMainActivity);
        // The loading dialog is shown and cannot be canceled by the user; tag 0 returns in each
        // callback.
        NetWorkManager.productList(mCMMMainActivity, true, false, "正在加载数据", this, 0);
    }

    @Override
    public String getTitleText() {
        return "投资";
    }

    @Override
    public boolean isArrowVisible() {
        return false;
    }

    @Override
    public void onPreExecute(WebRequestTask wtk) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFinished(WebRequestTask wtk, Object data, int tag) {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (ProductItem product : (List<ProductItem>) data) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("productName", product.productName);
            // Rate and term are joined with two spaces, so "8%" and "90" give "8%  90".
            row.put("rateAndTerm", product.productRateString + "  " + product.maturityDuration);
            rows.add(row);
        }
        ((ListView) mView).setAdapter(new SimpleAdapter(mCMMMainActivity, rows, android.R.layout.simple_list_item_2,
                new String[]{"productName", "rateAndTerm"}, new int[]{android.R.id.text1, android.R.id.text2}));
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
