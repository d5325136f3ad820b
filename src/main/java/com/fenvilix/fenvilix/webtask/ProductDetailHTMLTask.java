/*
 * Request task for a fixed product-detail endpoint; getRequest builds the request and handleResult
 * passes the WebResponse through unparsed for the consumer of the result.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductDetailHTMLTask extends WebRequestTask {

    public ProductDetailHTMLTask(Context mContext, boolean showDialog,
                                 boolean cancelAble, String dialogLoadingStr,
                                 WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/detailProduct", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // Returns the raw response; any HTML or detail fields are read by the consumer, not here.
        return webResponse;
    }

}
