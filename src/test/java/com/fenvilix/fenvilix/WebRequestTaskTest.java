/*
 * Tests that each web task turns a server reply into the right callback and result, using
 * AppTestBase's request plumbing and a Recorder that logs every callback as a string. Each case
 * launches a task by reflection through start, then waits on the event count: three events for a
 * success and two for a failure. The order is checked too, because handleResult runs before
 * onFinished. A CountDownLatch in the Recorder can hold handleResult, so a test can cancel the
 * progress dialog while a request is still in flight.
 */
package com.fenvilix.fenvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import com.fenvilix.fenvilix.llpay.PayOrder;
import com.fenvilix.fenvilix.model.AssetsListItem;
import com.fenvilix.fenvilix.model.BankBranch;
import com.fenvilix.fenvilix.model.ChoiceBankModel;
import com.fenvilix.fenvilix.model.City;
import com.fenvilix.fenvilix.model.MessageCenterListModel;
import com.fenvilix.fenvilix.model.ProductItem;
import com.fenvilix.fenvilix.model.Province;
import com.fenvilix.fenvilix.model.RechargeItem;
import com.fenvilix.fenvilix.model.WithdrawItem;
import com.fenvilix.fenvilix.webservice.WebException;
import com.fenvilix.fenvilix.webservice.WebRequestTask;
import com.fenvilix.fenvilix.webservice.WebResponse;
import com.fenvilix.fenvilix.webtask.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * JUnit builds a new instance for each test, so the activity and recorder below are not shared
 * between tests. Within one test they are reused across every start call.
 */
public class WebRequestTaskTest extends AppTestBase {

    /** Records what a task hands its callback. */
    static class Recorder implements WebRequestTask.WebRequestCallbackInfc {
        /**
         * Each callback appends one entry, and the callbacks that take a tag include it, such as
         * "finished 7". The helpers wait on the size of this list and compare it as a whole
         * string, so adding an event changes every expected count.
         */
        final List<String> events = new ArrayList<>();
        Object data;
        WebException exception;
        /**
         * With a count of zero, await returns at once, so by default handleResult never blocks.
         * The dialog test replaces it with a count of one to hold the task between its request and
         * its finish.
         */
        CountDownLatch hold = new CountDownLatch(0);

        public void onPreExecute(WebRequestTask wtk) { events.add("pre"); }
        public void onFinished(WebRequestTask wtk, Object d, int tag) { data = d; events.add("finished " + tag); }
        public void onException(WebRequestTask wtk, WebException e, int tag) { exception = e; events.add("exception"); }
        public void onCommenException(WebRequestTask wtk, WebException e, int tag) { exception = e; events.add("commen"); }
        public void onCanceled(WebRequestTask wtk, int tag) { events.add("canceled " + tag); }
        public void handleResult(WebRequestTask wtk, Object result, int tag) {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            events.add("handle");
        }
        public WebRequestTask.WebRequestCallbackInfc getCallback() { return null; }
    }

    /**
     * The activity is set up by Robolectric and is passed to each task as its Context. The
     * progress dialog is shown on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Recorder recorder = new Recorder();

    /**
     * Clearing the events first makes each run's count start at zero, even when one test calls
     * start several times.
     */
    private void start(Class<? extends WebRequestTask> type, boolean showDialog) throws Exception {
        recorder.events.clear();
        // Every task class tested here must have a public constructor taking (Context, boolean,
        // boolean, String, callback), or getConstructor throws. The String is the dialog message
        // checked later, and tag 7 comes back in onFinished and onCanceled.
        type.getConstructor(android.content.Context.class, boolean.class, boolean.class, String.class,
                WebRequestTask.WebRequestCallbackInfc.class)
                .newInstance(activity, showDialog, true, "正在加载数据", recorder).start(7, new HashMap<String, Object>());
    }

    /** Runs the task against the reply {"success":true,"data":DATA} and gives what onFinished got. */
    private Object finish(Class<? extends WebRequestTask> type, String path, String dataJson) throws Exception {
        reply(path, dataJson);
        start(type, false);
        // Three events means pre, handle and finished. The next line also rejects any other order
        // or a failure callback.
        await(() -> recorder.events.size() == 3);
        assertEquals("[pre, handle, finished 7]", recorder.events.toString());
        return recorder.data;
    }

