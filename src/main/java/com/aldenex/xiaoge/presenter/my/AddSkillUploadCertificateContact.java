/*
 * Declares one request, adding skills together with a certificate file, and the view callback that
 * receives the server message on success.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;

import java.io.File;

public interface AddSkillUploadCertificateContact {
    interface View extends BaseContract.View<Presenter> {
        void onAddSkills(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void addSkills(int categoryId, String typeIds, File certificate);
    }
}
