/*
 * Runs the main attendance screen. It shows arrival or departure counts for the current mode,
 * mirrors the Bluetooth reader and Wi-Fi state in icons, and pushes locally stored attendance
 * records to the server. Most control arrives as named broadcasts handled by mainReceiver; they
 * repaint the counters, restart the scan service or start uploads, and several methods send
 * DATA_CHANGE again to force a repaint. A self-rescheduling handler loop dims the screen after a
 * minute without touches and starts uploads at an interval chosen from the size of the pending
 * backlog. Startup is a callback chain (academy name, then classes, then contacts and counts), and
 * static fields carry mode, timing and init flags across fragment instances.
 */
package garvebex.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import d.a.a.telephony.PhoneStateTracker;
import d.a.a.telephony.ScreenStateMonitor;
import app.ids.BaseTask;
import app.ids.NetworkUtils;
import lib.popup.core.dialog.view.FDL;
import app.bluetooth.SharedState;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.databinding.ManualRecFragmentBinding;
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

/**
 * Handles its own button taps through onClick. Everything else is driven by mainReceiver,
 * rssiReceiver and the repeatHandler loop, all of which read and write the same static timing
 * fields.
 */
public class MainFragment extends Fragment implements  View.OnClickListener {
    /**
     * Raw Log.d calls with this tag always reach logcat, while calls routed through log() below
     * are filtered by level.
     */
    static final String TAG = MainFragment.class.getSimpleName();

