/*
 * Splits a skill response into three Skill lists, filled from the JSON arrays adopt_skill,
 * audit_skill and fail_skill. Each list has its own getter. Gson leaves a field null when its key
 * is absent, so callers check each list before iterating.
 */
package com.aldenex.xiaoge.bean.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySkill {

    @SerializedName("adopt_skill")
    private List<Skill> Skills;
    @SerializedName("audit_skill")
    private List<Skill> skillsUnderReview;
    @SerializedName("fail_skill")
    private List<Skill> auditFailureSkills;

    public List<Skill> getSkills() {
        return Skills;
    }

    public void setSkills(List<Skill> skills) {
        Skills = skills;
    }

    public List<Skill> getSkillsUnderReview() {
        return skillsUnderReview;
    }

    public void setSkillsUnderReview(List<Skill> skillsUnderReview) {
        this.skillsUnderReview = skillsUnderReview;
    }

    public List<Skill> getAuditFailureSkills() {
        return auditFailureSkills;
    }

    public void setAuditFailureSkills(List<Skill> auditFailureSkills) {
        this.auditFailureSkills = auditFailureSkills;
    }
}
