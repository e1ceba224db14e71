/*
 * Part of the stand-in for the app's backend (see StubServer).
 * Worker order endpoints (net/OrderNetHelper): the task lists and the task state machine, refunds,
 * complaints, comments, penalties and the income of a completed task.
 * Task status: 0 published (open, or assigned to a worker: assign_to), 1 applied, 2 hired,
 * 3 booked, 4 arrived, 5 remaining amount asked, 6 paid by the customer, 7 completed;
 * closed: -4 cancelled, -3 closed, 8 pre-sale refund, 9 after-sale refund. Hiring, paying,
 * refund applications, complaints and comments come from customers: seed data holds them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static stubs.server.Store.d;
import static stubs.server.Store.i;
import static stubs.server.Store.ints;
import static stubs.server.Store.millis;
import static stubs.server.Store.money;
import static stubs.server.Store.now;
import static stubs.server.Store.s;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class OrderApi {

    private static final String[] RETURN_DESC = {"已拒绝退款", "待处理", "已同意退款"};
    private static final String[] COMPLAINT_DESC = {"待处理", "处理中", "已申诉", "已处理"};

    private final Store store;

    OrderApi(StubServer server, Store store) {
        this.store = store;
        server.get("Mastertask/taskList", this::taskList);
        server.get("Mastertask/taskReturns", this::refundList);
        server.get("Mastertask/returnDetail", this::returnDetail);
        server.get("Mastertask/returnProgress", r -> {
            JsonObject f = store.need("refunds", "return_id", r.num("return_id"), r.user, "退款不存在");
            JsonObject p = new JsonObject();
            p.addProperty("total_amount", d(task(i(f, "task_id")), "total_amount"));
            for (String key : new String[]{"refund_money", "reason", "describe", "actions"}) p.add(key, f.get(key));
            return p;
        });
        server.post("Mastertask/changeReturn", this::changeReturn);
        server.get("Mastertask/taskComplaints", this::complaintList);
        server.get("Mastertask/complaintDetail", r -> {
            JsonObject c = store.need("complaints", "complaint_id", r.num("complaint_id"), r.user, "投诉不存在");
            return withComplaint(order(task(i(c, "task_id")), r), c);
        });
        server.get("Mastertask/punishList", r -> Store.page(Store.newest(store.list("punishes",
                p -> mineOf(p, r.user) && i(p, "status") == (r.num("type") == 1 ? 1 : 0)), "add_time"), r.page()));
        server.post("Mastertask/complaintState", this::complaintState);
        server.get("Mastertask/compProgress", r -> {
            JsonObject c = store.need("complaints", "complaint_id", r.num("complaint_id"), r.user, "投诉不存在");
            JsonObject p = new JsonObject();
            p.addProperty("complaint_type", s(c, "complaint_type"));
            p.addProperty("title", s(c, "title"));
            p.addProperty("content", s(c, "complaint_content"));
            p.add("actions", c.get("actions"));
            return p;
        });
        server.get("Mastertask/myTasks", r -> survey(r.user));
        server.get("Mastertask/taskDetail", r -> order(visibleTask(r), r));
        server.post("Mastertask/setTaskStatus", this::setTaskStatus);
        server.post("Mastertask/reserveCustomer", this::reserveCustomer);
        server.get("Mastertask/taskComments", this::taskComments);
        server.get("Mastertask/replyComment", this::replyComment);
        server.get("Mastertask/taskIncome", r -> {
            JsonObject in = store.need("incomes", "task_id", r.num("task_id"), r.user, "暂无收款明细");
            store.settle(r.user);
            JsonObject c = in.deepCopy();
            c.addProperty("is_lock", i(in, "settled") == 0 ? 1 : 0);
            return c;
        });
    }

    private static boolean mineOf(JsonObject row, JsonObject user) {
        return i(row, "user_id") == i(user, "user_id");
    }

    private JsonObject task(int id) {
        JsonObject t = store.find("tasks", "task_id", id);
        if (t == null) throw fail("订单不存在");
        return t;
    }

    /** A task of mine, or a published one open to me (the pool, or assigned to me). */
    private JsonObject visibleTask(StubServer.Req r) {
        JsonObject t = task(r.num("task_id"));
        int me = i(r.user, "user_id");
        boolean open = i(t, "status") == 0 && (i(t, "assign_to") == 0 || i(t, "assign_to") == me)
                && !ints(t, "refused_by").contains(me);
        if (!open && i(t, "user_id") != me) throw fail("订单不存在");
        return t;
    }

    private JsonObject myTask(StubServer.Req r) {
        JsonObject t = task(r.num("task_id"));
        if (i(t, "user_id") != i(r.user, "user_id")) throw fail("订单不存在");
        return t;
    }

    /** The Order bean of a task as this worker sees it. */
    private JsonObject order(JsonObject task, StubServer.Req r) {
        JsonObject o = task.deepCopy();
        int status = i(task, "status");
        JsonArray text = store.settings().getAsJsonObject("task_status").getAsJsonArray(String.valueOf(status));
        o.addProperty("status_title", text.get(0).getAsString());
        o.addProperty("status_desc", text.get(1).getAsString());
        o.addProperty("show_refuse", status == 0 && i(task, "assign_to") == i(r.user, "user_id") ? 1 : 0);
        long until = status == 0 ? millis(s(task, "expire_at")) : status == 3 ? millis(s(task, "first_time")) : -1;
        int deadline = until < 0 ? 0 : (int) Math.max(0, (until - System.currentTimeMillis()) / 1000);
        o.addProperty("deadline", deadline);
        o.addProperty("surplus_time", status == 3 ? deadline / 3600 + "小时" + deadline % 3600 / 60 + "分" : "");
        o.addProperty("distance", distance(task, r.dbl("longitude"), r.dbl("latitude")));
        if (status == 3 && i(task, "is_change") == 0) {
            // the booking that a change would replace
            o.addProperty("old_write_time", s(task, "appoint_time"));
            o.addProperty("old_door_time", s(task, "door_time"));
        }
        if (!o.has("order_action")) o.add("order_action", new JsonArray());
        if (!o.has("imgs")) o.add("imgs", new JsonArray());
        JsonObject comment = store.find("comments", "task_id", i(task, "task_id"));
        if (comment != null) {
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", i(comment, "comment_id"));
            c.addProperty("time", s(comment, "add_time"));
            c.addProperty("star_num", i(comment, "star_num"));
            c.addProperty("content", s(comment, "content"));
            o.add("comment", c);
            o.addProperty("comment_status", i(comment, "status"));
        }
        List<JsonObject> refunds = Store.newest(store.list("refunds", f -> i(f, "task_id") == i(task, "task_id")), "return_time");
        return refunds.isEmpty() ? o : withRefund(o, refunds.get(0));
    }

    private static JsonObject withRefund(JsonObject order, JsonObject refund) {
        for (String key : new String[]{"return_id", "return_status", "refund_money", "return_time", "reason", "describe", "before_status", "refund_mark"}) {
            order.add(key, refund.get(key));
        }
        order.addProperty("return_status_desc", RETURN_DESC[i(refund, "return_status") + 1]);
        return order;
    }

    private static JsonObject withComplaint(JsonObject order, JsonObject complaint) {
        for (String key : new String[]{"complaint_id", "title", "complaint_content", "complaint_type", "complaint_status", "complaint_time", "complaint_imgs "}) {
            order.add(key, complaint.get(key));
        }
        order.addProperty("complaint_status_desc", COMPLAINT_DESC[i(complaint, "complaint_status")]);
        return order;
    }

    /** Straight-line distance from the worker (bd09ll) to the customer, "" when unknown. */
    private static String distance(JsonObject task, double lon, double lat) {
        if (lon == 0 && lat == 0 || !task.has("lon")) return "";
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(d(task, "lat"));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(d(task, "lon") - lon) / 2), 2);
        return String.format("%.1fkm", 6371 * 2 * Math.asin(Math.sqrt(a)));
    }

    // ---- task lists and moves ----

    private Object taskList(StubServer.Req r) {
        int me = i(r.user, "user_id");
        Predicate<JsonObject> mine = t -> i(t, "user_id") == me;
        Predicate<JsonObject> filter;
        switch (r.str("task_status").toUpperCase()) {
            case "WAITACCEPT":
                filter = t -> i(t, "status") == 0 && i(t, "assign_to") == 0 && !ints(t, "refused_by").contains(me);
                break;
            case "ASSIGN":
                filter = t -> i(t, "status") == 0 && i(t, "assign_to") == me;
                break;
            case "WAITHIRE":
                filter = mine.and(statusIn(1));
                break;
            case "WAITAPPOINT":
                filter = mine.and(statusIn(2));
                break;
            case "WAITDOOR":
                filter = mine.and(statusIn(3));
                break;
            case "WAITRECEIVE":
                filter = mine.and(statusIn(4, 5));
                break;
            case "WAITFINISH":
                filter = mine.and(statusIn(6));
                break;
            case "FINISHD":
                filter = mine.and(statusIn(7));
                break;
            case "COLSED":
                filter = mine.and(statusIn(-4, -3, 8, 9));
                break;
            default:
                throw fail("订单状态错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.newest(store.list("tasks", filter), "add_time")) rows.add(order(t, r));
        return Store.page(rows, r.page());
    }

    private static Predicate<JsonObject> statusIn(Integer... statuses) {
        List<Integer> list = Arrays.asList(statuses);
        return t -> list.contains(i(t, "status"));
    }

    private static void action(JsonObject task, int type) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("time", now());
        if (!task.has("order_action")) task.add("order_action", new JsonArray());
        task.getAsJsonArray("order_action").add(a);
    }

    private static void expect(JsonObject task, int status) {
        if (i(task, "status") != status) throw fail("订单状态已变更，请刷新");
    }

    /** type -1 refuse an assigned task, 0 apply, 1 sign in, 2 ask the remaining amount, 3 complete. */
    private Object setTaskStatus(StubServer.Req r) {
        int type = r.num("type");
        List<String> photos = r.files("file[]");
        switch (type) {
            case -1: {
                JsonObject t = visibleTask(r);
                if (i(t, "status") != 0 || i(t, "assign_to") != i(r.user, "user_id")) throw fail("该订单不是指派给您的");
                t.addProperty("assign_to", 0);
                if (!t.has("refused_by")) t.add("refused_by", new JsonArray());
                t.getAsJsonArray("refused_by").add(i(r.user, "user_id"));
                return ok("已拒绝该订单");
            }
            case 0: {
                JsonObject t = visibleTask(r);
                expect(t, 0);
                t.addProperty("status", 1);
                t.addProperty("user_id", i(r.user, "user_id"));
                t.addProperty("receive_time", now());
                t.addProperty("master_memo", r.str("memo"));
                t.addProperty("pre_amount", i(r.user, "pre_amount"));
                t.addProperty("warranty", i(r.user, "warranty"));
                return ok("接单成功，等待客户雇佣");
            }
            case 1: {
                JsonObject t = myTask(r);
                expect(t, 3);
                if (photos.size() < 2) throw fail("请至少上传2张现场照片");
                t.addProperty("status", 4);
                t.addProperty("sign_address", r.str("address"));
                t.addProperty("sign_lon", r.dbl("longitude"));
                t.addProperty("sign_lat", r.dbl("latitude"));
                t.add("sign_imgs", uploads(photos));
                action(t, 3);
                return ok("签到成功");
            }
            case 2: {
                JsonObject t = myTask(r);
                expect(t, 4);
                if (r.dbl("other_amount") < 0) throw fail("请输入正确的金额");
                t.addProperty("status", 5);
                t.addProperty("other_amount", money(r.dbl("other_amount")));
                t.addProperty("receive_user_note", r.str("receive_user_note"));
                t.addProperty("total_amount", money(d(t, "total_amount") + r.dbl("other_amount")));
                return ok("提交成功，等待客户付款");
            }
            case 3: {
                JsonObject t = myTask(r);
                expect(t, 6);
                if (photos.size() < 2) throw fail("请至少上传2张完工照片");
                t.addProperty("status", 7);
                t.add("finish_imgs", uploads(photos));
                action(t, 5);
                income(r.user, t);
                return ok("订单已完工");
            }
            default:
                throw fail("操作类型错误");
        }
    }

    private static JsonArray uploads(List<String> names) {
        JsonArray out = new JsonArray();
        for (String name : names) out.add(AccountApi.upload(name));
        return out;
    }

    /** The income of a completed task: total less the service fee, locked for lock_days. */
    private void income(JsonObject user, JsonObject task) {
        JsonObject set = store.settings();
        double total = d(task, "total_amount");
        double fee = money(total * d(set, "service_rate"));
        JsonObject in = new JsonObject();
        in.addProperty("log_id", store.nextId("incomes", "log_id"));
        in.addProperty("user_id", i(user, "user_id"));
        in.addProperty("task_id", i(task, "task_id"));
        in.addProperty("task_sn", s(task, "task_sn"));
        in.addProperty("title", s(task, "cat_name"));
        in.addProperty("add_time", now());
        in.addProperty("unlock_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + i(set, "lock_days") * 86400000L)));
        in.addProperty("total_amount", total);
        in.addProperty("service_money", fee);
        in.addProperty("money", money(total - fee));
        in.addProperty("desc", "订单完工收入，平台服务费" + Store.yuan(fee) + "元，锁定" + i(set, "lock_days") + "天后可提现");
        in.addProperty("settled", 0);
        store.add("incomes", in);
        store.capitalLog(user, 1, "订单收入", "订单" + s(task, "task_sn"), total - fee);
    }

    /** Books the visit window (2 to 3); a booked task may be moved once (is_change 1). */
    private Object reserveCustomer(StubServer.Req r) {
        JsonObject t = myTask(r);
        String first = r.str("first_time"), last = r.str("last_time");
        if (first.isEmpty() || last.isEmpty()) throw fail("请选择上门时间");
        String window = first.length() > 10 && last.startsWith(first.substring(0, 10)) ? first + "-" + last.substring(11) : first + " - " + last;
        String msg;
        if (i(t, "status") == 2) {
            t.addProperty("status", 3);
            action(t, 2);
            msg = "预约成功";
        } else if (i(t, "status") == 3 && i(t, "is_change") == 0) {
            t.addProperty("old_write_time", s(t, "appoint_time"));
            t.addProperty("old_door_time", s(t, "door_time"));
            t.addProperty("is_change", 1);
            msg = "预约时间已修改";
        } else {
            throw fail(i(t, "status") == 3 ? "预约时间只能修改一次" : "订单状态已变更，请刷新");
        }
        t.addProperty("appoint_time", now());
        t.addProperty("first_time", first);
        t.addProperty("door_time", window);
        return ok(msg);
    }

    // ---- refunds, complaints, comments ----

    /** type 0 all, 1 processing (return_status 0): the orders with their refund. */
    private Object refundList(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : Store.newest(store.mine("refunds", r.user), "return_time")) {
            if (r.num("type") == 0 || i(f, "return_status") == 0) rows.add(withRefund(order(task(i(f, "task_id")), r), f));
        }
        return Store.page(rows, r.page());
    }

    /** type 0 all, 1 processing (complaint_status below 3, final): the orders with their complaint. */
    private Object complaintList(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newest(store.mine("complaints", r.user), "complaint_time")) {
            if (r.num("type") == 0 || i(c, "complaint_status") < 3) rows.add(withComplaint(order(task(i(c, "task_id")), r), c));
        }
        return Store.page(rows, r.page());
    }

    private Object returnDetail(StubServer.Req r) {
        JsonObject o = order(myTask(r), r);
        if (!o.has("return_id")) throw fail("该订单没有退款");
        return o;
    }

    /** type 1 agree (status 8 before arrival, 9 after), -1 refuse (only after arrival). */
    private Object changeReturn(StubServer.Req r) {
        JsonObject f = store.need("refunds", "return_id", r.num("return_id"), r.user, "退款不存在");
        if (i(f, "return_status") != 0) throw fail("该退款已处理");
        JsonObject t = task(i(f, "task_id"));
        JsonObject step = new JsonObject();
        String msg;
        if (r.num("type") == 1) {
            f.addProperty("return_status", 1);
            t.addProperty("status", i(f, "before_status") >= 4 ? 9 : 8);
            step.addProperty("title", "师傅同意退款");
            step.addProperty("desc", now() + " 退款" + Store.yuan(d(f, "refund_money")) + "元将原路退回");
            msg = "已同意退款";
        } else if (r.num("type") == -1) {
            if (i(f, "before_status") < 4) throw fail("上门前的退款不能拒绝");
            f.addProperty("return_status", -1);
            f.addProperty("refund_mark", r.str("refund_mark"));
            step.addProperty("title", "师傅拒绝退款");
            step.addProperty("desc", now() + " " + r.str("refund_mark"));
            msg = "已拒绝退款";
        } else {
            throw fail("操作类型错误");
        }
        f.getAsJsonArray("actions").add(step);
        return new StubServer.Reply(1, msg, withRefund(order(t, r), f));
    }

    /** The worker's statement on a complaint (0 or 1 to 2, appealed). */
    private Object complaintState(StubServer.Req r) {
        JsonObject c = store.need("complaints", "complaint_id", r.num("complaint_id"), r.user, "投诉不存在");
        if (i(c, "complaint_status") > 1) throw fail("该投诉已申诉");
        if (r.str("content").isEmpty()) throw fail("请填写申诉内容");
        c.addProperty("complaint_status", 2);
        c.addProperty("statement", r.str("content"));
        c.add("statement_imgs", uploads(r.files("file[]")));
        JsonObject step = new JsonObject();
        step.addProperty("title", "师傅已申诉");
        step.addProperty("desc", now() + " " + r.str("content"));
        c.getAsJsonArray("actions").add(step);
        return ok("申诉已提交");
    }

    private Object survey(JsonObject user) {
        int[] byStatus = new int[20];
        for (JsonObject t : store.mine("tasks", user)) byStatus[i(t, "status") + 10]++;
        JsonObject s = new JsonObject();
        s.addProperty("return_counts", store.list("refunds", f -> mineOf(f, user) && i(f, "return_status") == 0).size());
        s.addProperty("complaint_counts", store.list("complaints", c -> mineOf(c, user) && i(c, "complaint_status") < 3).size());
        s.addProperty("comment_counts", store.list("comments", c -> mineOf(c, user) && i(c, "status") == 0).size());
        s.addProperty("wait_appoints", byStatus[12]);
        s.addProperty("wait_door", byStatus[13]);
        s.addProperty("wait_receivables", byStatus[14] + byStatus[15]);
        s.addProperty("wait_finished", byStatus[16]);
        s.addProperty("finished", byStatus[17]);
        s.addProperty("colsed", byStatus[6] + byStatus[7] + byStatus[18] + byStatus[19]);
        return s;
    }

    /** type 0 all, 1 unanswered; service_rank is the share of 4- and 5-star comments. */
    private Object taskComments(StubServer.Req r) {
        List<JsonObject> all = store.mine("comments", r.user);
        long good = all.stream().filter(c -> i(c, "star_num") >= 4).count();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.newest(all, "add_time")) {
            if (r.num("type") == 1 && i(c, "status") != 0) continue;
            JsonObject row = c.deepCopy();
            row.addProperty("cat_name", s(task(i(c, "task_id")), "cat_name"));
            if (!row.has("tags")) row.addProperty("tags", "");
            rows.add(row);
        }
        JsonObject page = Store.page(rows, r.page());
        page.addProperty("service_rank", all.isEmpty() ? "100%" : Math.round(good * 100.0 / all.size()) + "%");
        return page;
    }

    private Object replyComment(StubServer.Req r) {
        JsonObject c = store.need("comments", "comment_id", r.num("comment_id"), r.user, "评价不存在");
        if (i(c, "status") != 0) throw fail("该评价已回复");
        if (r.str("content").isEmpty()) throw fail("请填写回复内容");
        c.addProperty("status", 1);
        c.addProperty("reply_content", r.str("content"));
        c.addProperty("reply_time", now());
        return ok("回复成功");
    }
}
