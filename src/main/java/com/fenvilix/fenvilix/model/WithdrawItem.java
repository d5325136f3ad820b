/*
 * One withdrawal record as public fields; amount is a primitive float, so it is never null, unlike
 * RechargeItem's Float.
 */
package com.fenvilix.fenvilix.model;

/**
 * 提现记录
 */
public class WithdrawItem {
    public String id;
    public String applyTime;
    public float amount;
    public String statusValue;

    public WithdrawItem(String id, String applyTime, float amount, String statusValue) {
        this.id = id;
        this.applyTime = applyTime;
        this.amount = amount;
        this.statusValue = statusValue;
    }
}
