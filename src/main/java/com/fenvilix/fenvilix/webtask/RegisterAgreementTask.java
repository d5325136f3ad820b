/*
 * Fetches the registration agreement text from the server: getRequest names the registerAgreement
 * endpoint and handleResult pulls the agreement body out of the parsed JSON reply, so the callback
 * receives a String rather than the raw response.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 注册协议
 *
 */

public class RegisterAgreementTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public RegisterAgreementTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/agreement/registerAgreement", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Walks result.data.agreement; if the agreement object is missing, fastjson gives null
		// here instead of throwing, and the fallback on the next line is used.
		JSONObject jo = response.result.getJSONObject("data").getJSONObject("agreement");
		return jo==null?"":jo.getString("agreementContent");
	}
}
