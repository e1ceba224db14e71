/*
 * Looks up every tab layout, icon and label of the main screen in a root view and assigns them to
 * the activity's fields. Each of the five tab layouts also gets a click listener that forwards to
 * select. Each of those layouts is kept in its own field so unbind can detach the listener. unbind
 * clears the activity fields and the kept views together and may run once.
 */
package com.aldenex.xiaoge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Keeps the five clickable views so their listeners can still be removed after unbind has nulled
   * the activity's fields.
   */
  private View layoutHomeView;
  private View layoutOrderView;
  private View layoutShoppingMallView;
  private View layoutLearnView;
  private View layoutMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fetched first as a plain View so it can both be cast into the field and given a listener.
    // The description string names both uses for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'layout_home' and method 'select'");
    target.layout_home = Utils.castView(view, R.id.layout_home, "field 'layout_home'", LinearLayout.class);
    layoutHomeView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so a quick
    // double tap runs select once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the layout itself, which select then compares by identity with the activity's
        // layout fields.
        target.select(p0);
      }
    });
    target.im_home = Utils.findRequiredViewAsType(source, R.id.im_home, "field 'im_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order' and method 'select'");
    target.layout_order = Utils.castView(view, R.id.layout_order, "field 'layout_order'", LinearLayout.class);
    layoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.im_order = Utils.findRequiredViewAsType(source, R.id.im_order, "field 'im_order'", ImageView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shopping_mall, "field 'layout_shopping_mall' and method 'select'");
    target.layout_shopping_mall = Utils.castView(view, R.id.layout_shopping_mall, "field 'layout_shopping_mall'", LinearLayout.class);
    layoutShoppingMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.im_shopping_mall = Utils.findRequiredViewAsType(source, R.id.im_shopping_mall, "field 'im_shopping_mall'", ImageView.class);
    target.tv_shopping_mall = Utils.findRequiredViewAsType(source, R.id.tv_shopping_mall, "field 'tv_shopping_mall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_learn, "field 'layout_learn' and method 'select'");
    target.layout_learn = Utils.castView(view, R.id.layout_learn, "field 'layout_learn'", LinearLayout.class);
    layoutLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.im_learn = Utils.findRequiredViewAsType(source, R.id.im_learn, "field 'im_learn'", ImageView.class);
    target.tv_learn = Utils.findRequiredViewAsType(source, R.id.tv_learn, "field 'tv_learn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my, "field 'layout_my' and method 'select'");
    target.layout_my = Utils.castView(view, R.id.layout_my, "field 'layout_my'", LinearLayout.class);
    layoutMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    target.im_my = Utils.findRequiredViewAsType(source, R.id.im_my, "field 'im_my'", ImageView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the views stay reachable through the kept fields
    // until their listeners are removed below.
    target.layout_home = null;
    target.im_home = null;
    target.tv_home = null;
    target.layout_order = null;
    target.im_order = null;
    target.tv_order = null;
    target.layout_shopping_mall = null;
    target.im_shopping_mall = null;
    target.tv_shopping_mall = null;
    target.layout_learn = null;
    target.im_learn = null;
    target.tv_learn = null;
    target.layout_my = null;
    target.im_my = null;
    target.tv_my = null;

    // Removing the listeners releases the anonymous classes that still reference the activity.
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    layoutOrderView.setOnClickListener(null);
    layoutOrderView = null;
    layoutShoppingMallView.setOnClickListener(null);
    layoutShoppingMallView = null;
    layoutLearnView.setOnClickListener(null);
    layoutLearnView = null;
    layoutMyView.setOnClickListener(null);
    layoutMyView = null;
  }
}
