/*
 * Wheel picker of strings drawn by hand: the selected item sits in the middle, its neighbours get
 * smaller and paler towards the edges. Dragging moves the selection one item per item height;
 * when the finger lifts on a different item the select listener is told. setSelected(int) only
 * moves the selection and does not call the listener.
 */
package com.jalnonix.tong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws every row itself in onDraw and changes the selection only through onTouchEvent and
 * setSelected, so what is shown depends only on mDataList, mSelected, mOffset and mCanScrollLoop.
 */
public class PickerView extends View {
    // 可见的条目数
    private static final int VISIBLE_COUNT = 5;

    private List<String> mDataList;
    /**
     * Index into mDataList of the row drawn at the vertical centre; while dragging, move() keeps
     * it within [0, size).
     */
    private int mSelected;
    private boolean mCanScrollLoop;
    private OnSelectListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final float mMinTextSize;
    private final int mItemHeight;
    // 手指拖动的偏移量
    private float mOffset;
    private float mLastY;
    /**
     * Selection at ACTION_DOWN, compared with mSelected at lift to decide whether the listener is
     * told.
     */
    private int mDownSelected;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        // Row pitch in pixels, 2.2 times the largest text size; for example 18sp at density 3 is
        // 54px, so rows are 118px apart (118.8 cut to int).
        mItemHeight = (int) (mMaxTextSize * 2.2f);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> dataList) {
        this.mDataList = dataList;
        invalidate();
    }

    /**
     * 是否可以循环滚动
     */
    public void setCanScrollLoop(boolean canScrollLoop) {
        this.mCanScrollLoop = canScrollLoop;
        invalidate();
    }

    /**
     * 选中某一项，不回调监听
     */
    public void setSelected(int index) {
        this.mSelected = index;
        this.mOffset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height (590px in the example above), which an AT_MOST spec can cap
        // or an EXACTLY spec replace; the width is simply the spec's size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        int size = mDataList.size();
        float center = getHeight() / 2f;
        // Rows drawn above and below the centre, plus one so that a row half dragged into view
        // still appears; a height of 590 with rows of 118 gives 590/118/2+1 = 3, so i runs from -3
        // to 3.
        int half = getHeight() / mItemHeight / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (mCanScrollLoop) {
                // The double modulo wraps negative indexes too: -1 with 10 items gives (-1 % 10 +
                // 10) % 10 = 9.
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Every row moves with mOffset, so the text follows the finger between selection
            // steps.
            float y = center + mOffset + i * mItemHeight;
            // 离中间越远字越小越淡
            float scale = Math.max(0f, 1f - Math.abs(y - center) / center);
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setColor also sets the alpha from the colour, so the fade has to be applied after
            // it.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Ascent is negative, so taking half of ascent+descent off y centres the glyphs on y
            // rather than sitting them on it.
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDownSelected = mSelected;
                // 不让外层滚动控件抢走拖动
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the finger's movement since the previous event.
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 向下拖动到上一项，向上拖动到下一项
                while (mOffset > mItemHeight / 2f && canMove(-1)) {
                    mSelected = move(-1);
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2f && canMove(1)) {
                    mSelected = move(1);
                    mOffset += mItemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No settle animation: lifting snaps the selected row back to the centre.
                mOffset = 0;
                invalidate();
                // A drag that ends on the row it started from tells the listener nothing; a
                // cancelled gesture is reported like a lift.
                if (mSelected != mDownSelected && mListener != null) {
                    mListener.onSelect(this, mDataList.get(mSelected), mSelected);
                }
                break;
        }
        // Claiming every event, ACTION_DOWN included, is what makes the view receive the following
        // MOVE and UP events.
        return true;
    }

    /**
     * Empty or null lists give false in both modes, so move() never divides by a zero size.
     */
    private boolean canMove(int step) {
        int size = mDataList == null ? 0 : mDataList.size();
        if (mCanScrollLoop) {
            return size > 0;
        }
        return mSelected + step >= 0 && mSelected + step < size;
    }

    /**
     * When looping is off, canMove has already kept the target in range and the modulo changes
     * nothing.
     */
    private int move(int step) {
        int size = mDataList.size();
        return ((mSelected + step) % size + size) % size;
    }

    public interface OnSelectListener {
        void onSelect(View v, String s, int position);
    }
}
