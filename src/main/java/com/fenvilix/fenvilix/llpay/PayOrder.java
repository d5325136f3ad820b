/*
 * Holds the pay order fields as public strings, with no logic of its own.
 */
package com.fenvilix.fenvilix.llpay;

/**
 * 支付订单：由充值请求返回的 param（JSON）解析而来
 */
public class PayOrder {
    public String no_order;
    public String dt_order;
    public String money_order;
    public String name_goods;
    public String notify_url;
    public String sign;
}
