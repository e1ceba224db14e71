/*
 * Lets the user pick service areas from a list supplied by the presenter and submit the picks.
 * initWidget links the empty view to the recycler and installs an adapter whose item clicks flip
 * each ServiceArea's selected flag. initData asks the presenter for the list, which comes back
 * through onGetServiceAreaList to fill the adapter. submit reads the flags straight from the
 * adapter's items, so the adapter holds the only selection state. onServiceAreas shows the
 * presenter's message and closes the screen.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.ServiceArea;
import com.aldenex.xiaoge.presenter.account.ServiceInformationFillAreaContact;
import com.aldenex.xiaoge.presenter.account.ServiceInformationFillAreaPresenter;
import com.aldenex.xiaoge.viewHolder.AreaSelectViewHolder;

import java.util.List;

public class ServiceInformationFillAreaActivity extends PresenterActivity<ServiceInformationFillAreaContact.Presenter> implements ServiceInformationFillAreaContact.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    EmptyView empty;

    private RecyclerAdapter<ServiceArea> adapter;

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ServiceInformationFillAreaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Links the empty view to the recycler so that the ok/error calls in onGetServiceAreaList
        // decide what is shown.
        empty.setView(recycler);
        recycler.setAdapter(adapter = new RecyclerAdapter<ServiceArea>() {
            @Override
            protected ViewHolder<ServiceArea> onCreateViewHolder(View root, int viewType) {
                return new AreaSelectViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, ServiceArea serviceArea) {
                // Every row returns the same layout id as its view type, so one holder class
                // serves all rows.
                return R.layout.cell_area_select_item;
            }
        });
        //点击事件
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<ServiceArea>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<ServiceArea> holder, ServiceArea serviceArea) {
                super.onItemClick(holder, serviceArea);
                //修改选中状态 1变0 0变1
                serviceArea.setIsSelected(1 - serviceArea.getIsSelected());
                // Refreshes the whole list rather than one row, so each visible holder rebinds and
                // shows the new flag.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list comes back through onGetServiceAreaList, which fills the adapter and sets the
        // empty view.
        mPresenter.getServiceAreaList();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Builds a '|'-separated id list in adapter order: selected ids 3 and 7 give "3|7", one id
        // gives "3", and none gives an empty string, which is still passed to the presenter.
        String service_areas = "";
        for(ServiceArea area:adapter.getItems()){
            if(area.getIsSelected()>0){
                // The separator is added only once the string is non-empty, so no leading '|'
                // appears.
                if(!TextUtils.isEmpty(service_areas)){
                    service_areas+="|";
                }
                service_areas+=area.getId();
            }
        }
        mPresenter.setServiceAreas(service_areas);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_service_information_fill_area;
    }

    @Override
    protected ServiceInformationFillAreaContact.Presenter initPresenter() {
        return new ServiceInformationFillAreaPresenter(this);
    }

    //获取服务区域列表回调
    @Override
    public void onGetServiceAreaList(List<ServiceArea> list) {
        hideDialogLoading();
        adapter.setDataList(list);
        // The empty view follows the adapter count, so an empty result list shows the error state.
        if(adapter.getItemCount()>0){
            empty.ok();
        }else {
            empty.error();
        }
    }

    @Override
    public void onServiceAreas(String message) {
        // The message goes through showError whatever its content, and the screen then closes.
        showError(message);
        finish();
    }
}
