/*
 * Contract pairing a splash screen view, which receives one Banner, with a presenter that fetches
 * it when asked.
 */
package com.aldenex.xiaoge.presenter;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Banner;

public interface SplashContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetSplashInfo(Banner info);

    }

    interface Presenter extends BaseContract.Presenter {

        void getSplashInfo();

    }

}
