package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupAnimation: the popup scales and fades in from the centre (the dialog window animation). */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
