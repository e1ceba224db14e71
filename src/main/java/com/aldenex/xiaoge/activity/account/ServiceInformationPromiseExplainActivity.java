/*
 * Static explanation screen that pairs each entry of the titles string array with the des entry at
 * the same index and shows the pairs as a vertical list. Both arrays and the recycler are filled
 * in by the view binding, and the adapter is created in initWidget. initData builds the list and
 * hands it to that adapter. The submit button opens ServiceInformationFillPromiseActivity and
 * closes this screen.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.PromiseExplain;
import com.aldenex.xiaoge.viewHolder.PromiseExplainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceInformationPromiseExplainActivity extends Activity {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindArray(R.array.service_information_promise_titles)
    String[] titles;
    @BindArray(R.array.service_information_promise_des)
    String[] des;
    private RecyclerAdapter<PromiseExplain> adapter;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceInformationPromiseExplainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //设置布局管理器
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter = new RecyclerAdapter<PromiseExplain>() {
            @Override
            protected ViewHolder<PromiseExplain> onCreateViewHolder(View root, int viewType) {
                return new PromiseExplainViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, PromiseExplain promisePlain) {
                // Every row uses the same cell layout id as its view type.
                return R.layout.cell_service_information_promise_explain_item;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        List<PromiseExplain> list = new ArrayList<>();
        // The loop runs over titles, so des needs at least as many entries; with three of each,
        // item i gets titles[i] and des[i].
        for (int i = 0; i < titles.length; i++) {
            PromiseExplain explain = new PromiseExplain();
            explain.setTitle(titles[i]);
            explain.setDes(des[i]);
            list.add(explain);
        }
        adapter.setDataList(list);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void toFill() {
        // Starts the fill screen before finishing this one, so going back from the fill screen
        // does not return here.
        ServiceInformationFillPromiseActivity.show(mContext);
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_service_information_promise_explain;
    }
}
