/*
 * Names every screen the controller can create; TAB1 and TAB2 must keep the names of the bottom
 * tab constants.
 */
package com.fenvilix.fenvilix.enumtype;

/**
 * 控制器能打开的界面；TAB1、TAB2 是底部两个标签的根界面
 */
public enum SubViewEnum {
    TAB1, TAB2, ACOUNTCENTER, DEALRECORD, IDENTITYCONFIRM, INVEST_RECORD, MYAWARD, MESSAGECENTER, MYGOOD,
    MYREDPACKGE, MYVOUCHER, RECHARGE, WITHDRAW
}
