/*
 * Request task for a fixed product-info endpoint: getRequest builds the request, and handleResult
 * returns the WebResponse as is so the consumer extracts the product fields itself.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductDetailTask extends WebRequestTask {
    private static final long serialVersionUID = -5075501110208307146L;

    public ProductDetailTask(Context mContext, boolean showDialog,
                             boolean cancelAble, String dialogLoadingStr,
                             WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/productInfo", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The whole response object is the task's result; nothing is parsed here.
        return webResponse;
    }

}
