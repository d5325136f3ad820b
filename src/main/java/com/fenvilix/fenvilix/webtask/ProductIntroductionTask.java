/*
 * Request task for a fixed product-description endpoint; getRequest builds the request and
 * handleResult passes the WebResponse through unparsed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductIntroductionTask extends WebRequestTask {

    public ProductIntroductionTask(Context mContext, boolean showDialog,
                                   boolean cancelAble, String dialogLoadingStr,
                                   WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/productDesc", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the raw response, leaving every field for the consumer of the result to read.
        return webResponse;
    }

}
