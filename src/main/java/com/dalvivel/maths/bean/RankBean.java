/*
 * Holds a decoded ranking list whose entries are BookInfoBean objects.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class RankBean {
    private List<BookInfoBean> lists;
}
