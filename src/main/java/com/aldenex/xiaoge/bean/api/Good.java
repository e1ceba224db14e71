/*
 * Gson fills a shop item from the server JSON, and Parcelable lets the same object travel between
 * screens, rebuilt on the other side by CREATOR through the Parcel constructor.
 */
package com.aldenex.xiaoge.bean.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品, passed to the order confirmation as a Parcelable. detail is an HTML fragment.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Good implements Parcelable {

    @SerializedName("goods_id")
    private int id;
    @SerializedName("goods_name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private double price;
    @SerializedName("detail")
    private String detail;

    /**
     * Gson can create instances through this no-arg constructor and then fill the fields; until
     * then they hold 0, 0.0 or null.
     */
    public Good() {
    }

    /**
     * Reads int, string, string, double, string; a new field needs its read and its write at the
     * same position in both methods, or every later value is read from the wrong place.
     */
    protected Good(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        price = in.readDouble();
        detail = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild each item and newArray when it needs a typed array
     * of them.
     */
    public static final Creator<Good> CREATOR = new Creator<Good>() {
        @Override
        public Good createFromParcel(Parcel in) {
            return new Good(in);
        }

        @Override
        public Good[] newArray(int size) {
            return new Good[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeDouble(price);
        dest.writeString(detail);
    }
}
