/*
 * Holds three certification checks, each an int status paired with a text description, which Gson
 * fills from keys such as skill_status and skill_desc. The class only stores them and maps no
 * status to its text, so the display string comes entirely from the JSON.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class ServiceInformationCenter {
    @SerializedName("skill_status")
    private int  skillStatus; //擅长技能认证状态
    @SerializedName("skill_desc")
    private String skillStatusDes; //擅长技能认证状态描述

    @SerializedName("area_status")
    private int  areaStatus; //服务区域认证状态
    @SerializedName("area_desc")
    private String areaStatusDes; // 服务区域认证状态描述

    @SerializedName("promise_status")
    private int promiseStatus;  //服务承诺认证状态
    @SerializedName("promise_desc")
    private String  promiseStatusDes; //服务承诺认证状态描述

    /**
     * Absent keys leave the statuses at 0 and the descriptions null, so a caller showing a
     * description must handle null even when the status reads 0.
     */
    public int getSkillStatus() {
        return skillStatus;
    }

    public void setSkillStatus(int skillStatus) {
        this.skillStatus = skillStatus;
    }

    public String getSkillStatusDes() {
        return skillStatusDes;
    }

    public void setSkillStatusDes(String skillStatusDes) {
        this.skillStatusDes = skillStatusDes;
    }

    public int getAreaStatus() {
        return areaStatus;
    }

    public void setAreaStatus(int areaStatus) {
        this.areaStatus = areaStatus;
    }

    public String getAreaStatusDes() {
        return areaStatusDes;
    }

    public void setAreaStatusDes(String areaStatusDes) {
        this.areaStatusDes = areaStatusDes;
    }

    public int getPromiseStatus() {
        return promiseStatus;
    }

    public void setPromiseStatus(int promiseStatus) {
        this.promiseStatus = promiseStatus;
    }

    public String getPromiseStatusDes() {
        return promiseStatusDes;
    }

    public void setPromiseStatusDes(String promiseStatusDes) {
        this.promiseStatusDes = promiseStatusDes;
    }
}
