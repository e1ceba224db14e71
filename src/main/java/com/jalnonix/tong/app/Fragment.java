/*
 * Base fragment that mirrors the Activity setup sequence. onCreateView inflates the layout from
 * getContentLayoutId, sets mContext, then calls initArgs, initBefore and initWidget (which binds
 * views with ButterKnife). Once the view exists, onFirstInit runs the first time only, and initData
 * loads the data for the new view. reInitData is a reload hook for the host activity and does
 * nothing here.
 */
package com.jalnonix.tong.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class Fragment extends androidx.fragment.app.Fragment {
    protected Context mContext;
    // 是否第一次初始化
    private boolean mIsFirstInit = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getContentLayoutId(), container, false);
        this.mContext = getContext();
        initArgs(getArguments());
        initBefore();
        initWidget(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIsFirstInit) {
            mIsFirstInit = false;
            onFirstInit();
        }
        initData();
    }

    /**
     * 得到当前界面的资源id
     */
    protected abstract int getContentLayoutId();

    /**
     * 初始化参数
     */
    protected void initArgs(Bundle bundle) {

    }

    /**
     * 初始化之前工作
     */
    protected void initBefore() {

    }

    /**
     * 初始化控件
     */
    protected void initWidget(View root) {
        ButterKnife.bind(this, root);
    }

    /**
     * 第一次初始化时调用
     */
    protected void onFirstInit() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 重新加载数据，由宿主界面调用（可能在片段还未添加时调用）
     */
    public void reInitData() {

    }
}
