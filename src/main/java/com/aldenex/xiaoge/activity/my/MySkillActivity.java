/*
 * Shows the user's skills split into three lists: held, under review, and failed audit, each in
 * its own RecyclerView with its own adapter. initData asks the presenter for the skills, and the
 * presenter answers through onGetMySkills with all three lists at once, which replace the
 * adapters' data. Only items in the held list carry a callback, which opens a confirmation dialog
 * and then calls deleteMySkill. onDelete reports the notice and fetches the lists again. Coming
 * back to the activity from another screen also refetches, so a skill added elsewhere appears
 * without a manual refresh.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Skill;
import com.aldenex.xiaoge.presenter.my.MySkillContact;
import com.aldenex.xiaoge.presenter.my.MySkillPresenter;
import com.aldenex.xiaoge.viewHolder.MySkillViewHolder;

import java.util.List;

public class MySkillActivity extends PresenterActivity<MySkillContact.Presenter> implements MySkillContact.View {

    /**
     * Starts this screen with an explicit intent that carries no extras, so every list is loaded
     * by the presenter after launch.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MySkillActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_skills_already_possessed)
    RecyclerView recycler_skills_already_possessed;

    /**
     * Backs the held-skills list. It is the only adapter whose holders get a callback and whose
     * item taps toggle a show flag.
     */
    private RecyclerAdapter<Skill> adapter_skills_already_possessed;

    @BindView(R.id.recycler_skills_under_review)
    RecyclerView recycler_skills_under_review;

    private RecyclerAdapter<Skill> adapter_skills_under_review;

    @BindView(R.id.recycler_audit_failure_skills)
    RecyclerView recycler_audit_failure_skills;

    private RecyclerAdapter<Skill> adapter_audit_failure_skills;

    /**
     * Runs when the activity returns after being stopped, for example after the add-skill flow
     * opened by add. It refetches every list so that changes made on other screens show up here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getMySkills();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter is assigned inside the setAdapter call, so the field is already set when the
        // listener below refers to it.
        recycler_skills_already_possessed.setAdapter(adapter_skills_already_possessed = new RecyclerAdapter<Skill>() {

            @Override
            protected ViewHolder<Skill> onCreateViewHolder(View root, int viewType) {
                // The callback passed to each held-skill holder forwards the skill to deleteSkill,
                // which asks for confirmation before anything reaches the presenter.
                return new MySkillViewHolder(root, skill -> {
                    deleteSkill(skill);
                });
            }

            @Override
            protected int getItemViewType(int position, Skill skill) {
                // Every item uses the same layout, and its resource id serves as the single view
                // type.
                return R.layout.cell_my_skill_item;
            }
        });

        adapter_skills_already_possessed.setListener(new RecyclerAdapter.AdapterListenerImpl<Skill>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<Skill> holder, Skill skill) {
                super.onItemClick(holder, skill);
                // Flips the show flag stored on the Skill object itself, then redraws the whole
                // held list. Tapping the same item again flips it back.
                skill.setShow(!skill.isShow());
                adapter_skills_already_possessed.notifyDataSetChanged();
            }
        });

        recycler_skills_under_review.setAdapter(adapter_skills_under_review = new RecyclerAdapter<Skill>() {

            @Override
            protected ViewHolder<Skill> onCreateViewHolder(View root, int viewType) {
                // Under-review and failed-audit holders are built without a callback, so their
                // items cannot start a deletion from this screen.
                return new MySkillViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Skill skill) {
                return R.layout.cell_my_skill_item;
            }
        });

        recycler_audit_failure_skills.setAdapter(adapter_audit_failure_skills = new RecyclerAdapter<Skill>() {

            @Override
            protected ViewHolder<Skill> onCreateViewHolder(View root, int viewType) {
                return new MySkillViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, Skill skill) {
                return R.layout.cell_my_skill_item;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMySkills();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_add)
    void add() {
        AddSkillSelectCategoryActivity.show(mContext);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    protected MySkillContact.Presenter initPresenter() {
        return new MySkillPresenter(this);
    }

    @Override
    public void onGetMySkills(List<Skill> skillsAlreadyPossessed, List<Skill> skillsUnderReview, List<Skill> auditFailureSkills) {
        // The three lists arrive together, so one callback replaces the data of all three
        // adapters.
        hideDialogLoading();
        adapter_skills_already_possessed.setDataList(skillsAlreadyPossessed);
        adapter_skills_under_review.setDataList(skillsUnderReview);
        adapter_audit_failure_skills.setDataList(auditFailureSkills);
    }

    @Override
    public void onDelete(String notice) {
        // Shows the notice through showError, then reloads all three lists so the held list
        // reflects the deletion.
        showError(notice);
        mPresenter.getMySkills();
    }

    private void deleteSkill(Skill skill) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.public_reminder));
        // The hint resource is a format pattern, and the skill's name fills its placeholder.
        final String msg = String.format(getResources().getString(R.string.my_skill_delete_hint), skill.getName());
        builder.setMessage(msg);
        builder.setNegativeButton(getResources().getText(R.string.public_cancel),
                (d, which) -> d.dismiss());
        // Only the positive button sends the delete request, passing the skill's id. Cancel just
        // dismisses the dialog and leaves the lists unchanged.
        builder.setPositiveButton(getResources().getText(R.string.public_submit), (d, which) -> {
            d.dismiss();
            mPresenter.deleteMySkill(skill.getId());
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