    private ManualRecFragmentBinding binding;
    private View mRoot;
    /**
     * Carries the repeatHandler loop. It is created with the fragment, so it binds to the looper
     * of the thread that constructs the fragment.
     */
    Handler mHandler = new Handler();
    /**
     * Kept apart from mHandler so that DATA_SYNC can clear its pending callbacks with
     * removeCallbacksAndMessages(null) without cancelling the upload loop.
     */
    Handler mGcmHandler = new Handler();
    private AttendManagerRecNameAdapter attendManagerRecAdapter;
    private boolean bShowLatestList = true;
    /**
     * Request code passed to startActivityForResult when the GPS settings screen is opened from
     * onPermissionGranted.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /**
     * Holds either "STATE_ATTEND" or "STATE_HOME"; onClick toggles it. Being static, it survives
     * re-creation of the fragment, and init() reads it to restore the departure layout.
     */
    public static String ModeState = "STATE_ATTEND";
    public static final String EXTRA_RESOURCE_ID = "extra_resource_id";
    /**
     * Layout id supplied through the one-argument constructor or newInstance; it defaults to the
     * main layout.
     */
    int mResourceId = R.layout.fragment_main;
    /**
     * Time of the last user activity. dimCheck measures inactivity from it, and onClick, dimOff,
     * dim and the SHOW_DATA_UPLOAD_TOAST case all reset it.
     */
    private static Date lastTouchTime = null;
    /**
     * Time of the last upload pass. repeatHandler compares the elapsed time against checkTimeGap;
     * it is null until the first tick sets it. refreshClick and updateTimeInterval also restamp
     * it.
     */
    private static Date lastHandlerTime = null;
    /**
     * Set true only when the callback of initData runs. While it is false, BT_GET_SOFTWARE_VERSION
     * runs the class and contact startup chain again.
     */
    private static boolean sInitCompleted = false;
    /**
     * Set true by repeatHandler just before it queues an AttendanceDataUploadTask, and cleared in
     * that task's onPostExecute. Later ticks skip the upload while it is true.
     */
    private static boolean isDoing = false;
    /**
     * A single alert dialog shared by every instance. showPopup creates it once, and
     * dismissAlertPopup closes it whenever the reader is seen as connected and scanning.
     */
    static DefaultCheckImageDialog dlg = null;
    public MainFragment() {}
    /**
     * Stores the layout id. Any other construction keeps the default from the field initializer.
     */
    public MainFragment(int resourceId) {
        super();
        mResourceId = resourceId;
    }
    /**
     * Dispatches on the action string of each broadcast listed in init(). Each case either breaks
     * or falls through to the next one, so every delivery that does not throw reaches
     * setTitleFocus after the switch.
     */
    private BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Handler handler;
            Runnable runnable;
            switch (action) {
                // Repaints the counters for the current mode, then swaps in a fresh list adapter
                // and refreshes the alarm badge.
                case "DATA_CHANGE":
                    deleteStatusBar();
                    log(Log.DEBUG,"receive DATA_CHANGE:ModeState:"+ModeState);
                    log(Log.DEBUG,"BlueUHFScanService is running check:");
                    boolean serviceRunning = isMyServiceRunning(BlueUHFScanService.class);
                    log(Log.DEBUG,
                            serviceRunning ?
                                    "mainReceiver:BlueUHFScanService is running..." :
                                    "mainReceiver:BlueUHFScanService is not running...");

                    if (ModeState.equals("STATE_ATTEND")) {
                        log(Log.DEBUG,"************* 등원목록 ***********");
                        // Runs only when the mode's list in the singleton is empty. If the button
                        // text differs from the singleton count and some count is nonzero, or no
                        // contacts are stored, DATA_CHANGE is sent again. For example, a button
                        // showing 5 while the count is 7 causes a resend, but the code further
                        // down in this same call writes 7, so the next delivery finds a match and
                        // stops.
                        if (Singleton.getInstance().getAttendanceData() == null || Singleton.getInstance().getAttendanceData().size() <= 0){
                            try {
                                if (binding != null && binding.MainBtnAttend != null && binding.MainBtnAttend.getText() != null && !binding.MainBtnAttend.getText().toString().trim().equals(""+ Singleton.getInstance().getAttendCount())
                                        && (Singleton.getInstance().getAttendCount() != 0 || Singleton.getInstance().getNotAttendCount() != 0 || PersonManager.getInstance().countPersonList() == 0)){
                                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (ModeState.equals("STATE_HOME")) {
                        log(Log.DEBUG,"************* 하원목록 ***********");
                        // Same resend rule as the arrival branch, using the departure button and
                        // the home counts.
                        if (Singleton.getInstance().getHomeData() == null || Singleton.getInstance().getHomeData().size() <= 0){
                            try {
                                if (binding != null && binding.MainBtnHome != null && binding.MainBtnHome.getText() != null && !binding.MainBtnHome.getText().toString().trim().equals(""+ Singleton.getInstance().getHomeCount())
                                        && (Singleton.getInstance().getHomeCount() != 0 || Singleton.getInstance().getNotHomeCount() != 0 || PersonManager.getInstance().countPersonList() == 0)){
                                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Second pass, which actually writes the numbers. It first makes the buttons
                    // of the current mode visible and hides the others.
                    if (ModeState.equals("STATE_ATTEND")) {
                        showAttendVisible();
                        try {
                            // On the first paint, when either button is still blank, the singleton
                            // counts are written directly with no comparison.
                            if (binding.MainBtnAttend.getText() == null || binding.MainBtnAttend.getText().toString().equals("") || binding.MainBtnNotAttend.getText() == null || binding.MainBtnNotAttend.getText().equals("")) {
                                binding.MainBtnAttend.setText("" + Singleton.getInstance().getAttendCount());
                                binding.MainBtnNotAttend.setText("" + Singleton.getInstance().getNotAttendCount());
                            } else {
                                // Text that is not a number makes parseInt throw; the outer catch
                                // then swallows it and leaves both buttons unchanged for this
                                // delivery.
                                int oldAttendCount = Integer.parseInt(binding.MainBtnAttend.getText().toString());
                                int oldNotAttendCount = Integer.parseInt(binding.MainBtnNotAttend.getText().toString());
                                int newAttendCount = Singleton.getInstance().getAttendCount();
                                int newNotAttendCount = Singleton.getInstance().getNotAttendCount();
                                // Both counts at zero while contacts exist is treated, as the log
                                // text says, as the moment between clearAll() and the reload, so
                                // the previous numbers stay on screen. With no stored contacts,
                                // zeros are shown.
                                if (newAttendCount ==0 && newNotAttendCount == 0){
                                    if(PersonManager.getInstance().countPersonList() == 0){
                                        log(Log.DEBUG,"연락처가 로컬에 없다면 그냥 등원 데이타 0으로 표시하면 됨.");
                                        binding.MainBtnAttend.setText(""+newAttendCount);
                                        binding.MainBtnNotAttend.setText(""+newNotAttendCount);
                                    } else{
                                        log(Log.DEBUG,"연락처가 로컬에 있다면, 등원 데이타 둘이 동시에 0이되는 상황은 clearAll()이 호출되고 데이타가 업데이트 되기 전이므로 이전의 값을 그대로 유지.");
                                        binding.MainBtnAttend.setText(""+oldAttendCount);
                                        binding.MainBtnNotAttend.setText(""+oldNotAttendCount);
                                    }
                                } else{
                                    binding.MainBtnAttend.setText(""+newAttendCount);
                                    binding.MainBtnNotAttend.setText(""+newNotAttendCount);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (ModeState.equals("STATE_HOME")) {
                        showHomeVisible();
                        try {
                            if (binding.MainBtnHome.getText() == null || binding.MainBtnHome.getText().toString().equals("") || binding.MainBtnNotHome.getText() == null || binding.MainBtnNotHome.getText().equals("")) {
                                binding.MainBtnHome.setText("" + Singleton.getInstance().getHomeCount());
                                binding.MainBtnNotHome.setText("" + Singleton.getInstance().getNotHomeCount());
                            } else {
                                // Each old value defaults to 0 when its button is blank. The
                                // arrival button is hidden in this mode but still holds the text
                                // last written in arrival mode, and the code reads it.
                                int oldAttendCount = 0;
                                int oldAttendHomeCount = 0;
                                int oldNotAttendHomeCount = 0;
                                try{
                                    if (binding.MainBtnAttend.getText() != null && !binding.MainBtnAttend.getText().toString().equals("")) {
                                        oldAttendCount = Integer.parseInt(binding.MainBtnAttend.getText().toString());
                                    }
                                    if (binding.MainBtnHome.getText() != null && !binding.MainBtnHome.getText().toString().equals("")) {
                                        oldAttendHomeCount = Integer.parseInt(binding.MainBtnHome.getText().toString());
                                    }
                                    if (binding.MainBtnNotHome.getText() != null && !binding.MainBtnNotHome.getText().toString().equals("")) {
                                        oldNotAttendHomeCount = Integer.parseInt(binding.MainBtnNotHome.getText().toString());
                                    }
                                } catch(NumberFormatException e){
                                    e.printStackTrace();
                                    try{
                                        binding.MainBtnAttend.setVisibility(View.VISIBLE);
                                        binding.MainBtnHome.setVisibility(View.VISIBLE);
                                        binding.MainBtnNotHome.setVisibility(View.VISIBLE);
                                    } catch(Exception exception){
                                        exception.printStackTrace();
                                    }
                                }
                                int newAttendHomeCount = Singleton.getInstance().getHomeCount();
                                int newNotAttendHomeCount = Singleton.getInstance().getNotHomeCount();
                                // Both home counts at zero with contacts stored keeps the old
                                // departure numbers only when the arrival button showed a positive
                                // count. For example, an arrival button at 12 keeps the departure
                                // buttons as they were, while an arrival button at 0 shows 0 and
                                // 0.
                                if (newAttendHomeCount ==0 && newNotAttendHomeCount == 0){
                                    if(PersonManager.getInstance().countPersonList() == 0){
                                        log(Log.DEBUG,"연락처가 로컬에 없다면 그냥 하원 데이타 0으로 표시하면 됨.");
                                        binding.MainBtnHome.setVisibility(View.VISIBLE);
                                        binding.MainBtnNotHome.setVisibility(View.VISIBLE);
                                        binding.MainBtnHome.setText(""+newAttendHomeCount);
                                        binding.MainBtnNotHome.setText(""+newNotAttendHomeCount);
                                    } else{
                                        if(oldAttendCount > 0){
                                            log(Log.DEBUG,"연락처가 로컬에 있다면, 하원 데이타 둘이 동시에 0이되는 상황은 clearAll()이 호출되고 데이타가 업데이트 되기 전이므로 이전의 값을 그대로 유지.");
                                            binding.MainBtnHome.setText(""+oldAttendHomeCount);
                                            binding.MainBtnNotHome.setText(""+oldNotAttendHomeCount);
                                        } else{
                                            log(Log.DEBUG,"등원 데이타가 없다. 하원 데이타 둘이 동시에 0이되는 상황이 있을 수 있다.");
                                            binding.MainBtnHome.setText(""+newAttendHomeCount);
                                            binding.MainBtnNotHome.setText(""+newNotAttendHomeCount);
                                        }
                                        binding.MainBtnHome.setVisibility(View.VISIBLE);
                                        binding.MainBtnNotHome.setVisibility(View.VISIBLE);
                                    }
                                } else{
                                    binding.MainBtnHome.setText(""+newAttendHomeCount);
                                    binding.MainBtnNotHome.setText(""+newNotAttendHomeCount);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A new adapter is built on each repaint, always in "STATE_ATTEND", so the
                    // list picks up whatever data the singleton holds now.
                    updateAlarmBadge(false);
                    attendManagerRecAdapter = new AttendManagerRecNameAdapter(getActivity(), "STATE_ATTEND");
                    binding.MainRecName.setAdapter(attendManagerRecAdapter);
                    attendManagerRecAdapter.notifyDataSetChanged();
                    break;
                // Debounces contact sync requests. Each DATA_SYNC cancels the call still pending,
                // so a burst produces one contactsync about 10 s after the last message. While the
                // screen is off, the action is ignored.
                case "DATA_SYNC":
                    log(Log.DEBUG,"receive DATA_SYNC:");
                    if(KidsStoryApplication.isScreenOn){
                        log(Log.DEBUG,"기존 mGcmHanlder callback 취소 & 신규 postDelayed CALL:");
                        mGcmHandler.removeCallbacksAndMessages(null);
                        mGcmHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                log(Log.DEBUG,"handleGCM(contactsync) CALL:");
                                GcmParser.handleGcmMessage(getContext(), "contactsync", null);
                            }
                        }, 10000); //10초
                    }
                    break;
                // Shows the upload toast and hides the popup after 5 s. When today has records
                // still waiting to be created, lastTouchTime is reset, which pushes the next dim
                // 60 s forward from now.
                case "SHOW_DATA_UPLOAD_TOAST":
                    log(Log.DEBUG,"receive SHOW_DATA_UPLOAD_TOAST:");
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.toast_data_upload));
                    dismissToastPopupDelayed();
                    if (KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0){
                        lastTouchTime = new Date();
                    }
                    break;
                // Both actions share the full refresh path through refreshIconClick and
                // refreshClick.
                case "MODE_SCAN_CHECK":
                case "DATA_CHANGE_AND_VIEW_UPDATE":
                    log(Log.DEBUG,"receive DATA_CHANGE_AND_VIEW_UPDATE:");
                    refreshIconClick();
                    break;
                // Shows the bt799 icon, the same one used while connecting or disconnected. bt798
                // is set only by BT_CONNECTED or when the sync and scanning flags are both up.
                case "BT_CONNECTED_TO_READER":
                    log(Log.DEBUG,"BT_CONNECTED_TO_READER...");
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bt799));
                    break;
                // Clears isPhoneWakeLockRunning. repeatHandler and refreshClick read that flag
                // before deciding to upload.
                case "BT_NEED_TO_CONNECT_FIRST":
                    log(Log.DEBUG,"BT_NEED_TO_CONNECT_FIRST...");
                    KidsStoryApplication.isPhoneWakeLockRunning = false;
                    break;
                // The Wi-Fi warning appears whenever NetworkUtils.is5GhzWifi() returns false.
                case "BT_CONNECTING":
                    log(Log.DEBUG,"BT_CONNECTING...");
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bt799));
                    KidsStoryApplication.isPhoneWakeLockRunning = false;
                    if (!NetworkUtils.is5GhzWifi()){
                        ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.wifi_5g_connected_check));
                    }
                    break;
                case "BT_CONNECTED":
                    log(Log.DEBUG,"BT_CONNECTED...");
                    FDL.dismissPopup();
                    // isPhoneWakeLockRunning is read before it is set true a few lines below, so
                    // the first BT_CONNECTED shows the connected toast and repeats show the
                    // already-connected toast.
                    if (KidsStoryApplication.isPhoneWakeLockRunning == false){
                        ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connected));
                    } else{
                        ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_already_connected));
                    }
                    dismissToastPopupDelayed();
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                    KidsStoryApplication.isPhoneWakeLockRunning = true;
                    if (!NetworkUtils.is5GhzWifi()){
                        ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.wifi_5g_connected_check));
                    }
                    // Closes the pending-upload alert, because showAlertPopup is only reached
                    // while the reader flags are down.
                    dismissAlertPopup();
                    break;
                case "BT_GET_SOFTWARE_VERSION":
                    log(Log.DEBUG,"BT_GET_SOFTWARE_VERSION...");
                    log(Log.DEBUG,"sInitCompleted:"+sInitCompleted+"/isBlueToothOn():"+Util.isBlueToothOn()+"/isGetSoftVersion:"+KidsStoryApplication.isBlueUhfScanning
                                    +"/sBTConnected:"+KidsStoryApplication.isPhoneWakeLockRunning);
                    // Sets isPhoneWakeLockRunning first, then reruns the startup chain if
                    // initData's callback has not yet completed. The chain is the same one
                    // initCreatedView starts, but without closing the popup at the end.
                    KidsStoryApplication.isPhoneWakeLockRunning = true;
                    if(sInitCompleted == false){
                        initKizClassesList(new BaseTask(){
                            @Override
                            public Void call() {
                                log(Log.DEBUG,"데이타 초기화 시작:");
                                initData(true, new BaseTask(){
                                    @Override
                                    public Void call() {
                                        log(Log.DEBUG,"데이타 초기화 완료:");
                                        sInitCompleted = true;
                                        return null;
                                    }
                                });
                                return null;
                            }
                        });
                    }
                    break;
                case "BT_DISCONNECTED":
                    log(Log.DEBUG,"BT_DISCONNECTED...");
                    // The disconnect toast appears only while the Bluetooth adapter is still on;
                    // with the adapter off, only the icon and flag change.
                    if(Util.isBlueToothOn())
                        ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_off_state));
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt799));
                    KidsStoryApplication.isPhoneWakeLockRunning = false;
                    break;
                // This case has no break, so a retry runs the same stop-and-start sequence as a
                // paired reader with no connection.
                case "BT_CONNECTED_BUT_RETRY":
                    Log.d(TAG, "BT_CONNECTED_BUT_RETRY...");
                case "BT_PAIRED_NO_CONNECTION":
                    Log.d(TAG, "BT_PAIRED_NO_CONNECTION...");
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                    // Restarts the scan service. The stop runs at 3 s and the start at 5 s, and
                    // each step checks again that Bluetooth is still on. The stop stamps
                    // startTimeMillis, which startBlueUHFScanService uses to hold back a start
                    // that comes less than 3000 ms after a stop while the service still shows as
                    // running.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG,"stopService BlueUHFScanService:");
                            if (Util.isBlueToothOn()) {
                                Intent intent = new Intent(getContext(), BlueUHFScanService.class);
                                getActivity().stopService(intent);
                                ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                                KidsStoryApplication.startTimeMillis = System.currentTimeMillis();
                            }
                        }
                    }, 3000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "startService BlueUHFScanService:");
                            if (Util.isBlueToothOn()) {
                                startBlueUHFScanService();
                                ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                            }
                        }
                    }, 5000);
                    break;
                case "BT_OPEN_PORT_FAILED":
                    Log.d(TAG, "BT_OPEN_PORT_FAILED...");
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                    // Same restart as the paired case, but the start waits until 10 s, which
                    // leaves 7 s between stop and start.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG,"stopService BlueUHFScanService:");
                            if (Util.isBlueToothOn()) {
                                Intent intent = new Intent(getContext(), BlueUHFScanService.class);
                                getActivity().stopService(intent);
                                ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                                KidsStoryApplication.startTimeMillis = System.currentTimeMillis();
                            }
                        }
                    }, 3000);
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "startService BlueUHFScanService:");
                            if (Util.isBlueToothOn()) {
                                startBlueUHFScanService();
                                ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
                            }
                        }
                    }, 10000); //10초
                    break;
                // The icon's visibility follows the Bluetooth adapter state only, not whether the
                // reader is connected.
                case "SCREEN_ON":
                    try {
                        if (!Util.isBlueToothOn()){
                            binding.MainIconBt.setVisibility(View.INVISIBLE);
                        } else{
                            binding.MainIconBt.setVisibility(View.VISIBLE);
                            log(Log.DEBUG,"feasycom count : "+KidsStoryApplication.launchCount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Stops the scan service when the screen turns off and stamps the stop time.
                case "SCREEN_OFF":
                    Log.d(TAG, "recv SCREEN_OFF...");
                    try {
                        if (!Util.isBlueToothOn()){
                            binding.MainIconBt.setVisibility(View.INVISIBLE);
                        } else{
                            binding.MainIconBt.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    log(Log.DEBUG,"stopService BlueUHFScanService:");
                    Intent serviceIntent = new Intent(getContext(), BlueUHFScanService.class);
                    getActivity().stopService(serviceIntent);
                    KidsStoryApplication.startTimeMillis = System.currentTimeMillis();
                    // 180000 ms is 3 minutes between upload passes while the screen is off, and
                    // uploadTask runs once immediately.
                    checkTimeGap = 180000L;
                    log(Log.DEBUG,"SCREEN_OFF:checkTimeGap:SCREEN_OFF 상태에서는 5분 주기 upload 체크:"+checkTimeGap);
                    uploadTask();
                    break;
                // Shows the reset toast now and again 5 s later. The COMPLETE case below uses the
                // same string and timing.
                case "BT_RESET_CMD_START":
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_reset_cmd_start));
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_reset_cmd_start));
                        }
                    };
                    handler.postDelayed(runnable, 5000);
                    break;
                case "BT_RESET_CMD_COMPLETE":
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_reset_cmd_start));
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_reset_cmd_start));
                        }
                    };
                    handler.postDelayed(runnable, 5000);
                    break;
                // Shows the completion toast and closes the popup after 5 s.
                case "BT_RESET_COMPLETE":
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_reset_complete));
                    dismissToastPopupDelayed();
                    break;
                // Turns a mode change into a normal DATA_CHANGE repaint.
                case "MODE_CHANGE":
                    log(Log.DEBUG,"receive MODE_CHANGE:ModeState:"+ModeState);
                    getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                    break;
                case "UPDATE_ALARM_ICON":
                    updateAlarmBadge(false);
                    break;
            }
            // Any handled broadcast leaves focus on the title rather than the logo.
            setTitleFocus();
        }
    };
    /**
     * Inflates through data binding and assigns binding before initCreatedView, because init() and
     * the rest of that chain touch views through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainFragment.log(Log.DEBUG,"onCreateView:");
        deleteStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        initCreatedView();
        mRoot = binding.getRoot();
        return mRoot;
    }
    /**
     * The order matters. init() registers mainReceiver before any task can send a broadcast. The
     * contact and count download in initData runs only from the class list callback, so contacts
     * are never requested before class info arrives.
     */
    private void initCreatedView(){
        log(Log.DEBUG,"반정보를 먼저 다운로드 받기전에는 연락처(학생정보)를 다운받으면 안된다.");
        log(Log.DEBUG,"초기화 시작:");
        init();
        initAcademyInfo();
        // Both download tasks run on SERIAL_EXECUTOR, so the class list task queues behind the
        // academy name task started just above.
        initKizClassesList(new BaseTask(){
            @Override
            public Void call() {
                log(Log.DEBUG,"데이타 초기화 시작:");
                initData(true, new BaseTask(){
                    @Override
                    public Void call() {
                        log(Log.DEBUG,"데이타 초기화 완료:");
                        // This is the only place in startup that marks init complete. If initData
                        // never calls back, because all people are not yet loaded, the flag stays
                        // false.
                        sInitCompleted = true;
                        dismissToastPopup();
                        return null;
                    }
                });
                return null;
            }
        });
        log(Log.DEBUG,"onCreate : repeatHandler : check :");
        // Starts the one-minute loop. Every later tick is scheduled from inside the loop itself.
        repeatHandler();
        log(Log.DEBUG,"onCreate : FirebaseInstanceId : check :");
        //FCM
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        log(Log.DEBUG,"[FCM]MainActivity:newToken:"+newToken);
                        // A matching cached token does nothing. A different token, or a null on
                        // either side, is stored and reported through notifyMobileAccess, and any
                        // failure in that report is only logged.
                        if(newToken != null && KidsStoryApplication.fcmToken != null && KidsStoryApplication.fcmToken.equals(newToken) ){
                            log(Log.DEBUG,"[FCM]MainActivity:fcmToken is same:"+newToken);
                        } else{
                            log(Log.DEBUG,"[FCM]MainActivity:fcmToken updated:"+newToken);
                            KidsStoryApplication.fcmToken = newToken;
                            try {
                                PhoneStateTracker tracker = PhoneStateTracker.getFirst();
                                TextoryAccountManager.getInstance().notifyMobileAccess(tracker, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        log(Log.DEBUG,"onCreate : rssiReceiver register : check :");
        try {
            // Paired with the unregister in onDestroyView. A failed register is only logged.
            getActivity().registerReceiver(rssiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on each RSSI change broadcast. With no network it returns at once; otherwise it starts
     * a Wi-Fi scan and maps the signal level to one of four icons.
     */
    private BroadcastReceiver rssiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean noWifi = NetworkUtils.isNoNetwork();

            if (noWifi) {
                return;
            }

            int levelPct;
            int levelNum;
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.startScan();
            WifiInfo current = wifiManager.getConnectionInfo();
            current.getLinkSpeed();
            int rssi = current.getRssi();

            // Gives a level from 0 to 4 on five buckets.
            levelNum = WifiManager.calculateSignalLevel(rssi, 5);

            // Uses ten buckets scaled to a percentage, with the cast to double so the division
            // does not truncate to 0. For example, level 7 becomes 7 / 10 * 100 = 70.
            double levelPctRaw = (double) WifiManager.calculateSignalLevel(rssi, 10) / 10 * 100;
            levelPct = (int)(levelPctRaw);

            current.getBSSID();

            // Levels 0 and 1 show a warning toast with the percentage and the zero or low icon, 2
            // shows middle, and 3 or 4 show high. Any other value falls back to the zero icon.
            if (levelNum == 0 || levelNum == 1) {
                ToastUtils.makeWarningToast(MainFragment.this.getActivity(), "와이파이 신호 세기(" + levelPct + ")가 낮습니다. 와이파이 연결상태를 체크해 주세요.");

                if(levelNum == 0){
                    binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_zero));
                } else {
                    binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_low));
                }

            } else if(levelNum == 2){
                binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_middle));
            } else if(levelNum == 3 || levelNum == 4){
                binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_high));
            } else {
                binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_zero));
            }
        }
    };
    /**
     * Factory for the resource-id constructor.
     */
    public static MainFragment newInstance(int resourceId) {
        return new MainFragment(resourceId);
    }
    /**
     * Starts the scan service unless the reader is busy or already scanning. If the service is not
     * running, it only updates the icon and then starts it. If it is running, a start happens only
     * when SharedState.busy and isBlueUhfScanning are both false and Bluetooth is on. Any other
     * state returns without starting.
     */
    private void startBlueUHFScanService() {
        if (!isMyServiceRunning(BlueUHFScanService.class)) {
            Log.d(TAG, "Blue:sBTConnected:"+KidsStoryApplication.isPhoneWakeLockRunning+"/DeviceDriverVariable.isConnect:"+ SharedState.connected);
            if(Util.isBlueToothOn()){
                log(Log.DEBUG,"블루투스 켜져있음.");
                binding.MainIconBt.setVisibility(View.VISIBLE);
                binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt799));
            }
            Log.d(TAG, "BlueUHFScanService is not running... start BlueUHFScanService!!!");
        } else{
            Log.d(TAG, "BlueUHFScanService is running...");
            try {
                // The icon is only touched while it is hidden: bt798 when the sync and scanning
                // flags are up, bt799 when Bluetooth is merely on. With Bluetooth off,
                // isTokenSynced is cleared.
                if(binding.MainIconBt != null && binding.MainIconBt.getVisibility() != View.VISIBLE){
                    if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning && Util.isBlueToothOn()) {
                        binding.MainIconBt.setVisibility(View.VISIBLE);
                        binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                        dismissAlertPopup();
                    } else {
                        Log.d(TAG, "NoTag false: need to connect to BT....");
                        if(Util.isBlueToothOn()){
                            log(Log.DEBUG,"블루투스 켜져있음.");
                            binding.MainIconBt.setVisibility(View.VISIBLE);
                            binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt799));
                        } else{
                            KidsStoryApplication.isTokenSynced = false;
                            log(Log.DEBUG,"블루투스 꺼져있음.");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG,
                    "체크 리더기 연결상태 데이타"
                            + ":DeviceDriverVariable.isConnect:"
                            + SharedState.connected
                            + "/DeviceDriverVariable.bInventory:"
                            + SharedState.busy
                            + "/isGetSoftVersion:"
                            + KidsStoryApplication.isBlueUhfScanning);
            if (!SharedState.busy && !KidsStoryApplication.isBlueUhfScanning && Util.isBlueToothOn()) {
                Log.d(TAG, "BlueUHFScanService stop & start");
                // A startTimeMillis of -1 means no stop has been stamped. A stop less than 3000 ms
                // ago defers the start by 3 s and skips it if the reader has connected by then.
                // For example, a gap of 1200 ms defers, while a gap of 4000 ms starts at once.
                if (KidsStoryApplication.startTimeMillis != -1) {
                    long lastStopServiceTimeGap = System.currentTimeMillis() - KidsStoryApplication.startTimeMillis;
                    log(Log.DEBUG, "Blue:sLastStopServiceTime gap : " + lastStopServiceTimeGap);
                    if (lastStopServiceTimeGap < 3000) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (SharedState.connected == false) {
                                    startServiceAndToast();
                                }
                            }
                        }, 3000);
                        return;
                    }
                }
            } else{
                return;
            }
        }
        startServiceAndToast();
    }
    /**
     * Calls startService even when the service is already running, and sets the bt799 icon until a
     * connect broadcast replaces it.
     */
    private void startServiceAndToast(){
        Intent intent = new Intent(getContext(), BlueUHFScanService.class);
        getActivity().startService(intent);
        if (Util.isBlueToothOn()){
            ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.bt_connecting));
        }
        if(binding.MainIconBt != null){
            binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt799));
        }
    }
    /**
     * Matches by fully qualified class name against the running services that ActivityManager
     * reports.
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
     * Puts the screen back to its live state: title size, service start, counter repaint, full
     * brightness and a refresh once per day.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume()");
        // Names longer than 18 characters get the smaller size. A 20-character name uses 42, and a
        // 10-character name uses 54.
        if(PreferenceStore.getAcademyName() != null && PreferenceStore.getAcademyName().length() > 18){
            binding.MainTvTitle.setTextSize(42);
        } else{
            binding.MainTvTitle.setTextSize(54);
        }
        deleteStatusBar();
        // Only sets the context when none is stored, so an earlier value is kept.
        if(PersonSyncManager.getInstance().getMainActivityContext() == null){
            PersonSyncManager.getInstance().setMainActivityContext(getActivity());
        }
        startBlueUHFScanService();
        try {
            getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
        } catch (Exception e) {
        }
        if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
            binding.MainIconBt.setVisibility(View.VISIBLE);
            binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
            dismissAlertPopup();
        }
        setTitleFocus();
        dimOff();
        // refreshClick runs on the first resume of each day. The very first resume in the process
        // only creates the map, so no refresh runs then; the next resume finds today missing,
        // records it and refreshes.
        if(KidsStoryApplication.lastSeenDates != null){
            if(KidsStoryApplication.lastSeenDates.containsKey(TimeUtil.todayString())){
                log(Log.DEBUG,"오늘 이미 호출했음.");
            } else{
                KidsStoryApplication.lastSeenDates.put(TimeUtil.todayString(), new Date());
                refreshClick();
            }
        } else{
            KidsStoryApplication.lastSeenDates = new HashMap<>();
        }
    }
    /**
     * Errors from dismissing the shared dialog are ignored.
     */
    private void dismissAlertPopup(){
        try {
            if (dlg != null){
                dlg.dismiss();
            }
        } catch (Exception e) {
        }
    }
    private void dismissToastPopup(){
        try {
            FDL.dismissPopup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Closes the popup 5 s (1000 * 5 ms) later on a fresh Handler bound to the calling thread's
     * looper.
     */
    private void dismissToastPopupDelayed(){
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FDL.dismissPopup();
                }
            }, 1000 * 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When the pause comes from the screen turning off, brightness is left alone and the upload
     * interval drops to 3 minutes. Otherwise full brightness is restored.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause():");
        FDL.dismissPopup();
        if(ScreenStateMonitor.getInstance(getActivity()).isScreenOn()){
            dimOff();
        } else{
            Log.d(TAG, "SCREEN_OFF 에 따른 onPause() 호출됨. dimOff() 호출하지 않는다.");
            checkTimeGap = 180000L;
            log(Log.DEBUG,"onPause:checkTimeGap:SCREEN_OFF 상태에서는 5분 주기 upload 체크:"+checkTimeGap);
        }
    }
    /**
     * Balances the two registrations made in initCreatedView and init(). Every onCreateView
     * registers both receivers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(rssiReceiver);
        getActivity().unregisterReceiver(mainReceiver);
    }
    /**
     * The host must be MainActivity, because the cast throws for any other host.
     */
    protected void deleteStatusBar(){
        MainActivity activity = (MainActivity) getActivity();
        activity.deleteStatusBar();
    }
    /**
     * Wires the screen. It registers mainReceiver for the listed actions and sends the first
     * DATA_CHANGE. It also attaches the click listeners, shows the academy name, checks the
     * network and the location permission, restores departure mode and installs the list.
     */
    public void init() {
        binding.MainHiddenView.setVisibility(View.GONE);
        binding.MainIconBt.setVisibility(View.GONE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DATA_CHANGE");
        intentFilter.addAction("DATA_SYNC");
        intentFilter.addAction("SHOW_DATA_UPLOAD_TOAST");
        intentFilter.addAction("DATA_CHANGE_AND_VIEW_UPDATE");
        intentFilter.addAction("BT_CONNECTED");
        intentFilter.addAction("BT_GET_SOFTWARE_VERSION");
        intentFilter.addAction("BT_CONNECTING");
        intentFilter.addAction("BT_NEED_TO_CONNECT_FIRST");
        intentFilter.addAction("BT_CONNECTED_TO_READER");
        intentFilter.addAction("BT_DISCONNECTED");
        intentFilter.addAction("BT_PAIRED_NO_CONNECTION");
        intentFilter.addAction("BT_OPEN_PORT_FAILED");
        intentFilter.addAction("BT_CONNECTED_BUT_RETRY");
        intentFilter.addAction("SCREEN_ON");
        intentFilter.addAction("SCREEN_OFF");
        intentFilter.addAction("BT_RESET_CMD_START");
        intentFilter.addAction("BT_RESET_CMD_COMPLETE");
        intentFilter.addAction("BT_RESET_COMPLETE");
        intentFilter.addAction("UPDATE_ALARM_ICON");
        // Registered as not exported, so only broadcasts from this app are delivered.
        ContextCompat.registerReceiver(getActivity(), mainReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        getActivity().sendBroadcast(new Intent("DATA_CHANGE"));

        binding.MainBtnSettings.setOnClickListener(this);//환경설정
        binding.MainBtnMode.setOnClickListener(this);//전원모드
        binding.MainBtnAttend.setOnClickListener(this);//등하원
        binding.MainBtnHome.setOnClickListener(this);//등하원
        binding.MainBtnNotAttend.setOnClickListener(this);//미등하원
        binding.MainBtnNotHome.setOnClickListener(this);//미등하원
        binding.MainBtnManual.setOnClickListener(this);//수기출석
        binding.MainBtnClass.setOnClickListener(this);//수업선택
        binding.MainIconRefresh.setOnClickListener(this);

        binding.MainIconLogo.setOnClickListener(this);
        binding.MainIconAlarm.setOnClickListener(this);
        binding.MainIconLogo.setFocusable(false);
        binding.MainTvTitle.setFocusable(true);
        binding.MainTvTitle.setText(PreferenceStore.getAcademyName());

        if(NetworkUtils.isNoNetwork()){
            ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.wifi_off));
            binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_kiz_main_rssi_zero));
        }
        // Granted permissions go straight to onPermissionGranted for the GPS prompt, and the rest
        // are requested in one batch with REQUEST_CODE_PERMISSION_LOCATION.
        String[] permissions = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
        final List<String> permissionsList = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int result = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (result == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionsList.add(permission);
            }
        }
        if (!permissionsList.isEmpty()) {
            String[] deniedPermissions = permissionsList.toArray(new String[permissionsList.size()]);
            ActivityCompat.requestPermissions(getActivity(), deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        }
        // Because ModeState is static, a fragment created while departure mode is active restores
        // the off button image and the departure counters.
        if (ModeState.equals("STATE_HOME")) {
            binding.MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_kiz_main_btn_mode_off));
            showHomeVisible();
        }
        attendManagerRecAdapter = new AttendManagerRecNameAdapter(this.getActivity(), "STATE_ATTEND");
        binding.MainRecName.setAdapter(attendManagerRecAdapter);
        binding.MainRecName.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The list starts shown; each tap on the switch hides or shows the list title and area
        // together.
        binding.MainSwitchShowList.setChecked(true);
        binding.MainSwitchShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.MainSwitchShowList.isChecked() == false){
                    binding.MainTvListTitle.setVisibility(View.GONE);
                    binding.MainListArea.setVisibility(View.GONE);
                } else{
                    binding.MainTvListTitle.setVisibility(View.VISIBLE);
                    binding.MainListArea.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Exceptions are ignored so this can run from receivers after the views are gone.
     */
    private void setTitleFocus(){
        try {
            binding.MainIconLogo.setFocusable(false);
            binding.MainTvTitle.setFocusable(true);
        } catch (Exception e) {
        }
    }
    /**
     * On API 23 and above, with GPS off, a non-cancelable dialog offers the location settings
     * screen. Cancel only closes the dialog.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setPositiveButton(R.string.setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                }
                break;
        }
    }
    /**
     * Returns false when no LocationManager is available.
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
    /**
     * Runs initData with forceSync false off the main thread, so contacts are scheduled rather
     * than force-synced. The callback is passed through to initData.
     */
    public class DownloadDataTask extends AsyncTask<Void, Void, Void> {
        BaseTask callback;
        DownloadDataTask(){}
        DownloadDataTask(BaseTask callback){
            this.callback = callback;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            initData(false, callback);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
    /**
     * Shows the refresh toast first, then calls uploadData with the same flag for both boolean
     * arguments and clears isDoing when the background work returns.
     */
    public class AttendanceDataUploadTask extends AsyncTask<Void, Void, Void> {
        boolean mUploadFlag = false;
        BaseTask mCallback = null;
        AttendanceDataUploadTask(){}
        AttendanceDataUploadTask(boolean uploadFlag, BaseTask callback){
            mUploadFlag = uploadFlag;
            mCallback = callback;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ToastUtils.makeInfoToast(MainFragment.this.getActivity(), getString(R.string.toast_data_refresh));
        }
        @Override
        protected Void doInBackground(Void... voids) {
            log(Log.DEBUG,"AttendanceDataUploadTask doInBackground running....");
            AttendanceManager.getInstance2().uploadData(mUploadFlag, mUploadFlag, mCallback);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            isDoing = false;
        }
    }
    /**
     * Fetches the academy name in the background; the callback puts the stored name into the title
     * while binding is still set.
     */
    public class EduAcademyDownloadTask extends AsyncTask<Void, Void, Void> {
        EduAcademyDownloadTask(){}
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            log(Log.DEBUG,"EduAcademyDownloadTask doInBackground running....");
            KizAcademyManager.getInstance().getAcademyName(new BaseTask() {
                @Override
                public Void call() {
                    if(binding != null){
                        binding.MainTvTitle.setText(PreferenceStore.getAcademyName());
                    }
                    return null;
                }
            });
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
    /**
     * Downloads the class list in the background and passes the caller's callback a result of "ok"
     * or "nok". A missing or different result becomes "nok".
     */
    public class EduClassesDownloadTask extends AsyncTask<Void, Void, Void> {
        BaseTask mCallback;
        EduClassesDownloadTask(){
        }
        EduClassesDownloadTask(BaseTask callback){
            mCallback = callback;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ToastUtils.makeInfoToast(MainFragment.this.getActivity(), getString(R.string.toast_data_refresh));
        }
        @Override
        protected Void doInBackground(Void... voids) {
            log(Log.DEBUG,"EduClassesDownloadTask doInBackground running....");
            KizClassesManager.getInstance().getKizClassesList(new BaseTask() {
                @Override
                public Void call() {
                    if(mCallback != null){
                        mCallback.result = (result != null && result.equals("ok")) ? "ok" : "nok";
                        mCallback.call();
                    }
                    return null;
                }
            });
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
    /**
     * Uses the stored academy name only when Bluetooth is on and the isPhoneWakeLockRunning and
     * isBlueUhfScanning flags are both false, the name is non-empty and binding exists. Every
     * other case downloads it.
     */
    public void initAcademyInfo(){
        if(Util.isBlueToothOn() && !KidsStoryApplication.isPhoneWakeLockRunning && !KidsStoryApplication.isBlueUhfScanning &&
            (PreferenceStore.getAcademyName() != null && !PreferenceStore.getAcademyName().equals("")) && binding != null
        ){
            binding.MainTvTitle.setText(PreferenceStore.getAcademyName());
        } else{
            new EduAcademyDownloadTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }
    /**
     * Queued on SERIAL_EXECUTOR, so class downloads run one at a time behind any other serial
     * task.
     */
    public void initKizClassesList(BaseTask callback){
        new EduClassesDownloadTask(callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
    /**
     * Reports mobile access, then requests a contact sync: a forced sync on startup, a normal
     * schedule otherwise. Once all people are loaded, it compares the server total with the local
     * count and reports the result to the callback.
     */
    private void initData(boolean forceSync, BaseTask callback){
        log(Log.DEBUG,"initData:");
        PhoneStateTracker tracker = PhoneStateTracker.getFirst();
        TextoryAccountManager.getInstance().notifyMobileAccess(tracker, true);
        PersonSyncManager.getInstance().setMainActivityContext(getActivity());
        if(forceSync){
            // A refused force sync is retried once after 3 s, and the result of the retry is not
            // checked.
            if(!PersonSyncManager.getInstance().setPersonForceSync(true)){
                log(Log.DEBUG,"PersonSyncManager setPersonForceSync false:");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        log(Log.DEBUG,"PersonSyncManager setPersonForceSync retry CALL:");
                        PersonSyncManager.getInstance().setPersonForceSync(true);
                    }
                }, 3000);
            } else{
                log(Log.DEBUG,"onCreate : 서버에서 연락처 강제 다운로드(setPersonForceSync:true) 요청 성공");
            }
        } else{
            log(Log.DEBUG, PersonSyncManager.getInstance().schedule() ? "서버에서 연락처 다운로드 요청 성공" : "PersonSyncManager schedule false:");
        }
        if(KidsStoryApplication.sAllPeopleLoadedCompleted){
            log(Log.DEBUG,"initData:sAllPeopleLoadedCompleted:"+KidsStoryApplication.sAllPeopleLoadedCompleted);
            // When the counts disagree and local is nonzero, another sync is scheduled. The
            // callback gets "loading_complete" only when they match and local is positive. For
            // example, local 30 and server 30 gives complete; local 28 and server 30 schedules a
            // sync and gives continue; local 0 gives continue with no schedule.
            KizAttendTotalCountManager.getInstance().getAttendTotalCount(new BaseTask(){
                @Override
                public Void call() {
                    int countServer = PreferenceStore.getAttendTotalCount();
                    log(Log.DEBUG, "KEY_ATTEND_TOTAL_COUNT : " + countServer);
                    long savedPeopleCount = PersonManager.getInstance().getAllNonDeletedPersonCount();
                    log(Log.DEBUG, "로컬에 저장되어 있는 학생 수 : " + savedPeopleCount);
                    DatabaseViewManager.getInstance().reportView();
                    if(savedPeopleCount != 0 && countServer != savedPeopleCount){
                        PersonSyncManager.getInstance().schedule();
                    }
                    if(callback == null){
                        return null;
                    }
                    callback.result = (savedPeopleCount > 0 && countServer == savedPeopleCount) ? "loading_complete" : "loading_continue";
                    callback.call();
                    return null;
                }
            });
        }
        // When always-enabled mode is off and the singleton holds no students, it is filled from
        // the stored contacts.
        if(!PreferenceStore.isAlwaysEnabled() && Singleton.getInstance().getAllStudentDataCount() == 0){
            log(Log.DEBUG,"연락처 정보를 Singleton 객체에 로딩한다. ");
            DatabaseViewManager.getInstance().loadFromPerson(null, null);
        }
    }
    /**
     * Every tap counts as activity. After the button's own action, a dimmed screen is brought back
     * to full brightness.
     */
    @Override
    public void onClick(View v) {
        deleteStatusBar();
        int id = v.getId();
        lastTouchTime = new Date();
        log(Log.DEBUG,"lastTouchTime:"+lastTouchTime);
        switch (id) {
            case R.id.MainIconRefresh:
                refreshIconClick();
                break;
            case R.id.MainIconAlarm:
                log(Log.DEBUG,"서버에 못올린 오늘 날짜 등하원 정보가 있고, 못올린지 30분이 지났으면 눌렀을 때 팝업을 띄운다. 팝업에서 확인 버튼을 누르면 서버 동기화를 진행한다. ");
                updateAlarmBadge(true);
                break;
            case R.id.MainBtnSettings://환경설정
                SettingActivity.createInstance(getActivity());
                break;
            case R.id.MainBtnAttend://등원
                AttendActivity.createInstance(getActivity());
                break;
            case R.id.MainBtnHome://하원
                HomeActivity.createInstance(getActivity());
                break;
            case R.id.MainBtnNotAttend://미등원
                NotAttendHomeActivity.createInstance(getActivity(), "STATE_ATTEND");
                break;
            case R.id.MainBtnNotHome://미하원
                NotAttendHomeActivity.createInstance(getActivity(), "STATE_HOME_CONFIRM");
                break;
            case R.id.MainBtnClass: //수업 선택
                ClassActivity.createInstance(getActivity());
                break;
            case R.id.MainBtnManual://수기
                ClassSelectActivity.createInstance(this.getActivity(), ManualActivity.class.getName());
                break;
            // Toggles ModeState and the button image, then sends DATA_CHANGE so the receiver
            // repaints the counters for the new mode.
            case R.id.MainBtnMode://등하원 모드 변환
                isDim();
                if (ModeState.equals("STATE_ATTEND")) {
                    ModeState = "STATE_HOME";
                    binding.MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_btn_mode_off));
                    showHomeVisible();
                } else if (ModeState.equals("STATE_HOME")) {
                    ModeState = "STATE_ATTEND";
                    binding.MainBtnMode.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_btn_mode_on));
                    showAttendVisible();
                }
                getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                break;
            case R.id.MainContainer:
            case R.id.MainIconBtStatus:
            case R.id.MainTvTitle:
                isDim();
                break;
        }
        if(isDim()){
            dimOff();
        }
    }
    /**
     * 180000 ms, which is 3 minutes, used as the upload interval while dimmed.
     */
    private final long defaultUpdateTimeGap = 180000L;
    /**
     * Dims the screen once 60 s have passed since lastTouchTime, then refreshes the alarm badge.
     * An already-dimmed screen returns before the badge update, and a null lastTouchTime starts
     * the count from now.
     */
    private void dimCheck(){
        if(isDim()){
            return;
        }
        if(lastTouchTime == null){
            lastTouchTime = new Date();
        }
        final long timeGap = new Date().getTime() - lastTouchTime.getTime();
        if(timeGap < 60000L){
            log(Log.DEBUG, "dim 건너뛴다.");
        } else{
            log(Log.DEBUG,"화면 dim 처리한다.");
            dim();
            lastTouchTime = new Date();
        }
        updateAlarmBadge(false);
    }
    /**
     * Sets brightness to 0.15 and marks the screen dimmed. It then runs a full refresh and sets
     * the upload interval to 3 minutes.
     */
    private void dim(){
        log(Log.DEBUG,"dim:START:");
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = 0.15F;
        getActivity().getWindow().setAttributes(layoutParams);
        dimOff = false;
        refreshClick();
        checkTimeGap = defaultUpdateTimeGap;
        log(Log.DEBUG,"dim:checkTimeGap:"+"dim 상태에서는 "+defaultUpdateTimeGap+" ms 주기 upload 체크:"+checkTimeGap);
    }
    /**
     * True whenever dimOff is false.
     */
    private boolean isDim(){
        return dimOff ? false : true;
    }
    /**
     * Starts false, so the screen counts as dimmed until dimOff() first runs, which onResume does.
     */
    boolean dimOff = false;
    /**
     * Restores full brightness, restarts the inactivity clock and sets the upload interval to
     * 1800000 ms, which is 30 minutes.
     */
    private void dimOff(){
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.screenBrightness = 1.0F;
        getActivity().getWindow().setAttributes(layoutParams);
        dimOff = true;
        lastTouchTime = new Date();
        checkTimeGap = 1800000L;
        log(Log.DEBUG,"dimOff:checkTimeGap:dim 이 아닌 경우에는 30분 주기 upload 체크:"+checkTimeGap);
    }
    private void refreshIconClick(){
        refreshClick();
    }
    /**
     * Last time showPopup got past its throttle; used to limit the alert to one every 30 s.
     */
    static Date sLastAlertPopupShowDate = null;
    static MediaPlayer mPlayer = null;
    /**
     * 60000 ms. repeatHandler posts its work after this delay, and the finally block posts the
     * next repeatHandler after the same delay, so ticks come about two minutes apart.
     */
    private long mDelayTime = 1 * 60 * 1000;
    /**
     * Minimum time between upload passes. dim, dimOff, screen off and updateTimeInterval all
     * rewrite it.
     */
    private long checkTimeGap = 180000L;
    /**
     * Each tick checks login and network, shows the alert instead of uploading while Bluetooth is
     * on but the reader is not connected, and otherwise uploads when checkTimeGap has passed, then
     * checks for dimming. Every path ends in the finally block, which schedules the next tick, so
     * early returns never stop the loop.
     */
    private void repeatHandler(){
        log(Log.DEBUG,"repeatHandler start:"+ "isDoing:"+isDoing+"/isDim:"+isDim()+"/checkTimeGap:"+checkTimeGap+"/lastHandlerTime:"+lastHandlerTime+"/lastTouchTime:"+lastTouchTime);
        mHandler.postDelayed(() -> {
            try {
                if (TextoryAccountManager.getInstance().fetchAccount() == null){//로그인이 되지 않았다면 return
                    return;
                }
                if(NetworkUtils.isNoNetwork()){
                    ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.wifi_off));
                    binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_zero));
                } else if(KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning && Util.isBlueToothOn()){
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                    dismissAlertPopup();
                }

                // This path returns before dimCheck, so the screen does not dim while the reader
                // is disconnected.
                if(Util.isBlueToothOn() && ScreenStateMonitor.getInstance(getActivity()).isScreenOn() && KidsStoryApplication.isPhoneWakeLockRunning == false && KidsStoryApplication.isBlueUhfScanning == false){
                    log(Log.DEBUG,"화면이 켜져 있고, 블루투스가 켜져 있는데, 블루투스 연결이 안되어 있으면 와이파이 사용을 일시적으로 하지 않는다. showAlertPopup() 호출.");
                    showAlertPopup();
                    return;
                } else {
                    if (lastHandlerTime == null) {
                        lastHandlerTime = new Date();
                    }
                    // The gap is taken before updateTimeInterval runs. When the backlog is 50 or
                    // more, that call restamps lastHandlerTime, which affects the next tick rather
                    // than this one.
                    final long timeGap = new Date().getTime() - lastHandlerTime.getTime();
                    updateTimeInterval();
                    log(Log.DEBUG,"gap:"+timeGap+"/checkTimeGap:"+checkTimeGap);
                    if(timeGap < checkTimeGap){
                        log(Log.DEBUG,"upload 건너뛴다.");
                    } else{
                        log(Log.DEBUG,"upload 처리");
                        // A pass still queued or running keeps isDoing true, and this tick skips
                        // the upload but still updates the badge and the timestamp below.
                        if(isDoing == false){
                            if(NetworkUtils.isNoNetwork()){
                                ToastUtils.makeWarningToast(getActivity(), getString(R.string.wifi_off));
                                binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_zero));
                                dimCheck();
                                return;
                            }
                            FDL.dismissPopup();
                            isDoing = true;
                            long cnt = PersonManager.getInstance().getAllNonDeletedPersonCount();
                            log(Log.DEBUG,"savedPeopleCount:"+cnt);
                            // With no contacts stored, the server contact count is requested. The
                            // callback clears the local view data and schedules a contact sync
                            // only when the server reports more than zero.
                            if(cnt == 0){
                                ToastUtils.makeInfoToast(MainFragment.this.getActivity(), getString(R.string.toast_data_refresh));
                                KizCountManager.getInstance().getKizCountFromServer(new BaseTask(){
                                    @Override
                                    public Void call() {
                                        int serverCount = (int) result;
                                        String message = "서버 등록 연락처수:"+serverCount+"/로컬에 등록된 연락처수 clearAll():" + PersonManager.getInstance().getAllNonDeletedPersonCount();
                                        log(Log.DEBUG, message);
                                        DatabaseViewManager.getInstance().clearAll();
                                        if(serverCount > 0){
                                            PersonSyncManager.getInstance().schedule();
                                        }
                                        return null;
                                    }
                                });
                            }
                            // The account is checked again because the count request above may
                            // take time; this return leaves isDoing set.
                            if (TextoryAccountManager.getInstance().fetchAccount() == null) {
                                return;
                            }
                            ToastUtils.makeInfoToast(MainFragment.this.getActivity(), getString(R.string.toast_data_refresh));
                            AttendanceDataUploadTask task = new AttendanceDataUploadTask(true, new BaseTask() {
                                @Override
                                public Void call() {
                                    FDL.dismissPopup();
                                    return null;
                                }
                            });
                            task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
                                binding.MainIconBt.setVisibility(View.VISIBLE);
                                binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                                dismissAlertPopup();
                            }
                            syncKizClass();
                        }
                        updateAlarmBadge(false);
                        lastHandlerTime = new Date();
                    }
                }
                dimCheck();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                MainFragment.this.mHandler.postDelayed(() -> MainFragment.this.repeatHandler(), mDelayTime);
            }
        }, mDelayTime); // 1분마다
    }
    /**
     * Plays the alert only for today's records. It looks at the first record waiting to be
     * created, then at the first waiting to be updated, and calls showPopup when either has waited
     * an hour or more.
     */
    private void showAlertPopup(){
        if(KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0){
            List<KizAttendance> attendanceList = KizAttendanceManager.getInstance().fetchToCreate(TimeUtil.todayString(), 1);
            if(attendanceList != null && attendanceList.size() > 0){
                KizAttendance attendance = attendanceList.get(0);
                // 32400000 ms is 9 hours and 3600000 ms is one hour. For example, a stamp reading
                // 01:00 at 11:00 gives gap0 = 10 h minus 9 h = 1 h and a popup. A stamp reading
                // 10:30 at 11:00 makes gap0 negative, so the plain 30-minute gap is used and no
                // popup appears.
                if(attendance.realmGet$mCreatedAt() != null){
                    // 9시간 보정한 시각 기준으로 먼저 비교
                    long gap0 = new Date().getTime() - (attendance.realmGet$mCreatedAt().getTime() + 32400000L);
                    log(Log.DEBUG,"gap0:"+gap0+"/new Date():"+new Date()+"/mCreatedAt:"+attendance.realmGet$mCreatedAt());
                    if(gap0 >= 3600000L){
                        showPopup();
                        return;
                    }
                    if(gap0 < 0){
                        long gap = new Date().getTime() - attendance.realmGet$mCreatedAt().getTime();
                        log(Log.DEBUG,"gap:"+gap+"/new Date():"+new Date()+"/mCreatedAt:"+attendance.realmGet$mCreatedAt());
                        if(gap >= 3600000L){
                            showPopup();
                            return;
                        }
                    }
                }
            } else{
                log(Log.DEBUG,"attendanceList.size:0");
            }
        } else{
            log(Log.DEBUG,"countToCreate:0");
        }
        // Same test as for creates, applied to the first pending update. It is reached only when
        // the create check did not show the popup.
        if(KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) > 0){
            List<KizAttendance> attendanceList = KizAttendanceManager.getInstance().fetchToUpdate(TimeUtil.todayString(), 1);
            if(attendanceList != null && attendanceList.size() > 0){
                KizAttendance attendance = attendanceList.get(0);
                if(attendance.realmGet$mUpdatedAt() != null){
                    long gap0 = new Date().getTime() - (attendance.realmGet$mUpdatedAt().getTime() + 32400000L);
                    log(Log.DEBUG,"gap0:"+gap0+"/new Date():"+new Date()+"/mUpdatedAt:"+attendance.realmGet$mUpdatedAt());
                    if(gap0 >= 3600000L){
                        showPopup();
                        return;
                    }
                    if(gap0 < 0){
                        long gap = new Date().getTime() - attendance.realmGet$mUpdatedAt().getTime();
                        log(Log.DEBUG,"gap:"+gap+"/new Date():"+new Date()+"/mUpdatedAt:"+attendance.realmGet$mUpdatedAt());
                        if(gap >= 3600000L){
                            showPopup();
                        }
                    }
                }
            }
        }
    }
    /**
     * Throttles the alert to once per 30 s. For example, a second call 20000 ms after the last one
     * returns early. Past the throttle it plays the sound, shows the shared dialog and stamps the
     * time.
     */
    private void showPopup(){
        log(Log.DEBUG,"showPopup:");
        if(sLastAlertPopupShowDate == null){
            sLastAlertPopupShowDate = new Date();
        } else{
            long gap = new Date().getTime() - sLastAlertPopupShowDate.getTime();
            log(Log.DEBUG,"gap:"+gap+"/new Date():"+new Date()+"/sLastAlertPopupShowDate:"+sLastAlertPopupShowDate);
            if(gap <= 30000L){
                log(Log.DEBUG,"sLastAlertPopupShowDate return:");
                return;
            }
        }
        // One MediaPlayer is created lazily and kept in a static field. It is started only when it
        // is not already playing.
        if(mPlayer == null){
            mPlayer = MediaPlayer.create(getActivity(), R.raw.morrisjm_dingaling);
        }
        if(!mPlayer.isPlaying()){
            mPlayer.start();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(mPlayer.isPlaying()){
                    mPlayer.stop();
                }
            }
        });
        log(Log.DEBUG,"DefaultCheckImageDialog show:");
        try {
            // The dialog is built once, with listeners that hide the status bar on show and
            // dismiss. If it is already up, it is dismissed and shown again.
            if(dlg == null){
                dlg = new DefaultCheckImageDialog(getActivity(), "");
                dlg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        deleteStatusBar();
                    }
                });
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        deleteStatusBar();
                    }
                });
            } else if(dlg.isShowing()){
                dlg.dismiss();
                log(Log.DEBUG,"dlg.dismiss()");
            }
            dlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sLastAlertPopupShowDate = new Date();
    }
    /**
     * Compares the stored class count with the count saved under "kiz_class_count", which defaults
     * to 0. A local count of 0 or any mismatch fetches the server count and then reloads the class
     * list. For example, 4 local against 5 saved triggers a reload.
     */
    private void syncKizClass(){
        int classCount = KizClassesManager.getInstance().countKizClasses();
        int newClassCount = PreferenceStore.getInt("kiz_class_count", 0);
        log(Log.DEBUG, "로컬에 저장되어 있는 classCount : " + classCount);
        log(Log.DEBUG, "서버 classCount : " + newClassCount);
        if(classCount == 0 || classCount != newClassCount){
            KizClassesManager.getInstance().getKizClassesCount(new BaseTask() {
                @Override
                public Void call() {
                    log(Log.DEBUG, "클래스 정보를 업데이트 한다.");
                    initKizClassesList(new BaseTask(){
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
     * Picks the upload interval from today's pending creates and updates, and returns a tier code.
     * With nothing pending it keeps the current interval, replacing only 0 with 5 minutes, and
     * returns 0.
     */
    private int updateTimeInterval(){
        long createCount = KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString());
        long updateCount = KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString());
        if(createCount <= 0 && updateCount <= 0){
            if(checkTimeGap == 0){
                checkTimeGap = 1000 * 60 * 5;//5분
            }
            log(Log.DEBUG,"[updateTimeInterval] createCount:"+createCount+"/updateCount:"+updateCount+"/checkTimeGap:"+checkTimeGap);
            return 0;
        }
        // A tier is chosen by the larger of the two counts. Under 50 gives 5 minutes and returns
        // 1. From 50 to 99 gives 10 minutes and returns 50, 100 to 199 gives 20 minutes and
        // returns 100, and 200 or more gives 30 minutes and returns 200. The three upper tiers
        // also restamp lastHandlerTime. For example, 120 creates and 30 updates give 20 minutes.
        if(createCount < 200 && updateCount < 200){
            if(createCount < 100 && updateCount < 100){
                if(createCount < 50 && updateCount < 50){
                    checkTimeGap = 1000 * 60 * 5;//5분
                    return 1;
                } else{
                    checkTimeGap = 1000 * 60 * 10;//10분
                    lastHandlerTime = new Date();
                    return 50;
                }
            } else{
                checkTimeGap = 1000 * 60 * 20;//20분
                lastHandlerTime = new Date();
                return 100;
            }
        } else{
            checkTimeGap = 1000 * 60 * 30;//30분
            lastHandlerTime = new Date();
            return 200;
        }
    }
    /**
     * Rebuilds the list, then stops early with no network, or with Bluetooth on and both reader
     * flags down. Otherwise it sets the interval, uploads, checks the class list and restamps
     * lastHandlerTime, so the loop waits a full interval before its next upload.
     */
    public void refreshClick(){
        attendManagerRecAdapter = new AttendManagerRecNameAdapter(getActivity(), "STATE_ATTEND");
        binding.MainRecName.setAdapter(attendManagerRecAdapter);
        attendManagerRecAdapter.notifyDataSetChanged();
        deleteStatusBar();//hide nav bar
        log(Log.DEBUG,"refreshIconClick");
        FDL.dismissPopup();
        if(NetworkUtils.isNoNetwork()){
            ToastUtils.makeWarningToast(MainFragment.this.getActivity(), getString(R.string.wifi_off));
            binding.MainIconWifi.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_kiz_main_rssi_zero));
            return;
        }
        if(Util.isBlueToothOn() && KidsStoryApplication.isPhoneWakeLockRunning == false && KidsStoryApplication.isBlueUhfScanning == false){
            log(Log.DEBUG,"블루투스가 켜져 있는데, 블루투스 연결이 안되어 있으면 와이파이 사용을 일시적으로 하지 않는다.");
            return;
        }
        try {
            // The refresh toast appears only when MainActivity is the top activity. Errors from
            // that lookup are ignored.
            String topActivityName = Util.getTopActivity(getActivity());
            if(topActivityName != null && topActivityName.equals(MainActivity.class.getName())){
                ToastUtils.makeInfoToast(getActivity(), getString(R.string.toast_data_refresh));
            }
        } catch (Exception e){
        }
        KidsStoryApplication.firstStartDate = new Date();
        final int intervalUnit = updateTimeInterval();
        // A positive tier only updates the reader icon here; the upload below still runs.
        if(intervalUnit > 0){
            log(Log.DEBUG,"등하원 동기화 중에는 sync 안함.");
            if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
                try {
                    binding.MainIconBt.setVisibility(View.VISIBLE);
                    binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                    dismissAlertPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        uploadTask();
        if (KidsStoryApplication.isTokenSynced && KidsStoryApplication.isBlueUhfScanning) {
            try {
                binding.MainIconBt.setVisibility(View.VISIBLE);
                binding.MainIconBt.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bt798));
                dismissAlertPopup();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        syncKizClass();
        lastHandlerTime = new Date();
    }
    /**
     * Counts today's records still to create or update. Zero hides the badge; otherwise the badge
     * is shown and an attendance sync is scheduled. The message is shown as a toast only when the
     * alarm icon was tapped.
     */
    private void updateAlarmBadge(boolean showFlag){
        try {
            long updateTodayDataCount = KizAttendanceManager.getInstance().countToCreateOrUpdate(TimeUtil.todayString());
            String msg = "서버로 전송할 등하원 데이타(출석인정처리/수기 등원 처리 포함 " + updateTodayDataCount + "개)가 있습니다." +
                    "\n서버로 전송이 안될 경우, 와이파이 상태를 체크해주시고 새로고침 버튼을 눌러주세요.";
            log(Log.DEBUG,msg);
            if (updateTodayDataCount == 0) {
                msg = "서버에 추가로 올릴 등하원 정보가 없습니다.";
                binding.MainIconAlarmBadge.setVisibility(View.INVISIBLE);
            } else{
                binding.MainIconAlarmBadge.setVisibility(View.VISIBLE);
                try {
                    AttendanceSyncManager.getInstance().schedule();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(showFlag == true){
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs only when always-enabled mode is on and classes are stored. Otherwise the callback is
     * never called, and the chain in uploadTask stops after the attendance sync.
     */
    public void syncData(BaseTask callback) {
        log(Log.DEBUG, "syncData:KizClassesManager.getInstance().countKizClasses():"+ KizClassesManager.getInstance().countKizClasses());
        if(PreferenceStore.isAlwaysEnabled() && KizClassesManager.getInstance().countKizClasses() > 0){
            DownloadDataTask task = new DownloadDataTask(callback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    /**
     * INVISIBLE rather than GONE, so the hidden pair keeps its layout space and the buttons do not
     * shift when the mode changes.
     */
    private void showAttendVisible() {
        binding.MainBtnHome.setVisibility(View.INVISIBLE);
        binding.MainBtnNotHome.setVisibility(View.INVISIBLE);
        binding.MainBtnAttend.setVisibility(View.VISIBLE);
        binding.MainBtnNotAttend.setVisibility(View.VISIBLE);
    }

    private void showHomeVisible() {
        binding.MainBtnHome.setVisibility(View.VISIBLE);
        binding.MainBtnNotHome.setVisibility(View.VISIBLE);
        binding.MainBtnAttend.setVisibility(View.INVISIBLE);
        binding.MainBtnNotAttend.setVisibility(View.INVISIBLE);
    }
    /**
     * Chains the work: the upload task's callback runs the attendance sync, then syncData. When
     * that reports back, it reconciles the counters with the server total, sends DATA_CHANGE and
     * closes the popup.
     */
    private void uploadTask() {
        //서버업데이트
        try {
            Log.d(TAG, "uploadTask:START:");
            AttendanceDataUploadTask task = new AttendanceDataUploadTask(true, new BaseTask() {
                @Override
                public Void call() {
                    TimeUtil.sleep(100);
                    Util.attendanceDataSync();
                    syncData(new BaseTask() {
                        @Override
                        public Void call() {
                            String msg = "";
                            log(Log.DEBUG,"syncData CALLBACK:");
                            // Maps the result to a log message; anything other than the two
                            // loading results asks the user to press refresh.
                            msg = (result != null && result.equals("loading_complete")) ? "서버로부터 필요한 데이타 로딩 완료:" :
                                    (result != null && result.equals("loading_continue")) ? "서버로부터 필요한 데이타 로딩 진행중:" : "새로고침 버튼을 눌러주세요.";
                            log(Log.DEBUG, msg);
                            checkServerLocalAttendSyncInner();
                            getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                            FDL.dismissPopup();
                            return null;
                        }
                    });
                    return null;
                }
            });
            task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "uploadTask:END:");
    }
    /**
     * If the arrival button text differs from the server total, the singleton is reloaded from the
     * stored contacts and the callback repaints. For example, a button showing 18 against a server
     * total of 20 triggers the reload, and then firstStartDate is restamped and isFcmReady
     * cleared.
     */
    private void checkServerLocalAttendSyncInner(){
        int countServer = PreferenceStore.getAttendTotalCount();
        log(Log.DEBUG, "KEY_ATTEND_TOTAL_COUNT : " + countServer);
        try {
            log(Log.DEBUG,"binding.MainBtnAttend.getText().toString():"+ binding.MainBtnAttend.getText().toString());
            if(!binding.MainBtnAttend.getText().toString().equals(""+countServer)){
                DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask(){
                    @Override
                    public Void call() {
                        getActivity().sendBroadcast(new Intent("DATA_CHANGE"));
                        KidsStoryApplication.firstStartDate = new Date();
                        log(Log.DEBUG,"sLastReceivedAttendanceSync 재할당 : "+KidsStoryApplication.firstStartDate);
                        KidsStoryApplication.isFcmReady = false;
                        dismissToastPopup();
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Prints only at Log.ERROR (6) and above, so the Log.DEBUG (3) messages passed throughout this
     * class produce no output.
     */
    static void log(int level, String msg){
        if(level >= Log.VERBOSE){
            if(level >= Log.ERROR) {
                Log.println(level, TAG, msg);
            }
        }
    }
}
