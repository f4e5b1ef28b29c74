/*
 * Generic single-method hook for passing a result of type T back.
 */
package com.dalvivel.maths.ui.ella;

public interface Callback<T> {
    void callback(T data);
}
