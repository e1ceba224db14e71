/*
 * Data object for one order: Gson fills it from JSON through @SerializedName keys, and it travels
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The nested fields actions and evaluation are filled only by Gson, because neither is
 * written to or read from the Parcel, so an Order rebuilt from a Parcel has both null. The getters
 * and setters hold no logic.
 */
package com.aldenex.xiaoge.bean.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单实体
 */

public class Order implements Parcelable {

    @SerializedName("task_id")
    private int id;
    @SerializedName("task_sn")
    private String code;
    /**
     * This field has no annotation, so Gson reads the key status, which is the field name itself.
     * Renaming it, or distance, deadline or img, changes the key they read.
     */
    private int status;
    @SerializedName("status_title")
    private String statusTitle;
    @SerializedName("status_desc")
    private String statusDes;
    /**
     * A second status code from before_status, held next to status; nothing here relates the two.
     */
    @SerializedName("before_status")
    private int beforeStatus;
    /**
     * Every time field is kept as the string the server sends; nothing in this class parses,
     * compares or formats them.
     */
    @SerializedName("add_time")
    private String releaseTime;
    @SerializedName("door_time")
    private String expectedVisitTime;
    @SerializedName("appoint_time")
    private String appointmentOfVisitingTime;
    @SerializedName("content")
    private String demandDetails;
    @SerializedName("cat_name")
    private String serviceCategory;
    /**
     * Stays null when the JSON has no imgs. writeStringList and createStringArrayList carry a null
     * list through a Parcel as null.
     */
    @SerializedName("imgs")
    private List<String> images;
    @SerializedName("audio")
    private String audioUrl;
    /**
     * A plain int from audio_time that sits beside audioUrl; no unit is applied or converted here.
     */
    @SerializedName("audio_time")
    private int audioTime;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("district_name")
    private String districtName;
    private String distance;
    @SerializedName("consignee")
    private String customerName;
    @SerializedName("mobile")
    private String customerPhone;
    @SerializedName("mobile_desc")
    private String phoneDes;
    @SerializedName("address")
    private String address;
    /**
     * Amounts are doubles decoded directly from JSON numbers with no rounding. writeDouble and
     * readDouble keep their exact bits, so a Parcel round trip returns identical values.
     */
    @SerializedName("other_amount")
    private double amountToBePaid;
    @SerializedName("pre_amount")
    private double advanceCharge;
    /**
     * Either total_amount or all_money fills totalAmount. If one response carries both keys, Gson
     * keeps the value it reads last.
     */
    @SerializedName(value = "total_amount", alternate = {"all_money"})
    private double totalAmount;
    @SerializedName("refund_money")
    private double applyForRefundAmount;
    @SerializedName("return_time")
    private String applyForRefundTime;
    /**
     * refundStatus holds a code and refundStatusDes its text. Both come from the server, and
     * nothing here keeps them in step.
     */
    @SerializedName("return_status")
    private int refundStatus;
    @SerializedName("return_status_desc")
    private String refundStatusDes;
    @SerializedName("return_id")
    private int refundId;
    @SerializedName("reason")
    private String refundReason;
    @SerializedName("describe")
    private String refundDescribe;
    @SerializedName("warranty")
    private int warranty;
    /**
     * The JSON key show_refuse fills isAssign; only this annotation ties them together.
     */
    @SerializedName("show_refuse")
    private int isAssign;
    @SerializedName("receive_time")
    private String receiveTime;
    /**
     * Built only by Gson from order_action. It is skipped by the Parcel code and is null after
     * unparcelling.
     */
    @SerializedName("order_action")
    private List<OrderAction> actions;
    @SerializedName("master_memo")
    private String masterMessage;
    /**
     * deadline is an int and remainingTime, from surplus_time, is text; neither is derived from
     * the other here.
     */
    private int deadline;
    @SerializedName("surplus_time")
    private String remainingTime;
    private String img;
    @SerializedName("old_write_time")
    private String fillInTime;
    @SerializedName("old_door_time")
    private String lastAppointmentDropInTime;
    @SerializedName("is_change")
    private int isChanged;
    /**
     * Gson builds this OrderEvaluation from the nested comment object. Like actions, it is left
     * out of the Parcel.
     */
    @SerializedName("comment")
    private OrderEvaluation evaluation;
    /**
     * The key title fills complaints, which is a single String and not a list.
     */
    @SerializedName("title")
    private String complaints;
    @SerializedName("complaint_content")
    private String complaintDetail;
    @SerializedName("complaint_type")
    private String complaintType;
    @SerializedName("complaint_status")
    private int complaintStatus;
    @SerializedName("complaint_status_desc")
    private String complaintStatusDes;
    @SerializedName("complaint_id")
    private int complaintId;
    @SerializedName("complaint_time")
    private String complaintTime;
    @SerializedName("complaint_imgs ")
    private List<String> complaintImgs;
    @SerializedName("hired_time")
    private String hiredTime;
    /**
     * A raw int from comment_status that is parcelled last, so it is also the last field read
     * back.
     */
    @SerializedName("comment_status")
    private int commentStatus;

