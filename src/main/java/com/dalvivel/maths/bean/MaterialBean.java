/*
 * Holds a decoded list of materials, each with an id and a name.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class MaterialBean {
    private List<MaterialItem> lists;

    public static class MaterialItem {
        private String id;
        private String name;
    }
}
