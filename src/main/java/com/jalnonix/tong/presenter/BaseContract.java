/*
 * Base contract of the presenter pattern. A screen's contract extends View with its own Presenter
 * type and adds its callbacks; the presenter side adds its requests to Presenter.
 */
package com.jalnonix.tong.presenter;

public interface BaseContract {

    interface View<T extends Presenter> {
        // 显示错误提示
        void showError(String str);

        void showError(int strRes);

        // 显示加载状态
        void showLoading();

        // 由BasePresenter的构造方法回调，View只通过这里持有Presenter
        void setPresenter(T presenter);
    }

    interface Presenter {
        // 开始请求，进入加载状态
        void start();

        // 界面销毁时调用
        void destroy();
    }
}
