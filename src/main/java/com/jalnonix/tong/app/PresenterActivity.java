/*
 * Activity base for the presenter pattern. It calls initPresenter during initBefore, shows a
 * shared loading dialog on request, and on destroy tears down the presenter and any open dialog.
 * The presenter reference is stored only through setPresenter, and the value returned by
 * initPresenter is discarded here.
 */
package com.jalnonix.tong.app;

import com.jalnonix.tong.dialog.LoadingDialog;
import com.jalnonix.tong.presenter.BaseContract;

public abstract class PresenterActivity<Presenter extends BaseContract.Presenter> extends Activity implements BaseContract.View<Presenter> {
    public Presenter mPresenter;
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void initBefore() {
        super.initBefore();
        //初始化Presenter
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract Presenter initPresenter();

    @Override
    public void showError(String string) {
        // Errors always close the loading dialog first, so a failed request never leaves the
        // spinner on screen.
        hideDialogLoading();
        Application.getInstance().showToast(string);
    }

    @Override
    public void showError(int stringId) {
        showError(getResources().getString(stringId));
    }

    @Override
    public void showLoading() {
        LoadingDialog loadingDialog = mLoadingDialog;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            // 触摸外部不进行取消
            loadingDialog.setCanceledOnTouchOutside(false);
            // 返回键可取消dialog
            loadingDialog.setCancelable(true);
            // Backing out of the loading dialog with the back key closes the whole screen.
            loadingDialog.setOnCancelListener(dialog -> {
                finish();
            });
            mLoadingDialog = loadingDialog;

        }
        // 显示
        loadingDialog.show();
    }

    protected void hideDialogLoading() {
        if (mLoadingDialog != null) {
            LoadingDialog dialog = mLoadingDialog;
            // The field is cleared before dismissing, so the next showLoading builds a fresh
            // dialog with its own listeners.
            mLoadingDialog = null;
            dialog.dismiss();
        }
    }


    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

}
