/*
 * Submits the chosen skill categories together with a certificate File through
 * MyNetHelper.addSkills and reports the result to the view. A new request cancels the one held in
 * callAddSkills. A status above zero passes the server message to onAddSkills; otherwise the
 * message is shown as an error and the status goes to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddSkillUploadCertificatePresenter extends BasePresenter<AddSkillUploadCertificateContact.View> implements AddSkillUploadCertificateContact.Presenter {
    private Call<ResponseBody> callAddSkills;

    public AddSkillUploadCertificatePresenter(AddSkillUploadCertificateContact.View view) {
        super(view);
    }

    @Override
    public void addSkills(int categoryId, String typeIds, File certificate) {
        if (callAddSkills != null) {
            callAddSkills.cancel();
        }
        final AddSkillUploadCertificateContact.View view = getView();
        start();
        // The certificate File is sent as given, whereas the category-selection presenter passes
        // null in this position.
        callAddSkills = MyNetHelper.addSkills(categoryId, typeIds, certificate, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0)
                    view.onAddSkills(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(AddSkillUploadCertificatePresenter.this.getContext(), result.getStatus());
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
        // Cancels any request still in flight after the base teardown.
        super.destroy();
        if (callAddSkills != null) {
            callAddSkills.cancel();
        }
    }
}
