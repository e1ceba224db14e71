/*
 * Shows the user's invitation code and an image loaded from the invitation info's link, and shares
 * the invitation to WeChat as a mini-program message. initData asks the presenter for the info,
 * and onGetInvitationInfo stores it in mInfo and fills the views. share builds the message from
 * mInfo; if the info has not arrived yet, it requests it again instead of sharing.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.BitmapUtils;
import com.jalnonix.tong.util.GlideUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.InvitationInfo;
import com.aldenex.xiaoge.presenter.my.MyInvitationContact;
import com.aldenex.xiaoge.presenter.my.MyInvitationPresenter;

public class MyInvitationActivity extends PresenterActivity<MyInvitationContact.Presenter> implements MyInvitationContact.View {

    @BindView(R.id.im_code)
    ImageView im_code;
    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;

    /**
     * Stays null until onGetInvitationInfo runs; share checks it before reading the code, title
     * and description.
     */
    private InvitationInfo mInfo;

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context, MyInvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_invitation;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getInvitationInfo();
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    @OnClick(R.id.btn_share)
    void share(){
        // A tap before the info arrives only repeats the request, so the user has to tap again to
        // share.
        if (mInfo == null){
            initData();
            return;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com";

        miniProgramObject.miniprogramType = 0; // miniprogramType, 可以为Release,Test,Preview分别对应正式版,测试版,预览版
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ID";            // 小程序原始ID
        // The invite code is appended to the page path as the invite query parameter.
        miniProgramObject.path = "pages/promotion-page/promotion-page?invite="+mInfo.getInviteCode();    //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = mInfo.getTitle();                    // 小程序消息title
        msg.description = mInfo.getDes();               // 小程序消息desc
        // The thumbnail comes from getThumb, which decodes the bundled image again on every share.
        msg.thumbData = getThumb();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, gives each share request its own
        // transaction id, which WeChat echoes back in its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话

        // Sends through the app-wide WeChat API object held by MyApp; this method does not check
        // the result.
        MyApp.getInstance().mWxApi.sendReq(req);// 发送到微信
    }

    /**
     * 获取缩略图
     */
    private byte[] getThumb() {

        // Decodes the bundled share image and turns it into bytes with BitmapUtils for
        // WXMediaMessage.thumbData.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.im_share);
        byte[] bytes = BitmapUtils.bitmap2Bytes(bitmap);
        return bytes;
    }

    @Override
    protected MyInvitationContact.Presenter initPresenter() {
        return new MyInvitationPresenter(this);
    }

    @Override
    public void onGetInvitationInfo(InvitationInfo data) {
        hideDialogLoading();
        mInfo = data;
        // Loads the image at data.getLink() into im_code through GlideUtil.
        GlideUtil.loadPicsFitHeight(mContext, data.getLink(), im_code);
        String format = getString(R.string.my_invitation_format);
        // Inserts the invite code into the my_invitation_format resource string.
        tv_invitation_code.setText(String.format(format, data.getInviteCode()));
    }
}
