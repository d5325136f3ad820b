/*
 * Fetches the product list and turns each JSON entry into a ProductItem: getRequest targets a
 * fixed endpoint, and handleResult reads data.list, derives interest and sale-progress strings
 * through ProductUtil, then sets channel and interest fields on each item after construction.
 * Items keep the server's order.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.ProductItem;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;
import com.fenvilix.fenvilix.widge.ProductUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public ProductListTask(Context mContext, boolean showDialog,
                           boolean cancelAble, String dialogLoadingStr,
                           WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/list", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        List<ProductItem> result = new ArrayList<ProductItem>();
        String productRateString = null;
        JSONObject data = webResponse.result.getJSONObject("data");
        JSONArray jsonArray = data.getJSONArray("list");
        // An absent list yields the empty list rather than null, so callers can iterate without a
        // check; data itself must still be present.
        if (jsonArray == null)
            return result;

        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject pObj = (JSONObject) jsonArray.get(i);
            productRateString = ProductUtil.getProductInterestString(pObj);
            // Appending "" turns the sale-progress value into its string form for the ProductItem
            // constructor.
            String saleRatioString = ProductUtil.getSaleProcess(pObj) + "";
            // A missing remainingAmount is passed as 0 instead of being read, so that key may be
            // absent without getLong being called on it.
            ProductItem pi = new ProductItem(pObj.getString("id"),
                    pObj.getString("productName"), productRateString,
                    pObj.getString("maturityDuration"),
                    pObj.getString("totalBuyNumber"),
                    pObj.getFloat("minAmount"), saleRatioString,
                    !pObj.containsKey("remainingAmount") ? 0 : pObj.getLong("remainingAmount"), true,
                    pObj.getString("cornerType"));
            // productChannelId must be present: the Integer from getInteger is unboxed into an int
            // here, and a null would throw NullPointerException.
            int productChannelId = pObj.getInteger("productChannelId");
            pi.productChannelId=productChannelId;
            // Only entries whose channel id is 2 get copy count, base amount and integer min and
            // max amounts set; for any other channel these fields keep whatever the constructor
            // left.
            if (productChannelId == 2) {
                pi.totalCopies = pObj.getInteger("totalCopies");
                pi.baseAmount = pObj.getFloat("baseAmount");
                pi.minAmount = pObj.getInteger("minAmount");
                pi.maxAmount = pObj.getInteger("maxAmount");
            }

            // Interest values are read as boxed Floats so an absent key shows up as null and is
            // stored as 0, e.g. normalInterest 8.5 with no awardInterest gives 8.5 and 0.
            Float normal = pObj.getFloat("normalInterest");
            Float award = pObj.getFloat("awardInterest");
            pi.normalInterest=normal != null ? normal : 0;
            pi.awardInterest=award != null ? award : 0;

            result.add(pi);
        }

        return result;
    }

}
