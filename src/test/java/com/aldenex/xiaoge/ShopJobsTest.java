/*
 * Drives the shop, address, payment and goods-order screens end to end under Robolectric, with
 * StubServer answering the app's API calls, then checks what the server reports through
 * AppRun.api. setUp starts the server and gets a token for one phone number; each test clicks
 * views, waits on asynchronous loads with AppRun.until and picks up each newly started screen with
 * AppRun.next. Results between screens are handed back explicitly through answer. WeChat answers
 * are built by fromWeChat before the pay entry screen opens and are replayed into it later.
 */
package com.aldenex.xiaoge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.good.AddressListActivity;
import com.aldenex.xiaoge.activity.good.ConfirmGoodOrderActivity;
import com.aldenex.xiaoge.activity.good.EditAddressActivity;
import com.aldenex.xiaoge.activity.good.GoodDetailActivity;
import com.aldenex.xiaoge.activity.good.GoodListActivity;
import com.aldenex.xiaoge.activity.good.GoodOrderDetailActivity;
import com.aldenex.xiaoge.activity.good.MyGoodOrderActivity;
import com.aldenex.xiaoge.activity.good.PayResultActivity;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;
import com.aldenex.xiaoge.activity.order.ComplaintListActivity;
import com.aldenex.xiaoge.activity.order.DefaultRecordsActivity;
import com.aldenex.xiaoge.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop, delivery addresses, payment and goods orders (jobs 32-37, 74, 75), run from SplashActivity
 * against the backend replacement. Alipay's stand-in answers unpaid; WeChat is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private StubServer server;
    /**
     * Token for phone 13800000001, used to call the API directly and check the server side of what
     * the screens did.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        token = AppRun.token("13800000001");
    }

    @After
    public void tearDown() {
        // Runs before server.stop, so whatever work AppRun.settle lets finish still has a server
        // to answer it.
        AppRun.settle();
        server.stop();
    }

    /** Jobs 32-35 and 74: shop, category, good, 3 of it, another address and a note, Alipay; the order waits unpaid. */
    @Test
    public void buyGoodWithAlipay() throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_shopping_mall);
        RecyclerView categories = main.findViewById(R.id.recycler_category);
        RecyclerView types = main.findViewById(R.id.recycler_type);
        // Both lists load from the server; the category list is expected to hold 3 rows and the
        // type list 2 before any row is clicked.
        AppRun.until("categories", () -> categories.getAdapter().getItemCount() == 3 && types.getAdapter().getItemCount() == 2);
        // Selecting the second category refreshes the type list, and waiting for its first row to
        // read 电动工具 confirms that the refresh has landed before that row is clicked.
        AppRun.row(categories, 1).performClick();
        AppRun.until("tool types", () -> AppRun.shownTexts(AppRun.row(types, 0)).contains("电动工具"));
        AppRun.row(types, 0).performClick();

        GoodListActivity list = AppRun.next(GoodListActivity.class);
        assertEquals("电动工具", AppRun.text(list, R.id.tv_title));
        RecyclerView goods = list.findViewById(R.id.recycler);
        AppRun.until("goods", () -> goods.getAdapter().getItemCount() == 2);
        assertEquals("[数字万用表, ¥89.00]", AppRun.shownTexts(AppRun.row(goods, 1)).toString());
        AppRun.row(goods, 1).performClick();

        GoodDetailActivity detail = AppRun.next(GoodDetailActivity.class);
        AppRun.until("good detail", () -> AppRun.text(detail, R.id.tv_name).equals("数字万用表"));
        // Two taps raise the quantity from 1 to 3, which the confirmation prices at 3 × 89.00 =
        // 267.00.
        AppRun.click(detail, R.id.tv_add);
        AppRun.click(detail, R.id.tv_add);
        assertEquals("3", AppRun.text(detail, R.id.tv_num));
        AppRun.click(detail, R.id.btn_submit);

        ConfirmGoodOrderActivity confirm = AppRun.next(ConfirmGoodOrderActivity.class);
        // The default address arrives asynchronously, so the test waits for the name to appear
        // before reading the address and total.
        AppRun.until("default address", () -> AppRun.text(confirm, R.id.tv_user_name).equals("王建国"));
        assertEquals("北京市丰台区丰台北路8号仓库A区", AppRun.text(confirm, R.id.tv_address));
        assertEquals("¥267.00", AppRun.text(confirm, R.id.tv_total_price));
        // The address picker is opened for a result, and the second row is chosen so that the
        // order uses a different address from the default.
        AppRun.click(confirm, R.id.layout_select_address);
        AddressListActivity addresses = AppRun.next(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recycler);
        AppRun.until("addresses", () -> rows.getAdapter().getItemCount() == 2);
        AppRun.row(rows, 1).performClick();
        // The chosen address only reaches the confirmation screen once the picker's result is
        // delivered back to it.
        answer(confirm, addresses);
        assertEquals("北京市朝阳区朝阳路100号3号楼2单元501", AppRun.text(confirm, R.id.tv_address));
        AppRun.type(confirm, R.id.edit_msg, "放门卫室");
        AppRun.click(confirm, R.id.btn_to_pay);

        PaymentPageActivity payment = AppRun.next(PaymentPageActivity.class);
        // The payment page shows the amount without the currency sign, and Alipay is preselected.
        assertEquals("267.00", AppRun.text(payment, R.id.tv_money));
        assertTrue(((CheckBox) payment.findViewById(R.id.cb_alipay)).isChecked());
        // PayTask as built for these tests always returns resultStatus 6001, so submitting leads
        // to the failure page and closes the payment page.
        AppRun.click(payment, R.id.btn_submit);
        PayResultActivity result = AppRun.next(PayResultActivity.class);
        assertEquals("支付失败", AppRun.text(result, R.id.tv_title));
        assertTrue(payment.isFinishing());

        // The first entry of the WAITPAY list is taken as the order just placed.
        JsonObject order = AppRun.ok(AppRun.api(token, "order/orderList?type=WAITPAY", null)).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("数字万用表", order.get("goods_name").getAsString());
        assertEquals(3, order.get("goods_num").getAsInt());
        assertEquals(267, order.get("amount").getAsDouble(), 0);
        // The server keeps the street address on its own, while the confirmation screen shows it
        // with the house-number part appended.
        assertEquals("北京市朝阳区朝阳路100号", order.get("address").getAsString());
        assertEquals("放门卫室", order.get("user_note").getAsString());
        assertEquals("支付宝", order.get("pay_name").getAsString());
    }

    /** Job 34: from the order confirmation, add an address, edit it, delete it. */
    @Test
    public void manageAddresses() throws Exception {
        // The gift bag is used because its path to the confirmation screen is the shortest.
        ConfirmGoodOrderActivity confirm = confirmGiftBag();
        AppRun.click(confirm, R.id.layout_select_address);
        AddressListActivity list = AppRun.next(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        AppRun.until("addresses", () -> rows.getAdapter().getItemCount() == 2);

        // In add mode the editor is titled 新增地址 and hides its delete button.
        AppRun.click(list, R.id.btn_add);
        EditAddressActivity add = AppRun.next(EditAddressActivity.class);
        assertEquals("新增地址", AppRun.text(add, R.id.tv_title));
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        AppRun.type(add, R.id.edit_user_name, "李四");
        AppRun.type(add, R.id.edit_user_phone, "13700000000");
        AppRun.type(add, R.id.edit_address, "上海市浦东新区世纪大道1号");
        AppRun.type(add, R.id.edit_house_num, "8楼");
        AppRun.click(add, R.id.btn_save);
        // Waiting until the editor is finishing ensures that the save has been answered before the
        // toast is read.
        AppRun.until("address added", add::isFinishing);
        assertEquals("地址已添加", AppRun.toast());
        // restart cycles the list activity so that it fetches again; the new address is expected
        // at row 0, with its house number appended to the street.
        AppRun.restart(list);
        AppRun.until("3 addresses", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("[李四, 13700000000, 上海市浦东新区世纪大道1号8楼, 编辑]", AppRun.shownTexts(AppRun.row(rows, 0)).toString());

        // Tapping layout_edit opens the same editor in edit mode, filled in from that row.
        AppRun.row(rows, 0).findViewById(R.id.layout_edit).performClick();
        EditAddressActivity edit = AppRun.next(EditAddressActivity.class);
        assertEquals("编辑地址", AppRun.text(edit, R.id.tv_title));
        assertEquals("8楼", AppRun.text(edit, R.id.edit_house_num));
        AppRun.type(edit, R.id.edit_house_num, "9楼");
        AppRun.click(edit, R.id.btn_save);
        AppRun.until("address edited", edit::isFinishing);
        assertEquals("地址已修改", AppRun.toast());
        AppRun.restart(list);
        AppRun.until("edited row", () -> rows.getAdapter().getItemCount() == 3
                && AppRun.shownTexts(AppRun.row(rows, 0)).contains("上海市浦东新区世纪大道1号9楼"));

        // Deleting also goes through the edit entry, because btn_delete is shown only in edit
        // mode.
        AppRun.row(rows, 0).findViewById(R.id.layout_edit).performClick();
        EditAddressActivity delete = AppRun.next(EditAddressActivity.class);
        AppRun.click(delete, R.id.btn_delete);
        AppRun.until("address deleted", delete::isFinishing);
        assertEquals("地址已删除", AppRun.toast());
        AppRun.restart(list);
        AppRun.until("2 addresses", () -> rows.getAdapter().getItemCount() == 2);
        // A count of 2 on the server as well as in the list confirms that the delete reached the
        // server.
        assertEquals(2, AppRun.ok(AppRun.api(token, "master/getAddressList?page=1", null)).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Job 33 rules: the gift bag's quantity is fixed at 1; no address, no payment. */
    @Test
    public void giftBagWithoutAddressRefused() throws Exception {
        // Both addresses are removed through the API before the screens open, so the confirmation
        // has no default address to show.
        AppRun.ok(AppRun.api(token, "master/delAddress?address_id=1", null));
        AppRun.ok(AppRun.api(token, "master/delAddress?address_id=2", null));
        ConfirmGoodOrderActivity confirm = confirmGiftBag();
        assertEquals("x1", AppRun.text(confirm, R.id.tv_num));
        assertEquals("请添加收货地址", AppRun.text(confirm, R.id.tv_user_name));
        // Paying without an address must only toast: the screen stays open and no activity is
        // started.
        AppRun.click(confirm, R.id.btn_to_pay);
        assertEquals("请选择收货地址", AppRun.toast());
        assertFalse(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /**
     * Jobs 36, 35, 75: a pending order paid by WeChat, which is not installed, fails; repaying the same order
     * (not a bond) by WeChat, which this time answers paid, shows success and opens the order.
     */
    @Test
    public void payPendingOrderWithWeChat() throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_my);
        AppRun.click(main, R.id.layout_pending_payment);
        MyGoodOrderActivity orders = AppRun.next(MyGoodOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recycler);
        // Exactly one order is expected to be waiting for payment, and its tv_pay button opens the
        // payment page for it.
        AppRun.until("pending orders", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(AppRun.shownTexts(AppRun.row(rows, 0)).contains("G20240601000002"));
        AppRun.row(rows, 0).findViewById(R.id.tv_pay).performClick();

        PaymentPageActivity payment = AppRun.next(PaymentPageActivity.class);
        assertEquals("89.00", AppRun.text(payment, R.id.tv_money));
        // Choosing WeChat and submitting opens WXPayEntryActivity, which finishes at once with
        // ERR_UNSUPPORT in its wx_key_pay_result extra.
        AppRun.click(payment, R.id.layout_wx);
        AppRun.click(payment, R.id.btn_submit);
        WXPayEntryActivity entry = AppRun.next(WXPayEntryActivity.class);
        assertTrue(entry.isFinishing());
        assertEquals(BaseResp.ErrCode.ERR_UNSUPPORT, shadowOf(entry).getResultIntent().getIntExtra("wx_key_pay_result", 0));
        // Delivering the entry screen's result to the payment page is what opens the failure page.
        answer(payment, entry);
        PayResultActivity failed = AppRun.next(PayResultActivity.class);
        assertEquals("支付失败", AppRun.text(failed, R.id.tv_title));

        // Repaying asks WeChat again for the same order (not a bond). This time WeChat's app answers the entry
        // screen paid, as it would when installed; its answer is sent first, so that the page's own request is
        // the one Robolectric matches the result to.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Intent weChat = fromWeChat(paid);
        AppRun.click(failed, R.id.layout_repay);
        PaymentPageActivity repay = AppRun.next(PaymentPageActivity.class);
        AppRun.click(repay, R.id.layout_wx);
        AppRun.click(repay, R.id.btn_submit);
        WXPayEntryActivity again = AppRun.next(WXPayEntryActivity.class);
        // The kept intent reaches the already open entry screen through onNewIntent, as WeChat's
        // answer would.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(again, weChat);
        // The default of -3 differs from the expected 0, so a missing extra cannot pass as a
        // success.
        assertEquals(0, shadowOf(again).getResultIntent().getIntExtra("wx_key_pay_result", -3));
        answer(repay, again);
        PayResultActivity success = AppRun.next(PayResultActivity.class);
        assertEquals("支付成功", AppRun.text(success, R.id.tv_title));
        // The success page's btn_see_order opens the detail of the order that was just paid.
        AppRun.click(success, R.id.btn_see_order);
        GoodOrderDetailActivity detail = AppRun.next(GoodOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_good_order_code).equals("G20240601000002"));
    }

    /** Jobs 35, 75 rule: a penalty (like a bond) paid shows only a toast, no result page. */
    @Test
    public void penaltyPaidOnlyToasts() throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_order);
        AppRun.click(main, R.id.layout_complaint);
        // The penalty list is reached from the order tab, through the complaint list to its
        // default records.
        AppRun.click(AppRun.next(ComplaintListActivity.class), R.id.tv_default_records);
        DefaultRecordsActivity records = AppRun.next(DefaultRecordsActivity.class);
        RecyclerView pending = records.findViewById(R.id.recycler_pending_payment);
        // Two unpaid penalties are expected, and the first one is paid.
        AppRun.until("penalties", () -> pending.getAdapter().getItemCount() == 2);
        AppRun.row(pending, 0).findViewById(R.id.tv_immediate_payment).performClick();

        PaymentPageActivity payment = AppRun.next(PaymentPageActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The paid answer is built before the payment page starts the entry screen, for the same
        // reason as in the WeChat repayment test above.
        Intent weChat = fromWeChat(paid);
        AppRun.click(payment, R.id.layout_wx);
        AppRun.click(payment, R.id.btn_submit);
        WXPayEntryActivity entry = AppRun.next(WXPayEntryActivity.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(entry, weChat);
        answer(payment, entry);
        // A paid penalty ends with the success toast and a finished payment page.
        assertEquals("支付成功", AppRun.toast());
        assertTrue(payment.isFinishing());
        // Idling 200 ms lets any delayed start happen before the test checks that nothing was
        // started, not even a result page.
        AppRun.idle(200);
        assertNull(shadowOf((Application) AppRun.app()).getNextStartedActivity());
    }

    /** Job 37: each order's actions by its state: cancel, logistics, confirm receipt, delete (list and detail). */
    @Test
    public void actOnGoodOrders() throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_my);
        AppRun.click(main, R.id.layout_good_all_orders);
        MyGoodOrderActivity orders = AppRun.next(MyGoodOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recycler);
        AppRun.until("all orders", () -> rows.getAdapter().getItemCount() == 5);
        // newest first: unpaid, paid, shipped, cancelled, received
        assertEquals(View.VISIBLE, AppRun.row(rows, 0).findViewById(R.id.tv_pay).getVisibility());
        // The paid row hides its whole button group, while the cancelled row at index 3 offers
        // delete.
        assertEquals(View.GONE, AppRun.row(rows, 1).findViewById(R.id.layout_btn_group).getVisibility());
        assertEquals(View.VISIBLE, AppRun.row(rows, 3).findViewById(R.id.tv_delete).getVisibility());

        AppRun.row(rows, 0).findViewById(R.id.tv_cancel).performClick();
        // After a cancel the list still holds 5 rows, and the server keeps the order with status
        // -1 instead of removing it.
        AppRun.until("cancelled", () -> "订单已取消".equals(AppRun.toast()) && rows.getAdapter().getItemCount() == 5);
        assertEquals(-1, order("G20240601000002").get("status").getAsInt());

        // The logistics button of the shipped row opens a dialog, reached through
        // ShadowDialog.getLatestDialog, that shows the carrier and tracking number; btn_submit
        // closes it.
        AppRun.row(rows, 2).findViewById(R.id.tv_view_Logistics).performClick();
        View logistics = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(logistics).containsAll(Arrays.asList("中通快递", "ZT9876543210")));
        logistics.findViewById(R.id.btn_submit).performClick();
        AppRun.row(rows, 2).findViewById(R.id.tv_confirm_receipt).performClick();
        AppRun.until("received", () -> "已确认收货".equals(AppRun.toast()));
        // Confirming receipt moves that order to status 3 on the server.
        assertEquals(3, order("G20240525000004").get("status").getAsInt());

        // The list reloads after the receipt confirmation, so the test waits for it before using
        // row indices again.
        AppRun.until("reloaded", () -> rows.getAdapter().getItemCount() == 5);
        // Row 3 is the order that was cancelled beforehand, not the one cancelled in this test.
        AppRun.row(rows, 3).findViewById(R.id.tv_delete).performClick();
        AppRun.until("deleted", () -> "订单已删除".equals(AppRun.toast()) && rows.getAdapter().getItemCount() == 4);

        // Row 0 is the order cancelled above; its detail shows 已取消 and can delete it there too.
        AppRun.row(rows, 0).performClick();
        GoodOrderDetailActivity detail = AppRun.next(GoodOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_status).equals("已取消"));
        assertEquals("G20240601000002", AppRun.text(detail, R.id.tv_good_order_code));
        AppRun.click(detail, R.id.tv_delete);
        AppRun.until("detail closed", detail::isFinishing);
        // Five orders less the two deleted leaves 3 on the server.
        assertEquals(3, AppRun.ok(AppRun.api(token, "order/orderList?type=&page=1", null)).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Shop, first category (gift bags), 新手礼包, the gift bag (quantity fixed), submit: the order confirmation. */
    private ConfirmGoodOrderActivity confirmGiftBag() throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_shopping_mall);
        RecyclerView types = main.findViewById(R.id.recycler_type);
        // No category is clicked: the type list shown on load is used, its first row being the
        // gift-bag type.
        AppRun.until("gift bag types", () -> types.getAdapter().getItemCount() == 2);
        AppRun.row(types, 0).performClick();
        GoodListActivity list = AppRun.next(GoodListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recycler);
        AppRun.until("gift bags", () -> goods.getAdapter().getItemCount() == 1);
        AppRun.row(goods, 0).performClick();
        GoodDetailActivity detail = AppRun.next(GoodDetailActivity.class);
        AppRun.until("gift bag", () -> AppRun.text(detail, R.id.tv_name).equals("新手大礼包"));
        // With tv_add hidden, the quantity stays at 1.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add).getVisibility());
        AppRun.click(detail, R.id.btn_submit);
        return AppRun.next(ConfirmGoodOrderActivity.class);
    }

    /** WeChat's answer to the pay entry screen, as the SDK carries it from WeChat's app. */
    private static Intent fromWeChat(PayResp resp) {
        // The bundle carries the response fields plus the token entry that marks it as a message,
        // as the WeChat SDK expects from WeChat's app.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // MMessageActV2.send starts the named entry activity in this app, and the started intent
        // is then taken off the shadow application's queue so that it can be replayed into a
        // chosen entry screen.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppRun.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // The assertion fails the test if the SDK refuses to send.
        assertTrue(MMessageActV2.send(AppRun.app(), args));
        return shadowOf((Application) AppRun.app()).getNextStartedActivity();
    }

    /** Hands the result that a screen started for a result has set back to the screen that started it. */
    private static void answer(Activity caller, Activity called) {
        // Robolectric does not deliver activity results by itself; this passes the called screen's
        // result code and intent to the caller, matched to the request by the called screen's
        // start intent.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /**
     * Reads one order's detail from the server by its order number, so that tests can check status
     * changes made through the screens.
     */
    private JsonObject order(String sn) {
        return AppRun.ok(AppRun.api(token, "order/orderDetail?order_sn=" + sn, null)).getAsJsonObject("data");
    }
}
