/*
 * Request task for a fixed Android registration endpoint: getRequest builds the request, and
 * handleResult passes the WebResponse through unparsed to whoever consumes the result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class RegAndroidTask extends WebRequestTask {
    private static final long serialVersionUID = 3892303930749019954L;

    public RegAndroidTask(Context mContext, boolean showDialog,
                          boolean cancelAble, String dialogLoadingStr,
                          WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/registerForadAndroid", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The response is returned whole; no field of it is read or checked here.
        return webResponse;
    }

}
