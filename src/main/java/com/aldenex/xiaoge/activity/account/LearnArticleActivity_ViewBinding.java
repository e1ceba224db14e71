/*
 * Injects the title, timer, web view and submit views into a LearnArticleActivity and routes
 * debounced clicks on the submit and back views to submit() and back(). unbind clears those
 * fields, detaches both listeners and throws if called a second time.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class LearnArticleActivity_ViewBinding implements Unbinder {
  private LearnArticleActivity target;

  private View btnSubmitView;

  private View imBackView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public LearnArticleActivity_ViewBinding(LearnArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnArticleActivity_ViewBinding(final LearnArticleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // btn_submit serves as both field and click target, so the one View found here is cast for the
    // field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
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
    LearnArticleActivity target = this.target;
    // Clearing target first makes any repeat unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.webView = null;
    target.btn_submit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
