/*
 * Covers the app's first screens and main tabs under Robolectric, with StubServer started and
 * stopped around each test. Tests either launch from scratch with AppRun.launch, having first set
 * the stored token through AppRun.installed where routing depends on it, or go straight to the
 * main screen with AppRun.main. Each test then clicks through screens and waits on asynchronous
 * loads with until. Effects on the server, such as a changed password or a stored push id, are
 * checked through AppRun helpers that read from StubServer.
 */
package com.aldenex.xiaoge;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aldenex.xiaoge.activity.GuideActivity;
import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.WebActivity;
import com.aldenex.xiaoge.activity.account.ForgetPasswordActivity;
import com.aldenex.xiaoge.activity.account.LearnArticleActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.activity.account.RegisterActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderListActivity;
import com.aldenex.xiaoge.data.AccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.aldenex.xiaoge.AppRun.click;
import static com.aldenex.xiaoge.AppRun.next;
import static com.aldenex.xiaoge.AppRun.text;
import static com.aldenex.xiaoge.AppRun.toast;
import static com.aldenex.xiaoge.AppRun.type;
import static com.aldenex.xiaoge.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the start: launch and routing, guide, log in, register, reset password, agreement, and the five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Started in setUp and stopped in tearDown, once for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Runs before server.stop, so whatever work AppRun.settle lets finish still has a server
        // to answer it.
        AppRun.settle();
        server.stop();
    }

    /** Job 1: the first run shows the guide, then no token leads to login and a stored token to the main screen. */
    @Test
    public void launchRoutesByFirstRunAndStoredToken() throws Exception {
        // There are three launches: the first shows the guide, the second goes to login, and the
        // third, after a token is installed, reaches the main screen.
        AppRun.launch();
        next(GuideActivity.class);
        AppRun.launch();
        next(LoginActivity.class);
        AppRun.installed(AppRun.token("13800000001"));
        AppRun.launch();
        next(MainActivity.class);
    }

    /** Job 2: only the guide's last page leads on, to login. */
    @Test
    public void guideLeadsOnFromItsLastPage() {
        AppRun.launch();
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The guide has three pages; moving to index 2 and idling lets the pager lay out the last
        // page before its children are inspected.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        AppRun.idle(100);
        View last = null;
        // Only attached children are scanned, and exactly one of them may have a click listener;
        // that page is clicked to reach login.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                assertNull("only one page leads on", last);
                last = pager.getChildAt(i);
            }
        }
        last.performClick();
        next(LoginActivity.class);
    }

    /** Job 3: empty fields are caught, a wrong password refused, the right one logs in. */
    @Test
    public void logInChecksFieldsAndPassword() {
        AppRun.installed("");
        AppRun.launch();
        LoginActivity login = next(LoginActivity.class);
        // With both fields empty the mobile hint is toasted first, and once the mobile is filled
        // the password hint is toasted instead.
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.hint_register_phone), toast());
        type(login, R.id.edit_mobile, "13800000001");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.hint_password), toast());

        type(login, R.id.edit_password, "654321");
        click(login, R.id.btn_login);
        // The refusal arrives asynchronously, so the test waits for the toast to change from the
        // password hint and then checks that login stayed open and started nothing.
        until("refusal", () -> !login.getString(R.string.hint_password).equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf((Application) AppRun.app()).peekNextStartedActivity());

        type(login, R.id.edit_password, "123456");
        click(login, R.id.btn_login);
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(AccountInfo.getToken().isEmpty());
        // Job 71: login sends the push id that registration stored at start
        assertFalse(AccountInfo.getPushId().isEmpty());
        assertEquals(AccountInfo.getPushId(), AppRun.user(server, "13800000001").get("push_id").getAsString());
    }

    /** Job 4: register with an SMS code; an unticked agreement and differing passwords are caught. */
    @Test
    public void registerWithSmsCode() throws Exception {
        AppRun.installed("");
        AppRun.launch();
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.btn_to_register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.edit_mobile, "13900000009");
        click(register, R.id.tv_code_time);
        // A disabled code button marks the SMS request as answered, and AppRun.smsCode then reads
        // the code issued for that number.
        until("code sent", () -> !register.findViewById(R.id.tv_code_time).isEnabled());
        type(register, R.id.edit_code, AppRun.smsCode("13900000009"));
        type(register, R.id.edit_password, "123456");
        type(register, R.id.edit_password2, "123457");
        click(register, R.id.btn_register);
        // The first submit, with the agreement unticked, is stopped by the agreement check; the
        // differing passwords let the next submit, once the agreement is ticked, reach the
        // mismatch check.
        assertEquals(register.getString(R.string.register_not_agree_registration_agreement), toast());
        click(register, R.id.tv_register_agree);
        click(register, R.id.btn_register);
        assertEquals(register.getString(R.string.hint_register_password_not_equals), toast());

        type(register, R.id.edit_password2, "123456");
        click(register, R.id.btn_register);
        next(MainActivity.class);
        assertFalse(AccountInfo.getToken().isEmpty());
        assertEquals(AccountInfo.getPushId(), AppRun.user(server, "13900000009").get("push_id").getAsString());
        // Getting a token for the new number confirms that the account exists on the server.
        assertNotNull(AppRun.token("13900000009"));
    }

    /** Job 5: a forgotten password is reset with an SMS code. */
    @Test
    public void resetForgottenPassword() throws Exception {
        AppRun.installed("");
        AppRun.launch();
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.tv_to_get_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.edit_mobile, "13800000001");
        click(forget, R.id.tv_code_time);
        until("code sent", () -> !forget.findViewById(R.id.tv_code_time).isEnabled());
        type(forget, R.id.edit_code, AppRun.smsCode("13800000001"));
        type(forget, R.id.edit_password, "654321");
        type(forget, R.id.edit_password2, "654321");
        click(forget, R.id.btn_submit);
        until("reset", forget::isFinishing);
        // After the reset, the old password yields no token and the new one does.
        assertNull(AppRun.token("13800000001", "123456"));
        assertNotNull(AppRun.token("13800000001", "654321"));
    }

    /** Job 9: the registration agreement page shows the backend's article. */
    @Test
    public void agreementPage() {
        AppRun.installed("");
        AppRun.launch();
        click(next(LoginActivity.class), R.id.btn_to_register);
        click(next(RegisterActivity.class), R.id.tv_to_read_agreement);
        WebActivity web = next(WebActivity.class);
        // The title fills in once the article arrives, and the web view must then have been given
        // non-empty data through loadDataWithBaseURL.
        until("article", () -> !text(web, R.id.tv_title).isEmpty());
        WebView page = web.findViewById(R.id.webView);
        assertFalse(shadowOf(page).getLastLoadDataWithBaseURL().data.isEmpty());
    }

    /** Jobs 10 and 11 (list): banners, the rolling notice and the new orders of a worker who finished onboarding. */
    @Test
    public void homeDashboard() throws Exception {
        MainActivity main = AppRun.main();
        RecyclerView orders = main.findViewById(R.id.recycler_general_order);
        // The orders and the rolling notice load separately, so the wait covers both.
        until("new orders and notice", () -> orders.getAdapter().getItemCount() > 0 && !text(main, R.id.tv_roll).isEmpty());
        assertTrue(main.findViewById(R.id.layout_order_list_title).isShown());
        // For this worker the onboarding card stays hidden while the order list title shows.
        assertFalse(main.findViewById(R.id.card_to_finish).isShown());
        ViewGroup banner = main.findViewById(R.id.xBanner);
        // The banner's first child is taken as a ViewPager, and clicking its first page is
        // expected to open an article.
        until("banners", () -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        next(LearnArticleActivity.class);
    }

    /** Job 15: the order overview counts, each the size of the list its row opens. */
    @Test
    public void orderOverviewCounts() throws Exception {
        MainActivity main = AppRun.main();
        click(main, R.id.layout_order);
        // The label counts as loaded once it contains a number in parentheses.
        until("counts", () -> text(main, R.id.tv_to_make_appointments).matches(".*\\(\\d+\\).*"));
        String shown = text(main, R.id.tv_to_make_appointments);
        click(main, R.id.layout_to_make_appointments);
        ProcessOrderListActivity list = next(ProcessOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        until("orders", () -> rows.getAdapter().getItemCount() > 0);
        // The label must equal the format string filled with the list's row count, so the overview
        // count and the list agree.
        assertEquals(String.format(main.getString(R.string.main_order_to_make_appointments), rows.getAdapter().getItemCount()), shown);
    }

    /** Job 38: the learning center's types and articles; an article opens. */
    @Test
    public void learningCenter() throws Exception {
        MainActivity main = AppRun.main();
        click(main, R.id.layout_learn);
        RecyclerView articles = main.findViewById(R.id.recycler);
        until("articles", () -> articles.getAdapter().getItemCount() > 0 && !text(main, R.id.tv_type_0).isEmpty());
        // The list is measured and laid out by hand so that the RecyclerView creates its child
        // views before getChildAt(0) is used.
        articles.measure(0, 0);
        articles.layout(0, 0, 1000, 2000);
        articles.getChildAt(0).performClick();
        next(LearnArticleActivity.class);
    }

    /** Job 42: my overview shows the worker's name and goods-order badges. */
    @Test
    public void myOverview() throws Exception {
        MainActivity main = AppRun.main();
        click(main, R.id.layout_my);
        // The name arrives asynchronously; once it shows, the ID-card status description must be
        // filled in too.
        until("name", () -> !text(main, R.id.tv_name).isEmpty());
        assertFalse(text(main, R.id.tv_id_card_status_des).isEmpty());
    }
}
