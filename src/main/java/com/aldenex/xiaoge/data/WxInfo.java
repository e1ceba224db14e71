/*
 * Keeps the openId and nickname from the most recent save call in static fields shared across the
 * process; both getters return null until save has run.
 */
package com.aldenex.xiaoge.data;

/**
 * 微信授权得到的用户信息，由微信回调写入，绑定微信提现账户时读取
 */
public class WxInfo {

    private static String openId;
    private static String nickname;

    public static String getOpenId() {
        return openId;
    }

    public static String getNickname() {
        return nickname;
    }

    public static void save(String openId, String nickname) {
        WxInfo.openId = openId;
        WxInfo.nickname = nickname;
    }
}
