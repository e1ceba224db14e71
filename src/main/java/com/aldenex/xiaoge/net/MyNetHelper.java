/*
 * Wraps account, skill, wallet, deposit, receiving-account and feedback requests as static
 * methods. Each method builds a string-to-string parameter map and hands it to Network along with
 * a relative path, an expected result class and the caller's ResultHandler, whose type parameter
 * matches that class. Every method returns the Call<ResponseBody> that Network gives back. The
 * methods keep no state and need no call order. Numbers become map values through String.valueOf.
 * addSkills and feedBack pick between a multipart upload and a plain POST to the same path,
 * depending on whether files are supplied.
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.bean.api.result.BondListResult;
import com.aldenex.xiaoge.bean.api.result.BondRequirementResult;
import com.aldenex.xiaoge.bean.api.result.BondResult;
import com.aldenex.xiaoge.bean.api.result.CapitalRecordListResult;
import com.aldenex.xiaoge.bean.api.result.CashOutAllAccountInfoResult;
import com.aldenex.xiaoge.bean.api.result.FeedBackTypeListResult;
import com.aldenex.xiaoge.bean.api.result.InvitationInfoResult;
import com.aldenex.xiaoge.bean.api.result.LockBalanceListResult;
import com.aldenex.xiaoge.bean.api.result.MyServiceInformationResult;
import com.aldenex.xiaoge.bean.api.result.MySkillResult;
import com.aldenex.xiaoge.bean.api.result.NoticeInfoResult;
import com.aldenex.xiaoge.bean.api.result.PayAccountResult;
import com.aldenex.xiaoge.bean.api.result.PersonalInfoResult;
import com.aldenex.xiaoge.bean.api.result.SkillCertificateListResult;
import com.aldenex.xiaoge.bean.api.result.SkillListResult;
import com.aldenex.xiaoge.bean.api.result.StringListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.bean.api.result.WalletInfoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyNetHelper {

    /**
     * 描述：获取技能列表
     */
    public static Call<ResponseBody> getMySkills(ResultHandler<MySkillResult> handler) {
        // Passes null instead of a parameter map, while most methods below pass an empty HashMap
        // in the same no-parameter case.
        return Network.sendGetRequest("index/mySkill", null, MySkillResult.class, handler);
    }

    /**
     * 描述：删除技能
     */
    public static Call<ResponseBody> deleteMySkill(int cat_id, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        // The map holds only strings, so the id is sent as its decimal text; for example, 12
        // becomes "12".
        data.put("cat_id", String.valueOf(cat_id));
        return Network.sendPostRequest("index/deleteSkill", data, StringResult.class, handler);
    }

    /**
     * 描述：获取一级分类
     */
    public static Call<ResponseBody> getTopCategory(ResultHandler<SkillListResult> handler) {
        return Network.sendGetRequest("index/serviceSkill", null, SkillListResult.class, handler);
    }

    /**
     * 描述：根据一级分类获取二级分类
     */
    public static Call<ResponseBody> getSecondCategory(int id, ResultHandler<SkillListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(id));
        return Network.sendGetRequest("index/getSubSkill", data, SkillListResult.class, handler);
    }

    /**
     * 描述：添加技能
     */
    public static Call<ResponseBody> addSkills(int id, String cat_ids, File file, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(id));
        // cat_ids is already a String, so String.valueOf only changes a null into the text "null",
        // and a value is still sent.
        data.put("cat_ids", String.valueOf(cat_ids));
        // With a file, the parameters go in a multipart upload; without one, they go as a plain
        // POST. Both target index/serviceSkill, the same path getTopCategory reads with GET, so
        // the HTTP method is what separates adding from listing.
        if (file != null) {
            List<String> fileKeys = new ArrayList<>();
            // One key for one file, so the key list and the file list have the same length.
            fileKeys.add("file");
            List<File> files = new ArrayList<>();
            files.add(file);
            return Network.uploadRequest("index/serviceSkill", data, fileKeys, files, StringResult.class, handler);
        } else {
            return Network.sendPostRequest("index/serviceSkill", data, StringResult.class, handler);
        }
    }

    /**
     * 描述：获取技能证列表
     */
    public static Call<ResponseBody> getMySkillCertificateList(ResultHandler<SkillCertificateListResult> handler) {
        Map<String, String> data = new HashMap<>();
        // Master/masterCerts serves both this GET and the upload in uploadSkillCertificate.
        return Network.sendGetRequest("Master/masterCerts", data, SkillCertificateListResult.class, handler);
    }

    /**
     * 描述：上传技能证
     */
    public static Call<ResponseBody> uploadSkillCertificate(int cert_id, File file, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("cert_id", String.valueOf(cert_id));
        List<String> fileKeys = new ArrayList<>();
        fileKeys.add("file");
        List<File> files = new ArrayList<>();
        files.add(file);
        // The file is added without a null test, so this always sends a multipart request and the
        // caller must supply the certificate file.
        return Network.uploadRequest("Master/masterCerts", data, fileKeys, files, StringResult.class, handler);
    }

    /**
     * 描述：获取个人资料
     */
    public static Call<ResponseBody> getMyPersonalInfo(ResultHandler<PersonalInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/index", data, PersonalInfoResult.class, handler);
    }

    /**
     * 描述：账户资料
     */
    public static Call<ResponseBody> getMyInfo(ResultHandler<AccountResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/userInfo", data, AccountResult.class, handler);
    }

    /**
     * 描述：验证绑定手机号
     */
    public static Call<ResponseBody> setPhone(String mobile, String code, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("code", code);
        // The mobile number and its verification code go through sendGetRequest, unlike
        // setAnotherMobile, which posts its single number.
        return Network.sendGetRequest("Master/setMobile", data, StringResult.class, handler);
    }

    /**
     * 描述：保存备用手机号
     */
    public static Call<ResponseBody> setAnotherMobile(String another_mobile, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("another_mobile", another_mobile);
        return Network.sendPostRequest("Master/setAnotherMobile", data, StringResult.class, handler);
    }

    /**
     * 描述：获取提醒信息
     */
    public static Call<ResponseBody> getNoticeInfo(ResultHandler<NoticeInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        // Reads the reminder settings from Master/setAudio with GET; setNotice writes to the same
        // path with POST.
        return Network.sendGetRequest("Master/setAudio", data, NoticeInfoResult.class, handler);
    }

    /**
     * 描述：设置提醒信息
     */
    public static Call<ResponseBody> setNotice(int audio_type, int audio_open, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        // Both flags are sent as decimal text; for example, audio_type 2 and audio_open 1 become
        // "2" and "1". Their meaning is left to the server.
        data.put("audio_type", String.valueOf(audio_type));
        data.put("audio_open", String.valueOf(audio_open));
        return Network.sendPostRequest("Master/setAudio", data, StringResult.class, handler);
    }

    /**
     * 描述：获取我的邀请
     */
    public static Call<ResponseBody> getInvitationInfo(ResultHandler<InvitationInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/getQrcode", data, InvitationInfoResult.class, handler);
    }

    /**
     * 描述：获取钱包数据
     */
    public static Call<ResponseBody> getWalletInfo(ResultHandler<WalletInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/myWallet", data, WalletInfoResult.class, handler);
    }

    /**
     * 描述：获取冻结余额
     */
    public static Call<ResponseBody> getLockBalanceList(int page, ResultHandler<LockBalanceListResult> handler) {
        Map<String, String> data = new HashMap<>();
        // The page number goes out as text, so 3 is sent as "3"; this method does not check for
        // zero or negative pages.
        data.put("page", String.valueOf(page));
        return Network.sendGetRequest("Master/frozenMoney", data, LockBalanceListResult.class, handler);
    }

    /**
     * 描述：获取保证金要求
     */
    public static Call<ResponseBody> getBondRequirement(ResultHandler<BondRequirementResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/getDepositSet", data, BondRequirementResult.class, handler);
    }

    /**
     * 描述：获取我的保证金
     */
    public static Call<ResponseBody> getMyBond(ResultHandler<BondResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/myDeposit", data, BondResult.class, handler);
    }

    /**
     * 描述：保证金转出
     */
    public static Call<ResponseBody> cashOut(int deposit_id, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        // This overload takes an int and the handler. The withdrawal overload below takes a
        // double, an int and the handler, so the argument count decides which endpoint is hit.
        data.put("deposit_id", String.valueOf(deposit_id));
        return Network.sendPostRequest("Master/depositTurnout", data, StringResult.class, handler);
    }

    /**
     * 描述：获取保证金记录
     */
    public static Call<ResponseBody> getBondRecords(int page, ResultHandler<BondListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("pege", String.valueOf(page));
        return Network.sendPostRequest("Master/depositLog", data, BondListResult.class, handler);
    }

    /**
     * 描述：获取收支明细
     */
    public static Call<ResponseBody> getDetailsOfReceiptsAndPayments(int pege, int type, ResultHandler<CapitalRecordListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("pege", String.valueOf(pege));
        data.put("type", String.valueOf(type));
        return Network.sendPostRequest("Master/incomeLog", data, CapitalRecordListResult.class, handler);
    }

    /**
     * 描述：获取提现记录
     */
    public static Call<ResponseBody> getWithdrawalsRecord(int page, ResultHandler<CapitalRecordListResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("page", String.valueOf(page));
        return Network.sendPostRequest("Master/withDrawalsList", data, CapitalRecordListResult.class, handler);
    }

    /**
     * 描述：获取账户信息（提现）
     */
    public static Call<ResponseBody> getCashOutAllAccountInfo(ResultHandler<CashOutAllAccountInfoResult> handler) {
        Map<String, String> data = new HashMap<>();
        // Reads the withdrawal account info with a POST carrying an empty map rather than a GET.
        return Network.sendPostRequest("Master/allAccountInfo", data, CashOutAllAccountInfoResult.class, handler);
    }

    /**
     * 描述：申请提现
     */
    public static Call<ResponseBody> cashOut(double money, int type, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        // String.valueOf(double) always writes a decimal point and switches to exponent form from
        // ten million up, so 50 is sent as "50.0" and 12000000 as "1.2E7".
        data.put("money", String.valueOf(money));
        data.put("type", String.valueOf(type));
        return Network.sendPostRequest("Master/applyWithDrawals", data, StringResult.class, handler);
    }

    /**
     * 描述：获取收款账户信息
     */
    public static Call<ResponseBody> getPayAccountInfo(int type, ResultHandler<PayAccountResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(type));
        return Network.sendGetRequest("Master/receiptAccount", data, PayAccountResult.class, handler);
    }

    /**
     * 描述：绑定收款账户
     */
    public static Call<ResponseBody> bindPayAccount(String account, String bank_name, int type, String realname, String mobile, String code, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("account", account);
        data.put("bank_name", bank_name);
        // type is the only numeric field here; the other five strings pass through unchanged, so
        // their format is up to the caller.
        data.put("type", String.valueOf(type));
        data.put("realname", realname);
        data.put("mobile", mobile);
        data.put("code", code);
        return Network.sendPostRequest("Master/addReceiptAccount", data, StringResult.class, handler);
    }

    /**
     * 描述：获取银行列表
     */
    public static Call<ResponseBody> getBlankList(ResultHandler<StringListResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/bankList", data, StringListResult.class, handler);
    }

    /**
     * 描述：获取意见反馈类型列表
     */
    public static Call<ResponseBody> getFeedBackTypeList(ResultHandler<FeedBackTypeListResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/feedBack", data, FeedBackTypeListResult.class, handler);
    }

    /**
     * 描述：提交意见反馈
     */
    public static Call<ResponseBody> feedBack(String type, String msg_title, String msg_content, List<File> files, ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("msg_title", msg_title);
        data.put("msg_content", msg_content);
        // A null or empty list falls through to a plain POST. Otherwise one "file[]" key is added
        // per file, so three images give three identical keys and the key list stays as long as
        // the file list.
        if (files != null && files.size() > 0) {
            List<String> fileKeys = new ArrayList<>();
            for (File file : files) {
                fileKeys.add("file[]");
            }
            return Network.uploadRequest("Master/feedBack", data, fileKeys, files, StringResult.class, handler);
        } else {
            return Network.sendPostRequest("Master/feedBack", data, StringResult.class, handler);
        }
    }

    /**
     * 描述：获取我的服务信息列表
     */
    public static Call<ResponseBody> getMyServiceInformation(ResultHandler<MyServiceInformationResult> handler) {
        Map<String, String> data = new HashMap<>();
        return Network.sendGetRequest("Master/serviceInfo", data, MyServiceInformationResult.class, handler);
    }

    /**
     * 描述：注销
     */
    public static Call<ResponseBody> cancellation(ResultHandler<StringResult> handler) {
        Map<String, String> data = new HashMap<>();
        // Logout is a GET to index/logout with an empty map, answered with a StringResult like the
        // other write calls.
        return Network.sendGetRequest("index/logout", data, StringResult.class, handler);
    }


}
