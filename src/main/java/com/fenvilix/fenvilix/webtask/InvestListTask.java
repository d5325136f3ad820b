/*
 * Requests the account productAccountList path through WebRequestTask and maps each entry of
 * data.productAccountList into an AssetsListItem, keeping array order. All five item fields are
 * strings read with getString.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.AssetsListItem;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资列表
 */
public class InvestListTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public InvestListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/account/productAccountList", true);
    }

    /**
     * result must hold a data object. If productAccountList is missing, the method returns an
     * empty list rather than null.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        List<AssetsListItem> assetsListItems = new ArrayList<>();
        JSONObject data = webResponse.result.getJSONObject("data");
        JSONArray list = data.getJSONArray("productAccountList");
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                // Each element must be a JSON object. Example:
                // {"id":7,"productName":"P","totalBuyAmount":1000,"totalEarnings":12.5,"productId":3}
                // gives productAccountId "7", principal "1000", earn "12.5" and productId "3".
                // Numbers become text through getString, and absent keys leave null.
                JSONObject jsonObject = (JSONObject) list.get(i);
                AssetsListItem item = new AssetsListItem();
                item.productAccountId = jsonObject.getString("id");
                item.proName = jsonObject.getString("productName");
                item.principal = jsonObject.getString("totalBuyAmount");
                item.earn =jsonObject.getString("totalEarnings");
                item.productId = jsonObject.getString("productId");
                assetsListItems.add(item);
            }
        }
        return assetsListItems;
    }

}
