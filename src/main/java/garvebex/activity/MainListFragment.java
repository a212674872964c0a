/*
 * Runs the main attendance screen: it shows today's attendance and departure counts, a list of
 * recent attendance, Wi-Fi signal strength and the Bluetooth reader state. It also keeps local
 * attendance records flowing to the server. onCreateView inflates the layout and calls
 * initCreatedView. That call binds the views and registers mainReceiver in init(), then downloads
 * academy and class data, chains initData, starts the repeatHandler loop and registers
 * rssiReceiver. After that, broadcasts such as DATA_CHANGE and the BT_* actions drive most UI
 * updates, and the one-minute loop decides when to upload. The loop uses checkTimeGap,
 * lastHandlerTime and lastTouchTime. State is shared through static fields here and static flags
 * on KidsStoryApplication, so a recreated fragment inherits the mode, the dialog and the timing
 * values.
 */
package garvebex.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import d.a.a.telephony.PhoneStateTracker;
import d.a.a.telephony.ScreenStateMonitor;
import app.ids.BaseTask;
import app.ids.NetworkUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.network.GcmParser;
import io.android.kidsstory.services.BlueUHFScanService;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.PersonManager;
import io.android.textory.model.person.PersonSyncManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.Singleton;
import garvebex.adapter.AttendManagerRecNameAdapter;
import garvebex.fragment.DefaultCheckImageDialog;
import garvebex.model.AttendanceSyncManager;
import garvebex.model.KizAcademyManager;
import garvebex.model.KizAttendTotalCountManager;
import garvebex.model.KizAttendance;
import garvebex.model.KizAttendanceManager;
import garvebex.model.KizClassesManager;
import garvebex.model.KizCountManager;
import garvebex.util.TimeUtil;
import garvebex.util.ToastUtils;
import garvebex.util.Util;

import app.bluetooth.SharedState;

import ui.widget.toast.popup.core.ToastPopup;

/**
 * Implements View.OnClickListener so that every main button registered in init() is routed to the
 * single onClick switch.
 */
public class MainListFragment extends Fragment implements View.OnClickListener {

    public static final String EXTRA_RESOURCE_ID = "extra_resource_id";

    static final String TAG = MainListFragment.class.getSimpleName();
    /**
     * Static and shared by all instances of this fragment. It holds "STATE_ATTEND" or
     * "STATE_HOME". onClick flips it, init() reads it to restore the home layout, and mainReceiver
     * reads it to decide which pair of counts to refresh.
     */
    public static String ModeState = "STATE_ATTEND";
    /**
     * Carries only the repeating upload loop posted by repeatHandler; onDestroy clears it.
     */
    Handler mHandler = new Handler();
    /**
     * Kept separate from mHandler so that the DATA_SYNC branch can clear its own pending message
     * with removeCallbacksAndMessages(null) without cancelling the repeating upload loop.
     */
    Handler mGcmHandler = new Handler();
    /**
     * Request code passed to ActivityCompat.requestPermissions in init() when fine location is not
     * yet granted.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private boolean bShowLatestList = true;

    RecyclerView LatestAttendanceRec;
    TextView LatestAttendanceBar;
    ImageView show_hide_btn;
    ImageView close_list;

    View LatestAttendanceRec_ll;
    private AttendManagerRecNameAdapter attendManagerRecAdapter;
    /**
     * Flipped with XOR by both the close_list and show_hide_btn handlers, so it alternates on each
     * show or hide of the recent-attendance panel.
     */
    boolean bToggle = true;

    /**
     * 출력할 layout 의 resource id 를 저장한다.
     */
    int mResourceId = R.layout.fragment_main;

    /**
     * Time of the last user interaction, written by onClick, dimOff() and dimCheck(). dimCheck
     * compares it with a one-minute idle limit. It is static, so it survives fragment recreation.
     */
    private static Date lastTouchTime = null;
    /**
     * Start of the current upload interval. repeatHandler measures the elapsed gap from here
     * against checkTimeGap and resets it after an upload pass. refreshClick and updateTimeInterval
     * also reset it.
     */
    private static Date lastHandlerTime = null;
    /**
     * Set to true once initData reports back after the first class download. While it is false, a
     * BT_GET_SOFTWARE_VERSION broadcast reruns the class-download and initData chain.
     */
    private static boolean sInitCompleted = false;
    /**
     * Guards against starting a second upload pass while AttendanceDataUploadTask is running.
     * repeatHandler sets it, and the task's onPostExecute clears it.
     */
    private static boolean isDoing = false;

    ImageView MainIconAlarm;
    ImageView MainIconAlarmBadge;
    ToggleButton MainBtnOnOff;
    ImageView MainIconRefresh;
    TextView MainTvTitle;
    ImageView MainIconBtStatus;
    ImageView MainRssiPower;
    ImageView MainBtnMode;
    TextView MainBtnAttend;
    TextView MainBtnHome;
    TextView MainBtnNotAttend;
    TextView MainBtnNotHome;
    ImageView MainBtnClass;
    ImageView MainBtnManual;
    ImageView MainBtnSettings;
    private View mRoot;
    /**
     * The alert dialog, its last show time and the sound player are static, so they are reused
     * across calls and fragment instances instead of being recreated each time.
     */
    static DefaultCheckImageDialog dlg = null;
    static Date sLastAlertPopupShowDate = null;
    static MediaPlayer mPlayer = null;
    View MainContainer;

    /**
     * The condition reduces to priority >= Log.ERROR, because ERROR is above VERBOSE. For example,
     * Log.DEBUG (3) is below Log.ERROR (6), so every log(Log.DEBUG, ...) call in this class prints
     * nothing. The direct Log.d calls are unaffected.
     */
    static void log(int priority, String msg) {
        // ERROR 이상의 로그만 출력한다.
        boolean loggable = priority >= Log.VERBOSE && priority >= Log.ERROR;

        if (loggable) {
            Log.println(priority, TAG, msg);
        }
    }

    /**
     * 객체를 얻을 때, 출력할 layout 의 resource id 를 받는다.
     *
     * @param containerViewId 출력할 layout 의 resource id
     * @return Fragment
     */
    public static Fragment newInstance(int containerViewId) {
        // Only R.layout.fragment_main_list selects the list layout in onCreateView; any other id
        // falls back to fragment_main.
        return new MainListFragment(containerViewId);
    }

    private void onPermissionGranted(String permission) {
    }

    /**
     * The no-argument constructor is what the framework uses when it recreates the fragment, so a
     * recreated instance always gets fragment_main.
     */
    public MainListFragment() {
        this(R.layout.fragment_main);
    }

    /**
     * 출력할 layout 의 resource id 를 인자로 받아 Fragment 를 초기화한다.
     *
     * @param resourceId 출력할 layout 의 resource id.
     */
    public MainListFragment(int resourceId) {
        super();
        this.mResourceId = resourceId;
    }

    /**
     * Detaching and re-attaching in one transaction destroys and rebuilds the view. onDestroyView
     * unregisters both receivers, and onCreateView runs initCreatedView again, which re-registers
     * them and posts another repeatHandler loop.
     */
    private void reload() {
        // FragmentManager 로부터 FragmentTransaction 을 얻는다.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        ft.detach(this);

        ft.attach(this);

        ft.commit();
    }

    /**
     * True means the screen is at full brightness. It starts false, so isDim() reports dim until
     * onResume calls dimOff().
     */
    boolean dimOff = false;

    /**
     * 3 * 60 * 1000 = 180000 ms, three minutes. It is the upload check interval while dimmed or
     * after the screen turns off.
     */
    private final long defaultUpdateTimeGap = 3 * 60 * 1000;
    /**
     * 화면을 어둡게 하고 dimOff 필드를 false 로 바꾼다.
     */
    private void dim() {
        // dim() is only reached from dimCheck after a minute without touches.
        log(Log.DEBUG, "===== dim:START:");
        // 밝기 설정을 위해 LayoutParams 객체를 불러온다.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // 0.15 is a per-window brightness override. It affects only this activity's window, not
        // the system brightness setting.
        params.screenBrightness = 0.15f;
        // 바뀐 설정값을 이용해서 갱신한다.
        getActivity().getWindow().setAttributes(params);

        dimOff = false;

        // Each time the screen dims, a full refresh runs: recent list, upload, class sync and a
        // reset of lastHandlerTime.
        refreshClick(true);

        // Drops the upload interval back to three minutes. This overrides the 30-minute value that
        // dimOff() set while the screen was bright.
        checkTimeGap = defaultUpdateTimeGap;
        log(Log.DEBUG, "===== dim:checkTimeGap:dim 상태에서는 " + checkTimeGap + " ms 주기 upload 체크:" + checkTimeGap);
    }

    /**
     * dim 이 되어야 할지 말지 체크한다.
     */
    private void dimCheck() {
        // Returns before the idle check and before the badge update when already dim, so a dim
        // screen is not dimmed again and not refreshed again each minute.
        if (isDim()) {
            return;
        }
        // The first call after process start treats now as the last touch, so dimming can only
        // happen a full minute later.
        if (lastTouchTime == null) {
            lastTouchTime = new Date();
        }
        // 1 * 60 * 1000 = 60000 ms. For example, a last touch 45 s ago skips dimming, while 70 s
        // ago dims the screen and restarts the idle clock.
        if ((new Date().getTime() - lastTouchTime.getTime()) < 1 * 60 * 1000) {
            log(Log.DEBUG, "===== dim 건너뛴다.");
        } else {
            log(Log.DEBUG, "화면 dim 처리한다.");
            dim();
            lastTouchTime = new Date();
        }

        // Runs on every non-dim check, so the pending-upload badge tracks the local queue about
        // once per loop pass.
        updateAlarmBadge(false);
    }

    /**
     * dim 이 아닌 경우에는 checkTimeGap 이 더 커지도록
     */
    private void dimOff() {
        // 밝기 설정을 위해 LayoutParams 객체를 불러온다.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Restores full brightness. It is called from onResume, from onPause while the screen is
        // on, and from any click while dim.
        params.screenBrightness = 1.0f;
        // 바뀐 설정값을 이용해서 갱신한다.
        getActivity().getWindow().setAttributes(params);

        dimOff = true;

        // Restarts the idle clock, so dimCheck waits another full minute before dimming.
        lastTouchTime = new Date();

        // 30 * 60 * 1000 = 1800000 ms. While bright, uploads wait half an hour unless
        // updateTimeInterval finds pending records and shortens the gap to 5, 10 or 20 minutes.
        checkTimeGap = 30 * 60 * 1000;
        log(Log.DEBUG, "===== dimOff:checkTimeGap:dim 이 아닌 경우에는 30분 주기 upload 체크:" + checkTimeGap);
    }

