/*
 * Defines the presenter and view pair for the personal-center screen. One request loads the
 * personal info, and one callback delivers it.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PersonalInfo;

public interface MyContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取、刷新个人中心信息
        void getMyPersonalCenter();
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取、刷新个人中心信息成功时触发
        void onGetMyPersonalCenter(PersonalInfo personalInfo);
    }
}
