/*
 * Connects a WebActivity to its layout. The constructor puts the title text view and the web view
 * into the activity's fields and makes the back image call back() when clicked. unbind() undoes
 * both steps and may run only once.
 */
package com.aldenex.xiaoge.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Keeps the back view only so that unbind() can remove its click listener. It is null after
   * unbind.
   */
  private View view7f09008f;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target also acts as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webView = null;

    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
  }
}
