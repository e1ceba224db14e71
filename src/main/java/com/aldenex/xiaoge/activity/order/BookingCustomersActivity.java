/*
 * Lets the user pick a date and an earliest and latest time for the order passed in the intent,
 * then sends the presenter the start and end as day-plus-time strings. initData fills three
 * pickers: fifteen dates starting today, plus the time_earliest and time_latest arrays. Their
 * select listeners keep the choice consistent. On today, the earliest index may not fall below the
 * first slot later than the current time, and the listeners keep the latest index at or above the
 * earliest. onBooking shows the message, broadcasts action_go_order_list and closes the screen.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.DateFormatUtils;
import com.jalnonix.tong.widget.PickerView;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.presenter.order.BookingCustomersContact;
import com.aldenex.xiaoge.presenter.order.BookingCustomersPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BookingCustomersActivity extends PresenterActivity<BookingCustomersContact.Presenter>
        implements BookingCustomersContact.View {

    private static final String KEY_ORDER = "key_order";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.layout_last_appointment_info)
    LinearLayout layout_last_appointment_info;
    @BindView(R.id.tv_fill_in_time)
    TextView tv_fill_in_time;
    @BindView(R.id.tv_drop_in_time)
    TextView tv_drop_in_time;
    @BindView(R.id.pv_date)
    PickerView pv_date;
    @BindView(R.id.pv_earliest)
    PickerView pv_earliest;
    @BindView(R.id.pv_latest)
    PickerView pv_latest;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindArray(R.array.time_weeks)
    String[] weekdays;
    @BindArray(R.array.time_earliest)
    String[] earliest;
    @BindArray(R.array.time_latest)
    String[] latest;


    private List<String> selectDateList;
    private List<String> earliestList;
    private List<String> latestList;

    private Order mOrder;

    public static void show(Context context, Order order) {
        Intent intent = new Intent();
        intent.setClass(context, BookingCustomersActivity.class);
        intent.putExtra(KEY_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // initWidget, submit and call dereference mOrder without checks, so they depend on this
        // having found an order.
        mOrder = bundle.getParcelable(KEY_ORDER);
        return mOrder != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        String temp = getString(R.string.booking_customers_customer_name_);
        tv_customer_name.setText(String.format(temp, mOrder.getCustomerName()));
        // Status 3 switches the title and tips to the booking_customers_again strings and shows
        // the previous appointment's fill-in and drop-in times.
        if (mOrder.getStatus() == 3) {
            tv_title.setText(R.string.booking_customers_again);
            tv_tips.setText(R.string.booking_customers_again_tips);
            layout_last_appointment_info.setVisibility(View.VISIBLE);
            tv_fill_in_time.setText(mOrder.getFillInTime());
            tv_drop_in_time.setText(mOrder.getLastAppointmentDropInTime());
        }
    }

    @Override
    protected void initData() {
        super.initData();

        selectDateList = new ArrayList<>();

        List<String> dateLabels = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        // Starting one day back lets the loop add a day before each use, so i = 0 is today and the
        // 15 entries run from today to 14 days ahead.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        for (int i = 0; i < 15; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // selectDateList holds the value to submit and dateLabels the shown text at the same
            // index, so pv_date's index picks both.
            selectDateList.add(DateFormatUtils.long2Str(calendar.getTimeInMillis(), false));
            String weekday;
            if (i == 0) {
                weekday = getString(R.string.time_today);
            } else if (i == 1) {
                weekday = getString(R.string.time_tomorrow);
            } else {
                int weekDate = calendar.get(Calendar.DAY_OF_WEEK);
                weekday = weekdays[weekDate];
            }
            dateLabels.add(DateFormatUtils.long2Str(calendar.getTimeInMillis(), "MM月dd日") + weekday);
        }

        pv_date.setDataList(dateLabels);
        pv_date.setCanScrollLoop(false);
        pv_date.setSelected(0);
        pv_date.setOnSelectListener((v, s, position) -> {
            if (position == 0) {
                String nowTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), "HH:mm");
                // calendar was left 14 days ahead by the loop but at the same time of day, so
                // nowTime is the clock time when initData ran, not a fresh reading. The comparison
                // is by string.
                if (nowTime.compareTo(earliest[earliest.length - 1]) >= 0) {
                    // When today has no slot left, the picker moves to tomorrow instead of
                    // allowing a past window.
                    pv_date.setSelected(1);
                } else {
                    for (int i = 0; i < earliest.length; i++) {
                        if (nowTime.compareTo(earliest[i]) < 0) {
                            // Pickers only move forward, and both arrays are compared by matching
                            // index. If earliest[3] is the first later entry and earliest sits at
                            // 1, earliest moves to 3, and so does a latest below 3.
                            if (pv_earliest.getSelectedIndex() < i) {
                                pv_earliest.setSelected(i);
                                if (pv_latest.getSelectedIndex() < i) {
                                    pv_latest.setSelected(i);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });

        earliestList = new ArrayList<>();
        earliestList.addAll(Arrays.asList(earliest));
        pv_earliest.setDataList(earliestList);
        pv_earliest.setCanScrollLoop(false);
        pv_earliest.setSelected(0);
        pv_earliest.setOnSelectListener((v, s, position) -> {
            // select is the lowest allowed index: 0 on any later date, or on today the first slot
            // later than nowTime, staying 0 if none is later.
            int select = 0;
            if (pv_date.getSelectedIndex() == 0) {
                String nowTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), "HH:mm");
                for (int i = 0; i < earliest.length; i++) {
                    if (nowTime.compareTo(earliest[i]) < 0) {
                        select = i;
                        break;
                    }
                }
            }
            if (pv_earliest.getSelectedIndex() < select) {
                pv_earliest.setSelected(select);
            }

            // After the floor is applied, latest is raised to match earliest so the window never
            // ends before it starts.
            if (pv_latest.getSelectedIndex() < pv_earliest.getSelectedIndex()) {
                pv_latest.setSelected(pv_earliest.getSelectedIndex());
            }
        });

        latestList = new ArrayList<>();
        latestList.addAll(Arrays.asList(latest));
        pv_latest.setDataList(latestList);
        pv_latest.setCanScrollLoop(false);
        pv_latest.setSelected(0);
        pv_latest.setOnSelectListener((v, s, position) -> {
            int select = 0;
            if (pv_date.getSelectedIndex() == 0) {
                String nowTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), "HH:mm");
                for (int i = 0; i < earliest.length; i++) {
                    if (nowTime.compareTo(earliest[i]) < 0) {
                        select = i;
                        break;
                    }
                }
            }
            // The same floor as for earliest, but the order rule is kept by pulling earliest down
            // to latest instead of pushing latest up.
            if (pv_latest.getSelectedIndex() < select) {
                pv_latest.setSelected(select);
            }

            if (pv_earliest.getSelectedIndex() > pv_latest.getSelectedIndex()) {
                pv_earliest.setSelected(pv_latest.getSelectedIndex());
            }
        });

        // The initial selection mirrors the pv_date listener: past the last slot it starts on
        // tomorrow, otherwise earliest starts at the first future slot and latest no lower.
        String nowTime = DateFormatUtils.long2Str(calendar.getTimeInMillis(), "HH:mm");
        if (nowTime.compareTo(earliest[earliest.length - 1]) >= 0) {
            pv_date.setSelected(1);
        } else {
            int select = 0;
            for (int i = 0; i < earliest.length; i++) {
                if (nowTime.compareTo(earliest[i]) < 0) {
                    select = i;
                    break;
                }
            }
            pv_earliest.setSelected(select);
            if (pv_latest.getSelectedIndex() < select) {
                pv_latest.setSelected(select);
            }
        }
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    //提交
    @OnClick(R.id.btn_submit)
    void submit() {
        // Picker indexes map into the lists built in initData, which hold the shown entries in the
        // same order.
        String day = selectDateList.get(pv_date.getSelectedIndex());
        String early = earliestList.get(pv_earliest.getSelectedIndex());
        String late = latestList.get(pv_latest.getSelectedIndex());
        mPresenter.booking(mOrder.getId(), day + " " + early, day + " " + late);
    }

    //拨打电话
    @OnClick(R.id.layout_customer_info)
    void call() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + mOrder.getCustomerPhone()));
        startActivity(intent);
    }

    @Override
    protected BookingCustomersContact.Presenter initPresenter() {
        return new BookingCustomersPresenter(this);
    }

    @Override
    public void onBooking(String emsg) {

        showError(emsg);

        //发广播
        Intent intent = new Intent();
        // Sent with this action string so receivers registered for it can react to the new booking
        // before this screen closes.
        intent.setAction("action_go_order_list");
        sendBroadcast(intent);

        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_booking_customers;
    }
}
