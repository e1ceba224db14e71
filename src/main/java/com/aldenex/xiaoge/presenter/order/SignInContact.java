package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

import java.io.File;
import java.util.List;

/**
 * Contract between the sign-in screen and its presenter.
 */
public interface SignInContact {
    interface Presenter extends BaseContract.Presenter {
        /**
         * Sends the location, the address text and photos for the order.
         */
        void signIn(int orderId, double longitude, double latitude, String address, List<File> images);
    }
    interface View extends BaseContract.View<Presenter> {
        void onSignIn();
    }
}
