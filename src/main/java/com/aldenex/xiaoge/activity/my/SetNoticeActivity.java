/*
 * Notification settings screen: a switch turns notices on or off, three buttons pick which of
 * three sounds is used, and tapping a sound row plays that sound. The current settings live in
 * mInfo. It starts empty, is replaced by the presenter's getNoticeInfo reply, and is edited in
 * place by each tap before setNotice is sent with both the type and the flag. After every save the
 * screen fetches the settings again, so the displayed state follows what the presenter returns.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.NoticeInfo;
import com.aldenex.xiaoge.presenter.my.SetNoticeContact;
import com.aldenex.xiaoge.presenter.my.SetNoticePresenter;

public class SetNoticeActivity extends PresenterActivity<SetNoticeContact.Presenter> implements SetNoticeContact.View {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetNoticeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.switch_open)
    Switch switch_open;

    @BindView(R.id.tv_audio_1)
    TextView tv_audio_1;
    @BindView(R.id.tv_audio_2)
    TextView tv_audio_2;
    @BindView(R.id.tv_audio_3)
    TextView tv_audio_3;

    @Override
    protected void initWidget() {
        super.initWidget();

        // The tags carry the sound type 1 to 3 that select reads back; they are set here so they
        // exist before any tap.
        tv_audio_1.setTag(1);
        tv_audio_2.setTag(2);
        tv_audio_3.setTag(3);
    }

    private NoticeInfo mInfo;

    @Override
    protected void initData() {
        super.initData();

        // A blank NoticeInfo lets toggle and select run before the first reply arrives.
        mInfo = new NoticeInfo();
        mPresenter.getNoticeInfo();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.switch_open)
    void toggleOpen() {
        // isChecked already reflects the new state when the click is delivered, so a tap that
        // turns the switch on stores 1.
        if(switch_open.isChecked())
            mInfo.setIsOpen(1);
        else
            mInfo.setIsOpen(0);

        mPresenter.setNotice(mInfo.getType(), mInfo.getIsOpen());
    }

    @OnClick({R.id.tv_audio_1, R.id.tv_audio_2, R.id.tv_audio_3})
    void select(TextView textView) {
        // The tag is the Integer set in initWidget; the cast unboxes it.
        int type = (int)textView.getTag();

        // The highlight is updated before the save so the choice shows at once.
        use(type);

        mInfo.setType(type);
        mPresenter.setNotice(mInfo.getType(), mInfo.getIsOpen());
    }

    @OnClick({R.id.layout_audio_1, R.id.layout_audio_3, R.id.layout_audio_2})
    void player(View view) {
        int res;
        // Ids other than the three rows return without playing anything.
        switch (view.getId()) {
            case R.id.layout_audio_1: res = R.raw.xgaudio1; break;
            case R.id.layout_audio_2: res = R.raw.xgaudio2; break;
            case R.id.layout_audio_3: res = R.raw.xgaudio3; break;
            default: return;
        }

        AssetFileDescriptor afd = getResources().openRawResourceFd(res);
        MyApp.getInstance().player(afd);
    }

    /**
     * Resets all three buttons to the unselected look, then marks only the one matching type; a
     * type outside 1 to 3, such as 0, leaves all three unselected.
     */
    private void use(int type) {
        int color_active = ContextCompat.getColor(mContext, R.color.text_active);
       tv_audio_1.setText(R.string.my_set_notice_audio_to_use);
        tv_audio_1.setTextColor(Color.WHITE);
        tv_audio_1.setBackgroundResource(R.drawable.btn_recommended);
        tv_audio_2.setText(R.string.my_set_notice_audio_to_use);
        tv_audio_2.setTextColor(Color.WHITE);
        tv_audio_2.setBackgroundResource(R.drawable.btn_recommended);
        tv_audio_3.setText(R.string.my_set_notice_audio_to_use);
        tv_audio_3.setTextColor(Color.WHITE);
        tv_audio_3.setBackgroundResource(R.drawable.btn_recommended);

        switch (type) {
            case 1:
                tv_audio_1.setText(R.string.my_set_notice_audio_using);
                tv_audio_1.setTextColor(color_active);
                tv_audio_1.setBackgroundResource(R.drawable.btn_not_recommended_2);
                break;
            case 2:
                tv_audio_2.setText(R.string.my_set_notice_audio_using);
                tv_audio_2.setTextColor(color_active);
                tv_audio_2.setBackgroundResource(R.drawable.btn_not_recommended_2);
                break;
            case 3:
                tv_audio_3.setText(R.string.my_set_notice_audio_using);
                tv_audio_3.setTextColor(color_active);
                tv_audio_3.setBackgroundResource(R.drawable.btn_not_recommended_2);
                break;
        }
    }

    @Override
    protected SetNoticeContact.Presenter initPresenter() {
        return new SetNoticePresenter(this);
    }

    @Override
    public void onGetNoticeInfo(NoticeInfo info) {
        hideDialogLoading();

        mInfo = info;
        // setChecked does not deliver a click, so this does not call toggleOpen and resend the
        // setting.
        switch_open.setChecked(mInfo.getIsOpen() > 0);
        use(mInfo.getType());
    }

    @Override
    public void onSetNotice(String msg) {
        // Refetching redraws the switch and highlights from the presenter's reply.
        mPresenter.getNoticeInfo();
        showError(msg);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_notice;
    }
}
