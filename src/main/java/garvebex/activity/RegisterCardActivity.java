/*
 * Lets an operator step through a list of student records and attach a scanned card ID to the
 * record on screen. The list and start index arrive as intent extras, and each shown record is
 * re-read from the Singleton student map by student ID. A scan enters through scanAndFire, which
 * calls setRegCard, which calls regCardId; that method asks KizCardInfoManager about the card,
 * updates the student's Person, pushes it through PersonSyncManager and PersonManager, and reports
 * a result string. The result is handled back on the UI thread. While that chain runs, bComplete
 * is false, which blocks navigation and the back icon.
 */
package garvebex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import common.base.app.activity.BaseActivity;
import app.ids.BaseTask;
import androidx.core.content.ContextCompat;
import io.android.kidsstory.R;
import io.android.kidsstory.databinding.RegisterNfcBinding;
import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.fragment.DefaultCheckDialog;
import garvebex.model.KizCardInfo;
import garvebex.model.KizCardInfoManager;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterCardActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = RegisterCardActivity.class.getSimpleName();

    private RegisterNfcBinding binding;
    /**
     * Record currently shown and edited; init and the prev/next handlers always take it from the
     * Singleton map for the student at position, not from the parcelled list entry.
     */
    private BaseDataType data;
    /**
     * Parcelled list from the intent; only its student IDs are read, to look records up in the
     * Singleton map, and its size bounds position.
     */
    private ArrayList<BaseDataType> dataList;
    /**
     * Index into dataList of the shown record; the prev/next handlers keep it between 0 and size
     * minus one.
     */
    private int position;

    /**
     * False from the moment scanAndFire starts a registration until its result callback finishes
     * on the UI thread; while false, prev, next and the back icon do nothing.
     */
    boolean bComplete = true;
    /**
     * Characters typed by a keyboard-style reader, collected by onKeyDown until ten have arrived.
     */
    public String keyString = "";
    /**
     * Wraps the collected string in a Message with what 7 and the string under bundle key data,
     * and hands it to the inherited refreshUI; clearing keyString is left to the caller.
     */
    private void checkKeyString() {
        String barcode = keyString;

        Message message = new Message();
        Bundle bundle = new Bundle();

        bundle.putString("data", barcode);
        message.what = 7;
        message.setData(bundle);
        refreshUI(message);
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application context, start
     * this screen.
     */
    public static void createInstance(Context context, ArrayList<BaseDataType> list, int index) {
        Intent i = new Intent(context, RegisterCardActivity.class);
        i.putParcelableArrayListExtra("dataList", list);
        i.putExtra("position", index);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(i);
    }

    /**
     * Prints only at ERROR level or above: Log.VERBOSE is 2 and Log.ERROR is 6, so a DEBUG call
     * (3) passes the first check and returns at the second. As a result, every log(Log.DEBUG, ...)
     * call in this class prints nothing, while direct Log.i and Log.d calls are not filtered.
     */
    static void log(int nLevel, String msg) {
        if (nLevel < Log.VERBOSE) return;
        if (nLevel < Log.ERROR) return;
        Log.println(nLevel, TAG, msg);
    }

    /**
     * Fills the name, birth, age/class and card views from the record, then sets the prev/next
     * buttons from position.
     */
    private void setData(BaseDataType data) {
        this.data = data;

        binding.topInfo.setName(data.getStudentName());

        String birth = "";
        birth = this.data.getStudentBirth();
        // A missing birth value, or any text containing null, is shown as empty.
        if (birth == null) {
            birth = "";
        } else {
            if (birth.contains("null")) {
                birth = "";
            }
        }
        binding.topInfo.setBirth(birth);

        binding.topInfo.setAgeClass(this.data.getStudentAge(), data.getStudentClass());

        // The detect view gets an empty string when card1 is null, while the bottom view gets
        // card1 unchanged.
        binding.detectInfo.setNfcID(Util.checkNullReturnEmpty(this.data.getCard1()));
        binding.bottomInfo.setCardID(this.data.getCard1());

        // Button states: at index 0, prev is off and next is on; at the last index, prev is on and
        // next is off, because the early return skips nextEnable; otherwise both are on.
        if (position == 0) {
            binding.topInfo.prevDisable();
        } else if (position == dataList.size() - 1) {
            binding.topInfo.prevEnable();
            binding.topInfo.nextDisable();
            return;
        } else {
            binding.topInfo.prevEnable();
        }
        binding.topInfo.nextEnable();
    }

    /**
     * Writes the ID from the detect view into the record and the Singleton map before any check. A
     * later failure therefore leaves the new ID there until the scanAndFire callback restores the
     * previous card1. The method then validates the ID and the Person, and hands off to regCardId,
     * which completes the callback.
     */
    private void setRegCard(final BaseTask callback) {
        data.setCard1(binding.detectInfo.getNfcID());
        data.setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
        Singleton.getInstance().putAllStudentData(data.getStudentID(), data);
        String nfc = binding.detectInfo.getNfcID();
        Log.i(TAG, " person 데이타 nfc 등록 후 업데이트 로직. nfc : [" + nfc + "]");

        try {
            // An empty or null ID ends here with result error; the callback is null-checked at
            // each exit.
            if (nfc == null || nfc.equals("")) {
                if (callback != null) {
                    callback.result = "error";
                    callback.call();
                }
                return;
            }
            // Only spaces are removed, so 04 A1 B2 becomes 04A1B2; regCardId compares the server's
            // keys against this stripped form.
            nfc = nfc.replace(" ", "").trim();

            // Requires a local Person for the student ID; without one the result is no_person and
            // no lookup is made.
            if(data.getStudentID() == null || Person.fetchByPersonId(data.getStudentID()) == null) {
                if (callback != null) {
                    callback.result = "no_person";
                    callback.call();
                }
                return;
            }

            log(Log.DEBUG, "위의 API 호출해서 kizCardId 를 얻어와야 함. 그런후에 card 값을 등록하는 과정을 진행해야 한다.");
            regCardId(nfc, callback);

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.result = "error";
                callback.call();
            }
        }
    }

    /**
     * Forwards a lookup straight to KizCardInfoManager with the caller's task; no record is
     * changed.
     */
    public void checkRegCard(String nfc, BaseTask callback) {
        KizCardInfoManager.getInstance().getKizCardInfo(nfc, callback);
    }

    /**
     * Sets the bound layout, reads the list and start index from the intent (position defaults to
     * 0), shows the record, and wires navigation and back.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_card);


        if (getIntent() != null) {
            dataList = getIntent().getParcelableArrayListExtra("dataList");
            position = getIntent().getIntExtra("position", 0);
            // Because the shown record is the map's entry, changes made through data are seen by
            // other code using that map.
            data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
        }
        setData(data);

        binding.topInfo.movePrev(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bComplete == false) {
                    return;
                }
                // The shown card IDs and the state icon are reset before switching, so nothing
                // from the previous student stays on screen.
                if (position != 0) {
                    binding.detectInfo.setNfcID("");
                    binding.bottomInfo.setCardID("");
                    binding.stateIcon.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_rfid_search_ready));
                    position--;
                    data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
                    setData(data);
                }
            }
        });

        binding.topInfo.moveNext(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bComplete == false) {
                    return;
                }
                // Same steps as prev, guarded against stepping past the last index.
                if (position != dataList.size() - 1) {
                    binding.detectInfo.setNfcID("");
                    binding.bottomInfo.setCardID("");
                    binding.stateIcon.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_rfid_search_ready));
                    position++;
                    data = Singleton.getInstance().getAllStudentData().get(dataList.get(position).getStudentID());
                    setData(data);
                }
            }
        });

        // Only the back icon goes through this activity's onClick; prev and next have their own
        // listeners.
        binding.iconBack.setOnClickListener(RegisterCardActivity.this);

        // 전체버튼 포커스 동작하지 않게
        binding.iconBack.setFocusable(false);
        // 바코드버튼 포커스를 포그라운드 시킨다.
        // 바코드버튼을 선택하고 바코테길을 입력할 수 있게 한다.
        binding.titleText.setFocusable(true);
    }

    /**
     * Back finishes the screen unless a registration is still running.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.RegisterNfcIconBack:
                if(bComplete == false) return;

                finish();
                break;
        }
    }

    /**
     * The layout set here is set again by init through DataBindingUtil, which is what provides
     * binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_card);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Typed characters build up in keyString. Reaching ten sends the string at once and clears it,
     * so a following Enter finds an empty buffer and sends nothing again. Enter sends only when
     * exactly ten characters are held, and it always clears the buffer: a short read such as ab123
     * followed by Enter is dropped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 키패드의 엔터 눌렀을 때 처리. 66: 엔터, 7~16, 29~54: 숫자와 영문자
        // 10글자이면, 10 고정길이로 처리

        if ((keyCode >= 7 && keyCode <= 16) || (keyCode >= 29 && keyCode <= 54)) {
            char typedChar = (char) event.getUnicodeChar();
            String typedString = Character.toString(typedChar);
            typedString = typedString.toLowerCase();

            keyString = keyString + typedString;

            if (keyString != null && keyString.length() == 10) {
                checkKeyString();
                keyString = "";
            }

            // Character keys still reach the default handling; Enter and all other keys return
            // false without calling super.
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyString != null && keyString.length() == 10) {
                checkKeyString();
            }
            keyString = "";
            return false;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Repeats init's focus settings on each resume; binding is null only before init has run.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (binding != null) {

            // 전체버튼 포커스 동작하지 않게
            binding.iconBack.setFocusable(false);

            // 바코드버튼 포커스를 포그라운드 시킨다.
            binding.titleText.setFocusable(true);
        }
    }

    /**
     * Looks up the scanned ID and maps the answer to a result on callback. The string answers
     * no_card, no_kizCardId and already_reg_card are passed on, with no_card renamed to
     * no_garvebex_card. A JSONObject answer needs a non-empty kizCardId and a keys array
     * containing the scanned ID. In that case the Person gets those keys, is synced and stored,
     * and DATA_CHANGE is broadcast before complete_reg; anything else gives no_garvebex_card.
     */
    public void regCardId(String nfcScanCardId, final BaseTask callback) {
        // Captured before the lookup, so the Person updated is the one for the record that was
        // scanned.
        final String personId = data.getStudentID();

        log(Log.DEBUG, "regCardId:personId:" + personId);

        KizCardInfoManager.getInstance().getKizCardInfo(nfcScanCardId, new BaseTask() {
            @Override
            public Void call() {
                try {
                    // result is the field that KizCardInfoManager sets before invoking call;
                    // string answers are checked first.
                    if (result != null && result.toString().equals("no_card")) {
                        log(Log.DEBUG, "등록된 카드 번호가 아님. Bloomcard 에서 발급한 카드가 아닙니다.ID:" + nfcScanCardId);
                        if (callback != null) {
                            callback.result = "no_garvebex_card";
                            callback.call();
                        }
                        return null;
                    } else if (result != null && result.toString().equals("no_kizCardId")) {
                        log(Log.DEBUG, "no_kizCardId:" + nfcScanCardId);
                        if (callback != null) {
                            callback.result = "no_kizCardId";
                            callback.call();
                        }
                        return null;
                    } else if (result != null && result.toString().equals("already_reg_card")) { // 이미 등록된 카드 일때는 서버 연동 안해도 됨.
                        log(Log.DEBUG, "already_reg_card:" + nfcScanCardId);
                        if (callback != null) {
                            callback.result = "already_reg_card";
                            callback.call();
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // A result that is not a JSONObject, including null, leaves the ID and key list
                // empty and ends at the no_garvebex_card check below.
                JSONObject jsonObject = result instanceof JSONObject ? (JSONObject) result : null;
                List<String> key_schs = new ArrayList<String>();
                String kizCardId = "";
                String owner = "";
                if (jsonObject != null) {
                    try {
                        // keys is read before kizCardId; if either read throws, the exception is
                        // printed and the empty value left behind is caught by the check after
                        // this block.
                        JSONArray keysJson = jsonObject.getJSONArray("keys");
                        for (int i = 0; i < keysJson.length(); i++) {
                            key_schs.add(keysJson.get(i).toString());
                        }
                        kizCardId = jsonObject.get("kizCardId").toString();

                        if (kizCardId == null || kizCardId.equals("")) {
                            log(Log.DEBUG, "kizCardId가 null 임 :" + kizCardId);
                            if (callback != null) {
                                callback.result = "no_kizCardId";
                                callback.call();
                            }
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // owner is optional; a missing field leaves it empty.
                    try {
                        owner = jsonObject.get("owner").toString();
                    } catch (Exception e) {

                    }
                }
                // Example: an answer with kizCardId K1 and an empty keys array stops here with
                // no_garvebex_card.
                if (kizCardId == null || kizCardId.equals("") || key_schs.size() <= 0) {
                    log(Log.DEBUG, "등록된 카드 번호가 아님. Bloomcard 에서 발급한 카드가 아닙니다." + "ID:" + nfcScanCardId);
                    if (callback != null) {
                        callback.result = "no_garvebex_card";
                        callback.call();
                    }
                    return null;
                }

                // The match is exact and case-sensitive: keys holding 04a1b2 do not match a scan
                // of 04A1B2, and the loop ends at no_garvebex_card.
                for (String key : key_schs) {
                    log(Log.DEBUG, "key:" + key);
                    if (key.equals(nfcScanCardId)) {

                        Person person = null;
                        if (personId != null) {
                            person = Person.fetchByPersonId(personId);
                            if (person == null) {
                                log(Log.DEBUG, "카드 ID는 있는데 person 정보가 없다.");
                                if (callback != null) {
                                    callback.result = "no_person";
                                    callback.call();
                                }
                                return null;
                            }
                        }

                        // Without stored card info, a new KizCardInfo is built; otherwise the
                        // existing key list is cleared and refilled. Either way the Person ends
                        // with exactly the server's keys, not a merge.
                        if (person.getKizCardInfo() == null || person.getKizCardInfo().realmGet$mKeys() == null) {
                            KizCardInfo kizCardInfo = new KizCardInfo();
                            kizCardInfo.realmSet$mKeys(new RealmList<String>());
                            for (String s : key_schs) {
                                kizCardInfo.realmGet$mKeys().add(s);
                            }
                            kizCardInfo.setUpdatedAt(new Date());
                            kizCardInfo.realmSet$mKizCardId(kizCardId);
                            person.setKizCardInfo(kizCardInfo);
                        } else {
                            person.getKizCardInfo().realmGet$mKeys().clear();

                            for (String s : key_schs) {
                                person.getKizCardInfo().realmGet$mKeys().add(s);
                            }

                            person.getKizCardInfo().realmSet$mKizCardId(kizCardId);
                        }

                        // 카드가 등록된 경우 기존 오너값이 있으면 그대로 가져감.
                        if (owner == null || owner.equals("") || owner.equals("null")) {

                            log(Log.DEBUG, "owner 할당은 서버에서 해줌. 앱에서는 할 필요 없고 할 수도 없음.");
                        } else {
                            person.getKizCardInfo().realmSet$mOwner(owner);
                        }

                        person.getKizCardInfo().realmSet$mKizCardId(kizCardId);
                        // The timestamp and updated flag are set before the Person is handed to
                        // PersonSyncManager.
                        person.setUpdatedAt(new Date());
                        person.setUpdated(false);

                        final ArrayList<Person> personList = new ArrayList<Person>();
                        personList.add(person);

                        // The sync runs only while PersonSyncManager.SET_UPDATE_PERSON is false.
                        // When it is true, nothing is sent, DATA_CHANGE is still broadcast, and
                        // the result is nok, which scanAndFire treats as failure.
                        if (PersonSyncManager.SET_UPDATE_PERSON == false) {

                            // Nested chain: updatePerson, then PersonManager.setPerson with both
                            // flags false in its callback, then the broadcast and complete_reg in
                            // that callback.
                            PersonSyncManager.getInstance().updatePerson(personList, new BaseTask() {
                                @Override
                                public Void call() {
                                    try {
                                        Log.d("", "카드 등록 서버 연동 완료.[" + data.getCard1() + "/" + data.getCard2() + "]");
                                        PersonManager.getInstance().setPerson(personList.get(0), false, false, new BaseTask() {
                                            @Override
                                            public Void call() {
                                                log(Log.DEBUG, "nfc 등록 완료.[" + nfcScanCardId + "]");
                                                sendBroadcast(new Intent("DATA_CHANGE"));
                                                if (callback != null) {
                                                    callback.result = "complete_reg";
                                                    callback.call();
                                                }
                                                return null;
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }
                            });

                        } else {
                            Log.d("", "카드 등록 완료 실패. 서버 연동 오류.[" + data.getCard1() + "/" + data.getCard2() + "]");
                            sendBroadcast(new Intent("DATA_CHANGE"));
                            if (callback != null) {
                                callback.result = "nok";
                                callback.call();
                            }
                            return null;
                        }
                        return null;
                    }
                }

                // Reached when the JSON was usable but no key equals the scanned ID.
                if (callback != null) {
                    callback.result = "no_garvebex_card";
                    callback.call();
                }
                return null;
            }
        });
    }

    /**
     * Refuses an ID already in the Singleton device map, with the WRONG sound. It also refuses
     * when both card slots hold values, or when the screen already shows an ID. Otherwise it shows
     * the ID, sets bComplete false and starts setRegCard.
     */
    public void scanAndFire(String ID) {
        if (Singleton.getInstance().getAllDeviceData().containsKey(ID)) {
            log(Log.DEBUG, "[이지훈]이미 등록된 카드입니다.");
            Util.soundPlay(getApplicationContext(), "WRONG");
        } else if (data.getCard1() != null && !data.getCard1().equals("null") && data.getCard2() != null && !data.getCard2().equals("null")) {
            new DefaultCheckDialog(this, "이미 카드가 등록 되어 있습니다\n" +
                    " 해지 후 다시 시작해주세요").show();
        } else {
            if (binding.detectInfo.getNfcID() != null && !binding.detectInfo.getNfcID().equals("")) {
                new DefaultCheckDialog(this, "등록된 카드를 먼저 해지해 주세요.").show();
            } else {
                binding.detectInfo.setNfcID(ID);
                binding.bottomInfo.setCardID(ID);
                // Locks navigation and back until the finally block below unlocks them.
                bComplete = false;
                // Kept so a failed registration can put back the card1 that setRegCard overwrote.
                final String prevCard1 = data.getCard1();
                setRegCard(new BaseTask() {
                    @Override
                    public Void call() {
                        log(Log.DEBUG, "result:" + result);
                        // All view and record changes are posted with runOnUiThread, whichever
                        // thread the chain finishes on.
                        runOnUiThread(new Runnable() {
                            public void run() {
                        try {
                            // Only complete_reg counts as success; error, no_person,
                            // no_garvebex_card, no_kizCardId, already_reg_card and nok all take
                            // the failure branch.
                            if (result.equals("complete_reg")) {
                                binding.stateIcon.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_rfid_search_complete));

                                binding.detectInfo.setNfcID(ID);

                                Util.soundPlay(getApplicationContext(), "REGISTER");
                                try {
                                    data.setCard1(binding.detectInfo.getNfcID());
                                    data.setUpdateAt(TimeUtil.getUtcTimeString((new Date()).getTime()));
                                    Singleton.getInstance().putAllStudentData(data.getStudentID(), data);
                                    // Re-reading the map entry and redrawing also refreshes the
                                    // navigation buttons.
                                    data = Singleton.getInstance().getAllStudentData().get(data.getStudentID());
                                    setData(data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(RegisterCardActivity.this, "카드 등록이 실패했습니다.", Toast.LENGTH_SHORT).show();

                                binding.stateIcon.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_kiz_register_rfid_search_ready));

                                Util.soundPlay(getApplicationContext(), "REGISTER");

                                binding.detectInfo.setNfcID("");
                                binding.bottomInfo.setCardID("");
                                data.setCard1(prevCard1);
                                // Removing the ID from the device map keeps the check at the top
                                // of this method from rejecting the same card on the next scan.
                                Singleton.getInstance().getAllDeviceData().remove(ID);
                                Singleton.getInstance().putAllStudentData(data.getStudentID(), data);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            // Runs after either branch or an exception, so the screen unlocks once
                            // any result arrives.
                            bComplete = true;
                        }
                            }
                        });

                        return null;
                    }
                });

            }
        }
    }
}
