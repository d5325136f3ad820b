/*
 * Request task for a product account endpoint: getRequest names the fixed request, and
 * handleResult returns the WebResponse unparsed so the consumer of the result reads the account
 * fields itself.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductAccountInfoTask extends WebRequestTask {
    private static final long serialVersionUID = 3167961843193186207L;

    public ProductAccountInfoTask(Context mContext, boolean showDialog,
                                  boolean cancelAble, String dialogLoadingStr,
                                  WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/account/productAccount", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Nothing is extracted here; the whole response object is the task's result.
        return webResponse;
    }

}
