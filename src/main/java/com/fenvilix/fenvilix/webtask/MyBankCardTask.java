/*
 * Loads the user's bound bank cards and maps them into ChoiceBankModel objects: handleResult reads
 * the list array inside the data object and builds one model per element, in order. The parsing
 * matches MyBankCardListTask; only the endpoint differs.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.ChoiceBankModel;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡列表
 */
public class MyBankCardTask extends WebRequestTask {

    public MyBankCardTask(Context context, boolean isShowDialog, boolean isCanCanceled, String dialogLoadStr, WebRequestCallbackInfc callbackInfc) {
        super(context, isShowDialog, isCanCanceled, dialogLoadStr, callbackInfc);
    }

    private static final long serialVersionUID = -6011895232483436679L;

    @Override
    public Object handleResult(WebResponse response) {
        List<ChoiceBankModel> list = new ArrayList<>();
        // The result must hold a data object with a list array; a missing one makes a later call
        // throw NullPointerException, while an empty array returns an empty list.
        JSONObject obj = response.result.getJSONObject("data");
        JSONArray jsonArray = obj.getJSONArray("list");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = (JSONObject) jsonArray.get(i);
            // getString returns null for fields the response does not carry; two slots are filled
            // with empty strings instead.
            ChoiceBankModel cbm = new ChoiceBankModel(object.getString("bankCode"), object.getString("id"), object.getString("bankName")
                    , object.getString("bankPicPath"),
                    "", object.getString("bankTimeLimit"), object.getString("bankDayLimit"), object.getString("bankCardNumber"), ""
            );
            list.add(cbm);
        }
        return list;
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lending.example/mobile/userBankCard/list", true);
    }
}
