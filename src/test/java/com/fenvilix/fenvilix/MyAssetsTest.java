/*
 * Robolectric tests of the My Assets screen. They cover how the account reply is formatted and
 * which buttons it reveals, and how pull-to-refresh re-requests and always ends its refresh. They
 * also cover where the hotline, the invest button, the grid items and the envelope lead, and the
 * guide flag. Replies are rewritten between steps, so a pull or a second launch sees the new data.
 * The header checked is child 0 of the refresh layout, where PullToRefreshBase adds it.
 */
package com.fenvilix.fenvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilix.fenvilix.enumtype.SubViewEnum;
import com.fenvilix.fenvilix.subview.MyAssetsSubView;
import com.fenvilix.fenvilix.util.Attribute;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

public class MyAssetsTest extends AppTestBase {

    @Test
    public void loadShowsFiguresAndTheHotlineOrTheInvestButton() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        // Amounts show two decimals: 52345.6 as 52345.60, 12.345 as 12.35, and 1024.5 as 1024.50.
        assertEquals("52345.60 12.35 1024.50", text(activity, R.id.all_available_count) + " "
                + text(activity, R.id.data_earn) + " " + text(activity, R.id.tital_earn));
        // A user who has invested sees the hotline row and not the invest button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_tell).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.start_getmoney).getVisibility());

