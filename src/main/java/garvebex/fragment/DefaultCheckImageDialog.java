package garvebex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.android.kidsstory.R;

/** An alert with a picture and a close button; an empty message keeps the layout's own text. */
public class DefaultCheckImageDialog extends Dialog {
    private final String message;

    public DefaultCheckImageDialog(Activity activity, String message) {
        super(activity);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_default_image_check);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.PopupDefaultCheckText)).setText(message);
        }
        findViewById(R.id.PopupDefaultClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
