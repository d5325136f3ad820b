/*
 * Request task for a fixed recommendation endpoint: getRequest builds the request, and
 * handleResult returns the WebResponse unparsed so the consumer extracts the recommended products
 * itself.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class RecommendedProductTask extends WebRequestTask {
    private static final long serialVersionUID = -8666705748246450458L;

    public RecommendedProductTask(Context mContext, boolean showDialog,
                                  boolean cancelAble, String dialogLoadingStr,
                                  WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/recommend", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the raw response; no product fields are read here.
        return webResponse;
    }
}