        // The reply is rewritten before a second launch in the same test, which loads it afresh.
        assets(false, true);
        CMMMainActivity notInvested = launchLoaded();
        // Without an investment, today's earning shows 0.00 even though the reply carries 12.345.
        assertEquals("0.00", text(notInvested, R.id.data_earn));
        assertEquals(View.GONE, notInvested.findViewById(R.id.linear_tell).getVisibility());
        assertEquals(View.VISIBLE, notInvested.findViewById(R.id.start_getmoney).getVisibility());
    }

    @Test
    public void pullDownRequestsAgainAndEndsTheRefreshWithTheReply() throws Exception {
        assets(false, true);
        CMMMainActivity activity = launchLoaded();
        ViewGroup pull = (ViewGroup) activity.findViewById(R.id.pullT_refresh_view);
        View header = pull.getChildAt(0);
        // The next reply differs, so the refreshed buttons prove the second reply was applied.
        assets(true, true);
        pull(pull);
        // Right after release the header is visible because a refresh began, and it hides only
        // once the reply is handled.
        assertEquals(View.VISIBLE, header.getVisibility());
        await(() -> header.getVisibility() == View.GONE);
        // Splitting on the request line and subtracting one counts its occurrences: the launch
        // load plus the refresh.
        assertEquals(2, requests().split("POST /mobile/account/indexNew").length - 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_tell).getVisibility());
    }

    @Test
    public void refusedOrFailedReplyEndsTheRefreshAndARefusalToastsTheServerMessage() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        ViewGroup pull = (ViewGroup) activity.findViewById(R.id.pullT_refresh_view);
        // A refusal carries success false and a message, which the screen shows as a toast.
        Files.write(data.resolve("mobile/account/indexNew.json"),
                "{\"success\":false,\"msg\":\"登录已过期\"}".getBytes(StandardCharsets.UTF_8));
        pull(pull);
        await(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The refused reply leaves the earlier figures in place and still hides the header.
        assertEquals("52345.60", text(activity, R.id.all_available_count));
        assertEquals(View.GONE, pull.getChildAt(0).getVisibility());

        // With the reply file gone the request fails, and the header must still end up hidden.
        Files.delete(data.resolve("mobile/account/indexNew.json"));
        pull(pull);
        finishRequests();
        assertEquals(View.GONE, pull.getChildAt(0).getVisibility());
    }

    @Test
    public void hotlineCallsTheServiceNumber() throws Exception {
        assets(true, true);
        CMMMainActivity activity = launchLoaded();
        activity.findViewById(R.id.tv_tell).performClick();
        // ACTION_CALL places the call directly, which needs the CALL_PHONE permission checked
        // below.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager()
                .checkPermission(Manifest.permission.CALL_PHONE, activity.getPackageName()));
    }

    @Test
    public void investButtonSwitchesToTheProductTab() throws Exception {
        assets(false, true);
        // An empty product list lets the product tab load without rows.
        reply("mobile/product/list", "{\"list\":[]}");
        CMMMainActivity activity = launchLoaded();
        activity.findViewById(R.id.start_getmoney).performClick();
        assertEquals("投资", title(activity));
        assertTrue(((ViewGroup) activity.findViewById(R.id.bottom_tab)).getChildAt(1).isSelected());
    }

    @Test
    public void gridOpensItsScreensByRealNameAndNothingBeforeTheFirstReply() throws Exception {
        // No reply file exists yet, so taps made before the first reply leave the root screen
        // showing.
        CMMMainActivity activity = launch();
        tapGrid(activity, 0);
        tapGrid(activity, 1);
        assertEquals("我的资产", title(activity));
        // A user without real-name authentication; the pull loads this reply.
        assets(true, false);
        pull(activity.findViewById(R.id.pullT_refresh_view));
        await(() -> text(activity, R.id.tital_earn).equals("1024.50"));
        // Without authentication, the account center and My Award open as usual, while the other
        // items lead to identity confirmation.
        String[] notRealName = {"个人中心", "实名认证", "实名认证", "我的奖励", "实名认证", "实名认证"};
        // Each screen is popped before the next tap, so every tap starts from the root.
        for (int i = 0; i < 6; i++) {
            tapGrid(activity, i);
            assertEquals(notRealName[i], title(activity));
            activity.onBackPressed();
        }

        assets(true, true);
        CMMMainActivity realName = launchLoaded();
        String[] titles = {"个人中心", "交易明细", "投资记录", "我的奖励", "充值", "提现"};
        for (int i = 0; i < 6; i++) {
            tapGrid(realName, i);
            assertEquals(titles[i], title(realName));
            if (i == 0) {
                // Position 0 shows the real name taken from the reply.
                assertEquals("张三", text(realName, R.id.tv_real_name));
            } else if (i == 2) {
                // Position 2 stores the web page URL on the controller, and the WebView loads that
                // same URL.
                String url = (String) realName.getController().getAttribute(Attribute.CUSTOMER_WEB_VIEW_URL);
                assertEquals("https://trade.example/mobile//mycurrPlan?showNav=0", url);
                WebView page = (WebView) ((ViewGroup) realName.findViewById(R.id.content)).getChildAt(0);
                assertEquals(url, shadowOf(page).getLastLoadedUrl());
            }
            realName.onBackPressed();
        }
    }

    @Test
    public void envelopeOpensTheMessageCenterWithItsMessages() throws Exception {
        assets(true, true);
        reply("mobile/message/list", "{\"list\":[{\"id\":\"1\",\"createTime\":\"2026-12-01\",\"messageContent\":\"已起息\"}]}");
        CMMMainActivity activity = launchLoaded();
        // The right title button opens the message center.
        activity.findViewById(R.id.title_right).performClick();
        assertEquals("消息中心", title(activity));
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
        await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        // In each row, text1 holds the creation time and text2 holds the message content.
        assertEquals("2026-12-01 已起息", ((TextView) row.findViewById(android.R.id.text1)).getText() + " "
                + ((TextView) row.findViewById(android.R.id.text2)).getText());
    }

    @Test
    public void guideOpensTheAccountCenterOnTheNextResumeOnceTheUserIsKnown() throws Exception {
        assets(true, true);
        // isGuide is static, so it is set before launch and outlives the activity; after the first
        // load it reads false.
        MyAssetsSubView.isGuide = true;
        CMMMainActivity activity = launchLoaded();
        assertEquals(false, MyAssetsSubView.isGuide);
        // Set again, the flag makes the next resume of My Assets, after another screen is popped,
        // open the account center filled from the known user and then clear the flag.
        MyAssetsSubView.isGuide = true;
        activity.getController().push(SubViewEnum.MYVOUCHER);
        activity.onBackPressed();
        assertEquals("个人中心", title(activity));
        assertEquals("13800000000", text(activity, R.id.tv_mobile));
        assertEquals(false, MyAssetsSubView.isGuide);
    }
}
