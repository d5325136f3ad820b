/*
 * Base for every screen on the controller's stack. The controller calls initView once, right after
 * creating a screen, and initView must set mView. Each time the screen comes to the top, the
 * controller reads the title getters and then calls onResume. By default the title bar has empty
 * texts, a visible arrow, a left click that pops, and no right button.
 */
package com.fenvilix.fenvilix.subview;

import android.view.LayoutInflater;
import android.view.View;

import com.fenvilix.fenvilix.CMMMainActivity;

/**
 * 界面：initView 建立 mView（只调用一次），每次显示在栈顶时调用 onResume；标题栏的内容由下面的方法给出
 */
public abstract class BaseSubView {
    protected CMMMainActivity mCMMMainActivity;
    protected View mView;
    protected LayoutInflater mLayoutInflater;

    public BaseSubView(CMMMainActivity parent) {
        mCMMMainActivity = parent;
        mLayoutInflater = LayoutInflater.from(parent);
    }

    abstract void initView();

    public void onResume() {
    }

    public SubViewController getController() {
        return mCMMMainActivity.getController();
    }

    public String getTitleText() {
        return "";
    }

    public String getTitleLeftText() {
        return "";
    }

    /**
     * 默认返回上一个界面
     */
    public View.OnClickListener getTitleLeftOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getController().pop();
            }
        };
    }

    /**
     * 标题栏右侧按钮的图片，0 为没有
     */
    public int getTitleRightBt() {
        return 0;
    }

    public View.OnClickListener getTitleRightOnClickListener() {
        return null;
    }

    public boolean isArrowVisible() {
        return true;
    }
}
