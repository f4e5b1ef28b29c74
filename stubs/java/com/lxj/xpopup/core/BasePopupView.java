package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView: the popup is this FrameLayout holding the implementation's
 * layout (getImplLayoutId), shown on an android.app.Dialog of its (Activity) context. onCreate runs once,
 * on the first show, after the layout is inflated; dismiss() (or back / a touch outside, when allowed)
 * closes the dialog and calls onDismiss().
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private Dialog dialog;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Sets where the dialog window sits; centred here, the kinds override it. */
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        handler.removeCallbacks(dismissTask);
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> dismissed());
            onCreate();
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        placeWindow(lp);
        lp.dimAmount = popupInfo.hasShadowBg ? 0.5f : 0f;
        // Any non-null popupAnimation gives the same platform dialog animation in this stub,
        // unlike XPopup, which picks a different animator for each PopupAnimation value.
        lp.windowAnimations = popupInfo.popupAnimation != null ? android.R.style.Animation_Dialog : 0;
        lp.softInputMode = (popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE : 0);
        window.setAttributes(lp);
        isShow = true;
        dialog.show();
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissed();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public boolean isShow() {
        return isShow;
    }

    private void dismissed() {
        if (isShow) {
            isShow = false;
            onDismiss();
        }
    }
}
