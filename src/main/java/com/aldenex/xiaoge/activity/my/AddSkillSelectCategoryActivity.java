/*
 * Lets the user pick one top-level skill category and one or more of its second-level types, then
 * either saves them or moves on to certificate upload. Top categories load in initData. The first
 * category, or any category clicked, is marked shown and its types are requested; they arrive in
 * onGetSecondCategory with an added "All" row at index 0. Clicking "All" sets every type to one
 * state, and clicking a type updates "All" to match. The submit button's label, chosen by whether
 * the category needs a certificate, decides in click between the next screen and a direct save.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Skill;
import com.aldenex.xiaoge.presenter.my.AddSkillSelectCategoryContact;
import com.aldenex.xiaoge.presenter.my.AddSkillSelectCategoryPresenter;
import com.aldenex.xiaoge.viewHolder.AddSkillSecondCategoryViewHolder;
import com.aldenex.xiaoge.viewHolder.AddSkillTopCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加技能，选择分类界面
 */
public class AddSkillSelectCategoryActivity extends PresenterActivity<AddSkillSelectCategoryContact.Presenter> implements AddSkillSelectCategoryContact.View {
    @BindView(R.id.recycler_category)
    RecyclerView recycler_category;
    @BindView(R.id.recycler_type)
    RecyclerView recycler_type;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    private RecyclerAdapter<Skill> adapter_type;
    private RecyclerAdapter<Skill> adapter_category;

