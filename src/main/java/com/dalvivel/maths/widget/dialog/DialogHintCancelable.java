package com.dalvivel.maths.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalvivel.maths.R;

public class DialogHintCancelable extends Dialog {
    //会员权限提示
    public static final int INDEXES_VIP = 1000;
    //资源更新提示
    public static final int INDEXES_RESOURCE_UPDATE = 2000;

    public static final int INDEXES_OPEN_FILE = 3000;
    //点击用户头像提示
    public static final int INDEXES_CLICK_AVATAR = 4000;
    //移除收藏提示
    public static final int INDEXES_REMOVE_BOOKSHELF = 5000;

    public static final int INDEXES_EXTERNAL_STORAGE = 11000;

    private int type;
    private OnCallBackListener onCallBackListener;

    public DialogHintCancelable(Context context, int type, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = onCallBackListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_hint_context = findViewById(R.id.tv_hint_context);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        switch (type) {
            case INDEXES_VIP:
                tv_hint_context.setText("当前课题需要开通VIP才能继续使!");
                tv_cancel.setText("暂不开通");
                tv_confirm.setText("开通VIP");
                break;
            case INDEXES_RESOURCE_UPDATE:
                tv_hint_context.setText("该课本点读数据已更新,新版本更完善,是否更新!");
                tv_cancel.setText("用旧版本");
                tv_confirm.setText("我要更新");
                break;
            case INDEXES_OPEN_FILE:
                tv_hint_context.setText("文件已下载,是否打开?");
                tv_cancel.setText("查看我的资料");
                tv_confirm.setText("现在打开");
                break;
            case INDEXES_CLICK_AVATAR:
                tv_hint_context.setText("更新用户头像会选择本地图库或者调用系统相机拍照涉及到存储权限以及相机权限，是否继续？");
                tv_cancel.setText("取消");
                tv_confirm.setText("继续");
                break;
            case INDEXES_REMOVE_BOOKSHELF:
                tv_hint_context.setText("是否移除收藏？");
                tv_cancel.setText("取消");
                tv_confirm.setText("确认");
                break;
            case INDEXES_EXTERNAL_STORAGE:
                tv_hint_context.setText("您已拒绝并不在询问手机存储权限，请去开启手机存储权限");
                tv_cancel.setText("取消");
                tv_confirm.setText("去设置");
                break;
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCallBackListener != null) {
                    onCallBackListener.callBack(0);
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCallBackListener != null) {
                    onCallBackListener.callBack(1);
                }
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public interface OnCallBackListener {
        void callBack(int result);
    }

}
