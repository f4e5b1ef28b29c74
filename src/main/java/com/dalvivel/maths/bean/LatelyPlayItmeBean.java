/*
 * Describes one recently played course: the book and course ids, a thumbnail, and the book and
 * course names for display. Every field is read-only from code.
 */
package com.dalvivel.maths.bean;

public class LatelyPlayItmeBean {
    private String book_id;
    private String course_id;
    private String thumb;
    private String book_name;
    private String name;

    public String getBook_id() {
        return book_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getName() {
        return name;
    }
}
