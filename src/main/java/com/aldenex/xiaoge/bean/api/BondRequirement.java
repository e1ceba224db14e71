package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

/**
 * 保证金说明. minMoney is kept as the server sends it and must hold an integer (it goes
 * through Integer.valueOf); the proportions are only shown.
 */
public class BondRequirement {

    @SerializedName("min_money")
    private String minMoney;
    @SerializedName("before_proportion")
    private String beforeProportion;
    @SerializedName("after_proportion")
    private String afterProportion;

    public String getMinMoney() {
        return minMoney;
    }

    public String getBeforeProportion() {
        return beforeProportion;
    }

    public String getAfterProportion() {
        return afterProportion;
    }
}
