/*
 * List with pull-to-refresh and load-more. Every touch first goes through the shared PullHeader,
 * which reports a completed pull only when the list shows its first position; the list then calls
 * onRefresh. Load-more starts from a footer tap, or when scrolling stops with the last position
 * visible. It stays locked until the owner calls stopLoadMore, just as the header keeps its
 * refreshing state until stopRefresh.
 */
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

    private final PullHeader mHeader;
    private final TextView mFooter;
    private IXListViewListener mListener;
    /**
     * True from startLoadMore until stopLoadMore, which blocks a second onLoadMore in between.
     */
    private boolean mPullLoading;
    private boolean mEnablePullLoad;

    public NewXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 头和尾放在容器里，隐藏时不占高度
        mHeader = new PullHeader(context);
        LinearLayout headerBox = new LinearLayout(context);
        headerBox.addView(mHeader.view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The wrapper is list position 0 and cannot be selected, so getFirstVisiblePosition() == 0
        // means the list is at its top.
        addHeaderView(headerBox, null, false);
        LinearLayout footerBox = new LinearLayout(context);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setVisibility(GONE);
        footerBox.addView(mFooter, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The footer wrapper is the last list position, which the scroll check compares against
        // getCount() - 1.
        addFooterView(footerBox, null, false);
        mFooter.setText("加载更多");
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // The footer is hidden while load-more is off, so it cannot be tapped then.
        mFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mHeader.stop();
    }

    public void stopLoadMore() {
        // This has to be called after every load ends, whether it succeeds or fails, or later
        // load-more requests stay blocked.
        mPullLoading = false;
        mFooter.setText("加载更多");
    }

    private void startLoadMore() {
        // The call is dropped while load-more is disabled, already loading or has no listener, so
        // repeated taps or scroll stops trigger only one request.
        if (mEnablePullLoad && !mPullLoading && mListener != null) {
            mPullLoading = true;
            mFooter.setText("正在加载…");
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The header sees each event before the list handles it and never consumes it, so normal
        // scrolling still works.
        if (mHeader.onTouch(ev, getFirstVisiblePosition() == 0) && mListener != null) {
            mListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount() includes the header and footer wrappers, so this fires once the footer row is
        // on screen when scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
