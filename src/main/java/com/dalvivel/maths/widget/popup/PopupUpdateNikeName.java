/*
 * Centered popup with a text field for a new nickname: confirm posts the trimmed text in an
 * UpdateNameEvent on the default EventBus and closes, while cancel only closes.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.ui.event.UpdateNameEvent;

import org.greenrobot.eventbus.EventBus;

public class PopupUpdateNikeName extends CenterPopupView {
    private TextView tv_cancel;
    private TextView tv_confirm;
    private EditText edt_name;
    public PopupUpdateNikeName (Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        edt_name = findViewById(R.id.edt_name);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(v->{
            dismiss();
        });
        tv_confirm.setOnClickListener(v->{
            // There is no check on the text, so a blank or whitespace-only field trims to an empty
            // string and is posted as is.
            EventBus.getDefault().post(new UpdateNameEvent(edt_name.getText().toString().trim()));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_nike_name;
    }
}
