/*
 * Keeps a stack of screens and shows only the top one in the content area, together with its title
 * bar. push builds a screen from its enum, calls initView, then adds and shows it; pop drops the
 * top screen and shows the one below again; reset clears the stack for a tab root. Showing swaps
 * the content view, refreshes the activity title bar, then calls onResume. The attribute map is
 * not cleared by reset, and it is how one screen leaves data, such as a URL or user info, for a
 * later one.
 */
package com.fenvilix.fenvilix.subview;

import android.view.ViewGroup;

import com.fenvilix.fenvilix.CMMMainActivity;
import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.util.Attribute;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 界面栈：栈顶的界面显示在内容区；attribute 把数据从一个界面交给下一个
 */
public class SubViewController {
    private final CMMMainActivity mActivity;
    private final ViewGroup mContent;
    private final ArrayList<BaseSubView> mStack = new ArrayList<>();
    private final HashMap<String, Object> mAttributes = new HashMap<>();

    public SubViewController(CMMMainActivity activity, ViewGroup content) {
        mActivity = activity;
        mContent = content;
    }

    public void setAttribute(String key, Object value) {
        mAttributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return mAttributes.get(key);
    }

    /**
     * 打开界面；它的 initView 出错时什么也不变
     */
    public void push(SubViewEnum subViewEnum) {
        BaseSubView subView = create(subViewEnum);
        // initView runs before the screen joins the stack, so an exception there leaves both the
        // stack and the content unchanged.
        subView.initView();
        mStack.add(subView);
        show(subView);
    }

    /**
     * 关闭栈顶界面，回到下面的界面；只剩一个时返回 false
     */
    public boolean pop() {
        // The root screen is never popped; returning false lets the activity handle the back key
        // instead.
        if (mStack.size() <= 1) {
            return false;
        }
        mStack.remove(mStack.size() - 1);
        // The screen below reuses its existing mView, and its initView does not run again.
        show(mStack.get(mStack.size() - 1));
        return true;
    }

    /**
     * 清空栈，打开一个标签的根界面
     */
    public void reset(SubViewEnum root) {
        mStack.clear();
        push(root);
    }

    private void show(BaseSubView subView) {
        mContent.removeAllViews();
        mContent.addView(subView.mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity.setTitleBar(subView);
        subView.onResume();
    }

    private BaseSubView create(SubViewEnum subViewEnum) {
        switch (subViewEnum) {
            case TAB1:
                return new MyAssetsSubView(mActivity);
            case TAB2:
                return new ProductListSubView(mActivity);
            case ACOUNTCENTER:
                return new AccountCenterSubView(mActivity);
            case MESSAGECENTER:
                return new MessageCenterSubView(mActivity);
            case MYAWARD:
                return new MyAwardListSubView(mActivity);
            case MYGOOD:
                return new MyAwardDetailSubView(mActivity);
            case INVEST_RECORD:
                return new WebPageSubView(mActivity, "投资记录", Attribute.CUSTOMER_WEB_VIEW_URL);
            case MYREDPACKGE:
                return new WebPageSubView(mActivity, "红包", Attribute.RED_PACKGE_WEB_VIEW_URL);
            case DEALRECORD:
                return new TitleSubView(mActivity, "交易明细");
            case IDENTITYCONFIRM:
                return new TitleSubView(mActivity, "实名认证");
            case RECHARGE:
                return new TitleSubView(mActivity, "充值");
            case WITHDRAW:
                return new TitleSubView(mActivity, "提现");
            // Only MYVOUCHER lacks its own case, so it is the one constant that lands here.
            default: // MYVOUCHER
                return new TitleSubView(mActivity, "贷金券");
        }
    }
}
