package com.aldenex.xiaoge.bean.ui;

/**
 * One page dot of the guide; select marks the page being shown.
 */
public class GuidePoint {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
