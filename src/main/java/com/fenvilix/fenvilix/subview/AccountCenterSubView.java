/*
 * Shows the signed-in user's details, read from the controller attribute USER_INFO, which an
 * earlier screen must have set.
 */
package com.fenvilix.fenvilix.subview;

import android.widget.TextView;

import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.R;
import com.fenvilix.fenvilix.UseModel;
import com.fenvilix.fenvilix.util.Attribute;

/**
 * 个人中心：显示 USER_INFO 中的用户信息
 */
public class AccountCenterSubView extends BaseSubView {

    public AccountCenterSubView(CMMMainActivity parent) {
        super(parent);
    }

    @Override
    void initView() {
        // getAttribute returns null for a missing key, so without USER_INFO the field reads below
        // throw NullPointerException, and the push that opened this screen leaves the stack
        // unchanged.
        UseModel user = (UseModel) getController().getAttribute(Attribute.USER_INFO);
        // Inflated without a parent; the controller attaches it with MATCH_PARENT sizes on each
        // show.
        mView = mLayoutInflater.inflate(R.layout.account_center, null);
        ((TextView) mView.findViewById(R.id.tv_mobile)).setText(user.mobile);
        ((TextView) mView.findViewById(R.id.tv_real_name)).setText(user.realName);
        ((TextView) mView.findViewById(R.id.tv_id_card)).setText(user.idCardNumber);
        ((TextView) mView.findViewById(R.id.tv_pay_pwd)).setText(user.hasPayPwd ? "已设置" : "未设置");
        ((TextView) mView.findViewById(R.id.tv_real_name_authed)).setText(user.hasRealName ? "已认证" : "未认证");
    }

    @Override
    public String getTitleText() {
        return "个人中心";
    }
}
