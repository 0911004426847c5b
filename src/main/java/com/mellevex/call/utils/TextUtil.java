/*
 * Puts the text on the system clipboard as a plain-text clip labelled "copy", replacing the
 * current primary clip.
 */
package com.mellevex.call.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class TextUtil {

    public static void copyText(String info, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("copy", info));
    }
}