    /**
     * The selected category is the one whose show flag is true; the item click listener clears
     * every flag before setting one.
     */
    private List<Skill> categorySkills;
    /**
     * Null until a category is first selected, empty while its types load, and afterwards holds
     * the "All" row at index 0 followed by the types.
     */
    private List<Skill> typeSkills;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddSkillSelectCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler_category.setAdapter(adapter_category = new RecyclerAdapter<Skill>() {
            @Override
            protected ViewHolder<Skill> onCreateViewHolder(View root, int viewType) {
                return new AddSkillTopCategoryViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Skill item) {
                return R.layout.cell_add_skill_category_item;
            }
        });
        adapter_category.setListener(new RecyclerAdapter.AdapterListenerImpl<Skill>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Skill> holder, Skill item) {
                super.onItemClick(holder, item);
                // Clearing every flag first keeps a single category selected;
                // selectTopCategorySkill then replaces the type list with the new category's
                // types.
                for (Skill categorySkill : categorySkills) {
                    categorySkill.setShow(false);
                }
                selectTopCategorySkill(item);
                adapter_category.notifyDataSetChanged();
            }
        });
        recycler_type.setAdapter(adapter_type = new RecyclerAdapter<Skill>() {
            @Override
            protected ViewHolder<Skill> onCreateViewHolder(View root, int viewType) {
                return new AddSkillSecondCategoryViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Skill item) {
                return R.layout.cell_add_skill_second_item;
            }
        });
        adapter_type.setListener(new RecyclerAdapter.AdapterListenerImpl<Skill>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Skill> holder, Skill item) {
                super.onItemClick(holder, item);
                // Row 0 is the "All" entry. With "All" at 0, isSelect becomes 1 and every row,
                // including "All", is set to 1; a second click sets them all back to 0.
                if (holder.getAdapterPosition() == 0) {
                    int isSelect = 1 - item.getIsSelect();
                    for (Skill typeSkill : typeSkills) {
                        typeSkill.setIsSelect(isSelect);
                    }
                } else {
                    // Toggles by 1 - value, which assumes the flags are 0 or 1. "All" becomes 1
                    // only when every row from index 1 on is selected; for example [All, A=1, B=0]
                    // leaves "All" at 0.
                    item.setIsSelect(1 - item.getIsSelect());
                    boolean isAll = true;
                    for (int i = 1; i < typeSkills.size(); i++) {
                        if (typeSkills.get(i).getIsSelect() <= 0) {
                            isAll = false;
                            break;
                        }
                    }
                    if (!typeSkills.isEmpty()) {
                        typeSkills.get(0).setIsSelect(isAll ? 1 : 0);
                    }
                }
                adapter_type.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getTopCategory();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void click(TextView textView) {
        // If no category has its show flag set, these defaults are sent: id 0, a null certificate
        // name and an empty failure description.
        int categoryId = 0;
        String certName = null;
        String failDesc = "";
        // categorySkills stays null until onGetTopCategory runs, and typeSkills stays null until a
        // category is selected, so pressing submit earlier shows the error.
        if (categorySkills == null || typeSkills == null) {
            showError(R.string.add_skill_choose_at_least_one);
            return;
        }
        for (Skill categorySkill : categorySkills) {
            if (categorySkill.isShow()) {
                categoryId = categorySkill.getId();
                certName = categorySkill.getCertName();
                failDesc = categorySkill.getFailureStatement();
                break;
            }
        }

        String typeId = "";
        // Starts at 1 to skip the "All" row and joins the selected ids with "|"; for example, with
        // ids 3 and 7 selected the result is "3|7".
        for (int i = 1; i < typeSkills.size(); i++) {
            Skill skill = typeSkills.get(i);
            if (skill.getIsSelect() > 0) {
                if (!TextUtils.isEmpty(typeId)) {
                    typeId += "|";
                }
                typeId += skill.getId();
            }
        }
        if (TextUtils.isEmpty(typeId)) {
            showError(R.string.add_skill_choose_at_least_one);
        } else {
            // The label set in selectTopCategorySkill acts as the flag. "Next" means the category
            // needs a certificate, so the ids go on to the upload screen. Otherwise the skills are
            // saved directly, and onAddSkills shows the reply and closes.
            if (textView.getText().toString().equals(getResources().getString(R.string.public_btn_next))) {
                AddSkillUploadCertificateActivity.show(mContext, categoryId, typeId, certName, failDesc);
                finish();
            } else {
                mPresenter.addSkills(categoryId, typeId);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_skill_select_category;
    }

    @Override
    protected AddSkillSelectCategoryContact.Presenter initPresenter() {
        return new AddSkillSelectCategoryPresenter(this);
    }

    @Override
    public void onGetTopCategory(List<Skill> skills) {
        hideDialogLoading();
        categorySkills = skills;
        if (categorySkills != null && categorySkills.size() > 0) {
            // Selecting the first category loads its types without a click. A null or empty list
            // loads no types, so typeSkills stays null and click reports the error.
            selectTopCategorySkill(categorySkills.get(0));
        }
        adapter_category.setDataList(categorySkills);
    }

    private void selectTopCategorySkill(Skill skill) {
        skill.setShow(true);
        // Until the new types arrive, click sees an empty list and reports that nothing is chosen,
        // instead of using the previous category's types.
        typeSkills = new ArrayList<>();
        mPresenter.getSecondCategory(skill.getId());
        // A category needing a certificate gets the "next" label, which click reads to go to the
        // upload screen.
        if (skill.getIsNeedCert() > 0) {
            btn_submit.setText(R.string.public_btn_next);
        } else {
            btn_submit.setText(R.string.public_btn_complete);
        }
    }

    @Override
    public void onGetSecondCategory(List<Skill> skills) {
        hideDialogLoading();
        // The "All" row starts selected when every loaded type already is, including when the list
        // is empty. skills must be a mutable list, because the row is inserted into it.
        Skill all = new Skill();
        all.setName(getString(R.string.public_all));
        boolean isAll = true;
        for (Skill skill : skills) {
            if (skill.getIsSelect() <= 0) {
                isAll = false;
                break;
            }
        }
        all.setIsSelect(isAll ? 1 : 0);
        skills.add(0, all);
        typeSkills = skills;
        adapter_type.setDataList(skills);
    }

    @Override
    public void onAddSkills(String data) {
        // Shows the message returned by the save and closes the screen.
        showError(data);
        finish();
    }
}
