/*
 * Static request builders for the shop side: deposit and fine payments, goods categories, lists
 * and details, delivery addresses, and goods orders. Each method fills a string map under the
 * server's field names and passes it, with a server path, a result class and the caller's
 * ResultHandler, to Network, returning the Call it gets back. The four payment methods
 * (payTheDeposit, payGoodMoney, payOrder, payDefaultMoney) all parse into PaymentInfoResult and
 * take a payCode string from the caller. The class holds no fields, and order numbers travel as
 * strings under "order_sn".
 */
package com.aldenex.xiaoge.net;

import com.jalnonix.tong.net.Network;
import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.bean.api.result.AddressListResult;
import com.aldenex.xiaoge.bean.api.result.AddressResult;
import com.aldenex.xiaoge.bean.api.result.GoodListResult;
import com.aldenex.xiaoge.bean.api.result.GoodOrderListResult;
import com.aldenex.xiaoge.bean.api.result.GoodOrderResult;
import com.aldenex.xiaoge.bean.api.result.GoodResult;
import com.aldenex.xiaoge.bean.api.result.GoodTypeListResult;
import com.aldenex.xiaoge.bean.api.result.PaymentInfoResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GoodNetHelper {

    //支付保证金
    public static Call<ResponseBody> payTheDeposit(String payCode, double chargeMoney, ResultHandler<PaymentInfoResult> handler) {
        Map<String, String> params = new HashMap<>();
        // The amount goes under "account" via String.valueOf(double). So 50 becomes "50.0", 0.1 +
        // 0.2 becomes "0.30000000000000004", and 1e7 becomes "1.0E7".
        params.put("account", String.valueOf(chargeMoney));
        params.put("pay_code", payCode);
        return Network.sendPostRequest("Payment/payDeposit", params, PaymentInfoResult.class, handler);
    }

    //获取商品分类列表
    public static Call<ResponseBody> getGoodTypeList(int parentId, ResultHandler<GoodTypeListResult> handler) {
        Map<String, String> params = new HashMap<>();
        // parentId is sent under "cat_id", the same key getGoodList uses for typeId, so one key
        // serves both the parent category and the listed category.
        params.put("cat_id", String.valueOf(parentId));
        return Network.sendGetRequest("goods/goodsCats", params, GoodTypeListResult.class, handler);
    }

    //获取商品列表
    public static Call<ResponseBody> getGoodList(int typeId, int page, ResultHandler<GoodListResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", String.valueOf(typeId));
        // page goes out as decimal text; this method does not fix whether the first page is 0 or
        // 1.
        params.put("page", String.valueOf(page));
        return Network.sendGetRequest("goods/goodsList", params, GoodListResult.class, handler);
    }

    //获取商品详情
    public static Call<ResponseBody> getGoodDetail(int goodId, ResultHandler<GoodResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(goodId));
        return Network.sendGetRequest("goods/goodsInfo", params, GoodResult.class, handler);
    }

    //获取地址列表
    public static Call<ResponseBody> getAddressList(int page, ResultHandler<AddressListResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Paged like getGoodList, with page as the only field.
        return Network.sendGetRequest("master/getAddressList", params, AddressListResult.class, handler);
    }

    //获取地址详情
    public static Call<ResponseBody> getAddressDetail(int addressId, ResultHandler<AddressResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", String.valueOf(addressId));
        return Network.sendGetRequest("master/getAddress", params, AddressResult.class, handler);
    }

    //添加/编辑地址
    public static Call<ResponseBody> editAddress(int addressId, String name, String phone, String address, String houseNumber, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        // Adding and editing share one path, and the id is sent whatever its value. Whether the
        // server adds or edits therefore depends on the id the caller passes.
        params.put("address_id", String.valueOf(addressId));
        params.put("consignee", name);
        params.put("mobile", phone);
        // The address argument goes under "address" and the houseNumber argument under
        // "house_number". Callers must pass the arguments in the parameter order shown.
        params.put("address", address);
        params.put("house_number", houseNumber);
        return Network.sendPostRequest("master/addAddress", params, StringResult.class, handler);
    }

    //删除地址
    public static Call<ResponseBody> deleteAddress(int addressId, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", String.valueOf(addressId));
        // Deletion goes by GET, while the order deletes below go by POST.
        return Network.sendGetRequest("master/delAddress", params, StringResult.class, handler);
    }

    //支付商品
    public static Call<ResponseBody> payGoodMoney(int addressId, int goodId, int goodAmount, String remarks, String payCode, ResultHandler<PaymentInfoResult> handler) {
        Map<String, String> params = new HashMap<>();
        // remarks goes under "user_note" and goodAmount under "goods_num". None of the values is
        // checked, so a goodAmount of 0 is sent as "0".
        params.put("address_id", String.valueOf(addressId));
        params.put("user_note", remarks);
        params.put("goods_num", String.valueOf(goodAmount));
        params.put("goods_id", String.valueOf(goodId));
        params.put("pay_code", payCode);
        return Network.sendPostRequest("Payment/payGoods", params, PaymentInfoResult.class, handler);
    }

    //商品订单列表
    public static Call<ResponseBody> getGoodOrderList(String orderType, int page, ResultHandler<GoodOrderListResult> handler) {
        Map<String, String> params = new HashMap<>();
        // orderType is sent unchanged under "type"; no set of allowed values is enforced here.
        params.put("type", orderType);
        params.put("page", String.valueOf(page));
        return Network.sendGetRequest("order/orderList", params, GoodOrderListResult.class, handler);
    }

    //商品订单详情
    public static Call<ResponseBody> getGoodOrderDetail(String orderNo, ResultHandler<GoodOrderResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", orderNo);
        return Network.sendGetRequest("order/orderDetail", params, GoodOrderResult.class, handler);
    }

    //取消订单
    public static Call<ResponseBody> cancelGoodOrder(String orderNo, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        // cancelGoodOrder, deleteGoodOrder and confirmReceipt build the same one-field map and
        // differ only in path.
        params.put("order_sn", orderNo);
        return Network.sendPostRequest("order/cancelOrder", params, StringResult.class, handler);
    }

    //删除订单
    public static Call<ResponseBody> deleteGoodOrder(String orderNo, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", orderNo);
        return Network.sendPostRequest("order/deleteOrder", params, StringResult.class, handler);
    }

    //确认收货
    public static Call<ResponseBody> confirmReceipt(String orderNo, ResultHandler<StringResult> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", orderNo);
        return Network.sendPostRequest("order/confirmReceipt", params, StringResult.class, handler);
    }

    //支付订单
    public static Call<ResponseBody> payOrder(String orderNo, String payCode, ResultHandler<PaymentInfoResult> handler) {
        Map<String, String> params = new HashMap<>();
        // Pays an existing order by its number, whereas payGoodMoney sends goods, amount and
        // address ids to pay for goods directly.
        params.put("order_sn", orderNo);
        params.put("pay_code", payCode);
        return Network.sendPostRequest("order/orderPay", params, PaymentInfoResult.class, handler);
    }

    //支付违约金
    public static Call<ResponseBody> payDefaultMoney(int poenaltyId, String payCode, ResultHandler<PaymentInfoResult> handler) {
        Map<String, String> params = new HashMap<>();
        // poenaltyId is sent under "punish_id" as decimal text.
        params.put("punish_id", String.valueOf(poenaltyId));
        params.put("pay_code", payCode);
        return Network.sendPostRequest("Payment/payFine", params, PaymentInfoResult.class, handler);
    }

}
