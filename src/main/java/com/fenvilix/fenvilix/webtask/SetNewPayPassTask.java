/*
 * Submits the new payment password in the reset flow to account/resetPayPassword and returns the
 * server's WebResponse without interpreting it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 重置支付密码 -- 设置新支付密码
 *
 */

public class SetNewPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -5609122290832712098L;

	public SetNewPayPassTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		// The dialog flags and loading text are forwarded unchanged; this class holds no instance
		// state of its own.
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/resetPayPassword", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		return response;
	}
}
