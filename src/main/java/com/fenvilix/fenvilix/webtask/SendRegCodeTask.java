/*
 * Triggers sending of a registration verification code through the registerCode endpoint and
 * returns the raw WebResponse unchanged as the result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 发送注册验证码
 *
 */

public class SendRegCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -6762049135620309733L;
	
	public SendRegCodeTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
		// All arguments, including the callback, go straight to the superclass; this class stores
		// nothing itself.
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/registerCode", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		return response;
	}

}
