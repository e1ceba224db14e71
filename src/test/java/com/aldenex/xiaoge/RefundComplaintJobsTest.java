/*
 * Drives the app under Robolectric against a StubServer to walk the refund, complaint, statement,
 * penalty and comment screens, each time starting from the main screen's Order tab. Every test
 * gets its own server and a token for phone 13800000001 in setUp, and tearDown settles the app
 * before stopping that server. A test moves through screens by clicking views and taking the
 * activity that was started through AppRun.next, then checks the texts shown. Finally it reads the
 * stub's Mastertask endpoints with the token to confirm that the action changed server state.
 */
package com.aldenex.xiaoge;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.good.PayResultActivity;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;
import com.aldenex.xiaoge.activity.order.CommentListActivity;
import com.aldenex.xiaoge.activity.order.ComplaintDetailActivity;
import com.aldenex.xiaoge.activity.order.ComplaintListActivity;
import com.aldenex.xiaoge.activity.order.ComplaintProcessingActivity;
import com.aldenex.xiaoge.activity.order.DefaultRecordsActivity;
import com.aldenex.xiaoge.activity.order.MakeAStatementActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderListActivity;
import com.aldenex.xiaoge.activity.order.RefundDetailActivity;
import com.aldenex.xiaoge.activity.order.RefundListActivity;
import com.aldenex.xiaoge.activity.order.RefundProcessingActivity;
import com.aldenex.xiaoge.activity.order.ReplyToCommentsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Refunds (jobs 23-25), complaints and statements (26-28), penalties (29), comments and replies (30-31),
 * each reached from the program's start with worker 1 logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundComplaintJobsTest {

    /**
     * Started in every setUp and stopped in every tearDown, so no test reuses another's server
     * instance.
     */
    private StubServer server;
    /**
     * Used only by the AppRun.api calls that read server state after the UI has acted; the screens
     * themselves never receive it here.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        token = AppRun.token("13800000001");
    }

    @After
    public void tearDown() {
        // Runs before server.stop so that whatever AppRun.settle still drains from the app finds
        // the stub server up.
        AppRun.settle();
        server.stop();
    }

    /** Splash, then the Order tab of the main screen. */
    private MainActivity orderTab() throws Exception {
        // AppRun.main passes through the splash; clicking layout_order switches tabs on the same
        // activity, which is returned so callers can click the order entries on it.
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_order);
        return main;
    }

    /** Jobs 23, 24, 25 (agree): list by tab, detail with its timeline, agreeing from the detail. */
    @Test
    public void browseRefundsSeeProgressAndAgree() throws Exception {
        AppRun.click(orderTab(), R.id.layout_refund);
        RefundListActivity list = AppRun.next(RefundListActivity.class);
        // Both tab labels carry counts (2 processing, 5 in all) that are filled in once the lists
        // have loaded, so the test waits on them rather than asserting at once.
        AppRun.until("refund lists", () -> AppRun.text(list, R.id.btn_processing).contains("2") && AppRun.text(list, R.id.btn_all).contains("5"));
        AppRun.click(list, R.id.btn_processing);
        // Switching to the processing tab is followed by a wait for exactly two rows, matching the
        // count on its label.
        AppRun.until("rows", () -> AppRun.rows(list.findViewById(R.id.recycler_processing)) == 2);
        assertTrue(AppRun.shownTexts(list.findViewById(R.id.recycler_processing)).contains("T20240522018"));

        AppRun.tap(AppRun.row(list.findViewById(R.id.recycler_processing), 1));
        assertTrue(list.isFinishing());
        RefundDetailActivity detail = AppRun.next(RefundDetailActivity.class);
        AppRun.until("detail", () -> AppRun.text(detail, R.id.tv_order_code).equals("T20240522018"));
        assertEquals("服务效果不满意", AppRun.text(detail, R.id.tv_refund_reason));
        // The refusal button shows for this refund because it was requested after completion;
        // refusalOnlyAfterArrivalAndListReloads checks the case where it is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_refusal).getVisibility());

        AppRun.click(detail, R.id.layout_refund_status);
        RefundProcessingActivity progress = AppRun.next(RefundProcessingActivity.class);
        AppRun.until("timeline", () -> AppRun.rows(progress.findViewById(R.id.recycler)) == 1);
        assertTrue(AppRun.shown(progress).contains("客户申请退款"));

        AppRun.click(detail, R.id.btn_agree);
        // The agree confirmation is the latest dialog; its texts include the refund amount 100.
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.shownTexts(agree.getWindow().getDecorView()).toString().contains("100"));
        AppRun.tap(agree.findViewById(R.id.btn_submit));
        AppRun.until("agreed", () -> "已同意退款".equals(AppRun.toast()));
        // After agreeing, the app moves on to the order's process detail screen.
        AppRun.next(ProcessOrderDetailActivity.class);
        // Task 1018 is the refund just agreed; the expected return_status and status values are
        // the ones the stub stores after an agreement.
        JsonObject refund = AppRun.api(token, "Mastertask/returnDetail?task_id=1018", null).getAsJsonObject("data");
        assertEquals(1, refund.get("return_status").getAsInt());
        assertEquals(9, refund.get("status").getAsInt());
    }

    /** Job 25 (refuse): offered only where the order had reached the site; the list reloads after it. */
    @Test
    public void refusalOnlyAfterArrivalAndListReloads() throws Exception {
        AppRun.click(orderTab(), R.id.layout_refund);
        RefundListActivity list = AppRun.next(RefundListActivity.class);
        AppRun.click(list, R.id.btn_processing);
        AppRun.until("rows", () -> AppRun.rows(list.findViewById(R.id.recycler_processing)) == 2);
        // Row 0: refund of T20240528006 asked before the visit (before_status 2); row 1 after completion.
        assertEquals(View.GONE, AppRun.row(list.findViewById(R.id.recycler_processing), 0).findViewById(R.id.tv_refusal).getVisibility());
        // Row 1 was requested after completion, so it offers refusal straight from the list, with
        // no need to open the detail.
        View after = AppRun.row(list.findViewById(R.id.recycler_processing), 1);
        assertEquals(View.VISIBLE, after.findViewById(R.id.tv_refusal).getVisibility());

        AppRun.tap(after.findViewById(R.id.tv_refusal));
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((TextView) refuse.findViewById(R.id.edit_context)).setText("已上门检测，收取上门费");
        AppRun.tap(refuse.findViewById(R.id.btn_submit));
        AppRun.until("refused", () -> "已拒绝退款".equals(AppRun.toast()));
        // The list reloads after a refusal; the refused refund drops out of processing, leaving
        // one of the two rows.
        AppRun.until("list reloaded", () -> AppRun.rows(list.findViewById(R.id.recycler_processing)) == 1);
        JsonObject refund = AppRun.api(token, "Mastertask/returnDetail?task_id=1018", null).getAsJsonObject("data");
        // A refused refund is stored with return_status -1.
        assertEquals(-1, refund.get("return_status").getAsInt());
        assertEquals("已上门检测，收取上门费", refund.get("refund_mark").getAsString());
    }

    /** Jobs 26, 27, 28: complaints by tab, the detail and its progress, a statement with two photos. */
    @Test
    public void browseComplaintsAndMakeAStatement() throws Exception {
        AppRun.click(orderTab(), R.id.layout_complaint);
        ComplaintListActivity list = AppRun.next(ComplaintListActivity.class);
        AppRun.until("complaint lists", () -> AppRun.rows(list.findViewById(R.id.recycler_all)) == 3 && AppRun.rows(list.findViewById(R.id.recycler_processing)) == 2);
        assertTrue(AppRun.text(list, R.id.btn_all).contains("3"));
        assertTrue(AppRun.text(list, R.id.btn_processing).contains("2"));

        // Row 1 of the full list is complaint 1, on order T20240518013.
        AppRun.tap(AppRun.row(list.findViewById(R.id.recycler_all), 1)); // 师傅迟到, pending
        ComplaintDetailActivity detail = AppRun.next(ComplaintDetailActivity.class);
        AppRun.until("detail", () -> AppRun.text(detail, R.id.tv_order_code).equals("T20240518013"));
        assertEquals("约定下午两点，师傅三点半才到", AppRun.text(detail, R.id.tv_complaint_detail));

        // The progress screen opens over the detail; the test then returns to the detail to make
        // the statement.
        AppRun.click(detail, R.id.layout_complaint_status);
        ComplaintProcessingActivity progress = AppRun.next(ComplaintProcessingActivity.class);
        AppRun.until("timeline", () -> AppRun.shown(progress).contains("客户发起投诉"));

        AppRun.click(detail, R.id.btn_make_a_statement);
        MakeAStatementActivity statement = AppRun.next(MakeAStatementActivity.class);
        AppRun.addPhotos(statement, "statement0.png", "statement1.png");
        // Two photos give three grid rows, so the grid holds one cell more than the number of
        // photos.
        AppRun.until("photos", () -> AppRun.rows(statement.findViewById(R.id.recycler_images)) == 3);
        AppRun.type(statement, R.id.edit_context, "当天暴雨堵车，已提前电话告知客户");
        AppRun.click(statement, R.id.btn_submit);
        AppRun.until("statement sent", () -> "申诉已提交".equals(AppRun.toast()));
        assertTrue(statement.isFinishing());
        // Complaint 1 is the one opened from row 1; after a statement its complaint_status becomes
        // 2, and its progress contains the statement text.
        JsonObject c = AppRun.api(token, "Mastertask/complaintDetail?complaint_id=1", null).getAsJsonObject("data");
        assertEquals(2, c.get("complaint_status").getAsInt());
        assertTrue(AppRun.api(token, "Mastertask/compProgress?complaint_id=1", null).toString().contains("当天暴雨堵车"));
    }

    /** Job 28 rules: text under 5 characters is refused; from the list row, a statement without photos. */
    @Test
    public void statementNeedsFiveCharactersAndMayHaveNoPhotos() throws Exception {
        AppRun.click(orderTab(), R.id.layout_complaint);
        ComplaintListActivity list = AppRun.next(ComplaintListActivity.class);
        AppRun.until("complaint lists", () -> AppRun.rows(list.findViewById(R.id.recycler_all)) == 3);
        // Row 0 is complaint 2; its own tv_make_a_statement opens the statement screen without
        // going through the detail.
        View row = AppRun.row(list.findViewById(R.id.recycler_all), 0); // 维修后仍有问题, being handled
        AppRun.tap(row.findViewById(R.id.tv_make_a_statement));
        MakeAStatementActivity statement = AppRun.next(MakeAStatementActivity.class);
        // "没问题" is three characters, below the minimum of five, so submitting shows the hint
        // string as a toast and the activity stays open.
        AppRun.type(statement, R.id.edit_context, "没问题");
        AppRun.click(statement, R.id.btn_submit);
        assertEquals(statement.getString(R.string.make_a_statement_edit_hint), AppRun.toast());
        assertFalse(statement.isFinishing());

        // Eight characters pass the check; no photos were added, and the statement is still
        // accepted.
        AppRun.type(statement, R.id.edit_context, "遥控器电池没电了");
        AppRun.click(statement, R.id.btn_submit);
        AppRun.until("statement sent", () -> "申诉已提交".equals(AppRun.toast()));
        assertEquals(2, AppRun.api(token, "Mastertask/complaintDetail?complaint_id=2", null)
                .getAsJsonObject("data").get("complaint_status").getAsInt());
    }

    /** Job 29: pending and paid penalties; paying one goes to the payment page and ends in the failure screen. */
    @Test
    public void defaultRecordsAndPayingAPenalty() throws Exception {
        AppRun.click(orderTab(), R.id.layout_complaint);
        // Penalty records are reached from the complaint list's tv_default_records link.
        AppRun.click(AppRun.next(ComplaintListActivity.class), R.id.tv_default_records);
        DefaultRecordsActivity records = AppRun.next(DefaultRecordsActivity.class);
        // Two pending penalties and one paid one fill the two recyclers.
        AppRun.until("records", () -> AppRun.rows(records.findViewById(R.id.recycler_pending_payment)) == 2 && AppRun.rows(records.findViewById(R.id.recycler_paid)) == 1);
        View pending = AppRun.row(records.findViewById(R.id.recycler_pending_payment), 0);
        assertTrue(AppRun.shownTexts(pending).contains("服务被投诉属实（订单T20240518013）"));

        AppRun.tap(pending.findViewById(R.id.tv_immediate_payment));
        PaymentPageActivity pay = AppRun.next(PaymentPageActivity.class);
        // The first pending penalty carries 20.00 onto the payment page.
        assertEquals("20.00", AppRun.text(pay, R.id.tv_money));
        AppRun.click(pay, R.id.btn_submit);
        // Submitting opens the result screen with the failure title and finishes the payment page.
        PayResultActivity result = AppRun.next(PayResultActivity.class);
        assertEquals(result.getString(R.string.pay_fail), AppRun.text(result, R.id.tv_title));
        assertTrue(pay.isFinishing());
        // The order was made (payFine) but nothing was paid: the penalty is still pending.
        assertEquals(2, AppRun.api(token, "Mastertask/punishList?type=0&page=1", null).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Jobs 30, 31: comments by tab with the favourable rate, a reply from the list (short replies refused). */
    @Test
    public void browseCommentsAndReply() throws Exception {
        AppRun.click(orderTab(), R.id.layout_comment);
        CommentListActivity list = AppRun.next(CommentListActivity.class);
        AppRun.until("comment lists", () -> AppRun.rows(list.findViewById(R.id.recycler_all)) == 3 && AppRun.rows(list.findViewById(R.id.recycler_unanswered)) == 2);
        // The favourable rate is computed over the three comments in the stub data and shown as a
        // whole percentage.
        assertEquals("67%", AppRun.text(list, R.id.tv_favorable_rate));
        assertTrue(AppRun.text(list, R.id.btn_unanswered).contains("2"));
        AppRun.click(list, R.id.btn_unanswered);
        // Row 0 of the unanswered list is the comment 效果一般.
        View row = AppRun.row(list.findViewById(R.id.recycler_unanswered), 0);
        assertTrue(AppRun.shownTexts(row).contains("效果一般"));

        AppRun.tap(row.findViewById(R.id.btn_answered));
        ReplyToCommentsActivity reply = AppRun.next(ReplyToCommentsActivity.class);
        // "抱歉" is two characters, under the minimum length for a reply, so the hint string comes
        // back as a toast.
        AppRun.type(reply, R.id.edit_context, "抱歉");
        AppRun.click(reply, R.id.btn_submit);
        assertEquals(reply.getString(R.string.reply_to_comments_edit_hint), AppRun.toast());
        AppRun.type(reply, R.id.edit_context, "已再次上门检查制热");
        AppRun.click(reply, R.id.btn_submit);
        AppRun.until("replied", () -> "回复成功".equals(AppRun.toast()));
        assertTrue(reply.isFinishing());
        // type=1 lists unanswered comments; after this reply 效果一般 is gone while 师傅很专业 remains, and
        // replyFromOrderDetail then answers it.
        String unanswered = AppRun.api(token, "Mastertask/taskComments?type=1&page=1", null).toString();
        assertTrue(unanswered.contains("师傅很专业") && !unanswered.contains("效果一般"));
    }

    /** Job 31 from the order detail: a completed order's unanswered comment. */
    @Test
    public void replyFromOrderDetail() throws Exception {
        AppRun.click(orderTab(), R.id.layout_successful_trade);
        ProcessOrderListActivity list = AppRun.next(ProcessOrderListActivity.class);
        AppRun.until("orders", () -> AppRun.rows(list.findViewById(R.id.recycler)) > 0);
        // Rows are searched for order T20240520012; if none matches, nothing is tapped and the
        // detail screen never opens.
        for (int i = 0; i < AppRun.rows(list.findViewById(R.id.recycler)); i++) {
            View row = AppRun.row(list.findViewById(R.id.recycler), i);
            if (AppRun.shownTexts(row).contains("T20240520012")) {
                AppRun.tap(row);
                break;
            }
        }
        ProcessOrderDetailActivity detail = AppRun.next(ProcessOrderDetailActivity.class);
        // The reply link appears only once the detail has loaded the order's unanswered comment.
        AppRun.until("detail", () -> detail.findViewById(R.id.tv_answered).isShown());
        AppRun.click(detail, R.id.tv_answered);
        ReplyToCommentsActivity reply = AppRun.next(ReplyToCommentsActivity.class);
        AppRun.type(reply, R.id.edit_context, "感谢您的好评");
        AppRun.click(reply, R.id.btn_submit);
        AppRun.until("replied", () -> "回复成功".equals(AppRun.toast()));
        // 师傅很专业 belongs to order T20240520012, so once it is answered it leaves the unanswered
        // list.
        assertFalse(AppRun.api(token, "Mastertask/taskComments?type=1&page=1", null).toString().contains("师傅很专业"));
    }
}
