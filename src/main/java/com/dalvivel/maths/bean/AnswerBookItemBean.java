/*
 * Describes one answer book in a list, together with whether it is on the user's shelf.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class AnswerBookItemBean {
    private String id;
    private String name;
    private String thumb;
    private List<String> tag;
    private String is_bookrack;   //1 已加入书架
    private String rack_id;       //书架id

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getRack_id() {
        return rack_id;
    }

    /**
     * Only the exact string "1" counts as on the shelf; null or any other value gives false.
     */
    public boolean isAddBookshelf() {
        return "1".equals(is_bookrack);
    }

    /**
     * The only setter, so the shelf flag of an item can be changed in place, for example to "1".
     */
    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }
}