    /**
     * No-argument constructor that Gson can use to create an instance before filling fields; it
     * also lets callers build an Order by hand with the setters.
     */
    public Order() {
    }

    /**
     * Reads each parcelled field in exactly the order writeToParcel writes it, with one read of
     * the same type per write. A Parcel has no field names. Writes put id (int) before code
     * (String), so reading code first would read id's bytes as a string and shift every later
     * value.
     */
    protected Order(Parcel in) {
        id = in.readInt();
        code = in.readString();
        status = in.readInt();
        statusTitle = in.readString();
        statusDes = in.readString();
        beforeStatus = in.readInt();
        releaseTime = in.readString();
        expectedVisitTime = in.readString();
        appointmentOfVisitingTime = in.readString();
        demandDetails = in.readString();
        serviceCategory = in.readString();
        // Returns a new list, or null when a null list was written, matching the images handling
        // on the write side.
        images = in.createStringArrayList();
        audioUrl = in.readString();
        audioTime = in.readInt();
        provinceName = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        distance = in.readString();
        customerName = in.readString();
        customerPhone = in.readString();
        phoneDes = in.readString();
        address = in.readString();
        amountToBePaid = in.readDouble();
        advanceCharge = in.readDouble();
        totalAmount = in.readDouble();
        applyForRefundAmount = in.readDouble();
        applyForRefundTime = in.readString();
        refundStatus = in.readInt();
        refundStatusDes = in.readString();
        refundId = in.readInt();
        refundReason = in.readString();
        refundDescribe = in.readString();
        warranty = in.readInt();
        isAssign = in.readInt();
        receiveTime = in.readString();
        masterMessage = in.readString();
        deadline = in.readInt();
        remainingTime = in.readString();
        img = in.readString();
        fillInTime = in.readString();
        lastAppointmentDropInTime = in.readString();
        isChanged = in.readInt();
        complaints = in.readString();
        complaintDetail = in.readString();
        complaintType = in.readString();
        complaintStatus = in.readInt();
        complaintStatusDes = in.readString();
        complaintId = in.readInt();
        complaintTime = in.readString();
        // The second and last list in the sequence; it pairs with writeStringList(complaintImgs)
        // near the end of writeToParcel.
        complaintImgs = in.createStringArrayList();
        hiredTime = in.readString();
        commentStatus = in.readInt();
    }

    /**
     * The Parcelable framework looks this field up by the name CREATOR, so it has to stay public
     * static final and keep that name.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; the framework fills the
            // slots.
            return new Order[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public int getBeforeStatus() {
        return beforeStatus;
    }

    public void setBeforeStatus(int beforeStatus) {
        this.beforeStatus = beforeStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getExpectedVisitTime() {
        return expectedVisitTime;
    }

    public void setExpectedVisitTime(String expectedVisitTime) {
        this.expectedVisitTime = expectedVisitTime;
    }

    public String getAppointmentOfVisitingTime() {
        return appointmentOfVisitingTime;
    }

    public void setAppointmentOfVisitingTime(String appointmentOfVisitingTime) {
        this.appointmentOfVisitingTime = appointmentOfVisitingTime;
    }

    public String getDemandDetails() {
        return demandDetails;
    }

    public void setDemandDetails(String demandDetails) {
        this.demandDetails = demandDetails;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this Order too.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getPhoneDes() {
        return phoneDes;
    }

    public void setPhoneDes(String phoneDes) {
        this.phoneDes = phoneDes;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(double amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public double getAdvanceCharge() {
        return advanceCharge;
    }

    public void setAdvanceCharge(double advanceCharge) {
        this.advanceCharge = advanceCharge;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getApplyForRefundAmount() {
        return applyForRefundAmount;
    }

    public void setApplyForRefundAmount(double applyForRefundAmount) {
        this.applyForRefundAmount = applyForRefundAmount;
    }

    public String getApplyForRefundTime() {
        return applyForRefundTime;
    }

    public void setApplyForRefundTime(String applyForRefundTime) {
        this.applyForRefundTime = applyForRefundTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatusDes() {
        return refundStatusDes;
    }

    public void setRefundStatusDes(String refundStatusDes) {
        this.refundStatusDes = refundStatusDes;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }

    public int getWarranty() {
        return warranty;
    }

    public void setWarranty(int warranty) {
        this.warranty = warranty;
    }

    public int getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * Null for an Order rebuilt from a Parcel, even when the original had actions.
     */
    public List<OrderAction> getActions() {
        return actions;
    }

