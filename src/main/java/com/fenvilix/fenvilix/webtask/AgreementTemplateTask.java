/*
 * Requests the productAgreementTemplate path through WebRequestTask and returns the raw
 * WebResponse, so the caller reads the template content from it.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 购买协议预览模板
 */
public class AgreementTemplateTask extends WebRequestTask {
    private static final long serialVersionUID = -2645225083571221865L;

    public AgreementTemplateTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Each call builds a fresh WebRequest with the fixed path and the flag set to true.
     */
    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/product/productAgreementTemplate", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        return webResponse;
    }

}
