/*
 * Hosts five tab fragments under a bottom bar and switches between them by hiding every fragment
 * and showing the chosen one. initBefore builds the fragments keyed by their menu string ids and
 * reuses any that the fragment manager restored. initWidget then selects the home tab. select
 * resets all five tabs to inactive, highlights the tapped one and calls selectFragment.
 * selectFragment adds a fragment on first use, with a tag equal to its key. A broadcast receiver
 * registered in initData only records the order tab as pending, and onRestart applies it after
 * asking three fragments to reload.
 */
package com.aldenex.xiaoge.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.app.Fragment;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.frags.HomeFragment;
import com.aldenex.xiaoge.frags.LearnFragment;
import com.aldenex.xiaoge.frags.MyFragment;
import com.aldenex.xiaoge.frags.OrderFragment;
import com.aldenex.xiaoge.frags.ShopFragment;

public class MainActivity extends Activity {

    @BindView(R.id.layout_home)
    LinearLayout layout_home;
    @BindView(R.id.im_home)
    ImageView im_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.layout_order)
    LinearLayout layout_order;
    @BindView(R.id.im_order)
    ImageView im_order;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.layout_shopping_mall)
    LinearLayout layout_shopping_mall;
    @BindView(R.id.im_shopping_mall)
    ImageView im_shopping_mall;
    @BindView(R.id.tv_shopping_mall)
    TextView tv_shopping_mall;
    @BindView(R.id.layout_learn)
    LinearLayout layout_learn;
    @BindView(R.id.im_learn)
    ImageView im_learn;
    @BindView(R.id.tv_learn)
    TextView tv_learn;
    @BindView(R.id.layout_my)
    LinearLayout layout_my;
    @BindView(R.id.im_my)
    ImageView im_my;
    @BindView(R.id.tv_my)
    TextView tv_my;

    /**
     * Maps each tab's menu string resource id to its fragment. The key also becomes the fragment's
     * tag when it is added, and findOrCreate uses that tag after recreation.
     */
    private SparseArray<Fragment> frags;
    /**
     * Registered in initData and unregistered in onDestroy; the two calls must stay paired.
     */
    private MyReceiver mMyReceiver;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs when the activity returns from the stopped state. Home, order and my reload their data;
     * shop and learn do not.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        frags.get(R.string.main_menu_home).reInitData();
        frags.get(R.string.main_menu_order).reInitData();
        frags.get(R.string.main_menu_my).reInitData();

        // A tab requested by broadcast while the screen was stopped is applied here. It is then
        // cleared so later restarts do not switch again.
        if (selectView != null) {
            select(selectView);
            selectView = null;
        }
    }

    /**
     * Pending tab set by MyReceiver; null means no switch is waiting.
     */
    private View selectView;

    @Override
    protected void initBefore() {
        super.initBefore();
        frags = new SparseArray<>();
        // Each key is a distinct menu label string id, so the five puts give five separate
        // entries.
        frags.put(R.string.main_menu_home, findOrCreate(R.string.main_menu_home, new HomeFragment()));// 首页
        frags.put(R.string.main_menu_order, findOrCreate(R.string.main_menu_order, new OrderFragment()));// 订单
        frags.put(R.string.main_menu_shopping_mall, findOrCreate(R.string.main_menu_shopping_mall, new ShopFragment()));// 商城
        frags.put(R.string.main_menu_learn, findOrCreate(R.string.main_menu_learn, new LearnFragment()));// 学习
        frags.put(R.string.main_menu_my, findOrCreate(R.string.main_menu_my, new MyFragment()));// 我的
    }

    /**
     * A recreated screen gets back the fragments the manager restored, found by the tag that
     * selectFragment gave them, so no second copy is added beside them.
     */
    private Fragment findOrCreate(int key, Fragment created) {
        // The cast holds for fragments added by selectFragment, which come only from frags.
        androidx.fragment.app.Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(key));
        return restored != null ? (Fragment) restored : created;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Home is the starting tab, and this call also adds HomeFragment to the container for the
        // first time.
        select(layout_home);
    }

    @Override
    protected void initData() {
        super.initData();

        mMyReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only this one action is filtered for, and onReceive checks it again.
        intentFilter.addAction("action_go_order_list");
        registerReceiver(mMyReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mMyReceiver);
        mMyReceiver = null;
    }

    /**
     * Bound to all five tab layouts by the binder, and also called directly from initWidget and
     * onRestart.
     */
    @OnClick({R.id.layout_home, R.id.layout_order, R.id.layout_shopping_mall, R.id.layout_learn, R.id.layout_my})
    void select(View view) {
        // Every tab is first reset to its inactive icon and color, so the previously active tab
        // needs no tracking. Exactly one branch below then highlights the chosen tab.
        int color_not_active = getResources().getColor(R.color.main_menu_not_active);
        int color_active = getResources().getColor(R.color.main_menu_active);

        // 首页
        im_home.setImageResource(R.mipmap.ic_home);
        tv_home.setTextColor(color_not_active);
        // 订单
        im_order.setImageResource(R.mipmap.ic_order);
        tv_order.setTextColor(color_not_active);
        // 商城
        im_shopping_mall.setImageResource(R.mipmap.ic_shopping_mall);
        tv_shopping_mall.setTextColor(color_not_active);
        // 学习
        im_learn.setImageResource(R.mipmap.ic_learn);
        tv_learn.setTextColor(color_not_active);
        // 我的
        im_my.setImageResource(R.mipmap.ic_my);
        tv_my.setTextColor(color_not_active);

        // Views are compared by identity. A view that is none of the five layouts leaves every tab
        // inactive and switches no fragment.
        if (view == layout_home) {
            im_home.setImageResource(R.mipmap.ic_home_active);
            tv_home.setTextColor(color_active);
            selectFragment(frags.get(R.string.main_menu_home));
        } else if (view == layout_order) {
            im_order.setImageResource(R.mipmap.ic_order_active);
            tv_order.setTextColor(color_active);
            selectFragment(frags.get(R.string.main_menu_order));
        } else if (view == layout_shopping_mall) {
            im_shopping_mall.setImageResource(R.mipmap.ic_shopping_mall_active);
            tv_shopping_mall.setTextColor(color_active);
            selectFragment(frags.get(R.string.main_menu_shopping_mall));
        } else if (view == layout_learn) {
            im_learn.setImageResource(R.mipmap.ic_learn_active);
            tv_learn.setTextColor(color_active);
            selectFragment(frags.get(R.string.main_menu_learn));
        } else if (view == layout_my) {
            im_my.setImageResource(R.mipmap.ic_my_active);
            tv_my.setTextColor(color_active);
            selectFragment(frags.get(R.string.main_menu_my));
        }
    }

    /**
     * 切换fragment
     */
    private void selectFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every fragment this manager holds, not just the current tab, so any other fragment
        // added to it is hidden too.
        for (androidx.fragment.app.Fragment frag : manager.getFragments()) {
            transaction.hide(frag);
        }

        // An already added fragment is only shown, and a new one is added to layout_container. For
        // the order tab, indexOfValue finds its slot, keyAt returns R.string.main_menu_order, and
        // the tag is that id written as a decimal string.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layout_container, fragment, String.valueOf(frags.keyAt(frags.indexOfValue(fragment))));
            transaction.show(fragment);
        }
        // Allowing state loss lets the switch commit even after state has been saved, but such a
        // switch is not kept if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Inner class so it can write selectView; the actual tab switch waits until onRestart.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_go_order_list")) {
                selectView = layout_order;
            }
        }
    }
}
