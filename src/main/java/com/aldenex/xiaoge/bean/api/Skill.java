/*
 * Gson fills one skill category; the client changes the selection through setIsSelect, the expand
 * flag through setShow and the name through setName, while the certificate fields stay as parsed.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 技能分类. isSelect 1/0 is toggled on the client; show is a client-side flag, not sent by
 * the server.
 */
public class Skill {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_select")
    private int isSelect;
    /**
     * Without SerializedName, Gson still matches this field by its own name, so a response with no
     * show key leaves it false.
     */
    private boolean show;
    /**
     * is_need_cert stays a raw integer; certName and failureStatement are plain server strings and
     * stay null when absent.
     */
    @SerializedName("is_need_cert")
    private int isNeedCert;
    @SerializedName("cert_name")
    private String certName;
    @SerializedName("fail_desc")
    private String failureStatement;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getIsNeedCert() {
        return isNeedCert;
    }

    public String getCertName() {
        return certName;
    }

    public String getFailureStatement() {
        return failureStatement;
    }
}
