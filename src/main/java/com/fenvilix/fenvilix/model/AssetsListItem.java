/*
 * Public string fields for one investment list row, with no constructor.
 */
package com.fenvilix.fenvilix.model;

/**
 * 投资列表项
 */
public class AssetsListItem {
    public String productAccountId;
    public String proName;
    public String principal;
    public String earn;
    public String productId;
}
