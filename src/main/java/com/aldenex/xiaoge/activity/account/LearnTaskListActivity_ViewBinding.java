/*
 * Binds LearnTaskListActivity's recycler and empty view from the layout and routes debounced
 * clicks on the back view to back(); unbind clears both fields and the listener and rejects a
 * second call.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class LearnTaskListActivity_ViewBinding implements Unbinder {
  private LearnTaskListActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imBackView;

  /**
   * The activity's decor view is the root searched for each id.
   */
  public LearnTaskListActivity_ViewBinding(LearnTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnTaskListActivity_ViewBinding(final LearnTaskListActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LearnTaskListActivity target = this.target;
    // target is nulled first, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.empty = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
