/*
 * Pairs a view with a presenter for picking skill categories. Each of the presenter's three
 * requests answers through the view method of the matching name, and errors go to showError.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Skill;

import java.util.List;

public interface AddSkillSelectCategoryContact {
    interface View extends BaseContract.View<Presenter> {
        void onGetTopCategory(List<Skill> skillList);

        void onGetSecondCategory(List<Skill> skillList);

        void onAddSkills(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void getTopCategory();

        void getSecondCategory(int parent);

        void addSkills(int categoryId, String typeIds);
    }
}
