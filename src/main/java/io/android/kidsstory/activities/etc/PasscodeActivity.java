/*
 * Shows a four-digit keypad screen that either verifies the stored passcode or captures a new one.
 * Launch extras pick the mode. Check mode and the plain lock screen compare the input with the
 * first RealmString in the passcode Realm. Edit mode asks for the code twice and hands it back as
 * a result instead of storing it. Keypad taps in DialerViewHolder append to or trim passcodeBuffer
 * and then call updateDisplay. That method lights the dots and, once four digits are in, runs the
 * check after a short delay.
 */
package io.android.kidsstory.activities.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import common.base.app.activity.BaseActivity;
import app.ids.DeviceUtils;
import io.android.kidsstory.R;
import io.android.kidsstory.utils.RealmString;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.view.CustomGridLayoutManager;
import io.android.textory.view.GridSpacingItemDecoration;
import io.android.textory.view.RecyclerViewEmptySupport;
import io.realm.Realm;

public class PasscodeActivity extends BaseActivity {
    /**
     * Masking with 0xFF keeps the code in the range 0 to 255, and the caller's onActivityResult
     * compares requestCode with it.
     */
    public static final int REQUEST_CODE = PasscodeActivity.class.hashCode() & 0xFF;

    private TextView messageText;
    private RecyclerViewEmptySupport recyclerView;
    private DialerAdapter adapter;

    /**
     * Holds the digits typed so far. Taps keep it between zero and four characters, and it is
     * emptied on resume, on a new intent and after each full attempt.
     */
    private StringBuilder passcodeBuffer;
    private View dot1, dot2, dot3, dot4;

    /**
     * Both flags are read from the launch extras. When both are false, the screen acts as a lock
     * screen that is left only through a correct code or the home screen.
     */
    private boolean checkMode;
    private boolean editMode;

    /**
     * Edit mode step: 0 waits for the first entry and 1 waits for the confirmation, while
     * savedPasscode holds the first entry between them.
     */
    private int stage = 0;
    private String savedPasscode;

    @Override
    public void init() {

    }

    @Override
    public void onBackPressed() {
        // Both modes report back with extra_pass false, so a caller in check mode treats leaving
        // as a failed check.
        if (checkMode || editMode) {
            Intent intent = new Intent();
            intent.putExtra("extra_check", checkMode);
            intent.putExtra("extra_edit", editMode);
            intent.putExtra("extra_pass", false);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        } else {
            // In lock-screen mode, back sends the user to the home screen instead of closing this
            // activity.
            Intent startMain = new Intent();
            startMain.setAction(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        checkMode = intent.getBooleanExtra("extra_check", false);
        editMode = intent.getBooleanExtra("extra_edit", false);
        // Only the lock-screen mode sets the inherited SKIP_PASS_CODE flag.
        if(!checkMode && !editMode) {
            SKIP_PASS_CODE = true;
        }

        setContentView(R.layout.activity_passcode);

        messageText = (TextView) findViewById(R.id.passcode_message);

        passcodeBuffer = new StringBuilder();

        adapter = new DialerAdapter();

        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 3);

        recyclerView = (RecyclerViewEmptySupport) findViewById(R.id.dialer_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Three columns match the 4x3 keypad of twelve cells built by DialerAdapter.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DeviceUtils.dpToPx(this, 6), true));

        dot1 = findViewById(R.id.passcode_dot_1);
        dot2 = findViewById(R.id.passcode_dot_2);
        dot3 = findViewById(R.id.passcode_dot_3);
        dot4 = findViewById(R.id.passcode_dot_4);
    }

