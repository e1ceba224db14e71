/*
 * Response envelope parsed by Network with Gson: a status (above zero means success), a message
 * and the typed payload. Subclasses fix T so that Gson knows the payload type.
 */
package com.jalnonix.tong.net;

import com.google.gson.annotations.SerializedName;

public class BaseResult<T> {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    // BaseListResult replaces a missing list with an empty one
    @SerializedName("data")
    protected T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
