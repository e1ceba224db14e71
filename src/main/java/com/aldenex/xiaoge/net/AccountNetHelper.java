/*
 * Static request builders for the account side of the app, covering SMS codes, sign-up, login,
 * passwords, certification, study tasks, avatar, service settings and push binding. Methods put
 * their arguments into a string map under the server's field names, then hand the map, a server
 * path, a result class to parse into and the caller's ResultHandler to Network. All but
 * oneClickLogin return the Call that Network gives back. The class holds no fields; the only
 * shared input is the push id read from AccountInfo while a login-type request or setPushId is
 * being built, sent with the fixed device type "Android".
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.bean.api.result.ArticleResult;
import com.aldenex.xiaoge.bean.api.result.CertificationResult;
import com.aldenex.xiaoge.bean.api.result.HeadPortraitResult;
import com.aldenex.xiaoge.bean.api.result.IntegerResult;
import com.aldenex.xiaoge.bean.api.result.LearnTaskListResult;
import com.aldenex.xiaoge.bean.api.result.ServiceAreaListResult;
import com.aldenex.xiaoge.bean.api.result.ServiceInformationCenterResult;
import com.aldenex.xiaoge.bean.api.result.ServicePromiseResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.bean.api.result.TaskCenterResult;
import com.aldenex.xiaoge.data.AccountInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AccountNetHelper {

    //发送短信
    public static Call<ResponseBody> getVerificationCode(String mobile, int type, ResultHandler<StringResult> handler) {
        // Any int is accepted unchecked and sent as its decimal text, so a type of 2 goes out as
        // "2".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        return Network.sendPostRequest("index/sendSms", params, StringResult.class, handler);
    }

    //注册
    public static Call<ResponseBody> register(String mobile, String code, String password, String bindMobile, String recommendId, ResultHandler<AccountResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        // The wire keys differ from the Java names: bindMobile goes under "another_mobile" and
        // recommendId under "invite". A rename of the parameters must keep these keys.
        params.put("another_mobile", bindMobile);
        params.put("invite", recommendId);
        // The push id is read from AccountInfo while this map is built. A push id stored after
        // this call is not part of this request; setPushId can send it later.
        params.put("push_id", AccountInfo.getPushId());
        params.put("device_type", "Android");
        return Network.sendPostRequest("index/MasterReg", params, AccountResult.class, handler);
    }

    //登录
    public static Call<ResponseBody> login(String mobile, String password, ResultHandler<AccountResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // Same push id and device pair as register, read when this request is built.
        params.put("push_id", AccountInfo.getPushId());
        params.put("device_type", "Android");
        return Network.sendPostRequest("index/MasterLogin", params, AccountResult.class, handler);
    }

    //第三方绑定手机
    public static Call<ResponseBody> bindPhone(String oauth, String unionId, String openId, String headPic, String nickName, String mobile, String code, String recommendId, ResultHandler<AccountResult> handler) {
        // This request carries both the identity from the other platform (oauth, unionid, openid,
        // head_pic, nickname) and the phone number, SMS code and invite being bound to it.
        Map<String, String> params = new HashMap<>();
        params.put("oauth", oauth);
        params.put("unionid", unionId);
        params.put("openid", openId);
        params.put("head_pic", headPic);
        params.put("nickname", nickName);
        params.put("push_id", AccountInfo.getPushId());
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("invite", recommendId);
        params.put("device_type", "Android");
        return Network.sendPostRequest("index/bindMobile", params, AccountResult.class, handler);
    }

    //第三方一键登录
    public static void oneClickLogin(String oauth, String unionId, String openId, String headPic, String nickName, ResultHandler<AccountResult> handler) {
        // Same third-party identity fields and push data as bindPhone, but without mobile, code or
        // invite.
        Map<String, String> params = new HashMap<>();
        params.put("oauth", oauth);
        params.put("unionid", unionId);
        params.put("openid", openId);
        params.put("head_pic", headPic);
        params.put("nickname", nickName);
        params.put("push_id", AccountInfo.getPushId());
        params.put("device_type", "Android");
        // The Call from Network is not returned, so the caller gets the outcome only through the
        // handler.
        Network.sendPostRequest("index/oneClickLogin", params, AccountResult.class, handler);
    }

    //忘记密码
    public static Call<ResponseBody> forgetPassword(String mobile, String code, String newPassword, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", newPassword);
        return Network.sendPostRequest("index/forgetPwd", params, StringResult.class, handler);
    }

    //修改密码
    public static Call<ResponseBody> changePassword(String oldPassword, String newPassword, ResultHandler<StringResult> handler) {
        // The map names no account; only the new and old passwords are put in it.
        Map<String, String> params = new HashMap<>();
        params.put("new_password", newPassword);
        params.put("old_password", oldPassword);
        return Network.sendPostRequest("Master/changePassword", params, StringResult.class, handler);
    }

    //检测是否完成某项任务
    public static Call<ResponseBody> checkIsCompleted(ResultHandler<IntegerResult> handler) {
        // Passes null rather than an empty map, as every parameterless request in this class does.
        // This one goes by POST while getUnreadNum goes by GET.
        return Network.sendPostRequest("index/isFinishTask", null, IntegerResult.class, handler);
    }

    //获取未读消息数
    public static Call<ResponseBody> getUnreadNum(ResultHandler<IntegerResult> handler) {
        return Network.sendGetRequest("index/unreadMessage", null, IntegerResult.class, handler);
    }

    //获取入住任务状态
    public static Call<ResponseBody> getTasksStatus(ResultHandler<TaskCenterResult> handler) {
        return Network.sendPostRequest("index/taskList", null, TaskCenterResult.class, handler);
    }

    //获取认证信息
    public static Call<ResponseBody> getCertification(ResultHandler<CertificationResult> handler) {
        // Same path as submitCertification: this GET reads the data and the upload there sends it.
        return Network.sendGetRequest("index/authenTication", null, CertificationResult.class, handler);
    }

    //提交认证信息
    public static Call<ResponseBody> submitCertification(String idCard, String realName, File idCardFront, File idCardEnd, ResultHandler<CertificationResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("idcard", idCard);
        params.put("realname", realName);
        // Keys and files are matched by position, so "idcard_front" pairs with idCardFront and
        // "idcard_end" with idCardEnd. Adding a file means adding its key at the same index in
        // fileKeys.
        List<String> fileKeys = new ArrayList<>();
        fileKeys.add("idcard_front");
        fileKeys.add("idcard_end");
        List<File> fileList = new ArrayList<>();
        fileList.add(idCardFront);
        fileList.add(idCardEnd);
        return Network.uploadRequest("index/authenTication", params, fileKeys, fileList, CertificationResult.class, handler);
    }

    //获取学习任务列表
    public static Call<ResponseBody> getLearnTaskList(ResultHandler<LearnTaskListResult> handler) {
        return Network.sendGetRequest("index/studyList", null, LearnTaskListResult.class, handler);
    }

    //获取文章详情
    public static Call<ResponseBody> getArticle(int articleId, int articleType, ResultHandler<ArticleResult> handler) {
        Map<String, String> params = new HashMap<>();
        // Only one of the two keys is ever sent. With articleId 5 the map is {article_id: "5"} and
        // articleType is ignored. With articleId 0 or below and articleType 3 it is {article_type:
        // "3"}.
        if (articleId > 0) {
            params.put("article_id", String.valueOf(articleId));
        } else {
            params.put("article_type", String.valueOf(articleType));
        }
        return Network.sendGetRequest("index/getArticle", params, ArticleResult.class, handler);
    }

    //完成学习
    public static Call<ResponseBody> finishLearning(int articleId, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("article_id", String.valueOf(articleId));
        // Sent with sendGetRequest, like the reads here, even though it records study progress for
        // the article.
        return Network.sendGetRequest("index/setStudyStatus", params, StringResult.class, handler);
    }

    //获取头像
    public static Call<ResponseBody> getHeadPortrait(ResultHandler<HeadPortraitResult> handler) {
        return Network.sendGetRequest("index/headPic", null, HeadPortraitResult.class, handler);
    }

    //上传头像
    public static Call<ResponseBody> uploadHeadPortrait(File file, ResultHandler<HeadPortraitResult> handler) {
        // Uses the uploadRequest overload that takes no text map, with the single file under the
        // key "file".
        List<String> fileKeys = new ArrayList<>();
        fileKeys.add("file");
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        // Same path as getHeadPortrait; this upload and that GET share "index/headPic".
        return Network.uploadRequest("index/headPic", fileKeys, fileList, HeadPortraitResult.class, handler);
    }

    //获取服务信息
    public static Call<ResponseBody> getServiceInformation(ResultHandler<ServiceInformationCenterResult> handler) {
        return Network.sendGetRequest("index/serviceInfo", null, ServiceInformationCenterResult.class, handler);
    }

    //获取服务承诺
    public static Call<ResponseBody> getServicePromise(ResultHandler<ServicePromiseResult> handler) {
        return Network.sendGetRequest("index/servicePromise", null, ServicePromiseResult.class, handler);
    }

    //提交服务承诺
    public static Call<ResponseBody> submitServicePromise(int preAmount, int warranty, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        // Both ints go out as decimal text with no range check, so 0 is sent as "0".
        params.put("pre_amount", String.valueOf(preAmount));
        params.put("warranty", String.valueOf(warranty));
        return Network.sendPostRequest("index/servicePromise", params, StringResult.class, handler);
    }

    //获取所有服务区域
    public static Call<ResponseBody> getServiceAreaList(ResultHandler<ServiceAreaListResult> handler) {
        return Network.sendGetRequest("index/serviceAreas", null, ServiceAreaListResult.class, handler);
    }

    //设置服务区域
    public static Call<ResponseBody> setServiceAreas(String serviceAreas, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        // The string is passed through unchanged under "areaids", so any joining of several area
        // ids must happen before this call.
        params.put("areaids", serviceAreas);
        return Network.sendPostRequest("index/serviceAreas", params, StringResult.class, handler);
    }

    //绑定推送
    public static Call<ResponseBody> setPushId(ResultHandler<StringResult> handler) {
        // Sends only the stored push id and device type, by GET, under the "Mastertask" prefix
        // rather than "index".
        Map<String, String> params = new HashMap<>();
        params.put("push_id", AccountInfo.getPushId());
        params.put("device_type", "Android");
        return Network.sendGetRequest("Mastertask/setDeviceMessage", params, StringResult.class, handler);
    }

}
