/*
 * Shows one Comment with its star rating, time, text, service category and a horizontal list of
 * tags split from a comma-separated string. A nested RecyclerAdapter of CommentTagViewHolder items
 * is created on the first bind and reused, with its list replaced on each later bind. Status 0
 * shows a reply button, and its clicks go to the CallBack with the bound Comment. Any other status
 * shows the stored reply instead.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Comment;

import java.util.Arrays;
import java.util.List;

public class CommentItemViewHolder extends RecyclerAdapter.ViewHolder<Comment> {
    @BindView(R.id.star_rating)
    RatingBar star_rating;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.btn_answered)
    TextView btn_answered;
    @BindView(R.id.layout_answered)
    LinearLayout layout_answered;
    @BindView(R.id.tv_my_answered)
    TextView tv_my_answered;
    @BindView(R.id.recycler_tag)
    RecyclerView recycler_tag;
    @BindView(R.id.tv_category)
    TextView tv_category;

    private CallBack callBack;
    /**
     * Created lazily in onBind and kept for the holder's lifetime, so a recycled row swaps data
     * without building a new adapter.
     */
    private RecyclerAdapter<String> adapter;

    public CommentItemViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(Comment data) {
        if (adapter == null) {
            adapter = new RecyclerAdapter<String>() {
                @Override
                protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                    return new CommentTagViewHolder(root);
                }

                @Override
                protected int getItemViewType(int position, String substitute) {
                    // Every tag uses the same cell layout, and the layout id doubles as the view
                    // type.
                    return R.layout.cell_comment_tag_item;
                }
            };
            recycler_tag.setAdapter(adapter);
        }
        // getStarNum feeds setRating directly, so the bar shows whatever value the comment holds.
        star_rating.setRating(data.getStarNum());
        tv_time.setText(data.getCreateTime());
        tv_context.setText(data.getContent());
        // Status 0 means unanswered here: the reply button shows and the answer block is hidden;
        // every other status does the reverse.
        if(data.getStatus()==0){
            btn_answered.setVisibility(View.VISIBLE);
            layout_answered.setVisibility(View.GONE);
        }else {
            btn_answered.setVisibility(View.GONE);
            layout_answered.setVisibility(View.VISIBLE);
            tv_my_answered.setText(data.getReplyContent());
        }
        // Tags are split on commas, so "Fast,Polite" gives two tags; trailing empty pieces are
        // dropped, but an empty string gives one empty tag.
        List<String> myList = Arrays.asList(data.getTags().split(","));
        adapter.replace(myList);

        tv_category.setText(data.getServiceCategory());

    }

    @OnClick(R.id.btn_answered)
    void answered() {
        callBack.answered(mData);
    }

    public interface CallBack {
        void answered(Comment data);
    }
}
