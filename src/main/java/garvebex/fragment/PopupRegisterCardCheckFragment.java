/*
 * Confirmation dialog that, when confirmed in "CARD" mode, unregisters a student's card. It clears
 * the card info on the matching Person, saves it through PersonManager, and from that save's task
 * passes it to PersonSyncManager.updatePerson. On success it removes the card keys from the
 * Singleton device map and marks the student's BaseDataType card fields with the string "null".
 * The student record is looked up in onCreateView from the StudentID argument set by newInstance.
 * mUnregisterFlag stays set while the save and sync tasks are pending, and blocks Cancel until
 * they finish.
 */
package garvebex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.ids.BaseTask;

import io.android.kidsstory.R;
import io.android.kidsstory.databinding.PopupRegisterNfcBinding;
import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

import java.util.ArrayList;
import java.util.Date;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.PersonalTagInfoActivity;
import garvebex.util.TimeUtil;

public class PopupRegisterCardCheckFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = PopupRegisterCardCheckFragment.class.getSimpleName();
    /**
     * Prints only when the level is at least Log.ERROR, because both comparisons must hold and
     * ERROR is above VERBOSE; the Log.DEBUG call in onClick therefore prints nothing.
     */
    static void log(int log, String msg){
        if (log >= Log.VERBOSE && log >= Log.ERROR) {
            Log.println(log, TAG, msg);
        }
    }

    private PopupRegisterNfcBinding binding;

    /**
     * Student record read from the Singleton in onCreateView; onClick reads its ID and card fields
     * when OK is tapped, so it must be set by then.
     */
    private BaseDataType data;
    /**
     * The unregister path runs only for "CARD"; any other value just logs and broadcasts.
     */
    private String type;
    /**
     * True from the moment the Person is changed until the sync task or the failure branch resets
     * it; while true, Cancel shows a wait notice instead of closing.
     */
    private boolean mUnregisterFlag = false;

    /**
     * onCreateView reads the arguments back under the same "StudentID" and "type" keys, so the
     * strings must match.
     */
    public static PopupRegisterCardCheckFragment newInstance (String type,String Id){
        PopupRegisterCardCheckFragment fragment = new PopupRegisterCardCheckFragment();
        Bundle bundle = new Bundle();

        bundle.putString("StudentID",Id);
        bundle.putString("type",type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.PopupRegisterNfcCheckBtnCancel:
                // Returning here skips the dismiss at the end, so the dialog stays open while the
                // unregister is pending.
                if(mUnregisterFlag == true) {
                    Log.d("","카드 해지 작업 완료가 안되었음");
                    DefaultCheckDialog noti = new DefaultCheckDialog(getActivity(),"카드 해지 완료 중입니다.\n기다려 주세요.");
                    noti.show();
                    return;
                }
                break;
            case R.id.PopupRegisterNfcCheckBtnOk:
                if(type.equals("CARD")){
                    // Nothing is unregistered unless the student ID is set, a matching Person
                    // exists and it still holds card info.
                    if ( data.getStudentID() != null ) {
                        io.android.textory.model.person.Person person = io.android.textory.model.person.Person.fetchByPersonId(data.getStudentID());
                        if ( person != null
                                && person.getKizCardInfo() != null ) {
                            // Set before the save starts, so a Cancel tap during the save or the
                            // sync is blocked.
                            mUnregisterFlag = true;
                            person.setKizCardInfo(null);
                            person.setUpdatedAt(new Date());
                            person.setUpdated(false);
                            final Activity mActivity = getActivity();
                            // setPerson is called with both flags false and is given this task;
                            // the sync only starts inside the task, so the local save comes first.
                            PersonManager.getInstance().setPerson(person, false, false, new BaseTask() {
                                @Override
                                public Void call() {
                                    ArrayList<io.android.textory.model.person.Person> personList = new ArrayList<>();
                                    personList.add(person);
                                    // When SET_UPDATE_PERSON is true the sync is not attempted;
                                    // the else branch shows a failure notice and releases the
                                    // flag.
                                    if (PersonSyncManager.SET_UPDATE_PERSON == false) {
                                        PersonSyncManager.getInstance().updatePerson(personList, new BaseTask() {
                                            @Override
                                            public Void call() {
                                                try {
                                                    Log.d("","카드 해지 완료.[" + data.getCard1() + "/" + data.getCard2() + "]");

                                                    // Both keys are removed before the fields are
                                                    // overwritten, because the removal uses the current
                                                    // card values as map keys.
                                                    Singleton.getInstance().getAllDeviceData().remove(data.getCard1());
                                                    Singleton.getInstance().getAllDeviceData().remove(data.getCard2());

                                                    // The literal string "null" marks an empty slot;
                                                    // PopupRegisterTagFragment compares against it to
                                                    // decide whether a card or beacon is registered.
                                                    data.setCard1("null");
                                                    data.setCard2("null");
                                                    data.setUpdateAt(TimeUtil.getUtcTimeString(new Date().getTime()));

                                                    Singleton.getInstance().putAllStudentData(data.getStudentID(), data);

                                                    // getFragmentManager returns null once the fragment
                                                    // is detached, in which case the completion popup is
                                                    // skipped.
                                                    if (getFragmentManager() != null) {
                                                        PopupUnregisterCompleteFragment popupUnregisterCompleteFragment = PopupUnregisterCompleteFragment.newInstance();
                                                        popupUnregisterCompleteFragment.show(getFragmentManager().beginTransaction(), PopupUnregisterCompleteFragment.class.getName());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    // Uses the Activity captured before the save rather
                                                    // than calling getActivity inside this task.
                                                    mActivity.sendBroadcast(new Intent("DATA_CHANGE"));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Cleared only after the data updates and the
                                                // broadcast, so Cancel stays blocked until this
                                                // point.
                                                mUnregisterFlag = false;

                                                PersonalTagInfoActivity activity;
                                                try {
                                                    // The cast throws unless the host is
                                                    // PersonalTagInfoActivity; the exception is caught
                                                    // and the register screen is not opened.
                                                    activity = (PersonalTagInfoActivity) getActivity();
                                                    if( activity != null ) {
                                                        activity.createNfcRegisterActivity();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // On success the dialog closes only here; the OK
                                                // branch itself returns without dismissing.
                                                dismiss();

                                                return null;
                                            }
                                        });
                                    } else {
                                        Log.d("", "카드 해지 완료 실패. 서버 연동 오류.[" + data.getCard1() + "/" + data.getCard2() + "]");
                                        DefaultCheckDialog noti = new DefaultCheckDialog(getActivity(),"카드 해지가 실패했습니다.\n다시 해지해 주세요.");
                                        noti.show();

                                        // Releasing the flag lets the user cancel, or tap OK again
                                        // to retry.
                                        mUnregisterFlag = false;
                                    }
                                    return null;
                                }
                            });
                        }
                    }
                }else{
                    log(Log.DEBUG, PopupRegisterCardCheckFragment.class.getName() + " Error / this type not nfc");
                }
                // Runs as soon as the save is started, before any task, so listeners get
                // DATA_CHANGE now and again after a successful sync; the return keeps the dialog
                // open.
                getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                return;
            default:
                return;
        }

        // Reached only from Cancel when no unregister is pending.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PopupRegisterNfcBinding) androidx.databinding.DataBindingUtil.inflate(inflater,R.layout.fragment_popup_register_card_check,container,false);

        if(getArguments() != null){
            // The record comes from the Singleton's student map when the view is built; only its
            // ID travels in the bundle.
            data = Singleton.getInstance().getAllStudentData().get(getArguments().getString("StudentID"));
            type = getArguments().getString("type");
        }

        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // With a transparent window background only the inflated layout is visible, and touches
        // outside do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);

        binding.checkOkButton.setOnClickListener(this);
        binding.checkCancelButton.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the OK button is made unfocusable and the title focusable, so focus does
        // not rest on OK.
        if(binding != null) {
            binding.checkOkButton.setFocusable(false);
            binding.titleText.setFocusable(true);
        }
    }
}
