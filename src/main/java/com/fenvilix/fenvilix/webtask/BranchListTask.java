/*
 * Queries the bank branchQuery path through WebRequestTask and turns the reply's data.list array
 * into BankBranch objects, one per entry, in array order.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.BankBranch;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取支行列表
 */
public class BranchListTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public BranchListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/bank/branchQuery", true);
    }

    /**
     * Expects result to contain a data object. If list is missing, the method returns an empty
     * list, never null.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        List<BankBranch> branches = new ArrayList<>();
        JSONObject data = webResponse.result.getJSONObject("data");
        JSONArray list = data.getJSONArray("list");
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                // Each element must be a JSON object or the cast throws. Example:
                // [{"prcptcd":"A1","branchName":"North"}] gives one BankBranch built with "A1"
                // then "North"; a missing key passes null.
                JSONObject jsonObject = (JSONObject) list.get(i);
                BankBranch b = new BankBranch(jsonObject.getString("prcptcd"),
                        jsonObject.getString("branchName"));
                branches.add(b);
            }
        }
        return branches;
    }

}
