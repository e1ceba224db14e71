/*
 * Shows the user's goods orders split into four tabs, each backed by a GoodOrderFragment with its
 * own status string. initData builds a SparseArray from tab button id to fragment and then selects
 * the tab given by the launch type; every tab click restyles the four buttons and shows that tab's
 * fragment while hiding all others. Fragments are tagged with their button id when added, so after
 * recreation findOrCreate reuses restored instances instead of creating duplicates.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.app.Fragment;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.frags.GoodOrderFragment;

public class MyGoodOrderActivity extends Activity {
    @BindView(R.id.btn_all)
    TextView btn_all;
    @BindView(R.id.btn_pending_payment)
    TextView btn_pending_payment;
    @BindView(R.id.btn_to_be_shipped)
    TextView btn_to_be_shipped;
    @BindView(R.id.btn_to_be_received)
    TextView btn_to_be_received;

    private static final String KEY_TYPE = "key_type";
    private int mType;
    private SparseArray<Fragment> frags;

    /**
     * type picks the starting tab: 0 all, 1 pending payment, 2 to be shipped, 3 to be received;
     * initArgs returns false for any other value.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, MyGoodOrderActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The -1 default means a missing extra fails the 0 to 3 range check.
        mType = bundle.getInt(KEY_TYPE, -1);
        return mType >= 0 && mType <= 3;
    }

    @Override
    protected void initData() {
        super.initData();
        frags = new SparseArray<>();
        frags.put(R.id.btn_all, findOrCreate(R.id.btn_all, ""));
        frags.put(R.id.btn_pending_payment, findOrCreate(R.id.btn_pending_payment, "WAITPAY"));
        frags.put(R.id.btn_to_be_shipped, findOrCreate(R.id.btn_to_be_shipped, "WAITSEND"));
        frags.put(R.id.btn_to_be_received, findOrCreate(R.id.btn_to_be_received, "WAITRECEIVE"));

        // No default branch is needed, since initArgs only accepts 0 to 3; for example, type 2
        // highlights btn_to_be_shipped and shows its fragment.
        switch (mType) {
            case 0:
                selectType(btn_all);
                break;
            case 1:
                selectType(btn_pending_payment);
                break;
            case 2:
                selectType(btn_to_be_shipped);
                break;
            case 3:
                selectType(btn_to_be_received);
                break;
        }
    }

    private Fragment findOrCreate(int id, String status) {
        // Looks up the tag String.valueOf(id), the same tag selectFragment gives when adding, so a
        // fragment restored by the manager is reused rather than duplicated.
        androidx.fragment.app.Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
        return restored != null ? (Fragment) restored : GoodOrderFragment.newInstance(status);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick({R.id.btn_all, R.id.btn_pending_payment, R.id.btn_to_be_received, R.id.btn_to_be_shipped})
    void selectType(TextView currBtn) {
        int color_hint = getResources().getColor(R.color.text_hint);
        int color_dark = getResources().getColor(R.color.text_dark);
        btn_all.setTextColor(color_hint);
        btn_all.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_pending_payment.setTextColor(color_hint);
        btn_pending_payment.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_to_be_received.setTextColor(color_hint);
        btn_to_be_received.setBackgroundResource(R.mipmap.bg_order_type_not_active);
        btn_to_be_shipped.setTextColor(color_hint);
        btn_to_be_shipped.setBackgroundResource(R.mipmap.bg_order_type_not_active);

        currBtn.setTextColor(color_dark);
        currBtn.setBackgroundResource(R.mipmap.bg_order_type_active);
        Fragment fragment = frags.get(currBtn.getId());
        selectFragment(fragment);
    }

    private void selectFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // This local list shadows the field of the same name, and this.frags below refers to the
        // tab map. Every fragment the manager holds is hidden first, so only the chosen one stays
        // visible.
        List<androidx.fragment.app.Fragment> frags = manager.getFragments();
        for (androidx.fragment.app.Fragment frag : frags) {
            transaction.hide(frag);
        }

        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is the fragment's button id found by reverse lookup: indexOfValue gives its
            // position in the map and keyAt gives that position's key, e.g. the to-be-shipped
            // fragment is tagged String.valueOf(R.id.btn_to_be_shipped).
            transaction.add(R.id.layout_container, fragment,
                    String.valueOf(this.frags.keyAt(this.frags.indexOfValue(fragment))));
            transaction.show(fragment);
        }
        transaction.commit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_good_order;
    }
}
