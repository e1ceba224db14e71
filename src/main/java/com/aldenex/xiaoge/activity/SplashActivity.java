/*
 * Decides where the app goes at launch. With intent extras it navigates at once, opening the main
 * screen and then a detail screen chosen by the extras' "key" string, with the "value" int passed
 * along. Without extras, a first launch (tracked by "isFirst" in the "userInfo" preferences) opens
 * the guide. Later launches ask the presenter for splash info, show its image when flagged, and
 * move on after three seconds, or at once on error. Every path except the guide reaches
 * nextActivity through a single Handler message.
 */
package com.aldenex.xiaoge.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.CertificationActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.activity.account.UploadHeadPortraitActivity;
import com.aldenex.xiaoge.activity.my.MySkillCertificateActivity;
import com.aldenex.xiaoge.activity.notice.SystemNotificationActivity;
import com.aldenex.xiaoge.activity.order.ComplaintDetailActivity;
import com.aldenex.xiaoge.activity.order.NewOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.ProcessOrderDetailActivity;
import com.aldenex.xiaoge.activity.order.RefundDetailActivity;
import com.aldenex.xiaoge.bean.api.Banner;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.presenter.SplashContact;
import com.aldenex.xiaoge.presenter.SplashPresenter;

/**
 * 欢迎页
 */
public class SplashActivity extends PresenterActivity<SplashContact.Presenter>
        implements SplashContact.View {

    @BindView(R.id.im_splash)
    ImageView im_splash;

    /**
     * The only message code the handler uses; sending or removing it controls the one pending
     * navigation.
     */
    private final int FLAG_NEXT_ACTIVITY = 0x01;
    private SharedPreferences mSharedPreferences;
    /**
     * Created in initData and nulled in onDestroy; showError and onGetSplashInfo send to it, so
     * they rely on initData having run.
     */
    private Handler mHandler;

    @Override
    protected void initData() {
        super.initData();
        // Any message runs nextActivity. Pending copies are removed first, so a later delayed
        // message cannot navigate a second time.
        mHandler = new Handler(msg -> {
            mHandler.removeMessages(FLAG_NEXT_ACTIVITY);
            nextActivity();
            return true;
        });

        // Any extras at all take this path, even without a "key". Such a launch falls to the
        // default branch in nextActivity.
        if (getIntent().getExtras() != null) {
            mHandler.sendEmptyMessage(FLAG_NEXT_ACTIVITY);
        } else {
            mSharedPreferences = MyApp.getInstance().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            // A missing flag reads as true and counts as a first launch. The flag is written false
            // before the guide is shown, so the next launch skips the guide even if this one is
            // left early.
            if (mSharedPreferences.getBoolean("isFirst", true)) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean("isFirst", false);
                editor.apply();
                GuideActivity.show(mContext);
                finish();
            } else {
                // The result arrives in onGetSplashInfo or showError, and both of them schedule
                // nextActivity.
                mPresenter.getSplashInfo();
            }
        }
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        // A failed splash request does not block launch; navigation is queued with no delay.
        mHandler.sendEmptyMessage(FLAG_NEXT_ACTIVITY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending message keeps a delayed navigation from running after the activity
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(FLAG_NEXT_ACTIVITY);
            mHandler = null;
        }
    }

    @Override
    protected SplashContact.Presenter initPresenter() {
        return new SplashPresenter(this);
    }

    private void nextActivity() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            if (TextUtils.isEmpty(AccountInfo.getToken())) {
                LoginActivity.show(mContext, true);
            } else {
                MainActivity.show(mContext);
            }
        } else {

            // The main screen is started first so that the detail screen started below opens on
            // top of it.
            MainActivity.show(mContext);

            int flag;
            // A missing key gives "" and a missing value gives 0; "" matches no case and takes the
            // default branch.
            String key = extras.getString("key", "");
            int value = extras.getInt("value", 0);

            // Maps the key to a flag, then the flag to a screen. For example, key "task" with
            // value 42 gives flag 1 and opens ProcessOrderDetailActivity with 42.
            switch (key) {
                case "head":
                    flag = 0;
                    break;
                case "task":
                    flag = 1;
                    break;
                case "untask":
                    flag = 2;
                    break;
                case "return":
                    flag = 3;
                    break;
                case "complaint":
                    flag = 4;
                    break;
                case "message":
                    flag = 5;
                    break;
                case "cert":
                    flag = 6;
                    break;
                case "authen":
                    flag = 7;
                    break;
                default:
                    flag = -1;
            }

            switch (flag) {
                case 0:
                    UploadHeadPortraitActivity.show(mContext);
                    break;
                case 1:
                    ProcessOrderDetailActivity.show(mContext, value);
                    break;
                case 2:
                    NewOrderDetailActivity.show(mContext, value);
                    break;
                case 3:
                    RefundDetailActivity.show(mContext, value);
                    break;
                case 4:
                    ComplaintDetailActivity.show(mContext, value);
                    break;
                case 5:
                    SystemNotificationActivity.show(mContext);
                    break;
                case 6:
                    MySkillCertificateActivity.show(mContext);
                    break;
                case 7:
                    CertificationActivity.show(mContext);
                    break;
                default:
                    // Unknown keys are only logged; the main screen started above still opens.
                    Log.e("TEST", "出错！");
            }
        }

        // Finishing here takes the splash screen off the back stack on every path.
        finish();
    }

    @Override
    public void onGetSplashInfo(Banner banner) {
        hideDialogLoading();
        // The three-second delay starts when the info arrives, whether or not an image is shown.
        mHandler.sendEmptyMessageDelayed(FLAG_NEXT_ACTIVITY, 3 * 1000);
        // Only a positive isSpread loads the banner image; zero or a negative value leaves
        // im_splash as the layout set it.
        if (banner.getIsSpread() > 0) {
            GlideUtil.displayImageCenterCrop(mContext, banner.getImage(), im_splash);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_splash;
    }
}
