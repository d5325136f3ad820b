/*
 * Changes the member's login password through the updatePassword endpoint, which sits outside the
 * account path used by the reset tasks, and passes the WebResponse back unparsed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 更新会员登录密码
 *
 */
public class UpdatePasswordTask extends WebRequestTask {

	public UpdatePasswordTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr,
				mCallbackInfc);
	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/updatePassword", true);
	}
	
	@Override
	public Object handleResult(WebResponse response) {
		// Returned unchanged for the callback to inspect.
		return response;
	}

}
