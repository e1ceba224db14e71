package com.aldenex.xiaoge.bean.ui;

/**
 * One option of a single-choice list: value is shown through format, selected marks the chosen one.
 */
public class SelectItem {
    private Integer value;
    private String format;
    private boolean selected;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
