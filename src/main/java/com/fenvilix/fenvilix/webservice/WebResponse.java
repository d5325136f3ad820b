/*
 * Holds the parsed JSON object of one server reply in a public, mutable field.
 */
package com.fenvilix.fenvilix.webservice;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务器返回的 JSON
 */
public class WebResponse {
    public JSONObject result;

    public WebResponse(JSONObject result) {
        this.result = result;
    }
}
