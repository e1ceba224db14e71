/*
 * Robolectric checks of the notice center and its lists, push-id binding, routing of tapped push
 * notifications, WeChat login with phone binding, and the return to login on a stale stored token.
 * Each test runs against a fresh StubServer, started in setUp and stopped after AppRun settles in
 * tearDown. Screens are driven through AppRun's statically imported helpers. Started activities
 * are read one at a time from the shadow application, and several tests also assert that nothing
 * further was started.
 */
package com.aldenex.xiaoge;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.SplashActivity;
import com.aldenex.xiaoge.activity.account.BindPhoneActivity;
import com.aldenex.xiaoge.activity.account.CertificationActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.activity.account.UploadHeadPortraitActivity;
import com.aldenex.xiaoge.activity.my.MySkillCertificateActivity;
import com.aldenex.xiaoge.activity.notice.NoticeCenterActivity;
import com.aldenex.xiaoge.activity.notice.OrderNoticeListActivity;
import com.aldenex.xiaoge.activity.notice.SystemNotificationActivity;
import com.aldenex.xiaoge.activity.order.ComplaintDetailActivity;
import com.aldenex.xiaoge.activity.order.NewOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.RefundDetailActivity;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.data.WxInfo;
import com.aldenex.xiaoge.wxapi.WXEntryActivity;
import com.google.gson.JsonElement;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

