/*
 * Connects ReceiptActivity to its layout. The constructor looks up the message box and the two
 * promise text views and stores them in the activity's fields. It then hooks the back and submit
 * views to back() and receipt(). unbind undoes all of this, nulling the fields and detaching both
 * click listeners, and may be called only once.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
	private ReceiptActivity target;

	private View view2131296360;
	private View view2131296469;

	public ReceiptActivity_ViewBinding(ReceiptActivity target) {
		// Binds against the window's decor view, so the activity's content layout must already be
		// set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent or the view has another type, so the layout must
		// contain every id used here.
		target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
		target.tv_promise_advance_charge = Utils.findRequiredViewAsType(source, R.id.tv_promise_advance_charge, "field 'tv_promise_advance_charge'", TextView.class);
		target.tv_promise_warranty = Utils.findRequiredViewAsType(source, R.id.tv_promise_warranty, "field 'tv_promise_warranty'", TextView.class);
		view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
		view2131296469 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'receipt'");
		view2131296360 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.receipt();
			}
		});
	}

	@Override
	public void unbind() {
		ReceiptActivity target = this.target;
		// A second unbind fails here instead of touching fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edit_msg = null;
		target.tv_promise_advance_charge = null;
		target.tv_promise_warranty = null;

		// Listeners are removed because each anonymous listener holds the target activity.
		view2131296469.setOnClickListener(null);
		view2131296469 = null;
		view2131296360.setOnClickListener(null);
		view2131296360 = null;
	}
}
