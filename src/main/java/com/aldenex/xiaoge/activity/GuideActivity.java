/*
 * Shows a swipeable intro of three full-page images with a row of dot indicators, then hands off
 * to login or the main screen. initBefore fills the image list. initWidget inflates one page per
 * image and one GuidePoint per page, and wires the pager and the indicator list. The page-change
 * listener keeps exactly one point selected and refreshes the indicators. Only a tap on the last
 * page leaves the guide, and the next screen depends on whether a saved token exists.
 */
package com.aldenex.xiaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.adapter.GuideAdapter;
import com.aldenex.xiaoge.bean.ui.GuidePoint;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.viewHolder.GuidePointViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends Activity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Drawable resource ids, one per guide page, in display order; its size sets both the page
     * count and the indicator count.
     */
    private List<Integer> mList;
    /**
     * Indicator adapter, assigned in initWidget and read by the page listener whenever the
     * selected page changes.
     */
    private RecyclerAdapter<GuidePoint> adapter;
    /**
     * One entry per page, built in the same loop as the pages, so page index p and point index p
     * always match.
     */
    private List<GuidePoint> guidePoints;

    /**
     * Starts the guide for a result with request code 18 rather than with a plain start.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, GuideActivity.class);
        activity.startActivityForResult(intent, 18);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        mList = new ArrayList<>();
        // The order of these adds is the page order seen by the user.
        mList.add(R.mipmap.im_guide_0);
        mList.add(R.mipmap.im_guide_1);
        mList.add(R.mipmap.im_guide_2);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        List<View> lists = new ArrayList<>();
        guidePoints = new ArrayList<>();

        // With three images this builds pages 0 to 2 and points 0 to 2; page 2 gets the click
        // handler and point 0 starts selected.
        for (int i = 0; i < mList.size(); i++) {
            View view = View.inflate(mContext, R.layout.cell_guide_im_item, null);
            ImageView im_image = view.findViewById(R.id.im_image);
            im_image.setImageResource(mList.get(i));
            lists.add(view);

            // Only the last page is clickable, so the guide can be left only after reaching its
            // end.
            if (i == mList.size() - 1) {
                view.setOnClickListener(v -> nextActivity());
            }

            GuidePoint guidePoint = new GuidePoint();
            // Page 0 is shown first without onPageSelected firing, so its point is marked selected
            // up front.
            if (i == 0) {
                guidePoint.setSelect(true);
            }
            guidePoints.add(guidePoint);
        }

        mViewPager.setAdapter(new GuideAdapter(lists));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int p) {
                // Clears every point and then selects the one at p, so only one point is ever
                // selected no matter which page came before.
                for (GuidePoint point : guidePoints) {
                    point.setSelect(false);
                }
                guidePoints.get(p).setSelect(true);
                // A full refresh, because two items change (the old and new selection) and the old
                // index is not kept.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // recycler
        recycler.setAdapter(adapter = new RecyclerAdapter<GuidePoint>() {
            @Override
            protected ViewHolder<GuidePoint> onCreateViewHolder(View root, int viewType) {
                return new GuidePointViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, GuidePoint guidePoint) {
                // Every indicator uses the same layout, so all items share one view type.
                return R.layout.cell_guide_point_item;
            }
        });

        // Passes the list built above; later selection changes are made on these same GuidePoint
        // objects.
        adapter.setDataList(guidePoints);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no token, which sends the user to login. The
     * guide finishes either way, so back does not return to it.
     */
    private void nextActivity() {
        if (TextUtils.isEmpty(AccountInfo.getToken())) {
            LoginActivity.show(mContext, true);
        } else {
            MainActivity.show(mContext);
        }
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guide;
    }
}
