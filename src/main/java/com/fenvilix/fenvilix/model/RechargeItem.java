/*
 * One recharge record; amount is a Float object, so unlike WithdrawItem's primitive float it can
 * be null.
 */
package com.fenvilix.fenvilix.model;

/**
 * 充值记录
 */
public class RechargeItem {
    public String id;
    public String createTime;
    public Float amount;
    public String statusValue;

    public RechargeItem(String id, String createTime, Float amount, String statusValue) {
        this.id = id;
        this.createTime = createTime;
        this.amount = amount;
        this.statusValue = statusValue;
    }
}
