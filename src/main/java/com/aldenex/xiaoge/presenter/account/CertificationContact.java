/*
 * Identity certification contract: the presenter loads the current Certification or submits id
 * card, real name and two image files; after a submit the view receives only a message.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Certification;

import java.io.File;

public interface CertificationContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetCertification(Certification certification);

        void onSubmitCertification(String msg);

    }

    interface Presenter extends BaseContract.Presenter {

        void getCertification();

        void submitCertification(String idCard, String realName, File front, File back);

    }

}
