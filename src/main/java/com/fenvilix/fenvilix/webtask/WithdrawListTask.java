/*
 * Fetches the withdrawal history from account/listWithdrawalRecord and turns it into WithdrawItem
 * objects: handleResult walks result.data.list, builds one item per JSON entry and returns the
 * List as the task result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.WithdrawItem;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录列表
 */

public class WithdrawListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawListTask(Context mContext, boolean showDialog,
							boolean cancelAble, String dialogLoadingStr,
							WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/listWithdrawalRecord", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Created before parsing, so an absent list still yields an empty List rather than null.
		List<WithdrawItem> itemList = new ArrayList<>();
		JSONObject jo = response.result.getJSONObject("data");
		JSONArray jArr = jo.getJSONArray("list");
		// fastjson returns null when the list key is missing, so the loop is skipped in that case.
		if (jArr != null) {
			for (int i = 0; i < jArr.size(); i++) {
				// Each element is cast to a JSON object; items keep the server's order, so two
				// entries give a two-item list in the same sequence.
				JSONObject jsonObject = (JSONObject) jArr.get(i);
				WithdrawItem mWithdrawItem = new WithdrawItem(
						jsonObject.getString("id"),
						jsonObject.getString("applyTime"),
						jsonObject.getFloat("amount"),
						jsonObject.getString("statusValue")
				);
				itemList.add(mWithdrawItem);
			}
		}
		return itemList;
	}
}
