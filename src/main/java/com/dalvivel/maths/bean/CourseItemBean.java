/*
 * Describes one course item. Its flags and numbers are kept as strings, and selected is UI state
 * that the data does not need to fill.
 */
package com.dalvivel.maths.bean;

public class CourseItemBean {
    private String id;
    private String name;
    private String video_id;
    private String thumb;
    /**
     * Read as a raw string through getIs_free, so callers compare it themselves.
     */
    private String is_free;        //1 免费
    private String click_total;
    private String duration;       //秒
    private String is_favorites;   //1 已收藏
    private String favority_id;    //收藏id
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * True only for the exact string "1", so null or "0" both read as not favorited.
     */
    public boolean isFavorites() {
        return "1".equals(is_favorites);
    }

    /**
     * This setter and setFavority_id let one item change its favorite state in place without
     * reloading the list.
     */
    public void setIs_favorites(String is_favorites) {
        this.is_favorites = is_favorites;
    }

    public String getFavority_id() {
        return favority_id;
    }

    public void setFavority_id(String favority_id) {
        this.favority_id = favority_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
