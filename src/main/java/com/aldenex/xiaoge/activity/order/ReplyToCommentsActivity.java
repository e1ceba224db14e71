/*
 * Lets the user write a reply to one comment, whose id is passed in the intent. A counter under
 * the text box shows the current length on every edit. submit() rejects replies shorter than five
 * characters before calling the presenter. On the result, the presenter's message is shown and the
 * screen closes.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.order.ReplyToCommentsContact;
import com.aldenex.xiaoge.presenter.order.ReplyToCommentsPresenter;

public class ReplyToCommentsActivity extends PresenterActivity<ReplyToCommentsContact.Presenter>
        implements ReplyToCommentsContact.View, TextWatcher {
    /**
     * Intent extra key written by show() and read back in initArgs.
     */
    private static final String KEY_COMMENT_ID = "key_comment_id";
    private int mCommentId;
    @BindView(R.id.edit_context)
    EditText edit_context;
    @BindView(R.id.tv_context_num)
    TextView tv_context_num;

    public static void show(Context context, int comment_id) {
        Intent intent = new Intent();
        intent.setClass(context, ReplyToCommentsActivity.class);
        intent.putExtra(KEY_COMMENT_ID, comment_id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Yields 0 when the extra is absent. The id is not checked here; the result comes entirely
        // from the base class.
        mCommentId = bundle.getInt(KEY_COMMENT_ID);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reply_to_comments;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        String text = getString(R.string.reply_to_comments_txt_num);
        // The counter shows 0 before the first edit, because onTextChanged has not fired yet.
        tv_context_num.setText(String.format(text, 0));
        // The activity is its own TextWatcher, and only onTextChanged does any work.
        edit_context.addTextChangedListener(this);
    }

    /**
     * 返回
     */
    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        String context = edit_context.getText().toString();
        // Length counts every character, spaces included. "abcd" is rejected and "abcde" passes.
        if (TextUtils.isEmpty(context) || context.length() < 5) {
            showError(R.string.reply_to_comments_edit_hint);
            return;
        }
        // Sends the comment id read from the intent together with the text as typed, without
        // trimming.
        mPresenter.replyToComments(mCommentId, context);
    }

    @Override
    protected ReplyToCommentsContact.Presenter initPresenter() {
        return new ReplyToCommentsPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String text = getString(R.string.reply_to_comments_txt_num);
        tv_context_num.setText(String.format(text, charSequence.toString().length()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onReplyToComments(String message) {
        showError(message);
        finish();
    }
}
