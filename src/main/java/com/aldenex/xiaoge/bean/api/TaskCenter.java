/*
 * Tracks five tasks (avatar upload, identity check, online study, service promise and purchase),
 * each as an int status with a text description. Gson fills them from paired keys such as
 * head_status and head_status_desc. The accessors only store and return values; no status is
 * derived from another, so any task order or completeness rule is left to callers. Absent keys
 * leave statuses at 0 and descriptions null.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class TaskCenter {
    @SerializedName("head_status")
    private int uploadTheAvatar; // 大头像上传状态
    @SerializedName("head_status_desc")
    private String uploadTheAvatarDes; // 大头像上传状态描述

    @SerializedName("idcard_status")
    private int idCardStatus; // 身份证认证状态
    @SerializedName("idcard_status_desc")
    private String idCardStatusDes; // 身份证认证状态描述

    @SerializedName("study_status")
    private int onLineLearning; //在线学习状态
    @SerializedName("study_status_desc")
    private String onLineLearningDes; //在线学习状态描述

    @SerializedName("promise_status")
    private int fillInServiceInformation; //填写服务承诺状态
    @SerializedName("promise_status_desc")
    private String fillInServiceInformationDes; //填写服务承诺状态描述

    @SerializedName("buy_status")
    private int buyStatus; //购买状态
    @SerializedName("buy_status_desc")
    private String buyStatusDes; //购买状态描述

    /**
     * Reads the same idcard_status and idcard_status_desc keys as PersonalInfo, so both classes
     * get equal values when parsed from the same JSON object.
     */
    public int getIdCardStatus() {
        return idCardStatus;
    }

    public void setIdCardStatus(int idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public String getIdCardStatusDes() {
        return idCardStatusDes;
    }

    public void setIdCardStatusDes(String idCardStatusDes) {
        this.idCardStatusDes = idCardStatusDes;
    }

    public int getOnLineLearning() {
        return onLineLearning;
    }

    public void setOnLineLearning(int onLineLearning) {
        this.onLineLearning = onLineLearning;
    }

    public String getOnLineLearningDes() {
        return onLineLearningDes;
    }

    public void setOnLineLearningDes(String onLineLearningDes) {
        this.onLineLearningDes = onLineLearningDes;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getBuyStatusDes() {
        return buyStatusDes;
    }

    public void setBuyStatusDes(String buyStatusDes) {
        this.buyStatusDes = buyStatusDes;
    }

    /**
     * Although named like an action, this only returns the status parsed from head_status; it
     * uploads nothing.
     */
    public int getUploadTheAvatar() {
        return uploadTheAvatar;
    }

    public void setUploadTheAvatar(int uploadTheAvatar) {
        this.uploadTheAvatar = uploadTheAvatar;
    }

    public String getUploadTheAvatarDes() {
        return uploadTheAvatarDes;
    }

    public void setUploadTheAvatarDes(String uploadTheAvatarDes) {
        this.uploadTheAvatarDes = uploadTheAvatarDes;
    }

    /**
     * Bound to promise_status, a key ServiceInformationCenter also reads. Its description,
     * however, comes from promise_status_desc rather than promise_desc.
     */
    public int getFillInServiceInformation() {
        return fillInServiceInformation;
    }

    public void setFillInServiceInformation(int fillInServiceInformation) {
        this.fillInServiceInformation = fillInServiceInformation;
    }

    public String getFillInServiceInformationDes() {
        return fillInServiceInformationDes;
    }

    public void setFillInServiceInformationDes(String fillInServiceInformationDes) {
        this.fillInServiceInformationDes = fillInServiceInformationDes;
    }
}
