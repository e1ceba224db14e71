/*
 * Gson model with two text fields. The areas field keeps its JSON key, while the key service fills
 * the field promise, so getPromise returns that value.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class MyServiceInformation {

    @SerializedName("areas")
    private String areas;
    @SerializedName("service")
    private String promise;

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getPromise() {
        return promise;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }
}
