/*
 * Lists purchasable products with name, price and description. The selected flag is the one
 * mutable field and defaults to false.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class ProductsModel {
    private List<ProductsItemModel> lists;

    public List<ProductsItemModel> getLists() {
        return lists;
    }

    public static class ProductsItemModel {
        private String id;
        private String name;
        private String price;
        private String desc;
        /**
         * Setting one item's flag does not clear the others, so the caller keeps any single-choice
         * rule.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }
    }
}
