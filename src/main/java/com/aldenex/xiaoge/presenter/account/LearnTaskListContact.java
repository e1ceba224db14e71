/*
 * Contract for a learning task screen: the presenter fetches the task list and the view receives
 * it as a List of LearnTask.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.LearnTask;

import java.util.List;

public interface LearnTaskListContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetLearnTaskList(List<LearnTask> learnTasks);

    }

    interface Presenter extends BaseContract.Presenter {

        void getLearnTaskList();

    }

}
