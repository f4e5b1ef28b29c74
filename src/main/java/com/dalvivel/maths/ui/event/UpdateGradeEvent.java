/*
 * Carries the newly selected grade to subscribers; the value is fixed at construction.
 */
package com.dalvivel.maths.ui.event;

/**
 * 描述：修改年级
 */
public class UpdateGradeEvent {
    private String grade;

    public UpdateGradeEvent(String grade) {
        this.grade = grade;
    }

    public String getGrade() {
        return grade;
    }
}
