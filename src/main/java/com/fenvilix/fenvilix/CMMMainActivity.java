/*
 * Hosts the whole app in one activity: a title bar, a content area run by a SubViewController
 * stack, and a bottom tab bar. onCreate finds every title view before it builds the controller and
 * selects TAB1, because selecting a tab resets the controller, and showing a screen calls back
 * into setTitleBar, which needs those views. Each screen the controller shows fills the title bar
 * through setTitleBar. The back key first pops that stack and only falls back to the default
 * activity behaviour at the root.
 */
package com.fenvilix.fenvilix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.subview.BaseSubView;
import com.fenvilix.fenvilix.subview.SubViewController;
import com.fenvilix.fenvilix.widge.BottomTab;

/**
 * 主界面：标题栏、内容区（控制器的界面栈）和底部标签栏
 */
public class CMMMainActivity extends Activity {

    private SubViewController mController;
    private View mTitleBar;
    private View mTitleLeft;
    private View mTitleArrow;
    private TextView mTitleLeftText;
    private TextView mTitleText;
    private ImageButton mTitleRight;
    private BottomTab mBottomTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleLeft = findViewById(R.id.title_left);
        mTitleArrow = findViewById(R.id.title_arrow);
        mTitleLeftText = findViewById(R.id.title_left_text);
        mTitleText = findViewById(R.id.title_text);
        mTitleRight = findViewById(R.id.title_right);
        mBottomTab = findViewById(R.id.bottom_tab);
        mController = new SubViewController(this, findViewById(R.id.content));
        setSelectTabIndex(BottomTab.TabEnum.TAB1);
    }

    public SubViewController getController() {
        return mController;
    }

    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * 选中标签并显示它的根界面（SubViewEnum 中同名的常量）
     */
    public void setSelectTabIndex(BottomTab.TabEnum tab) {
        mBottomTab.select(tab);
        // The tab constant's name must match a SubViewEnum constant, so TAB2 opens
        // SubViewEnum.TAB2; valueOf throws IllegalArgumentException for a name with no match.
        mController.reset(SubViewEnum.valueOf(tab.name()));
    }

    /**
     * 标题栏显示栈顶界面给出的内容
     */
    public void setTitleBar(BaseSubView subView) {
        mTitleText.setText(subView.getTitleText());
        mTitleLeftText.setText(subView.getTitleLeftText());
        mTitleArrow.setVisibility(subView.isArrowVisible() ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every show, so after a pop the click handlers belong to the
        // screen now on top, not to the one removed.
        mTitleLeft.setOnClickListener(subView.getTitleLeftOnClickListener());
        int rightBt = subView.getTitleRightBt();
        // A resource id of 0 means no right button: it is hidden and setImageResource is skipped,
        // but the listener below is still set, to null by default.
        mTitleRight.setVisibility(rightBt != 0 ? View.VISIBLE : View.GONE);
        if (rightBt != 0) {
            mTitleRight.setImageResource(rightBt);
        }
        mTitleRight.setOnClickListener(subView.getTitleRightOnClickListener());
    }

    @Override
    public void onBackPressed() {
        // pop returns false only when the root screen is left, and only then does the activity's
        // own back handling run.
        if (!mController.pop()) {
            super.onBackPressed();
        }
    }
}
