package com.fenvilix.fenvilix.util;

/**
 * 界面之间传递数据的键
 */
public class Attribute {
    /**
     * 用户信息（UseModel）
     */
    public static final String USER_INFO = "USER_INFO";
    /**
     * 投资记录网页地址
     */
    public static final String CUSTOMER_WEB_VIEW_URL = "CUSTOMER_WEB_VIEW_URL";
    /**
     * 红包网页地址
     */
    public static final String RED_PACKGE_WEB_VIEW_URL = "RED_PACKGE_WEB_VIEW_URL";
}
