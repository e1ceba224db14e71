/*
 * Base presenter. The constructor hands the presenter to its view through setPresenter, start puts
 * the view into its loading state, and destroy drops the view reference. The Context for requests
 * comes from the view: an activity is one, a fragment gives its own.
 */
package com.jalnonix.tong.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {

    private V mView;

    @SuppressWarnings("unchecked")
    public BasePresenter(V view) {
        mView = view;
        // 把Presenter设置给View
        mView.setPresenter(this);
    }

    protected V getView() {
        return mView;
    }

    protected Context getContext() {
        if (mView instanceof Context) {
            return (Context) mView;
        }
        if (mView instanceof Fragment) {
            return ((Fragment) mView).getContext();
        }
        return null;
    }

    @Override
    public void start() {
        // 开始时显示加载
        mView.showLoading();
    }

    @Override
    public void destroy() {
        mView = null;
    }
}