    /**
     * 60 * 1000 = 60000 ms before each loop body runs.
     */
    private long mDelayTime = 60 * 1000;
    /**
     * Posts the loop body after mDelayTime. The body's finally block posts another repeatHandler
     * call one minute later, and that call waits mDelayTime again. The body therefore runs about
     * every two minutes and keeps rescheduling itself even after exceptions or early returns.
     */
    private void repeatHandler() {

        log(Log.DEBUG, "===== repeatHandler start:" + "isDoing:" + isDoing
                + "/" + "isDim:" + isDim()
                + "/" + "checkTimeGap:" + checkTimeGap
                + "/" + "lastHandlerTime:" + lastHandlerTime
                + "/" + "lastTouchTime:" + lastTouchTime);

        mHandler.postDelayed(() -> {

            try {
                try {
                    // 계정 정보가 아직 없으면 이번 주기의 작업은 수행하지 않는다.
                    if (TextoryAccountManager.getInstance().fetchAccount() == null) {
                        return;
                    }

                    try {
                        //네트워크 에러인 경우
                        if (NetworkUtils.isNoNetwork()) {
                            ToastUtils.makeWarningToast(getActivity(), getString(R.string.wifi_off));
                            MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
                        } else if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning && Util.isBlueToothOn()) {
                            MainIconBtStatus.setVisibility(View.VISIBLE);
                            try {
                                MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dismissAlertPopup();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only acts when Bluetooth and the screen are on but neither
                    // isPhoneWakeLockRunning nor isBlueUhfScanning is set. In that case it may
                    // raise the unsent-data alert and then restarts or starts the scan service.
                    if (Util.isBlueToothOn() && (ScreenStateMonitor.getInstance(getActivity()).isScreenOn()) && !KidsStoryApplication.isPhoneWakeLockRunning && !KidsStoryApplication.isBlueUhfScanning) {
                        // 화면과 블루투스가 켜져 있는데 연결이 안되어 있으면 알림 팝업을 띄우고 스캔 서비스를 다시 시작한다.
                        log(Log.DEBUG, "===== 화면이 켜져 있고, 블루투스가 켜져 있는데, 블루투스 연결이 안되어 있으면 와이파이 사용을 일시적으로 하지 않는다. showAlertPopup() 호출.");
                        showAlertPopup();
                        // If the service is already running, it is stopped and started again with
                        // a one-second pause between. The Thread.sleep blocks the handler's thread
                        // for that second.
                        if (isMyServiceRunning(BlueUHFScanService.class)) {
                            log(Log.DEBUG, "===== STOP and START AGAIN BlueUHFScanService ");
                            Intent BlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                            getActivity().stopService(BlueUHFScanServiceIntent);
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            BlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                            getActivity().startService(BlueUHFScanServiceIntent);
                        } else {
                            Intent BlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                            getActivity().startService(BlueUHFScanServiceIntent);
                        }
                    }

                    // On the first pass lastHandlerTime is null, so the gap starts at 0 and no
                    // upload happens until a full checkTimeGap has passed.
                    if (lastHandlerTime == null) lastHandlerTime = new Date();
                    long gap = (new Date().getTime() - lastHandlerTime.getTime() );
                    // updateTimeInterval may reset lastHandlerTime when many records are pending.
                    // Saving and restoring it here keeps that reset from pushing back the loop's
                    // own upload schedule, while still taking the new checkTimeGap.
                    Date handlerTime = lastHandlerTime;
                    updateTimeInterval();
                    lastHandlerTime = handlerTime;
                    log(Log.DEBUG, "===== gap:" + gap + "/checkTimeGap:" + checkTimeGap);
                    // For example, with checkTimeGap at 300000 ms (five minutes) and a gap of
                    // 240000 ms, this pass only logs. At 310000 ms it uploads.
                    if (gap < checkTimeGap) {
                        log(Log.DEBUG, "===== upload 건너뛴다.");
                    } else {
                        log(Log.DEBUG, "upload 처리");
                        // If a previous upload is still running, the upload is skipped, but the
                        // badge and lastHandlerTime below are still updated.
                        if (!isDoing) {
                            //네트워크 에러인 경우
                            if (NetworkUtils.isNoNetwork()) {
                                ToastUtils.makeWarningToast(getActivity(), getString(R.string.wifi_off));
                                MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
                                // Still runs the dim check before returning, so the screen dims
                                // even while offline.
                                dimCheck();
                                return;
                            } else {
                                ToastPopup.dismiss();
                            }
                            isDoing = true;
                            // When no non-deleted people are stored locally, it asks the server
                            // for the counts through the closure before the upload.
                            long savedPeopleCount = PersonManager.getInstance().getAllNonDeletedPersonCount();
                            log(Log.DEBUG, "===== savedPeopleCount:" + savedPeopleCount);

                            if (savedPeopleCount == 0L) {
                                ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
                                KizCountManager.getInstance().getKizCountFromServer(new MainListFragmentClosure10(this));
                            }

                            if (TextoryAccountManager.getInstance().fetchAccount() == null) {
                                return;
                            }
                            ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
                            // 등하원 정보를 서버와 동기화한다.
                            AttendanceDataUploadTask myAttendanceDataUploadTask = new AttendanceDataUploadTask(true, new MainListFragmentClosure11(this));
                            // SERIAL_EXECUTOR queues this task behind the academy and class
                            // download tasks, which use the same executor, so they run one after
                            // another.
                            myAttendanceDataUploadTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            // 블루투스가 연결되어 있으면 연결 아이콘으로 표시한다.
                            if(KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
                                MainIconBtStatus.setVisibility(View.VISIBLE);
                                try {
                                    MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dismissAlertPopup();
                            }
                            // Downloads class data again if the local class count is zero or
                            // differs from the stored server count.
                            syncKizClass();

                        }
                        // Runs whether or not an upload started, then restarts the interval so the
                        // next upload waits a full checkTimeGap.
                        updateAlarmBadge(false);
                        lastHandlerTime = new Date();
                    }
                    // Reached only on the non-returning paths, so each normal pass can dim the
                    // screen after a minute idle.
                    dimCheck();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                // Re-posts one minute later, and repeatHandler then waits mDelayTime again before
                // running the body.
                mHandler.postDelayed(() -> repeatHandler(), 1 * 60 * 1000);
            }

            // Runs only when the try block did not return early. It triggers a full refresh once
            // per calendar day the first time a pass sees a new todayString() key. For example,
            // the first pass after midnight adds the new day's key and calls refreshClick(true),
            // and later passes that day only log.
            if (KidsStoryApplication.lastSeenDates != null) {
                // Map 객체가 해당 키를 가지고 있는지 여부를 검사
                if (!KidsStoryApplication.lastSeenDates.containsKey(TimeUtil.todayString())) {
                    log(Log.DEBUG, "TIMER===== 2 날짜 바뀌었음.: " + TimeUtil.todayString());
                    KidsStoryApplication.lastSeenDates.put(TimeUtil.todayString(), new Date());
                    refreshClick(true);
                } else {
                    log(Log.DEBUG, "TIMER===== 2 오늘 이미 호출했음.: " + TimeUtil.todayString());
                }
            } else {
                // When the map does not exist yet, this pass only creates it. The new-day refresh
                // happens on the next pass, or in onResume.
                KidsStoryApplication.lastSeenDates = new HashMap<>();
            }
        }, mDelayTime);
    }

    /**
     * The milliseconds that must pass since lastHandlerTime before repeatHandler uploads. It is
     * changed by dim, dimOff, updateTimeInterval, onPause and SCREEN_OFF.
     */
    private long checkTimeGap = defaultUpdateTimeGap;
    /**
     * Picks the upload interval from today's counts of records waiting to be created and to be
     * updated, and returns the tier's lower bound. It returns 1 when either count is in 1..49, 50
     * for 50..99, 100 for 100..199, 200 for 200 or more, and 0 when both are zero. For example,
     * create 30 and update 60 fail the "< 50" test on update, so the interval is 10 minutes and
     * the result is 50. For tiers of 50 and above it also resets lastHandlerTime, which delays the
     * next upload by the full interval.
     */
    private int updateTimeInterval() {
        long createCount = KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString());
        long updateCount = KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString());

        // The tiers use the larger of the two counts, since each nested test needs both to be
        // below the limit.
        if (createCount > 0 || updateCount > 0) {
            if (createCount < 200 && updateCount < 200) {
                if (createCount < 100 && updateCount < 100) {
                    if (createCount < 50 && updateCount < 50) {
                        // 50건 미만은 5분마다 전송
                        checkTimeGap = 5 * 60 * 1000;
                        return 1;
                    } else {
                        // 50~99건은 10분마다 전송
                        checkTimeGap = 10 * 60 * 1000;
                        lastHandlerTime = new Date();
                        return 50;
                    }
                } else {
                    // 100~199건은 20분마다 전송
                    checkTimeGap = 20 * 60 * 1000;
                    lastHandlerTime = new Date();
                    return 100;
                }
            } else {
                // 200건 이상은 30분마다 전송
                checkTimeGap = 30 * 60 * 1000;
                lastHandlerTime = new Date();
                return 200;
            }
        } else {
            // With nothing pending, checkTimeGap is left as the caller set it, for example 30
            // minutes after dimOff or 3 minutes after dim.
            if (checkTimeGap == 0) {
                checkTimeGap = 5 * 60 * 1000;
            }
        }
        log(Log.DEBUG, "===== [updateTimeInterval] createCount:" + createCount + "/updateCount:" + updateCount + "/checkTimeGap:" + checkTimeGap);
        return 0;
    }

    /**
     * 화면에 표시된 등원 수가 저장된 전체 등원 수와 다르면 연락처로부터 데이타를 다시 로딩한다.
     * uploadTask() 내에서 호출됨.
     */
    private void checkServerLocalAttendSyncInner() {
        // Compares the attendance count shown on MainBtnAttend with the stored total. For example,
        // a label of "38" against a total of 40 reloads people into the view data, and a matching
        // "40" does nothing. When the reload finishes, it broadcasts DATA_CHANGE if still
        // attached, resets firstStartDate, clears isFcmReady and closes the toast popup.
        int attendTotal = PreferenceStore.getAttendTotalCount();
        log(Log.DEBUG, "KEY_ATTEND_TOTAL_COUNT : " + attendTotal);
        try {

            log(Log.DEBUG, "===== MainBtnAttend.getText().toString():" + MainBtnAttend.getText().toString());

            // The comparison is done on strings, so a blank label never matches and always
            // triggers a reload.
            if (!MainBtnAttend.getText().toString().equals("" + attendTotal)) {
                DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                    @Override
                    public Void call() {
                        Context context = getActivity();
                        if (context != null) {
                            context.sendBroadcast(new Intent("DATA_CHANGE"));
                        }
                        KidsStoryApplication.firstStartDate = new Date();
                        log(Log.DEBUG, "sLastReceivedAttendanceSync 재할당 : " + KidsStoryApplication.firstStartDate);
                        KidsStoryApplication.isFcmReady = false;
                        dismissToastPopup();
                        return null;
                    }
                });
            }

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 현재 dim 상태인지 리턴
     * @return true : dim 상태 , false :dim 상태가 아닌 경우
     */
    private boolean isDim() {
        // Simply the inverse of the dimOff flag.
        return (!dimOff) ? true : false;
    }

    /**
     * Walks the running-service list from ActivityManager and matches the service's fully
     * qualified class name. It needs an attached activity, because it calls getActivity().
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order matters. init() must run first, because it binds the views that every later step
     * and both receivers use. The class list is downloaded before initData starts, since people
     * must not be downloaded before their classes. initData then reports back to set
     * sInitCompleted.
     */
    private void initCreatedView() {
        deleteStatusBar();
        log(Log.DEBUG, "===== 반정보를 먼저 다운로드 받기전에는 연락처(학생정보)를 다운받으면 안된다.");
        log(Log.DEBUG, "===== 초기화 시작:");
        init();

        initAcademyInfo();
        initKizClassesList(new BaseTask() {
            @Override
            public Void call() {
                deleteStatusBar();
                log(Log.DEBUG, "===== 데이타 초기화 시작:");
                // forceSync true requests a forced re-download of people from the server. Its
                // callback marks initialisation complete whatever result it reports.
                initData(true, new BaseTask() {
                    @Override
                    public Void call() {
                        log(Log.DEBUG, "===== 데이타 초기화 완료:");
                        sInitCompleted = true;
                        dismissToastPopup();
                        return null;
                    }
                });
                return null;
            }
        });

        // 1분 주기의 반복 작업을 등록한다.
        log(Log.DEBUG, "===== onCreate : repeatHandler : check :");
        // Starts the loop once per view creation, and onDestroy clears it.
        repeatHandler();

        //FCM 토큰받기
        log(Log.DEBUG, "===== onCreate : FirebaseInstanceId : check :");
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        log(Log.DEBUG, "[FCM]MainActivity:newToken:" + newToken);
                        // Only a non-null token different from the cached one is stored and
                        // reported. A null token always falls to the else branch and is stored as
                        // null.
                        if (newToken != null && KidsStoryApplication.fcmToken != null && KidsStoryApplication.fcmToken.equals(newToken)) {
                            // 현재 저장되어 있는 토큰과 동일한 경우라면,
                            // 토큰 갱신에 의한 계정정보변경 요청은 수행하지 않는다.
                            log(Log.DEBUG, "[FCM]MainActivity:fcmToken is same:" + newToken);
                        } else {
                            // 토큰이 갱신된 경우 갱신된 토큰을 저장해둔다.
                            log(Log.DEBUG, "[FCM]MainActivity:fcmToken updated:" + newToken);
                            KidsStoryApplication.fcmToken = newToken;

                            try {
                                // 토큰이 변경되면 모바일 접속 정보를 다시 알린다.
                                PhoneStateTracker t = PhoneStateTracker.getFirst();
                                // Reports mobile access again with the first tracked phone state
                                // so the server holds the new token. Failures are only printed.
                                TextoryAccountManager.getInstance().notifyMobileAccess(t, true);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

        //와이파이 RSSI 파워세기 표시
        log(Log.DEBUG, "===== onCreate : rssiReceiver register : check :");
        try {
            // The same rssiReceiver is registered for RSSI changes here and for scan results
            // below. onDestroyView unregisters it.
            getActivity().registerReceiver(rssiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //와이파이 스캔 시작
        log(Log.DEBUG, "===== onCreate : wifi startScan : check :");
        try {
            IntentFilter i = new IntentFilter();
            i.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            getActivity().registerReceiver(rssiReceiver, i);

            WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Starting a scan leads to a SCAN_RESULTS_AVAILABLE_ACTION broadcast, whose handler
            // starts the next scan, so scanning repeats while a network is available.
            wm.startScan();
        } catch (Exception e) {
            e.printStackTrace();
        }

        deleteStatusBar();
    }

    /**
     * Requests a people download and reports mobile access. In the foreground, it also fetches the
     * server's attendance total and tells the callback whether loading is done. forceSync chooses
     * a forced re-sync over a normal schedule.
     */
    private void initData(boolean forceSync, final BaseTask callback) {
        log(Log.DEBUG, "===== initData:");
        PhoneStateTracker tracker = PhoneStateTracker.getFirst();
        TextoryAccountManager.getInstance().notifyMobileAccess(tracker, true);
        PersonSyncManager.getInstance().setMainActivityContext(getActivity());

        if (forceSync) {
            // If the forced sync request is refused, it is retried once three seconds later, and
            // that retry's result is ignored.
            if (!PersonSyncManager.getInstance().setPersonForceSync(true)) {
                log(Log.DEBUG, "PersonSyncManager setPersonForceSync false:");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        log(Log.DEBUG, "PersonSyncManager setPersonForceSync retry CALL:");
                        PersonSyncManager.getInstance().setPersonForceSync(true);
                    }
                }, 3000);
            } else {
                log(Log.DEBUG, "onCreate : 서버에서 연락처 강제 다운로드(setPersonForceSync:true) 요청 성공");
            }
        } else {
            if (PersonSyncManager.getInstance().schedule()) {
                log(Log.DEBUG, "서버에서 연락처 다운로드 요청 성공");
            } else {
                log(Log.DEBUG, "PersonSyncManager schedule false:");
            }
        }

        // The total-count check and the callback happen only while the app is in the foreground.
        // Otherwise the callback passed in is never called.
        if (KidsStoryApplication.isForeground) {
            log(Log.DEBUG, "===== initData:sAllPeopleLoadedCompleted:" + KidsStoryApplication.isForeground);
            KizAttendTotalCountManager.getInstance().getAttendTotalCount(new BaseTask() {
                @Override
                public Void call() {
                    int attendTotal = PreferenceStore.getAttendTotalCount();
                    log(Log.DEBUG, "KEY_ATTEND_TOTAL_COUNT : " + attendTotal);
                    long savedPeopleCount = PersonManager.getInstance().getAllNonDeletedPersonCount();
                    log(Log.DEBUG, "로컬에 저장되어 있는 학생 수 : " + savedPeopleCount);
                    DatabaseViewManager.getInstance().reportView();
                    // For example, a server total of 40 against 38 local people schedules another
                    // people sync and reports "loading_continue". With 0 local people it reports
                    // "loading_continue" without scheduling, and 40 against 40 reports
                    // "loading_complete".
                    if (savedPeopleCount != 0L && attendTotal != savedPeopleCount) {
                        PersonSyncManager.getInstance().schedule();
                    }
                    if (callback == null) {
                        return null;
                    }
                    if (savedPeopleCount > 0L && attendTotal == savedPeopleCount) {
                        callback.result = "loading_complete";
                    } else {
                        callback.result = "loading_continue";
                    }
                    callback.call();
                    return null;
                }
            });
        }

        // When the always-enabled preference is off and the Singleton holds no student data,
        // people are loaded into it without a callback.
        if (!PreferenceStore.isAlwaysEnabled() && Singleton.getInstance().getAllStudentDataCount() == 0) {
            log(Log.DEBUG, "연락처 정보를 Singleton 객체에 로딩한다. ");
            DatabaseViewManager.getInstance().loadFromPerson(null, null);
        }
    }

    /**
     * The cached academy name is used only when Bluetooth is on, neither isPhoneWakeLockRunning
     * nor isBlueUhfScanning is set, and the stored name is non-empty. In every other case the name
     * is downloaded again.
     */
    public void initAcademyInfo() {
        if (Util.isBlueToothOn() && !KidsStoryApplication.isPhoneWakeLockRunning && !KidsStoryApplication.isBlueUhfScanning
                && PreferenceStore.getAcademyName() != null && !PreferenceStore.getAcademyName().equals("")) {
            MainTvTitle.setText(PreferenceStore.getAcademyName());
            return;
        }
        new EduAcademyDownloadTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Queued on SERIAL_EXECUTOR, so it runs after any academy download already queued. The
     * callback receives "ok" or "nok".
     */
    public void initKizClassesList(BaseTask callback) {
        new EduClassesDownloadTask(callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Two paths. If the scan service is already running, it updates the reader icon and restarts
     * the service only when not busy, not scanning and Bluetooth is on, holding any restart within
     * three seconds of the last stop. If the service is not running and Bluetooth is on, it shows
     * the disconnected icon and starts the service at once.
     */
    private void startBlueUHFScanService()
    {
        if (isMyServiceRunning(BlueUHFScanService.class)) {
            Log.d(TAG, "===== startBlueUHFScanService called");
            Log.d(TAG, "===== isGetSoftVersion:" + KidsStoryApplication.isBlueUhfScanning + " sNoTagPrinted:" + KidsStoryApplication.isTokenSynced);
            try {
                if (MainIconBtStatus != null) {
                    if (MainIconBtStatus.getVisibility() != View.VISIBLE) {
                        log(Log.DEBUG, "===== 블루투스 켜져있음.");

                        // Shows the connected icon only when the token is synced, scanning is
                        // active and Bluetooth is on. Otherwise it either clears isTokenSynced
                        // when Bluetooth is off, or shows the connected or disconnected icon
                        // according to isBlueUhfScanning.
                        if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning && Util.isBlueToothOn()) {
                            MainIconBtStatus.setVisibility(View.VISIBLE);
                            try {
                                MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dismissAlertPopup();
                        } else {
                            Log.d(TAG, "===== NoTag false: need to connect to BT....");
                            if (!Util.isBlueToothOn()) {
                                KidsStoryApplication.isTokenSynced = false;
                                log(Log.DEBUG, "===== 블루투스 꺼져있음.");
                            } else {
                                log(Log.DEBUG, "===== 블루투스 켜져있음.");
                                MainIconBtStatus.setVisibility(View.VISIBLE);
                                if (KidsStoryApplication.isBlueUhfScanning) {
                                    MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                                } else {
                                    MainIconBtStatus.setBackgroundResource(R.drawable.bt799);
                                }
                                log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 2");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG,"===== 체크 리더기 연결상태 데이타:DeviceDriverVariable.isConnect:" + SharedState.connected +
                    "/DeviceDriverVariable.bInventory:" + SharedState.busy +
                    "/isGetSoftVersion:" + KidsStoryApplication.isBlueUhfScanning);

            // 이미 스캔 중이거나 블루투스가 꺼져 있으면 서비스를 다시 시작하지 않는다.
            if (SharedState.busy
                    || KidsStoryApplication.isBlueUhfScanning
                    || !Util.isBlueToothOn()) {
                return;
            }

            Log.d(TAG,"===== BlueUHFScanService stop & start");

            // -1 in startTimeMillis means no stop has been recorded. For example, a stop 1200 ms
            // ago gives a gap below 3000, so the start is deferred three seconds and skipped if
            // SharedState.connected has become true by then. A gap of 5000 starts at once.
            if (KidsStoryApplication.startTimeMillis != -1L) {
                long gap = System.currentTimeMillis() - KidsStoryApplication.startTimeMillis;
                log(Log.DEBUG, "===== Blue:sLastStopServiceTime gap : " + gap);
                //3초안에는 한번만 호출되게 처리
                if (gap < 3 * 1000) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!SharedState.connected) {
                                log(Log.DEBUG, "===== startServiceAndToast 1");
                                startServiceAndToast();
                            }
                        }
                    }, 3 * 1000);
                } else {
                    log(Log.DEBUG, "===== startServiceAndToast 2");
                    startServiceAndToast();
                }
            } else {
                log(Log.DEBUG, "===== startServiceAndToast 3");
                startServiceAndToast();
            }
        } else {
            Log.d(TAG,"===== Blue:sBTConnected:" + KidsStoryApplication.isPhoneWakeLockRunning + "/DeviceDriverVariable.isConnect:" + SharedState.connected);
            Log.d(TAG, "===== BlueUHFScanService is not running..." + " start BlueUHFScanService!!!");

            // With Bluetooth off, nothing is started and the icon stays as it was, which is GONE
            // after init().
            if (!Util.isBlueToothOn()) {
                return;
            } else {
                log(Log.DEBUG, "===== 블루투스 켜져있음.");
            }

            MainIconBtStatus.setVisibility(View.VISIBLE);
            MainIconBtStatus.setBackgroundResource(R.drawable.bt799);
            log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 3");


            log(Log.DEBUG, "===== startServiceAndToast 4");
            startServiceAndToast();
        }
    }

    /**
     * Closes the shared static dialog if it exists. Any exception, such as one from a dialog whose
     * window is gone, is swallowed.
     */
    private void dismissAlertPopup()
    {
        try{
            if (dlg != null) {
                dlg.dismiss();
            }
        } catch (Exception e) {

        }
    }

    private void dismissToastPopup() {
        try {
            ToastPopup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at one of today's records waiting to be created, then one waiting to be updated, and
     * raises the alert popup if that record is an hour or more old. The first branch that shows
     * the popup returns, so at most one popup request is made per call.
     */
    private void showAlertPopup()
    {
        long gap = 0;
        List<KizAttendance> attendanceList = null;

        long countToCreate = KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString());
        if (countToCreate > 0L) {
            attendanceList = KizAttendanceManager.getInstance().fetchToCreate(TimeUtil.todayString(),1);
            if (attendanceList != null && attendanceList.size() > 0) {
                KizAttendance attendance = null;
                attendance = attendanceList.get(0);
                if (attendance.realmGet$mCreatedAt() != null) {
                    // 저장된 시간에 한국 시간(+9시간) 보정을 더해서 비교한다.
                    Date lastDate = new Date(attendance.realmGet$mCreatedAt().getTime() + 32400000L);
                    gap = new Date().getTime() - lastDate.getTime();
                    log(Log.DEBUG, "===== gap0:" + gap + "/new Date():" + new Date() + "/mCreatedAt:" + attendance.realmGet$mCreatedAt());
                    if (gap >= 3600000L) {
                        showPopup();
                        return;
                    } else if (gap < 0) {
                        gap = new Date().getTime() - attendance.realmGet$mCreatedAt().getTime();
                        log(Log.DEBUG, "gap:" + gap + "/new Date():" + new Date() + "/mCreatedAt:" + attendance.realmGet$mCreatedAt());
                        if (gap >= 3600000L) {
                            showPopup();
                            return;
                        }
                    }
                }
            } else {
                log(Log.DEBUG, "===== attendanceList.size:" + "0");
            }
        } else {
            log(Log.DEBUG, "===== countToCreate:" + "0");
        }

        // Same one-hour test as above, applied to records waiting for an update and using
        // mUpdatedAt.
        long countToUpdate = KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString());
        if (countToUpdate > 0L) {
            attendanceList = KizAttendanceManager.getInstance().fetchToUpdate(TimeUtil.todayString(),1);
            if (attendanceList != null && attendanceList.size() > 0) {
                KizAttendance attendance = null;
                attendance = attendanceList.get(0);
                if (attendance.realmGet$mUpdatedAt() != null) {
                    // 저장된 시간에 한국 시간(+9시간) 보정을 더해서 비교한다.
                    Date lastDate = new Date(attendance.realmGet$mUpdatedAt().getTime() + 32400000L);
                    gap = new Date().getTime() - lastDate.getTime();
                    log(Log.DEBUG, "===== gap0:" + gap + "/new Date():" + new Date() + "/mUpdatedAt:" + attendance.realmGet$mUpdatedAt());
                    if (gap >= 3600000L) {
                        showPopup();
                        return;
                    } else if (gap < 0) {
                        gap = new Date().getTime() - attendance.realmGet$mUpdatedAt().getTime();
                        log(Log.DEBUG, "gap:" + gap + "/new Date():" + new Date() + "/mUpdatedAt:" + attendance.realmGet$mUpdatedAt());
                        if (gap >= 3600000L) {
                            showPopup();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Attend mode shows the attended and not-attended counts and hides the home pair. INVISIBLE
     * keeps their layout space.
     */
    private void showAttendVisible() {
        MainBtnHome.setVisibility(View.INVISIBLE);
        MainBtnNotHome.setVisibility(View.INVISIBLE);
        MainBtnAttend.setVisibility(View.VISIBLE);
        MainBtnNotAttend.setVisibility(View.VISIBLE);
    }

    /**
     * Home mode swaps which pair of count views is visible.
     */
    private void showHomeVisible() {
        MainBtnHome.setVisibility(View.VISIBLE);
        MainBtnNotHome.setVisibility(View.VISIBLE);
        MainBtnAttend.setVisibility(View.INVISIBLE);
        MainBtnNotAttend.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the alert sound and shows the shared dialog, at most once per 30 seconds. The very
     * first call records the time and still shows.
     */
    private void showPopup()
    {
        log(Log.DEBUG, "===== showPopup:");
        // 마지막으로 팝업을 띄운지 30초가 지나지 않았으면 건너뛴다.
        if (sLastAlertPopupShowDate == null) {
            sLastAlertPopupShowDate = new Date();
        } else {
            long gap = new Date().getTime() - sLastAlertPopupShowDate.getTime();
            log(Log.DEBUG, "===== gap:" + gap + "/new Date():" + new Date() + "/sLastAlertPopupShowDate:" + sLastAlertPopupShowDate);
            // For example, a second request 20000 ms after the last shown popup is dropped, while
            // one 31000 ms later goes through.
            if (gap <= 30000) {
                log(Log.DEBUG, "===== sLastAlertPopupShowDate return:");
                return;
            }
        }

        // The player is created once and kept in a static field, so later popups reuse it. It is
        // started only when it is not already playing.
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(getActivity(), R.raw.morrisjm_dingaling );
        }

        if (!mPlayer.isPlaying()) {
            mPlayer.start();
        }

        // 1초 후 재생 중인 소리를 멈추는 스레드
        Thread subThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            }
        });

        log(Log.DEBUG, "===== DefaultCheckImageDialog show:");
        try {
            // The dialog is built once with listeners that hide the status bar when it shows and
            // when it closes. If it is already showing, it is dismissed first, so show() always
            // opens it again.
            if(dlg == null) {
                dlg = new DefaultCheckImageDialog(getActivity(), "");
                dlg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface arg0) {
                        deleteStatusBar();
                    }
                });

                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        deleteStatusBar();
                    }
                });
            }else if(dlg.isShowing()){
                dlg.dismiss();
                log(Log.DEBUG, "===== dlg.dismiss()");
            }
            dlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Records the time after the show attempt, even if showing threw, so the 30-second
        // throttle starts again either way.
        sLastAlertPopupShowDate = new Date();
    }

    /**
     * Starts the scan service unconditionally, then shows the connecting toast only when Bluetooth
     * is on, and sets the icon to the disconnected image until a BT_CONNECTED broadcast switches
     * it.
     */
    private void startServiceAndToast() {
        Intent intent = new Intent(getContext(), BlueUHFScanService.class);
        getActivity().startService(intent);

        Log.d(TAG, "===== startServiceAndToast -->> BlueUHFScanService");
        if (Util.isBlueToothOn()) {
            ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
        }
        if (MainIconBtStatus != null) {
            MainIconBtStatus.setBackgroundResource(R.drawable.bt799);
            log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 4");
        }
    }

    /**
     * Returns false when there is no LocationManager. Otherwise it reports whether the GPS
     * provider is enabled.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return isOpen;
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Compares the local class count with the "kiz_class_count" preference. For example, 5 local
     * against 6 stored, or 0 local, fetches the server count and then downloads the class list
     * again. 6 against 6 does nothing.
     */
    private void syncKizClass() {
        int countKizClasses = KizClassesManager.getInstance().countKizClasses();
        int classCount = PreferenceStore.getInt("kiz_class_count", 0);
        log(Log.DEBUG, "===== 로컬에 저장되어 있는 classCount : " + countKizClasses);
        log(Log.DEBUG, "===== 서버 classCount : " + classCount);
        if (countKizClasses == 0 || countKizClasses != classCount) {
            KizClassesManager.getInstance().getKizClassesCount(new BaseTask() {
                @Override
                public Void call() {
                    log(Log.DEBUG, "클래스 정보를 업데이트 한다.");
                    initKizClassesList(new BaseTask() {
                        @Override
                        public Void call() {
                            log(Log.DEBUG, "클래스 정보 업데이트 끝.");
                            dismissToastPopup();
                            return null;
                        }
                    });
                    return null;
                }
            });
        }
    }

    /**
     * Counts today's records still to be created or updated. It shows the badge and schedules an
     * attendance sync when there are any, and hides the badge when there are none. When useToast
     * is set, it shows the matching message as a short toast. Any exception is only printed.
     */
    private void updateAlarmBadge(boolean useToast) {
        try {
            long countToCreateOrUpdate = KizAttendanceManager.getInstance().countToCreateOrUpdate(TimeUtil.todayString());
            String msg = "서버로 전송할 등하원 데이타(출석인정처리/수기 등원 처리 포함 " + countToCreateOrUpdate + "개)가 있습니다.\n서버로 전송이 안될 경우, 와이파이 상태를 체크해주시고 새로고침 버튼을 눌러주세요.";
            log(Log.DEBUG, msg);
            if (countToCreateOrUpdate == 0) {
                msg = "서버에 추가로 올릴 등하원 정보가 없습니다.";
                MainIconAlarmBadge.setVisibility(View.INVISIBLE);
            } else {
                MainIconAlarmBadge.setVisibility(View.VISIBLE);
                try {
                    AttendanceSyncManager.getInstance().schedule();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (useToast) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads pending attendance, then re-syncs data and checks the displayed count. The AsyncTask
     * is queued on SERIAL_EXECUTOR and the follow-up runs through callbacks.
     */
    private void uploadTask() {
        try {
            Log.d(TAG, "uploadTask:START:");
            new AttendanceDataUploadTask(true, new BaseTask() {
                @Override
                public Void call() {
                    // Sleeps 100 ms, then syncs attendance data, before requesting the data
                    // download.
                    TimeUtil.sleep(100L);
                    Util.attendanceDataSync();
                    // syncData only runs its task when the always-enabled preference is on and
                    // classes exist. Otherwise this callback, with its count check, DATA_CHANGE
                    // broadcast and popup dismissal, never runs.
                    syncData(new BaseTask() {
                        @Override
                        public Void call() {
                            log(Log.DEBUG, "syncData CALLBACK:");
                            String msg;
                            if (result != null && result.equals("loading_complete")) {
                                msg = "서버로부터 필요한 데이타 로딩 완료:";
                            } else if (result != null && result.equals("loading_continue")) {
                                msg = "서버로부터 필요한 데이타 로딩 진행중:";
                            } else {
                                msg = "새로고침 버튼을 눌러주세요.";
                            }
                            log(Log.DEBUG, msg);
                            checkServerLocalAttendSyncInner();
                            Context context = getActivity();
                            if (context != null) {
                                context.sendBroadcast(new Intent("DATA_CHANGE"));
                            }
                            ToastPopup.dismiss();
                            return null;
                        }
                    });
                    return null;
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "uploadTask:END:");
    }

    /**
     * The central event handler for in-app broadcasts registered in init(). It redraws counts on
     * DATA_CHANGE, debounces contact sync, and drives the reader icon and scan-service restarts
     * for the BT_* actions. It also reacts to screen on and off. Every branch ends with
     * setTitleFocus.
     */
    private BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 데이타가 변경되면 화면의 등하원 수를 갱신한다.
            if ("DATA_CHANGE".equals(action)) {
                deleteStatusBar();

                log(Log.DEBUG, "===== receive DATA_CHANGE:" + "ModeState:" + ModeState);
                log(Log.DEBUG, "===== BlueUHFScanService is running check:");
                if (isMyServiceRunning(BlueUHFScanService.class)) {
                    log(Log.DEBUG, "===== mainReceiver:BlueUHFScanService is running...");
                } else {
                    log(Log.DEBUG, "===== mainReceiver:BlueUHFScanService is not running...");
                }
                // 등원테이블 처리
                if (ModeState.equals("STATE_ATTEND")) {
                    log(Log.DEBUG, "************* 등원목록 ***********");
                    // 등원 데이타가 없는데 표시된 수가 다르면 DATA_CHANGE 를 다시 보낸다.
                    if (Singleton.getInstance().getAttendanceData() == null || Singleton.getInstance().getAttendanceData().size() <= 0) {
                        try {
                            if (MainBtnAttend != null && MainBtnAttend.getText() != null) {
                                if (!MainBtnAttend.getText().toString().trim().equals("" + Singleton.getInstance().getAttendCount())
                                        && (Singleton.getInstance().getAttendCount() != 0 || Singleton.getInstance().getNotAttendCount() != 0 || PersonManager.getInstance().countPersonList() == 0)) {
                                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (ModeState.equals("STATE_HOME")) {
                    log(Log.DEBUG, "************* 하원목록 ***********");
                    // 하원 데이타가 없는데 표시된 수가 다르면 DATA_CHANGE 를 다시 보낸다.
                    if (Singleton.getInstance().getHomeData() == null || Singleton.getInstance().getHomeData().size() <= 0) {
                        try {
                            if (MainBtnHome != null && MainBtnHome.getText() != null) {
                                if (!MainBtnHome.getText().toString().trim().equals("" + Singleton.getInstance().getHomeCount())
                                        && (Singleton.getInstance().getHomeCount() != 0 || Singleton.getInstance().getNotHomeCount() != 0 || PersonManager.getInstance().countPersonList() == 0)) {
                                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (ModeState.equals("STATE_ATTEND")) {
                    showAttendVisible();
                    try {
                        // A blank label is filled straight from the Singleton. Otherwise the shown
                        // numbers are parsed, so the non-blank labels are expected to hold
                        // integers.
                        if (MainBtnAttend.getText() == null || MainBtnAttend.getText().toString().equals("") || MainBtnNotAttend.getText() == null || MainBtnNotAttend.getText().equals("")) {
                            MainBtnAttend.setText("" + Singleton.getInstance().getAttendCount());
                            MainBtnNotAttend.setText("" + Singleton.getInstance().getNotAttendCount());
                        } else {
                            int attendCount = 0;
                            int notAttendCount = 0;
                            attendCount = Integer.parseInt(MainBtnAttend.getText().toString());
                            notAttendCount = Integer.parseInt(MainBtnNotAttend.getText().toString());

                            int allStudentCount = Singleton.getInstance().getAttendCount();
                            int allNotStudentCount = Singleton.getInstance().getNotAttendCount();

                            // Both Singleton counts at zero with people stored is treated as
                            // mid-reload, so the old numbers stay. For example, labels 12 and 3
                            // with Singleton 0 and 0 and 40 people stay 12 and 3. With 0 people, 0
                            // and 0 are shown.
                            if ((allStudentCount == 0) && (allNotStudentCount == 0)) {

                                if (PersonManager.getInstance().countPersonList() == 0) {
                                    log(Log.DEBUG, "===== 연락처가 로컬에 없다면 그냥 등원 데이타 0으로 표시하면 됨.");
                                    MainBtnAttend.setText("" + allStudentCount);
                                    MainBtnNotAttend.setText("" + allNotStudentCount);
                                } else {
                                    log(Log.DEBUG, "===== 연락처가 로컬에 있다면, 등원 데이타 둘이 동시에 0이되는 상황은 clearAll()이 호출되고 데이타가 업데이트 되기 전이므로 이전의 값을 그대로 유지.");
                                    MainBtnAttend.setText("" + attendCount);
                                    MainBtnNotAttend.setText("" + notAttendCount);
                                }
                            } else {
                                MainBtnAttend.setText("" + allStudentCount);
                                MainBtnNotAttend.setText("" + allNotStudentCount);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (ModeState.equals("STATE_HOME")) {
                    showHomeVisible();
                    try {
                        if (MainBtnHome.getText() == null || MainBtnHome.getText().toString().equals("") || MainBtnNotHome.getText() == null || MainBtnNotHome.getText().equals("")) {
                            MainBtnHome.setText("" + Singleton.getInstance().getHomeCount());
                            MainBtnNotHome.setText("" + Singleton.getInstance().getNotHomeCount());
                        } else {
                            int homeCount = 0;
                            int notHomeCount = 0;
                            int attendCount = 0;
                            try {
                                // Each label parses to 0 when blank. A parse failure leaves the
                                // remaining values at 0 and makes the three count views visible.
                                attendCount = ((MainBtnAttend.getText() != null) && !MainBtnAttend.getText().toString().equals("")) ? Integer.parseInt(MainBtnAttend.getText().toString()) : 0;
                                homeCount = ((MainBtnHome.getText() != null) && !MainBtnHome.getText().toString().equals("")) ? Integer.parseInt(MainBtnHome.getText().toString()) : 0;
                                notHomeCount = ((MainBtnNotHome.getText() != null) && !MainBtnNotHome.getText().toString().equals("")) ? Integer.parseInt(MainBtnNotHome.getText().toString()) : 0;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                try {
                                    MainBtnAttend.setVisibility(View.VISIBLE);
                                    MainBtnHome.setVisibility(View.VISIBLE);
                                    MainBtnNotHome.setVisibility(View.VISIBLE);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                            int allHomeCount = Singleton.getInstance().getHomeCount();
                            int allNotHomeCount = Singleton.getInstance().getNotHomeCount();

                            // With people stored and both home counts at zero, the old home
                            // numbers are kept only if some attendance is shown. For example,
                            // attend 15 keeps home 7 and not-home 8, while attend 0 shows 0 and 0.
                            if ((allHomeCount == 0) && (allNotHomeCount == 0)) {
                                if (PersonManager.getInstance().countPersonList() == 0) {
                                    log(Log.DEBUG, "===== 연락처가 로컬에 없다면 그냥 하원 데이타 0으로 표시하면 됨.");
                                    MainBtnHome.setVisibility(View.VISIBLE);
                                    MainBtnNotHome.setVisibility(View.VISIBLE);
                                    MainBtnHome.setText("" + allHomeCount);
                                    MainBtnNotHome.setText("" + allNotHomeCount);
                                } else {
                                    if (attendCount > 0) {
                                        log(Log.DEBUG, "===== 연락처가 로컬에 있다면, 하원 데이타 둘이 동시에 0이되는 상황은 clearAll()이 호출되고 데이타가 업데이트 되기 전이므로 이전의 값을 그대로 유지.");
                                        MainBtnHome.setText("" + homeCount);
                                        MainBtnNotHome.setText("" + notHomeCount);
                                    } else {
                                        log(Log.DEBUG, "===== 등원 데이타가 없다. 하원 데이타 둘이 동시에 0이되는 상황이 있을 수 있다.");
                                        MainBtnHome.setText("" + allHomeCount);
                                        MainBtnNotHome.setText("" + allNotHomeCount);
                                    }
                                    MainBtnHome.setVisibility(View.VISIBLE);
                                    MainBtnNotHome.setVisibility(View.VISIBLE);
                                }
                            } else {
                                MainBtnHome.setText("" + allHomeCount);
                                MainBtnNotHome.setText("" + allNotHomeCount);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                updateAlarmBadge(false);

                // A new adapter, always in "STATE_ATTEND", is created and set on each DATA_CHANGE
                // so the recent list reloads its data.
                attendManagerRecAdapter = new AttendManagerRecNameAdapter(getActivity(),"STATE_ATTEND");
                LatestAttendanceRec.setAdapter(attendManagerRecAdapter);
                attendManagerRecAdapter.notifyDataSetChanged();

            }
            // 데이타 업데이트 요청
            else if ("DATA_SYNC".equals(action)) {

                log(Log.DEBUG, "===== receive DATA_SYNC:");

                // Acts only while the screen is on. Clearing mGcmHandler first means repeated
                // requests collapse. For example, three DATA_SYNC broadcasts 2 s apart produce one
                // contactsync call, 10 s after the last one.
                if(KidsStoryApplication.isScreenOn){
                    // 10초 안에 여러번 호출한 경우 기존 postDelayed 메시지는 지우자. 오직 한번의 10초 딜레이 명령만 OK.
                    log(Log.DEBUG, "===== 기존 mGcmHanlder callback 취소 & 신규 postDelayed CALL:");
                    mGcmHandler.removeCallbacksAndMessages(null);

                    Handler handler = mGcmHandler;
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            log(Log.DEBUG, "===== handleGCM(contactsync) CALL:");
                            GcmParser.handleGcmMessage(getContext(), "contactsync", null);
                        }
                    };
                    handler.postDelayed(r, 10 * 1000);
                }
            }
            // 서버에 데이타 업로드 되는 toast 출력되도록
            else if ("SHOW_DATA_UPLOAD_TOAST".equals(action)) {

                log(Log.DEBUG, "===== receive SHOW_DATA_UPLOAD_TOAST:");

                // Shows the upload toast and closes it five seconds later.
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.toast_data_upload ));
                dismissToastPopupDelayed();
                // While records wait to be created, the idle clock is reset, which holds off
                // dimming for another minute.
                if (KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0) {
                    lastTouchTime = new Date();
                }
            }
            // modeChange에 따라서 fragment 새로고침
            else if ("MODE_CHANGE".equals(action)) {
                log(Log.DEBUG, "===== receive MODE_CHANGE:" + "ModeState:" + ModeState);
                getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
            }
            else if ("MODE_SCAN_CHECK".equals(action) ||
                    "DATA_CHANGE_AND_VIEW_UPDATE".equals(action)) {

                log(Log.DEBUG, "===== receive DATA_CHANGE_AND_VIEW_UPDATE:");
                // Both actions run a full refresh, the same as tapping the refresh icon.
                refreshIconClick();

            }
            else if ("BT_CONNECTED_TO_READER".equals(action)) {
                log(Log.DEBUG, "===== BT_CONNECTED_TO_READER...");
                MainIconBtStatus.setVisibility(View.VISIBLE);
                MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 5 changed to CONNECTED");
            }

            else if ("BT_NEED_TO_CONNECT_FIRST".equals(action)) {
                log(Log.DEBUG, "===== BT_NEED_TO_CONNECT_FIRST...");
                // Only clears the flag. The next loop pass may then see the reader as disconnected
                // and restart scanning.
                KidsStoryApplication.isPhoneWakeLockRunning = false;
            }

            else if ("BT_CONNECTING".equals(action)) {
                log(Log.DEBUG, "===== BT_CONNECTING...");
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                MainIconBtStatus.setVisibility(View.VISIBLE);
                MainIconBtStatus.setBackgroundResource(R.drawable.bt799);
                log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 6");
                KidsStoryApplication.isPhoneWakeLockRunning = false;
            }

            else if ("BT_CONNECTED".equals(action)) {
                // A full refresh runs first. The toast then depends on whether
                // isPhoneWakeLockRunning was already set, and the flag is set to true afterwards,
                // so a repeated BT_CONNECTED shows the already-connected message.
                log(Log.DEBUG, "===== BT_CONNECTED...");
                refreshIconClick();
                ToastPopup.dismiss();
                if(!KidsStoryApplication.isPhoneWakeLockRunning){
                    ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connected ));
                }else{
                    ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_already_connected ));
                }
                dismissToastPopupDelayed();
                MainIconBtStatus.setVisibility(View.VISIBLE);
                try {
                    MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                KidsStoryApplication.isPhoneWakeLockRunning = true;
                dismissAlertPopup();
            }

            // 블루투스 disconnected
            else if ("BT_DISCONNECTED".equals(action)) {
                log(Log.DEBUG, "===== BT_DISCONNECTED...");
                // With Bluetooth still on, it shows the disconnected icon and a toast. With
                // Bluetooth off, the icon is removed. The flag is cleared in both cases.
                if(Util.isBlueToothOn()){
                    ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_off_state ));
                    MainIconBtStatus.setVisibility(View.VISIBLE);
                    MainIconBtStatus.setBackgroundResource(R.drawable.bt799);
                    log(Log.DEBUG, "===== BT_ICON to DISCONNECTED 1");
                    KidsStoryApplication.isPhoneWakeLockRunning = false;
                }else{
                    MainIconBtStatus.setVisibility(View.GONE);
                    KidsStoryApplication.isPhoneWakeLockRunning = false;
                }
            }
            // BT_CONNECTED_BUT_RETRY 도 BT_PAIRED_NO_CONNECTION 과 같은 재연결 처리를 한다.
            else if ("BT_CONNECTED_BUT_RETRY".equals(action) || "BT_PAIRED_NO_CONNECTION".equals(action)) {
                if ("BT_CONNECTED_BUT_RETRY".equals(action)) {
                    Log.d(TAG, "===== BT_CONNECTED_BUT_RETRY...");
                }
                Log.d(TAG, "===== BT_PAIRED_NO_CONNECTION...");
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                // After three seconds, the scan service is stopped and its stop time recorded, or
                // BT_DISCONNECTED is broadcast if Bluetooth is now off. Two seconds after that, at
                // the five-second mark, startBlueUHFScanService tries again.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Log.d(TAG, "===== stopService BlueUHFScanService:");

                        if(Util.isBlueToothOn()){
                            if (isMyServiceRunning(BlueUHFScanService.class)) {
                                Intent BlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                                getActivity().stopService(BlueUHFScanServiceIntent);
                            }
                            ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_disconnected ));
                            // Recording the stop time lets startBlueUHFScanService defer a restart
                            // that comes less than three seconds later on its running-service
                            // path.
                            KidsStoryApplication.startTimeMillis = System.currentTimeMillis();
                        }else{
                            getActivity().sendBroadcast(new Intent("BT_DISCONNECTED"));
                        }

                    }
                }, 3*1000);

                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "===== BT_PAIRED_NO_CONNECTION::startService BlueUHFScanService:");
                        if(Util.isBlueToothOn()){
                            startBlueUHFScanService();
                            ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                        }

                    }
                };
                handler.postDelayed(r, 5*1000);
            }

            else if ("BT_OPEN_PORT_FAILED".equals(action)) {
                Log.d(TAG, "===== BT_OPEN_PORT_FAILED...");
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                // Same stop-then-restart pattern as above, except the service is stopped without
                // first checking that it runs, and the restart comes at ten seconds.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Log.d(TAG, "===== stopService BlueUHFScanService:");

                        if(Util.isBlueToothOn()){
                            Intent BlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                            getActivity().stopService(BlueUHFScanServiceIntent);
                            ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                            KidsStoryApplication.startTimeMillis = System.currentTimeMillis();
                        }
                    }
                }, 3*1000);

                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "===== BT_OPEN_PORT_FAILED::startService BlueUHFScanService:");
                        if(Util.isBlueToothOn()){
                            startBlueUHFScanService();
                            ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_connecting ));
                        }

                    }
                };
                handler.postDelayed(r, 10*1000);
            }

            else if ("BT_GET_SOFTWARE_VERSION".equals(action)) {
                log(Log.DEBUG, "===== BT_GET_SOFTWARE_VERSION...");
                log(Log.DEBUG, "===== sInitCompleted:" + sInitCompleted + "/isBlueToothOn():" + Util.isBlueToothOn() + "/isGetSoftVersion:" + KidsStoryApplication.isBlueUhfScanning + "/sBTConnected:" + KidsStoryApplication.isPhoneWakeLockRunning );

                // This broadcast sets the flag before the init check. If the first initialisation
                // never finished, the class download and forced initData run again, and their
                // callback marks initialisation complete.
                KidsStoryApplication.isPhoneWakeLockRunning = true;

                if (!sInitCompleted) {

                    initKizClassesList(new BaseTask() {
                        @Override
                        public Void call() {
                            log(Log.DEBUG, "데이타 초기화 시작:");
                            deleteStatusBar();
                            initData(true, new BaseTask() {
                                @Override
                                public Void call() {
                                    log(Log.DEBUG, "데이타 초기화 완료:");
                                    sInitCompleted = true;
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
            }

            else if ("SCREEN_ON".equals(action)) {
                Log.d(TAG,"===== recv SCREEN_ON...");
                try {
                    if (!Util.isBlueToothOn()) {
                        MainIconBtStatus.setVisibility(View.INVISIBLE);
                    } else {
                        MainIconBtStatus.setVisibility(View.VISIBLE);
                        log(Log.DEBUG, "feasycom count : " + KidsStoryApplication.launchCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            else if ("SCREEN_OFF".equals(action)) {
                Log.d(TAG,"===== recv SCREEN_OFF...");
                try {
                    if (!Util.isBlueToothOn()) {
                        MainIconBtStatus.setVisibility(View.INVISIBLE);
                    } else {
                        MainIconBtStatus.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 화면이 꺼지면 스캔 서비스를 멈추고 주기 upload 체크로 전환한다.
                log(Log.DEBUG, "===== stopService BlueUHFScanService:");
                // Stops scanning when the screen turns off and records the stop time, so a restart
                // within three seconds is delayed.
                Intent stopBlueUHFScanServiceIntent = new Intent(getContext(), BlueUHFScanService.class);
                getActivity().stopService(stopBlueUHFScanServiceIntent);
                KidsStoryApplication.startTimeMillis = System.currentTimeMillis();


                // 3 * 60 * 1000 = 180000 ms. An upload runs immediately and the loop then checks
                // every three minutes while the screen stays off.
                checkTimeGap = 3 * 60 * 1000;
                log(Log.DEBUG, "===== SCREEN_OFF:checkTimeGap:SCREEN_OFF 상태에서는 5분 주기 upload 체크:" + checkTimeGap);
                uploadTask();
            }

            else if ("BT_RESET_CMD_START".equals(action) || "BT_RESET_CMD_COMPLETE".equals(action)) {
                Log.d(TAG,"===== recv BT_RESET_CMD_START||BT_RESET_CMD_COMPLETE...");
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_reset_cmd_start ));
                // Repeats the reset toast five seconds later so the message stays visible during
                // the reset.
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_reset_cmd_start ));
                    }
                };
                handler.postDelayed(r, 5*1000);
            }

            else if ("BT_RESET_COMPLETE".equals(action)) {
                Log.d(TAG,"===== recv BT_RESET_COMPLETE...");
                ToastUtils.makeWarningToast(getActivity(), getString( R.string.bt_reset_complete ));
                dismissToastPopupDelayed();
            }

            else if ("UPDATE_ALARM_ICON".equals(action)) {
                Log.d(TAG,"===== recv UPDATE_ALARM_ICON...");
                updateAlarmBadge(false);
            }

            // Runs after every action, keeping the focus on the title rather than the refresh
            // icon.
            setTitleFocus();
        }
    };

    /**
     * Turns the connected Wi-Fi RSSI into one of four icons and warns when the signal is weak. It
     * does nothing when there is no network, and otherwise starts another scan each time it runs.
     */
    private final BroadcastReceiver rssiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if(NetworkUtils.isNoNetwork()){
                return;
            }
            WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wm.startScan();
            wm.getConnectionInfo().getLinkSpeed();
            int numberOfLevels = 5;
            int rssi = wm.getConnectionInfo().getRssi();
            // rssi 에 해당되는 신호 세기를 0 ~ 4 의 level 로 나눈다. level 이 낮을수록 신호가 약하다.
            int level = WifiManager.calculateSignalLevel(rssi, numberOfLevels);
            // 10단계 level 을 백분율로 환산
            int level2 = WifiManager.calculateSignalLevel(rssi, 10);
            // The 10-level value is scaled to a percentage. For example, level2 = 7 gives 7 / 10.0
            // * 100.0 = 70, which is the number shown in the weak-signal toast.
            int dbmValue = (int) (level2 / 10.0 * 100.0);
            wm.getConnectionInfo().getBSSID();

            // Levels 0 and 1 warn. Level 0 shows the zero icon and level 1 the low icon, level 2
            // the middle icon, and 3 or 4 the high icon.
            switch(level) {
                case 0:
                case 1:
                    ToastUtils.makeWarningToast(getActivity(), "와이파이 신호 세기("+dbmValue+")가 낮습니다. 와이파이 연결상태를 체크해 주세요.");
                    if (level == 0) {
                        MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
                    } else {
                        MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_low);
                    }
                    break;

                case 2:
                    MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_middle);
                    break;

                case 3:
                case 4:
                    MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_high);
                    break;
                default:
                    MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
                    break;
            }

        }
    };

    /**
     * Swallows exceptions such as a null view before init() has run.
     */
    private void setTitleFocus(){
        try {
            MainIconRefresh.setFocusable(false);
            MainTvTitle.setFocusable(true);
        } catch(Exception e) {
            // ignore
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        log(Log.DEBUG, "===== onStart:");
    }

    @Override
    public void onStop() {
        super.onStop();
        log(Log.DEBUG, "===== onStop:");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
        // Titles longer than 18 characters use size 42 instead of 54 so long academy names fit. A
        // null name uses 54.
        if(PreferenceStore.getAcademyName() != null && PreferenceStore.getAcademyName().length() > 18 ) {
                MainTvTitle.setTextSize(42);
        } else {
                MainTvTitle.setTextSize(54);
        }
        deleteStatusBar();

        // Gives the people sync manager this activity's context again if it has lost it.
        if (PersonSyncManager.getInstance().getMainActivityContext() == null) {
            PersonSyncManager.getInstance().setMainActivityContext(getActivity());
        }

        log(Log.DEBUG, "===== onResume::startBlueUHFScanService");
        // Each resume checks the scan service and restarts it when needed.
        startBlueUHFScanService();
        try {
            // Forces a recount of the attendance numbers on every resume. Any exception is
            // ignored.
            getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
        } catch (Exception e) {
        }
        // 블루투스가 연결되어 있으면 연결 아이콘으로 표시한다.
        if(KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
            MainIconBtStatus.setVisibility(View.VISIBLE);
            try {
                MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismissAlertPopup();
        }
        setTitleFocus();

        // Resuming always brightens the screen and sets the 30-minute bright interval.
        dimOff();

        // Same once-per-day refresh as in repeatHandler, so the first resume on a new day also
        // refreshes.
        if (KidsStoryApplication.lastSeenDates != null) {
            // Map 객체가 해당 키를 가지고 있는지 여부를 검사
            if (!KidsStoryApplication.lastSeenDates.containsKey(TimeUtil.todayString())) {
                KidsStoryApplication.lastSeenDates.put(TimeUtil.todayString(), new Date());
                log(Log.DEBUG, "TIMER===== 1 날짜 바뀌었음.: " + TimeUtil.todayString());
                refreshClick(true);
            } else {
                log(Log.DEBUG, "TIMER===== 1 오늘 이미 호출했음.");
            }
        } else {
            KidsStoryApplication.lastSeenDates = new HashMap< String, Date >();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause():");

        ToastPopup.dismiss();

        // If the pause comes from the screen turning off, the screen is not brightened and the
        // three-minute interval is used. A pause with the screen on restores brightness.
        boolean bIsScreenOn = ScreenStateMonitor.getInstance(getActivity()).isScreenOn();
        if (bIsScreenOn) {
            dimOff();
        } else {
            Log.d(TAG, "SCREEN_OFF 에 따른 onPause() 호출됨. dimOff() 호출하지 않는다.");
            checkTimeGap = defaultUpdateTimeGap;
            log(Log.DEBUG, "===== onPause:checkTimeGap:SCREEN_OFF 상태에서는 5분 주기 upload 체크:" + checkTimeGap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            try {
                // Removes every pending loop runnable, which ends the repeatHandler cycle for this
                // instance. mGcmHandler and the other one-off handlers are not cleared here.
                mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs mRoot from onCreateView. It binds every view, registers mainReceiver, wires clicks,
     * checks the location permission and restores the mode layout. Each call registers the
     * receiver again, and onDestroyView is its matching unregister.
     */
    public void init() {
        MainContainer = mRoot;
        MainBtnOnOff = (ToggleButton)mRoot.findViewById(R.id.MainBtnOnOff);
        MainIconRefresh = (ImageView)mRoot.findViewById(R.id.MainIconRefresh);
        MainIconAlarm = (ImageView)mRoot.findViewById(R.id.MainIconAlarm);
        MainIconAlarmBadge = (ImageView)mRoot.findViewById(R.id.MainIconAlarmBadge);
        MainTvTitle = (TextView)mRoot.findViewById(R.id.MainTvTitle);
        MainIconBtStatus = (ImageView)mRoot.findViewById(R.id.MainIconBtStatus);
        MainRssiPower = (ImageView)mRoot.findViewById(R.id.MainRssiPower);

        MainBtnMode = (ImageView)mRoot.findViewById(R.id.MainBtnMode);
        MainBtnAttend = (TextView)mRoot.findViewById(R.id.MainBtnAttend);
        MainBtnHome = (TextView)mRoot.findViewById(R.id.MainBtnHome);
        MainBtnNotAttend = (TextView)mRoot.findViewById(R.id.MainBtnNotAttend);
        MainBtnNotHome = (TextView)mRoot.findViewById(R.id.MainBtnNotHome);
        MainBtnClass = (ImageView)mRoot.findViewById(R.id.MainBtnClass);
        MainBtnManual = (ImageView)mRoot.findViewById(R.id.MainBtnManual);
        MainBtnSettings = (ImageView)mRoot.findViewById(R.id.MainBtnSettings);

        LatestAttendanceBar = (TextView)mRoot.findViewById(R.id.LatestAttendanceBar);
        LatestAttendanceRec_ll = mRoot.findViewById(R.id.LatestAttendanceRec_ll);
        LatestAttendanceRec = (RecyclerView)mRoot.findViewById(R.id.LatestAttendanceRec);
        show_hide_btn = (ImageView)mRoot.findViewById(R.id.show_hide_btn);
        close_list = (ImageView)mRoot.findViewById(R.id.close_list);

        MainBtnOnOff.setVisibility(View.GONE);
        MainIconBtStatus.setVisibility(View.GONE);

        // Every action mainReceiver reacts to must be added here, or its branch never receives
        // that broadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction("DATA_CHANGE");
        filter.addAction("DATA_SYNC");
        filter.addAction("SHOW_DATA_UPLOAD_TOAST");
        filter.addAction("DATA_CHANGE_AND_VIEW_UPDATE");
        filter.addAction("BT_CONNECTED");
        filter.addAction("BT_GET_SOFTWARE_VERSION");
        filter.addAction("BT_CONNECTING");
        filter.addAction("BT_NEED_TO_CONNECT_FIRST");
        filter.addAction("BT_CONNECTED_TO_READER");
        filter.addAction("BT_DISCONNECTED");
        filter.addAction("BT_PAIRED_NO_CONNECTION");
        filter.addAction("BT_OPEN_PORT_FAILED");
        filter.addAction("BT_CONNECTED_BUT_RETRY");
        filter.addAction("SCREEN_ON");
        filter.addAction("SCREEN_OFF");
        filter.addAction("BT_RESET_CMD_START");
        filter.addAction("BT_RESET_CMD_COMPLETE");
        filter.addAction("BT_RESET_COMPLETE");
        filter.addAction("UPDATE_ALARM_ICON");

        log(Log.DEBUG, "===== mainReceiver:registerReceiver...");
        getActivity().registerReceiver(mainReceiver, filter);

        // Sent right after registering, so the counts are drawn from the Singleton as soon as the
        // view exists.
        getActivity().sendBroadcast(new Intent("DATA_CHANGE"));

        // The container counts as a click target too, so any tap on the screen background resets
        // the idle clock and brightens a dim screen.
        MainContainer.setOnClickListener(this::onClick);
        MainBtnMode.setOnClickListener(this::onClick);
        MainBtnAttend.setOnClickListener(this::onClick);
        MainBtnHome.setOnClickListener(this::onClick);
        MainBtnNotAttend.setOnClickListener(this::onClick);
        MainBtnNotHome.setOnClickListener(this::onClick);
        MainBtnClass.setOnClickListener (this::onClick);
        MainBtnManual.setOnClickListener(this::onClick);
        MainBtnSettings.setOnClickListener(this::onClick);
        MainIconRefresh.setOnClickListener(this::onClick);
        MainIconAlarm.setOnClickListener(this::onClick);
        MainIconRefresh.setFocusable(false);
        MainTvTitle.setFocusable(true);

        MainTvTitle.setText(PreferenceStore.getAcademyName());

        // A margin of 20 is the layout used while the recent-attendance panel is open. The close
        // handler below widens it.
        Util.setMarginLeft(MainBtnNotAttend,20);
        Util.setMarginLeft(MainBtnNotHome,20);
        Util.setMarginLeft(MainBtnSettings,20);

        Util.setMarginLeft(MainBtnAttend,20);
        Util.setMarginLeft(MainBtnHome,20);
        Util.setMarginLeft(MainBtnManual,20);
        Util.setMarginLeft(MainBtnMode,20);
        Util.setMarginLeft(MainBtnClass,20);

        show_hide_btn.setBackgroundResource(R.drawable.baseline_chevron_right_black_24);

        if(NetworkUtils.isNoNetwork()){
            ToastUtils.makeWarningToast(getActivity(), getString( R.string.wifi_off ));
            MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
        }
        // Only fine location is checked. Missing permissions are requested together under
        // REQUEST_CODE_PERMISSION_LOCATION.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        List<String> lackedPermission = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                lackedPermission.add(permission);
            }
        }
        if (!lackedPermission.isEmpty()) {
            // 부족한 권한을 요청한다.
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            ActivityCompat.requestPermissions(getActivity(), requestPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        }

        // Because ModeState is static, a recreated fragment restores the home layout and the home
        // mode icon.
        if(ModeState.equals("STATE_HOME")){
            MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_kiz_main_btn_mode_off));
            showHomeVisible();
        }
        //attendance recycleview adapter related
        attendManagerRecAdapter = new AttendManagerRecNameAdapter(getActivity(),"STATE_ATTEND");

        LatestAttendanceRec.setAdapter(attendManagerRecAdapter);
        LatestAttendanceRec.setLayoutManager(new LinearLayoutManager(getActivity()));

        show_hide_btn.setVisibility(View.GONE);
        close_list.setVisibility(View.VISIBLE);
        // Hides the panel, widens the button margins to 120 (70 for mode and class), swaps the
        // close and show buttons, and brightens the screen if dim.
        close_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatestAttendanceBar.setVisibility(View.GONE);
                LatestAttendanceRec_ll.setVisibility(View.GONE);
                show_hide_btn.setBackgroundResource(R.drawable.baseline_chevron_left_black_24);
                Util.setMarginLeft(MainBtnNotAttend,120);
                Util.setMarginLeft(MainBtnNotHome,120);
                Util.setMarginLeft(MainBtnSettings,120);
                Util.setMarginLeft(MainBtnAttend,120);
                Util.setMarginLeft(MainBtnHome,120);
                Util.setMarginLeft(MainBtnManual,120);
                Util.setMarginLeft(MainBtnMode,70);
                Util.setMarginLeft(MainBtnClass,70);
                bToggle ^= true;
                close_list.setVisibility(View.GONE);
                show_hide_btn.setVisibility(View.VISIBLE);

                if ( isDim() ) {
                    dimOff();
                }
            }
        });
        // Reverses the close handler: it shows the panel, resets all margins to 20 and swaps the
        // buttons back.
        show_hide_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatestAttendanceBar.setVisibility(View.VISIBLE);
                LatestAttendanceRec_ll.setVisibility(View.VISIBLE);
                show_hide_btn.setBackgroundResource(R.drawable.baseline_chevron_right_black_24);
                Util.setMarginLeft(MainBtnNotAttend,20);
                Util.setMarginLeft(MainBtnNotHome,20);
                Util.setMarginLeft(MainBtnSettings,20);
                Util.setMarginLeft(MainBtnAttend,20);
                Util.setMarginLeft(MainBtnHome,20);
                Util.setMarginLeft(MainBtnManual,20);
                Util.setMarginLeft(MainBtnMode,20);
                Util.setMarginLeft(MainBtnClass,20);
                bToggle ^= true;
                close_list.setVisibility(View.VISIBLE);
                show_hide_btn.setVisibility(View.GONE);

                if ( isDim() ) {
                    dimOff();
                }
            }
        });
    }

    /**
     * Closes whatever ToastPopup is showing five seconds from now, including one shown after this
     * call.
     */
    private void dismissToastPopupDelayed()
    {
        try {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    ToastPopup.dismiss();
                }
            }, 5*1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the host to MainActivity, so this fragment must only be attached to MainActivity.
     */
    protected void deleteStatusBar(){
        ((MainActivity)getActivity()).deleteStatusBar();
    }

    /**
     * Every click hides the status bar and resets the idle clock before acting on the id. After
     * the switch, any click on a dim screen brightens it, which is why the dim checks inside the
     * cases do not return.
     */
    @Override
    public void onClick(View v) {
        deleteStatusBar();

        int id = v.getId();
        lastTouchTime = new Date();
        log(Log.DEBUG, "===== lastTouchTime:" + lastTouchTime);

        switch (id) {
            case R.id.MainContainer:
            {
                if ( isDim() ) {
                    // 다른 이벤트도 일어나도록 처리하기 위해서 return 하지 않는다.
                }
                break;
            }
            case R.id.MainIconBtStatus:
            {
                if ( isDim() ) {
                    // 다른 이벤트도 일어나도록 처리하기 위해서 return 하지 않는다.
                }
                break;
            }
            case R.id.MainTvTitle:
            {
                if ( isDim() ) {
                    // 다른 이벤트도 일어나도록 처리하기 위해서 return 하지 않는다.
                }
                break;
            }
            case R.id.MainBtnMode:
            {

                if(isDim()){
                    // 다른 이벤트도 일어나도록 처리하기 위해서 return 하지 않는다.
                }

                // Toggles between attend and home mode, swaps the mode icon and visible count
                // pair, then broadcasts DATA_CHANGE so the new mode's counts are refreshed.
                if(ModeState.equals("STATE_ATTEND")){
                    ModeState = "STATE_HOME";
                    MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_btn_mode_off));
                    showHomeVisible();
                }
                else if(ModeState.equals("STATE_HOME")){
                    ModeState = "STATE_ATTEND";
                    MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_btn_mode_on));
                    showAttendVisible();
                }

                getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
            }
            break;
            case R.id.MainBtnAttend:
            {
                AttendActivity.createInstance(getActivity());
            }
            break;
            case R.id.MainBtnHome:
            {
                HomeActivity.createInstance(getActivity());
            }
            break;
            case R.id.MainBtnNotAttend:
            {
                NotAttendHomeActivity.createInstance(getActivity(),"STATE_ATTEND");
            }
            break;
            case R.id.MainBtnNotHome:
            {
                // Both not-present buttons open the same screen; the mode string chooses between
                // not attended and not gone home.
                NotAttendHomeActivity.createInstance(getActivity(),"STATE_HOME_CONFIRM");
            }
            break;
            case R.id.MainBtnClass:
            {
                ClassActivity.createInstance(getActivity());
            }
            break;
            case R.id.MainBtnManual:
            {
                // Opens class selection, passing ManualActivity's class name as the screen to go
                // to next.
                ClassSelectActivity.createInstance(getActivity(), ManualActivity.class.getName());
            }
            break;
            case R.id.MainBtnSettings:
            {
                SettingActivity.createInstance(getActivity());
            }
            break;
            case R.id.MainIconRefresh:
            {
                refreshIconClick();
            }
            break;
            case R.id.MainIconAlarm:
            {
                log(Log.DEBUG, "===== 서버에 못올린 오늘 날짜 등하원 정보가 있고, 못올린지 30분이 지났으면 눌렀을 때 팝업을 띄운다. 팝업에서 확인 버튼을 누르면 서버 동기화를 진행한다. ");
                // With useToast true, tapping the alarm icon shows how many records are still
                // unsent, or that none are.
                updateAlarmBadge(true);
            }
            break;
            default:
                break;
        }

