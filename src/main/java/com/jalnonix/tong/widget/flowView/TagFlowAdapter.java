/*
 * Adapter for FlowViewGroup. getView builds the tag view for one position; notifyDataSetChanged
 * makes the attached FlowViewGroup rebuild all of its tags.
 */
package com.jalnonix.tong.widget.flowView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class TagFlowAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position);

    void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    /**
     * 数据改变，刷新所有标签
     */
    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
