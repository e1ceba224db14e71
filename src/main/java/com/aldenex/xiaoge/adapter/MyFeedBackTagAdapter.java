/*
 * Shows each feedback type as a tag in a flow layout and tracks one chosen tag. setData replaces
 * the list and clears the remembered index. getView builds a fresh cell per item, colours it by
 * the item's select flag and records the index of a selected item. A tap moves the flag and
 * triggers a redraw, so getSelectItem reflects the index recorded during the last render.
 */
package com.aldenex.xiaoge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnonix.tong.widget.flowView.TagFlowAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.FeedBackType;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackTagAdapter extends TagFlowAdapter {
    private Context mContext;
    private List<FeedBackType> mList = new ArrayList<>();
    /**
     * Index of the selected tag, or -1 when none. Only getView sets it and only setData resets it.
     */
    private int position = -1;

    public MyFeedBackTagAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<FeedBackType> list) {
        mList.clear();
        mList.addAll(list);
        // Resetting here makes getSelectItem return null until a selected item of the new list is
        // drawn.
        position = -1;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public int getCount() {
        int res = 0;
        if (mList != null) {
            res = mList.size();
        }
        return res;
    }

    /**
     * Inflates a new cell on every call instead of reusing one, so the click listener always
     * captures this call's model.
     */
    @Override
    public View getView(int pos) {
        View view = View.inflate(mContext, R.layout.cell_feedback_type_item, null);
        TextView textView = view.findViewById(R.id.tv_title);
        FeedBackType model = mList.get(pos);

        int textHintColor = mContext.getResources().getColor(R.color.text_hint);
        int textActiveColor = mContext.getResources().getColor(R.color.text_active);

        if (!model.isSelect()) {
            textView.setTextColor(textHintColor);
            textView.setBackgroundResource(R.drawable.bg_status);
        } else {
            textView.setTextColor(textActiveColor);
            textView.setBackgroundResource(R.drawable.bg_status_active);
            // remember the index of the selected tag
            position = pos;
        }
        textView.setText(model.getTitle());
        // Clears every item first and then marks the tapped one, so after a tap exactly one item
        // carries the flag.
        textView.setOnClickListener(v -> {
            for (FeedBackType feedBackType : mList) {
                feedBackType.setSelect(false);
            }
            model.setSelect(true);
            notifyDataSetChanged();
        });

        return view;
    }

    /**
     * Returns null while position is -1, for example right after setData.
     */
    public FeedBackType getSelectItem() {
        if (position < 0) {
            return null;
        }
        return mList.get(position);
    }
}
