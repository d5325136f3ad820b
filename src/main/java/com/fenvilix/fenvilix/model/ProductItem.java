/*
 * Describes one product in the product list. The constructor sets the first ten fields;
 * productChannelId, totalCopies, baseAmount, maxAmount, normalInterest and awardInterest keep
 * their default of 0 until assigned directly. ProductListSubView shows only productName, and
 * productRateString joined with maturityDuration.
 */
package com.fenvilix.fenvilix.model;

/**
 * 产品列表项
 */
public class ProductItem {
    public String id;
    public String productName;
    public String productRateString;
    public String maturityDuration;
    public String totalBuyNumber;
    public float minAmount;
    public String saleRatio;
    public long remainingAmount;
    public boolean canBuy;
    public String cornerType;
    public int productChannelId;
    public int totalCopies;
    public float baseAmount;
    public int maxAmount;
    public float normalInterest;
    public float awardInterest;

    /**
     * Arguments follow the order of the first ten field declarations.
     */
    public ProductItem(String id, String productName, String productRateString, String maturityDuration,
                       String totalBuyNumber, float minAmount, String saleRatio, long remainingAmount, boolean canBuy,
                       String cornerType) {
        this.id = id;
        this.productName = productName;
        this.productRateString = productRateString;
        this.maturityDuration = maturityDuration;
        this.totalBuyNumber = totalBuyNumber;
        this.minAmount = minAmount;
        this.saleRatio = saleRatio;
        this.remainingAmount = remainingAmount;
        this.canBuy = canBuy;
        this.cornerType = cornerType;
    }
}
