/*
 * Bundles the strings that describe one selectable bank or card, all public and all set by the
 * constructor.
 */
package com.fenvilix.fenvilix.model;

/**
 * 可选银行（卡）
 */
public class ChoiceBankModel {
    public String bankCode;
    public String id;
    public String bankName;
    public String bankPicPath;
    public String bankDesc;
    public String bankTimeLimit;
    public String bankDayLimit;
    public String bankCardNumber;
    public String bankRemark;

    /**
     * All nine arguments are Strings taken in declaration order, so swapped arguments still
     * compile and land in the wrong fields; the limits stay text and must be parsed before any
     * arithmetic.
     */
    public ChoiceBankModel(String bankCode, String id, String bankName, String bankPicPath, String bankDesc,
                           String bankTimeLimit, String bankDayLimit, String bankCardNumber, String bankRemark) {
        this.bankCode = bankCode;
        this.id = id;
        this.bankName = bankName;
        this.bankPicPath = bankPicPath;
        this.bankDesc = bankDesc;
        this.bankTimeLimit = bankTimeLimit;
        this.bankDayLimit = bankDayLimit;
        this.bankCardNumber = bankCardNumber;
        this.bankRemark = bankRemark;
    }
}
