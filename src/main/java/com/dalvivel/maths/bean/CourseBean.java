/*
 * Describes a book's course list together with its shelf state and shelf record id.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class CourseBean {
    private String book_name;
    private String is_bookrack;   //1 已加入书架
    private String bookrack_id;   //书架id
    private List<CourseItemBean> lists;

    /**
     * True only for the exact string "1"; null gives false.
     */
    public boolean isAddBookshelf() {
        return "1".equals(is_bookrack);
    }

    /**
     * For example, is_bookrack "1" gives "取消收藏", and any other value, null included, gives "收藏".
     */
    public String isAddBookshelfText() {
        return isAddBookshelf() ? "取消收藏" : "收藏";
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public List<CourseItemBean> getLists() {
        return lists;
    }
}
