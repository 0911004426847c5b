/*
 * Two-button tip dialog that loads dialog_meeting_tip into the base dialog's window and keeps
 * references to its title, content, left and right text views. Callers set text through the
 * getters and wire clicks through the callback setters.
 */
package com.mellevex.call.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mellevex.call.R;

public class MeetingTipDialog extends BaseDialog {
    private TextView title;
    private TextView content;
    private TextView leftBtn;
    private TextView rightBtn;

    /**
     * The content view must be set before the findViewById lookups, since they search the dialog's
     * current content.
     */
    protected MeetingTipDialog(Context context) {
        super(context);
        dlg.getWindow().setContentView(R.layout.dialog_meeting_tip);
        title = dlg.findViewById(R.id.dialog_title);
        content = dlg.findViewById(R.id.dialog_content);
        leftBtn = dlg.findViewById(R.id.dialog_left);
        rightBtn = dlg.findViewById(R.id.dialog_right);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Only replaces the stored reference, so the view shown in the dialog is unchanged.
     */
    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getContent() {
        return content;
    }

    public void setContent(TextView content) {
        this.content = content;
    }

    public TextView getLeftBtn() {
        return leftBtn;
    }

    public void setLeftBtn(TextView leftBtn) {
        this.leftBtn = leftBtn;
    }

    public TextView getRightBtn() {
        return rightBtn;
    }

    public void setRightBtn(TextView rightBtn) {
        this.rightBtn = rightBtn;
    }

    /**
     * Attaches to whichever view rightBtn currently holds, including one passed to setRightBtn.
     */
    public void setRightButtonCallback(View.OnClickListener callback){
        rightBtn.setOnClickListener(callback);
    }
    public void setLeftButtonCallback(View.OnClickListener callback){
        leftBtn.setOnClickListener(callback);
    }
}
