/*
 * Gson fills the learning-center page from one response: the scrolling notice lines as Roll items
 * and the article categories as LearnType items.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 学习中心: scrolling notice lines and the article types.
 */
public class LearnCenter {

    @SerializedName("rolls")
    private List<Roll> rolls;
    @SerializedName("types")
    private List<LearnType> types;

    public List<Roll> getRolls() {
        return rolls;
    }

    public List<LearnType> getTypes() {
        return types;
    }
}
