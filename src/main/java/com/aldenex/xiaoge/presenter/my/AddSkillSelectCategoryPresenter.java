/*
 * Loads top-level and second-level skill categories and submits the chosen skills through
 * MyNetHelper, passing each reply to AddSkillSelectCategoryContact.View. Each kind of request has
 * its own call field, so a new request cancels only the earlier one of the same kind; a
 * top-category load and a second-category load can run at once. A status above zero delivers the
 * data or message to the view. Otherwise the message is shown through showError and the status
 * goes to AccountInfo.checkStatus. destroy cancels all three held calls.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.SkillListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddSkillSelectCategoryPresenter extends BasePresenter<AddSkillSelectCategoryContact.View> implements AddSkillSelectCategoryContact.Presenter {
    private Call<ResponseBody> callGetTopCategory;
    /**
     * Repeated getSecondCategory calls, such as picking several parents quickly, cancel the
     * earlier call, so only the last parent's list reaches onGetSecondCategory.
     */
    private Call<ResponseBody> callGetSecondCategory;
    private Call<ResponseBody> callAddSkills;

    public AddSkillSelectCategoryPresenter(AddSkillSelectCategoryContact.View view) {
        super(view);
    }

    @Override
    public void getTopCategory() {
        if (callGetTopCategory != null) {
            callGetTopCategory.cancel();
        }
        final AddSkillSelectCategoryContact.View view = getView();
        start();
        callGetTopCategory = MyNetHelper.getTopCategory(new ResultHandler<SkillListResult>(getContext()) {
            @Override
            public void onResult(SkillListResult result) {
                if (result.getStatus() > 0)
                    view.onGetTopCategory(result.getData());
                else {
                    // onFailure here is the handler's own override below, so the message reaches
                    // view.showError before checkStatus runs.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(AddSkillSelectCategoryPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getSecondCategory(int parent) {
        if (callGetSecondCategory != null) {
            callGetSecondCategory.cancel();
        }
        final AddSkillSelectCategoryContact.View view = getView();
        start();
        callGetSecondCategory = MyNetHelper.getSecondCategory(parent, new ResultHandler<SkillListResult>(getContext()) {
            @Override
            public void onResult(SkillListResult result) {
                if (result.getStatus() > 0)
                    view.onGetSecondCategory(result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(AddSkillSelectCategoryPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void addSkills(int categoryId, String typeIds) {
        if (callAddSkills != null) {
            callAddSkills.cancel();
        }
        final AddSkillSelectCategoryContact.View view = getView();
        start();
        // The certificate argument is null here, while AddSkillUploadCertificatePresenter sends
        // the same call with a File.
        callAddSkills = MyNetHelper.addSkills(categoryId, typeIds, null, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0)
                    view.onAddSkills(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(AddSkillSelectCategoryPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * super.destroy runs first, then each of the three calls is cancelled. The fields keep their
     * last call, so a call that has already finished may be cancelled as well.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (callGetTopCategory != null) {
            callGetTopCategory.cancel();
        }
        if (callGetSecondCategory != null) {
            callGetSecondCategory.cancel();
        }
        if (callAddSkills != null) {
            callAddSkills.cancel();
        }
    }
}
