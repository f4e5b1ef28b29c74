/*
 * Wraps a list of collection entries. Each entry holds its own record id, the book and course ids
 * it points to, a thumbnail and display text.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class CollectionBean {
    private List<CollectionItemBean> lists;

    public List<CollectionItemBean> getLists() {
        return lists;
    }

    /**
     * Every field has a getter and none has a setter, so an entry's values come only from the data
     * that fills it.
     */
    public static class CollectionItemBean {
        private String id;          //收藏id
        private String book_id;
        private String course_id;
        private String thumb;
        private String book_name;
        private String name;
        /**
         * Kept as a string, so any count formatting or arithmetic must parse it first.
         */
        private String click_total;

        public String getId() {
            return id;
        }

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

        public String getClick_total() {
            return click_total;
        }
    }
}
