/*
 * Both helpers show the same ToastPopup; warning and info differ only by method name.
 */
package garvebex.util;

import android.content.Context;

import ui.widget.toast.popup.core.ToastPopup;

public class ToastUtils {

    public static void makeWarningToast(Context context, String msg) {
        ToastPopup.show(context, msg);
    }

    public static void makeInfoToast(Context context, String msg) {
        ToastPopup.show(context, msg);
    }
}
