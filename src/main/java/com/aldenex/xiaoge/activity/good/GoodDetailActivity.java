/*
 * Shows the details of one good and lets the user pick a quantity of at least one. It then passes
 * the loaded good and that quantity to the order confirmation screen. show puts the id into the
 * intent, initArgs reads it back, and initData asks the presenter for the detail. onGetGoodDetail
 * stores the result in mGood and fills the image, name, price and HTML description. The submit
 * handler depends on mGood: until that callback has run, it requests the data again instead of
 * moving on.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Good;
import com.aldenex.xiaoge.presenter.good.GoodDetailContact;
import com.aldenex.xiaoge.presenter.good.GoodDetailPresenter;

public class GoodDetailActivity extends PresenterActivity<GoodDetailContact.Presenter> implements GoodDetailContact.View {

    private static final String KEY_GOOD_ID = "key_good_id";

    /**
     * Only positive ids get past initArgs, so callers must pass an id above zero.
     */
    public static void show(Context context, int goodId) {
        Intent intent = new Intent();
        intent.setClass(context, GoodDetailActivity.class);
        intent.putExtra(KEY_GOOD_ID, goodId);
        context.startActivity(intent);
    }

    @BindView(R.id.im_image)
    ImageView im_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_reduce)
    TextView tv_reduce;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.webView)
    WebView webView;

    private int mGoodId;
    /**
     * Quantity shown in tv_num; it starts at 1 in initWidget, and reduce never lets it drop below
     * 1.
     */
    private int count;
    /**
     * Stays null until onGetGoodDetail runs, and next uses that to tell whether the detail has
     * loaded.
     */
    private Good mGood;

    @Override
    protected boolean initArgs(Bundle bundle) {
        mGoodId = bundle.getInt(KEY_GOOD_ID);
        // Bundle.getInt gives 0 for a missing key, so a missing id fails here just like a zero or
        // negative one.
        return mGoodId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        count = 1;
        tv_num.setText(String.valueOf(count));
        // For id 1 the plus and minus buttons are hidden, so count stays at its initial 1 for that
        // good.
        if (mGoodId == 1) {
            tv_add.setVisibility(View.GONE);
            tv_reduce.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getGoodDetail(mGoodId);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_add)
    void add() {
        ++count;
        tv_num.setText(String.valueOf(count));
    }

    @OnClick(R.id.tv_reduce)
    void reduce() {
        // With count at 1, a press does nothing, which keeps the quantity at a minimum of one.
        if (count > 1) {
            --count;
            tv_num.setText(String.valueOf(count));
        }
    }

    @OnClick(R.id.btn_submit)
    void next() {
        // If the detail has not arrived yet, it is fetched again rather than opening confirmation
        // without a good.
        if (mGood == null) {
            initData();
            return;
        }
        ConfirmGoodOrderActivity.show(mContext, mGood, count);
        // Closing after the launch means that pressing back on the confirmation screen does not
        // return here.
        finish();
    }

    @Override
    protected GoodDetailContact.Presenter initPresenter() {
        return new GoodDetailPresenter(this);
    }

    @Override
    public void onGetGoodDetail(Good good) {
        hideDialogLoading();
        mGood = good;
        GlideUtil.displayImageCenterCrop(mContext, good.getImage(), im_image);
        tv_name.setText(good.getName());
        String moneyFormat = getString(R.string.money_format_0);
        // double2Str turns the price into text, which is then placed into the money_format_0
        // string resource.
        tv_price.setText(String.format(moneyFormat, NumberFormat.double2Str(good.getPrice())));
        webView.loadDataWithBaseURL(null, getHtmlData(good.getDetail()), "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta tag and the img max-width of 100% make pictures in the description
        // shrink to the WebView's width instead of overflowing it.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_good_detail;
    }
}
