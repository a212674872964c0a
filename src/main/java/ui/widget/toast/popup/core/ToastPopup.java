/*
 * Shows messages as long toasts, keeping the last one in a static field so show can cancel it
 * before making the next; a null context shows nothing.
 */
package ui.widget.toast.popup.core;

import android.content.Context;
import android.widget.Toast;

// the message shown by ToastUtils; dismiss() takes it down
public class ToastPopup {

    private static Toast toast;

    public static void show(Context context, String msg) {
        if (context == null) return;
        dismiss();
        toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
