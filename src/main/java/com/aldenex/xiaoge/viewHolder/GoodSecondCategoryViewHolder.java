/*
 * Shows a second-level GoodType as its name in one bound TextView, with no selection state or
 * click handling, unlike the first-level category holder.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.GoodType;

public class GoodSecondCategoryViewHolder extends RecyclerAdapter.ViewHolder<GoodType> {
    @BindView(R.id.tv_name)
    TextView tv_name;

    public GoodSecondCategoryViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void onBind(GoodType data) {
        tv_name.setText(data.getName());
    }


}
