/*
 * Wires a SetNoticeActivity to its layout. The switch and the three sound buttons are each bound
 * into an activity field and also given a click handler, while the back icon and the three sound
 * rows get handlers only. Every view that receives a listener is kept in a field here so unbind
 * can remove it. Unbind also clears the activity's fields and may be called only once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SetNoticeActivity_ViewBinding implements Unbinder {
  private SetNoticeActivity target;

  private View view7f0901f8;

  private View view7f09022f;

  private View view7f090230;

  private View view7f090231;

  private View view7f0900d5;

  private View view7f090114;

  private View view7f090116;

  private View view7f090115;

  public SetNoticeActivity_ViewBinding(SetNoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetNoticeActivity_ViewBinding(final SetNoticeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the handler; castView then checks that the view really
    // is a Switch and throws if it is not.
    view = Utils.findRequiredView(source, R.id.switch_open, "field 'switch_open' and method 'toggleOpen'");
    target.switch_open = Utils.castView(view, R.id.switch_open, "field 'switch_open'", Switch.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_1, "field 'tv_audio_1' and method 'select'");
    target.tv_audio_1 = Utils.castView(view, R.id.tv_audio_1, "field 'tv_audio_1'", TextView.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as a TextView, so select can read the tag of whichever
        // button was tapped; the same listener shape serves all three.
        target.select(Utils.castParam(p0, "doClick", 0, "select", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_2, "field 'tv_audio_2' and method 'select'");
    target.tv_audio_2 = Utils.castView(view, R.id.tv_audio_2, "field 'tv_audio_2'", TextView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(Utils.castParam(p0, "doClick", 0, "select", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_3, "field 'tv_audio_3' and method 'select'");
    target.tv_audio_3 = Utils.castView(view, R.id.tv_audio_3, "field 'tv_audio_3'", TextView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(Utils.castParam(p0, "doClick", 0, "select", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Rows are bound in the order layout_audio_1, 3, 2, but player tells them apart by the id of
    // the view it receives, so the order does not matter.
    view = Utils.findRequiredView(source, R.id.layout_audio_1, "method 'player'");
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw view is passed so player can switch on its id.
        target.player(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_audio_3, "method 'player'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_audio_2, "method 'player'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNoticeActivity target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity keeps no views after unbinding.
    target.switch_open = null;
    target.tv_audio_1 = null;
    target.tv_audio_2 = null;
    target.tv_audio_3 = null;

    // Removing listeners breaks the link from each view back to the activity captured by its
    // listener.
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
