/*
 * Carries one book's server fields as strings, plus a local select flag. The derived getters
 * choose book_id when it is non-empty and fall back to id otherwise. They build dot-prefixed zip
 * and folder names from that key and the version strings. The flag getters turn string fields into
 * booleans, either by comparing with "1" or by testing for emptiness.
 */
package com.dalvivel.maths.bean;

import android.text.TextUtils;

public class BookInfoBean {
    private String id;
    private String name;
    private String thumb;
    private String type;
    private String desc;
    private String click_total;
    private String click_book_url;
    private String click_book_version;
    private String book_id;
    private String is_buy;    //购买状态 1:已购买;
    private String price;
    private String is_bookrack;   //1 已加入书架
    private String ebook_version;    //音频版本号,空表示无音频
    private String bookrack_id;  //书架id
    private String has_video;//有视频
    private String has_click;//是否已读过
    /**
     * No string field backs this flag, and only isSelect and setSelect touch it.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either value falls back to id; e.g. book_id
     * "" and id "42" give "42".
     */
    public String getBookId(){
        return TextUtils.isEmpty(book_id)?id:book_id;
    }

    /**
     * Prefixes the same key as getBookId with a dot; e.g. book_id "42" gives ".42". If book_id is
     * empty and id is null, concat throws NullPointerException.
     */
    public String getZipName() {
        return ".".concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }

    /**
     * Joins a dot, click_book_version, an underscore and the key; e.g. version "3" and book_id
     * "42" give ".3_42". A null click_book_version makes concat throw NullPointerException, since
     * there is no empty check here.
     */
    public String getUnzipFolder() {
        return ".".concat(click_book_version).concat("_").concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }
    /**
     * Uses the same pattern with ebook_version, but returns "" when that version is empty, which
     * matches isAudio returning false.
     */
    public String getUnzipFolderAudio() {
        if(TextUtils.isEmpty(ebook_version)){
            return "";
        }
        return ".".concat(ebook_version).concat("_").concat(TextUtils.isEmpty(book_id) ? id : book_id);
    }
    /**
     * Only the exact string "1" counts as true; null, "0" or any other value gives false. The same
     * holds for the three checks below.
     */
    public boolean isPurchase(){
        return "1".equals(is_buy);
    }
    public boolean isAddBookshelf(){
        return "1".equals(is_bookrack);
    }
    public boolean isVideo(){
        return "1".equals(has_video);
    }
    public boolean isRead(){
        return "1".equals(has_click);
    }
    /**
     * Unlike the flags above, any non-empty ebook_version counts as true, not just "1".
     */
    public boolean isAudio(){
        return !TextUtils.isEmpty(ebook_version);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public String getClick_book_url() {
        return click_book_url;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getEbook_version() {
        return ebook_version;
    }

    public void setEbook_version(String ebook_version) {
        this.ebook_version = ebook_version;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
