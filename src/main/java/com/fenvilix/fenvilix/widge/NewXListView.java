package com.fenvilix.fenvilix.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 列表：在顶部向下拉过阈值后松开调用 onRefresh；开启加载更多时，点底部“加载更多”或滚动到底调用 onLoadMore
 */
public class NewXListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView mHeader;
    private final TextView mFooter;
    private final float mThreshold;
    private IXListViewListener mListener;
    private float mInitialY;
    private boolean mPulling;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private boolean mEnablePullLoad;

    public NewXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = 60 * getResources().getDisplayMetrics().density;
        mHeader = addBar(context, true);
        mFooter = addBar(context, false);
        mFooter.setText("加载更多");
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    /**
     * 头和尾放在一个容器里，隐藏时不占高度
     */
    private TextView addBar(Context context, boolean header) {
        LinearLayout box = new LinearLayout(context);
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setVisibility(GONE);
        box.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (header) {
            addHeaderView(box, null, false);
        } else {
            addFooterView(box, null, false);
        }
        return bar;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooter.setText("加载更多");
    }

    private void startLoadMore() {
        if (mEnablePullLoad && !mPullLoading && mListener != null) {
            mPullLoading = true;
            mFooter.setText("正在加载…");
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float distance = ev.getY() - mInitialY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mPulling = !mPullRefreshing && getFirstVisiblePosition() == 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling && distance > 0) {
                    mHeader.setVisibility(VISIBLE);
                    mHeader.setText(distance >= mThreshold ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling && distance >= mThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && mListener != null) {
                    mPullRefreshing = true;
                    mHeader.setText("正在刷新…");
                    mListener.onRefresh();
                } else if (!mPullRefreshing) {
                    mHeader.setVisibility(GONE);
                }
                mPulling = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
