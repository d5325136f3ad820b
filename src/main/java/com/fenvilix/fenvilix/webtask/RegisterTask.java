/*
 * Submits a registration request to the registerForAndroid endpoint and hands the unparsed
 * WebResponse back as the result, leaving the caller to read the success or error fields itself.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 注册
 *
 */

public class RegisterTask extends WebRequestTask {

	private static final long serialVersionUID = 6643762906728501094L;

	public RegisterTask(Context mContext, boolean showDialog,
						boolean cancelAble, String dialogLoadingStr,
						WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/registerForAndroid", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returned as-is, so the callback must cast the Object back to WebResponse.
		return response;
	}
}
