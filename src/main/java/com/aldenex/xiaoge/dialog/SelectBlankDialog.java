/*
 * Shows a list of strings in a non-looping picker inside a full-screen dialog and reports the
 * chosen string to a callback. The constructor stores the callback and the list, replacing a null
 * list with an empty one. onCreate binds the picker through ButterKnife and fills it with the
 * list, starting at index 0. On select, the picker's current index is read back into the same
 * list, so picker and list stay aligned only while the list is unchanged.
 */
package com.aldenex.xiaoge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnonix.tong.widget.PickerView;
import com.aldenex.xiaoge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectBlankDialog extends Dialog {

    @BindView(R.id.pv_blank)
    PickerView pv_blank;

    private CallBack callBack;
    private List<String> list;

    public SelectBlankDialog(@NonNull Context context, CallBack callBack, List<String> list) {
        super(context, R.style.loadingDialog);
        this.callBack = callBack;
        // The empty-list substitute lets select() test isEmpty() instead of checking for null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selct_blank);
        ButterKnife.bind(this);
        // The picker is filled only after ButterKnife.bind has assigned pv_blank; only then is
        // index 0 selected.
        pv_blank.setDataList(list);
        pv_blank.setCanScrollLoop(false);
        pv_blank.setSelected(0);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is MATCH_PARENT as well as width, so the window fills the screen in both
        // directions.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        dismiss();
    }

    @OnClick(R.id.tv_select)
    void select() {
        // Reads the list at the picker's index; an empty list has nothing to return,
        // so the dialog just closes.
        if (!list.isEmpty()) {
            // For example, with a three-item list and the picker at index 2, the third string goes
            // to the callback.
            callBack.select(list.get(pv_blank.getSelectedIndex()));
        }
        dismiss();
    }

    public interface CallBack {
        void select(String item);
    }
}
