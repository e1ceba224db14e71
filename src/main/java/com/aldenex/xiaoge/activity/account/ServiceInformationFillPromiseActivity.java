/*
 * Shows two single-choice lists, advance-charge options and warranty options, and submits the
 * chosen pair after the user agrees in a dialog. initData asks the presenter for a ServicePromise.
 * onGetServicePromise turns each offered integer into a SelectItem, marks the one equal to the
 * current value, hands both lists to their adapters and shows or hides the submit button. The
 * lists are kept in fields because the click listeners and submit read the same SelectItem objects
 * the adapters display. Once the dialog's callback runs, submit passes the first selected value of
 * each list to the presenter, and onSubmitServicePromise shows the notice and closes.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.ServicePromise;
import com.aldenex.xiaoge.bean.ui.SelectItem;
import com.aldenex.xiaoge.dialog.AgreeServicePromiseDialog;
import com.aldenex.xiaoge.presenter.account.ServiceInformationFillPromiseContact;
import com.aldenex.xiaoge.presenter.account.ServiceInformationFillPromisePresenter;
import com.aldenex.xiaoge.viewHolder.SingleSelectViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceInformationFillPromiseActivity extends PresenterActivity<ServiceInformationFillPromiseContact.Presenter>
        implements ServiceInformationFillPromiseContact.View{
    @BindView(R.id.recycler_advance_charge)
    RecyclerView recycler_advance_charge;
    @BindView(R.id.recycler_warranty)
    RecyclerView recycler_warranty;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    private RecyclerAdapter<SelectItem> adapter_advance_charge;
    /**
     * The same list given to adapter_advance_charge, so flags set on its items show in the rows;
     * null until onGetServicePromise runs.
     */
    private List<SelectItem> advanceChargeList;
    private RecyclerAdapter<SelectItem> adapter_warranty;
    /**
     * The same list given to adapter_warranty; null until onGetServicePromise runs.
     */
    private List<SelectItem> warrantyList;

    public static void show(Context context){
        Intent intent = new Intent();
        intent.setClass(context,ServiceInformationFillPromiseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        //垫资配置
        recycler_advance_charge.setAdapter(adapter_advance_charge = new RecyclerAdapter<SelectItem>() {
            @Override
            protected ViewHolder<SelectItem> onCreateViewHolder(View root, int viewType) {
                return new SingleSelectViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectItem selectItem) {
                return R.layout.cell_single_select_item;
            }
        });
        //单选事件
        adapter_advance_charge.setListener(new RecyclerAdapter.AdapterListenerImpl<SelectItem>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectItem> holder, SelectItem selectItem) {
                super.onItemClick(holder, selectItem);
                //设置 其之前已选的状态取消选中状态
                for(SelectItem item:advanceChargeList){
                    item.setSelected(false);
                }
                //再设置为选中状态
                selectItem.setSelected(true);
                adapter_advance_charge.notifyDataSetChanged();
            }
        });

        //保修配置
        recycler_warranty.setAdapter(adapter_warranty = new RecyclerAdapter<SelectItem>() {
            @Override
            protected ViewHolder<SelectItem> onCreateViewHolder(View root, int viewType) {
                return new SingleSelectViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectItem selectItem) {
                return R.layout.cell_single_select_item;
            }
        });
        //单选事件
        adapter_warranty.setListener(new RecyclerAdapter.AdapterListenerImpl<SelectItem>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectItem> holder, SelectItem selectItem) {
                super.onItemClick(holder, selectItem);
                //设置 其之前已选的状态取消选中状态
                for(SelectItem item:warrantyList){
                    item.setSelected(false);
                }
                //再设置为选中状态
                selectItem.setSelected(true);
                adapter_warranty.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getServicePromise();
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Both lists stay null until onGetServicePromise has run, so a tap before the data arrives
        // does nothing.
        if(advanceChargeList==null||warrantyList==null){
            return;
        }
        // 0 doubles as "nothing chosen": if no item is selected, or the selected item's value is
        // 0, the check below shows the save hint instead of submitting.
        int advance_charge = 0;
        int warranty = 0;
        for(SelectItem item:advanceChargeList){
            if(item.isSelected()){
                advance_charge = item.getValue();
                break;
            }
        }
        for(SelectItem item:warrantyList){
            if(item.isSelected()){
                warranty = item.getValue();
                break;
            }
        }
        if(advance_charge==0||warranty==0){
            showError(R.string.service_information_save_hint);
            return;
        }
        // advance_charge and warranty are reassigned in the loops, so they are copied into final
        // locals the lambda can capture.
        int final_advance_charge = advance_charge;
        int final_warranty = warranty;
        // The presenter is called only from the dialog's callback, so nothing is submitted unless
        // that callback runs.
        new AgreeServicePromiseDialog(mContext,advance_charge,warranty,()->{
            mPresenter.submitServicePromise(final_advance_charge,final_warranty);
        }).show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_service_information_fill_promise;
    }

    @Override
    protected ServiceInformationFillPromiseContact.Presenter initPresenter() {
        return new ServiceInformationFillPromisePresenter(this);
    }

    @Override
    public void onGetServicePromise(ServicePromise data) {
        hideDialogLoading();
        //有多少个配置 就有多少个SelectItem
        //advance_charge_list
        advanceChargeList = new ArrayList<>();
        List<Integer> advanceChargeValues = data.getAdvanceChargeList();
        for(int i=0;i<advanceChargeValues.size();i++){
            SelectItem item = new SelectItem();
            item.setValue(advanceChargeValues.get(i));
            // Every item in this list gets the same format resource string alongside its own
            // value.
            item.setFormat(getResources().getString(R.string.service_information_advance_charge_format));
            // Pre-selects the option equal to the current setting; options [3, 7, 15] with current
            // 7 mark only the second item.
            if(data.getAdvanceCharge()==advanceChargeValues.get(i)){
                item.setSelected(true);
            }
            advanceChargeList.add(item);
        }
        adapter_advance_charge.setDataList(advanceChargeList);
        //warranty_list
        warrantyList = new ArrayList<>();
        List<Integer> warrantyValues = data.getWarrantyList();
        for(int i=0;i<warrantyValues.size();i++){
            SelectItem item = new SelectItem();
            item.setValue(warrantyValues.get(i));
            item.setFormat(getResources().getString(R.string.service_information_warranty_format));
            // Pre-selects the warranty option equal to the current warranty value, as for advance
            // charge.
            if(data.getWarranty()==warrantyValues.get(i)){
                item.setSelected(true);
            }
            warrantyList.add(item);
        }
        adapter_warranty.setDataList(warrantyList);
        //is_show_btn
        if(data.getIsShowBtn()>0){
            btn_submit.setVisibility(View.VISIBLE);
        }else {
            btn_submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubmitServicePromise(String notice) {
        // The notice goes through showError whatever it reports, and the screen then closes.
        hideDialogLoading();
        showError(notice);
        finish();
    }
}
