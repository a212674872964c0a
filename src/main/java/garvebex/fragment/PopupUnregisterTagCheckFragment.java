/*
 * Asks for confirmation, then removes a student's card key, beacon key or both from the matching
 * Person record and sends the change to the server. onCreateView reads the "data" and "state"
 * arguments set by newInstance and wires up the buttons. Pressing OK edits the Person and saves it
 * through PersonManager. That save's callback then either calls PersonSyncManager.updatePerson or
 * reports a failure when SET_UPDATE_PERSON is set. After a sync, the Singleton caches and the
 * passed data object are updated, a completion popup and a "DATA_CHANGE" broadcast follow, and the
 * dialog closes. The unregistering flag, shared by the OK and Cancel paths, stops Cancel from
 * closing the dialog while this chain runs.
 */
package garvebex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ids.BaseTask;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupUnregisterTagCheckBindingBase;
import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

import java.util.ArrayList;
import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.util.TimeUtil;

public class PopupUnregisterTagCheckFragment extends DialogFragment implements View.OnClickListener {

    private PopupUnregisterTagCheckBindingBase binding;

    /**
     * Set only from the arguments in onCreateView, and onClick uses it without a null check, so
     * the dialog must be created through newInstance.
     */
    private BaseDataType data;
    /**
     * On the Person, "ALL" removes both keys, "BEACON" removes card1 and any other value removes
     * card2. In the sync callback, "CARD" clears only card2, "BEACON" only card1, and any other
     * value, "ALL" included, clears both.
     */
    private String state;
    /**
     * Set true before the save starts and reset only when the sync callback finishes or the
     * failure branch runs.
     */
    private boolean unregistering = false;

    public PopupUnregisterTagCheckFragment() {

    }

    /**
     * The state and data go into the fragment arguments, so they are read back in onCreateView
     * rather than held in fields set here.
     */
    public static PopupUnregisterTagCheckFragment newInstance(String state, BaseDataType data) {
        PopupUnregisterTagCheckFragment fragment = new PopupUnregisterTagCheckFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick (View v){
        switch (v.getId()){
            case R.id.PopupUnRegisterTagCheckBtnOk:
                // Without a student ID, a fetched Person or card info, the click does nothing and
                // the dialog stays open.
                if(data.getStudentID() != null){
                    Person person = Person.fetchByPersonId(data.getStudentID());
                    if (person != null && person.getKizCardInfo() != null) {
                        unregistering = true;
                        if (!"ALL".equals(state)) { // 비콘(card1)이나 카드(card2) 하나만 해지한다
                            person.getKizCardInfo().realmGet$mKeys().remove("BEACON".equals(state) ? data.getCard1() : data.getCard2());
                        }
                        // Card info is dropped entirely for "ALL", or when removing a single key
                        // left the list empty. For example, a Person holding only a beacon key
                        // with state "BEACON" ends with null card info.
                        if ("ALL".equals(state) || person.getKizCardInfo().realmGet$mKeys().isEmpty()) {
                            person.setKizCardInfo(null);
                        }
                        person.setUpdatedAt(new Date());
                        person.setUpdated(false);
                        // The server sync runs only inside this task's callback, so it always
                        // follows the local save.
                        PersonManager.getInstance().setPerson(person, false, false, new BaseTask() {
                            @Override
                            public Void call() {

                                ArrayList<Person> persons = new ArrayList<>();
                                persons.add(person);

                                // When SET_UPDATE_PERSON is true, the server call is skipped and
                                // the user is asked to retry; the local edit made above stays
                                // saved.
                                if(!PersonSyncManager.SET_UPDATE_PERSON) {
                                    // The activity is captured before the server call so the
                                    // broadcast at the end does not depend on the fragment still
                                    // being attached.
                                    Activity mActivity = getActivity();
                                    PersonSyncManager.getInstance().updatePerson(persons, new BaseTask() {
                                        @Override
                                        public Void call() {
                                            try {
                                                Log.d("", "카드 해지 완료.[" + data.getCard1() + "/" + data.getCard2() + "]");
                                                if (!"CARD".equals(state)) {
                                                    // The old key is removed from the device cache
                                                    // before the field is overwritten; reversed, the
                                                    // remove would look up "null" instead.
                                                    Singleton.getInstance().getAllDeviceData().remove(data.getCard1());
                                                    data.setCard1("null");
                                                }
                                                if (!"BEACON".equals(state)) {
                                                    Singleton.getInstance().getAllDeviceData().remove(data.getCard2());
                                                    data.setCard2("null");
                                                }
                                                data.setUpdateAt(TimeUtil.getUtcTimeString(new Date().getTime()));

                                                // Stores the edited data back into the student cache
                                                // under its ID.
                                                Singleton.getInstance().putAllStudentData(data.getStudentID(), data);
                                                // The fragment manager is null once the fragment is
                                                // detached, and then the completion popup is
                                                // skipped.
                                                if (getFragmentManager() != null) {
                                                    PopupUnregisterCompleteFragment fragment = PopupUnregisterCompleteFragment.newInstance();
                                                    fragment.show(getFragmentManager().beginTransaction(), PopupUnregisterCompleteFragment.class.getName());
                                                }
                                            } catch(Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Kept in its own try, so an exception in the cache
                                            // update still lets the broadcast, flag reset and
                                            // dismiss run.
                                            try {
                                                mActivity.sendBroadcast(new Intent("DATA_CHANGE"));
                                            } catch(Exception e) {
                                                e.printStackTrace();
                                            }
                                            unregistering = false;
                                            dismiss();
                                            return null;
                                        }
                                    });
                                }
                                else{
                                    Log.d("", "카드 해지 완료 실패. 서버 연동 오류.[" + data.getCard1() + "/" + data.getCard2() + "]");
                                    // The flag is reset without dismissing, so the dialog stays
                                    // open and OK can be pressed again.
                                    new DefaultCheckDialog(getActivity(), "카드 해지가 실패했습니다.\n다시 해지해 주세요.").show();
                                    unregistering = false;
                                }
                                return null;
                            }
                        });
                    }
                }
                break;
            case R.id.PopupUnRegisterTagCheckBtnCancel:
                if (unregistering) {
                    Log.d("", "카드 해지 작업 완료가 안되었음");
                    new DefaultCheckDialog(getActivity(), "카드 해지 완료 중입니다.\n기다려 주세요.").show();
                }
                else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupUnregisterTagCheckBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_popup_unregister_tag_check, container, false);
        // With no arguments, data stays null and the name line below throws.
        if(getArguments() != null) {
            data = getArguments().getParcelable("data");
            state = getArguments().getString("state");
        }
        //다이얼로그 모양 설정
        Dialog dialog=getDialog();
        // The window background is made transparent, and touches outside the dialog do not close
        // it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        binding.PopupUnRegisterTagCheckBtnOk.setOnClickListener(this);
        binding.PopupUnRegisterTagCheckBtnCancel.setOnClickListener(this);

        // Puts the student name on its own line in front of the layout's existing text.
        String tmp = binding.PopupUnregisterTagCheckInfo.getText().toString();
        tmp = data.getStudentName() + "\n" + tmp;
        binding.PopupUnregisterTagCheckInfo.setText(tmp);

        binding.PopupUnRegisterTagCheckBtnOk.setFocusable(false);
        binding.PopupUnregisterTagCheckInfo.setFocusable(true);

        return binding.getRoot();
    }
}
