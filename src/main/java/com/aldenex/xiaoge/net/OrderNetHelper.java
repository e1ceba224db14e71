/*
 * Sends the order-side requests for tasks, returns, complaints, penalty records, comments and
 * collections. Each static method packs its arguments into a string map and calls Network with a
 * path, a result class and a handler. Ids, pages and amounts are converted with String.valueOf,
 * and text is put in unchanged. Reads use GET. State changes use POST or a multipart upload,
 * except replyToComments, which goes through GET. changeOrderStatus also picks its fields and its
 * request kind from its type argument.
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.CollectionDetailResult;
import com.aldenex.xiaoge.bean.api.result.CommentListResult;
import com.aldenex.xiaoge.bean.api.result.DefaultRecordListResult;
import com.aldenex.xiaoge.bean.api.result.OrderComplaintProcessingResult;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.bean.api.result.OrderRefundProcessingResult;
import com.aldenex.xiaoge.bean.api.result.OrderResult;
import com.aldenex.xiaoge.bean.api.result.OrderSurveyResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OrderNetHelper {

    /**
     * 描述：全部任务
     */
    public static Call<ResponseBody> getOrderList(String task_status, int page, ResultHandler<OrderListResult> handler) {
        Map<String, String> data = new HashMap<>();
        // task_status is passed through as text, so the caller supplies the exact status value the
        // server expects.
        data.put("task_status", task_status);
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Mastertask/taskList", data, OrderListResult.class, handler);
    }

    /**
     * 描述：退货单列表
     */
    public static Call<ResponseBody> getRefundList(int type, int page, ResultHandler<OrderListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Mastertask/taskReturns", data, OrderListResult.class, handler);
    }

    /**
     * 描述：退货单详情
     */
    public static Call<ResponseBody> getRefundDetail(int task_id, ResultHandler<OrderResult> handler) {
        Map<String, String> data = new HashMap<>();
        // The return detail is looked up by task_id, while getRefundProcessing and refund identify
        // the same return by return_id.
        data.put("task_id", String.valueOf(task_id));
        return Network.sendGetRequest("Mastertask/returnDetail", data, OrderResult.class, handler);
    }

    /**
     * 描述：退货处理进度
     */
    public static Call<ResponseBody> getRefundProcessing(int return_id, ResultHandler<OrderRefundProcessingResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("return_id", String.valueOf(return_id));
        return Network.sendGetRequest("Mastertask/returnProgress", data, OrderRefundProcessingResult.class, handler);
    }

    /**
     * 描述：处理退货
     */
    public static Call<ResponseBody> refund(int return_id, int type, String refund_mark, ResultHandler<OrderResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("return_id", String.valueOf(return_id));
        data.put("type", String.valueOf(type));
        data.put("refund_mark", refund_mark);
        return Network.sendPostRequest("Mastertask/changeReturn", data, OrderResult.class, handler);
    }

    /**
     * 描述：获取投诉列表
     */
    public static Call<ResponseBody> getComplaintList(int type, int page, ResultHandler<OrderListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Mastertask/taskComplaints", data, OrderListResult.class, handler);
    }

    /**
     * 描述：投诉详情
     */
    public static Call<ResponseBody> getComplaintDetail(int complaint_id, ResultHandler<OrderResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("complaint_id", String.valueOf(complaint_id));
        return Network.sendGetRequest("Mastertask/complaintDetail", data, OrderResult.class, handler);
    }

    /**
     * 描述：违约记录列表
     */
    public static Call<ResponseBody> getDefaultRecords(int type, int page, ResultHandler<DefaultRecordListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Mastertask/punishList", data, DefaultRecordListResult.class, handler);
    }

    /**
     * 描述：申述
     */
    public static Call<ResponseBody> makeAStatement(int complaint_id, String content, List<File> files, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("complaint_id", String.valueOf(complaint_id));
        data.put("content", content);
        // A null or empty list means a plain POST. Otherwise one "file[]" key is added per file,
        // so both lists handed to uploadRequest have equal length.
        if (files != null && files.size() > 0) {
            List<String> fileKeys = new ArrayList<>();
            for (File file : files) {
                fileKeys.add("file[]");
            }
            return Network.uploadRequest("Mastertask/complaintState", data, fileKeys, files, StringResult.class, handler);
        } else {
            return Network.sendPostRequest("Mastertask/complaintState", data, StringResult.class, handler);
        }
    }

    /**
     * 描述：投诉处理进度
     */
    public static Call<ResponseBody> getComplaintProcessing(int complaint_id, ResultHandler<OrderComplaintProcessingResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("complaint_id", String.valueOf(complaint_id));
        return Network.sendGetRequest("Mastertask/compProgress", data, OrderComplaintProcessingResult.class, handler);
    }

    /**
     * 描述：我的任务-今日勘测
     */
    public static Call<ResponseBody> getOrderSurvey(ResultHandler<OrderSurveyResult> handler) {
        // Takes no parameters and passes null in place of a map.
        return Network.sendGetRequest("Mastertask/myTasks", null, OrderSurveyResult.class, handler);
    }

    /**
     * 描述：任务详情
     */
    public static Call<ResponseBody> getOrderDetail(int task_id, double longitude, double latitude, ResultHandler<OrderResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("task_id", String.valueOf(task_id));
        // Coordinates are sent as Double.toString text; for example, 116.39 and 39.9 become
        // "116.39" and "39.9".
        data.put("longitude", String.valueOf(longitude));
        data.put("latitude", String.valueOf(latitude));
        return Network.sendGetRequest("Mastertask/taskDetail", data, OrderResult.class, handler);
    }

    /**
     * 描述：任务提交处理
     */
    public static Call<ResponseBody> changeOrderStatus(int task_id, int type, String memo, double longitude, double latitude, String receive_user_note, String address, List<File> files, double other_amount, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("task_id", String.valueOf(task_id));
        data.put("type", String.valueOf(type));
        // type decides which optional fields join task_id and type: 0 adds memo, 1 adds the
        // coordinates and address, 2 adds receive_user_note and other_amount, and 3 adds none.
        // Arguments not used by the chosen type are not sent.
        if (type == 0) {
            data.put("memo", memo);
        }
        if (type == 1) {
            data.put("longitude", String.valueOf(longitude));
            data.put("latitude", String.valueOf(latitude));
            data.put("address", address);
        }
        if (type == 2) {
            data.put("receive_user_note", receive_user_note);
            data.put("other_amount", String.valueOf(other_amount));
        }
        // Types 1 and 3 always go as multipart uploads, and files is iterated without a null test,
        // so for these types it must be a list, possibly empty. For example, type 1 with two
        // photos sends task_id, type, longitude, latitude, address and two "file[]" parts.
        if (type == 1 || type == 3) {
            List<String> fileKeys = new ArrayList<>();
            for (File file : files) {
                fileKeys.add("file[]");
            }
            return Network.uploadRequest("Mastertask/setTaskStatus", data, fileKeys, files, StringResult.class, handler);
        } else {
            // Types 0 and 2, and any other value, are sent as a plain POST with no files; for type
            // 2 that is task_id, type, receive_user_note and other_amount.
            return Network.sendPostRequest("Mastertask/setTaskStatus", data, StringResult.class, handler);
        }
    }

    /**
     * 描述：预约客户
     */
    public static Call<ResponseBody> booking(int task_id, String first_time, String last_time, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("task_id", String.valueOf(task_id));
        // Both times are passed through as strings; their format is set by the caller and not
        // checked here.
        data.put("first_time", first_time);
        data.put("last_time", last_time);
        return Network.sendPostRequest("Mastertask/reserveCustomer", data, StringResult.class, handler);
    }

    /**
     * 描述：获取任务评论列表
     */
    public static Call<ResponseBody> getCommentList(int type, int page, ResultHandler<CommentListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Mastertask/taskComments", data, CommentListResult.class, handler);
    }

    /**
     * 描述：回复评论
     */
    public static Call<ResponseBody> replyToComments(int comment_id, String content, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("comment_id", String.valueOf(comment_id));
        data.put("content", content);
        // The reply content is sent through sendGetRequest, not as a POST.
        return Network.sendGetRequest("Mastertask/replyComment", data, StringResult.class, handler);
    }

    /**
     * 描述：获取任务收款详情列表
     */
    public static Call<ResponseBody> getCollectionDetail(int task_id, ResultHandler<CollectionDetailResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("task_id", String.valueOf(task_id));
        return Network.sendGetRequest("Mastertask/taskIncome", data, CollectionDetailResult.class, handler);
    }

}
