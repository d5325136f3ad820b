/*
 * Shows an empty FrameLayout under a title given per screen, for screens that have only a title
 * and the default back arrow.
 */
package com.fenvilix.fenvilix.subview;

import android.widget.FrameLayout;

import com.fenvilix.fenvilix.CMMMainActivity;

/**
 * 只有标题和返回的界面（交易明细、实名认证、充值、提现、贷金券）
 */
public class TitleSubView extends BaseSubView {
    private final String title;

    public TitleSubView(CMMMainActivity parent, String title) {
        super(parent);
        this.title = title;
    }

    @Override
    void initView() {
        mView = new FrameLayout(mCMMMainActivity);
    }

    @Override
    public String getTitleText() {
        return title;
    }
}
