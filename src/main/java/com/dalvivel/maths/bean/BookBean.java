/*
 * Wraps a page of BookInfoBean entries; the list stays null when the data sets none.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class BookBean {
    private List<BookInfoBean> lists;

    public List<BookInfoBean> getLists() {
        return lists;
    }
}
