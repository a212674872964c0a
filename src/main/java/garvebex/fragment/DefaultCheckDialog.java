/*
 * A title-less dialog showing a message and one dismiss button. The public constructor uses the
 * default check layout. The package-level constructor lets a subclass in this package supply a
 * different layout and button id.
 */
package garvebex.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.android.kidsstory.R;

/** A message with an OK button; an empty message keeps the layout's own text. */
public class DefaultCheckDialog extends Dialog {
    private final String message;
    private final int layout;
    private final int closeButton;

    public DefaultCheckDialog(Context context, String message) {
        this(context, message, R.layout.dialog_default_check, R.id.PopupDefaultCheckOk);
    }

    /**
     * The given layout must contain the closeButton id. It must also contain a TextView with id
     * PopupDefaultCheckText whenever the message is non-empty; otherwise findViewById returns null
     * and onCreate throws.
     */
    DefaultCheckDialog(Context context, String message, int layout, int closeButton) {
        super(context);
        this.message = message;
        this.layout = layout;
        this.closeButton = closeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        // TextUtils.isEmpty is true for both null and "".
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.PopupDefaultCheckText)).setText(message);
        }
        findViewById(closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
