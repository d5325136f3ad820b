/*
 * Fetches the account's recharge records and converts each entry of data.list into a RechargeItem
 * holding id, creation time, amount and status text, in server order.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.RechargeItem;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class RechargeListTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public RechargeListTask(Context mContext, boolean showDialog,
                            boolean cancelAble, String dialogLoadingStr,
                            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/account/listRechargeRecord", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        List<RechargeItem> result = new ArrayList<RechargeItem>();
        JSONArray jsonArray = webResponse.result.getJSONObject("data")
                .getJSONArray("list");
        // An absent list returns the empty list instead of null; data itself must still be present
        // because getJSONArray is chained on it.
        if (jsonArray == null)
            return result;
        JSONObject obj;
        for (int i = 0; i < jsonArray.size(); i++) {
            // Every element must be a JSON object; the cast throws ClassCastException otherwise.
            obj = (JSONObject) jsonArray.get(i);
            // amount is read with getFloat, so it arrives as a Float; createTime and statusValue
            // stay as the server's strings, with no date parsing here.
            result.add(new RechargeItem(obj.getString("id"), obj
                    .getString("createTime"), obj.getFloat("amount"), obj
                    .getString("statusValue")));
        }

        return result;
    }

}
