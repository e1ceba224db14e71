/*
 * Declares the head-portrait screen: the presenter loads the current portrait and uploads a File,
 * and the view receives the loaded HeadPortrait or a bare completion signal.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.HeadPortrait;

import java.io.File;

public interface UploadHeadPortraitContact {

    interface View extends BaseContract.View<UploadHeadPortraitContact.Presenter> {

        void onGetHeadPortrait(HeadPortrait headPortrait);

        void onUpload();

    }

    interface Presenter extends BaseContract.Presenter {

        void getHeadPortrait();

        void upload(File f);

    }

}
