/*
 * Form for creating or editing one delivery address. The Address arrives as an extra. A positive
 * id means an existing address: the title switches to edit, the delete button is shown and the
 * fields are filled in. Otherwise the add title is shown and the form starts empty. Save and
 * delete go to the presenter, which answers through onEditAddress or onDeleteAddress. Both show
 * the returned message and close the screen, after which AddressListActivity reloads on restart.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Address;
import com.aldenex.xiaoge.presenter.good.EditAddressContact;
import com.aldenex.xiaoge.presenter.good.EditAddressPresenter;

public class EditAddressActivity extends PresenterActivity<EditAddressContact.Presenter>
        implements EditAddressContact.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_house_num)
    EditText edit_house_num;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    private Address mAddress;
    /**
     * Extra key shared by show and initArgs.
     */
    private static String KEY_ADDRESS = "key_address";

    public static void show(Context context, Address address) {
        Intent intent = new Intent();
        intent.setClass(context, EditAddressActivity.class);
        intent.putExtra(KEY_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mAddress = bundle.getParcelable(KEY_ADDRESS);
        // Only a missing address is rejected. A new address is expected to carry a non-positive
        // id.
        return mAddress != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // initWidget makes the delete button visible only in this branch.
        if (mAddress.getId() > 0) {
            tv_title.setText(R.string.my_address_list_edit_address);
            btn_delete.setVisibility(View.VISIBLE);
            edit_user_name.setText(mAddress.getConsignee());
            edit_user_phone.setText(mAddress.getMobile());
            edit_address.setText(mAddress.getAddress());
            edit_house_num.setText(mAddress.getHouseNumber());
        } else {
            tv_title.setText(R.string.my_address_list_add_address);
        }
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_save)
    void save() {
        String userName = edit_user_name.getText().toString();
        String userPhone = edit_user_phone.getText().toString();
        String address = edit_address.getText().toString();
        String houseNum = edit_house_num.getText().toString();
        // Sends the address's own id with the raw field text. A new address therefore reaches the
        // presenter with its non-positive id, and no input is checked here.
        mPresenter.editAddress(mAddress.getId(), userName, userPhone, address, houseNum);
    }

    @OnClick(R.id.btn_delete)
    void delete() {
        // Runs for an existing address, since initWidget shows the delete button only then.
        mPresenter.deleteAddress(mAddress.getId());
    }

    @Override
    protected EditAddressContact.Presenter initPresenter() {
        return new EditAddressPresenter(this);
    }

    @Override
    public void onEditAddress(String msg) {
        // showError also displays the presenter's success message before the screen closes.
        showError(msg);
        finish();
    }

    @Override
    public void onDeleteAddress(String msg) {
        showError(msg);
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_address;
    }
}
