/*
 * Submits the new login password in the reset flow to account/resetLoginPassword; the task adds no
 * parsing and yields the raw WebResponse.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 重置登录密码 -- 设置新密码
 *
 */

public class SetNewPassTask extends WebRequestTask {

	private static final long serialVersionUID = 6708134859818836446L;

	public SetNewPassTask(Context mContext, boolean showDialog,
						  boolean cancelAble, String dialogLoadingStr,
						  WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/resetLoginPassword", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Passed through untouched, so the caller must judge success from the response fields.
		return response;
	}
}
