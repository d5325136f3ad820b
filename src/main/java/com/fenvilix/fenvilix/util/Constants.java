/*
 * Holds shared values; COMMON_PAGE_SIZE sets ten rows per page.
 */
package com.fenvilix.fenvilix.util;

public class Constants {
    /**
     * 分页大小
     */
    public static final int COMMON_PAGE_SIZE = 10;
}
