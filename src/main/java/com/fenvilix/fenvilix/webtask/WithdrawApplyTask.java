/*
 * Submits a withdrawal application to account/withdrawApply and returns the raw WebResponse,
 * leaving the interpretation of the outcome to the callback.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 提现申请
 */

public class WithdrawApplyTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawApplyTask(Context mContext, boolean showDialog,
							boolean cancelAble, String dialogLoadingStr,
							WebRequestCallbackInfc mCallbackInfc) {
		// The arguments pass straight through to WebRequestTask; nothing is stored locally.
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/withdrawApply", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		return response;
	}
}
