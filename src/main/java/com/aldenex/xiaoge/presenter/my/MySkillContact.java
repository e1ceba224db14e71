/*
 * Declares the skills screen contract: the view receives skills split into three lists (current,
 * under review, failed audit), and the presenter can delete a skill by id.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Skill;

import java.util.List;

public interface MySkillContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetMySkills(List<Skill> skills, List<Skill> skillsUnderReview, List<Skill> auditFailureSkills);

        void onDelete(String msg);
    }

    interface Presenter extends BaseContract.Presenter {

        void getMySkills();

        void deleteMySkill(int id);
    }
}
