/*
 * Turns fields of a product JSON object into display values: an annual-rate string and a truncated
 * sale percentage.
 */
package com.fenvilix.fenvilix.widge;

import com.alibaba.fastjson.JSONObject;

/**
 * 产品字段的显示
 */
public class ProductUtil {

    /**
     * 年化利率：normalInterest%，有奖励利率时加上 +awardInterest%
     */
    public static String getProductInterestString(JSONObject product) {
        String rate = product.getFloatValue("normalInterest") + "%";
        float award = product.getFloatValue("awardInterest");
        // The award part appears only when positive, e.g. 8.0 and 1.5 give "8.0%+1.5%".
        return award > 0 ? rate + "+" + award + "%" : rate;
    }

    /**
     * 销售进度（0-100）：已售出的 totalAmount - remainingAmount 占 totalAmount 的百分比
     */
    public static int getSaleProcess(JSONObject product) {
        float total = product.getFloatValue("totalAmount");
        // Avoids dividing by a zero or negative total.
        if (total <= 0) {
            return 0;
        }
        // Total 1000 and remaining 250 give 75, with the fraction cut off.
        return (int) ((total - product.getFloatValue("remainingAmount")) * 100 / total);
    }
}
