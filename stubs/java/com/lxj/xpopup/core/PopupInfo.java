package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder hands to its popup. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    /** No status bar is drawn by these dialogs, so there is no status bar shadow to hide or show. */
    public boolean hasStatusBarShadow = false;
    public PopupAnimation popupAnimation;
    /** The view a PartShadowPopupView opens under. */
    public View atView;
}
