/*
 * Checked exception whose text is kept both as its message and in the public msg field.
 */
package com.fenvilix.fenvilix.webservice;

/**
 * 请求异常：msg 为服务器或连接给出的提示
 */
public class WebException extends Exception {
    private static final long serialVersionUID = 1L;

    public String msg;

    public WebException(String msg) {
        super(msg);
        this.msg = msg;
    }
}