    /** Runs the task against a raw reply body and gives the failure callback it reached. */
    private String fail(Class<? extends WebRequestTask> type, String path, String body) throws Exception {
        if (body != null) {
            // Request paths contain slashes, so the parent folders must exist. For example
            // "mobile/account/available" becomes mobile/account/available.json, which is the
            // layout LendingServerStub reads. A null body writes no file, so the request gets a
            // 404.
            Files.createDirectories(data.resolve(path).getParent());
            Files.write(data.resolve(path + ".json"), body.getBytes(StandardCharsets.UTF_8));
        }
        start(type, false);
        // The two events are pre and exactly one failure callback, and that callback's name is
        // returned.
        await(() -> recorder.events.size() == 2);
        return recorder.events.get(1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listParsersBuildTheirModelsInServerOrder() throws Exception {
        // The second city has only an id but still yields an entry, so the size is 2.
        List<City> cities = (List<City>) finish(CityListTask.class, "mobile/city/list",
                "{\"list\":[{\"id\":1,\"name\":\"北京\",\"code\":\"110100\",\"provinceId\":11},{\"id\":2}]}");
        assertEquals(2, cities.size());
        assertEquals("北京 110100 11", cities.get(0).name + " " + cities.get(0).code + " " + cities.get(0).provinceId);
        // A reply with no list gives an empty list, not null.
        assertEquals(0, ((List<?>) finish(CityListTask.class, "mobile/city/list", "{}")).size());

        Province province = ((List<Province>) finish(ProvinceListTask.class, "mobile/province/list",
                "{\"list\":[{\"id\":3,\"name\":\"河北\",\"code\":\"130000\"}]}")).get(0);
        assertEquals("3 河北 130000", province.id + " " + province.name + " " + province.code);

        BankBranch branch = ((List<BankBranch>) finish(BranchListTask.class, "mobile/bank/branchQuery",
                "{\"list\":[{\"prcptcd\":\"102\",\"branchName\":\"西城支行\"}]}")).get(0);
        assertEquals("102 西城支行", branch.prcptcd + " " + branch.branchName);

        String bank = "{\"list\":[{\"bankCode\":\"ICBC\",\"id\":\"9\",\"bankName\":\"工商银行\",\"bankPicPath\":\"p.png\","
                + "\"bankTimeLimit\":\"5万\",\"bankDayLimit\":\"20万\",\"bankCardNumber\":\"6222\"}]}";
        ChoiceBankModel card = ((List<ChoiceBankModel>) finish(MyBankCardListTask.class,
                "mobile/userBankCard/listByChannelId", bank)).get(0);
        assertEquals("ICBC 9 工商银行 p.png 5万 20万 6222", card.bankCode + " " + card.id + " " + card.bankName + " "
                + card.bankPicPath + " " + card.bankTimeLimit + " " + card.bankDayLimit + " " + card.bankCardNumber);
        // The same bank JSON read by the product-channel parser leaves bankCardNumber null,
        // because that parser does not take that field.
        assertNull(((List<ChoiceBankModel>) finish(ProductBankListTask.class, "mobile/bank/listByProductChannel",
                bank)).get(0).bankCardNumber);

        AssetsListItem asset = ((List<AssetsListItem>) finish(InvestListTask.class,
                "mobile/account/productAccountList", "{\"productAccountList\":[{\"id\":\"a1\",\"productName\":\"稳盈\","
                        + "\"totalBuyAmount\":\"1000.00\",\"totalEarnings\":\"5.20\",\"productId\":\"p1\"}]}")).get(0);
        // Server keys map to differently named fields: id to productAccountId, productName to
        // proName, totalBuyAmount to principal and totalEarnings to earn.
        assertEquals("a1 稳盈 1000.00 5.20 p1", asset.productAccountId + " " + asset.proName + " " + asset.principal
                + " " + asset.earn + " " + asset.productId);

        RechargeItem recharge = ((List<RechargeItem>) finish(RechargeListTask.class,
                "mobile/account/listRechargeRecord", "{\"list\":[{\"id\":\"r1\",\"createTime\":\"2026-12-01\","
                        + "\"amount\":100.5,\"statusValue\":\"成功\"}]}")).get(0);
        assertEquals("r1 2026-12-01 100.5 成功", recharge.id + " " + recharge.createTime + " " + recharge.amount + " "
                + recharge.statusValue);

        WithdrawItem withdraw = ((List<WithdrawItem>) finish(WithdrawListTask.class,
                "mobile/account/listWithdrawalRecord", "{\"list\":[{\"id\":\"w1\",\"applyTime\":\"2026-12-02\","
                        + "\"amount\":50,\"statusValue\":\"处理中\"}]}")).get(0);
        // The amount 50 prints as "50.0", so the field holds a floating-point value and not the
        // raw text.
        assertEquals("w1 2026-12-02 50.0 处理中", withdraw.id + " " + withdraw.applyTime + " " + withdraw.amount + " "
                + withdraw.statusValue);

        MessageCenterListModel message = ((List<MessageCenterListModel>) finish(MsgListTask.class,
                "mobile/message/list", "{\"list\":[{\"id\":\"m1\",\"createTime\":\"2026-12-03\","
                        + "\"messageContent\":\"充值成功\",\"messageType\":\"2\"}]}")).get(0);
        // The reply has no title, so title stays null.
        assertEquals("m1 null 2026-12-03 充值成功 2", message.id + " " + message.title + " " + message.createTime + " "
                + message.messageContent + " " + message.messageType);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void productListReadsRatesProgressAndChannelTwoAmounts() throws Exception {
        List<ProductItem> products = (List<ProductItem>) finish(ProductListTask.class, "mobile/product/list",
                "{\"list\":[{\"id\":\"1\",\"productName\":\"稳盈\",\"maturityDuration\":\"30天\",\"minAmount\":100.5,"
                        + "\"totalAmount\":1000,\"remainingAmount\":250,\"productChannelId\":1,\"normalInterest\":6.5,"
                        + "\"awardInterest\":0.5},{\"id\":\"2\",\"productName\":\"安心\",\"minAmount\":1000.5,"
                        + "\"productChannelId\":2,\"totalCopies\":5,\"baseAmount\":1000,\"maxAmount\":5000,"
                        + "\"normalInterest\":8}]}");
        ProductItem first = products.get(0);
        // saleRatio is (total − remaining) / total × 100. Here (1000 − 250) / 1000 × 100 = 75. The
        // rate string joins normal and award interest as "6.5%+0.5%".
        assertEquals("稳盈 6.5%+0.5% 30天 75 250 100.5", first.productName + " " + first.productRateString + " "
                + first.maturityDuration + " " + first.saleRatio + " " + first.remainingAmount + " " + first.minAmount);
        ProductItem second = products.get(1);
        // This is the channel-2 product. It has no totalAmount, so saleRatio is 0. minAmount reads
        // 1000.0, equal to baseAmount, even though the reply sent 1000.5. With awardInterest
        // absent (0.0), the rate is only "8.0%".
        assertEquals("8.0% 0 5 1000.0 1000.0 5000 0.0", second.productRateString + " " + second.saleRatio + " "
                + second.totalCopies + " " + second.baseAmount + " " + second.minAmount + " " + second.maxAmount + " "
                + second.awardInterest);
    }

    @Test
    public void valueParsersGiveAmountAndTexts() throws Exception {
        // assertEquals on objects requires a boxed Float here, so a Double result would fail even
        // with the same value.
        assertEquals(88.5f, finish(AvailableAmountTask.class, "mobile/account/available", "{\"available\":88.5}"));
        assertEquals("注册协议", finish(RegisterAgreementTask.class, "mobile/agreement/registerAgreement",
                "{\"agreement\":{\"agreementContent\":\"注册协议\"}}"));
        // A missing agreement gives an empty string rather than null.
        assertEquals("", finish(PayAgreementTask.class, "mobile/agreement/sequestrateAgreement", "{}"));
        assertEquals("隐私", finish(PrivateAgreementTask.class, "mobile/agreement/privacyAgreement",
                "{\"agreement\":{\"agreementContent\":\"隐私\"}}"));
        assertEquals("安全", finish(SafeInfoTask.class, "mobile/template/securityTemplate",
                "{\"template\":{\"content\":\"安全\"}}"));
        assertEquals("模板", finish(OrderAgreementTask.class, "mobile/account/productAgreement",
                "{\"agreementTemplate\":{\"agreementContent\":\"模板\"}}"));
    }

    @Test
    public void rechargeRequestParsesPayOrderAndGivesNullForBadJson() throws Exception {
        // param is a string holding JSON, which is parsed a second time into the PayOrder.
        PayOrder order = (PayOrder) finish(RechargeRequestTask.class, "mobile/account/rechargeRequest",
                "{\"param\":\"{\\\"no_order\\\":\\\"N1\\\",\\\"money_order\\\":\\\"100.00\\\"}\"}");
        assertEquals("N1 100.00", order.no_order + " " + order.money_order);
        // An unparseable param still reaches onFinished, with null data, and not a failure
        // callback.
        assertNull(finish(RechargeRequestTask.class, "mobile/account/rechargeRequest", "{\"param\":\"not json\"}"));
    }

    @Test
    public void rawReplyTasksHandOnTheResponseAndOthersNull() throws Exception {
        // This task hands over the whole WebResponse, so the test reads its "data" object itself.
        WebResponse response = (WebResponse) finish(ActivityListTask.class, "mobile/activity/list", "{\"n\":3}");
        assertEquals(3, response.result.getJSONObject("data").getIntValue("n"));
        assertNull(finish(CheckPayPassTask.class, "mobile/checkPayPass", "{}"));
        // The request log is passed as the failure message. The check also proves this task sent a
        // POST to its path.
        assertTrue(requests(), requests().contains("POST /mobile/checkPayPass"));
    }

    @Test
    public void refusedReplyReachesOnExceptionWithServerMessage() throws Exception {
        // A reply with success false goes to onException, and the server's msg is carried into the
        // WebException.
        assertEquals("exception", fail(AvailableAmountTask.class, "mobile/account/available",
                "{\"success\":false,\"msg\":\"余额不足\"}"));
        assertEquals("余额不足", recorder.exception.msg);
    }

    @Test
    public void failedConnectionOrUnreadableReplyReachesOnCommenException() throws Exception {
        // The four cases below each reach onCommenException: no reply file (404), a non-JSON body,
        // success without the data a list parser needs, and a connection that cannot be made.
        assertEquals("commen", fail(AvailableAmountTask.class, "mobile/account/available", null));
        assertEquals("HTTP 404", recorder.exception.msg);
        assertEquals("commen", fail(AvailableAmountTask.class, "mobile/account/available", "<html>"));
        assertEquals("commen", fail(MsgListTask.class, "mobile/message/list", "{\"success\":true}"));
        // Port 1 on the loopback address has nothing listening, so the following request fails to
        // connect.
        System.setProperty("fenvilix.server", "http://127.0.0.1:1");
        assertEquals("commen", fail(AvailableAmountTask.class, "mobile/account/available", null));
    }

    @Test
    public void dialogShowsWhileLoadingAndCancellingItReachesOnCanceledOnly() throws Exception {
        reply("mobile/account/available", "{\"available\":1}");
        recorder.hold = new CountDownLatch(1);
        // The held latch stops the task in handleResult while the dialog is still showing.
        start(AvailableAmountTask.class, true);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在加载数据", shadowOf(dialog).getMessage().toString());
        dialog.cancel();
        // Running the pending main-looper work delivers the cancellation before the held task is
        // released.
        shadowOf(Looper.getMainLooper()).idle();
        recorder.hold.countDown();
        finishRequests();
        // "handle" comes last because it ran only after countDown. No "finished" entry means a
        // cancelled task skips onFinished.
        assertEquals("[pre, canceled 7, handle]", recorder.events.toString());

        // The latch is now at zero, so this run completes normally. The dialog is shown during the
        // request and dismissed once the three events are in.
        start(AvailableAmountTask.class, true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> recorder.events.size() == 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