        if ( isDim() ) {
            dimOff();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log(Log.DEBUG, "===== MainListFragment::onCreateView:");
        deleteStatusBar();
        // Inflates without attaching to the container, as a fragment view must, and then runs all
        // initialisation, which needs mRoot.
        if (mResourceId == R.layout.fragment_main_list) {
            mRoot = inflater.inflate(R.layout.fragment_main_list, container, false);
        } else {
            mRoot = inflater.inflate(R.layout.fragment_main, container, false);
        }
        initCreatedView();
        // The text-to-speech engine is made once per fragment instance and set to Korean when it
        // finishes initialising.
        if (tts == null) {
            tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    tts.setLanguage(Locale.KOREAN);
                }
            });
            Util.initTTS(tts);
        }
        return mRoot;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters the receivers registered in initCreatedView and init(), so they no longer
        // update views that are gone.
        getActivity().unregisterReceiver(rssiReceiver);
        getActivity().unregisterReceiver(mainReceiver);
    }

    private void refreshIconClick(){

        refreshClick(true);
    }

    /**
     * Reloads the title and recent list, then uploads and syncs classes. With no network, it stops
     * after the recent list and title reload and shows the warning. The info toast appears only
     * when MainActivity is on top. The upload interval is recalculated and restarts from now.
     */
    public void refreshClick(boolean bShowPopup) {
        MainTvTitle.setText(PreferenceStore.getAcademyName());
        attendManagerRecAdapter = new AttendManagerRecNameAdapter(getActivity(),"STATE_ATTEND");
        LatestAttendanceRec.setAdapter(attendManagerRecAdapter);
        attendManagerRecAdapter.notifyDataSetChanged();

        deleteStatusBar();

        log(Log.DEBUG, "===== refreshIconClick");
        ToastPopup.dismiss();
        if(NetworkUtils.isNoNetwork()){
            log(Log.DEBUG, "===== isOffline");
            ToastUtils.makeWarningToast(getActivity(), getString( R.string.wifi_off ));

            MainRssiPower.setBackgroundResource(R.drawable.ic_kiz_main_rssi_zero);
            return;
        }

        //로딩다이얼로그 표시하지 않고 토스트로 처리.
        try {
            if (Util.getTopActivity(getActivity()).equals(MainActivity.class.getName())) {
                ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
            }
        } catch (Exception e) {

        }

        KidsStoryApplication.firstStartDate = new Date();

        // A positive result means records are pending. It only logs and refreshes the reader icon;
        // the upload below runs regardless.
        int createCount = updateTimeInterval();
        if (createCount > 0) {
            log(Log.DEBUG, "===== 등하원 동기화 중에는 sync 안함.");
            // 블루투스가 연결되어 있으면 연결 아이콘으로 표시한다.
            if(KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {

                try {
                    MainIconBtStatus.setVisibility(View.VISIBLE);
                    try {
                        MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissAlertPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        uploadTask();

        // 블루투스가 연결되어 있으면 연결 아이콘으로 표시한다.
        if(KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {

            try {
                MainIconBtStatus.setVisibility(View.VISIBLE);
                try {
                    MainIconBtStatus.setBackgroundResource(R.drawable.bt798);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissAlertPopup();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // class 테이블 동기화
        syncKizClass();

        // Restarts the loop's interval, so the next periodic upload waits a full checkTimeGap
        // after this manual refresh.
        lastHandlerTime = new Date();
    }

    /**
     * Runs initData(false, callback) on the thread pool, but only when the always-enabled
     * preference is on and at least one class exists. Otherwise the callback is never called.
     */
    public void syncData(BaseTask callback) {
        log(Log.DEBUG, "syncData:KizClassesManager.getInstance().countKizClasses():"
                + KizClassesManager.getInstance().countKizClasses());
        if (PreferenceStore.isAlwaysEnabled() && KizClassesManager.getInstance().countKizClasses() > 0) {
            new DownloadDataTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private TextToSpeech tts = null;

    /**
     * Downloads the class list in the background and passes "ok" or "nok" to the callback. Its
     * pre-execute step shows the refresh toast.
     */
    public class EduClassesDownloadTask extends AsyncTask<Void, Void, Void> {
        BaseTask mCallback;

        EduClassesDownloadTask() {
        }

        EduClassesDownloadTask(BaseTask callback) {
            this.mCallback = callback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            log(Log.DEBUG, "EduClassesDownloadTask doInBackground running....");
            KizClassesManager.getInstance().getKizClassesList(new BaseTask() {
                @Override
                public Void call() {
                    // Any result other than "ok", including null, is reported as "nok".
                    if (EduClassesDownloadTask.this.mCallback != null) {
                        if (this.result != null && this.result.equals("ok")) {
                            EduClassesDownloadTask.this.mCallback.result = "ok";
                        } else {
                            EduClassesDownloadTask.this.mCallback.result = "nok";
                        }
                        EduClassesDownloadTask.this.mCallback.call();
                    }
                    return null;
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
        }
    }

    /**
     * Downloads the academy name and writes the stored name into the title view when the
     * download's callback fires.
     */
    public class EduAcademyDownloadTask extends AsyncTask<Void, Void, Void> {
        EduAcademyDownloadTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            log(Log.DEBUG, "EduAcademyDownloadTask doInBackground running....");
            KizAcademyManager.getInstance().getAcademyName(new BaseTask() {
                @Override
                public Void call() {
                    MainTvTitle.setText(PreferenceStore.getAcademyName());
                    return null;
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Runs AttendanceManager.uploadData in the background. The one flag given to the constructor
     * is passed as both of its boolean arguments.
     */
    public class AttendanceDataUploadTask extends AsyncTask<Void, Void, Void> {
        boolean mUploadFlag = false;
        BaseTask mCallback = null;

        AttendanceDataUploadTask() {
        }

        AttendanceDataUploadTask(boolean uploadFlag, BaseTask callback) {
            this.mUploadFlag = uploadFlag;
            this.mCallback = callback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            log(Log.DEBUG, "AttendanceDataUploadTask doInBackground running....");
            AttendanceManager manager = AttendanceManager.getInstance();
            boolean uploadFlag = this.mUploadFlag;
            manager.uploadData(uploadFlag, uploadFlag, mCallback);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Clears the upload guard when the task finishes, letting the next loop pass upload
            // again.
            isDoing = false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
        }
    }

    /**
     * Runs initData without forcing a sync, off the UI thread, and forwards the callback so it
     * receives "loading_complete" or "loading_continue".
     */
    public class DownloadDataTask extends AsyncTask<Void, Void, Void> {
        BaseTask callback;

        DownloadDataTask() {
        }

        DownloadDataTask(BaseTask callback) {
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            initData(false, callback);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

}
