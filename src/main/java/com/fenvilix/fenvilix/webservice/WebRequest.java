/*
 * Sends one form-encoded HTTP request and returns the whole reply body as UTF-8 text. send encodes
 * the parameters, swaps the protocol and host for the system property value when it is set, then
 * either appends the form to the URL or writes it as a POST body.
 */
package com.fenvilix.fenvilix.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 一次请求：地址与方式（post 为 true 时表单放在请求体，否则放在地址后）
 */
public class WebRequest {
    /**
     * 服务器设置：设置后替换每个地址的协议和主机，保留路径
     */
    public static final String SERVER_PROPERTY = "fenvilix.server";

    public String url;
    public boolean post;

    public WebRequest(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    /**
     * 发送表单参数，返回应答正文；连接失败或 HTTP 错误时抛出 IOException
     */
    public String send(Map<String, ?> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // Keys and values are both URL-encoded as UTF-8; a null value becomes the text "null".
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        String address = url;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            URL u = new URL(url);
            address = server + u.getFile();
        }
        if (!post && form.length() > 0) {
            // Uses & when the address already has a query, so "/x?a=1" with form "b=2" gives
            // "/x?a=1&b=2".
            address += (address.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            // Any final status other than 200, 204 included, becomes an IOException, and the body
            // is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // The connection is released whether the body was read or an exception was thrown.
            conn.disconnect();
        }
    }
}