    public void setActions(List<OrderAction> actions) {
        this.actions = actions;
    }

    public String getMasterMessage() {
        return masterMessage;
    }

    public void setMasterMessage(String masterMessage) {
        this.masterMessage = masterMessage;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFillInTime() {
        return fillInTime;
    }

    public void setFillInTime(String fillInTime) {
        this.fillInTime = fillInTime;
    }

    public String getLastAppointmentDropInTime() {
        return lastAppointmentDropInTime;
    }

    public void setLastAppointmentDropInTime(String lastAppointmentDropInTime) {
        this.lastAppointmentDropInTime = lastAppointmentDropInTime;
    }

    public int getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(int isChanged) {
        this.isChanged = isChanged;
    }

    /**
     * Null for an Order rebuilt from a Parcel, because evaluation is never parcelled.
     */
    public OrderEvaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(OrderEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    public String getComplaints() {
        return complaints;
    }

    public void setComplaints(String complaints) {
        this.complaints = complaints;
    }

    public String getComplaintDetail() {
        return complaintDetail;
    }

    public void setComplaintDetail(String complaintDetail) {
        this.complaintDetail = complaintDetail;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public int getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(int complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintStatusDes() {
        return complaintStatusDes;
    }

    public void setComplaintStatusDes(String complaintStatusDes) {
        this.complaintStatusDes = complaintStatusDes;
    }

    public int getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    public List<String> getComplaintImgs() {
        return complaintImgs;
    }

    public void setComplaintImgs(List<String> complaintImgs) {
        this.complaintImgs = complaintImgs;
    }

    public String getHiredTime() {
        return hiredTime;
    }

    public void setHiredTime(String hiredTime) {
        this.hiredTime = hiredTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor or another special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the sequence the Parcel constructor reads. Adding a field needs a write here and a
     * read of the same type at the matching position there, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeInt(status);
        dest.writeString(statusTitle);
        dest.writeString(statusDes);
        dest.writeInt(beforeStatus);
        dest.writeString(releaseTime);
        dest.writeString(expectedVisitTime);
        dest.writeString(appointmentOfVisitingTime);
        dest.writeString(demandDetails);
        dest.writeString(serviceCategory);
        // A null list is recorded as absent rather than as an error, so it is read back as null.
        dest.writeStringList(images);
        dest.writeString(audioUrl);
        dest.writeInt(audioTime);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeString(distance);
        dest.writeString(customerName);
        dest.writeString(customerPhone);
        dest.writeString(phoneDes);
        dest.writeString(address);
        dest.writeDouble(amountToBePaid);
        dest.writeDouble(advanceCharge);
        // totalAmount sits between advanceCharge and applyForRefundAmount; the constructor reads
        // these three doubles in that order.
        dest.writeDouble(totalAmount);
        dest.writeDouble(applyForRefundAmount);
        dest.writeString(applyForRefundTime);
        dest.writeInt(refundStatus);
        dest.writeString(refundStatusDes);
        dest.writeInt(refundId);
        dest.writeString(refundReason);
        dest.writeString(refundDescribe);
        dest.writeInt(warranty);
        dest.writeInt(isAssign);
        dest.writeString(receiveTime);
        dest.writeString(masterMessage);
        dest.writeInt(deadline);
        dest.writeString(remainingTime);
        dest.writeString(img);
        dest.writeString(fillInTime);
        dest.writeString(lastAppointmentDropInTime);
        dest.writeInt(isChanged);
        dest.writeString(complaints);
        dest.writeString(complaintDetail);
        dest.writeString(complaintType);
        dest.writeInt(complaintStatus);
        dest.writeString(complaintStatusDes);
        dest.writeInt(complaintId);
        dest.writeString(complaintTime);
        dest.writeStringList(complaintImgs);
        dest.writeString(hiredTime);
        // commentStatus is the final write; a new field appended after it must also be read after
        // commentStatus in the constructor.
        dest.writeInt(commentStatus);
    }
}
