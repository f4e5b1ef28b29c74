/*
 * Holds a book's name, thumbnail, click total, id, description, attr and is_bookrack as strings,
 * with one getter and setter per field and no derived values. Unlike BookInfoBean, it has no
 * fallback id and no boolean helpers, so callers get every field as the raw string.
 */
package com.dalvivel.maths.bean;

public class DefaultBookBean {
    private String book_name;
    private String thumb;
    private String click_total;
    private String book_id;
    private String book_desc;
    private String attr;
    /**
     * BookInfoBean treats a field of this name as set only when it equals "1", but this class
     * applies no such test.
     */
    private String is_bookrack;

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_desc() {
        return book_desc;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }
}
