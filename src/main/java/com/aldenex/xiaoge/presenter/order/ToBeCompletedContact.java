/*
 * Pairs the completion screen with its presenter: send an order's photos to mark it done, and
 * receive the server message.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

import java.io.File;
import java.util.List;

public interface ToBeCompletedContact {
    interface Presenter extends BaseContract.Presenter {
        void completed(int orderId, List<File> images);
    }
    interface View extends BaseContract.View<Presenter> {
        void onCompleted(String msg);
    }
}
