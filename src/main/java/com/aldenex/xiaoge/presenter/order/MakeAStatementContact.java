/*
 * Contract for submitting an order statement with a reason and a list of files, where the view
 * gets the server's message on success.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

import java.io.File;
import java.util.List;

public interface MakeAStatementContact {
    interface View extends BaseContract.View<MakeAStatementContact.Presenter> {
        void onMakeAStatement(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void makeAStatement(int orderId, String reason, List<File> fileList);
    }
}
