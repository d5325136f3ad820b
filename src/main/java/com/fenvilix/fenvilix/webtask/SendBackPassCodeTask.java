/*
 * Requests a verification code for resetting a forgotten login password from the
 * resetLoginPasswordCode endpoint, returning the whole WebResponse so the caller can check whether
 * the code was sent.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 忘记密码 -- 获取验证码
 *
 */

public class SendBackPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = 163318524007887541L;

	public SendBackPassCodeTask(Context mContext, boolean showDialog,
                                boolean cancelAble, String dialogLoadingStr,
                                WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/resetLoginPasswordCode", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// No parsing here; callers cast the Object result back to WebResponse.
		return response;
	}
}
