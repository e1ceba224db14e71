/*
 * Displays one Address row showing consignee, mobile and address. Taps on the edit area go to a
 * CallBack given at construction, together with the Address currently bound.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Address;

public class AddressViewHolder extends RecyclerAdapter.ViewHolder<Address> {
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    private CallBack callBack;

    public AddressViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(Address data) {
        tv_user_name.setText(data.getConsignee());
        tv_phone.setText(data.getMobile());
        // The two parts are joined with no separator; for example, "Main St" and "12" display as
        // "Main St12".
        tv_address.setText(data.getAddress()+data.getHouseNumber());
    }

    @OnClick(R.id.layout_edit)
    void edit(){
        callBack.edit(mData);
    }

    public interface CallBack {
        void edit(Address data);
    }
}
