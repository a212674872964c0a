/*
 * Runs as a started Android service that keeps a Bluetooth UHF reader connected and turns its tag
 * reads into attendance check-ins and check-outs. onStartCommand calls startScan. When no shared
 * connection exists, startScan registers a Bluetooth receiver and lists bonded devices or starts
 * discovery. MessageHandler then picks a target address and launches BlueUhfScanTask, which waits
 * for the shared connected flag and starts a connect or version-check thread that reports to
 * UhfHandler. UhfHandler decodes reader frames by the command byte at index 2 and passes each EPC
 * read to handleTagScan, which checks time windows, updates the student record, stores it and
 * broadcasts DATA_CHANGE. State is shared through static flags on SharedState and the application
 * class, and a one-minute poll on pollHandler rebroadcasts connection status.
 */
package io.android.kidsstory.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import d.a.a.telephony.ScreenStateMonitor;

import app.bluetooth.ConnectionInfo;
import app.bluetooth.SharedState;
import app.bluetooth.Utils;

import app.uhf.thread.CheckVersionThread;
import app.uhf.thread.ConnectThread;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.TextoryAccountManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import garvebex.DataType.BaseDataType;
import garvebex.Singleton;
import garvebex.activity.MainActivity;
import garvebex.activity.RegisterCardActivity;
import garvebex.model.AttendanceSyncManager;
import garvebex.util.TimeUtil;
import garvebex.util.Util;

public class BlueUHFScanService extends Service {
  private static final String TAG = BlueUHFScanService.class.getSimpleName();
  /**
   * Static so it outlives an instance: 0 means no scan has been started yet, and 1 makes later
   * onStartCommand calls skip startScan. onDestroy sets it back to 0.
   */
  private static int startState = 0;
  /**
   * Set true in BlueUhfScanTask.onPreExecute and false in onPostExecute. Here it is only read for
   * log output.
   */
  private static boolean isUhfDoing = false;
  /**
   * Guards the delayed task launch in MessageHandler, so a second BlueUhfScanTask is not started
   * while one is between onPreExecute and onPostExecute.
   */
  static boolean blueUhfScanTaskRunning = false;
  /**
   * Counts multi-read frames handled in UhfHandler and wraps to 0 after passing 10,000,000; it is
   * only logged.
   */
  private int readerCount = 0;

  /**
   * Minutes that must pass after the check-in time before a check-out scan counts. It is read once
   * when the service object is built, with a default of 120.
   */
  final int uhfDelay = PreferenceStore.getInt("uhf_delay", 120);

  private Set<BluetoothDevice> bondedDevices;
  private BluetoothAdapter bluetoothAdapter;
  /**
   * Wall-clock millis of the last reset-window restart; 0 means the first poll has not set it yet.
   */
  long resetCheckTime = 0;
  long resetIntervalMs = 59 * 60 * 1000; // 59분에 한번씩 체크
  long updateIntervalMs = 60 * 1000; // 60초마다 실행한다.
  /**
   * Built with the no-argument constructor, so it binds to the looper of the thread that
   * constructs the service (the main thread for framework-created services); uploadRunnable
   * reposts itself here.
   */
  Handler pollHandler = new Handler();
  private NotificationManager
      notificationManager;
  private Notification notification;

  /**
   * The ResetHandler made here is discarded right away, so nothing in this service ever holds a
   * reference to it.
   */
  public BlueUHFScanService() {
    // 생성만 하고 보관하지 않는다.
    new ResetHandler();
  }

  /**
   * Returns a constant false, so onCreate never calls buildNotification and the service never
   * enters the foreground through it.
   */
  public static boolean shouldShowNotification() {
    return false;
  }

  /**
   * Returns a constant true, so onCreate always starts the uploadRunnable poll.
   */
  public static boolean isPeriodicEnabled() {
    return true;
  }

