/*
 * Part of the stand-in for the app's backend (see StubServer).
 * Account and onboarding endpoints (net/AccountNetHelper) and the other ones (net/OtherNetHelper):
 * SMS codes, register, login, passwords, the task centre (avatar, certification, learning,
 * service information), banners and the learning centre.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.i;
import static stubs.server.Store.ints;
import static stubs.server.Store.s;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class AccountApi {

    private final Store store;

    AccountApi(StubServer server, Store store) {
        this.store = store;
        for (String path : new String[]{"index/sendSms", "index/MasterReg", "index/MasterLogin", "index/bindMobile",
                "index/oneClickLogin", "index/forgetPwd", "index/getArticle", "index/spreadsBanner"}) {
            server.open(path);
        }
        server.post("index/sendSms", this::sendSms);
        server.post("index/MasterReg", this::register);
        server.post("index/MasterLogin", this::login);
        server.post("index/bindMobile", this::bindMobile);
        server.post("index/oneClickLogin", this::oneClickLogin);
        server.post("index/forgetPwd", this::forgetPwd);
        server.post("Master/changePassword", this::changePassword);
        server.post("index/isFinishTask", r -> isFinished(r.user) ? 1 : 0);
        server.get("index/unreadMessage", r -> store.list("notices", n -> i(n, "user_id") == i(r.user, "user_id") && i(n, "is_read") == 0).size());
        server.post("index/taskList", r -> taskCenter(r.user));
        server.get("index/authenTication", r -> certification(r.user));
        server.post("index/authenTication", this::submitCertification);
        server.get("index/studyList", this::studyList);
        server.get("index/getArticle", this::getArticle);
        server.get("index/setStudyStatus", this::setStudyStatus);
        server.get("index/headPic", r -> headPortrait(r.user));
        server.post("index/headPic", this::uploadHeadPic);
        server.get("index/serviceInfo", r -> serviceCenter(r.user));
        server.get("index/servicePromise", r -> servicePromise(r.user));
        server.post("index/servicePromise", this::setServicePromise);
        server.get("index/serviceAreas", this::serviceAreas);
        server.post("index/serviceAreas", this::setServiceAreas);
        server.get("Mastertask/setDeviceMessage", r -> {
            r.user.addProperty("push_id", r.str("push_id"));
            r.user.addProperty("device_type", r.str("device_type"));
            return ok("设置成功");
        });
        // OtherNetHelper
        server.get("index/spreadsBanner", r -> store.settings().get("splash"));
        server.get("index/Banners", r -> {
            JsonObject info = new JsonObject();
            info.add("banners", store.arr("banners"));
            info.add("rolls", store.arr("rolls"));
            return info;
        });
        server.get("master/studyCenter", r -> {
            JsonObject center = new JsonObject();
            center.add("rolls", store.arr("study_rolls"));
            center.add("types", store.arr("learn_types"));
            return center;
        });
        server.get("master/studyArticles", r -> Store.page(store.list("articles",
                a -> i(a, "article_type") == 0 && (r.num("cat_id") == 0 || i(a, "cat_id") == r.num("cat_id"))), r.page()));
    }

    // ---- SMS, register, login, passwords ----

    /** Type 1 register / forgot password / bind phone (no token); 2 change phone; 3 bind a payout account. */
    private Object sendSms(StubServer.Req r) {
        int type = r.num("type");
        String mobile = r.str("mobile");
        if (type != 1 && r.user == null) throw new StubServer.Fail(-1, "请先登录");
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (type == 2 && store.find("users", "mobile", mobile) != null) throw fail("该手机号已被使用");
        if (type < 1 || type > 3) throw fail("验证码类型错误");
        store.sendCode(mobile, type);
        return ok("验证码已发送");
    }

    private Object register(StubServer.Req r) {
        String mobile = r.str("mobile");
        store.checkCode(mobile, 1, r.str("code"));
        if (store.find("users", "mobile", mobile) != null) throw fail("该手机号已注册");
        if (r.str("password").length() < 6) throw fail("请输入6-20位密码");
        JsonObject user = newUser(mobile, inviter(r.str("invite")));
        user.addProperty("password", r.str("password"));
        user.addProperty("another_mobile", r.str("another_mobile"));
        user.addProperty("push_id", r.str("push_id"));
        return new StubServer.Reply(1, "注册成功", account(user, store.issueToken(user)));
    }

    private Object login(StubServer.Req r) {
        JsonObject user = store.find("users", "mobile", r.str("mobile"));
        if (user == null || s(user, "password").isEmpty() || !s(user, "password").equals(r.str("password"))) {
            throw fail("手机号或密码错误");
        }
        user.addProperty("push_id", r.str("push_id"));
        return new StubServer.Reply(1, "登录成功", account(user, store.issueToken(user)));
    }

    /** Binds a WeChat identity to a mobile, creating the worker when the mobile is new. */
    private Object bindMobile(StubServer.Req r) {
        String mobile = r.str("mobile");
        store.checkCode(mobile, 1, r.str("code"));
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) user = newUser(mobile, inviter(r.str("invite")));
        user.addProperty("unionid", r.str("unionid"));
        user.addProperty("openid", r.str("openid"));
        user.addProperty("push_id", r.str("push_id"));
        if (s(user, "head_pic").isEmpty()) user.addProperty("head_pic", r.str("head_pic"));
        if (!r.str("nickname").isEmpty()) user.addProperty("nickname", r.str("nickname"));
        return new StubServer.Reply(1, "绑定成功", account(user, store.issueToken(user)));
    }

    private Object oneClickLogin(StubServer.Req r) {
        // The unionid when the app has one, else the openid of WeChat's answer.
        JsonObject user = !r.str("unionid").isEmpty() ? store.find("users", "unionid", r.str("unionid"))
                : r.str("openid").isEmpty() ? null : store.find("users", "openid", r.str("openid"));
        if (user == null) throw fail("该微信尚未绑定手机号");
        user.addProperty("push_id", r.str("push_id"));
        return new StubServer.Reply(1, "登录成功", account(user, store.issueToken(user)));
    }

    private Object forgetPwd(StubServer.Req r) {
        String mobile = r.str("mobile");
        store.checkCode(mobile, 1, r.str("code"));
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) throw fail("该手机号未注册");
        if (r.str("password").length() < 6) throw fail("请输入6-20位密码");
        user.addProperty("password", r.str("password"));
        return ok("密码已重置");
    }

    private Object changePassword(StubServer.Req r) {
        if (!s(r.user, "password").equals(r.str("old_password"))) throw fail("原密码错误");
        if (r.str("new_password").length() < 6) throw fail("请输入6-20位密码");
        r.user.addProperty("password", r.str("new_password"));
        return ok("密码修改成功");
    }

    private JsonObject inviter(String code) {
        if (code.isEmpty()) return null;
        JsonObject inviter = store.find("users", "invite_code", code);
        if (inviter == null) throw fail("邀请码不存在");
        return inviter;
    }

    /** A worker who has done none of the onboarding tasks. */
    private JsonObject newUser(String mobile, JsonObject inviter) {
        JsonObject user = new JsonObject();
        int id = store.nextId("users", "user_id");
        user.addProperty("user_id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("password", "");
        user.addProperty("nickname", "师傅" + mobile.substring(mobile.length() - 4));
        user.addProperty("invite_code", String.format("XG%04d", id));
        user.addProperty("inviter_id", inviter == null ? 0 : i(inviter, "user_id"));
        user.addProperty("audio_type", 1);
        user.addProperty("audio_open", 1);
        user.addProperty("cash_money", 0);
        user.add("areas", new JsonArray());
        user.add("skills", new JsonArray());
        user.add("studied", new JsonArray());
        user.add("certs", new JsonObject());
        user.add("accounts", new JsonObject());
        return store.add("users", user);
    }

    /** The Account bean: token, mobile, head_pic, realname, another_mobile. */
    static JsonObject account(JsonObject user, String token) {
        JsonObject a = new JsonObject();
        if (token != null) a.addProperty("token", token);
        a.addProperty("mobile", s(user, "mobile"));
        a.addProperty("head_pic", s(user, "head_pic"));
        a.addProperty("realname", s(user, "realname"));
        a.addProperty("another_mobile", s(user, "another_mobile"));
        return a;
    }

    // ---- task centre ----

    private static final String[] HEAD_DESC = {"未通过", "未上传", "已上传", "审核中"};
    private static final String[] IDCARD_DESC = {"未通过", "未认证", "已认证", "审核中"};

    /** Avatar and certification: 0 none, 1 approved, 2 waiting for review, -1 rejected. */
    private static String desc(String[] table, int status) {
        return table[Math.max(-1, Math.min(status, 2)) + 1];
    }

    private boolean studied(JsonObject user) {
        List<Integer> done = ints(user, "studied");
        for (JsonObject a : store.list("articles", a -> i(a, "is_need_study") > 0)) {
            if (!done.contains(i(a, "article_id"))) return false;
        }
        return true;
    }

    private boolean bought(JsonObject user) {
        for (JsonObject o : store.mine("good_orders", user)) {
            if (i(o, "goods_id") == 1 && i(o, "status") >= 1) return true;
        }
        return false;
    }

    /** 1 when the skill, area and promise rows of the service information are all done. */
    private int serviceInfoDone(JsonObject user) {
        JsonObject c = serviceCenter(user);
        return i(c, "skill_status") == 1 && i(c, "area_status") == 1 && i(c, "promise_status") == 1 ? 1 : 0;
    }

    private boolean isFinished(JsonObject user) {
        JsonObject t = taskCenter(user);
        return i(t, "head_status") == 1 && i(t, "idcard_status") == 1 && i(t, "study_status") == 1
                && i(t, "promise_status") == 1 && i(t, "buy_status") == 1;
    }

    private JsonObject taskCenter(JsonObject user) {
        JsonObject t = new JsonObject();
        int head = i(user, "head_status");
        t.addProperty("head_status", head == 1 ? 1 : 0);
        t.addProperty("head_status_desc", desc(HEAD_DESC, head));
        int idcard = i(user, "idcard_status");
        t.addProperty("idcard_status", idcard == 1 ? 1 : 0);
        t.addProperty("idcard_status_desc", desc(IDCARD_DESC, idcard));
        boolean studied = studied(user);
        t.addProperty("study_status", studied ? 1 : 0);
        t.addProperty("study_status_desc", studied ? "已完成" : "未完成");
        int promise = serviceInfoDone(user);
        t.addProperty("promise_status", promise);
        t.addProperty("promise_status_desc", promise == 1 ? "已完善" : "未完善");
        boolean bought = bought(user);
        t.addProperty("buy_status", bought ? 1 : 0);
        t.addProperty("buy_status_desc", bought ? "已购买" : "未购买");
        return t;
    }

    private JsonObject certification(JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("idcard_front", s(user, "idcard_front"));
        c.addProperty("idcard_end", s(user, "idcard_end"));
        c.addProperty("realname", s(user, "realname"));
        c.addProperty("idcard", s(user, "idcard"));
        int status = i(user, "idcard_status");
        c.addProperty("show_btn", status == 0 || status == -1 ? 1 : 0);
        return c;
    }

    /** Stores the ID card for review (staff approve it: idcard_status 2 until then). */
    private Object submitCertification(StubServer.Req r) {
        if (i(certification(r.user), "show_btn") == 0) throw fail("认证信息" + desc(IDCARD_DESC, i(r.user, "idcard_status")));
        List<String> front = r.files("idcard_front"), end = r.files("idcard_end");
        if (r.str("idcard").isEmpty() || r.str("realname").isEmpty() || front.isEmpty() || end.isEmpty()) {
            throw fail("请填写完整的认证信息");
        }
        r.user.addProperty("idcard", r.str("idcard"));
        r.user.addProperty("realname", r.str("realname"));
        r.user.addProperty("idcard_front", upload(front.get(0)));
        r.user.addProperty("idcard_end", upload(end.get(0)));
        r.user.addProperty("idcard_status", 2);
        return ok("提交成功，请等待审核");
    }

    /** The address an uploaded file is filed under (the bytes are not kept). */
    static String upload(String fileName) {
        return "{base}upload/" + Store.nonce() + "_" + fileName;
    }

    private Object studyList(StubServer.Req r) {
        List<Integer> done = ints(r.user, "studied");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject a : store.list("articles", a -> i(a, "is_need_study") > 0)) {
            JsonObject t = new JsonObject();
            t.addProperty("article_id", i(a, "article_id"));
            t.addProperty("title", s(a, "title"));
            t.addProperty("status", done.contains(i(a, "article_id")) ? 1 : 0);
            tasks.add(t);
        }
        return tasks;
    }

    /** By article_id, else the page of article_type (8, the registration agreement, needs no token). */
    private Object getArticle(StubServer.Req r) {
        int type = r.num("article_type");
        if (r.user == null && (r.num("article_id") > 0 || type != 8)) throw new StubServer.Fail(-1, "请先登录");
        JsonObject a = r.num("article_id") > 0 ? store.find("articles", "article_id", r.num("article_id"))
                : type > 0 ? store.find("articles", "article_type", type) : null;
        if (a == null) throw fail("文章不存在");
        return a;
    }

    private Object setStudyStatus(StubServer.Req r) {
        JsonObject a = store.find("articles", "article_id", r.num("article_id"));
        if (a == null || i(a, "is_need_study") <= 0) throw fail("该文章无需学习");
        if (!ints(r.user, "studied").contains(i(a, "article_id"))) r.user.getAsJsonArray("studied").add(i(a, "article_id"));
        return ok("已完成学习");
    }

    private JsonObject headPortrait(JsonObject user) {
        JsonObject h = new JsonObject();
        h.addProperty("show_btn", i(user, "head_status") == 2 ? 0 : 1);
        h.addProperty("head_pic", s(user, "head_pic"));
        h.addProperty("head_memo", s(user, "head_memo"));
        return h;
    }

    /** Takes the avatar for review (head_status 2 until staff approve it). */
    private Object uploadHeadPic(StubServer.Req r) {
        if (i(r.user, "head_status") == 2) throw fail("头像审核中");
        if (r.files("file").isEmpty()) throw fail("请选择头像");
        r.user.addProperty("head_pic", upload(r.files("file").get(0)));
        r.user.addProperty("head_status", 2);
        r.user.addProperty("head_memo", "头像已提交，审核中");
        return ok("上传成功，请等待审核");
    }

    // ---- service information ----

    /** Skill 1 with an approved skill, 2 with skills only under review; area and promise 1 when set. */
    JsonObject serviceCenter(JsonObject user) {
        int skill = 0;
        for (JsonObject k : MyApi.heldSkills(user)) {
            if (i(k, "status") == 1) skill = 1;
            else if (i(k, "status") == 0 && skill == 0) skill = 2;
        }
        JsonObject c = new JsonObject();
        c.addProperty("skill_status", skill);
        c.addProperty("skill_desc", skill == 1 ? "已认证" : skill == 2 ? "审核中" : "未填写");
        boolean area = !ints(user, "areas").isEmpty();
        c.addProperty("area_status", area ? 1 : 0);
        c.addProperty("area_desc", area ? "已填写" : "未填写");
        boolean promise = i(user, "pre_amount") > 0 && i(user, "warranty") > 0;
        c.addProperty("promise_status", promise ? 1 : 0);
        c.addProperty("promise_desc", promise ? "已填写" : "未填写");
        return c;
    }

    private JsonObject servicePromise(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("pre_amount", i(user, "pre_amount"));
        p.addProperty("warranty", i(user, "warranty"));
        p.add("advance_money", store.settings().get("advance_money"));
        p.add("promise_time", store.settings().get("promise_time"));
        p.addProperty("show_btn", 1);
        return p;
    }

    private Object setServicePromise(StubServer.Req r) {
        if (!ints(store.settings(), "advance_money").contains(r.num("pre_amount"))
                || !ints(store.settings(), "promise_time").contains(r.num("warranty"))) {
            throw fail("请选择预支额度和质保时间");
        }
        r.user.addProperty("pre_amount", r.num("pre_amount"));
        r.user.addProperty("warranty", r.num("warranty"));
        return ok("服务承诺已保存");
    }

    private Object serviceAreas(StubServer.Req r) {
        List<Integer> mine = ints(r.user, "areas");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("areas", a -> true)) {
            JsonObject row = a.deepCopy();
            row.addProperty("is_selected", mine.contains(i(a, "id")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private Object setServiceAreas(StubServer.Req r) {
        JsonArray ids = new JsonArray();
        for (String id : r.str("areaids").split("\\|")) {
            if (id.trim().isEmpty()) continue;
            if (store.find("areas", "id", id.trim()) == null) throw fail("服务区域不存在");
            ids.add(Integer.parseInt(id.trim()));
        }
        r.user.add("areas", ids);
        return ok("服务区域已保存");
    }
}
