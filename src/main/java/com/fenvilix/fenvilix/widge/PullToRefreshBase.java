/*
 * LinearLayout that stacks a PullHeader above a content view made by the subclass, and routes
 * every touch through the header first. When a pull completes while isReadyForPull() holds, it
 * calls the listener, and onRefreshComplete hides the header again.
 */
package com.fenvilix.fenvilix.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新：在内容顶部向下拉过阈值后松开，调用 onRefresh，刷新头一直显示到 onRefreshComplete。
 * 布局里写在它里面的视图放进可刷新的视图（T 为 ViewGroup 时）。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final PullHeader mHeader;
    protected final T mRefreshableView;
    private OnRefreshListener<T> mOnRefreshListener;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new PullHeader(context);
        addView(mHeader.view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // createRefreshableView runs from this constructor, before subclass fields are
        // initialized, so implementations should build only from the arguments.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 内容是否在顶部，可以开始下拉
     */
    protected abstract boolean isReadyForPull();

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The inherited addView overloads all end in this one. During construction
        // mRefreshableView is still null when the header is added, and the content view itself is
        // excluded, so both become direct children. Views inflated later go inside the content
        // view.
        if (mRefreshableView instanceof ViewGroup && child != mRefreshableView) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void onRefreshComplete() {
        mHeader.stop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are never consumed here; the header only watches them before the children handle
        // them.
        if (mHeader.onTouch(ev, isReadyForPull()) && mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