    /**
     * A reused instance re-reads its mode and starts over from stage 0 with an empty buffer.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkMode = intent.getBooleanExtra("extra_check", false);
        editMode = intent.getBooleanExtra("extra_edit", false);
        if(!checkMode && !editMode) {
            SKIP_PASS_CODE = true;
        }

        messageText.setText(R.string.passcode_message);
        passcodeBuffer.delete(0, passcodeBuffer.length());
        stage = 0;
        updateDisplay();
    }

    @Override
    protected void onResume() {
        // Only the buffer is cleared here. Stage is kept, so an edit that was waiting for its
        // confirmation still expects it after the activity resumes.
        super.onResume();
        messageText.setText(R.string.passcode_message);
        passcodeBuffer.delete(0, passcodeBuffer.length());
        updateDisplay();
    }

    /**
     * Every buffer change ends here. The dots are refreshed at once, and a four-digit buffer also
     * schedules the check 250 ms later, so the fourth dot shows before the outcome.
     */
    private void updateDisplay() {
        if (passcodeBuffer.length() == 4) {
            messageText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!editMode) {
                        // The stored value is read and compared while the Realm is open, since the
                        // Realm is closed right after.
                        Realm passcodeRealm = Realm.getInstance(RealmUtils.passcodeConfig);
                        RealmString realmString = passcodeRealm.where(RealmString.class).findFirst();
                        if (realmString != null) {
                            String correctPasscode = realmString.getValue();
                            if (correctPasscode != null) {
                                if (correctPasscode.equals(passcodeBuffer.toString())) {
                                    if (checkMode) {
                                        Intent intent = new Intent();
                                        intent.putExtra("extra_check", checkMode);
                                        intent.putExtra("extra_edit", editMode);
                                        intent.putExtra("extra_pass", true);
                                        setResult(RESULT_OK, intent);
                                    } else {
                                        // Lock-screen mode returns no result; it only clears the
                                        // inherited FROM_BACKGROUND flag before finishing.
                                        FROM_BACKGROUND = false;
                                    }

                                    finish();
                                } else {
                                    messageText.setText(R.string.passcode_not_match);

                                    // Clearing the buffer and redrawing unlights all dots without
                                    // posting another check, because the length is no longer 4.
                                    passcodeBuffer.delete(0, passcodeBuffer.length());
                                    updateDisplay();
                                }
                            }
                        }
                        passcodeRealm.close();
                    } else {
                        // Example: typing 1234 saves it and asks again. Typing 1234 a second time
                        // returns it in extra_passcode, while 1243 shows the retry message and
                        // goes back to stage 0.
                        if(stage == 0) {
                            savedPasscode = passcodeBuffer.toString();

                            messageText.setText(R.string.passcode_again);

                            stage = 1;
                        } else if(stage == 1) {
                            if(TextUtils.equals(savedPasscode, passcodeBuffer.toString())) {
                                Intent intent = new Intent();
                                intent.putExtra("extra_check", checkMode);
                                intent.putExtra("extra_edit", editMode);
                                // The code is only handed back here; storing it is left to the
                                // caller.
                                intent.putExtra("extra_passcode", savedPasscode);
                                setResult(RESULT_OK, intent);

                                finish();

                                return;
                            } else {
                                messageText.setText(R.string.passcode_not_match_try_again);

                                stage = 0;
                            }
                        } else {
                            return;
                        }

                        // After either stage the buffer is emptied for the next entry.
                        passcodeBuffer.delete(0, passcodeBuffer.length());
                        updateDisplay();
                    }
                }
            }, 250);
        }

        dot1.setSelected(false);
        dot2.setSelected(false);
        dot3.setSelected(false);
        dot4.setSelected(false);

        // Dots light left to right, one per digit, so an empty buffer leaves all four unlit.
        if (passcodeBuffer.length() == 1) {
            dot1.setSelected(true);
        } else if (passcodeBuffer.length() == 2) {
            dot1.setSelected(true);
            dot2.setSelected(true);
        } else if (passcodeBuffer.length() == 3) {
            dot1.setSelected(true);
            dot2.setSelected(true);
            dot3.setSelected(true);
        } else if (passcodeBuffer.length() == 4) {
            dot1.setSelected(true);
            dot2.setSelected(true);
            dot3.setSelected(true);
            dot4.setSelected(true);
        }
    }

    /**
     * Twelve cells fill a 4x3 keypad, and DialerViewHolder.bind maps each position to a key.
     */
    private class DialerAdapter extends RecyclerView.Adapter<DialerViewHolder> {
        @Override
        public DialerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DialerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dialer, parent, false));
        }

        @Override
        public void onBindViewHolder(DialerViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return 12;
        }
    }

    private class DialerViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;
        private ImageView iconView;

        public DialerViewHolder(View itemView) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.dialer_text);
            numberText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            numberText.getLayoutParams().height = DeviceUtils.dpToPx(numberText.getContext(), 60);

            iconView = (ImageView) itemView.findViewById(R.id.dialer_image);
            iconView.getLayoutParams().height = DeviceUtils.dpToPx(iconView.getContext(), 60);

            itemView.findViewById(R.id.dialer_sub_text).setVisibility(View.INVISIBLE);

            // Each cell is as wide as 128 dp converted to pixels, or a third of the screen width
            // if that is smaller, so three columns fit across.
            itemView.getLayoutParams().width = Math.min(DeviceUtils.dpToPx(PasscodeActivity.this, 128), DeviceUtils.getScreenWidth() / 3);
        }

        /**
         * Positions 0 to 8 are the digits 1 to 9, position 9 is a blank cell, position 10 is the
         * digit 0 and position 11 is backspace.
         */
        public void bind(int position) {
            if(position == 9) { // Left
                numberText.setVisibility(View.INVISIBLE);
                iconView.setVisibility(View.INVISIBLE);
                numberText.setOnClickListener(null);
            } else if (position == 11) { // Right
                numberText.setVisibility(View.INVISIBLE);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.mipmap.ic_11_backspace);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.performHapticFeedback(0);

                        // Backspace on an empty buffer does nothing.
                        if (passcodeBuffer.length() > 0) {
                            passcodeBuffer.deleteCharAt(passcodeBuffer.length() - 1);

                            updateDisplay();
                        }
                    }
                });
            } else {
                final int digit;
                if(position == 10) { // Center
                    digit = 0;
                } else {
                    // Example: position 4 is the middle cell of the second row and shows the digit
                    // 5.
                    digit = position + 1;
                }

                numberText.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.INVISIBLE);
                numberText.setText(String.valueOf(digit));

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.performHapticFeedback(0);

                        // Taps after the fourth digit are ignored, so the buffer never exceeds
                        // four digits while a check is pending.
                        if (passcodeBuffer.length() < 4) {
                            passcodeBuffer.append(String.valueOf(digit));

                            updateDisplay();
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts the screen for a result with REQUEST_CODE, so the caller's onActivityResult can read
     * the mode extras and the outcome.
     */
    public static void launch(Activity activity, boolean checkMode, boolean editMode) {
        Intent intent = new Intent(activity, PasscodeActivity.class);
        intent.putExtra("extra_check", checkMode);
        intent.putExtra("extra_edit", editMode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Starts without extras, so both flags read false and the screen runs in lock-screen mode with
     * no result expected.
     */
    public static void createInstance(Context context) {
        Intent intent = new Intent(context, PasscodeActivity.class);
        context.startActivity(intent);
    }
}
