/*
 * Shows the details of one pending order, fetched for the device's current position. show() starts
 * the screen with an order id, and initArgs reads it back, returning false for a missing or
 * non-positive id. initData asks for location and storage permissions. Once they are granted, it
 * runs a Baidu LocationClient until the first usable fix, then passes the id and coordinates to
 * the presenter. The presenter answers through onGetOrderDetail, which fills every view and stores
 * the order that the image-click handler later reads. If a permission is denied, the app's system
 * settings page opens instead.
 */
package com.aldenex.xiaoge.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.presenter.order.ToBeEmployedDetailContact;
import com.aldenex.xiaoge.presenter.order.ToBeEmployedDetailPresenter;
import com.aldenex.xiaoge.viewHolder.ImageViewHolder;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 待接单
 */
public class ToBeEmployedDetailActivity extends PresenterActivity<ToBeEmployedDetailContact.Presenter> implements ToBeEmployedDetailContact.View {

    /**
     * Shared by show() and initArgs(), so the extra written at launch is the one read back.
     */
    private static final String KEY_ORDER_ID = "key_order_Id";

    /**
     * Builds an explicit intent carrying only the order id; all other order data is loaded later
     * from the presenter.
     */
    public static void show(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, ToBeEmployedDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_advance_charge)
    TextView tv_advance_charge;

    @BindView(R.id.tv_receive_time)
    TextView tv_receive_time;

    @BindView(R.id.tv_order_expected_visit_time)
    TextView tv_order_expected_visit_time;

    @BindView(R.id.tv_order_service_category)
    TextView tv_order_service_category;

    @BindView(R.id.tv_order_demand_detail)
    TextView tv_order_demand_detail;

    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    @BindView(R.id.layout_audio)
    LinearLayout layout_audio;

    @BindView(R.id.tv_audio)
    TextView tv_audio;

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


    @BindView(R.id.tv_promise_advance_charge)
    TextView tv_promise_advance_charge;

    @BindView(R.id.tv_promise_warranty)
    TextView tv_promise_warranty;


    @BindView(R.id.tv_msg)
    TextView tv_msg;

    //图片适配器
    private RecyclerAdapter<String> adapter;

    /**
     * mOrderId is fixed in initArgs. mOrder stays null until onGetOrderDetail runs.
     */
    int mOrderId;
    private Order mOrder;

    //定位客户端
    LocationClient mLocationClient;

