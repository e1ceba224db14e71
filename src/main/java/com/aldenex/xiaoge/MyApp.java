package com.aldenex.xiaoge;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.jalnonix.tong.app.Application;
import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.util.LogUtils;
import com.aldenex.xiaoge.data.AccountInfo;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：设置服务器地址和登录令牌，注册微信和推送，播放提示音和订单录音
 */
public class MyApp extends Application {

    /**
     * The only WeChat app id in the code is this placeholder (PaymentPageActivity sends it too).
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public IWXAPI mWxApi;
    private MediaPlayer mPlayer;

    public static MyApp getInstance() {
        return (MyApp) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Network.setBaseUrl(getString(R.string.base_url));
        // A token stored by an earlier login goes out with every request from the start.
        Network.setToken(AccountInfo.getToken());
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        // The push id comes back to MessageReceiver.onRegisterResult.
        XGPushManager.registerPush(this);
    }

    /**
     * 播放本地提示音
     */
    public void player(AssetFileDescriptor afd) {
        MediaPlayer player = newPlayer();
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtils.e("player", String.valueOf(e));
        }
    }

    /**
     * 播放网络音频
     */
    public void player(String url) {
        MediaPlayer player = newPlayer();
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("player", String.valueOf(e));
        }
    }

    /**
     * One sound at a time: a new one stops the one playing.
     */
    private MediaPlayer newPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        return mPlayer;
    }
}
