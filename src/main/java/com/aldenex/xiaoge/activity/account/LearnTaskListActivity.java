/*
 * Lists the user's learning tasks and opens the linked article when one is tapped. initWidget sets
 * up the recycler and its click handling, initData shows a loading state and requests the list,
 * and onGetLearnTaskList hands the result to the adapter and switches the empty view. The list is
 * requested again on every restart, so returning from an article shows fresh task data.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.LearnTask;
import com.aldenex.xiaoge.presenter.account.LearnTaskListContact;
import com.aldenex.xiaoge.presenter.account.LearnTaskListPresenter;
import com.aldenex.xiaoge.viewHolder.LearnTaskListViewHolder;

import java.util.List;

public class LearnTaskListActivity extends PresenterActivity<LearnTaskListContact.Presenter> implements LearnTaskListContact.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.empty)
    EmptyView empty;

    private RecyclerAdapter<LearnTask> adapter;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LearnTaskListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_learn_list_task;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getLearnTaskList();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row uses the same layout, which is also the value returned as the row's view type.
        recycler.setAdapter(adapter = new RecyclerAdapter<LearnTask>() {

            @Override
            protected ViewHolder<LearnTask> onCreateViewHolder(View root, int viewType) {
                return new LearnTaskListViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, LearnTask learnTask) {
                return R.layout.cell_online_learn_item;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<LearnTask>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<LearnTask> holder, LearnTask learnTask) {
                super.onItemClick(holder, learnTask);
                // Opens the article by the task's articleId, not by a task id.
                LearnArticleActivity.show(mContext, learnTask.getArticleId());
            }
        });
        // Registers the recycler with the EmptyView, which ok() and error() below then drive.
        empty.setView(recycler);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        mPresenter.getLearnTaskList();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @Override
    protected LearnTaskListContact.Presenter initPresenter() {
        return new LearnTaskListPresenter(this);
    }

    @Override
    public void onGetLearnTaskList(List<LearnTask> taskList) {
        hideDialogLoading();
        // Each response goes to setDataList; the item count afterwards chooses between the normal
        // and the error state, so an empty list shows the error state.
        adapter.setDataList(taskList);
        if (adapter.getItemCount() > 0) {
            empty.ok();
        } else {
            empty.error();
        }
    }
}
