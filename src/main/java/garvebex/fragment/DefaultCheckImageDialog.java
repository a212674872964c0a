package garvebex.fragment;

import android.app.Activity;

import io.android.kidsstory.R;

/** An alert with a picture and a close button. */
public class DefaultCheckImageDialog extends DefaultCheckDialog {

    public DefaultCheckImageDialog(Activity activity, String message) {
        super(activity, message, R.layout.dialog_default_image_check, R.id.PopupDefaultClose);
    }
}
