/*
 * Connects CommentItemViewHolder's rating bar, text views, answer layout and tag RecyclerView to
 * the item layout. It also wires the btn_answered view so that a click calls answered(). Unbind
 * clears every field and detaches that listener.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class CommentItemViewHolder_ViewBinding implements Unbinder {
  private CommentItemViewHolder target;

  /**
   * The button is kept here only so that unbind can remove its click listener.
   */
  private View btnAnsweredView;

  public CommentItemViewHolder_ViewBinding(CommentItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.star_rating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'star_rating'", RatingBar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    // One lookup serves both the field and the click target, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_answered, "field 'btn_answered' and method 'answered'");
    target.btn_answered = Utils.castView(view, R.id.btn_answered, "field 'btn_answered'", TextView.class);
    btnAnsweredView = view;
    // The debouncing listener drops a second quick click, so one tap cannot report the same
    // comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answered();
      }
    });
    target.layout_answered = Utils.findRequiredViewAsType(source, R.id.layout_answered, "field 'layout_answered'", LinearLayout.class);
    target.tv_my_answered = Utils.findRequiredViewAsType(source, R.id.tv_my_answered, "field 'tv_my_answered'", TextView.class);
    // recycler_tag must exist in the layout, because onBind installs the tag adapter on it without
    // a null check.
    target.recycler_tag = Utils.findRequiredViewAsType(source, R.id.recycler_tag, "field 'recycler_tag'", RecyclerView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentItemViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star_rating = null;
    target.tv_time = null;
    target.tv_context = null;
    target.btn_answered = null;
    target.layout_answered = null;
    target.tv_my_answered = null;
    target.recycler_tag = null;
    target.tv_category = null;

    // Without removing the listener, a later click would call answered() on a holder whose fields
    // are null.
    btnAnsweredView.setOnClickListener(null);
    btnAnsweredView = null;
  }
}
