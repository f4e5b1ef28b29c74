/*
 * Holds an answer's title and its list of page images.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class AnswerDetailsBean {
    private String name;
    private List<String> images;   //每页一张图片

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }
}
