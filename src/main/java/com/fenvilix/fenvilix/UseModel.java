/*
 * Holds the signed-in user's details as public fields; AccountCenterSubView reads it from
 * USER_INFO and turns both flags into display text.
 */
package com.fenvilix.fenvilix;

/**
 * 用户信息
 */
public class UseModel {
    public String mobile;
    public String realName;
    public String idCardNumber;
    public boolean hasPayPwd;
    public boolean hasRealName;

    public UseModel(String mobile, String realName, String idCardNumber, boolean hasPayPwd, boolean hasRealName) {
        this.mobile = mobile;
        this.realName = realName;
        this.idCardNumber = idCardNumber;
        this.hasPayPwd = hasPayPwd;
        this.hasRealName = hasRealName;
    }
}
