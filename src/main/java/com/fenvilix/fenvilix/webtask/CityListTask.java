/*
 * Fetches the city list path through WebRequestTask and converts data.list in the reply into City
 * objects, keeping the order of the array.
 */
package com.fenvilix.fenvilix.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvilix.fenvilix.model.City;
import com.fenvilix.fenvilix.webservice.WebRequest;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取城市列表
 */
public class CityListTask extends WebRequestTask {

    private static final long serialVersionUID = 3006601845617680534L;

    public CityListTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(mContext, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        return new WebRequest("https://trade.lender-app.example/mobile/city/list", true);
    }

    /**
     * A data object is required in result. If list is absent, the method returns an empty list
     * rather than null.
     */
    @Override
    public Object handleResult(WebResponse webResponse) {
        List<City> citys = new ArrayList<>();
        JSONObject data = webResponse.result.getJSONObject("data");
        JSONArray list = data.getJSONArray("list");
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                // Each entry is cast to a JSON object. Example:
                // {"id":5,"name":"X","code":"c","provinceId":2} becomes City(5, "X", "c", 2); id
                // and provinceId come from getInteger, so a missing key gives null.
                JSONObject jsonObject = (JSONObject) list.get(i);
                City c = new City(jsonObject.getInteger("id"), jsonObject.getString("name"),
                        jsonObject.getString("code"), jsonObject.getInteger("provinceId"));
                citys.add(c);
            }
        }
        return citys;
    }

}
