/*
 * Asks the server, through the account/resetPayPasswordCode endpoint, to send a verification code
 * for resetting the payment password; the unparsed WebResponse is passed through as the task
 * result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 重置支付密码 -- 获取验证码
 *
 */

public class SendBackPayPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -1692416039159488900L;

	public SendBackPayPassCodeTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/resetPayPasswordCode", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Callers read the status and message from the returned WebResponse themselves.
		return response;
	}
}
