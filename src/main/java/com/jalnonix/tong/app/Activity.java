/*
 * Base screen that runs a fixed setup sequence in onCreate. It styles the status bar, checks the
 * intent extras through initArgs, inflates the layout from getContentLayoutId, then calls
 * initBefore, initWidget and initData in that order. Subclasses override those hooks. initWidget
 * binds views with ButterKnife, so an override must call super or the views stay unbound.
 */
package com.jalnonix.tong.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class Activity extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化窗口并设置状态栏颜色
        initWidows();
        // Set before initArgs so that every hook below can already use mContext.
        this.mContext = this;
        //参数不合法则结束当前界面
        if (initArgs(getIntent().getExtras())) {
            int layoutId = getContentLayoutId();
            // A layout id of zero or less skips setContentView and all three init hooks, which
            // leaves the screen open but empty.
            if (layoutId > 0) {
                setContentView(layoutId);
                initBefore();
                // Runs after setContentView because binding needs the inflated views.
                initWidget();
                initData();
            }
        } else {
            finish();
        }
    }

    /**
     * 初始化窗口
     */
    protected void initWidows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏为白色
            getWindow().setStatusBarColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置状态栏黑色字体
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 得到当前界面的资源id
     *
     * @return
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化参数
     *
     * @param bundle
     * @return 如果参数合法。返回true，继续初始化。否则返回false，结束当前界面
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    /**
     * 初始化之前工作
     */
    protected void initBefore() {

    }

    /**
     * 初始化控件
     */
    protected void initWidget() {
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

}
