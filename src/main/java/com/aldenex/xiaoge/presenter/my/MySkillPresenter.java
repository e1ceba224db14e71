/*
 * Loads skills and deletes a skill by id through MyNetHelper. The load result arrives as one
 * MySkill object, which is split into three lists for the view; a delete reports only the server
 * message. Each operation cancels its own earlier call before starting and stores the new one, and
 * destroy() cancels both. A status of 0 or below shows the server message and passes the status to
 * AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.MySkill;
import com.aldenex.xiaoge.bean.api.result.MySkillResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MySkillPresenter extends BasePresenter<MySkillContact.View>
        implements MySkillContact.Presenter {

    private Call<ResponseBody> callGetMySkills;
    /**
     * Delete call, tracked apart from the load call so deleting does not cancel a running refresh.
     */
    private Call<ResponseBody> callDeleteMySkill;

    public MySkillPresenter(MySkillContact.View view) {
        super(view);
    }

    @Override
    public void getMySkills() {
        if (callGetMySkills != null) callGetMySkills.cancel();
        MySkillContact.View view = getView();
        start();
        callGetMySkills = MyNetHelper.getMySkills(new ResultHandler<MySkillResult>(getContext()) {
            @Override
            public void onResult(MySkillResult result) {
                if (result.getStatus() > 0) {
                    MySkill mySkill = result.getData();
                    // The three getters are passed in the order current skills, under-review
                    // skills, audit-failure skills, matching the View's parameters.
                    view.onGetMySkills(mySkill.getSkills(), mySkill.getSkillsUnderReview(), mySkill.getAuditFailureSkills());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MySkillPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void deleteMySkill(int id) {
        if (callDeleteMySkill != null) callDeleteMySkill.cancel();
        MySkillContact.View view = getView();
        start();
        callDeleteMySkill = MyNetHelper.deleteMySkill(id, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // Only the message reaches the view; refreshing the list after a delete is
                    // left to a later getMySkills() call.
                    view.onDelete(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MySkillPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetMySkills != null) callGetMySkills.cancel();
        if (callDeleteMySkill != null) callDeleteMySkill.cancel();
    }
}
