/*
 * End-to-end Robolectric checks of the My tab. Each test gets a token from the stub backend, walks
 * from the launcher through the screens by clicks and typing via AppRun, and asserts toasts, shown
 * texts and what the backend recorded. A fresh StubServer is started before each test and stopped
 * after it, and WxInfo is cleared so no WeChat openId carries between tests. A screen left for a
 * child screen is brought back with a pause-stop-restart-resume cycle, and the test then waits for
 * the reloaded data instead of reading it at once. Requests bound for WeChat are caught by a proxy
 * over MyApp's API object and kept in a per-test list.
 */
package com.aldenex.xiaoge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.activity.good.PayResultActivity;
import com.aldenex.xiaoge.activity.good.PaymentPageActivity;
import com.aldenex.xiaoge.activity.my.BindAlipayActivity;
import com.aldenex.xiaoge.activity.my.BindBlankActivity;
import com.aldenex.xiaoge.activity.my.BindWxActivity;
import com.aldenex.xiaoge.activity.my.BondExplainActivity;
import com.aldenex.xiaoge.activity.my.BondPaymentRecordActivity;
import com.aldenex.xiaoge.activity.my.CashOutActivity;
import com.aldenex.xiaoge.activity.my.CashOutSelectTypeActivity;
import com.aldenex.xiaoge.activity.my.DetailsOfReceiptsAndPaymentsActivity;
import com.aldenex.xiaoge.activity.my.EditAnotherMobileActivity;
import com.aldenex.xiaoge.activity.my.EditPhoneActivity;
import com.aldenex.xiaoge.activity.my.FeedbackActivity;
import com.aldenex.xiaoge.activity.my.LockBalanceActivity;
import com.aldenex.xiaoge.activity.my.MyBondActivity;
import com.aldenex.xiaoge.activity.my.MyInvitationActivity;
import com.aldenex.xiaoge.activity.my.MyWalletActivity;
import com.aldenex.xiaoge.activity.my.PersonalInfoActivity;
import com.aldenex.xiaoge.activity.my.SetCenterActivity;
import com.aldenex.xiaoge.activity.my.SetNoticeActivity;
import com.aldenex.xiaoge.activity.my.SetPasswordActivity;
import com.aldenex.xiaoge.activity.my.ToPayTheDepositActivity;
import com.aldenex.xiaoge.activity.my.WithdrawalsRecordActivity;
import com.aldenex.xiaoge.data.WxInfo;
import com.aldenex.xiaoge.dialog.SelectBlankDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab's jobs (numbers of jobs.md): profile and phones (43-45), wallet and cash-out (52-59),
 * bond (60-61), invitation (62) and settings (63-67), each from the launcher on, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * Backend for the app under test. It is created in setUp, stopped in tearDown, and read
     * directly through AppRun.state when a test checks what the app submitted.
     */
    private StubServer server;
    /** Requests the app sent to WeChat (the real SDK sends nothing without WeChat installed). */
    private final List<BaseReq> wxSent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Clears the stored WeChat identity, so the WeChat bind flow starts unauthorized until the
        // recorded sign-in answer arrives.
        WxInfo.save(null, null);
    }

    @After
    public void tearDown() {
        // Settles the app first, while the server still answers, and only then stops the server.
        AppRun.settle();
        server.stop();
    }

    // ---- helpers ----

    /** Asks for an SMS code on the screen and reads it from the backend's log once the countdown runs. */
    private static String sendCode(Activity screen, String mobile) {
        // The screen must already hold the mobile the code is for, either typed by the test or
        // prefilled as on the bind screens. The code is then looked up in the backend's log under
        // the mobile passed here.
        AppRun.click(screen, R.id.tv_code_time);
        // The code button turning disabled marks the start of the countdown, which is taken as the
        // request having gone out. Reading the log before that could find no code.
        AppRun.until("SMS code", () -> !screen.findViewById(R.id.tv_code_time).isEnabled());
        return AppRun.smsCode(mobile);
    }

    /** Back on a screen the user left for another one. */
    private static void back(ActivityController<?> screen) {
        // Callers wait after this for values that only a reload shows, such as the emergency phone
        // becoming 13900000009.
        screen.pause().stop().restart().resume();
    }

    /** From the launcher to the My tab of an installed, logged-in app, its personal center loaded. */
    private static MainActivity myTab(String token) {
        // With a token, AppRun.main yields the home screen logged in as that worker.
        MainActivity main = AppRun.main(token);
        AppRun.click(main, R.id.layout_my);
        // A non-empty id-card status line is taken as the sign that the tab's data has arrived.
        // The null check covers the moment before the tab's view exists.
        AppRun.until("personal center", () -> main.findViewById(R.id.tv_id_card_status_des) != null
                && !AppRun.text(main, R.id.tv_id_card_status_des).isEmpty());
        return main;
    }

    private static void toastIs(String expected) {
        // Polls instead of reading once, for toasts that appear only after a backend reply. A
        // plain assertEquals on AppRun.toast() is used where the screen rejects input by itself
        // and the toast is already up.
        AppRun.until("toast " + expected, () -> expected.equals(AppRun.toast()));
    }

    private static String str(int id) {
        // Expected hint texts are read from the app's own resources instead of being written out,
        // so they follow its strings file.
        return AppRun.app().getString(id);
    }

    // ---- profile (43, 44, 45) ----

    @Test
    public void personalInfoAndPhones() throws Exception {
        // Seeded worker 13800000001, whose info shows name 王建国 and emergency phone 13900000001
        // before the edits.
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_user_info);
        // Kept as a controller so back(infoScreen) can drive its lifecycle after the edit screens
        // finish.
        ActivityController<PersonalInfoActivity> infoScreen = AppRun.nextController(PersonalInfoActivity.class);
        PersonalInfoActivity info = infoScreen.get();
        AppRun.until("personal info", () -> AppRun.text(info, R.id.tv_phone).equals("13800000001"));
        assertEquals("王建国", AppRun.text(info, R.id.tv_name));
        assertEquals("13900000001", AppRun.text(info, R.id.tv_emergency_contact_phone));

        // 45: another mobile, empty caught
        AppRun.click(info, R.id.layout_emergency_contact_phone);
        EditAnotherMobileActivity another = AppRun.next(EditAnotherMobileActivity.class);
        // Submitting with the field empty is rejected on the screen, which is why the toast is
        // read at once.
        AppRun.click(another, R.id.btn_submit);
        assertEquals(str(R.string.change_mobile_hint), AppRun.toast());
        AppRun.type(another, R.id.edit_mobile, "13900000009");
        AppRun.click(another, R.id.btn_submit);
        toastIs("紧急联系电话已修改");
        assertTrue(another.isFinishing());
        back(infoScreen);
        AppRun.until("reloaded", () -> AppRun.text(info, R.id.tv_emergency_contact_phone).equals("13900000009"));

        // 44: the bound phone, with an SMS code
        AppRun.click(info, R.id.layout_phone);
        EditPhoneActivity phone = AppRun.next(EditPhoneActivity.class);
        // Asking for a code before any mobile is typed gets the same mobile hint as the empty
        // submit above.
        AppRun.click(phone, R.id.tv_code_time);
        assertEquals(str(R.string.change_mobile_hint), AppRun.toast());
        AppRun.type(phone, R.id.edit_mobile, "13800000009");
        // With a mobile but no code, submit is refused with the code hint, so the mobile is
        // checked before the code.
        AppRun.click(phone, R.id.btn_submit);
        assertEquals(str(R.string.change_code_hint), AppRun.toast());
        AppRun.type(phone, R.id.edit_code, sendCode(phone, "13800000009"));
        AppRun.click(phone, R.id.btn_submit);
        toastIs("手机号已修改");
        assertTrue(phone.isFinishing());
        back(infoScreen);
        AppRun.until("reloaded", () -> AppRun.text(info, R.id.tv_phone).equals("13800000009"));
        // Confirms that the change reached the backend and not only the screen.
        assertEquals("13800000009", AppRun.api(token, "Master/userInfo", null).getAsJsonObject("data").get("mobile").getAsString());
    }

    // ---- wallet and cash-out (52, 53, 54, 58) ----

    @Test
    public void bindWeChatAndCashOut() throws Exception {
        String token = AppRun.token("13800000001");
        // The recorder must be in place before the bind screen asks WeChat to sign in, because the
        // request is read back from wxSent.
        installWxRecorder();
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_wallet);
        ActivityController<MyWalletActivity> walletScreen = AppRun.nextController(MyWalletActivity.class);
        MyWalletActivity wallet = walletScreen.get();
        AppRun.until("wallet", () -> !AppRun.text(wallet, R.id.tv_drawable_balance).isEmpty());
        // Seeded balances: 1415.50 drawable plus 315.00 locked gives the 1730.50 total.
        assertEquals("1415.50", AppRun.text(wallet, R.id.tv_drawable_balance));
        assertEquals("315.00", AppRun.text(wallet, R.id.tv_lock_balance));
        assertEquals("1730.50", AppRun.text(wallet, R.id.tv_total_balance));

        // layout_wx picks WeChat in the type picker, and the cash-out screen titles itself to
        // match.
        ActivityController<CashOutActivity> cashOutScreen = cashOut(wallet, R.id.layout_wx);
        CashOutActivity cashOut = cashOutScreen.get();
        assertEquals(str(R.string.cash_out_wx), AppRun.text(cashOut, R.id.tv_account_title));
        AppRun.type(cashOut, R.id.edit_cash_out_money, "100");
        // A valid amount of 100 still fails while no WeChat account is bound.
        AppRun.click(cashOut, R.id.btn_next);
        assertEquals(str(R.string.cash_out_bind_account_hint), AppRun.toast());

        // 54: WeChat answers the sign-in to WXEntryActivity, which saves the openId (no nickname) in WxInfo
        AppRun.click(cashOut, R.id.layout_account);
        ActivityController<BindWxActivity> bindScreen = AppRun.nextController(BindWxActivity.class);
        BindWxActivity bind = bindScreen.get();
        AppRun.until("account", () -> AppRun.text(bind, R.id.tv_phone).equals("13800000001"));
        AppRun.click(bind, R.id.btn_submit);
        assertEquals(str(R.string.cash_out_bind_wx_account_hint), AppRun.toast());
        AppRun.click(bind, R.id.tv_authorized);
        // This is the first and only request sent so far. wxSent belongs to the test instance, so
        // it starts empty in each test.
        SendAuth.Req asked = (SendAuth.Req) wxSent.get(0);
        assertEquals("snsapi_userinfo", asked.scope);
        // Pausing mirrors WeChat coming to the front. WXEntryActivity then gets the answer
        // carrying the request's own state and openId oWx0001, and finishes itself.
        bindScreen.pause();
        assertTrue(AppRun.wxAnswers(AppRun.auth(asked.state, "oWx0001")).isFinishing());
        // The authorized label is checked only after resume, once the openId is in WxInfo.
        bindScreen.resume();
        assertEquals(str(R.string.cash_out_bind_wx_authorized), AppRun.text(bind, R.id.tv_authorized));
        // Authorized but without a code, submit asks for the code.
        AppRun.click(bind, R.id.btn_submit);
        assertEquals(str(R.string.change_code_hint), AppRun.toast());
        AppRun.type(bind, R.id.edit_code, sendCode(bind, "13800000001"));
        AppRun.click(bind, R.id.btn_submit);
        toastIs("绑定成功");
        assertTrue(bind.isFinishing());

        // Back on cash-out, the account row shows the openId itself, since WxInfo holds no
        // nickname.
        back(cashOutScreen);
        AppRun.until("bound account", () -> AppRun.text(cashOut, R.id.tv_account).equals("oWx0001"));
        AppRun.click(cashOut, R.id.btn_next);
        toastIs("提现申请已提交");
        assertTrue(cashOut.isFinishing());
        // Reads the backend's state directly. The newest withdrawal is the last array entry.
        JsonArray withdrawals = AppRun.state(server).getAsJsonArray("withdrawals");
        JsonObject withdrawal = withdrawals.get(withdrawals.size() - 1).getAsJsonObject();
        // The WeChat route records account_type 2. The amount is stored as a negative movement:
        // -100 for a 100 cash-out.
        assertEquals(2, withdrawal.get("account_type").getAsInt());
        assertEquals(-100, withdrawal.get("amount").getAsDouble(), 0);
        back(walletScreen);
        // 1415.50 minus the 100 withdrawn leaves 1315.50 drawable after the reload.
        AppRun.until("wallet reloaded", () -> AppRun.text(wallet, R.id.tv_drawable_balance).equals("1315.50"));

        // 58: the withdrawal is listed, pending
        AppRun.click(wallet, R.id.layout_withdrawals_record);
        WithdrawalsRecordActivity records = AppRun.next(WithdrawalsRecordActivity.class);
        AppRun.until("records", () -> AppRun.shown(records).contains("提现到微信"));
        List<String> texts = AppRun.shown(records);
        // Each record shows its title followed by its status, so the status is the text right
        // after 提现到微信 in the shown list.
        assertEquals("审核中", texts.get(texts.indexOf("提现到微信") + 1));
    }

    /** From the wallet, through the type picker (its row, then next), to the cash-out screen with its info loaded. */
    private static ActivityController<CashOutActivity> cashOut(MyWalletActivity wallet, int typeRow) {
        // Each call opens a new picker, which finishes itself once next is pressed. The cash-out
        // controller is returned only after its balance line is filled, so callers can read
        // account and tip texts at once.
        AppRun.click(wallet, R.id.layout_cash_out);
        CashOutSelectTypeActivity type = AppRun.next(CashOutSelectTypeActivity.class);
        AppRun.click(type, typeRow);
        AppRun.click(type, R.id.btn_next);
        assertTrue(type.isFinishing());
        ActivityController<CashOutActivity> screen = AppRun.nextController(CashOutActivity.class);
        AppRun.until("account info", () -> !AppRun.text(screen.get(), R.id.tv_balance).isEmpty());
        return screen;
    }

    /** 53's checks (empty amount, under the minimum, no bound account) and 55: binding Alipay and a bank card. */
    @Test
    public void cashOutChecksAndBindAlipayAndBankCard() throws Exception {
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_wallet);
        ActivityController<MyWalletActivity> walletScreen = AppRun.nextController(MyWalletActivity.class);
        MyWalletActivity wallet = walletScreen.get();

        ActivityController<CashOutActivity> alipayScreen = cashOut(wallet, R.id.layout_alipay);
        CashOutActivity alipay = alipayScreen.get();
        // Alipay's account row starts out with the worker's mobile, before any Alipay account is
        // bound here.
        assertEquals("13800000001", AppRun.text(alipay, R.id.tv_account));
        String tips = AppRun.text(alipay, R.id.tv_cash_out_amount_tips);
        // The tip names the minimum of 100. The same tip text is the toast for every rejected
        // amount below.
        assertTrue(tips, tips.contains("100"));
        // '.', an empty field and 99.9 (just under 100) are all refused with that tip, and the
        // screen stays open.
        AppRun.type(alipay, R.id.edit_cash_out_money, ".");
        AppRun.click(alipay, R.id.btn_next);
        assertEquals(tips, AppRun.toast());
        AppRun.type(alipay, R.id.edit_cash_out_money, "");
        AppRun.click(alipay, R.id.btn_next);
        assertEquals(tips, AppRun.toast());
        AppRun.type(alipay, R.id.edit_cash_out_money, "99.9");
        AppRun.click(alipay, R.id.btn_next);
        assertEquals(tips, AppRun.toast());
        assertFalse(alipay.isFinishing());

        AppRun.click(alipay, R.id.layout_account);
        BindAlipayActivity bindAlipay = AppRun.next(BindAlipayActivity.class);
        // The bind form comes prefilled with the mobile as account and the worker's name.
        AppRun.until("account", () -> AppRun.text(bindAlipay, R.id.edit_account).equals("13800000001"));
        assertEquals("王建国", AppRun.text(bindAlipay, R.id.edit_name));
        // Replacing the account and submitting without a code gets the code hint.
        AppRun.type(bindAlipay, R.id.edit_account, "jianguo@example.com");
        AppRun.click(bindAlipay, R.id.btn_submit);
        assertEquals(str(R.string.change_code_hint), AppRun.toast());
        AppRun.type(bindAlipay, R.id.edit_code, sendCode(bindAlipay, "13800000001"));
        AppRun.click(bindAlipay, R.id.btn_submit);
        toastIs("绑定成功");
        back(alipayScreen);
        // After the reload, the cash-out screen shows the newly bound Alipay account.
        AppRun.until("rebound", () -> AppRun.text(alipay, R.id.tv_account).equals("jianguo@example.com"));
        // Closes this cash-out screen before the wallet is brought back for the bank-card route.
        AppRun.click(alipay, R.id.im_back);

        back(walletScreen);
        // The bank route starts unbound: a valid 100 is still refused with the bind-account hint.
        ActivityController<CashOutActivity> bankScreen = cashOut(wallet, R.id.layout_blank);
        CashOutActivity bank = bankScreen.get();
        AppRun.type(bank, R.id.edit_cash_out_money, "100");
        AppRun.click(bank, R.id.btn_next);
        assertEquals(str(R.string.cash_out_bind_account_hint), AppRun.toast());

        AppRun.click(bank, R.id.layout_account);
        BindBlankActivity bindBank = AppRun.next(BindBlankActivity.class);
        AppRun.until("account", () -> AppRun.text(bindBank, R.id.edit_phone).equals("13800000001"));
        // Name and card number alone are not enough. With no bank chosen, submit gives the bank
        // hint.
        AppRun.type(bindBank, R.id.edit_name, "王建国");
        AppRun.type(bindBank, R.id.edit_card_num, "6222020000001234");
        AppRun.click(bindBank, R.id.btn_submit);
        assertEquals(str(R.string.bind_blank_blank_hint), AppRun.toast());
        // Clicks again on each poll until the latest dialog is a SelectBlankDialog, so an early
        // click that shows nothing does not end the test.
        AppRun.until("bank list", () -> {
            AppRun.click(bindBank, R.id.layout_blank);
            return ShadowDialog.getLatestDialog() instanceof SelectBlankDialog;
        });
        // Tapping tv_select in the dialog puts 中国工商银行 on the form.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        assertEquals("中国工商银行", AppRun.text(bindBank, R.id.tv_blank));
        AppRun.click(bindBank, R.id.btn_submit);
        toastIs("绑定成功");
        back(bankScreen);
        // The account row joins bank name and card number with a space.
        AppRun.until("bank card", () -> AppRun.text(bank, R.id.tv_account).equals("中国工商银行 6222020000001234"));
        // receiptAccount with type=0 returns the bank card as stored, with realname and account as
        // typed.
        JsonObject card = AppRun.api(token, "Master/receiptAccount?type=0", null).getAsJsonObject("data");
        assertEquals("王建国", card.get("realname").getAsString());
        assertEquals("6222020000001234", card.get("account").getAsString());
    }

    // ---- wallet lists (56, 57, 59) ----

    @Test
    public void walletLists() throws Exception {
        MainActivity main = myTab(AppRun.token("13800000001"));
        AppRun.click(main, R.id.layout_wallet);
        ActivityController<MyWalletActivity> walletScreen = AppRun.nextController(MyWalletActivity.class);
        MyWalletActivity wallet = walletScreen.get();

        AppRun.click(wallet, R.id.layout_lock_balance);
        LockBalanceActivity locked = AppRun.next(LockBalanceActivity.class);
        // Both frozen orders must be listed. T20240522018 is awaited, then T20240520012 is checked
        // at once, with the shown list as the failure message.
        AppRun.until("frozen", () -> AppRun.shown(locked).contains("订单T20240522018"));
        assertTrue(AppRun.shown(locked).toString(), AppRun.shown(locked).contains("订单T20240520012"));

        AppRun.click(wallet, R.id.layout_details_of_receipts_and_payments);
        DetailsOfReceiptsAndPaymentsActivity details = AppRun.next(DetailsOfReceiptsAndPaymentsActivity.class);
        AppRun.until("receipts", () -> AppRun.shown(details).contains("订单T20240518013"));
        AppRun.click(details, R.id.btn_payments);
        // Switching to payments replaces the list: the withdrawal to Alipay appears and the
        // receipt order is gone.
        AppRun.until("payments", () -> AppRun.shown(details).contains("提现到支付宝") && !AppRun.shown(details).contains("订单T20240518013"));

        AppRun.click(wallet, R.id.layout_bond_record);
        BondPaymentRecordActivity bonds = AppRun.next(BondPaymentRecordActivity.class);
        AppRun.until("bond records", () -> AppRun.shown(bonds).contains("支付成功"));
    }

    // ---- bond (60, 61) ----

    @Test
    public void payTheBond() throws Exception {
        // Worker 13800000002 is used here. The tab is opened by hand instead of through myTab, so
        // a tap can land before the personal center's data does.
        MainActivity main = AppRun.main(AppRun.token("13800000002"));
        assertTrue(main.findViewById(R.id.layout_my).performClick());
        // Runs the tab switch's fragment transaction now, so layout_bond exists for the early tap.
        main.getSupportFragmentManager().executePendingTransactions();
        // A tap in the next frame, before the personal centre has arrived, opens nothing.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // ButterKnife's debouncer turns its static enabled flag off after a click and back on only
        // in a posted task. Forcing it on lets this click reach the app's own handler.
        assertTrue(main.findViewById(R.id.layout_bond).performClick());
        assertNull(shadowOf(main).getNextStartedActivity());
        AppRun.until("personal center", () -> !AppRun.text(main, R.id.tv_id_card_status_des).isEmpty());
        AppRun.click(main, R.id.layout_bond);
        BondExplainActivity explain = AppRun.next(BondExplainActivity.class);
        // The requirement text names 500, the minimum checked on the payment screen.
        AppRun.until("requirement", () -> AppRun.text(explain, R.id.tv_about_bond_tips).contains("500"));
        AppRun.click(explain, R.id.btn_submit);
        // Submit is refused until the clause row is tapped to agree.
        assertEquals(str(R.string.bond_explain_agree_clause_hint), AppRun.toast());
        AppRun.click(explain, R.id.layout_clause);
        AppRun.click(explain, R.id.btn_submit);
        ToPayTheDepositActivity pay = AppRun.next(ToPayTheDepositActivity.class);
        AppRun.click(pay, R.id.btn_submit);
        // An empty amount gets the same minimum message as 499.99.
        assertEquals("缴纳金额不能低于500元", AppRun.toast());
        // Typing 00.5 leaves 0.5 in the field, so the extra leading zero is dropped as it is
        // typed.
        AppRun.type(pay, R.id.edit_money, "00.5");
        assertEquals("0.5", AppRun.text(pay, R.id.edit_money));
        AppRun.type(pay, R.id.edit_money, "499.99");
        AppRun.click(pay, R.id.btn_submit);
        assertEquals("缴纳金额不能低于500元", AppRun.toast());
        // 500, the exact minimum, passes and opens the payment page showing 500.00.
        AppRun.type(pay, R.id.edit_money, "500");
        AppRun.click(pay, R.id.btn_submit);
        PaymentPageActivity page = AppRun.next(PaymentPageActivity.class);
        assertEquals("500.00", AppRun.text(page, R.id.tv_money));
        AppRun.click(page, R.id.btn_submit);
        // Submitting on the payment page must lead to the result screen; reaching it is the whole
        // check.
        AppRun.next(PayResultActivity.class);
    }

    @Test
    public void withdrawTheBond() throws Exception {
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_bond);
        MyBondActivity bond = AppRun.next(MyBondActivity.class);
        // The worker's bond shows as ¥500.00, and its cash-out action is visible.
        AppRun.until("bond", () -> AppRun.text(bond, R.id.tv_bond).equals("¥500.00"));
        assertTrue(bond.findViewById(R.id.tv_cash_out).isShown());
        AppRun.click(bond, R.id.tv_cash_out);
        toastIs("保证金已转入余额");
        assertTrue(bond.isFinishing());
        // The drawable balance is the seeded 1415.50; adding the 500 bond gives 1915.5, which the
        // backend returns without a trailing zero.
        assertEquals("1915.5", AppRun.api(token, "Master/myWallet", null).getAsJsonObject("data").get("cash_money").getAsString());
    }

    // ---- invitation (62) ----

    @Test
    public void invitation() throws Exception {
        installWxRecorder();
        MainActivity main = myTab(AppRun.token("13800000001"));
        AppRun.click(main, R.id.layout_invitation);
        MyInvitationActivity invitation = AppRun.next(MyInvitationActivity.class);
        // The code arrives with its label prefix; it is XG0001 for this worker.
        AppRun.until("invite code", () -> AppRun.text(invitation, R.id.tv_invitation_code).equals("我的邀请码：XG0001"));
        AppRun.click(invitation, R.id.btn_share);
        // Sharing sends a mini-program message, read back from the recorder.
        SendMessageToWX.Req req = (SendMessageToWX.Req) wxSent.get(0);
        assertEquals("邀请好友加入小哥师傅", req.message.title);
        // The mini-program path carries the invite code as its query.
        assertTrue(((WXMiniProgramObject) req.message.mediaObject).path.endsWith("?invite=XG0001"));
    }

    /** Stands in for WeChat's app behind MyApp's API object, keeping what the app sends it. */
    private void installWxRecorder() {
        // Keeps the real object so that calls other than sendReq still reach it.
        IWXAPI real = MyApp.getInstance().mWxApi;
        MyApp.getInstance().mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Only sendReq is intercepted. The request is kept and true is returned as if
                    // WeChat accepted it, so nothing depends on WeChat being installed.
                    if (method.getName().equals("sendReq")) {
                        wxSent.add((BaseReq) args[0]);
                        return true;
                    }
                    // Every other method goes to the real API unchanged.
                    return method.invoke(real, args);
                });
    }

    // ---- settings (63-67) ----

    @Test
    public void changePassword() throws Exception {
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_set);
        SetCenterActivity set = AppRun.next(SetCenterActivity.class);
        AppRun.click(set, R.id.layout_set_password);
        SetPasswordActivity pw = AppRun.next(SetPasswordActivity.class);
        AppRun.click(pw, R.id.btn_submit);
        // Checks run in order: the old password first, then the new one's length, then the match.
        assertEquals(str(R.string.my_set_password_old_password_hint), AppRun.toast());
        AppRun.type(pw, R.id.edit_old_password, "123456");
        AppRun.type(pw, R.id.edit_password, "12345");
        AppRun.click(pw, R.id.btn_submit);
        // Both 5 and 21 characters are refused with the same hint; 654321, with 6 characters, then
        // passes the length check.
        assertEquals(str(R.string.hint_register_password), AppRun.toast());
        AppRun.type(pw, R.id.edit_password, "123456789012345678901");
        AppRun.click(pw, R.id.btn_submit);
        assertEquals(str(R.string.hint_register_password), AppRun.toast());
        AppRun.type(pw, R.id.edit_password, "654321");
        AppRun.type(pw, R.id.edit_password2, "654320");
        AppRun.click(pw, R.id.btn_submit);
        // 654321 against 654320 fails the match.
        assertEquals(str(R.string.hint_register_password_not_equals), AppRun.toast());
        AppRun.type(pw, R.id.edit_password2, "654321");
        AppRun.click(pw, R.id.btn_submit);
        // Finishing follows the backend reply, so it is polled.
        AppRun.until("changed", pw::isFinishing);
        // The mobile-only token call, which logged in at the start of the test, now gets no token.
        // The new password does get one.
        assertEquals(null, AppRun.token("13800000001"));
        assertNotNull(AppRun.token("13800000001", "654321"));
    }

    @Test
    public void orderAlertSound() throws Exception {
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_set);
        SetCenterActivity set = AppRun.next(SetCenterActivity.class);
        AppRun.click(set, R.id.layout_set_notice);
        SetNoticeActivity notice = AppRun.next(SetNoticeActivity.class);
        String using = str(R.string.my_set_notice_audio_using);
        // Sound 1 is in use at first, and alerts are switched on.
        AppRun.until("sound", () -> AppRun.text(notice, R.id.tv_audio_1).equals(using));
        assertTrue(((android.widget.Switch) notice.findViewById(R.id.switch_open)).isChecked());

        // Choosing sound 3 is saved on the backend, and the screen refetches: 3 becomes the one in
        // use and 1 no longer is.
        AppRun.click(notice, R.id.tv_audio_3);
        toastIs("设置成功");
        AppRun.until("refetched", () -> AppRun.text(notice, R.id.tv_audio_3).equals(using) && !AppRun.text(notice, R.id.tv_audio_1).equals(using));
        AppRun.click(notice, R.id.switch_open);
        // Turning the switch off is polled on the backend until audio_open is 0; the chosen sound
        // stays 3.
        AppRun.until("switched off", () -> AppRun.api(token, "Master/setAudio", null).getAsJsonObject("data").get("audio_open").getAsInt() == 0);
        assertEquals(3, AppRun.api(token, "Master/setAudio", null).getAsJsonObject("data").get("audio_type").getAsInt());

        // Every media source gets a 1000 ms duration and no preparation delay, so the shadow
        // player can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Tapping sound 2 plays it through MyApp's player, even with alerts switched off above.
        AppRun.click(notice, R.id.layout_audio_2);
        // Read from MyApp by reflection.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(MyApp.getInstance(), "mPlayer");
        assertNotNull(player);
        assertTrue(player.isPlaying());
    }

    @Test
    public void feedback() throws Exception {
        MainActivity main = myTab(AppRun.token("13800000001"));
        AppRun.click(main, R.id.layout_set);
        SetCenterActivity set = AppRun.next(SetCenterActivity.class);
        AppRun.click(set, R.id.layout_feedback);
        FeedbackActivity feedback = AppRun.next(FeedbackActivity.class);
        ViewGroup tags = feedback.findViewById(R.id.flow_view_group);
        // The submit checks run only after the four type tags are shown.
        AppRun.until("types", () -> tags.getChildCount() == 4);
        // Content is checked before the type: empty content gets its hint first, and filled
        // content without a type then gets the title hint.
        AppRun.click(feedback, R.id.btn_submit);
        assertEquals(str(R.string.feedback_context_hint), AppRun.toast());

        AppRun.type(feedback, R.id.edit_context, "接单提示音太小");
        AppRun.click(feedback, R.id.btn_submit);
        assertEquals(str(R.string.feedback_title_hint), AppRun.toast());
        // The second tag, index 1, is the type sent as msg_title, 订单问题.
        AppRun.tap(tags.getChildAt(1).findViewById(R.id.tv_title));
        // Adding two photos returns the picker intent, which allows up to 6.
        Intent picker = AppRun.addPhotos(feedback, "fb1.png", "fb2.png");
        assertEquals(6, picker.getIntExtra("MAX_COUNT", 0));
        AppRun.click(feedback, R.id.btn_submit);
        toastIs("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The first recorded feedback holds the chosen title, the typed content and both images.
        JsonObject sent = AppRun.state(server).getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("订单问题", sent.get("msg_title").getAsString());
        assertEquals("接单提示音太小", sent.get("msg_content").getAsString());
        assertEquals(2, sent.getAsJsonArray("imgs").size());
    }

    @Test
    public void cancellationAndExit() throws Exception {
        String token = AppRun.token("13800000001");
        MainActivity main = myTab(token);
        AppRun.click(main, R.id.layout_set);
        SetCenterActivity set = AppRun.next(SetCenterActivity.class);
        // Cancellation first asks for confirmation in a dialog.
        AppRun.click(set, R.id.layout_cancellation);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        AppRun.tap(confirm.findViewById(R.id.btn_submit));
        // Confirming ends on login and finishes the settings screen.
        AppRun.next(LoginActivity.class);
        assertTrue(set.isFinishing());
        // The old token now gets status -1 from userInfo.
        assertEquals(-1, AppRun.api(token, "Master/userInfo", null).get("status").getAsInt());

        // 67: exit
        MainActivity again = myTab(AppRun.token("13800000001"));
        // The same mobile has logged in again with a new token, and exit is checked from its
        // settings.
        AppRun.click(again, R.id.layout_set);
        SetCenterActivity set2 = AppRun.next(SetCenterActivity.class);
        // Exit shows login and kills the app's process, which ShadowProcess records.
        AppRun.click(set2, R.id.btn_exit);
        AppRun.next(LoginActivity.class);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
