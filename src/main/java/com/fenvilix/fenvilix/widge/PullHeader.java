/*
 * Tracks one touch gesture for pull-to-refresh and drives a hidden TextView that the owning view
 * places above its content. The owner feeds every event through onTouch, along with whether its
 * content is at the top. A true result means a refresh has just begun, and the header stays shown
 * until the owner calls stop.
 */
package com.fenvilix.fenvilix.widge;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 下拉刷新的头：跟踪一次从顶部开始的下拉并显示提示，拉过阈值后松开即进入刷新状态，直到 stop
 */
class PullHeader {
    final TextView view;
    private final float mThreshold;
    private float mInitialY;
    private boolean mPulling;
    private boolean mRefreshing;

    PullHeader(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        // 60 dp in pixels; for example, 120 px at density 2.
        mThreshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 返回 true 表示这次松开开始了刷新
     */
    boolean onTouch(MotionEvent ev, boolean readyForPull) {
        // This is computed before the switch. On ACTION_DOWN it still uses the previous start
        // point and is not read.
        float distance = ev.getY() - mInitialY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                // A gesture can start a pull only when no refresh is running and the content is at
                // its top at touch-down.
                mPulling = !mRefreshing && readyForPull;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling && distance > 0) {
                    view.setVisibility(View.VISIBLE);
                    view.setText(distance >= mThreshold ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A CANCEL never starts a refresh, even past the threshold. With a 120 px
                // threshold, for example, releasing 300 px below the start point starts one.
                boolean started = mPulling && distance >= mThreshold
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mPulling = false;
                if (started) {
                    mRefreshing = true;
                    view.setText("正在刷新…");
                } else if (!mRefreshing) {
                    view.setVisibility(View.GONE);
                }
                return started;
            default:
                break;
        }
        return false;
    }

    void stop() {
        mRefreshing = false;
        view.setVisibility(View.GONE);
    }
}
