/*
 * Shows one student's card details and lets the user step through a list of students, register a
 * card, or unregister tags. The caller passes a student list and a start index. The activity keeps
 * that index, looks each student up again by ID in the shared Singleton map, and renders it with
 * setData, which also sets the prev/next arrows and the tvBirth view's enabled state. A receiver
 * registered in init and removed in onDestroy re-renders the current student on every DATA_CHANGE
 * broadcast.
 */
package garvebex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import common.base.app.activity.BaseActivity;
import app.ids.NetworkUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.databinding.CustomTagInfoLayoutBinding;

import java.util.ArrayList;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.fragment.DefaultCheckDialog;
import garvebex.fragment.PopupRegisterBeaconCheckFragment;
import garvebex.fragment.PopupRegisterCardCheckFragment;
import garvebex.fragment.PopupUnregisterTagCheckFragment;

public class PersonalTagInfoActivity extends BaseActivity implements View.OnClickListener {
    private CustomTagInfoLayoutBinding binding;
    /**
     * Student currently on screen, taken from the Singleton map rather than from dataList, so it
     * reflects the latest stored values; setData replaces it only with a non-null record.
     */
    private BaseDataType data;
    /**
     * Order of this list drives prev/next paging; only each entry's student ID is used for
     * lookups.
     */
    private ArrayList<BaseDataType> dataList;
    /**
     * Index into dataList of the shown student, kept between 0 and dataList.size() - 1 by the
     * paging guards.
     */
    private int position;

