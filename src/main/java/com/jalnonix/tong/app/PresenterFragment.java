/*
 * Fragment counterpart of the presenter base. initPresenter runs in onAttach, before the
 * fragment's views exist, and the presenter is kept only through setPresenter. Loading and error
 * display mirror the activity version, and onDestroy destroys the presenter and dismisses any
 * dialog.
 */
package com.jalnonix.tong.app;

import android.content.Context;

import com.jalnonix.tong.dialog.LoadingDialog;
import com.jalnonix.tong.presenter.BaseContract;

public abstract class PresenterFragment<Presenter extends BaseContract.Presenter> extends Fragment implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;

    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //初始化P层
        initPresenter();
    }

    protected abstract Presenter initPresenter();

    @Override
    public void showError(String string) {
        hideDialogLoading();
        Application.getInstance().showToast(string);
    }

    @Override
    public void showError(int idRes) {
        showError(getResources().getString(idRes));
    }

    @Override
    public void showLoading() {
        LoadingDialog dialog = mLoadingDialog;
        if (dialog == null) {
            // Unlike the activity version, no cancel listener is set, so cancelling only hides the
            // dialog. The field keeps the instance, and the next showLoading shows it again.
            dialog = new LoadingDialog(getContext());
            // 触摸外部不进行取消
            dialog.setCanceledOnTouchOutside(false);
            // 返回键可取消dialog
            dialog.setCancelable(true);
            mLoadingDialog = dialog;
        }
        dialog.show();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected void hideDialogLoading() {
        if (mLoadingDialog != null) {
            LoadingDialog dialog = mLoadingDialog;
            // Cleared before dismissing so that a later showLoading creates a new dialog.
            mLoadingDialog = null;
            dialog.dismiss();
        }
    }
}
