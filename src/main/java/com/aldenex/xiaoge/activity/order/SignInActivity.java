/*
 * Lets a worker check in on an order by attaching photos and the current location. show() starts
 * the screen with an order id. initBefore() seeds the image list with an upload placeholder,
 * initWidget() builds the grid adapter over that list, and initData() installs the cell click
 * handler and starts locating. A location client fills the address label and the coordinate fields
 * as fixes arrive, and photos come back from the picker in onActivityResult(). submit() passes the
 * id, coordinates, address text and photo files to the presenter, and onSignIn() is the
 * presenter's success callback.
 */
package com.aldenex.xiaoge.activity.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.order.SignInContact;
import com.aldenex.xiaoge.presenter.order.SignInPresenter;
import com.aldenex.xiaoge.viewHolder.SelectPhotoViewHolder;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 服务打卡
 */

public class SignInActivity extends PresenterActivity<SignInContact.Presenter>
        implements SignInContact.View {
    private static final String KEY_ORDER_ID = "key_order_Id";

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;

    /**
     * Photo paths in picker order; selectedPhotos.get(i) matches selectedFile.get(i + 1).
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Adapter data: index 0 always holds the placeholder drawable id, and indices 1 and up hold
     * File objects for the chosen photos.
     */
    private List<Object> selectedFile = new ArrayList<>();
    private RecyclerAdapter<Object> adapter;
    private int mOrderId;

    public static void show(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, SignInActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getInt yields 0 when the extra is absent, so a missing id makes this return false.
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        return mOrderId > 0;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // The placeholder must be in the list before initWidget() hands it to the adapter, so the
        // first cell is the add-photo tile.
        selectedFile.add(R.mipmap.im_upload_img);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        adapter = new RecyclerAdapter<Object>() {
            @Override
            protected RecyclerAdapter.ViewHolder<Object> onCreateViewHolder(View root, int viewType) {
                return new SelectPhotoViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Object selectPhotoModel) {
                return R.layout.cell_select_photo;
            }
        };
        recycler_images.setAdapter(adapter);
        adapter.setDataList(selectedFile);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<Object>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Object> holder, Object data) {
                super.onItemClick(holder, data);

                int adapterPosition = holder.getAdapterPosition();
                // Position 0 is the placeholder tile and opens the picker; any other position
                // removes that photo.
                if (adapterPosition == 0) {

                    // 添加图片
                    PhotoPicker.builder()
                            .setPhotoCount(5)//图片选择张数的最大值。
                            .setShowCamera(true)//设置是否显示拍照按钮。
                            .setPreviewEnabled(true)//设置是否可以预览图片。
                            .setSelected(selectedPhotos)
                            .setCropColors(R.color.colorPrimary, R.color.colorPrimaryDark)
                            .start(mContext);
                } else {
                    // 移除
                    selectedPhotos.remove(adapterPosition - 1);
                    // Grid position p is photo p - 1 in selectedPhotos, so both lists drop the
                    // same photo. For example, tapping position 2 removes selectedPhotos[1] and
                    // selectedFile[2].
                    selectedFile.remove(adapterPosition);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        // Locating starts as soon as the screen is set up, without waiting for a tap on the
        // relocation view.
        location();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }


    @OnClick(R.id.btn_submit)
    void submit() {
        List<File> selectFile = new ArrayList<>();
        // The size counts the placeholder, so at least two photos are needed: size 3 means the
        // placeholder plus two files.
        if (selectedFile.size() < 3) {
            showError(R.string.sign_in_tips_photo_num_hint);
            return;
        } else {
            // Starts at 1 to skip the placeholder; every later entry is a File, so the cast holds.
            for (int i = 1; i < selectedFile.size(); i++) {
                selectFile.add((File) selectedFile.get(i));
            }
        }

        // The coordinates are whatever the last fix stored, and they are still 0.0 before any fix.
        mPresenter.signIn(mOrderId, longitude, latitude, tv_address.getText().toString(), selectFile);
    }

    @OnClick(R.id.layout_relocation)
    void location() {
        // The previous client is stopped and its listener unregistered first, so repeated
        // relocation taps never leave two clients writing the same fields.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
            myListener = null;
            mLocationClient = null;
        }

        // The permission request is asynchronous. The client starts in onGranted, and a denial
        // opens the app's settings page instead.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    // 检查是否开启定位
                    if (Build.VERSION.SDK_INT >= 23) {
                        // On API 23 and up a disabled GPS provider only shows a warning; locating
                        // still starts below.
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        // 获取GPS是否开启
                        boolean isOpened = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (!isOpened) {
                            showError(R.string.hint_open_gps);
                        }
                    }

                    //监听函数，有更新位置的时候，格式化成字符串，输出到屏幕中
                    myListener = new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            // A failed fix keeps the last address and coordinates; relocation
                            // asks again.
                            int locType = bdLocation.getLocType();
                            if (locType != BDLocation.TypeGpsLocation
                                    && locType != BDLocation.TypeNetWorkLocation
                                    && locType != BDLocation.TypeOffLineLocation) {
                                hideDialogLoading();
                                return;
                            }
                            String strAddress = bdLocation.getAddrStr(); //获取详细地址信息
                            // Each fix overwrites the address label and the coordinates, so the
                            // latest fix wins.
                            tv_address.setText(strAddress);
                            longitude = bdLocation.getLongitude();
                            latitude = bdLocation.getLatitude();

                            LogUtils.e("TEST",String.format("longitude:%s   latitude:%s",longitude,latitude));

                            hideDialogLoading();
                        }

                        @Override
                        public void onConnectHotSpotMessage(String s, int i) {
                            super.onConnectHotSpotMessage(s, i);
                        }
                    };
                    mLocationClient = new LocationClient(getApplicationContext());//声明LocationClient类
                    mLocationClient.registerLocationListener(myListener);//注册监听函数
                    LocationClientOption option = new LocationClientOption();
                    option.setIsNeedAddress(true);
                    // Address lookup is on, and coordinates come in the bd09ll system, so the
                    // stored longitude and latitude are in that system.
                    option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors); //设置定位模式
                    option.setCoorType("bd09ll");//设置返回经纬度坐标类型
                    mLocationClient.setLocOption(option);
                    mLocationClient.start();
                })
                .onDenied(permissions -> {
                    // 拒绝后跳转获取权限
                    hideDialogLoading();
                    Uri packageURI = Uri.parse("package:" + MyApp.getInstance().getPackageName());
                    Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    // Starting an activity from the application context rather than an activity
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getInstance().startActivity(intent);
                })
                .start();

        // Shown right after the request is issued, before permission or any fix is known.
        showLoading();
    }


    //----------------------------------定位----------------------------------------------------//

    private LocationClient mLocationClient;
    private BDAbstractLocationListener myListener;
    double longitude;
    double latitude;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The client is null if permission was never granted, hence the check.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        myListener = null;
        mLocationClient = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            ArrayList<String> photos = null;

            // The picker is given selectedPhotos as its current selection, so the returned list is
            // the whole new selection and replaces the old one. With no data returned, no photos
            // stay selected.
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                selectedPhotos.clear();

                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }

                // The list is rebuilt from scratch with the placeholder first, so index i + 1
                // stays aligned with selectedPhotos[i].
                selectedFile.clear();
                selectedFile.add(R.mipmap.im_upload_img);
                for (String photo : selectedPhotos) {
                    File file = new File(photo);
                    selectedFile.add(file);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected SignInContact.Presenter initPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onSignIn() {
        hideDialogLoading();
        // On success the result screen opens, an "action_go_order_list" broadcast goes out to any
        // registered receivers, and this screen closes.
        SignInResultActivity.show(mContext);
        Intent intent = new Intent();
        intent.setAction("action_go_order_list");
        sendBroadcast(intent);
        finish();
    }
}