  /**
   * The first test is implied by the second, so only ERROR and ASSERT priorities reach logcat;
   * every log(Log.DEBUG, ...) call in this file prints nothing.
   */
  static void log(int priority, String message) {
    // ERROR 이상만 출력한다.
    if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
      Log.println(priority, TAG, message);
    }
  }

  /**
   * Periodic status check: it reschedules itself, updates the reset-window timer, and broadcasts
   * BT_CONNECTED while the reader is connected and version replies have been received.
   */
  private Runnable uploadRunnable = new Runnable() {
    @Override
    public void run() {
      // Returning here skips the postDelayed below, so the poll stops for good until onCreate
      // posts it again.
      if (TextoryAccountManager.getInstance().fetchAccount() == null) {
        return;
      }

      // delay를 계산한다.
      long delay = updateIntervalMs - (SystemClock.elapsedRealtime() % 1000);
      pollHandler.postDelayed(uploadRunnable, delay);
      log(Log.DEBUG, "U----- 매 " + delay + " ms 마다 데이타를 서버로 업로드 한다. 네트워크 접속 상태를 체크해서 연결상태 체크 먼저 한다.");
      log(Log.DEBUG, "U----- ReaderCount => " + readerCount);
      log(Log.DEBUG, "U----- 체크 리더기 연결상태 데이타:DeviceDriverVariable.isConnect:"
          + SharedState.connected + "/isUhfDoing:" + isUhfDoing
          + "/DeviceDriverVariable.bInventory:" + SharedState.busy
          + "/isGetSoftVersion:" + KidsStoryApplication.isBlueUhfScanning);

      try {
        if (Util.isBlueToothOn()) {
          // The reset-window bookkeeping runs only while the application's isPhoneWakeLockRunning
          // flag is set. UhfHandler sets it after a successful connect or version reply and clears
          // it on connect failure.
          if (KidsStoryApplication.isPhoneWakeLockRunning) {
            // BT 상태가 정상

            if (resetCheckTime == 0) {
              // Starts the gap measurement on the first poll, so the first resetCheckGap is about
              // 0.
              resetCheckTime = new Date().getTime();
            }

            long resetCheckGap = (new Date().getTime() - resetCheckTime);
            Log.d(TAG, "U----- resetCheckGap:" + resetCheckGap);

            Calendar cal = Calendar.getInstance();
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);
            Log.d(TAG, "U----- reset:currentHour:" + currentHour);

            // Between 08:00 and 09:59 and between 15:00 and 17:59 the timer is restarted on every
            // poll, so a 59-minute gap can only build up outside those hours. When it does, the
            // timer is restarted and no other action is taken.
            if (8 <= currentHour && currentHour < 10) {
              Log.d(TAG, "U----- 오전 골든 타임은 reset 하지 않는다.");

              resetCheckTime = new Date().getTime();
            } else if (15 <= currentHour && currentHour < 18) {
              Log.d(TAG, "U----- 오후 골든 타임은 reset 하지 않는다.");

              resetCheckTime = new Date().getTime();

            } else if (resetCheckGap >= resetIntervalMs) {
              Log.d(TAG, "U----- [DEBUG] no reset At reset timing ");

              resetCheckTime = new Date().getTime();
            }

          }
        } else {
          log(Log.DEBUG, "U----- BlueTooth OFF 상태 : send BT_PAIRED_NO_CONNECTION");

          // This runs inside the branch where Bluetooth was found off, so BT_DISCONNECTED goes out
          // only if this second check sees it on.
          if (Util.isBlueToothOn()) {
            // 연결이 안되어 있는 경우에, 모든 connecting 상태를 연결 부족 상태로 바꾼다.
            sendBroadcast(new Intent("BT_DISCONNECTED"));
          }
        }

        // Logs the connection state when either version flag or the scanning flag is still unset;
        // it changes no state.
        if (!(isGetHardwareVersion && isGetMainVersion && KidsStoryApplication.isBlueUhfScanning)) {
          if (SharedState.connected) {
            log(Log.DEBUG, "U----- DeviceDriverVariable.isConnect");
          } else {
            log(Log.DEBUG, "U----- DeviceDriverVariable.isConnect Fail");
            log(Log.DEBUG, "U----- isGetHarawareVersion: " + isGetHardwareVersion);
            log(Log.DEBUG, "U----- isGetMainVersion: " + isGetMainVersion);
            log(Log.DEBUG, "U----- isGetSoftVersion: " + KidsStoryApplication.isBlueUhfScanning);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // BT_CONNECTED is sent through the application context on every poll while the three flags
      // hold, independent of the Bluetooth branch above.
      if ((KidsStoryApplication.isTokenSynced)
          && SharedState.connected && KidsStoryApplication.isBlueUhfScanning) {
        log(Log.DEBUG, "U----- send BT_CONNECTED");
        Context context = KidsStoryApplication.getAppContext();
        context.sendBroadcast(new Intent("BT_CONNECTED"));
      }
    }
  }; // end of uploadRunnable

  /**
   * Reads msg.obj as a reply frame. When byte 2 equals 15 and byte 4 equals 0, it broadcasts
   * BT_RESET_CMD_COMPLETE; a missing or short frame is caught and only printed.
   */
  class ResetHandler extends Handler {
    @SuppressLint({"HandlerLeak", "DefaultLocale"})
    @Override
    public void handleMessage(Message msgReset) {
      super.handleMessage(msgReset);
      byte[] OutBuf = (byte[]) msgReset.obj;
      try {
        if (OutBuf[2] == 15 && OutBuf[4] == 0) {
          Log.d(TAG, "U----- Reset Sucsess!");
          Context context = KidsStoryApplication.getAppContext();
          context.sendBroadcast(new Intent("BT_RESET_CMD_COMPLETE"));
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Only on API 26 and up: builds an ongoing notification, creates its channel at high importance,
   * posts it with id 1 and promotes the service to the foreground with the same id.
   */
  private void buildNotification() {
    Log.i(TAG, "U----- Notification Build");
    if (Build.VERSION.SDK_INT >= 26) {
      String CHANNEL_ID = "BlueUHFScanService";
      notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      NotificationCompat.Builder notification_builder =
          new NotificationCompat.Builder(this, CHANNEL_ID);
      notification_builder.setContentTitle("GarveBex");
      notification_builder.setContentText((CharSequence) "GarveBex");
      notification_builder.setSmallIcon(R.drawable.ic_launcher_background);
      notification_builder.setOngoing(true);
      notification_builder.setAutoCancel(false);

      notification = notification_builder.build();

      String channelName = "BlueUHFScanService";
      int importance = NotificationManager.IMPORTANCE_HIGH;

      NotificationChannel notificationChannel =
          new NotificationChannel(CHANNEL_ID, channelName, importance);

      // The channel is created before startForeground, because on API 26+ a notification posted to
      // a channel that does not exist is not shown.
      notificationManager.createNotificationChannel(notificationChannel);
      notificationManager.notify(1, notification);

      startForeground(1, notification);
    }
  }

  /**
   * Only acts when the requested state differs from the current one, returning the adapter's
   * enable()/disable() result. It returns false when no change is needed or when any exception is
   * thrown, such as with no default adapter.
   */
  public static boolean setBluetoothEnabled(boolean enabled) {

    try {
      BluetoothAdapter adp = BluetoothAdapter.getDefaultAdapter();

      boolean isEnabled = adp.isEnabled();
      if (enabled && !isEnabled) {
        return adp.enable();
      }
      if (!enabled && isEnabled) {
        return adp.disable();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Returns 1 when there are no bonded devices and exactly one discovered device's lowercased name
   * contains the marker, storing that address in targetAddress. It returns 2 when more than one
   * matches, and 0 otherwise, including when a list is null and the exception is caught.
   */
  private int findFeasycomDevice() {
    try {
      // With any bonded device the scan of foundDevices is skipped and 0 is returned, so the
      // bluetoothReceiver check findFeasycomDevice() < 2 always passes when one device is bonded.
      if (this.bondedDevices.size() == 0) {
        if (this.foundDevices.size() > 0) {
          int feasyCount = 0;
          for (ConnectionInfo devicesInfo : this.foundDevices) {
            if (devicesInfo.getName() != null) {
              if (devicesInfo.getName().toLowerCase().contains("feasycom")) {
                feasyCount++;
              }
            }
          }
          // Counting first and selecting second means two matching devices yield 2 without
          // touching targetAddress, leaving the choice to manual pairing.
          if (feasyCount == 1) {
            for (ConnectionInfo devicesInfo : this.foundDevices) {
              log(Log.DEBUG, "U----- devicesInfo:" + devicesInfo.getName() + "/addr:"
                  + devicesInfo.getAddress());
              if (devicesInfo.getName() != null) {
                if (devicesInfo.getName().toLowerCase().contains("feasycom")) {
                  this.targetAddress = devicesInfo.getAddress();
                  return 1;
                }
              }
            }
          } else if (feasyCount > 1) {
            log(Log.DEBUG, "U----- feasycom 이 두개 설치(스캔)되어 있는 경우에는 직접 페어링 한 후 연결하도록 한다.");
            // Need to Pairing Directly
            return 2;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Entry point for Bluetooth setup, called from startScan only when SharedState.connection is
   * null. It gates on API level and BLE support, registers bluetoothReceiver, then fetches the
   * adapter and calls discoverBluetoothDevices.
   */
  private void initBluetoothDevice() {
    log(Log.DEBUG, "U----- initBluetoothDevice:");

    // API 21 and below, or devices without the bluetooth_le feature, only get a log line.
    // bluetoothReceiver then stays unregistered and bluetoothAdapter stays null.
    if (android.os.Build.VERSION.SDK_INT <= 21) {
      showMessage("current version SDK" + android.os.Build.VERSION.SDK_INT + "< Does not support Bluetooth");
    } else {
      if (!getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
        showMessage("U----- no sopport bluetooth!");
      } else {
        // 블루투스 컨트롤을 위한 브로드캐스트 리시버 등록하기
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // This registration must precede discoverBluetoothDevices, since startDiscovery results
        // arrive only as ACTION_FOUND broadcasts to this receiver.
        registerReceiver(bluetoothReceiver, filter);
        Log.d(TAG, "U----- registerReceiver(mBluetoothReceiver)");

        // 블루투스 사용 가능 상태 체크
        bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        log(Log.DEBUG, "U----- mBluetoothAdapter.isEnabled():" + bluetoothAdapter.isEnabled());

        // 페어링 또는 페어링 되어 있는 리더기 정보를 가져와서 정보를 표시
        discoverBluetoothDevices();
      }
    }
  }

  /**
   * Registered in onCreate and unregistered in onDestroy, so the service stops itself when the
   * device shuts down.
   */
  private void registerShutdownReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(shutdownAction);
    registerReceiver(shutdownReceiver, filter);
  }

  /**
   * Sets up Bluetooth only when no shared connection object exists, then always launches a
   * BlueUhfScanTask on the thread pool, even when setup was skipped or unsupported.
   */
  private void startScan() {
    Log.d(TAG, "U----- onResumeBlueUhfScan");
    if (null == SharedState.connection) {
      log(Log.DEBUG, "U----- DeviceDriverVariable.bluetoothTools:NULL");
      Log.d(TAG, "onResumeBlueUhfScan ==>A=initBluetoothDevice");
      initBluetoothDevice();
    }
    log(Log.DEBUG, "U----- DeviceDriverVariable.isConnect:" + SharedState.connected
        + "/DeviceDriverVariable.bInventory:" + SharedState.busy);
    Log.d(TAG, "U----- onResumeBlueUhfScan ==>B1=BlueUhfScanTask");
    log(Log.DEBUG, "U----- BlueUhfScanTask New OnResumeBlueUhfScan ======!!!!");

    // Runs on THREAD_POOL_EXECUTOR rather than the serial default, so this task does not wait
    // behind other AsyncTasks.
    BlueUhfScanTask uhfTask = new BlueUhfScanTask();
    uhfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Reader address chosen in MessageHandler case 1 (or by findFeasycomDevice) and copied to
   * SharedState.deviceAddress; null means no reader is known yet.
   */
  private String targetAddress;
  private Handler messageHandler = new MessageHandler();
  private String shutdownAction = "android.intent.action.ACTION_SHUTDOWN";

  private BroadcastReceiver shutdownReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(shutdownAction)) {
        stopSelf();
        log(Log.DEBUG, "U----- Shutdown Complete");
      }
    }
  };

  /**
   * Looks only at the first element of the bonded set, whose order the set does not fix, and
   * returns its lowercased name. It returns an empty string when nothing is bonded or the name is
   * null.
   */
  private String getBondedDeviceName() {

    Set<BluetoothDevice> devices = this.bluetoothAdapter.getBondedDevices();
    String retVal = "";

    if (devices != null && devices.size() > 0) {
      Iterator<BluetoothDevice> deviceIterator = devices.iterator();
      // 첫 번째 디바이스만 확인한다.
      if (deviceIterator.hasNext()) {
        BluetoothDevice device = deviceIterator.next();
        log(Log.DEBUG,
            "U----- device.getAddress():" + device.getAddress() + "/device.getName():" + device.getName());
        if (device.getName() != null) {
          retVal = device.getName().toLowerCase();
        }

      }
    }
    return retVal;
  }

  /**
   * Waits off the main thread for the shared connected flag, then starts CheckVersionThread if
   * connected or ConnectThread if not; both report back through uhfHandler.
   */
  public class BlueUhfScanTask extends AsyncTask<Void, Void, Void> {

    BlueUhfScanTask() {
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // The two flags are set on the main thread before doInBackground runs, so the
      // blueUhfScanTaskRunning check in MessageHandler sees them at once.
      isUhfDoing = true;
      blueUhfScanTaskRunning = true;

      Context context = KidsStoryApplication.getAppContext();
      context.sendBroadcast(new Intent("BT_CONNECTING"));
    }

    @Override
    protected Void doInBackground(Void... para) {
      log(Log.DEBUG,
          "U----- BlueUhfScanTask doInBackground running....DeviceDriverVariable.isConnect :"
              + SharedState.connected + "/isUhfDoing:"
              + isUhfDoing + "/DeviceDriverVariable.bInventory:"
              + SharedState.busy);

      // Polls up to 100 times at 100 ms, about 10 seconds in total, and leaves early once
      // SharedState.connected turns true.
      for (int i = 0; i < 100; i++) {
        Utils.sleepQuietly(100);
        if (SharedState.connected) {
          break;
        }
      }

      Utils.sleepQuietly(100);
      Thread mCheckVersionThread;
      // The choice uses the flag value at this moment, so a connection that arrives just after the
      // loop still leads to ConnectThread only if the flag is still false here.
      if (SharedState.connected) {
        Log.d(TAG, "U----- BlueUhfScanTask ==>A=CheckVersionThread");
        // GET UHF Reader's Version
        mCheckVersionThread = new CheckVersionThread(uhfHandler);
      } else {
        Log.d(TAG, "U----- BlueUhfScanTask ==>B=ConnectThread");
        mCheckVersionThread = new ConnectThread(uhfHandler);
      }
      mCheckVersionThread.start();

      // The started thread keeps running after this returns, so onPostExecute clears the running
      // flags as soon as the thread is launched, not when it finishes.
      return null;
    }

    @Override
    protected void onPostExecute(Void Result) {
      isUhfDoing = false;
      blueUhfScanTaskRunning = false;
    }
  }

  public void showMessage(String message) {
    log(Log.DEBUG, message);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Order matters: the poll is posted and the shutdown receiver registered here. The Bluetooth
   * receiver is registered later, from startScan via onStartCommand.
   */
  @Override
  public void onCreate() {
    Log.d(TAG, "U----- onCreate():");
    super.onCreate();
    if (shouldShowNotification()) {
      buildNotification();
    }

    if (isPeriodicEnabled()) {
      pollHandler.post(uploadRunnable);
    }
    registerShutdownReceiver();
    Log.d(TAG, "U----- Started " + TAG + " at " + new Date());
  }

  /**
   * Resets shared state so a later start begins from scratch: scanning off, startState 0, busy
   * false. Reading is stopped and the driver closed with 200 ms pauses, then the connected flag
   * and driver are cleared and the poll is removed.
   */
  @Override
  public void onDestroy() {
    log(Log.DEBUG, "U----- onDestroy() CALLED:");
    KidsStoryApplication.isBlueUhfScanning = false;
    startState = 0;
    SharedState.busy = false;

    try {
      if (SharedState.driver != null) {
        SharedState.driver.stopReading();
        Utils.sleepQuietly(200);
        SharedState.driver.close();
      }
      Utils.sleepQuietly(200);
      log(Log.DEBUG, "U----- BlueUHFScanService:onDestroy() DeviceDriver.isConnect set to false");
      SharedState.connected = false;
      SharedState.driver = null;
      pollHandler.removeCallbacks(uploadRunnable);
      Log.d(TAG, "U----- set DeviceDriverVariable.bInventory = false");

      // If initBluetoothDevice never registered this receiver, unregisterReceiver throws
      // IllegalArgumentException. That lands in the catch, and the shutdown receiver below is
      // still unregistered.
      unregisterReceiver(bluetoothReceiver);

      Log.d(TAG, "U----- \u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0\u25a0");
    } catch (Exception e) {
      e.printStackTrace();
    }
    unregisterReceiver(shutdownReceiver);
    super.onDestroy();
  }

  /**
   * A scan starts only when Bluetooth is on and startState is 0. A start with Bluetooth off leaves
   * startState at 0, so a later start can still trigger the scan.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.d(TAG, "U----- onStartCommand:flags:" + flags + "/startId:" + startId);

    if (Util.isBlueToothOn()) {
      Log.d(TAG, "U----- icreatorthread:" + startState);

      if (startState == 0) {
        Log.d(TAG, "U----- 서비스 실행 후 처음 호출.");
        startState = 1;
        startScan();
      } else {
        Log.d(TAG, "U----- 서비스 실행중에 중복 시작 호출되었음. bypass...");
      }
    }
    // START_STICKY asks the system to recreate the service after it is killed. onStartCommand then
    // runs again with a null intent, which this method never reads.
    return START_STICKY;
  }

  /**
   * Turns reply bytes 5 to 8 into a dotted version string when status byte 4 is 0, and returns
   * "Fail" otherwise. The first formatHex result is overwritten by the empty string right after.
   */
  public String parseVersion(int length, byte[] message) {
    hexBuffer = Utils.formatHex(length - 1, message);
    hexBuffer = "";
    if ((message[4]) == 0) {
      int modelStart = 5;
      String code = "";
      byte[] tmp = new byte[4];
      StringBuffer sb = new StringBuffer();
      System.arraycopy(message, modelStart, tmp, 0, 4);
      hexBuffer = Utils.formatHex(4, tmp);
      String tagString = hexBuffer.toString();
      tagString = tagString.replace(" ", "");
      sb.append(tagString);
      // Dots are inserted after each pair of hex digits, counting earlier dots: 01020304 becomes
      // 01.020304, then 01.02.0304, then 01.02.03.04.
      sb.insert(2, ".");
      sb.insert(5, ".");
      sb.insert(8, ".");
      code = sb.toString();
      return code;
    } else {
      return "Fail";
    }
  }

  /**
   * MessageHandler handles device list updates and status messages.
   */
  private class MessageHandler extends Handler {
    /**
     * Handles what bluetoothReceiver and discoverBluetoothDevices post. Message 1 picks a reader
     * address and schedules a scan task, and messages 2 to 4 only log.
     */
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          log(Log.DEBUG, "case 1:");

          if (bondedDevices != null) {
            Log.d(TAG, "U----- pairedDevices:not NULL:" + bondedDevices.size());

            // With nothing bonded, the target and match count are reset before the discovered list
            // is searched, so a stale address is not reused.
            if (bondedDevices.size() == 0) {
              targetAddress = null;
              KidsStoryApplication.launchCount = 0;
            }
            // 페어링된 디바이스의 주소를 대상으로 한다.
            for (BluetoothDevice device : bondedDevices) {
              // When several devices are bonded, the last one in iteration order wins.
              targetAddress = device.getAddress();
            }

            if (bondedDevices.size() == 0) {
              if (foundDevices.size() > 0) {
                KidsStoryApplication.launchCount = 0;
                for (ConnectionInfo devicesInfo : foundDevices) {
                  if (devicesInfo.getName() != null) {
                    if (devicesInfo.getName().toLowerCase().contains("feasycom")) {
                      KidsStoryApplication.launchCount++;
                    }
                  }
                }
                // launchCount is an application-wide static reused here as the number of
                // discovered devices whose lowercased name contains the marker. Only a count of
                // exactly 1 selects an address, and larger counts just log.
                if (KidsStoryApplication.launchCount == 1) {
                  for (ConnectionInfo devicesInfo : foundDevices) {
                    log(Log.DEBUG,
                        "U----- devicesInfo:" + devicesInfo.getName() + "/addr:"
                            + devicesInfo.getAddress());
                    if (devicesInfo.getName() != null) {
                      if (devicesInfo.getName().toLowerCase().contains("feasycom")) {
                        targetAddress = devicesInfo.getAddress();
                        break;
                      }
                    }
                  }
                } else if (KidsStoryApplication.launchCount > 1) {
                  log(Log.DEBUG, "U----- feasycom 이 두개 설치(스캔)되어 있는 경우에는 직접 페어링 한 후 연결하도록 한다.");
                }
              }
            }

            log(Log.DEBUG, "U----- current feasycom count : " + KidsStoryApplication.launchCount);
          } else {
            // Operation when pairedDevices is null
            Log.d(TAG, "U----- pairedDevices:null");
          }

          Context context = null;
          // A known address is published to SharedState.deviceAddress for the connect thread.
          // Without one, BT_NEED_TO_CONNECT_FIRST is broadcast instead.
          if (targetAddress != null) {
            SharedState.deviceAddress = targetAddress;
            log(Log.DEBUG, "U----- 페어링할 디바이스 정보 주소(" + targetAddress + ")");
            // The one-second delay runs on this handler's looper. Since message 1 can arrive once
            // per discovered or bonded device, several delayed runs may queue up, and the
            // running-flag check lets only one task start at a time.
            postDelayed(new Runnable() {
              @Override
              public void run() {
                // 현재 이미 blueUhfScanTask()를 하고 있는 경우에는, 아무것도 하지 않고 리턴한다.
                if (blueUhfScanTaskRunning) {
                  // Returning here also skips the BT_CONNECTED_TO_READER broadcast, so it is sent
                  // only when this run starts a new task.
                  Log.d(TAG, "U----- BlueUhfScanTask() using..");
                  return;
                } else {
                  log(Log.DEBUG,
                      "U----- BlueUhfScanTask New HandlerClass: new BlueUhfScanTask r======!!!!");
                  BlueUhfScanTask uhfTask = new BlueUhfScanTask();
                  uhfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                Context appContext = KidsStoryApplication.getAppContext();
                appContext.sendBroadcast(new Intent("BT_CONNECTED_TO_READER"));
              }
            }, 1000);
          } else {
            showMessage("Please connect the bluetooth device first");
            context = KidsStoryApplication.getAppContext();
            context.sendBroadcast(new Intent("BT_NEED_TO_CONNECT_FIRST"));
          }

          break;
        case 2:
          // msg.arg1 is the number of valid bytes in obj; the string is decoded with the platform
          // default charset.
          byte[] readBuf = (byte[]) msg.obj;
          String readMessage = new String(readBuf, 0, msg.arg1);
          showMessage(readMessage);
          break;

        case 3:
          showMessage("The connection is successful");
          break;

        case 4:
          showMessage("The connection fails");
          break;
      }
    }
  }

  /**
   * UhfHandler handles connection, version and tag read results from the reader.
   */
  UhfHandler uhfHandler = new UhfHandler();

  /**
   * Discovered, not-yet-bonded devices, de-duplicated by address in bluetoothReceiver and cleared
   * at each discoverBluetoothDevices call.
   */
  private List<ConnectionInfo> foundDevices = new ArrayList<>();
  /**
   * Bonded devices, each inserted at index 0 so the list ends up in reverse iteration order; no
   * code shown here reads it.
   */
  private List<ConnectionInfo> deviceList = new ArrayList<>();

  /**
   * Two passes per message. The first switches on msg.what for connection and status codes, and
   * some cases return early. The second treats msg.obj as a reply frame, using msg.what as its
   * length and byte 2 as its command code.
   */
  class UhfHandler extends Handler {
    @SuppressLint({"HandlerLeak", "DefaultLocale"})
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      log(Log.DEBUG, "U----- UhfHandler:handleMessage:msg:" + msg.what);

      try {
        switch (msg.what) {
          case -53:
            log(Log.DEBUG, "U----- case CONNECT_DEVICES_FAIL:");
            KidsStoryApplication.isBlueUhfScanning = false;
            KidsStoryApplication.isPhoneWakeLockRunning = false;

            showMessage("Connect devices fail");
            break;

          // Before any version reply has set isBlueUhfScanning, this marks the shared connection
          // as up and starts another scan task. That task then takes the CheckVersionThread path.
          case 200:
            if (!KidsStoryApplication.isBlueUhfScanning) {
              SharedState.connected = true;

              log(Log.DEBUG,
                  "U----- BlueUhfScanTask New UhfHandler: new BlueUhfScanTask By GetSoftVersion Error ======!!!!");

              BlueUhfScanTask uhfTask = new BlueUhfScanTask();
              uhfTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
              return;
            }

            log(Log.DEBUG, "U----- recv:1:send BT_CONNECTED");
            KidsStoryApplication.getAppContext().sendBroadcast(new Intent("BT_CONNECTED"));
            log(Log.DEBUG, "case CONNECT_DEVICES_SUCCESS:");
            showMessage("Connect devices success");
            log(Log.DEBUG, "U----- recv:1:send DATA_CHANGE_AND_VIEW_UPDATE");
            KidsStoryApplication.getAppContext().sendBroadcast(new Intent("DATA_CHANGE_AND_VIEW_UPDATE"));
            Log.d(TAG, "");
            // Returning skips the frame pass, because these status messages carry no reply bytes.
            KidsStoryApplication.isPhoneWakeLockRunning = true;
            return;
          case 201:
            sendBroadcast(new Intent("BT_CONNECTED"));
            return;
          // Marks the reader ready even without a version reply, then sends command type 5 with
          // error 0 through the shared driver. A null driver throws and is caught below, which
          // skips the later broadcasts.
          case -54:
            log(Log.DEBUG, "U----- recv:1:send BT_GET_SOFTWARE_VERSION");
            Context context = KidsStoryApplication.getAppContext();
            context.sendBroadcast(new Intent("BT_GET_SOFTWARE_VERSION"));

            // 버젼을 알 수 없더라도, 접속한 것으로 표시해준다.
            KidsStoryApplication.isBlueUhfScanning = true;

            SharedState.lastError = 0;
            SharedState.commandType = 5;
            SharedState.driver.sendCommand(SharedState.lastError,
                SharedState.commandType);
            log(Log.DEBUG, "U----- recv:1:SysiotDevice_Start_Read_Multi_Tag:");

            context = KidsStoryApplication.getAppContext();
            context.sendBroadcast(new Intent("BT_CONNECTED"));

            KidsStoryApplication.isPhoneWakeLockRunning = true;

            log(Log.DEBUG, "U----- recv:1:send DATA_CHANGE_AND_VIEW_UPDATE");
            context = KidsStoryApplication.getAppContext();
            context.sendBroadcast(new Intent("DATA_CHANGE_AND_VIEW_UPDATE"));

            break;
          // Clearing isGetMainVersion makes the poll's version check log a failure again. Case 3
          // posts this code when the firmware reply has a non-zero status.
          case 104: // CONNECT_FAIL ,Plesae click Connect button!

            isGetMainVersion = false;

            log(Log.DEBUG,
                "U----- Warning information : CONNECT FAIL ,Plesae click Connect button!");
            showMessage("Warning information : Connect fail,Plesae click Connect button!");
            break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      byte[] tmp = new byte[50];
      // For frame messages, what holds the byte count of msg.obj. Status codes such as 200 or 104
      // reach here only through cases that break, and their obj is normally null.
      int nLength = msg.what;
      byte[] OutBuf = (byte[]) msg.obj;
      int Cmd = 0;

      // A null or short obj is caught and Cmd stays 0, which matches no case below, so status-only
      // messages end harmlessly.
      try {
        log(Log.DEBUG, "U----- (OutBuf[2]):" + OutBuf[2]);
        Cmd = OutBuf[2];
      } catch (Exception ignored) {
        log(Log.DEBUG, "U----- OutBuf[2] error");
      }

      try {
        switch (Cmd) {
          case -63:
            log(Log.DEBUG, "U----- case DeviceDriverCommend.MULTI_READ_CMDH:OutBuf[4]:" + OutBuf[4]);
            // Device Read Data each time ==>Identification result(EPC code,
            // RSSI strength)
            Log.d(TAG, "FAIL_OK(" + OutBuf[4] + ")");
            // Status byte 4 equal to 0 means the frame holds a tag, laid out as RSSI at 5, a
            // two-byte PC word at 6 and 7, then EPC bytes from 8.
            if (OutBuf[4] == 0) {
              // R S S I Data
              byte RSSI = OutBuf[5];
              // Big-endian PC word. The & 0xFF masks stop sign extension of negative bytes, so
              // bytes 0x30, 0x00 give 0x3000.
              int PC = (((OutBuf[6] & 0xFF) << 8) | (OutBuf[7] & 0xFF));
              // The top five bits of the PC word are the EPC length in 16-bit words, doubled to
              // bytes. For 0x3000, 0x3000 >> 11 = 6, giving 12 bytes.
              int EPCLength = (PC >> 11) * 2;
              // EPC Data
              Log.d(TAG, "PC" + EPCLength);
              if (EPCLength > 0) {
                // tmp holds 50 bytes. A longer EPC makes arraycopy throw
                // ArrayIndexOutOfBoundsException, which the catch at the end takes, and that tag
                // is dropped.
                System.arraycopy(OutBuf, 8, tmp, 0, EPCLength);
                String str = Utils.formatHex(EPCLength, tmp);
                Log.d(TAG, "U----- EPC:" + str + "/RSSI:" + RSSI);

                if (str != null) {
                  // Spaces are removed so the key matches the card ids in the singleton device map
                  // used by handleTagScan.
                  str = str.replace(" ", "").trim();
                }
                handleTagScan(str);
              }

            } else {
              if (OutBuf[4] == 1) {
                // Failure Response Timeout
                log(Log.DEBUG, "U----- FAILE_RESPONSE_TIMEOUT");
              }
            }

            readerCount++;

            if (readerCount > 10000000) {
              readerCount = 0;
            }
            break;
          case -64:
            log(Log.DEBUG, "U----- case STOP_MULTI_TAG_TNVENTORY_CMD:");
            break;

          // 버젼 정보 확인 과정
          case 3:
            // Version replies are told apart by byte 3 and byte 4, and the hardware and software
            // replies are further told apart by frame length.
            log(Log.DEBUG,
                "U----- case DeviceDriverCommend.GET_READER_VERSION_CMDH:OutBuf[3]:" + OutBuf[3]
                    + "/OutBuf[4]:" + OutBuf[4]);
            if ((OutBuf[3]) == 0 && (OutBuf[4]) == 0) {

              // Hardware Version ID
              if (nLength > 13) {
                // A frame longer than 13 bytes is taken as the hardware version; a frame of
                // exactly 12 bytes is taken as the software version, and lengths 13 or below 12
                // are ignored.
                String hardwareVersion = parseAsciiString(nLength, OutBuf);
                Log.d(TAG, "U----- hardware_version:" + hardwareVersion);
                isGetHardwareVersion = true;
              }
              // Softmware Version ID
              else if (nLength == 12) {
                String softwareVersion = parseAsciiString(nLength, OutBuf);
                Log.d(TAG, "U-----  Softmware_version:" + softwareVersion);

                Log.d(TAG,
                    "U----- 드디어 버전 정보를 정상적으로 받아왔다. UHF 카드 읽을 준비가 끝났음.");
                // This flag gates the BT_CONNECTED broadcasts in uploadRunnable and stops case 200
                // from starting more scan tasks.
                KidsStoryApplication.isBlueUhfScanning = true;

                Context context = KidsStoryApplication.getAppContext();
                context.sendBroadcast(new Intent("BT_CONNECTED"));
              }
            } else if ((OutBuf[3]) == 1) {
              if ((OutBuf[4]) == 0) {
                String firmwareVersion = parseVersion(nLength, OutBuf);
                Log.d(TAG, "U----- firmware_version:" + firmwareVersion);
                isGetMainVersion = true;

                // Send
                Message firmwereMsg = new Message();
                // Code 202 has no case in the first switch and carries no obj, so it passes
                // through both switches without effect apart from logging.
                firmwereMsg.what = 202;

                if (uhfHandler != null) {
                  uhfHandler.sendMessage(firmwereMsg);
                }
                Log.d(TAG, "U----- sendMessage GET VERSION SUCCESS");
              } else {
                // Acquisition failure
                Message msgFirmwareVersionFail = new Message();
                // Re-enters this handler as code 104, which clears isGetMainVersion.
                msgFirmwareVersionFail.what = 104;

                if (uhfHandler != null) {
                  uhfHandler.sendMessage(msgFirmwareVersionFail);
                }
                Log.d(TAG, "U----- sendMessagen Firmware Version Fail");
              }
            } else {
              if ((OutBuf[4]) == 1) {
                // Failure Response Timeout
                log(Log.DEBUG, "U----- FAILE_RESPONSE_TIMEOUT");
              }
            }

            break;
          default:
            break;
        }
      } catch (NullPointerException | IndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Set from version replies in UhfHandler and read only by the poll's connection log; nothing
   * clears isGetHardwareVersion.
   */
  private boolean isGetHardwareVersion = false;
  private boolean isGetMainVersion = false;


  public String parseAsciiString(int length, byte[] message) {
    hexBuffer = Utils.formatHex(length - 1, message);
    hexBuffer = "";

    int len = length - 4;
    char[] buffer = new char[len];
    if ((message[4]) == 0) {
      int modelStart = 5;
      int i = 0;
      // Each byte is masked to 0 to 255 and used directly as a char, so only ASCII/Latin-1 text
      // comes out as written.
      while (modelStart < length) {
        buffer[i] = (char) (message[modelStart] & 0xFF);
        modelStart++;
        i++;
      }
      return new String(buffer);
    } else {
      return "Fail";
    }
  }

  /**
   * Scratch string for formatHex output, shared by both parse methods on the handler thread.
   */
  private String hexBuffer;

  /**
   * BluetoothReceiver records devices found during the scan and reacts to bond state changes and the end of discovery.
   */
  private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
    // ACTION_FOUND gathers unbonded devices into foundDevices. DISCOVERY_FINISHED handles a
    // connection that never reached the version stage. BOND_STATE_CHANGED turns bond changes into
    // status broadcasts.
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals(BluetoothDevice.ACTION_FOUND)) { // 發現設備
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Bonded devices are skipped here because discoverBluetoothDevices already reports them to
        // MessageHandler.
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {

          ConnectionInfo deviceInfo = new ConnectionInfo();
          deviceInfo.setAddress(device.getAddress());
          deviceInfo.setName(device.getName());
          deviceInfo.setTag(device.getAddress());
          if (device.getBluetoothClass() != null) {
            switch (device.getBluetoothClass().getDeviceClass()) {
              case BluetoothClass.Device.PHONE_SMART:
                deviceInfo.setIcon(R.drawable.blue_phone);
                break;
              case BluetoothClass.Device.COMPUTER_LAPTOP:
                deviceInfo.setIcon(R.drawable.blue_monitor);
                break;
              default:
                deviceInfo.setIcon(R.drawable.blue_unkonw);
                break;
            }
          }
          // A device is added only when its address differs from every stored entry, e.g. 3
          // stored, 3 differing means new; a repeat address leaves the list unchanged.
          if (foundDevices.size() != 0) {
            int count = 0;
            for (int i = 0; i < foundDevices.size(); i++) {
              if (!foundDevices.get(i).getAddress().equals(deviceInfo.getAddress())) {
                count++;
              }
            }

            if (count == foundDevices.size()) {
              foundDevices.add(deviceInfo);
            }
          } else {
            foundDevices.add(deviceInfo);
          }

          // Sent for every found broadcast, duplicates included, so MessageHandler re-evaluates
          // the target each time.
          messageHandler.sendEmptyMessage(1);
        }
      } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
        log(Log.DEBUG, "U----- Searching....");

        Log.d(TAG,
            "U----- DeviceDriverVariable.isConnect:" + SharedState.connected
                + "/bInventory:" + SharedState.busy
                + "/isGetSoftVersion:" + KidsStoryApplication.isBlueUhfScanning
                + "/sBTConnected:" + KidsStoryApplication.isPhoneWakeLockRunning
                + "/KidsStoryApplication.sNoTagPrinted:" + KidsStoryApplication.isTokenSynced);

        // Matches a link that is connected and idle but produced neither a version reply nor a
        // ready flag.
        if (SharedState.connected && !SharedState.busy
            && !KidsStoryApplication.isBlueUhfScanning && !KidsStoryApplication.isPhoneWakeLockRunning) {
          // connect success but fail to open serial port, disable bluetooth then
          // enable it again

          if (++KidsStoryApplication.failureCount > 5) {

            // Runs on the sixth such discovery end in a row, since failureCount counts up to that
            // point. On the first five, only BT_OPEN_PORT_FAILED goes out.
            try {
              if (Util.isBlueToothOn()) {
                if (bondedDevices != null && bondedDevices.size() == 1) {
                  // Needs the first bonded device's lowercased name to equal the marker exactly,
                  // unlike the contains test used in the discovery lists.
                  if (getBondedDeviceName().equals("feasycom")) {
                    if (findFeasycomDevice() < 2) {

                      // 블루투스 디바이스가 켜져있는 상태가 나쁜 건지, 포트가 잘못되서 열리지 않은 건지는 알 수 없다.

                      setBluetoothEnabled(false);
                      Handler turnOnBluetooth = new Handler();
                      // Bluetooth is turned off now, on again after 3 s, and BT_OPEN_PORT_FAILED
                      // is sent after 6 s, so listeners hear of it once the adapter is back.
                      turnOnBluetooth.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          setBluetoothEnabled(true);
                        }
                      }, 3000);

                      Handler sendBluetoothOpenCommand = new Handler();
                      sendBluetoothOpenCommand.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          sendBroadcast(new Intent("BT_OPEN_PORT_FAILED"));
                        }
                      }, 6000);
                    }
                  }
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }
            // Reset whether or not the toggle ran, so the next cycle again needs six failures.
            KidsStoryApplication.failureCount = 0;
          } else {
            sendBroadcast(new Intent("BT_OPEN_PORT_FAILED"));
          }
        }
      } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (device.getBondState()) {
          case BluetoothDevice.BOND_NONE:
            log(Log.DEBUG, "case BOND_NONE:");

            // 만일 리더기가 기존에 연결했던 상태에서 BOND_NONE 이 발생하면, no_tag_indicator를 원상 복구 한다.
            KidsStoryApplication.isTokenSynced = false;

            // A bond loss clears isTokenSynced, and BT_DISCONNECTED is broadcast only while the
            // adapter is still on.
            if (Util.isBlueToothOn()) {
              log(Log.DEBUG, "send BT_DISCONNECTED");
              sendBroadcast(new Intent("BT_DISCONNECTED"));
            }
            break;
          case BluetoothDevice.BOND_BONDING:
            log(Log.DEBUG, "U----- case BOND_BONDING:");
            break;
          case BluetoothDevice.BOND_BONDED:
            log(Log.DEBUG, "U----- case BOND_BONDED:");

            log(Log.DEBUG,
                "U----- DeviceDriverVariable.isConnect:" + SharedState.connected
                    + "/KidsStoryApplication.sNoTagPrinted:"
                    + KidsStoryApplication.isTokenSynced
                    + "/sBTConnected:" + KidsStoryApplication.isPhoneWakeLockRunning);

            // A newly bonded reader is reported as paired but not connected only when neither the
            // synced flag nor the connected flag is set.
            if (!(KidsStoryApplication.isTokenSynced) && !KidsStoryApplication.isPhoneWakeLockRunning) {
              sendBroadcast(new Intent("BT_PAIRED_NO_CONNECTION"));
            }

            break;
        }
      }
    }
  };

  /**
   * This method query the already paired device set.
   */

  protected void discoverBluetoothDevices() {
    // Requires bluetoothAdapter from initBluetoothDevice. It cancels any running discovery, reads
    // bonded devices and starts discovery only when none are bonded, so a bonded reader is used
    // without scanning.
    log(Log.DEBUG, "U----- getBluetoothDevices");
    // 페어링 또는 페어링 되어 있는 리더기 정보를 가져와서 정보를 표시한다.

    if (bluetoothAdapter.isDiscovering()) {
      bluetoothAdapter.cancelDiscovery();
    }

    // 이미 페어링 되어있는 블루투스 기기를 찾습니다.
    bondedDevices = bluetoothAdapter.getBondedDevices();

    if (bondedDevices != null && bondedDevices.size() > 0) {
      Log.d(TAG, "U----- 이미 페어링된 디바이스가 있음. discovery() 호출하지 않는다.");
    } else {
      Log.d(TAG, "U----- startDiscovery() 호출");
      bluetoothAdapter.startDiscovery();
    }

    // Clearing happens after startDiscovery is called but before this method returns. Both run on
    // the main thread, so no ACTION_FOUND result can be added and then lost here.
    foundDevices.clear();
    deviceList.clear();
    // If there are paired devices
    if (bondedDevices.size() > 0) {
      // Loop through paired devices
      for (BluetoothDevice device : bondedDevices) {

        ConnectionInfo deviceInfo = new ConnectionInfo();
        deviceInfo.setAddress(device.getAddress());
        deviceInfo.setName(device.getName());
        switch (device.getBluetoothClass().getDeviceClass()) {
          case BluetoothClass.Device.PHONE_SMART:
            deviceInfo.setIcon(R.drawable.blue_phone);
            break;
          case BluetoothClass.Device.COMPUTER_LAPTOP:
            deviceInfo.setIcon(R.drawable.blue_monitor);
            break;
          default:
            deviceInfo.setIcon(R.drawable.blue_unkonw);
            break;
        }
        deviceList.add(0, deviceInfo);

        // One message per bonded device reaches MessageHandler, which takes the last bonded
        // address as the target.
        messageHandler.sendEmptyMessage(1);
      }
    }

  }

  /**
   * Handles one EPC key. While the card-registration screen is on top it only logs. Otherwise a
   * card with no check-in becomes a check-in, a card already checked out has its end time
   * refreshed, and other cards become a check-out once the time windows pass.
   */
  public void handleTagScan(String key) {
    // currentTimeMin is read below as HHmm by position: characters 0 to 1 are hours and 2 to 3 are
    // minutes.
    String currentTimeMin = TimeUtil.getCurrentTimeMin();

    if (Util.getTopActivity(KidsStoryApplication.getAppContext())
        .equals(RegisterCardActivity.class.getName())) {
      try {
        log(Log.DEBUG, "key:" + key);
        log(Log.DEBUG, "U----- 여기에서 RegisterCardActivity로 card 정보만 보내면 된다.");
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {

      Log.d("UHF", "U----- Here:key:" + key);
      String currentUtcTimeString = null;
      Date currentLocalDate = new Date();
      Date currentTime = null;
      // Parse failures only print, leaving currentTime null, which later skips the checks that
      // need it.
      try {

        // 1) utc 형식 얻기
        currentUtcTimeString = TimeUtil.getUtcTimeString(currentLocalDate.getTime());

        // 2) String -> Date
        currentTime = TimeUtil.utctimeformat2.parse(currentUtcTimeString);

        if (currentTimeMin != null && currentTimeMin.length() > 2) {
          int curHH = Integer.parseInt(currentTimeMin.substring(0, 2));
          log(Log.DEBUG, "curHH:"
              + curHH);
          // Reads before 06:00 are dropped, e.g. 0530 gives curHH 5 and returns.
          if (curHH < 6) {
            log(Log.DEBUG, "UHF 현재 스캔된 시간이 오전 6시 이전이다. 하이패스 자동 인식된 시간이 잘못된 시간이다.curHH:" + curHH);
            return;
          }
        }

      } catch (Exception e) {
        e.printStackTrace();
      }

      // Unknown keys stop here. Known keys map to a student id, which then selects the student
      // record.
      if (!(Singleton.getInstance().getAllDeviceData()).containsKey(key)) {
        Log.d(TAG, "미등록 카드:" + key);
        return;
      }

      BaseDataType studentData = Singleton.getInstance().getAllStudentData().get(
          Singleton.getInstance().getAllDeviceData().get(key));

      log(Log.DEBUG, "UHF MainActivity.ModeState:" + MainActivity.ModeState);

      // No check-in yet: a null start, the text "null" or the 인정결석 marker all lead to a check-in.
      if (studentData.getAttendStartAt() == null
          || studentData.getAttendStartAt().equals("null")
          || studentData.getAttendStartAt().equals("인정결석")) {
        // 등원 처리

        log(Log.DEBUG, "UHF  등원:key:" + key + "/currentUtcTimeString:" + currentUtcTimeString
            + "/timeStamp:" + currentTimeMin);

        try {
          // A card whose end field holds the 인정결석 marker is ignored and is not checked in.
          if (studentData.getAttendEndAt() != null) {
            if (studentData.getAttendEndAt().equals("인정결석")) {
              log(Log.DEBUG, "UHF  인정결석 처리된 아동 카드임. 무시.");
              return;
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        studentData.setAttendStatus("STATE_ATTEND");
        studentData.setLastScanTime(currentUtcTimeString);
        studentData.setAttendStartAt(currentTimeMin);
        studentData.setAttendStartType("TYPE_CARD");

        // The in-memory record is updated before processAttendance stores it locally. A positive
        // insert count schedules a sync, and DATA_CHANGE is broadcast either way.
        Singleton.getInstance()
            .putAllStudentData(studentData.getStudentID(), studentData);
        AttendanceManager attendanceManager = AttendanceManager.getInstance();
        // 로컬에 저장한다.
        int insertCount = attendanceManager.processAttendance(studentData);


        if (insertCount > 0) {
          log(Log.DEBUG, "로컬저장성공[등원]:" + studentData.getStudentName());
          AttendanceSyncManager.getInstance().schedule();
        } else {
          log(Log.DEBUG, "insertCount:" + insertCount);
        }

        KidsStoryApplication.getAppContext()
            .sendBroadcast(new Intent("DATA_CHANGE"));
        Log.d(TAG, "UHF check1 : " + studentData.getStudentName() + "등원");

        // academy_tts defaults to 1, which speaks the student's name plus the check-in word; any
        // other value plays the ATTEND sound.
        if (PreferenceStore.getInt("academy_tts", 1) == 1) {
          String ttsString = studentData.getStudentName() + "!등원";
          Util.TTSPlay(ttsString);
          Log.d(TAG, "UHF tts : " + studentData.getStudentName() + "등원");
        } else {
          Util.soundPlay(KidsStoryApplication.getAppContext(), "ATTEND");
          Log.d(TAG, "UHF sound : " + studentData.getStudentName() + "등원");
        }

        try {
          // Acquires a wake lock only when the screen is off, and failures are printed without
          // stopping the scan.
          if (!ScreenStateMonitor.getInstance(KidsStoryApplication.getAppContext())
              .isScreenOn()) {
            ScreenStateMonitor.getInstance(KidsStoryApplication.getAppContext())
                .acquireWakeLock();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      } else {
        // 이미 하원한 아동: lastScanTime 기준으로 재처리 여부를 정한다.
        if (studentData.getAttendEndAt() != null && !studentData.getAttendEndAt().equals("null")) {
          // Already checked out: repeat scans within a minute are dropped, and later ones move the
          // end time forward without a new announcement.
          log(Log.DEBUG, "UHF  이미 하원 완료:studentData.getAttendEndAt():"
              + studentData.getAttendEndAt() + "/key:" + key);
          log(Log.DEBUG, "UHF  이미 하원한 학생임. lastScanTime 만 업데이트 함." + key);

          if (currentTime != null) {
            if (studentData.getLastScanTime() != null) {
              try {
                String beforeLastScanTimeString = studentData.getLastScanTime();
                if (beforeLastScanTimeString != null) {
                  // With 'Z' quoted as a literal, the stored UTC text is parsed in the device's
                  // default zone, so the three gaps below compare against differently shifted
                  // times.
                  SimpleDateFormat dateStringformat = new SimpleDateFormat(
                      "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                  Date beforeDate = dateStringformat.parse(beforeLastScanTimeString);
                  log(Log.DEBUG, "UHF  beforeDate:" + beforeDate + "/beforeDate.getTime():"
                      + beforeDate.getTime());
                  if (beforeDate != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long gap = currentTimeMillis - beforeDate.getTime();
                    log(Log.DEBUG, "UHF  curr:" + currentTimeMillis + "/gap:" + gap);
                    // A gap above 0 but under 60,000 ms drops the scan. A negative gap, meaning a
                    // future stamp, falls through to the next comparison.
                    if (0 < gap && gap < 60000) {
                      log(Log.DEBUG,
                          "UHF  1)최근에 스캔된 하원 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
                      return;
                    }

                    // 9시간을 더한 값으로 다시 비교한다.
                    long beforeTimeUtc = beforeDate.getTime() + 32400000;
                    // Same one-minute test after adding 32,400,000 ms (nine hours) to the parsed
                    // stamp.
                    long utcGap = currentTimeMillis - beforeTimeUtc;
                    log(Log.DEBUG, "UHF  beforeTimeUtc:" + beforeTimeUtc + "/gap:" + utcGap);
                    if (0 < utcGap && utcGap < 60000) {
                      log(Log.DEBUG,
                          "2)최근에 스캔된 하원 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
                      return;
                    }

                    // Third test with the Date taken at the start of this method instead of a
                    // fresh currentTimeMillis.
                    long localGap = currentLocalDate.getTime() - beforeDate.getTime();
                    if (0 < localGap && localGap < 60000) {
                      log(Log.DEBUG,
                          "UHF  3)최근에 스캔된 하원 데이타가 1분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
                      return;
                    }
                  }
                }
              } catch (Exception exex) {
                exex.printStackTrace();
              }
            }

            log(Log.DEBUG, "UHF  이미 하원 완료되었지만, 다시 스캔되었음. 어린이집 근처에서 계속 스캔되고 있는 것으로 보인다. 마지막 lastScanTime이후 1분이 지났다. lastScanTime과 attendEndAt을 같이 업데이트 한다."
                + currentUtcTimeString + "/key:" + key);

            // The end time and last scan move forward, but the status is not changed and no TTS or
            // sound plays.
            studentData.setLastScanTime(currentUtcTimeString);
            studentData.setAttendEndAt(currentTimeMin);
            studentData.setAttendEndType("TYPE_CARD");

            Singleton.getInstance()
                .putAllStudentData(studentData.getStudentID(), studentData);

            AttendanceManager attendanceManager = AttendanceManager.getInstance();
            int insertCount = attendanceManager.processAttendance(studentData);
            if (insertCount > 0) {
              log(Log.DEBUG, "UHF  로컬저장성공[하원]:" + studentData
                  .getStudentName() + "/key:" + key);
              AttendanceSyncManager.getInstance().schedule();
            } else {
              log(Log.DEBUG, "UHF  insertCount:" + insertCount + "/key:" + key);
            }

            KidsStoryApplication.getAppContext()
                .sendBroadcast(new Intent("DATA_CHANGE"));
          }
          // This return keeps already checked-out cards away from the check-out logic below, even
          // when currentTime is null.
          return;
        }

        log(Log.DEBUG, "하원:" + key);

        if (studentData.getAttendStatus().equals("STATE_ATTEND") && !(Util
            .checkNullReturnBoolean(studentData.getAttendStartAt()))) {

          // Rejects a check-out stamped at or before the check-in within the same hour, e.g. start
          // 0930 and now 0925, or in an earlier hour.
          if (Integer.parseInt(currentTimeMin.substring(0, 2))
              == Integer.parseInt(studentData.getAttendStartAt().substring(0, 2))) {

            if (Integer.parseInt(currentTimeMin.substring(2, 4))
                <= Integer.parseInt(studentData.getAttendStartAt().substring(2, 4))) {
              Log.d("철수ㅁㄴㅇㅁㄴㅇ", "UHF  시간이 같거나 작을 수 없습니다.key:" + key);
              return;
            }

          } else if (Integer.parseInt(currentTimeMin.substring(0, 2)) < Integer
              .parseInt(studentData.getAttendStartAt().substring(0, 2))) {
            Log.d("철수ㅁㄴㅇㅁㄴㅇ", "UHF  시간이 같거나 작을 수 없습니다.2 key:" + key);
            return;

          }
        }

        if (studentData.getAttendStartAt() != null
            && !studentData.getAttendStartAt().equals("null")) {
          // 등원 시각과 uhfDelay(분) 이내의 재스캔은 무시한다.
          try {
            // Enforces uhfDelay minutes after check-in. With the default 120, a scan in the same
            // hour can differ by at most 59 minutes, so it always returns.
            if (!(Util.checkNullReturnBoolean(studentData.getAttendStartAt()))) {
              int curHH = Integer.parseInt(currentTimeMin.substring(0, 2));
              int curMM = Integer.parseInt(currentTimeMin.substring(2, 4));

              int beforeHH = Integer.parseInt(studentData.getAttendStartAt().substring(0, 2));
              int beforeMM = Integer.parseInt(studentData.getAttendStartAt().substring(2, 4));

              if (curHH == beforeHH) {
                if (!(curMM > beforeMM)) {
                  log(Log.DEBUG, "UHF  시간이 같거나 작을 수 없습니다. return 처리. key:" + key);
                  return;
                } else if ((curMM - beforeMM) < uhfDelay) {
                  log(Log.DEBUG, "UHF  현재시간과 이전의 등원 시간 min 차이가" + uhfDelay + "분 이내임. return 처리. key:" + key);
                  return;
                } else {
                  log(Log.DEBUG, "UHF  등하원 모두 동일 시간대에 찍혔음. 1시간 이내는 무시.");
                }
              } else {
                if (curHH < beforeHH) {
                  log(Log.DEBUG, "UHF  시간이 같거나 작을 수 없습니다.2 return 처리. key:" + key);
                  return;
                }
                // Worked case with uhfDelay 120: start 0930, now 1100 gives diffHH 2 and 2·60 + (0
                // − 30) = 90, under 120, so the scan returns.
                int diffHH = curHH - beforeHH;

                if (diffHH > 1) {
                  log(Log.DEBUG, "UHF  1시간 이상 차이가 난다. 정상적으로 시간 갱신 처리. no return. key:" + key);
                  if ((diffHH * 60 + (curMM - beforeMM)) < uhfDelay) {
                    log(Log.DEBUG,
                        "UHF  " + uhfDelay
                            + "분 이내의 차이가 난다. return 처리. key:" + key);
                    return;
                  }
                } else if (diffHH == 1) {
                  // With a one-hour step, 60 is added to the minutes: start 0930, now 1040 gives
                  // 100 − 30 = 70, which is within 120, so the scan returns. Here equality also
                  // returns.
                  curMM = curMM + 60;
                  if ((curMM - beforeMM) <= uhfDelay) {
                    log(Log.DEBUG,
                        "UHF  " + uhfDelay
                            + "분 이내의 차이가 난다. return 처리. key:" + key);
                    return;
                  } else {
                    log(Log.DEBUG, "UHF  등하원 모두 동일 시간대에 찍혔음. 1시간 이내는 무시.");
                  }
                }
              }
            }

          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // Three-minute guard against the previous scan stamp, applied only when an end time is
        // already set and currentTime parsed.
        if (studentData.getAttendEndAt() != null && !studentData.getAttendEndAt()
            .equals("") && !studentData.getAttendEndAt().equals("null") && currentTime != null) {
          // 마지막 스캔 후 3분 이내의 재스캔은 버린다.

          if (studentData.getLastScanTime() != null) {
            try {
              String beforeLastScanTimeString = studentData.getLastScanTime();
              if (beforeLastScanTimeString != null) {
                SimpleDateFormat dateStringformat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                Date beforeDate = dateStringformat.parse(beforeLastScanTimeString);
                if (beforeDate != null) {
                  log(Log.DEBUG, "UHF  currentTime:" + currentTime + "/beforeDate:" + beforeDate);
                  log(Log.DEBUG, "UHF  (currentLocalDate.getTime() - beforeDate.getTime()):"
                      + (currentLocalDate.getTime() - beforeDate.getTime()));

                  // The local-clock gap is checked without a lower bound, so a stored stamp ahead
                  // of now (negative gap) also drops the scan.
                  if ((currentLocalDate.getTime() - beforeDate.getTime()) < 180000) {
                    log(Log.DEBUG, "UHF  1)최근에 스캔된 데이타가 3분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
                    return;
                  } else {
                    log(Log.DEBUG,
                        "UHF  (currentTime.getTime()-beforeDate.getTime()):"
                            + (currentTime.getTime() - beforeDate.getTime()));
                    if (0 < (currentTime.getTime() - beforeDate.getTime())
                        && (currentTime.getTime() - beforeDate.getTime()) < 180000) {
                      log(Log.DEBUG,
                          "UHF  2)최근에 스캔된 데이타가 3분 이내에 있다. 지금 스캔된 lastScanTime은 버린다.");
                      return;
                    }
                  }
                }
              } else {
                log(Log.DEBUG, "UHF  beforeLastScanTimeString null");
              }
            } catch (Exception exex) {
              exex.printStackTrace();
            }
          } else {
            log(Log.DEBUG, "UHF  studentData.getLastScanTime() null");
          }
        }

        log(Log.DEBUG, "UHF  하원 처리 :" + key);

        // The check-out marks the status home-confirmed and stamps the end time and type, then
        // follows the same store, sync, broadcast and announce steps as check-in.
        studentData.setAttendStatus("STATE_HOME_CONFIRM");
        studentData.setLastScanTime(currentUtcTimeString);
        studentData.setAttendEndAt(currentTimeMin);
        studentData.setAttendEndType("TYPE_CARD");

        Singleton.getInstance()
            .putAllStudentData(studentData.getStudentID(), studentData);

        AttendanceManager attendanceManager = AttendanceManager.getInstance();


        int insertCount =
            attendanceManager.processAttendance(studentData);



        if (insertCount > 0) {
          log(Log.DEBUG, "UHF  로컬저장성공[하원]:" + studentData.getStudentName() + "/key:" + key);
          AttendanceSyncManager.getInstance().schedule();
        } else {
          log(Log.DEBUG, "UHF  insertCount:" + insertCount + "/key:" + key);
        }

        KidsStoryApplication.getAppContext()
            .sendBroadcast(new Intent("DATA_CHANGE"));

        Log.d(TAG, "UHF check2 : " + studentData.getStudentName() + "하원");
        // Both branches reuse the ATTEND sound on non-TTS devices, and only the spoken text tells
        // check-in from check-out.
        if (PreferenceStore.getInt("academy_tts", 1) == 1) {
          String ttsString = studentData.getStudentName() + "!하원";
          Util.TTSPlay(ttsString);
          Log.d(TAG, "UHF tts : " + studentData.getStudentName() + "하원");
        } else {
          Util.soundPlay(KidsStoryApplication.getAppContext(), "ATTEND");
          Log.d(TAG, "UHF sound : " + studentData.getStudentName() + "하원");
        }

        try {
          if (!ScreenStateMonitor.getInstance(KidsStoryApplication.getAppContext())
              .isScreenOn()) {
            ScreenStateMonitor.getInstance(KidsStoryApplication.getAppContext())
                .acquireWakeLock();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

}
