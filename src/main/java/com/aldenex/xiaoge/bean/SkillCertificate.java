package com.aldenex.xiaoge.bean;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * 技能证书. file is a photo picked on this device, shown in preference to img until it is
 * uploaded; it is transient, so Gson neither reads nor writes it.
 */
public class SkillCertificate {

    @SerializedName("cert_id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
    private transient File file;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
