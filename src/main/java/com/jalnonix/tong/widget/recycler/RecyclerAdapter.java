/*
 * RecyclerView adapter base. getItemViewType(position, data) returns a layout id that is both the
 * view type and the layout to inflate; the subclass builds a ViewHolder on the inflated root. The
 * list given to setDataList is kept by reference, so a caller may change it and then call
 * notifyDataSetChanged. Item clicks go to the listener current at click time.
 */
package com.jalnonix.tong.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import butterknife.ButterKnife;

public abstract class RecyclerAdapter<Data> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>> {

    /**
     * Never null: the constructor and setDataList both fall back to a new ArrayList.
     */
    private List<Data> mDataList;
    private AdapterListener<Data> mListener;

    public RecyclerAdapter() {
        this(null);
    }

    public RecyclerAdapter(AdapterListener<Data> listener) {
        this.mDataList = new ArrayList<>();
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the item itself so that subclasses can pick a layout per item.
        return getItemViewType(position, mDataList.get(position));
    }

    /**
     * 得到布局的类型
     *
     * @return 布局id，同时作为ViewType
     */
    protected abstract int getItemViewType(int position, Data data);

    @NonNull
    @Override
    public ViewHolder<Data> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType就是布局id
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The root was inflated with the parent but not attached, so it carries the parent's
        // layout params.
        ViewHolder<Data> holder = onCreateViewHolder(root, viewType);
        // 点击时再读取监听器，之后设置的监听器也能收到
        root.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(holder, holder.mData);
            }
        });
        root.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onItemLongClick(holder, holder.mData);
                // A long click counts as handled only when a listener exists; returning false
                // otherwise leaves it unhandled.
                return true;
            }
            return false;
        });
        return holder;
    }

    /**
     * 得到一个新的ViewHolder
     *
     * @param root     已加载的布局
     * @param viewType 布局id
     */
    protected abstract ViewHolder<Data> onCreateViewHolder(View root, int viewType);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Data> holder, int position) {
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<Data> getItems() {
        // This is the live list, so changing it needs a notifyDataSetChanged afterwards.
        return mDataList;
    }

    /**
     * 设置数据集合（保持调用者的集合引用），null按空集合处理
     */
    public void setDataList(List<Data> dataList) {
        // add, clear and replace all change this same list, so the caller's list changes with
        // them.
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void add(Collection<Data> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换为新的数据
     */
    public void replace(Collection<Data> dataList) {
        mDataList.clear();
        // The list object is kept and its contents are swapped, so the collection passed in is not
        // stored.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<Data> listener) {
        this.mListener = listener;
    }

    public interface AdapterListener<Data> {
        void onItemClick(ViewHolder<Data> holder, Data data);

        void onItemLongClick(ViewHolder<Data> holder, Data data);
    }

    /**
     * Has no behaviour, so a caller can override only the callback it needs.
     */
    public static class AdapterListenerImpl<Data> implements AdapterListener<Data> {

        @Override
        public void onItemClick(ViewHolder<Data> holder, Data data) {

        }

        @Override
        public void onItemLongClick(ViewHolder<Data> holder, Data data) {

        }
    }

    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        protected Data mData;
        protected View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            // Binding in the constructor means the subclass's annotated view fields are set before
            // the first onBind.
            ButterKnife.bind(this, itemView);
        }

        /**
         * mData is set before onBind, so the click listeners and onBind both see the current item.
         */
        void bind(Data data) {
            this.mData = data;
            onBind(data);
        }

        /**
         * 绑定数据
         */
        protected abstract void onBind(Data data);
    }
}
