/*
 * Part of the stand-in for the app's backend (see StubServer).
 * "My" tab endpoints (net/MyNetHelper): skills and certificates, personal data, phones, notice
 * sound, invitation, wallet, bond, receipts and payments, withdrawals and payout accounts,
 * feedback, service information and logout.
 * A user's skills are {id (sub-skill), top, status 1 approved / 0 under review / -1 rejected,
 * fail_desc}; reviews and payouts are the platform's: seed data holds their results.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.d;
import static stubs.server.Store.i;
import static stubs.server.Store.ints;
import static stubs.server.Store.millis;
import static stubs.server.Store.money;
import static stubs.server.Store.now;
import static stubs.server.Store.s;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class MyApi {

    private final Store store;

    MyApi(StubServer server, Store store) {
        this.store = store;
        server.get("index/mySkill", this::mySkill);
        server.post("index/deleteSkill", r -> {
            JsonObject held = held(r.user, r.num("cat_id"));
            if (held == null) throw fail("技能不存在");
            r.user.getAsJsonArray("skills").remove(held);
            return ok("技能已删除");
        });
        server.get("index/serviceSkill", this::topSkills);
        server.get("index/getSubSkill", this::subSkills);
        server.post("index/serviceSkill", this::addSkills);
        server.get("Master/masterCerts", r -> certs(r.user));
        server.post("Master/masterCerts", this::uploadCert);
        server.get("Master/index", this::personalInfo);
        server.get("Master/userInfo", r -> AccountApi.account(r.user, null));
        server.get("Master/setMobile", r -> {
            store.checkCode(r.str("mobile"), 2, r.str("code"));
            if (store.find("users", "mobile", r.str("mobile")) != null) throw fail("该手机号已被使用");
            r.user.addProperty("mobile", r.str("mobile"));
            return ok("手机号已修改");
        });
        server.post("Master/setAnotherMobile", r -> {
            if (!r.str("another_mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            r.user.addProperty("another_mobile", r.str("another_mobile"));
            return ok("紧急联系电话已修改");
        });
        server.get("Master/setAudio", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("audio_open", i(r.user, "audio_open"));
            n.addProperty("audio_type", i(r.user, "audio_type"));
            return n;
        });
        server.post("Master/setAudio", r -> {
            if (r.num("audio_type") < 1 || r.num("audio_type") > 3) throw fail("提示音类型错误");
            r.user.addProperty("audio_type", r.num("audio_type"));
            r.user.addProperty("audio_open", r.num("audio_open") > 0 ? 1 : 0);
            return ok("设置成功");
        });
        server.get("Master/getQrcode", r -> {
            JsonObject set = store.settings().getAsJsonObject("invite");
            JsonObject info = new JsonObject();
            info.addProperty("invite_code", s(r.user, "invite_code"));
            info.addProperty("title", s(set, "title"));
            info.addProperty("desc", s(set, "desc"));
            info.addProperty("link", s(set, "link").replace("{code}", s(r.user, "invite_code")));
            return info;
        });
        server.get("Master/myWallet", r -> {
            double frozen = store.frozen(r.user);
            JsonObject w = new JsonObject();
            w.addProperty("all_money", money(frozen + d(r.user, "cash_money")));
            w.addProperty("frozen_money", frozen);
            w.addProperty("cash_money", d(r.user, "cash_money"));
            return w;
        });
        server.get("Master/frozenMoney", r -> {
            store.settle(r.user);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject in : Store.newest(store.mine("incomes", r.user), "add_time")) {
                JsonObject row = new JsonObject();
                row.addProperty("title", s(in, "title"));
                row.addProperty("desc", "订单" + s(in, "task_sn"));
                row.addProperty("money", d(in, "money"));
                row.addProperty("unlock_time", s(in, "unlock_time"));
                row.addProperty("is_lock", i(in, "settled") == 0 ? 1 : 0);
                rows.add(row);
            }
            return Store.page(rows, r.page());
        });
        server.get("Master/getDepositSet", r -> store.settings().get("deposit"));
        server.get("Master/myDeposit", r -> {
            List<JsonObject> held = store.list("deposits", b -> i(b, "user_id") == i(r.user, "user_id") && i(b, "status") == 1);
            return held.isEmpty() ? null : bond(held.get(0));
        });
        server.post("Master/depositTurnout", this::depositTurnout);
        server.post("Master/depositLog", r -> Store.page(Store.newest(store.mine("deposit_logs", r.user), "add_time"), r.page()));
        server.post("Master/incomeLog", r -> Store.page(Store.newest(store.list("capital_logs",
                l -> i(l, "user_id") == i(r.user, "user_id") && i(l, "type") == r.num("type")), "time"), r.page()));
        server.post("Master/withDrawalsList", r -> Store.page(Store.newest(store.mine("withdrawals", r.user), "time"), r.page()));
        server.post("Master/allAccountInfo", this::allAccountInfo);
        server.post("Master/applyWithDrawals", this::applyWithdrawal);
        server.get("Master/receiptAccount", r -> {
            JsonObject a = account(r.user, r.num("type"));
            if (a != null) return a;
            JsonObject empty = new JsonObject();
            for (String key : new String[]{"account", "bank_name", "realname"}) empty.addProperty(key, "");
            empty.addProperty("mobile", s(r.user, "mobile"));
            return empty;
        });
        server.post("Master/addReceiptAccount", this::addReceiptAccount);
        server.get("Master/bankList", r -> store.settings().get("banks"));
        server.get("Master/feedBack", r -> store.settings().get("feedback_types"));
        server.post("Master/feedBack", r -> {
            if (r.str("msg_content").isEmpty()) throw fail("请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("feedback_id", store.nextId("feedbacks", "feedback_id"));
            f.addProperty("user_id", i(r.user, "user_id"));
            for (String key : new String[]{"type", "msg_title", "msg_content"}) f.addProperty(key, r.str(key));
            JsonArray imgs = new JsonArray();
            for (String name : r.files("file[]")) imgs.add(AccountApi.upload(name));
            f.add("imgs", imgs);
            f.addProperty("add_time", now());
            store.add("feedbacks", f);
            return ok("感谢您的反馈");
        });
        server.get("Master/serviceInfo", this::myServiceInformation);
        server.get("index/logout", r -> {
            store.dropToken(r.token);
            return ok("已注销登录");
        });
    }

    // ---- skills ----

    static List<JsonObject> heldSkills(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        if (user.has("skills")) for (JsonElement e : user.getAsJsonArray("skills")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject held(JsonObject user, int subId) {
        for (JsonObject k : heldSkills(user)) if (i(k, "id") == subId) return k;
        return null;
    }

    private JsonObject top(int id) {
        JsonObject t = store.find("skills", "id", id);
        if (t == null) throw fail("技能分类不存在");
        return t;
    }

    /** The catalogue's sub-skill and its category: {sub, top}, or null. */
    private JsonObject[] sub(int subId) {
        for (JsonObject t : store.list("skills", t -> true)) {
            for (JsonElement e : t.getAsJsonArray("children")) {
                if (i(e.getAsJsonObject(), "id") == subId) return new JsonObject[]{e.getAsJsonObject(), t};
            }
        }
        return null;
    }

    private static JsonObject skill(int id, String name) {
        JsonObject k = new JsonObject();
        k.addProperty("id", id);
        k.addProperty("name", name);
        return k;
    }

    private Object mySkill(StubServer.Req r) {
        JsonObject out = new JsonObject();
        String[] keys = {"fail_skill", "audit_skill", "adopt_skill"};
        for (String key : keys) out.add(key, new JsonArray());
        for (JsonObject k : heldSkills(r.user)) {
            JsonObject[] sub = sub(i(k, "id"));
            if (sub == null) continue;
            JsonObject row = skill(i(k, "id"), s(sub[1], "name") + "-" + s(sub[0], "name"));
            row.addProperty("fail_desc", s(k, "fail_desc"));
            out.getAsJsonArray(keys[Math.max(-1, Math.min(i(k, "status"), 1)) + 1]).add(row);
        }
        return out;
    }

    private Object topSkills(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("skills", t -> true)) {
            JsonObject row = skill(i(t, "id"), s(t, "name"));
            row.addProperty("is_need_cert", i(t, "is_need_cert"));
            row.addProperty("cert_name", s(t, "cert_name"));
            JsonObject cert = cert(r.user, i(t, "id"));
            row.addProperty("fail_desc", cert == null ? "" : s(cert, "fail_desc"));
            row.addProperty("is_select", heldSkills(r.user).stream().anyMatch(k -> i(k, "top") == i(t, "id")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    /** The sub-skills of a category; is_select marks those held (approved or under review). */
    private Object subSkills(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : top(r.num("id")).getAsJsonArray("children")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject k = held(r.user, i(c, "id"));
            JsonObject row = skill(i(c, "id"), s(c, "name"));
            row.addProperty("is_select", k != null && i(k, "status") >= 0 ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    /** Puts the chosen sub-skills under review (approved ones stay); a file is the category's certificate. */
    private Object addSkills(StubServer.Req r) {
        JsonObject top = top(r.num("id"));
        List<String> file = r.files("file");
        if (!file.isEmpty()) setCert(r.user, i(top, "id"), file.get(0));
        if (i(top, "is_need_cert") > 0 && s(cert(r.user, i(top, "id")), "img").isEmpty()) {
            throw fail("请上传" + s(top, "cert_name"));
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : r.str("cat_ids").split("\\|")) {
            JsonObject[] sub = id.trim().matches("\\d+") ? sub(Integer.parseInt(id.trim())) : null;
            if (sub == null || i(sub[1], "id") != i(top, "id")) throw fail("请至少选择一项技能");
            chosen.add(sub[0]);
        }
        if (!r.user.has("skills")) r.user.add("skills", new JsonArray());
        for (JsonObject c : chosen) {
            JsonObject k = held(r.user, i(c, "id"));
            if (k == null) {
                k = skill(i(c, "id"), s(c, "name"));
                k.addProperty("top", i(top, "id"));
                r.user.getAsJsonArray("skills").add(k);
            } else if (i(k, "status") == 1) {
                continue;
            }
            k.addProperty("status", 0);
            k.addProperty("fail_desc", "");
        }
        return ok("提交成功，请等待审核");
    }

    private static JsonObject cert(JsonObject user, int topId) {
        JsonObject certs = user.has("certs") ? user.getAsJsonObject("certs") : new JsonObject();
        return certs.has(String.valueOf(topId)) ? certs.getAsJsonObject(String.valueOf(topId)) : new JsonObject();
    }

    private static void setCert(JsonObject user, int topId, String fileName) {
        if (!user.has("certs")) user.add("certs", new JsonObject());
        JsonObject c = new JsonObject();
        c.addProperty("img", AccountApi.upload(fileName));
        c.addProperty("fail_desc", "");
        user.getAsJsonObject("certs").add(String.valueOf(topId), c);
    }

    /** One certificate per category that needs one and in which the worker holds skills. */
    private List<JsonObject> certs(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("skills", t -> i(t, "is_need_cert") > 0)) {
            if (heldSkills(user).stream().noneMatch(k -> i(k, "top") == i(t, "id"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("cert_id", i(t, "id"));
            row.addProperty("name", s(t, "cert_name"));
            row.addProperty("img", s(cert(user, i(t, "id")), "img"));
            out.add(row);
        }
        return out;
    }

    private Object uploadCert(StubServer.Req r) {
        if (certs(r.user).stream().noneMatch(c -> i(c, "cert_id") == r.num("cert_id"))) throw fail("证书不存在");
        if (r.files("file").isEmpty()) throw fail("请选择证书图片");
        setCert(r.user, r.num("cert_id"), r.files("file").get(0));
        return ok("证书已上传");
    }

    // ---- personal data ----

    private Object personalInfo(StubServer.Req r) {
        JsonObject u = r.user;
        int[] counts = new int[3];
        for (JsonObject o : store.mine("good_orders", u)) if (i(o, "status") >= 0 && i(o, "status") <= 2) counts[i(o, "status")]++;
        JsonObject p = new JsonObject();
        p.addProperty("nickname", s(u, "nickname"));
        p.addProperty("head_pic", s(u, "head_pic"));
        p.addProperty("idcard_status", i(u, "idcard_status"));
        p.addProperty("idcard_status_desc", i(u, "idcard_status") == 1 ? "已实名认证" : i(u, "idcard_status") == 2 ? "实名认证审核中" : "未实名认证");
        p.addProperty("nopay_orders", counts[0]);
        p.addProperty("nosend_orders", counts[1]);
        p.addProperty("sending_orders", counts[2]);
        p.addProperty("is_vip", i(u, "is_vip"));
        return p;
    }

    private Object myServiceInformation(StubServer.Req r) {
        List<String> names = new ArrayList<>();
        for (int id : ints(r.user, "areas")) {
            JsonObject a = store.find("areas", "id", id);
            if (a != null) names.add(s(a, "name"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("areas", String.join("、", names));
        m.addProperty("service", i(r.user, "pre_amount") > 0
                ? "预支额度" + i(r.user, "pre_amount") + "元，质保" + i(r.user, "warranty") + "天" : "");
        return m;
    }

    // ---- bond ----

    private static JsonObject bond(JsonObject b) {
        JsonObject out = b.deepCopy();
        out.addProperty("unlock", millis(s(b, "end_lock_time")) <= System.currentTimeMillis() ? 1 : 0);
        return out;
    }

    /** Returns an unlocked bond to the wallet's cash; the worker is no longer a bond holder. */
    private Object depositTurnout(StubServer.Req r) {
        JsonObject b = store.need("deposits", "deposit_id", r.num("deposit_id"), r.user, "保证金不存在");
        if (i(b, "status") != 1) throw fail("保证金已转出");
        if (i(bond(b), "unlock") == 0) throw fail("保证金尚未解锁");
        b.addProperty("status", 2);
        b.addProperty("pay_status_desc", "已转出");
        r.user.addProperty("cash_money", money(d(r.user, "cash_money") + d(b, "amount")));
        r.user.addProperty("is_vip", 0);
        JsonObject log = new JsonObject();
        log.addProperty("deposit_id", i(b, "deposit_id"));
        log.addProperty("user_id", i(r.user, "user_id"));
        log.addProperty("amount", -d(b, "amount"));
        log.addProperty("start_lock_time", s(b, "start_lock_time"));
        log.addProperty("end_lock_time", s(b, "end_lock_time"));
        log.addProperty("pay_status_desc", "转出到余额");
        log.addProperty("add_time", now());
        store.add("deposit_logs", log);
        store.capitalLog(r.user, 1, "保证金转出", "保证金转入余额", d(b, "amount"));
        return ok("保证金已转入余额");
    }

    // ---- withdrawals and payout accounts (type 0 bank card, 1 Alipay, 2 WeChat) ----

    private static JsonObject account(JsonObject user, int type) {
        JsonObject all = user.has("accounts") ? user.getAsJsonObject("accounts") : new JsonObject();
        return all.has(String.valueOf(type)) ? all.getAsJsonObject(String.valueOf(type)) : null;
    }

    private static String accountText(JsonObject user, int type) {
        JsonObject a = account(user, type);
        if (a == null) return "";
        if (type == 0) return s(a, "bank_name") + " " + s(a, "account");
        // A WeChat account is shown by its name where WeChat gave one, else by its openId
        return type == 2 && !s(a, "realname").isEmpty() ? s(a, "realname") : s(a, "account");
    }

    private Object allAccountInfo(StubServer.Req r) {
        store.settle(r.user);
        JsonObject info = new JsonObject();
        info.addProperty("balance", d(r.user, "cash_money"));
        info.addProperty("min_money", d(store.settings(), "cash_min_money"));
        info.addProperty("bank_account", accountText(r.user, 0));
        info.addProperty("alipay_account", accountText(r.user, 1));
        info.addProperty("wx_account", accountText(r.user, 2));
        return info;
    }

    /** Deducts the cash and files a withdrawal for the platform to pay out. */
    private Object applyWithdrawal(StubServer.Req r) {
        int type = r.num("type");
        double amount = money(r.dbl("money"));
        store.settle(r.user);
        if (account(r.user, type) == null) throw fail("请先绑定收款账户");
        if (amount < d(store.settings(), "cash_min_money")) throw fail("提现金额不能少于" + Store.yuan(d(store.settings(), "cash_min_money")) + "元");
        if (amount > d(r.user, "cash_money")) throw fail("可提现余额不足");
        r.user.addProperty("cash_money", money(d(r.user, "cash_money") - amount));
        String to = new String[]{"银行卡", "支付宝", "微信"}[type];
        JsonObject w = new JsonObject();
        w.addProperty("withdraw_id", store.nextId("withdrawals", "withdraw_id"));
        w.addProperty("user_id", i(r.user, "user_id"));
        w.addProperty("title", "提现到" + to);
        w.addProperty("desc", "审核中");
        w.addProperty("time", now());
        w.addProperty("amount", -amount);
        w.addProperty("status", 0);
        w.addProperty("account_type", type);
        store.add("withdrawals", w);
        store.capitalLog(r.user, 2, "提现", "提现到" + to, -amount);
        return ok("提现申请已提交");
    }

    private Object addReceiptAccount(StubServer.Req r) {
        int type = r.num("type");
        if (type < 0 || type > 2) throw fail("账户类型错误");
        if (r.str("account").isEmpty()) throw fail("请填写收款账户");
        if (!r.str("code").isEmpty() || type > 0) store.checkCode(r.str("mobile"), 3, r.str("code"));
        JsonObject a = new JsonObject();
        for (String key : new String[]{"account", "bank_name", "realname", "mobile"}) a.addProperty(key, r.str(key));
        if (!r.user.has("accounts")) r.user.add("accounts", new JsonObject());
        r.user.getAsJsonObject("accounts").add(String.valueOf(type), a);
        return ok("绑定成功");
    }
}
