/*
 * Queries the product/availableAndDjqCount endpoint for the user's available and Djq counts,
 * returning the whole WebResponse so the caller extracts the numbers itself.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 获取用户可用及代金券数量
 *
 */

public class UserDjqTicketCountTask extends WebRequestTask {
	
	public UserDjqTicketCountTask(Context mContext, boolean showDialog,
			boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		super(mContext, showDialog, cancelAble, dialogLoadingStr,
				mCallbackInfc);
	}
	
	@Override
	protected WebRequest getRequest() {
		return new WebRequest("https://trade.loanapp.example/mobile/product/availableAndDjqCount", true);
	}
	
	@Override
	public Object handleResult(WebResponse response) {
		// No count fields are read here; callers pull them from the response.
		return response;
	}
}