    /**
     * Carries the list and index as intent extras that init reads back under the same keys;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void createInstance(Context context, ArrayList<BaseDataType> dataList, int position) {
        Intent intent = new Intent(context, PersonalTagInfoActivity.class);
        intent.putParcelableArrayListExtra("dataList", dataList);
        intent.putExtra("position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private BroadcastReceiver PersonalTagInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-fetches the shown student by ID so edits stored elsewhere appear without leaving
            // the screen; exceptions from the lookup or rendering are only printed.
            if (intent.getAction().equals("DATA_CHANGE")) {
                try {
                    if (data != null) {
                        setData(Singleton.getInstance().getAllStudentData().get(data.getStudentID()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                deleteStatusBar();
            }
        }
    };

    public void createBeaconRegisterActivity() {
    }

    /**
     * Passes the current list and index on, so the registration screen opens on the same student;
     * with no network nothing happens.
     */
    public void createNfcRegisterActivity() {
        if (!NetworkUtils.isNoNetwork()) {
            RegisterCardActivity.createInstance(getApplicationContext(), dataList, position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tag_info);
        init();
    }

    @Override
    public void init() {
        // Binds the layout here, so binding stays null until init runs; onResume checks for that.
        binding = (CustomTagInfoLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_personal_tag_info);
        IntentFilter statusBarIntentFilter = new IntentFilter();
        statusBarIntentFilter.addAction("DATA_CHANGE");
        // Registered on the application context, so onDestroy must unregister from that same
        // context or the receiver outlives the activity.
        getApplicationContext().registerReceiver(PersonalTagInfoReceiver, statusBarIntentFilter);

        if (getIntent() != null) {
            dataList = getIntent().getParcelableArrayListExtra("dataList");
            position = getIntent().getIntExtra("position", 0);
            // The list entry supplies only the student ID; the displayed record comes from the
            // Singleton map, and a missing ID yields null, which setData ignores.
            data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
        }
        try {
            setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.topInfo.movePrev(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first entry; e.g. at position 0 a prev click changes nothing.
                if (position != 0) {
                    position = position - 1;
                    data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
                    try {
                        setData(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        binding.topInfo.moveNext(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three students, position 2 equals size - 1, so next does nothing.
                if (position != dataList.size() - 1) {
                    position = position + 1;
                    data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
                    setData(data);
                }
            }
        });

        binding.btnNext.setOnClickListener(this::onClick);
        binding.tvName.setOnClickListener(this::onClick);
        binding.tvBirth.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View view) {
        DialogFragment popup;
        FragmentTransaction transaction;
        Class cls;

        // While offline every click handled here, including back, only writes a log line.
        if (NetworkUtils.isNoNetwork()) {
            Log.d("", "네트워크 연결 오류");
        } else {
            switch (view.getId()) {
                case R.id.PersonalTagInfoIconBack:
                    finish();
                    break;
                case R.id.PersonalTagInfoBtnRegister:
                    // Registration opens directly only when both card fields hold the literal text
                    // "null"; any other value, including a Java null, shows the confirmation popup
                    // for the student ID first.
                    if ((data.getCard1() == null || !data.getCard1().equals("null")) || (data.getCard2() == null || !data.getCard2().equals("null"))) {
                        popup = PopupRegisterCardCheckFragment.newInstance("CARD", data.getStudentID());
                        transaction = getSupportFragmentManager().beginTransaction();
                        cls = PopupRegisterBeaconCheckFragment.class;
                        popup.show(transaction, cls.getName());
                    } else {
                        createNfcRegisterActivity();
                    }

                    break;
                case R.id.PersonalTagInfoBtnUnRegister:
                    // A card counts as absent when it is null, the text "null", or empty; only
                    // when both are absent is a message dialog shown instead of the unregister
                    // popup, which receives the whole record.
                    if ((data.getCard1() == null || data.getCard1().equals("null") || data.getCard1().equals("") || data.getCard1().length() == 0)
                            && (data.getCard2() == null || data.getCard2().equals("null") || data.getCard2().equals("") || data.getCard2().length() == 0)) {
                        new DefaultCheckDialog(KidsStoryApplication.getAppContext(), "해지할 태그가 없습니다").show();
                    } else {
                        popup = PopupUnregisterTagCheckFragment.newInstance("ALL", data);
                        transaction = getSupportFragmentManager().beginTransaction();
                        cls = PopupUnregisterTagCheckFragment.class;
                        popup.show(transaction, cls.getName());
                    }
                    break;

            }
        }
    }

    /**
     * A null argument returns early, leaving the previous student and all views unchanged.
     */
    public void setData(BaseDataType tmp) {
        if (tmp == null) {
            return;
        }

        data = tmp;
        binding.topInfo.setName(data == null || data.getStudentName() == null ? "" : data.getStudentName());
        binding.topInfo.setBirth(data == null || data.getStudentBirth() == null || data.getStudentBirth().contains("null") ? "" : data.getStudentBirth());
        if (data != null && data.getStudentAge() != null) {
            binding.topInfo.setAgeClass(data.getStudentAge(), data.getStudentClass());
        }

        // With a one-item list position 0 takes the first branch, so next looks enabled even
        // though the next-click guard blocks moving; e.g. size 3, position 1 enables both arrows.
        if (position == 0) {
            binding.topInfo.prevDisable();
            binding.topInfo.nextEnable();
        } else if (position == dataList.size() - 1) {
            binding.topInfo.prevEnable();
            binding.topInfo.nextDisable();
        } else {
            binding.topInfo.prevEnable();
            binding.topInfo.nextEnable();
        }

        try {
            // the unregister button is only enabled while at least one card is registered
            if (((data.getCard1() == null || data.getCard1().equals("null") || data.getCard1().isEmpty() || data.getCard1() == null) ? false : true)
                    || ((data.getCard2() == null || data.getCard2().equals("null") || data.getCard2().isEmpty() || data.getCard2() == null) ? false : true)) {
                binding.tvBirth.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_tag_button));
                binding.tvBirth.setEnabled(true);
            } else {
                binding.tvBirth.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_tag_button_disable));
                binding.tvBirth.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the literal text "null" is replaced by the placeholder; a real null card value is
        // passed through to setCardID as is.
        if (data != null && data.getCard1() != null && data.getCard1().equals("null")) {
            binding.bottomInfo.setCardID("없음");
        } else {
            binding.bottomInfo.setCardID(data.getCard1());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Moves focus away from btnNext to tvAgeClass each time the screen resumes.
        if (binding != null) {
            binding.btnNext.setFocusable(false);
            binding.tvAgeClass.setFocusable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in init; it must run before super.onDestroy finishes the
        // teardown.
        getApplicationContext().unregisterReceiver(PersonalTagInfoReceiver);
        super.onDestroy();
    }
}
