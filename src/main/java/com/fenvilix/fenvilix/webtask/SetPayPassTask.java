/*
 * Sets a payment password through the account/addPayPassword endpoint, which is separate from
 * account/resetPayPassword, and returns the raw WebResponse as the task result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 设置支付密码
 *
 */

public class SetPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -4145510130931120274L;

	public SetPayPassTask(Context mContext, boolean showDialog,
                          boolean cancelAble, String dialogLoadingStr,
                          WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/account/addPayPassword", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// No fields are extracted; the caller casts the result back to WebResponse.
		return response;
	}
}
