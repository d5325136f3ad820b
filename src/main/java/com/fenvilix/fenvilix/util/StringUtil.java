/*
 * Rounds decimal strings half up with BigDecimal, so "1.005" at scale 2 gives "1.01"; a null or
 * non-numeric string throws.
 */
package com.fenvilix.fenvilix.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {
    /**
     * 金额保留 scale 位小数（四舍五入），如 ("1234.5", 2) 得 "1234.50"
     */
    public static String formatMoney(String money, int scale) {
        return new BigDecimal(money).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