import static com.aldenex.xiaoge.AppRun.auth;
import static com.aldenex.xiaoge.AppRun.click;
import static com.aldenex.xiaoge.AppRun.next;
import static com.aldenex.xiaoge.AppRun.text;
import static com.aldenex.xiaoge.AppRun.toast;
import static com.aldenex.xiaoge.AppRun.type;
import static com.aldenex.xiaoge.AppRun.until;
import static com.aldenex.xiaoge.AppRun.wxAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of notices, push and WeChat login (68-73), and the way back to login on a stale token.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.settle();
        server.stop();
    }

    /** Jobs 68-70: Home › notice center shows six categories; system notices are read; order notices open their item. */
    @Test
    public void noticeCenterAndLists() throws Exception {
        // Home without a token argument; the push test shows this session is logged in as
        // 13800000001.
        MainActivity main = AppRun.main();
        click(main, R.id.im_notice);
        NoticeCenterActivity center = next(NoticeCenterActivity.class);
        until("notice center", () -> text(center, R.id.tv_system_message).equals("新版平台服务规范已发布，请及时学习"));
        // Unread counts show as badges: 1 for system messages and 1 for evaluations.
        assertEquals("1", text(center, R.id.tv_system_message_num));
        assertEquals("客户张先生评价了您的服务", text(center, R.id.tv_customer_evaluation));
        assertEquals("1", text(center, R.id.tv_customer_evaluation_num));
        assertEquals("客户吴先生申请退款100元，请及时处理", text(center, R.id.tv_apply_for_refund));
        assertFalse(text(center, R.id.tv_apply_for_refund_time).isEmpty());

        click(center, R.id.layout_system_message);
        SystemNotificationActivity system = next(SystemNotificationActivity.class);
        until("system notices", () -> AppRun.shown(system).contains("端午节期间平台正常接单，请各位师傅合理安排时间"));
        assertTrue(AppRun.shown(system).contains("新版平台服务规范已发布，请及时学习"));
        // Back on the center, it reloads: the system notices are read now.
        AppRun.restart(center);
        // After the system list was opened, the badge is hidden instead of showing 0.
        until("badge gone", () -> center.findViewById(R.id.tv_system_message_num).getVisibility() == View.GONE);

        // Each row holds the notice text to tap, the detail screen it must start, the extra's key
        // and the id. The keys differ in case, key_order_Id against key_order_id, and getIntExtra
        // matches them exactly.
        String[][] rows = {
                {"客户周女士已雇佣您，请尽快预约上门时间", ProcessOrderDetailActivity.class.getName(), "key_order_Id", "1005"},
                {"客户吴先生申请退款100元，请及时处理", RefundDetailActivity.class.getName(), "key_order_id", "1006"},
                {"客户朱先生投诉：维修后仍有问题", ComplaintDetailActivity.class.getName(), "key_complaint_id", "2"}};
        int[] layouts = {R.id.layout_employment_reminder, R.id.layout_apply_for_refund, R.id.layout_customer_complaints};
        // Each round clicks on the same center again and opens a new list.
        for (int i = 0; i < rows.length; i++) {
            click(center, layouts[i]);
            OrderNoticeListActivity list = next(OrderNoticeListActivity.class);
            String content = rows[i][0];
            until("order notices", () -> AppRun.shown(list).contains(content));
            // Tapping the row must start a screen, which is read from the started activities.
            AppRun.tap(AppRun.row(list, content));
            Intent opened = AppRun.started("no screen started");
            assertEquals(rows[i][1], opened.getComponent().getClassName());
            // Compared as an int with 0 as the default, so a missing or wrongly spelled key fails.
            assertEquals(Integer.parseInt(rows[i][3]), opened.getIntExtra(rows[i][2], 0));
        }
    }

    /** Job 71: a worker already logged in at start has the push id bound once registration gives it. */
    @Test
    public void pushIdBoundWhenRegisteredLoggedIn() throws Exception {
        AppRun.main();
        until("push id bound", () -> {
            // The backend's push_id may be absent or JSON null before binding, hence the checks
            // before it is read as a string.
            JsonElement bound = AppRun.user(server, "13800000001").get("push_id");
            // Passes only when the app holds a non-empty push id and the backend holds the same
            // one.
            return !AccountInfo.getPushId().isEmpty() && bound != null && !bound.isJsonNull()
                    && bound.getAsString().equals(AccountInfo.getPushId());
        });
    }

    /** Job 72: a tapped notification opens the splash with its key and value, which opens Main and the key's screen. */
    @Test
    public void tappedNotificationRoutesByKey() {
        // Each notification key and the screen it leads to. other has no screen and only opens
        // Main.
        Object[][] keys = {
                {"head", UploadHeadPortraitActivity.class}, {"task", ProcessOrderDetailActivity.class},
                {"untask", NewOrderDetailActivity.class}, {"return", RefundDetailActivity.class},
                {"complaint", ComplaintDetailActivity.class}, {"message", SystemNotificationActivity.class},
                {"cert", MySkillCertificateActivity.class}, {"authen", CertificationActivity.class}, {"other", null}};
        for (Object[] key : keys) {
            // The push library's notification-clicked broadcast for this package, carrying a
            // custom-content JSON of the key and value 1005.
            Intent click = new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(AppRun.app().getPackageName())
                    .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "通知")
                    .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"key\":\"" + key[0] + "\",\"value\":1005}");
            AppRun.app().sendBroadcast(click);
            // Delivers the broadcast to the app's receiver before the splash is looked for.
            ShadowLooper.idleMainLooper();
            SplashActivity splash = next(SplashActivity.class);
            assertEquals(key[0], splash.getIntent().getStringExtra("key"));
            // Gives the splash 50 ms to route and finish.
            AppRun.idle(50);
            assertTrue(splash.isFinishing());
            // Started last, the key's screen comes first: it opens above Main.
            Intent target = key[1] == null ? null : AppRun.started("no screen started");
            assertEquals(MainActivity.class.getName(), AppRun.started("no screen started").getComponent().getClassName());
            // Nothing further was started, so each round begins with no started activities
            // waiting.
            assertNull(shadowOf((Application) AppRun.app()).getNextStartedActivity());
            if (key[1] != null) {
                assertEquals(((Class<?>) key[1]).getName(), target.getComponent().getClassName());
                if (key[0].equals("task")) {
                    // The value 1005 reaches the order screen as key_order_Id.
                    assertEquals(1005, target.getIntExtra("key_order_Id", 0));
                }
            }
        }
    }

    /** Job 73: WeChat login of an unbound WeChat binds a phone, then logs in; a bound one logs in directly. */
    @Test
    public void weChatLoginThenBindPhone() throws Exception {
        LoginActivity login = startLogin();
        click(login, R.id.tv_wx_login);
        // With the unbound openId oWxOpenId71, the sign-in answer opens phone binding.
        wxAnswers(auth(login.getPackageName() + "1234true", "oWxOpenId71"));
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.edit_mobile, "13800000002");
        click(bind, R.id.tv_code_time);
        until("code sent", () -> !bind.findViewById(R.id.tv_code_time).isEnabled());
        // The code is taken from the backend's log once the countdown shows the request went out.
        type(bind, R.id.edit_code, AppRun.smsCode("13800000002"));
        click(bind, R.id.btn_submit);
        next(MainActivity.class);
        // Binding logs in: both the login and bind screens finish, and the stored mobile is the
        // bound one.
        assertTrue(bind.isFinishing() && login.isFinishing());
        assertEquals("13800000002", AccountInfo.getMobile());
        // The backend user now carries the WeChat openId.
        assertEquals("oWxOpenId71", AppRun.user(server, "13800000002").get("openid").getAsString());

        // Now bound: the same WeChat logs in at once.
        LoginActivity again = startLogin();
        // The same openId, now bound, goes straight to Main without a bind screen.
        wxAnswers(auth(again.getPackageName() + "99true", "oWxOpenId71"));
        next(MainActivity.class);
        assertTrue(again.isFinishing());
        assertEquals("13800000002", AccountInfo.getMobile());
    }

    /** Job 73's branches: bind-phone input checks; a cancelled answer does nothing; an openId answer only fills WxInfo. */
    @Test
    public void weChatAnswerBranchesAndBindPhoneChecks() {
        LoginActivity login = startLogin();
        SendAuth.Resp cancelled = auth(login.getPackageName() + "1true", "oWxCancel");
        // With ERR_USER_CANCEL on the answer, the entry screen finishes and nothing starts within
        // 300 ms.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = wxAnswers(cancelled);
        AppRun.idle(300);
        assertTrue(entry.isFinishing());
        assertNull(shadowOf((Application) AppRun.app()).getNextStartedActivity());

        // A state ending in openId only saves the openId in WxInfo and starts nothing.
        WXEntryActivity forWx = wxAnswers(auth(login.getPackageName() + "5openId", "oWxPayee"));
        assertTrue(forWx.isFinishing());
        assertEquals("oWxPayee", WxInfo.getOpenId());
        AppRun.idle(300);
        assertNull(shadowOf((Application) AppRun.app()).getNextStartedActivity());

        // A state ending in false with a new openId opens phone binding, used here for its input
        // checks.
        wxAnswers(auth(login.getPackageName() + "7false", "oWxNew"));
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        // With no mobile, both the code button and submit give the phone hint. With a mobile,
        // submit asks for the code.
        click(bind, R.id.tv_code_time);
        assertEquals(bind.getString(R.string.hint_phone), toast());
        click(bind, R.id.btn_submit);
        assertEquals(bind.getString(R.string.hint_phone), toast());
        type(bind, R.id.edit_mobile, "13800000002");
        click(bind, R.id.btn_submit);
        assertEquals(bind.getString(R.string.hint_verification_code), toast());
    }

    /** AccountInfo.checkStatus: a stale stored token gets status -1 on Home, which sends the user to login. */
    @Test
    public void staleTokenLeadsToLogin() {
        // The stored token is one the backend does not know, so Home gets status -1 and opens
        // login.
        AppRun.installed("stale-token");
        AppRun.launch();
        next(MainActivity.class);
        next(LoginActivity.class);
        // The stored token has been cleared to empty on the way.
        assertEquals("", AccountInfo.getToken());
    }

    /** A later start of the app with nobody logged in: the login screen. */
    private static LoginActivity startLogin() {
        // Installed with an empty token, so the launch ends on login.
        AppRun.installed("");
        AppRun.launch();
        return next(LoginActivity.class);
    }
}
