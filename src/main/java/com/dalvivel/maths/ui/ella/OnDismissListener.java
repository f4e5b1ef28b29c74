/*
 * Single no-argument callback for reacting to a dismissal.
 */
package com.dalvivel.maths.ui.ella;

public interface OnDismissListener {
    void onDismiss();
}
