/*
 * Loads the province list and maps each entry of data.list to a Province built from its id, name
 * and code, keeping the server's order.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.Province;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListTask extends WebRequestTask {
    private static final long serialVersionUID = 3006601845617680534L;

    public ProvinceListTask(Context mContext, boolean showDialog,
                            boolean cancelAble, String dialogLoadingStr,
                            WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://api.lender.example/mobile/province/list", true);
    }

    @Override
    public Object handleResult(WebResponse webResponse) {
        List<Province> result = new ArrayList<Province>();
        JSONArray jsonArray = webResponse.result.getJSONObject("data").getJSONArray("list");
        // An absent list returns the empty list instead of null; data itself must still be present
        // because getJSONArray is chained on it.
        if (jsonArray == null) return result;
        JSONObject obj;
        for (int i = 0; i < jsonArray.size(); i++) {
            // Every element must be a JSON object; the cast throws ClassCastException otherwise.
            obj = (JSONObject) jsonArray.get(i);
            // Province takes id, name and code in that order; id is read as an Integer and the
            // other two stay strings.
            result.add(new Province(obj.getInteger("id"), obj
                    .getString("name"), obj.getString("code")));

        }
        return result;
    }

}
