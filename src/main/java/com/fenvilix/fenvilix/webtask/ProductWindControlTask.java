/*
 * Request task for a fixed product-risk endpoint; getRequest builds the request and handleResult
 * passes the WebResponse through unparsed to the consumer of the result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductWindControlTask extends WebRequestTask {

    public ProductWindControlTask(Context mContext, boolean showDialog,
                                  boolean cancelAble, String dialogLoadingStr,
                                  WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/productRisk", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the raw response; no risk field is read or checked here.
        return webResponse;
    }

}
