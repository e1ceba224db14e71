/*
 * Part of the stand-in for the app's backend (see StubServer).
 * Shop, address, goods order and payment endpoints (net/GoodNetHelper).
 * Goods order status: 0 unpaid, 1 paid, 2 shipped, 3 received, -1 cancelled. Paying only creates
 * a payment order and returns what the page hands to Alipay (order_str) or WeChat (PayReq fields):
 * the provider would settle it, so nothing here marks anything paid; seed data holds paid orders.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.d;
import static stubs.server.Store.i;
import static stubs.server.Store.money;
import static stubs.server.Store.now;
import static stubs.server.Store.s;
import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.ok;

class GoodsApi {

    private final Store store;

    GoodsApi(StubServer server, Store store) {
        this.store = store;
        server.post("Payment/payDeposit", this::payDeposit);
        server.get("goods/goodsCats", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.list("good_cats", c -> i(c, "parent_id") == r.num("cat_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("cat_id", i(c, "cat_id"));
                row.addProperty("name", s(c, "name"));
                out.add(row);
            }
            return out;
        });
        server.get("goods/goodsList", r -> Store.page(store.list("goods", g -> inCat(g, r.num("cat_id"))), r.page()));
        server.get("goods/goodsInfo", r -> good(r.num("goods_id")));
        server.get("master/getAddressList", r -> Store.page(Store.newest(store.mine("addresses", r.user), "add_time"), r.page()));
        server.get("master/getAddress", r -> {
            if (r.num("address_id") > 0) return store.need("addresses", "address_id", r.num("address_id"), r.user, "地址不存在");
            List<JsonObject> mine = Store.newest(store.mine("addresses", r.user), "add_time");
            return mine.isEmpty() ? null : mine.get(0);
        });
        server.post("master/addAddress", this::editAddress);
        server.get("master/delAddress", r -> {
            store.remove("addresses", store.need("addresses", "address_id", r.num("address_id"), r.user, "地址不存在"));
            return ok("地址已删除");
        });
        server.post("Payment/payGoods", this::payGoods);
        server.get("order/orderList", this::orderList);
        server.get("order/orderDetail", r -> goodOrder(myOrder(r)));
        server.post("order/cancelOrder", r -> move(myOrder(r), 0, -1, "订单已取消"));
        server.post("order/deleteOrder", r -> {
            JsonObject o = myOrder(r);
            if (i(o, "status") >= 0 && i(o, "status") <= 2) throw fail("该订单不能删除");
            store.remove("good_orders", o);
            return ok("订单已删除");
        });
        server.post("order/confirmReceipt", r -> move(myOrder(r), 2, 3, "已确认收货"));
        server.post("order/orderPay", r -> {
            JsonObject o = myOrder(r);
            if (i(o, "status") != 0) throw fail("该订单无需支付");
            return payment(r, "goods", s(o, "order_sn"), d(o, "amount"), s(o, "goods_name"));
        });
        server.post("Payment/payFine", r -> {
            JsonObject p = store.need("punishes", "punish_id", r.num("punish_id"), r.user, "违约记录不存在");
            if (i(p, "status") != 0) throw fail("该违约金已缴纳");
            return payment(r, "fine", Store.sn("F"), d(p, "amount"), "违约金");
        });
    }

    private boolean inCat(JsonObject good, int catId) {
        if (catId == 0 || i(good, "cat_id") == catId) return true;
        JsonObject cat = store.find("good_cats", "cat_id", i(good, "cat_id"));
        return cat != null && i(cat, "parent_id") == catId;
    }

    private JsonObject good(int id) {
        JsonObject g = store.find("goods", "goods_id", id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private Object editAddress(StubServer.Req r) {
        if (r.str("consignee").isEmpty() || r.str("mobile").isEmpty() || r.str("address").isEmpty()) {
            throw fail("请填写完整的收货信息");
        }
        JsonObject a;
        if (r.num("address_id") > 0) {
            a = store.need("addresses", "address_id", r.num("address_id"), r.user, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("address_id", store.nextId("addresses", "address_id"));
            a.addProperty("user_id", i(r.user, "user_id"));
            store.add("addresses", a);
        }
        for (String key : new String[]{"consignee", "mobile", "address", "house_number"}) a.addProperty(key, r.str(key));
        a.addProperty("add_time", now());
        return ok(r.num("address_id") > 0 ? "地址已修改" : "地址已添加");
    }

    // ---- goods orders ----

    private JsonObject myOrder(StubServer.Req r) {
        return store.need("good_orders", "order_sn", r.str("order_sn"), r.user, "订单不存在");
    }

    private JsonObject goodOrder(JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonArray text = store.settings().getAsJsonObject("good_order_status").getAsJsonArray(String.valueOf(i(o, "status")));
        out.addProperty("status_name", text.get(0).getAsString());
        out.addProperty("status_desc", text.get(1).getAsString());
        return out;
    }

    private Object move(JsonObject order, int from, int to, String msg) {
        if (i(order, "status") != from) throw fail("订单状态已变更，请刷新");
        order.addProperty("status", to);
        return ok(msg);
    }

    /** type "" all, WAITPAY 0, WAITSEND 1, WAITRECEIVE 2. */
    private Object orderList(StubServer.Req r) {
        String type = r.str("type").toUpperCase();
        int status = type.equals("WAITPAY") ? 0 : type.equals("WAITSEND") ? 1 : type.equals("WAITRECEIVE") ? 2 : -9;
        if (status == -9 && !type.isEmpty()) throw fail("订单类型错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.newest(store.mine("good_orders", r.user), "add_time")) {
            if (status == -9 || i(o, "status") == status) rows.add(goodOrder(o));
        }
        return Store.page(rows, r.page());
    }

    /** A new goods order (status 0) with snapshots of the good and the address, then its payment. */
    private Object payGoods(StubServer.Req r) {
        JsonObject g = good(r.num("goods_id"));
        JsonObject a = store.need("addresses", "address_id", r.num("address_id"), r.user, "请选择收货地址");
        int num = r.num("goods_num");
        if (num < 1 || (i(g, "goods_id") == 1 && num != 1)) throw fail("购买数量错误");
        checkPayCode(r);
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", Store.sn("G"));
        o.addProperty("user_id", i(r.user, "user_id"));
        o.addProperty("status", 0);
        o.addProperty("goods_id", i(g, "goods_id"));
        o.addProperty("goods_name", s(g, "goods_name"));
        o.addProperty("goods_image", s(g, "image"));
        o.addProperty("goods_price", d(g, "price"));
        o.addProperty("goods_num", num);
        o.addProperty("amount", money(d(g, "price") * num));
        for (String key : new String[]{"consignee", "mobile", "address", "house_number"}) o.addProperty(key, s(a, key));
        o.addProperty("user_note", r.str("user_note"));
        o.addProperty("pay_name", payName(r.str("pay_code")));
        o.addProperty("add_time", now());
        o.addProperty("pay_time", "");
        o.addProperty("shipping_name", "");
        o.addProperty("shipping_code", "");
        store.add("good_orders", o);
        return payment(r, "goods", s(o, "order_sn"), d(o, "amount"), s(g, "goods_name"));
    }

    private Object payDeposit(StubServer.Req r) {
        if (i(r.user, "is_vip") == 2) throw fail("您已缴纳保证金");
        int min = Integer.parseInt(s(store.settings().getAsJsonObject("deposit"), "min_money"));
        if (r.dbl("account") < min) throw fail("保证金不能少于" + min + "元");
        return payment(r, "deposit", Store.sn("D"), r.dbl("account"), "保证金");
    }

    // ---- payments ----

    private static void checkPayCode(StubServer.Req r) {
        if (!r.str("pay_code").equals("alipay") && !r.str("pay_code").equals("weixin")) throw fail("请选择支付方式");
    }

    private static String payName(String payCode) {
        return payCode.equals("alipay") ? "支付宝" : "微信支付";
    }

    /**
     * Records a payment order (unpaid: only the provider settles it) and returns PaymentInfo:
     * order_str for Alipay, the PayReq fields for WeChat.
     */
    private JsonObject payment(StubServer.Req r, String kind, String sn, double amount, String subject) {
        checkPayCode(r);
        String code = r.str("pay_code");
        JsonObject pay = new JsonObject();
        pay.addProperty("order_sn", sn);
        pay.addProperty("user_id", i(r.user, "user_id"));
        pay.addProperty("kind", kind);
        pay.addProperty("target", kind.equals("fine") ? r.str("punish_id") : sn);
        pay.addProperty("amount", money(amount));
        pay.addProperty("pay_code", code);
        pay.addProperty("add_time", now());
        pay.addProperty("paid", 0);
        store.add("payments", pay);

        JsonObject set = store.settings();
        JsonObject info = new JsonObject();
        info.addProperty("order_sn", sn);
        if (code.equals("alipay")) {
            String content = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + String.format("%.2f", amount)
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=" + s(set, "alipay_app_id") + "&biz_content=" + content
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0";
            // The sign here is an MD5 hex digest of the unsigned string. Alipay's app-pay order
            // string with sign_type RSA2 instead carries a SHA256withRSA signature made with the
            // app's private key, so Alipay would not verify this one.
            info.addProperty("order_str", unsigned + "&sign=" + md5(unsigned));
        } else {
            String nonce = Store.nonce();
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepayid is made up locally from a hash of the order number and nonce. WeChat
            // issues the prepay id from its unified-order call.
            String prepay = "wx" + md5(sn + nonce).substring(0, 28);
            info.addProperty("mch_id", s(set, "wx_mch_id"));
            info.addProperty("prepayid", prepay);
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("noncestr", nonce);
            info.addProperty("timestamp", time);
            // This MD5 covers only noncestr, package, partnerid, prepayid and timestamp. WeChat's
            // APP-pay signature also covers appid and appends the merchant API key before hashing.
            info.addProperty("sign", md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(set, "wx_mch_id")
                    + "&prepayid=" + prepay + "&timestamp=" + time).toUpperCase());
        }
        return info;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
