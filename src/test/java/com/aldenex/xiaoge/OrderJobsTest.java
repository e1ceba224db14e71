/*
 * Robolectric tests of a worker's order flows: new orders, assignment, booking, sign-in, payment
 * requests, completion and collection. Before each test setUp starts a StubServer, grants the
 * location and storage permissions and places a last known location with GPS on. Each test moves
 * from Main through the order screens with AppRun helpers and then reads the task's stored fields
 * from the server through task(id). statusList opens one status list and waits for its rows; drag
 * moves a PickerView with synthetic touches; rowButton taps a row's action after checking it is
 * shown.
 */
package com.aldenex.xiaoge;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.order.BookingCustomersActivity;
import com.aldenex.xiaoge.activity.order.DetailsOfCollectionActivity;
import com.aldenex.xiaoge.activity.order.NewOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderListActivity;
import com.aldenex.xiaoge.activity.order.ReceiptActivity;
import com.aldenex.xiaoge.activity.order.SignInActivity;
import com.aldenex.xiaoge.activity.order.SignInResultActivity;
import com.aldenex.xiaoge.activity.order.SubmitServicePaymentActivity;
import com.aldenex.xiaoge.activity.order.ToBeCompletedActivity;
import com.aldenex.xiaoge.activity.order.ToBeCompletedResultActivity;
import com.aldenex.xiaoge.activity.order.ToBeEmployedActivity;
import com.aldenex.xiaoge.activity.order.ToBeEmployedDetailActivity;
import com.aldenex.xiaoge.data.AccountInfo;
import com.google.gson.JsonObject;
import com.jalnonix.tong.widget.PickerView;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Worker orders (jobs 11-14, 16-22), run from SplashActivity against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Started per test; task() reads order records from it under AccountInfo's current token.
     */
    private StubServer server;

    /**
     * Permissions are granted up front so location and storage checks pass; locationChecks later
     * denies them to test the refusal path.
     */
    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Application app = (Application) AppRun.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        located(LocationManager.GPS_PROVIDER, true);
    }

    /** The worker stands at Tian'anmen, as the provider last found, with GPS on or off. */
    private static void located(String provider, boolean gps) {
        // GPS is switched by the flag while network stays on; the fix is stored only for the
        // provider given.
        LocationManager lm = (LocationManager) AppRun.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(provider);
        // These coordinates are what the sign-in test expects back as sign_lon, and what the 7.2
        // km distance is measured from.
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(provider, here);
    }

    /**
     * Settles pending work before the server stops.
     */
    @After
    public void tearDown() {
        AppRun.settle();
        server.stop();
    }

    /** Jobs 11-14: browse the new orders on Home, review one (distance, images, audio), apply, find it awaiting hire. */
    @Test
    public void applyForNewOrder() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the app creates, so the test can check the first one plays.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        String audio = "http://127.0.0.1:" + server.getPort() + "/audio/task1001.mp3";
        // ShadowMediaPlayer plays only sources it was told about; the URL is built from the
        // server's port so it matches the one the screen loads, with a 12000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(12000, 0));

        MainActivity main = AppRun.main();
        RecyclerView general = main.findViewById(R.id.recycler_general_order);
        // Two new orders are expected in the general list before the first is opened.
        AppRun.until("new orders", () -> general.getAdapter().getItemCount() == 2);
        AppRun.tap(AppRun.row(general, 0));

        NewOrderDetailActivity detail = AppRun.next(NewOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_order_code).length() > 0);
        assertEquals("T20240601001", AppRun.text(detail, R.id.tv_order_code));
        // Distance from the fixed location to the order's customer, as the screen formats it.
        assertEquals("7.2km", AppRun.text(detail, R.id.tv_customer_real_time_distance));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_images)).getAdapter().getItemCount());
        AppRun.click(detail, R.id.tv_audio);
        // The first player created is the one started by the audio label.
        AppRun.until("audio playing", () -> !players.isEmpty() && players.get(0).isPlaying());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_receipt).getVisibility());
        AppRun.click(detail, R.id.btn_receipt);

        ReceiptActivity receipt = AppRun.next(ReceiptActivity.class);
        AppRun.type(receipt, R.id.edit_msg, "明天上午可上门");
        AppRun.click(receipt, R.id.btn_submit);
        ToBeEmployedActivity waiting = AppRun.next(ToBeEmployedActivity.class);
        // Applying lands on the awaiting-hire list with this toast.
        assertEquals("接单成功，等待客户雇佣", AppRun.toast());
        RecyclerView list = waiting.findViewById(R.id.recycler);
        AppRun.until("orders awaiting hire", () -> list.getAdapter().getItemCount() == 2);
        AppRun.tap(AppRun.row(list, 0));

        ToBeEmployedDetailActivity awaiting = AppRun.next(ToBeEmployedDetailActivity.class);
        AppRun.until("detail awaiting hire", () -> AppRun.text(awaiting, R.id.tv_msg).length() > 0);
        assertEquals("明天上午可上门", AppRun.text(awaiting, R.id.tv_msg));
        // Status 1 is the stored state after applying.
        assertEquals(1, task(1001).get("status").getAsInt());
    }

    /** Job 12: an order the company assigned is refused from its detail and leaves the assigned tab. */
    @Test
    public void refuseAssignedOrder() throws Exception {
        MainActivity main = AppRun.main();
        // Switches Home to the assigned-order tab before reading its list.
        AppRun.click(main, R.id.btn_select_assignment_order);
        RecyclerView assigned = main.findViewById(R.id.recycler_assignment_order);
        AppRun.until("assigned orders", () -> assigned.getAdapter().getItemCount() == 1);
        AppRun.tap(AppRun.row(assigned, 0));

        NewOrderDetailActivity detail = AppRun.next(NewOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_order_code).length() > 0);
        // Assigned orders show the accept/refuse group rather than the apply button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_btn_group).getVisibility());
        AppRun.click(detail, R.id.btn_refuse);
        AppRun.until("refused", detail::isFinishing);
        assertEquals("已拒绝该订单", AppRun.toast());
        // Page 1 of the assigned list is empty once the only assigned order is refused.
        assertEquals(0, AppRun.api(AccountInfo.getToken(), "Mastertask/taskList?task_status=ASSIGN&page=1", null)
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Jobs 16-18: an order awaiting its booking, from the Order tab to its detail, booked for the day after tomorrow. */
    @Test
    public void bookCustomerVisit() throws Exception {
        // Two orders await a booking; the first is opened.
        ProcessOrderListActivity list = statusList(R.id.layout_to_make_appointments, 2);
        AppRun.tap(AppRun.row(list.findViewById(R.id.recycler), 0));

        ProcessOrderDetailActivity detail = AppRun.next(ProcessOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_order_code).length() > 0);
        assertEquals("T20240529005", AppRun.text(detail, R.id.tv_order_code));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_booking_customers).getVisibility());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_images)).getAdapter().getItemCount());
        AppRun.click(detail, R.id.btn_booking_customers);

        BookingCustomersActivity booking = AppRun.next(BookingCustomersActivity.class);
        // The date picker moved by two items gives the day after tomorrow, which the door_time
        // check below relies on.
        drag(booking.findViewById(R.id.pv_date), 2);
        drag(booking.findViewById(R.id.pv_earliest), 1);
        drag(booking.findViewById(R.id.pv_latest), 3);
        AppRun.click(booking, R.id.btn_submit);
        AppRun.until("booked", booking::isFinishing);
        assertEquals("预约成功", AppRun.toast());
        JsonObject task = task(1005);
        // Status 3 is the booked state.
        assertEquals(3, task.get("status").getAsInt());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 2);
        // The expected date is computed on the test's clock, so the check compares only the date
        // part of door_time.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
        assertTrue(task.get("door_time").getAsString(), task.get("door_time").getAsString().startsWith(date));
    }

    /** Jobs 17, 18: a booked order shows the drop-in buttons; its time is changed once, then the change is gone. */
    @Test
    public void rescheduleOnce() throws Exception {
        // The drop-in list, whose first row is a booked order.
        ProcessOrderListActivity list = statusList(R.id.layout_drop_in, 2);
        AppRun.tap(AppRun.row(list.findViewById(R.id.recycler), 0));

        ProcessOrderDetailActivity detail = AppRun.next(ProcessOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_order_code).length() > 0);
        assertEquals("T20240527007", AppRun.text(detail, R.id.tv_order_code));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_sign_in).getVisibility());
        AppRun.click(detail, R.id.btn_modification_time);

        BookingCustomersActivity booking = AppRun.next(BookingCustomersActivity.class);
        assertEquals("修改预约时间", AppRun.text(booking, R.id.tv_title));
        // Read before submitting so the old time can be matched against old_door_time afterwards.
        String before = task(1007).get("door_time").getAsString();
        assertEquals(before, AppRun.text(booking, R.id.tv_drop_in_time));
        drag(booking.findViewById(R.id.pv_date), 3);
        AppRun.click(booking, R.id.btn_submit);
        AppRun.until("changed", booking::isFinishing);
        assertEquals("预约时间已修改", AppRun.toast());
        JsonObject task = task(1007);
        // is_change 1 marks the one allowed change; the old time is kept beside the new one.
        assertEquals(1, task.get("is_change").getAsInt());
        assertEquals(before, task.get("old_door_time").getAsString());

        ProcessOrderListActivity again = statusList(R.id.layout_drop_in, 2);
        RecyclerView recycler = again.findViewById(R.id.recycler);
        // After the change the time-change action is hidden in both rows.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, AppRun.row(recycler, i).findViewById(R.id.tv_modification_time).getVisibility());
        }
    }

    /** Jobs 16, 19: check in on site from the row button; one photo is refused, two go through with the fix. */
    @Test
    public void signInOnSite() throws Exception {
        ProcessOrderListActivity list = statusList(R.id.layout_drop_in, 2);
        // rowButton checks the sign-in action is visible before tapping it.
        rowButton(list.findViewById(R.id.recycler), 0, R.id.tv_sign_in);

        SignInActivity signIn = AppRun.next(SignInActivity.class);
        // One photo is below the required count, so submit shows the photo hint.
        AppRun.addPhotos(signIn, "photo0.png");
        AppRun.click(signIn, R.id.btn_submit);
        assertEquals(AppRun.app().getString(R.string.sign_in_tips_photo_num_hint), AppRun.toast());
        // With the second call the submit goes through to the result screen.
        AppRun.addPhotos(signIn, "photo0.png", "photo1.png");
        AppRun.click(signIn, R.id.btn_submit);
        AppRun.next(SignInResultActivity.class);
        JsonObject task = task(1007);
        assertEquals(4, task.get("status").getAsInt());
        assertEquals(2, task.getAsJsonArray("sign_imgs").size());
        // The stored longitude matches the one set in located, within 1e-6.
        assertEquals(116.3975, task.get("sign_lon").getAsDouble(), 1e-6);
    }

    /** Jobs 16, 20: the remaining payment: empty amount and empty reason are caught, then it is sent. */
    @Test
    public void submitServicePayment() throws Exception {
        ProcessOrderListActivity list = statusList(R.id.layout_receivables, 2);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        rowButton(recycler, 0, R.id.tv_submit_service_payment);

        SubmitServicePaymentActivity pay = AppRun.next(SubmitServicePaymentActivity.class);
        AppRun.click(pay, R.id.btn_submit);
        // Submitting empty reports the missing amount first.
        assertEquals(AppRun.app().getString(R.string.submit_service_payment_left_amount_hint), AppRun.toast());
        // The field drops the leading zero, so 05.5 reads as 5.5.
        AppRun.type(pay, R.id.edit_left_amount, "05.5");
        assertEquals("5.5", AppRun.text(pay, R.id.edit_left_amount));
        AppRun.type(pay, R.id.edit_left_amount, "80.5");
        AppRun.click(pay, R.id.btn_submit);
        // With an amount set, the missing reason is reported next.
        assertEquals(AppRun.app().getString(R.string.submit_service_payment_reason_hint), AppRun.toast());
        AppRun.type(pay, R.id.edit_reason, "更换温控器");
        AppRun.click(pay, R.id.btn_submit);
        AppRun.until("sent", pay::isFinishing);
        assertEquals("提交成功，等待客户付款", AppRun.toast());
        JsonObject task = task(1009);
        // Status 5 is stored and the reason is saved as receive_user_note.
        assertEquals(5, task.get("status").getAsInt());
        assertEquals("更换温控器", task.get("receive_user_note").getAsString());

        // Pulled to refresh, both rows are at status 5 and neither offers the request again
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh);
        // Calls the layout's refresh listener read by reflection, standing in for a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        AppRun.until("list reloaded", () -> recycler.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, AppRun.row(recycler, i).findViewById(R.id.tv_submit_service_payment).getVisibility());
        }
    }

    /** Jobs 16, 21: the work reported completed; one photo is refused, two go through. */
    @Test
    public void reportCompleted() throws Exception {
        // One order is waiting to be reported completed.
        ProcessOrderListActivity list = statusList(R.id.layout_to_be_completed, 1);
        rowButton(list.findViewById(R.id.recycler), 0, R.id.tv_to_be_completed);

        ToBeCompletedActivity complete = AppRun.next(ToBeCompletedActivity.class);
        AppRun.addPhotos(complete, "photo0.png");
        AppRun.click(complete, R.id.btn_submit);
        // One photo is below the required count, so the photo hint is shown.
        assertEquals(AppRun.app().getString(R.string.to_be_completed_tips_photo_num_hint), AppRun.toast());
        AppRun.addPhotos(complete, "photo0.png", "photo1.png");
        AppRun.click(complete, R.id.btn_submit);
        AppRun.next(ToBeCompletedResultActivity.class);
        JsonObject task = task(1011);
        // Status 7 with both finish photos stored.
        assertEquals(7, task.get("status").getAsInt());
        assertEquals(2, task.getAsJsonArray("finish_imgs").size());
    }

    /** Jobs 16, 17, 22: a finished order's detail with its evaluation, then its collection details. */
    @Test
    public void collectionDetails() throws Exception {
        // Three finished orders; the second row is opened and its code checked.
        ProcessOrderListActivity list = statusList(R.id.layout_successful_trade, 3);
        AppRun.tap(AppRun.row(list.findViewById(R.id.recycler), 1));

        ProcessOrderDetailActivity detail = AppRun.next(ProcessOrderDetailActivity.class);
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_order_code).length() > 0);
        assertEquals("T20240520012", AppRun.text(detail, R.id.tv_order_code));
        // A finished order shows the customer's evaluation.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_customer_evaluation).getVisibility());
        AppRun.click(detail, R.id.btn_view_collection_details);

        DetailsOfCollectionActivity collection = AppRun.next(DetailsOfCollectionActivity.class);
        AppRun.until("collection details", () -> AppRun.text(collection, R.id.tv_order_code).length() > 0);
        List<String> shown = AppRun.shown(collection);
        assertTrue(shown.toString(), shown.contains("T20240520012"));
        // Some shown text contains 135; the test checks the amount appears, not its exact format.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("135")));
    }

    /**
     * Jobs 12, 19, location: with GPS off the worker is warned and the network fix still loads the distance;
     * with the permissions refused (on AndPermission's screen) the app's settings page opens instead.
     */
    @Test
    public void locationChecks() throws Exception {
        Application app = (Application) AppRun.app();
        // Only a network fix is stored and GPS is off, so the detail warns and still measures from
        // the network location.
        located(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = AppRun.main();
        RecyclerView general = main.findViewById(R.id.recycler_general_order);
        AppRun.until("new orders", () -> general.getAdapter().getItemCount() == 2);
        AppRun.tap(AppRun.row(general, 0));
        NewOrderDetailActivity detail = AppRun.next(NewOrderDetailActivity.class);
        assertEquals(app.getString(R.string.hint_open_gps), AppRun.toast());
        AppRun.until("order detail", () -> AppRun.text(detail, R.id.tv_customer_real_time_distance).length() > 0);
        assertEquals("7.2km", AppRun.text(detail, R.id.tv_customer_real_time_distance));

        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denies the permissions granted in setUp, so the next sign-in must ask for them.
        shadowOf(app).denyPermissions(location);
        AppRun.click(main, R.id.layout_order);
        AppRun.click(main, R.id.layout_drop_in);
        ProcessOrderListActivity list = AppRun.next(ProcessOrderListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        AppRun.until("orders to visit", () -> recycler.getAdapter().getItemCount() == 2);
        rowButton(recycler, 0, R.id.tv_sign_in);
        AppRun.next(SignInActivity.class);
        // AndPermission's bridge screen starts after the sign-in screen to make the request.
        BridgeActivity bridge = AppRun.next(BridgeActivity.class);
        // the system's permission dialog it asked for
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // Delivers a denial for all three permissions straight to the bridge under request code 1.
        bridge.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A one-slot array lets the lambda keep the intent it found for the checks after the wait.
        Intent[] settings = new Intent[1];
        AppRun.until("settings page", () -> (settings[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings[0].getAction());
        // The settings page is opened for this app's own package.
        assertEquals("package:com.aldenex.xiaoge", settings[0].getDataString());
    }

    /** Main's Order tab, then one status row: the list of that status, loaded. */
    private static ProcessOrderListActivity statusList(int statusRow, int count) throws Exception {
        MainActivity main = AppRun.main();
        AppRun.click(main, R.id.layout_order);
        AppRun.click(main, statusRow);
        ProcessOrderListActivity list = AppRun.next(ProcessOrderListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Waits until the adapter holds exactly count rows, so a wrong count fails by timeout.
        AppRun.until("orders of the status", () -> recycler.getAdapter().getItemCount() == count);
        return list;
    }

    /** Drags a picker up by that many items, as a finger does. */
    private static void drag(PickerView picker, int items) {
        // Item height is 18 sp times 2.2, cut to whole pixels; at a scale of 1 that is 39.6, so
        // 39, and dragging 2 items moves from y 300 to 222.
        float item = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                picker.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // One move per item, each a millisecond apart.
        for (int i = 1; i <= items; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, 300 - i * item, 0));
        }
        // The up event at the final offset ends the drag where the last move left it.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + items + 1, MotionEvent.ACTION_UP, 10, 300 - items * item, 0));
    }

    private static void rowButton(RecyclerView recycler, int position, int id) {
        // The row's action must be visible, or the tap would not show what a user can do.
        View button = AppRun.row(recycler, position).findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        AppRun.tap(button);
    }

    private static JsonObject task(int id) {
        // ok unwraps the response; the data object holds the task's stored fields.
        return AppRun.ok(AppRun.api(AccountInfo.getToken(), "Mastertask/taskDetail?task_id=" + id, null)).getAsJsonObject("data");
    }
}
