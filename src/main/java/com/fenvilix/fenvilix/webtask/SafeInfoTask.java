/*
 * Loads the security-tips template text: getRequest targets the securityTemplate endpoint, and
 * handleResult reduces the JSON reply to the template's content string for display.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 安全小贴示
 */

public class SafeInfoTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public SafeInfoTask(Context mContext, boolean showDialog,
						boolean cancelAble, String dialogLoadingStr,
						WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/template/securityTemplate", true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Reads result.data.template; an absent template object gives null, so the method returns
		// an empty string, while a template without a content key yields null.
		JSONObject jo = response.result.getJSONObject("data").getJSONObject("template");
		return jo==null?"":jo.getString("content");
	}
}
