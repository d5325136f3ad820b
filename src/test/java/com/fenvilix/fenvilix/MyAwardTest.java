/*
 * Robolectric tests of the My Award screen and its paged score detail list. openAwards launches
 * with fixed counts and taps grid position 3, and page writes a score page reply. rows reads only
 * the data rows through the wrapped adapter, and footer returns the load-more label inside the
 * list's footer wrapper. The paging test relies on a page of 10 being full, a shorter page ending
 * load-more, and failed loads not advancing the page number.
 */
package com.fenvilix.fenvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilix.fenvilix.util.Attribute;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MyAwardTest extends AppTestBase {

    /** A page of award rows named PREFIX0.. with alternating signs. */
    private void page(String prefix, int rows) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Row i is named PREFIX plus i, has day digit i % 9 + 1, is a plus row for even i, and
            // has score i + 5. For example, i = 1 gives a minus row with score 6.
            list.append(i == 0 ? "" : ",").append("{\"scoreOperTypeName\":\"").append(prefix).append(i)
                    .append("\",\"createTime\":\"2026-12-0").append(i % 9 + 1).append("\",\"plus\":")
                    .append(i % 2 == 0).append(",\"score\":").append(i + 5).append('}');
        }
        // Every page carries availableScore 320, which the detail screen shows in txt_money.
        reply("mobile/customerScore/scoreRecordlist", "{\"availableScore\":320,\"list\":[" + list + "]}");
    }

    private CMMMainActivity openAwards() throws Exception {
        assets(true, true);
        reply("mobile/customer/listMyAward", "{\"availableScore\":320,\"userTicketCount\":2,\"userDjqTicketCount\":1}");
        CMMMainActivity activity = launchLoaded();
        tapGrid(activity, 3);
        // Waits for the score count label, which is set from the award reply.
        await(() -> text(activity, R.id.tv_mygood).length() > 0);
        return activity;
    }

    private static ListView list(CMMMainActivity activity) {
        return (ListView) activity.findViewById(R.id.listview_award);
    }

    /** The rows shown, as "name time score" lines. */
    private static String rows(CMMMainActivity activity) {
        ListView list = list(activity);
        StringBuilder rows = new StringBuilder();
        // NewXListView adds a header and a footer, so the adapter is a HeaderViewListAdapter and
        // the wrapped adapter holds only the data rows.
        android.widget.ListAdapter awards = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < awards.getCount(); i++) {
            View row = awards.getView(i, null, list);
            rows.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_time)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_score)).getText()).append('\n');
        }
        return rows.toString();
    }

    private static View footer(CMMMainActivity activity) {
        ListView list = list(activity);
        // The last adapter position is the footer wrapper, and its first child is the load-more
        // TextView.
        return ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
    }

    @Test
    public void awardsShowTheThreeCounts() throws Exception {
        CMMMainActivity activity = openAwards();
        assertEquals("我的奖励", title(activity));
        // 320 is shown as 320铜板, and each ticket count gets 张可用 appended.
        assertEquals("320铜板 2张可用 1张可用", text(activity, R.id.tv_mygood) + " " + text(activity, R.id.tv_myredpackge)
                + " " + text(activity, R.id.tv_mydaijinquan));
    }

    @Test
    public void awardRowsOpenTheirScreensAndBackPops() throws Exception {
        page("签到", 1);
        CMMMainActivity activity = openAwards();
        activity.findViewById(R.id.rl_myredpackge).performClick();
        assertEquals("红包", title(activity));
        // The red packet row stores its page URL on the controller before pushing.
        assertEquals("https://trade.example/mobile//myDoTicket?showNav=0",
                activity.getController().getAttribute(Attribute.RED_PACKGE_WEB_VIEW_URL));
        activity.onBackPressed();
        activity.findViewById(R.id.rl_mydaijinquan).performClick();
        assertEquals("贷金券", title(activity));
        activity.onBackPressed();
        activity.findViewById(R.id.rl_mygood).performClick();
        assertEquals("铜板明细", title(activity));
        // The detail's left title text reads 返回, and each left click pops one screen.
        assertEquals("返回", text(activity, R.id.title_left_text));
        activity.findViewById(R.id.title_left).performClick();
        assertEquals("我的奖励", title(activity));
        activity.findViewById(R.id.title_left).performClick();
        assertEquals("我的资产", title(activity));
    }

    @Test
    public void detailLoadsPageOneWithSignedScoresOrShowsTheEmptyPicture() throws Exception {
        page("签到", 2);
        CMMMainActivity activity = openAwards();
        activity.findViewById(R.id.rl_mygood).performClick();
        await(() -> text(activity, R.id.txt_money).equals("320"));
        // Even rows show + and odd rows show -, with score i + 5.
        assertEquals("签到0 2026-12-01 +5\n签到1 2026-12-02 -6\n", rows(activity));
        // The first load asks for page 1 with 10 rows per page.
        assertTrue(requests().contains("pageNumber=1"));
        assertTrue(requests().contains("pageSize=10"));
        assertEquals(View.GONE, activity.findViewById(R.id.emptypicture).getVisibility());

        page("无", 0);
        // Popping and reopening the detail loads page 1 again, now empty, which shows the empty
        // picture.
        activity.onBackPressed();
        activity.findViewById(R.id.rl_mygood).performClick();
        await(() -> activity.findViewById(R.id.emptypicture).getVisibility() == View.VISIBLE);
        assertEquals("", rows(activity));

        page("签到", 2);
        // Pulling the list reloads page 1, and the new rows hide the picture again.
        pull(list(activity));
        await(() -> rows(activity).startsWith("签到0"));
        assertEquals(View.GONE, activity.findViewById(R.id.emptypicture).getVisibility());
    }

    @Test
    public void pullReplacesRowsAndLoadMoreAppendsTheNextPageUntilAShortOneAndBothRecoverFromAFailure()
            throws Exception {
        page("甲", 10);
        CMMMainActivity activity = openAwards();
        activity.findViewById(R.id.rl_mygood).performClick();
        await(() -> rows(activity).split("\n").length == 10);
        // A full page of 10 rows keeps load-more on, so the footer shows.
        assertEquals(View.VISIBLE, footer(activity).getVisibility());

        Path detail = data.resolve("mobile/customerScore/scoreRecordlist.json");
        // A refused refresh must not stop later pulls from working.
        Files.write(detail, "{\"success\":false,\"msg\":\"系统繁忙\"}".getBytes(StandardCharsets.UTF_8));
        pull(list(activity));
        finishRequests();

        page("乙", 10);
        pull(list(activity));
        await(() -> rows(activity).startsWith("乙0"));
        // A refresh replaces the rows instead of appending, so 10 rows remain.
        assertEquals(10, rows(activity).split("\n").length);

        Files.delete(detail);
        footer(activity).performClick();
        finishRequests();
        // After the failed load-more the label is back to 加载更多, so load-more can run again.
        assertEquals("加载更多", ((TextView) footer(activity)).getText().toString());
        page("丙", 3);
        footer(activity).performClick();
        // The three new rows are appended after the ten, making 13 in all.
        await(() -> rows(activity).split("\n").length == 13);
        assertTrue(rows(activity).startsWith("乙0") && rows(activity).endsWith("丙2 2026-12-03 +7\n"));
        // Page 2 is requested twice, once for the failure and once for the retry. The short page
        // of 3 then stops paging, so page 3 is never requested and the footer hides.
        assertEquals(2, requests().split("pageNumber=2").length - 1);
        assertFalse(requests().contains("pageNumber=3"));
        assertEquals(View.GONE, footer(activity).getVisibility());
    }
}
