/*
 * Carries nine order tallies that Gson fills from one JSON object. Each int field is bound to its
 * key by @SerializedName, so the Java names and the keys can differ. The accessors only read and
 * write fields: nothing is summed, checked or derived, so negative or inconsistent counts pass
 * through unchanged. A key missing from the JSON leaves its field at 0, which cannot be told apart
 * from a real zero count. A non-whole value such as 2.5 makes Gson reject the parse rather than
 * round it.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

public class OrderSurvey {
    //退款
    @SerializedName("return_counts")
    private int refundNum; //退款
    //投诉
    @SerializedName("complaint_counts")
    private int complaintNum; //投诉
    //评论
    @SerializedName("comment_counts")
    private int commentNum; //评论
    //待预约
    @SerializedName("wait_appoints")
    private int toMakeAppointmentsNum; //待预约
    //待上门
    @SerializedName("wait_door")
    private int dropInNum; //待上门
    //待收款
    @SerializedName("wait_receivables")
    private int receivablesNum; //待收款
    //待完成
    @SerializedName("wait_finished")
    private int toBeCompletedNum; //待完成
    //交易成功
    @SerializedName("finished")
    private int successfulTradeNum; //交易成功
    //交易关闭
    @SerializedName("colsed")
    private int transactionClosedNum; // 交易关闭

    public int getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public int getComplaintNum() {
        return complaintNum;
    }

    public void setComplaintNum(int complaintNum) {
        this.complaintNum = complaintNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getToMakeAppointmentsNum() {
        return toMakeAppointmentsNum;
    }

    public void setToMakeAppointmentsNum(int toMakeAppointmentsNum) {
        this.toMakeAppointmentsNum = toMakeAppointmentsNum;
    }

    public int getDropInNum() {
        return dropInNum;
    }

    public void setDropInNum(int dropInNum) {
        this.dropInNum = dropInNum;
    }

    public int getReceivablesNum() {
        return receivablesNum;
    }

    public void setReceivablesNum(int receivablesNum) {
        this.receivablesNum = receivablesNum;
    }

    public int getToBeCompletedNum() {
        return toBeCompletedNum;
    }

    public void setToBeCompletedNum(int toBeCompletedNum) {
        this.toBeCompletedNum = toBeCompletedNum;
    }

    public int getSuccessfulTradeNum() {
        return successfulTradeNum;
    }

    public void setSuccessfulTradeNum(int successfulTradeNum) {
        this.successfulTradeNum = successfulTradeNum;
    }

    /**
     * This field is filled only from the key spelled exactly as in its annotation. Changing that
     * string, even to match the getter's wording, stops the value from arriving and leaves it at
     * 0.
     */
    public int getTransactionClosedNum() {
        return transactionClosedNum;
    }

    public void setTransactionClosedNum(int transactionClosedNum) {
        this.transactionClosedNum = transactionClosedNum;
    }
}
