/*
 * Wraps an Android Dialog built with the app's base_dialog style so that it cannot be closed by
 * the back key, and guards show and dismiss against an owning activity that is no longer usable.
 * Subclasses fill the protected dlg with their own content after this constructor runs; callers
 * then use show, dismiss and isShowing.
 */
package com.mellevex.call.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mellevex.call.R;

public class BaseDialog {
    private static final String TAG=BaseDialog.class.getSimpleName();
    protected Context mContext;
    protected Dialog dlg;

    /**
     * The context must be an Activity, since it is cast to one to become the dialog's owner, so
     * any other context throws ClassCastException here.
     */
    protected BaseDialog(Context context) {
        mContext = context;
        dlg = new Dialog(mContext, R.style.base_dialog);
        dlg.setOwnerActivity((Activity) context);
        dlg.setCancelable(false);
        dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming only the back key's ACTION_DOWN keeps the dialog open on back, while
                // every other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        dlg.setCancelable(false);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    
    public void show() {
        // A null context shows nothing and returns without logging.
        if (mContext != null) {
            // Skip showing when the owning activity is already gone
            if (mContext instanceof AppCompatActivity) {
                if(((AppCompatActivity) mContext).isFinishing() || ((AppCompatActivity) mContext).isDestroyed()){
                    Log.w(TAG,"activity is finished or is destroyed. dialog not show");
                    return;
                }
            }
            dlg.show();
        }
    }

    public void dismiss() {
        // Only AppCompatActivity contexts are checked; a finishing one still dismisses, any other
        // context dismisses directly.
        if (mContext instanceof AppCompatActivity) {
            if(((AppCompatActivity) mContext).isDestroyed()){
                Log.w(TAG,"activity is destroyed. dialog not dismiss");
                return;
            }
        }
        dlg.dismiss();
    }

    /**
     * Reports the underlying dialog's state, so it stays false after a show that was skipped.
     */
    public boolean isShowing() {
        return dlg.isShowing();
    }

    public interface DialogOnClickListener {
        void onClick(BaseDialog dialog);
    }
}
