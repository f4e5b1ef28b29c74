/*
 * Holds a decoded list of material files, each with an id, a name and a url.
 */
package com.dalvivel.maths.bean;

import java.util.List;

public class MaterialFileModel {
    private List<MaterialFileItem> lists;

    public static class MaterialFileItem {
        private String id;
        private String name;
        private String url;
    }
}
