/*
 * Fetches the personal-information authorization agreement and reduces the reply to its text:
 * getRequest targets a fixed agreement endpoint, and handleResult pulls
 * data.agreement.agreementContent out of the response.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

/**
 * 个人信息授权
 */
public class PrivateAgreementTask extends WebRequestTask {
    private static final long serialVersionUID = -2645225083571221865L;

    public PrivateAgreementTask(Context mContext, boolean showDialog,
                                boolean cancelAble, String dialogLoadingStr,
                                WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/agreement/privacyAgreement", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        // data must be present because getJSONObject is chained on it; only a missing agreement
        // object is tolerated, by leaving objContent null.
        JSONObject objContent = webResponse.result.getJSONObject("data").getJSONObject("agreement");
        // Gives an empty string instead of null when the data object has no agreement key; an
        // agreement without agreementContent still yields null from getString.
        return objContent == null ? "" : objContent.getString("agreementContent");
    }
}
