/*
 * Supplies fixed item lookups, so subclasses do not have to map positions to data objects.
 */
package com.dalvivel.maths.base;

import android.widget.BaseAdapter;

/**
 * BaseAdapter 的简化：子类只需实现 getCount 和 getView。
 */
public abstract class CustomBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        // Gives null for every position, so code that needs the row data must read it from the
        // subclass's own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
