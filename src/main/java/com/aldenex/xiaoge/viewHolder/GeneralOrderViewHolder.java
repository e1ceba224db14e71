/*
 * Holder for Order items that binds nothing: onBind ignores its data, so each row keeps whatever
 * its layout shows by default.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.bean.api.Order;

public class GeneralOrderViewHolder extends RecyclerAdapter.ViewHolder<Order> {


    public GeneralOrderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Order data) {

    }
}
