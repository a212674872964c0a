package garvebex.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import io.android.kidsstory.R;

/** A message with an OK button. */
public class DefaultCheckDialog extends Dialog {
    private final String message;

    public DefaultCheckDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_default_check);
        ((TextView) findViewById(R.id.PopupDefaultCheckText)).setText(message);
        findViewById(R.id.PopupDefaultCheckOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