    //自定义监听器
    BDAbstractLocationListener myListener;


    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getInt returns 0 for an absent key, so a launch without the extra fails the
        // positive-id check.
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        return mOrderId > 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_to_be_employed_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // A single cell layout is used for every image; its layout id doubles as the view type
        // passed to onCreateViewHolder.
        recycler_images.setAdapter(adapter = new RecyclerAdapter<String>() {

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, String str) {
                return R.layout.cell_order_detail_image;
            }

        });

        // The adapter's data comes from mOrder.getImages(), so an item can only be clicked after
        // mOrder is set. The preview gets a copy of the full image list and opens at the tapped
        // position.
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String str) {
                super.onItemClick(holder, str);
                ArrayList<String> images = new ArrayList<String>(mOrder.getImages());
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

        // Three permissions are requested in one batch. The granted branch starts location, and
        // the denied branch opens the settings page.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> {

                    // The GPS check only runs on API 23 and above, and a disabled GPS only shows a
                    // hint. The client is started anyway, but in Device_Sensors mode it needs GPS
                    // to get a fix.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        LocationManager locationManager;
                        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (!gpsEnabled) {
                            //没有打开GPS，提示用户打开
                            showError(R.string.hint_open_gps);
                        }
                    }

                    //自定义监听器，拿到一次定位后停止定位并加载订单详情
                    myListener = new BDAbstractLocationListener() {

                        // Scan span is 3000 ms, so this fires repeatedly until stopped; a failed
                        // fix is skipped, the first good one tears the client down, and the detail
                        // is requested exactly once.
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {

                            // Only GPS, network and offline fix types count as usable. Any other
                            // type returns here and waits for the next scan 3000 ms later.
                            int locType = bdLocation.getLocType();
                            if (locType != BDLocation.TypeGpsLocation
                                    && locType != BDLocation.TypeNetWorkLocation
                                    && locType != BDLocation.TypeOffLineLocation) {
                                return;
                            }

                            //经度
                            double longitude = bdLocation.getLongitude();
                            //纬度
                            double latitude = bdLocation.getLatitude();

                            LogUtils.e("TEST", String.format("longitude:%s   latitude:%s", longitude, latitude));

                            // Teardown happens before the request, and clearing both fields tells
                            // onDestroy that nothing is left to stop. If this branch never runs,
                            // the order detail is never requested.
                            mLocationClient.stop();
                            mLocationClient.unRegisterLocationListener(myListener);
                            myListener = null;
                            mLocationClient = null;
                            mPresenter.getOrderDetail(mOrderId, longitude, latitude);

                        }

                        // Only delegates to the base listener; hotspot messages do not affect the
                        // flow.
                        @Override
                        public void onConnectHotSpotMessage(String s, int i) {
                            super.onConnectHotSpotMessage(s, i);
                        }
                    };
                    //创建实例
                    mLocationClient = new LocationClient(getApplicationContext());
                    //注册监听器
                    mLocationClient.registerLocationListener(myListener);
                    /** 创建定位请求 --start*/
                    //定位参数设置封装类
                    LocationClientOption option = new LocationClientOption();
                    //需要地址信息
                    option.setIsNeedAddress(true);
                    //仅设备（Device_Sensors）模式：这种定位模式下，不需要连接网络，只使用GPS进行定位，这种模式下不支持室内环境的定位，需要在室外环境下才可以成功定位。
                    option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
                    //设置发起定位请求的间隔，int类型，单位ms
                    //如果设置为0，则代表单次定位，即仅定位一次（默认3000毫秒）
                    option.setScanSpan(3000);
                    //设置坐标系类型
                    option.setCoorType("bd09ll");//获取百度经纬度
                    /** 创建定位请求 --end*/

                    mLocationClient.setLocOption(option);
                    //开始定位
                    mLocationClient.start();

                })
                .onDenied(permissions -> {
                    //有权限被拒绝，跳转到应用设置页
                    Uri packageURI = Uri.parse("package:" + MyApp.getInstance().getPackageName());
                    // The package: URI opens this app's detail page. FLAG_ACTIVITY_NEW_TASK is
                    // required because the intent is started from the application context rather
                    // than from an Activity.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);

                })
                .start();


        // Runs right after the permission request is started, before any result arrives. The
        // detail callback later calls hideDialogLoading.
        showLoading();

    }


    @OnClick(R.id.im_back)
    void back() {
        // Bound to the back view in the view-binding class below.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Still set only when no usable fix arrived before the screen closed. It is null if
        // permission was never granted or the listener already tore the client down.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient = null;
            myListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected ToBeEmployedDetailContact.Presenter initPresenter() {
        return new ToBeEmployedDetailPresenter(this);
    }

    @Override
    public void onGetOrderDetail(Order order) {

        // mOrder is assigned before the adapter gets its data, so the click handler always finds
        // the order.
        hideDialogLoading();
        mOrder = order;
        String money_format_0 = getString(R.string.money_format_0);
        // The advance charge is converted with double2Str and then placed into the money format
        // string.
        tv_advance_charge.setText(String.format(money_format_0, NumberFormat.double2Str(order.getAdvanceCharge())));

        tv_receive_time.setText(order.getReceiveTime());
        tv_order_expected_visit_time.setText(order.getExpectedVisitTime());
        tv_order_service_category.setText(order.getServiceCategory());
        tv_order_demand_detail.setText(order.getDemandDetails());

        adapter.setDataList(order.getImages());
        // The image list is hidden when the order has no images.
        if (adapter.getItemCount() <= 0) {
            recycler_images.setVisibility(View.GONE);
        } else {
            recycler_images.setVisibility(View.VISIBLE);
        }

        // The audio row shows only for a non-empty URL, but tv_audio is filled either way.
        if (!TextUtils.isEmpty(order.getAudioUrl())) {
            layout_audio.setVisibility(View.VISIBLE);
        } else {
            layout_audio.setVisibility(View.GONE);
        }
        // The "%s" format turns the audio time into text whatever its type.
        tv_audio.setText(String.format("%s", order.getAudioTime()));

        //客户信息
        tv_customer_name.setText(order.getCustomerName());

        tv_customer_phone.setText(order.getCustomerPhone());
        tv_customer_phone_des.setText(order.getPhoneDes());

        tv_customer_address.setText(order.getAddress());
        tv_customer_real_time_distance.setText(order.getDistance());


        // This line passes the raw advance charge to the format string, while the line at the top
        // of the method uses double2Str.
        tv_promise_advance_charge.setText(String.format(getString(R.string.order_promise_5), order.getAdvanceCharge()));
        tv_promise_warranty.setText(String.format(getString(R.string.order_promise_6), order.getWarranty()));
        tv_msg.setText(order.getMasterMessage());


    }
}
