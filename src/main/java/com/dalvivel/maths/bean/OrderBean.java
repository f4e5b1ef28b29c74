/*
 * Models an order list: each order holds its purchased products, and each product points to its
 * book details. Every field is read through getters only.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class OrderBean {
    private List<OrderItemBean> lists;

    public List<OrderItemBean> getLists() {
        return lists;
    }

    public static class OrderItemBean {
        private String order_no;
        /**
         * The status is text, so compare by value, for example "2".equals(getOrder_status()),
         * never with ==.
         */
        private String order_status;   //1待支付 2已完成 3已取消 4退款申请成功 5已退款
        /**
         * As milliseconds, it can go straight to new java.util.Date(long) or
         * Calendar.setTimeInMillis without scaling.
         */
        private long date_added;       //毫秒
        /**
         * Gson leaves this null when the key is absent, so check it before iterating.
         */
        private List<ProductItem> products;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public long getDate_added() {
            return date_added;
        }

        public List<ProductItem> getProducts() {
            return products;
        }
    }

    public static class ProductItem {
        private String name;
        /**
         * The price stays text, so totals need parsing first, for example new BigDecimal("12.50").
         */
        private String price;
        private BookInfo bookinfo;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public BookInfo getBookinfo() {
            return bookinfo;
        }
    }

    public static class BookInfo {
        private String id;
        private String name;
        private String thumb;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }
    }
}
