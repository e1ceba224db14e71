/*
 * Holds one address that Gson fills from the server keys named below. Only getters are exposed, so
 * the fields are set only by Gson or when the object is read back from a Parcel.
 */
package com.aldenex.xiaoge.bean.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 收货地址, passed between screens as a Parcelable. An id of 0 means a new address.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Address implements Parcelable {

    @SerializedName("address_id")
    private int id;
    @SerializedName("consignee")
    private String consignee;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    @SerializedName("house_number")
    private String houseNumber;

    /**
     * Leaves id at 0 and every string null.
     */
    public Address() {
    }

    /**
     * Reads the int id first, then four strings. A new field has to be added at the same position
     * here and in writeToParcel; otherwise every later field is read into the wrong slot.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        consignee = in.readString();
        mobile = in.readString();
        address = in.readString();
        houseNumber = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            // Only allocates the array; its slots stay null until they are filled.
            return new Address[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(consignee);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(houseNumber);
    }
}
