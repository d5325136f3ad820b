/*
 * Request task for a fixed purchase-eligibility endpoint: getRequest builds the request, and
 * handleResult returns the WebResponse untouched so the consumer decides from the raw reply
 * whether buying is allowed.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

public class ProductCanBuyTask extends WebRequestTask {
    private static final long serialVersionUID = -2645225083571221865L;

    public ProductCanBuyTask(Context mContext, boolean showDialog,
                             boolean cancelAble, String dialogLoadingStr,
                             WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/product/isCanBuy", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // The response is passed through whole; no field is read or checked here.
        return webResponse;
    }

}
