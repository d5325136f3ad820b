/*
 * Bottom tab bar whose child views map by index to TabEnum values. Tapping child i asks the
 * hosting main activity to select that tab, and select() marks only the matching child as
 * selected.
 */
package com.fenvilix.fenvilix.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvilix.fenvilix.CMMMainActivity;

/**
 * 底部标签栏：第 i 个子视图是 TabEnum 的第 i 个标签，选中的标签处于 selected 状态
 */
public class BottomTab extends LinearLayout {

    public enum TabEnum {
        TAB1, TAB2
    }

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after inflation, so the children exist. The child count must not exceed
        // TabEnum.values().length, and the context must be the main activity for the cast in
        // onClick to work.
        for (int i = 0; i < getChildCount(); i++) {
            final TabEnum tab = TabEnum.values()[i];
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CMMMainActivity) getContext()).setSelectTabIndex(tab);
                }
            });
        }
    }

    public void select(TabEnum tab) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one child ends up selected when the ordinal is within the child count; for
            // example, TAB2 selects child 1 and clears child 0.
            getChildAt(i).setSelected(i == tab.ordinal());
        }
    }
}
