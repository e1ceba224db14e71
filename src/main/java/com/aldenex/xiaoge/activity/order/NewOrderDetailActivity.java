/*
 * Shows the detail of one new order and lets the worker accept or refuse it. When data loads, it
 * asks for location and storage permissions. After they are granted, it starts the Baidu location
 * client, waits for the first successful fix, then stops the client and asks the presenter for the
 * order detail with those coordinates. onGetOrderDetail fills the views and starts a one-second
 * countdown driven by mHandler, which onDestroy cancels along with any location client still
 * running. Accept buttons open ReceiptActivity and close this screen, while refuse goes through
 * the presenter, whose onRefuse reply also closes it.
 */
package com.aldenex.xiaoge.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.LogUtils;
import com.jalnonix.tong.util.TimeUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.presenter.order.NewOrderDetailContact;
import com.aldenex.xiaoge.presenter.order.NewOrderDetailPresenter;
import com.aldenex.xiaoge.viewHolder.ImageViewHolder;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class NewOrderDetailActivity extends PresenterActivity<NewOrderDetailContact.Presenter> implements NewOrderDetailContact.View {
    private static final String KEY_ORDER_ID = "key_order_Id";
    /**
     * The message code for countdown ticks; the handler ignores any other code.
     */
    private static final int FLAG_REFRESH_TIME = 0x13;

    int mOrderId;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_expected_visit_time)
    TextView tv_order_expected_visit_time;
    @BindView(R.id.tv_order_service_category)
    TextView tv_order_service_category;
    @BindView(R.id.tv_order_demand_detail)
    TextView tv_order_demand_detail;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customer_phone)
    TextView tv_customer_phone;
    @BindView(R.id.tv_customer_phone_des)
    TextView tv_customer_phone_des;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;
    @BindView(R.id.tv_customer_real_time_distance)
    TextView tv_customer_real_time_distance;
    @BindView(R.id.layout_btn_group)
    LinearLayout layout_btn_group;

    @BindView(R.id.btn_receipt)
    TextView btn_receipt;
    @BindView(R.id.layout_audio)
    LinearLayout layout_audio;
    @BindView(R.id.layout_images)
    LinearLayout layout_images;
    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    @BindView(R.id.tv_audio)
    TextView tv_audio;
    @BindView(R.id.tv_tip_time)
    TextView tv_tip_time;


    /**
     * Holds the order's image strings; a tap opens a full preview starting at the tapped one.
     */
    private RecyclerAdapter<String> adapter;
    /**
     * Non-null only while a fix is awaited; it is nulled after the first valid fix or in
     * onDestroy.
     */
    LocationClient mLocationClient;
    BDAbstractLocationListener myListener;

    /**
     * Set only by onGetOrderDetail; the image clicks and playerAudio() read it.
     */
    private Order mOrder;
    /**
     * Seconds left on the countdown, reduced by one per tick.
     */
    private int deadline;
    private Handler mHandler;

    public static void show(Context mContext, int orderId) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewOrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        return mOrderId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler_images.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.cell_order_detail_image;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String s) {
                super.onItemClick(holder, s);
                // PhotoPreview takes an ArrayList, so the image list is copied into one.
                ArrayList<String> images = new ArrayList<>(mOrder.getImages());
                PhotoPreview.builder()
                        .setPhotos(images)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowToolbar(false)
                        .start(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Each tick lowers deadline, shows it, and schedules the next tick a second later.
        // Starting from 3, the screen shows 2, 1 and 0 over three seconds, and the fourth tick
        // finds 0 and stops.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case FLAG_REFRESH_TIME:
                    if (deadline > 0) {
                        deadline--;
                        String time = TimeUtil.getString(deadline);
                        tv_tip_time.setText(time);
                        mHandler.sendEmptyMessageDelayed(FLAG_REFRESH_TIME, 1000);
                        return true;
                    } else {
                        mHandler.removeMessages(FLAG_REFRESH_TIME);
                        return true;
                    }
                default:
                    // Returning false lets messages with other codes fall through to the handler's
                    // default handling.
                    return false;
            }
        });
        // Location is needed before the detail can be requested; if permission is denied, the app
        // settings page opens instead.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    // A disabled GPS only shows a warning; the location client is still started
                    // below.
                    if (Build.VERSION.SDK_INT >= 23) {
                        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // GPS 未开启
                            showError(R.string.hint_open_gps);
                        }
                    }
                    myListener = new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            // A failed fix is skipped; the next scan brings another.
                            int locType = bdLocation.getLocType();
                            if (locType != BDLocation.TypeGpsLocation
                                    && locType != BDLocation.TypeNetWorkLocation
                                    && locType != BDLocation.TypeOffLineLocation) {
                                return;
                            }
                            double longitude = bdLocation.getLongitude();    //获取经度信息
                            double latitude = bdLocation.getLatitude();    //获取纬度信息
                            LogUtils.e("TEST", String.format("longitude:%s   latitude:%s", longitude, latitude));
                            // 定位一次后即解绑定位服务
                            mLocationClient.stop();
                            // Clearing these fields here means onDestroy skips the client
                            // teardown, and no later scan can request the detail again.
                            mLocationClient.unRegisterLocationListener(myListener);
                            myListener = null;
                            mLocationClient = null;
                            // The detail is requested once, with the first valid fix in bd09ll
                            // coordinates as set in the options below.
                            mPresenter.getOrderDetail(mOrderId, longitude, latitude);
                        }

                        /**
                         * 连接热点回调
                         */
                        @Override
                        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
                            super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
                        }

                    };

                    // The application context is used so the client does not hold this activity.
                    mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                    //注册监听函数
                    mLocationClient.registerLocationListener(myListener);

                    //配置定位SDK参数
                    LocationClientOption option = new LocationClientOption();
                    option.setIsNeedAddress(true);
                    //设置定位模式：仅使用设备
                    option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
                    //设置发起定位请求的间隔，单位ms
                    option.setScanSpan(3000);
                    //设置定位结果的坐标类型，bd09ll：百度经纬度坐标
                    option.setCoorType("bd09ll");
                    // With a 3000 ms scan span the client keeps reporting every three seconds
                    // until the listener stops it.
                    mLocationClient.setLocOption(option);
                    //启动定位SDK
                    mLocationClient.start();
                }).onDenied(permissions -> {
            // This uses the application context, which is not an activity, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK to start.
            Uri packageURI = Uri.parse("package:" + MyApp.getInstance().getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getInstance().startActivity(intent);
        }).start();
        // The loading indicator stays until onGetOrderDetail calls hideDialogLoading().
        showLoading();
    }


    @OnClick(R.id.im_back)
    void back() {
        this.finish();
    }

    @OnClick(R.id.iv_audio)
    void playerAudio() {
        MyApp.getInstance().player(mOrder.getAudioUrl());
    }

    @OnClick({R.id.btn_to_receipt, R.id.btn_receipt})
    void next() {
        // Both accept buttons open the receipt screen for the same order id and close this one.
        ReceiptActivity.show(mContext, mOrderId);
        this.finish();
    }

    @OnClick(R.id.btn_refuse)
    void btn_refuse() {
        // The presenter's reply arrives in onRefuse, which shows the message and closes the
        // screen.
        mPresenter.refuse(mOrderId);
    }


    @Override
    protected NewOrderDetailContact.Presenter initPresenter() {
        return new NewOrderDetailPresenter(this);
    }

    @Override
    public void onGetOrderDetail(Order order) {
        hideDialogLoading();
        this.mOrder = order;
        tv_order_code.setText(order.getCode());
        tv_order_expected_visit_time.setText(order.getExpectedVisitTime());
        tv_order_service_category.setText(order.getServiceCategory());
        tv_order_demand_detail.setText(order.getDemandDetails());
        adapter.setDataList(order.getImages());

        // The images section is hidden when the order has no images.
        if (adapter.getItemCount() <= 0) {
            layout_images.setVisibility(View.GONE);
        } else {
            layout_images.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(order.getAudioUrl())) {
            layout_audio.setVisibility(View.VISIBLE);
        } else {
            layout_audio.setVisibility(View.GONE);
        }
        tv_audio.setText(String.format("%s", order.getAudioTime()));
        tv_customer_name.setText(order.getCustomerName());
        tv_customer_phone.setText(order.getCustomerPhone());
        tv_customer_phone_des.setText(order.getPhoneDes());
        tv_customer_address.setText(order.getAddress());
        tv_customer_real_time_distance.setText(order.getDistance());

        // A positive isAssign shows the button group; otherwise only btn_receipt is made visible,
        // and nothing here hides either one.
        if (order.getIsAssign() > 0) {
            layout_btn_group.setVisibility(View.VISIBLE);
        } else {
            btn_receipt.setVisibility(View.VISIBLE);
        }
        // The countdown starts from the order's deadline, and the first tick comes one second
        // later.
        deadline = mOrder.getDeadline();
        mHandler.sendEmptyMessageDelayed(FLAG_REFRESH_TIME, 1000);
    }

    @Override
    public void onRefuse(String msg) {
        showError(msg);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Pending ticks are removed so none runs against a destroyed screen; the location client
        // is still set only if no fix has arrived yet.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
            myListener = null;
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_order_detail;
    }
}
