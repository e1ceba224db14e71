/*
 * Declares the skill-certificate screen contract: the presenter lists certificates and uploads a
 * file for a certificate id, and the view receives the list or the upload's server message.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.SkillCertificate;

import java.io.File;
import java.util.List;

public interface MySkillCertificateContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetMySkillCertificateList(List<SkillCertificate> skillCertificateList);

        void onUpload(String msg);
    }

    interface Presenter extends BaseContract.Presenter {

        void getMySkillCertificateList();

        void upload(int id, File file);
    }
}
