/*
 * Stands next to a content view (usually a RecyclerView) and switches between it and its own
 * placeholder text: ok() shows the content, error() shows the placeholder instead. Until either is
 * called the placeholder stays hidden and the content is left as it is.
 */
package com.jalnonix.tong.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EmptyView extends FrameLayout {
    // 占位提示
    private TextView mPlaceholder;
    // 有数据时显示的控件
    private View mContent;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlaceholder = new TextView(context);
        mPlaceholder.setText("暂无数据");
        mPlaceholder.setTextColor(Color.parseColor("#999999"));
        mPlaceholder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mPlaceholder.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        mPlaceholder.setPadding(0, padding, 0, padding);
        mPlaceholder.setVisibility(GONE);
        addView(mPlaceholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 绑定有数据时显示的控件
     */
    public void setView(View content) {
        this.mContent = content;
    }

    /**
     * 有数据：显示内容，隐藏占位
     */
    public void ok() {
        mContent.setVisibility(VISIBLE);
        mPlaceholder.setVisibility(GONE);
    }

    /**
     * 无数据或出错：隐藏内容，显示占位
     */
    public void error() {
        mContent.setVisibility(GONE);
        mPlaceholder.setVisibility(VISIBLE);
    }
}
