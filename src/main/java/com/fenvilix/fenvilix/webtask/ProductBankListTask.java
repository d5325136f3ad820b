/*
 * Loads the bank cards usable for a product purchase and converts them to ChoiceBankModel objects:
 * getRequest targets a fixed endpoint, and handleResult walks data.list and maps each entry, in
 * server order, into a new list.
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
 * 获取购买可用银行卡
 */
public class ProductBankListTask extends WebRequestTask {
    private static final long serialVersionUID = -7219743716403597644L;

    public ProductBankListTask(Context mContext, boolean showDialog,
                               boolean cancelAble, String dialogLoadingStr,
                               WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/bank/listByProductChannel", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        List<ChoiceBankModel> bankList = new ArrayList<>();
        // Both data and data.list must be present, since the loop reads the array's size directly;
        // an empty array in the reply is what produces an empty result.
        JSONArray jsonArray = webResponse.result.getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < jsonArray.size(); i++) {
            // Every element must be a JSON object; the cast throws ClassCastException otherwise.
            JSONObject bankJsonObject = (JSONObject) jsonArray.get(i);
            // Fills the model positionally with bankCode, id, bankName, bankPicPath, an empty
            // string, bankTimeLimit, bankDayLimit, null and an empty string; keep this order in
            // step with the ChoiceBankModel constructor.
            ChoiceBankModel bankModel = new ChoiceBankModel(bankJsonObject.getString("bankCode"), bankJsonObject.getString("id"), bankJsonObject.getString("bankName"), bankJsonObject.getString("bankPicPath"),
                   "",bankJsonObject.getString("bankTimeLimit"),bankJsonObject.getString("bankDayLimit"),null,"");
            bankList.add(bankModel);
        }
        return bankList;
    }


}
