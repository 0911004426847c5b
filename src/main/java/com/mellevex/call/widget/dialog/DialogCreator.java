package com.mellevex.call.widget.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Builds the app's dialogs, whose constructors only this package may call.
 */
public class DialogCreator {

    /**
     * A meeting tip dialog: the left button closes it, the right one hands it to the listener.
     */
    public static MeetingTipDialog createDialog(Activity activity, final BaseDialog.DialogOnClickListener listener) {
        final MeetingTipDialog dialog = new MeetingTipDialog(activity);
        dialog.setLeftButtonCallback(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setRightButtonCallback(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog);
            }
        });
        return dialog;
    }
}
