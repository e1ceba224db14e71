/*
 * Pairs the task-center view with its presenter: getTasksStatus fetches task status, and the view
 * receives it as a TaskCenter through onGetTasksStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.TaskCenter;

public interface TaskCenterContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetTasksStatus(TaskCenter tasks);

    }

    interface Presenter extends BaseContract.Presenter {
        void getTasksStatus();
    }
}
