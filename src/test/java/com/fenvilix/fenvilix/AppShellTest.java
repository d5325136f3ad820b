/*
 * Robolectric tests of the main activity's shell: the title bar, the bottom tabs, and the stack of
 * screens pushed through the activity's controller. Each test writes the replies it needs into the
 * local test server's data directory and launches the app as the launcher would. It then drives
 * the app with clicks, back presses and direct controller pushes, checking titles, tab selection
 * and content.
 */
package com.fenvilix.fenvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.util.Attribute;

import org.junit.Test;

public class AppShellTest extends AppTestBase {

    private static ViewGroup tabs(CMMMainActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.bottom_tab);
    }

    private static View content(CMMMainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
    }

    @Test
    public void startsOnMyAssetsTabWithItsTitleBarAndLoadsAtOnce() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launch();
        assertEquals("我的资产", title(activity));
        // The root screen shows the right title button and hides the back arrow.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_right).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_arrow).getVisibility());
        assertTrue(tabs(activity).getChildAt(0).isSelected());
        assertFalse(tabs(activity).getChildAt(1).isSelected());
        // The reply arrives through a background request that posts to the main looper, so the
        // test waits for the formatted total assets.
        await(() -> text(activity, R.id.all_available_count).equals("52345.60"));
        // The server log begins with the My Assets request, so that is the first call made.
        assertTrue(requests().startsWith("POST /mobile/account/indexNew"));
    }

    @Test
    public void backKeyPopsTheTopScreenWhileMoreThanOneIsStacked() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        // Grid position 3 opens My Award, and its score row pushes the score detail on top.
        tapGrid(activity, 3);
        activity.findViewById(R.id.rl_mygood).performClick();
        assertEquals("铜板明细", title(activity));
        activity.onBackPressed();
        assertEquals("我的奖励", title(activity));
        activity.onBackPressed();
        assertEquals("我的资产", title(activity));
        // Two back presses pop the two pushed screens. With only the root left, the next press
        // finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productTabListsProductsAndTheTabBarShowsIt() throws Exception {
        assets(true, true);
        // One product with rates 6.5 and 0.5, which the row shows as 6.5%+0.5% followed by the
        // duration.
        reply("mobile/product/list", "{\"list\":[{\"id\":\"1\",\"productName\":\"稳盈30天\",\"maturityDuration\":\"30天\","
                + "\"minAmount\":100,\"productChannelId\":1,\"normalInterest\":6.5,\"awardInterest\":0.5}]}");
        CMMMainActivity activity = launchLoaded();
        tabs(activity).getChildAt(1).performClick();
        assertEquals("投资", title(activity));
        assertTrue(tabs(activity).getChildAt(1).isSelected());
        ListView list = (ListView) content(activity);
        // The adapter is set only after the product list reply is handled.
        await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("稳盈30天", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("6.5%+0.5%  30天", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        tabs(activity).getChildAt(0).performClick();
        assertEquals("我的资产", title(activity));
    }

    @Test
    public void pushedScreensShowWhatTheyWereHandedAndBackPops() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        // The pushed screen reads the attributes that were set on the controller before the push.
        activity.getController().setAttribute(Attribute.CUSTOMER_WEB_VIEW_URL, "http://127.0.0.1:1/plan");
        activity.getController().push(SubViewEnum.INVEST_RECORD);
        assertEquals("投资记录", title(activity));
        // Robolectric's WebView shadow only records the URL, so nothing is fetched from this port.
        assertEquals("http://127.0.0.1:1/plan", shadowOf((WebView) content(activity)).getLastLoadedUrl());

        // With hasPayPwd false and the real-name flag true, the center shows 未设置 and 已认证 beside
        // the given mobile, name and ID.
        activity.getController().setAttribute(Attribute.USER_INFO, new UseModel("139", "李四", "1101", false, true));
        activity.getController().push(SubViewEnum.ACOUNTCENTER);
        assertEquals("个人中心", title(activity));
        assertEquals("139 李四 1101 未设置 已认证", text(activity, R.id.tv_mobile) + " " + text(activity, R.id.tv_real_name)
                + " " + text(activity, R.id.tv_id_card) + " " + text(activity, R.id.tv_pay_pwd) + " "
                + text(activity, R.id.tv_real_name_authed));
        // Each left title click pops one screen; two are popped here.
        activity.findViewById(R.id.title_left).performClick();
        activity.findViewById(R.id.title_left).performClick();
        assertEquals("我的资产", title(activity));
    }

    @Test
    public void screensWithoutContentShowTheirTitleAndABackArrowThatPops() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        // Each screen is pushed from the root and popped before the next, so the stack never holds
        // more than two.
        SubViewEnum[] screens = {SubViewEnum.DEALRECORD, SubViewEnum.IDENTITYCONFIRM, SubViewEnum.RECHARGE,
                SubViewEnum.WITHDRAW, SubViewEnum.MYVOUCHER};
        String[] titles = {"交易明细", "实名认证", "充值", "提现", "贷金券"};
        for (int i = 0; i < screens.length; i++) {
            activity.getController().push(screens[i]);
            assertEquals(titles[i], title(activity));
            // Every pushed screen shows the back arrow, unlike the root.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.title_arrow).getVisibility());
            activity.findViewById(R.id.title_left).performClick();
            assertEquals("我的资产", title(activity));
        }
    }
}
