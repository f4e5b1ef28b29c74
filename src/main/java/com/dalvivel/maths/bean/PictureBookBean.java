/*
 * Models a picture-book list in which each item carries catalogue data plus purchase and bookshelf
 * state. Only the purchase flag, shelf flag, rack id and select have setters, so an item can be
 * updated in place while the other fields keep their decoded values.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class PictureBookBean {
    private List<PictureBookItemBean> lists;

    public List<PictureBookItemBean> getLists() {
        return lists;
    }

    public static class PictureBookItemBean {
        private String id;
        private String bookName;
        private String coverUrl;
        private String bookCode;
        private String bookIntroduction;
        /**
         * Free is tested with "0.00".equals(getPrice()); equals matches that exact text only, so
         * "0" or "0.0" would not count as free.
         */
        private String price;                  //"0.00" 免费
        /**
         * Null when the key is absent from the response, so check it before iterating.
         */
        private List<String> previewList;
        private String operatingCopywriter;
        /**
         * A text flag. "1".equals(getIs_buy()) reads null as false instead of throwing, which
         * getIs_buy().equals("1") would do.
         */
        private String is_buy;                 //1 已购买
        private String is_bookrack;            //1 已加入书架
        /**
         * Setting is_bookrack does not touch this id; each has its own setter and both must be
         * set.
         */
        private String rack_id;                //书架id
        /**
         * Unlike the text flags above, this is a boolean and starts false unless the decoded data
         * or setSelect sets it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getBookCode() {
            return bookCode;
        }

        public String getBookIntroduction() {
            return bookIntroduction;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getPreviewList() {
            return previewList;
        }

        public String getOperatingCopywriter() {
            return operatingCopywriter;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getIs_bookrack() {
            return is_bookrack;
        }

        public void setIs_bookrack(String is_bookrack) {
            this.is_bookrack = is_bookrack;
        }

        public String getRack_id() {
            return rack_id;
        }

        public void setRack_id(String rack_id) {
            this.rack_id = rack_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
