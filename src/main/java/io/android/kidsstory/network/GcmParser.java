/*
 * Dispatches push-message commands to the app's attendance, class, contact-sync and account code,
 * and signs in again with stored credentials when asked. handleGcmMessage switches on the command
 * string and always returns true. Several branches start background work through AsyncTask
 * executors, and that work continues in chained BaseTask callbacks. The attendance-sync and
 * contactsync branches throttle themselves with timestamps kept on KidsStoryApplication and with
 * the static attendanceInterval and contactInterval, which updateSyncIntervals recomputes before
 * each check. login posts credentials through GsonRequest and RequestManager, then stores the
 * cookie, bearer token and account before opening MainActivity.
 */
package io.android.kidsstory.network;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import d.a.a.telephony.PhoneStateTracker;
import d.a.a.telephony.ScreenStateMonitor;
import app.ids.BaseTask;
import app.ids.DeviceUtils;
import app.ids.NetworkUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.activities.LoginActivity;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.student.StudentManager;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.textory.model.account.LoginData;
import io.android.textory.model.account.LoginResponseData;
import io.android.textory.model.account.TextoryAccount;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.PersonSyncManager;

import java.net.HttpCookie;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.Singleton;
import garvebex.activity.MainActivity;
import garvebex.model.KizAttendanceManager;
import garvebex.model.KizClassesManager;
import garvebex.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmParser {

    public static int notificationId = 123454321;
    /**
     * Throttle window in milliseconds for attendance-sync. It starts at 0, is set by
     * updateSyncIntervals, and keeps its last value across calls.
     */
    static long attendanceInterval = 0;
    /**
     * Throttle window in milliseconds for contactsync, kept and updated the same way as
     * attendanceInterval.
     */
    static long contactInterval = 0;


    /**
     * Uploads pending attendance, then continues with callback. With no network the callback runs
     * at once on the calling thread. Otherwise an AttendanceUploadTask with forceUpload true hands
     * the callback to AttendanceManager.uploadData. SERIAL_EXECUTOR is shared across the process,
     * so this upload queues behind any EduClassesDownloadTask already running or waiting.
     */
    public static void refreshIcon(BaseTask callback) {
        log(Log.DEBUG, "refreshIconClick");
        // 오프라인 모드
        if (NetworkUtils.isNoNetwork()) {
            callback.call();

        } else {

            // 서버로 업데이트 하는 batch 업데이트 태스크
            new AttendanceUploadTask(true, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    /**
     * Shared success hook for login: opens MainActivity from the application context once the
     * account has been stored.
     */
    private static Response.Listener<TextoryAccount> accountListener = new Response.Listener<TextoryAccount>() {
        @Override
        public void onResponse(TextoryAccount response) {
            startMainActivity(KidsStoryApplication.getAppContext());
        }
    };

    /**
     * Builds a JSON body with the email, password, device serial and device type, POSTs it to the
     * account signin path and returns at once. The outcome arrives later on Volley's listeners.
     * strPhoneNumber is used only for a log line.
     */
    public static void login(final String strPhoneNumber, String email, String password) {
        log(Log.DEBUG, "==============");
        log(Log.DEBUG, "이메일 재로그인 시작:");
        log(Log.DEBUG, "==============");

        // Passed to GsonRequest, which copies the response headers into it in parseNetworkResponse
        // before the success listener runs. This is how the listener below can read Set-Cookie.
        final Map<String, String> responseHeaders = new TreeMap<>();

        Uri.Builder builder = ApiConfig.garvebexAccountUri();
        builder.appendPath("signin");
        String url = builder.toString();

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", email);
            jsonBody.put("password", password);
            jsonBody.put("deviceid", DeviceUtils.getSerialNumber());
            jsonBody.put("devicetype", 2);

            // The length guard keeps substring in range. For example, "01012345678" (length 11)
            // logs substring(3, 10), "1234567", which drops the first three characters and the
            // last one.
            if (strPhoneNumber.length() > 3) {
                log(Log.DEBUG, "number.substring(3,number.length()-1):" + strPhoneNumber.substring(3, strPhoneNumber.length() - 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonRequest gsonRequest = new GsonRequest<LoginResponseData>(Request.Method.POST,
                url,
                LoginResponseData.class,
                ApiConfig.defaultHeaders(),
                jsonBody.toString().getBytes(),
                responseHeaders,
                new Response.Listener<LoginResponseData>() {
                    @Override
                    public void onResponse(LoginResponseData response) {
                        // Takes the first cookie parsed from the Set-Cookie header and keeps its
                        // string form in ApiConfig for later requests.
                        List<HttpCookie> cookies = HttpCookie.parse(responseHeaders.get("Set-Cookie"));
                        HttpCookie cookie= cookies.get(0);
                        String strCookie = cookie.toString();
                        ApiConfig.setCookie(strCookie);

                        log(Log.DEBUG, "response:" + response.toString());
                        LoginData loginData = response.getData();
                        // The token and account are stored before accountListener fires, so
                        // MainActivity opens with credentials already in place.
                        ApiConfig.setBearerToken(loginData.getToken());
                        TextoryAccountManager.getInstance().putAccount(loginData.getUser());
                        accountListener.onResponse(loginData.getUser());
                        log(Log.DEBUG,"로그인 성공");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        log(Log.DEBUG,"로그인 실패");
                        error.printStackTrace();
                    }
                });
        // A 20 second timeout, zero retries and a backoff multiplier of 1.0: a slow signin fails
        // once instead of sending the password again.
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(gsonRequest);
    }

    /**
     * Runs the action named by message; data is read only by the default branch, for logging.
     * Every branch returns true, including unknown commands and skipped or failed work. Work
     * started in the sync branches finishes later, in callbacks on other threads.
     */
    public static boolean handleGcmMessage(final Context context, String message, Map<String, String> data) {
        switch (message) {

            case "ping": {
                log(Log.DEBUG, "1)ping 수신 처리");
                // Reports mobile access to the account manager using the first PhoneStateTracker.
                PhoneStateTracker phoneStateTracker = PhoneStateTracker.getFirst();
                TextoryAccountManager.getInstance().notifyMobileAccess(phoneStateTracker, false);
                return true;
            }

            case "sleep": {
                ScreenStateMonitor.getInstance(context).clearWakeOnScreenOff();
                return true;
            }
            case "wakeup": {

                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                boolean isScreenOn = false;
                // isInteractive exists from API 20; older levels fall back to isScreenOn.
                if (Build.VERSION.SDK_INT >= 20) {
                    isScreenOn = powerManager.isInteractive();
                } else {
                    isScreenOn = powerManager.isScreenOn();
                }

                // 화면이 꺼져 있는 상태
                if (!isScreenOn) {
                    Log.d("GCMParser", "단말 화면이 꺼져있습니다.");
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired.
                    // ON_AFTER_RELEASE keeps it on briefly after the immediate release, so the
                    // lock is held only long enough to wake the device.
                    PowerManager.WakeLock wl = powerManager.newWakeLock(

                            PowerManager.FULL_WAKE_LOCK |
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                    PowerManager.ON_AFTER_RELEASE, "TAG");

                    wl.acquire();
                    wl.release();

                    // 절전 모드 파악하고 안내한다.
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    // isPowerSaveMode exists from Lollipop on, and it is checked only when the
                    // screen was off. In power-save mode a notification informs the user; both
                    // paths return true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (pm.isPowerSaveMode()) {
                            // send notification ...
                            log(Log.DEBUG, "절전모드 상태");

                            // Send Notification
                            showNotification();
                            return true;
                        }

                    }
                }

                return true;
            }

            case "class-sync": {
                log(Log.DEBUG, "클래스 정보를 업데이트 한다.");
                // Reloads the class count and list; this callback only logs completion.
                // edu-classsync below does exactly the same.
                runEduClassSync(new BaseTask() {
                    @Override
                    public Void call() {
                        log(Log.DEBUG, "클래스 정보 업데이트 끝.");
                        return null;
                    }
                });
                return true;
            }
            case "edu-classsync" : {
                log(Log.DEBUG, "클래스 정보를 업데이트 한다.");
                runEduClassSync(new BaseTask() {
                    @Override
                    public Void call() {
                        log(Log.DEBUG, "클래스 정보 업데이트 끝.");
                        return null;
                    }
                });
                return true;
            }

            case "login": {
                // Shows the login screen and also signs in, in the background, with the last
                // stored email and password, each defaulting to an empty string.
                LoginActivity.start(KidsStoryApplication.getAppContext());
                LoginTask loginTask = new LoginTask(PreferenceStore.getString("last_login_email",""),PreferenceStore.getString("last_login_password",""));
                loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            }

            case "relogin": {
                // Logs out first, then blocks the calling thread for one second before the
                // background sign-in is started.
                TextoryAccountManager.getInstance().logout();
                LoginActivity.start(KidsStoryApplication.getAppContext());
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                LoginTask loginTask_1 = new LoginTask(PreferenceStore.getString("last_login_email",""),PreferenceStore.getString("last_login_password",""));
                loginTask_1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            }

            case "logout": {
                TextoryAccountManager.getInstance().logout();
                LoginActivity.start(KidsStoryApplication.getAppContext());
                return true;
            }

            case "attendance-sync": {

                if (NetworkUtils.isNoNetwork()) {
                    return true;
                }
                boolean isFirstUpdate = false;
                // A null start date means no attendance sync has been recorded in this process.
                // The first message therefore always runs the sync and seeds the timestamp.
                if(KidsStoryApplication.firstStartDate ==null) {
                    KidsStoryApplication.firstStartDate = new Date();
                    isFirstUpdate = true;
                }
                long current = new Date().getTime();
                long gap = current - KidsStoryApplication.firstStartDate.getTime();
                // Recomputed before the comparison so the window reflects the current pending
                // counts.
                updateSyncIntervals();
                log(Log.DEBUG, "current:" + current + "/sLastReceivedAttendanceSync:" + KidsStoryApplication.firstStartDate + "/gap:" + gap + "/timeInterval:" + attendanceInterval);
                // Example: with attendanceInterval 60000 and a gap of 30000 ms, the message is
                // skipped and isFcmReady is set. At a gap of 60000 ms or more the sync proceeds.
                if (!isFirstUpdate && gap < attendanceInterval) {
                    log(Log.DEBUG, "마지막 attendance-sync 처리한 지 아직 " + attendanceInterval + " 이 안 지났음.");
                    KidsStoryApplication.isFcmReady = true;
                    return true;
                }
                log(Log.DEBUG, "attendance-sync 처리:");
                // The chain uploads pending attendance, downloads today's attendance, reloads view
                // data from person records, then broadcasts DATA_CHANGE and restarts the throttle
                // window. The timestamp is reset only at the end of the chain, so messages
                // arriving meanwhile are measured from the earlier start.
                refreshIcon(new BaseTask() {
                    @Override
                    public Void call() {
                        KizAttendanceManager.getInstance().downloadKizAttendance(TimeUtil.todayString(), null, new BaseTask() {
                            @Override
                            public Void call() {
                                Log.d("GCMParser", "downloadKizAttendance complete");
                                try {
                                    DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                                        @Override
                                        public Void call() {
                                            context.sendBroadcast(new Intent("DATA_CHANGE"));
                                            KidsStoryApplication.firstStartDate = new Date();
                                            log(Log.DEBUG, "sLastReceivedAttendanceSync 재할당 : " + KidsStoryApplication.firstStartDate);
                                            return null;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                return null;
                            }
                        });
                        // Cleared right after the download is started, not when it finishes.
                        KidsStoryApplication.isFcmReady = false;
                        return null;
                    }
                });
                return true;
            }
            case "contactsync": {

                log(Log.DEBUG, "contactsync 수신 처리");
                try {
                    // 네트워크가 없으면 skip
                    if (NetworkUtils.isNoNetwork()) {
                        return true;
                    }

                    boolean isFirstUpdate = false;
                    // Same throttle scheme as attendance-sync, but using lastStartDate and
                    // contactInterval.
                    if (KidsStoryApplication.lastStartDate == null) {
                        KidsStoryApplication.lastStartDate = new Date();
                        isFirstUpdate = true;
                    }

                    long current = new Date().getTime();
                    long gap = current - KidsStoryApplication.lastStartDate.getTime();

                    log(Log.DEBUG, "current:" + current + "/sLastReceivedContactSync:" + KidsStoryApplication.lastStartDate + "/gap:" + gap + "/init:" + isFirstUpdate);

                    updateSyncIntervals();

                    // When due, a forced person sync is flagged, the window restarts and
                    // isScreenOn is cleared. Otherwise isScreenOn is set and DATA_SYNC is
                    // broadcast without a forced sync.
                    if (isFirstUpdate || gap >= contactInterval) {
                        log(Log.DEBUG, "contactsync 처리:");
                        PersonSyncManager.getInstance().setPersonForceSync(true);
                        KidsStoryApplication.lastStartDate = new Date();
                        KidsStoryApplication.isScreenOn = false;
                    } else {
                        KidsStoryApplication.isScreenOn = true;
                        KidsStoryApplication.getAppContext().sendBroadcast(new Intent("DATA_SYNC"));
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            case "delete-all-attendance": {
                log(Log.DEBUG, "등하원정보 정리 작업 진행");
                // The shared singleton is cleared both before and after the local attendance data
                // is deleted, and the stored total attendance count is reset to 0.
                Singleton.getInstance().clearAll();
                log(Log.DEBUG, "KIZCLASS clearAll from GCMParser.java 106Line ==============");
                KizAttendanceManager.getInstance().periodicDeleteAllKizAttendanceLocalData();
                PreferenceStore.putInt("attend_total_count", 0);

                Singleton.getInstance().clearAll();
                log(Log.DEBUG, "KIZCLASS clearAll from GCMParser.java 110Line ==============");

                return true;
            }

            // 회원 전체 싱크를 수행한다.
            case "allsync": {
                // Empties the person sync data and flags a forced sync; isInitialized false marks
                // the app as not initialized.
                PersonSyncManager.getInstance().truncate();
                PersonSyncManager.getInstance().setPersonForceSync(true);
                KidsStoryApplication.isInitialized = false;
                return true;
            }

            case "main_activity_update": {
                log(Log.DEBUG, "case main_activity_update :");
                try {
                    KidsStoryApplication.getAppContext().sendBroadcast(new Intent("DATA_CHANGE_AND_VIEW_UPDATE"));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Unknown commands are acknowledged as well; the data map is logged only when present.
            default: {
                // 사용되지 않는 신호인 경우임
                if (data != null) {
                    String dataString = "received gcm : " + data;
                    log(Log.DEBUG, dataString);
                }
                return true;
            }
        }
    }

    /**
     * Prints only when logLevel is at least Log.ERROR, so lower levels, including the DEBUG calls
     * in this class, produce no output.
     */
    static void log(int logLevel, String log) {
        if (logLevel >= Log.VERBOSE) {
            if (logLevel >= Log.ERROR) {

                Log.println(logLevel, "GCMParser", log);
            }
        }
    }

    /**
     * Phone number stored under key_phone_number, or an empty string when none is stored.
     */
    public static String getPhoneNumber() {
        return PreferenceStore.getString("key_phone_number", "");
    }


    private static void startMainActivity(Context activity) {
        // FLAG_ACTIVITY_NEW_TASK is required because callers pass the application context rather
        // than an activity.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Queues the class download on the process-wide serial executor, so it runs in turn with
     * AttendanceUploadTask.
     */
    public static void runEduClassSync(BaseTask callback) {
        new EduClassesDownloadTask(callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Runs login off the calling thread. doInBackground only enqueues the Volley request and
     * always returns true, so the result does not tell whether the sign-in worked.
     */
    public static class LoginTask extends AsyncTask<Void, Void, Boolean> {
        private final String password;
        private final String email;

        /**
         * The first argument is stored as the email.
         */
        LoginTask(String username, String password) {
            this.email = username;
            this.password = password;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            login(GcmParser.getPhoneNumber(), email, password);
            return true;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Downloads the class count and then the class list, and reports the outcome to callback as
     * "ok" or "nok".
     */
    public static class EduClassesDownloadTask extends AsyncTask<Void, Void, Void> {

        BaseTask callback = null;
        EduClassesDownloadTask(BaseTask callback) {
            this.callback = callback;
        }
        @Override
        protected Void doInBackground(Void... params) {
            log(Log.DEBUG, "EduClassesDownloadTask doInBackground running....");

            // The list is requested only from inside the count callback, so the two requests run
            // in order.
            KizClassesManager.getInstance().getKizClassesCount(new BaseTask() {
                @Override
                public Void call() {
                    log(Log.DEBUG, "클래스 정보를 업데이트 한다.");
                    KizClassesManager.getInstance().getKizClassesList(new BaseTask() {
                        @Override
                        public Void call() {
                            if (callback != null) {
                                // result here is the inner BaseTask's own field. "ok" maps to
                                // "ok", and anything else, including null, maps to "nok" before
                                // callback runs.
                                if (result != null && result.equals("ok")) {
                                    callback.result = "ok";
                                } else {
                                    callback.result = "nok";
                                }
                                callback.call();
                            }
                            return null;
                        }
                    });
                    return null;
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Uploads attendance on a background thread; forceUpload is passed to both flag arguments of
     * uploadData.
     */
    public static class AttendanceUploadTask extends AsyncTask<Void, Void, Void> {
        boolean forceUpload = false;
        BaseTask callback = null;
        AttendanceUploadTask(boolean forceUpload, BaseTask callback) {
            this.forceUpload = forceUpload;
            this.callback = callback;
        }
        @Override
        protected Void doInBackground(Void... params) {
            log(Log.DEBUG, "AttendanceDataUploadTask doInBackground running....");
            AttendanceManager.getInstance().uploadData(forceUpload, forceUpload, callback);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Posts the power-save notice under the fixed notificationId, so a new notice replaces any
     * earlier one. FLAG_CANCEL_CURRENT replaces a pending intent with the same request code, and
     * auto-cancel removes the notice once tapped.
     */
    private static void showNotification() {

        NotificationManager notificationManager = ((NotificationManager)KidsStoryApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE));
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setData(Uri.parse(""));
        PendingIntent intent = PendingIntent.getActivity(KidsStoryApplication.getAppContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder noti = new NotificationCompat.Builder(KidsStoryApplication.getAppContext());
        noti.setContentTitle(KidsStoryApplication.getAppContext().getString(R.string.app_name));
        noti.setContentText((CharSequence) KidsStoryApplication.getAppContext().getString(R.string.fcm_content));
        noti.setWhen(System.currentTimeMillis());
        noti.setAutoCancel(true);
        noti.setDefaults(3);
        noti.setContentIntent(intent);

        notificationManager.notify(notificationId, noti.build());

    }

    /**
     * Sets both throttle windows from today's attendance backlog and the total student count. A
     * backlog of 50 or more to create or to update gives 10 minutes. A smaller nonzero backlog
     * gives 1 minute with at most 200 students and 10 minutes above that. Example: 30 to create, 0
     * to update and 150 students give 60000 ms for both.
     */
    private static void updateSyncIntervals() {
        long attendanceToCreateCount = KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString());
        long attendanceToUpdateCount= KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString());
        long totalStudentCount = StudentManager.getInstance().countTotalStudent();

        if(attendanceToCreateCount > 0 || attendanceToUpdateCount > 0) {

            // The 200, 100 and 50 tiers all produce the same 10 minute windows.
            if (attendanceToCreateCount >= 200 || attendanceToUpdateCount >= 200) {
                attendanceInterval = 1000 * 60 * 10;
                contactInterval = 1000 * 60 * 10;
            } else if (attendanceToCreateCount >= 100 || attendanceToUpdateCount >= 100) {

                attendanceInterval = 1000 * 60 * 10;
                contactInterval = 1000 * 60 * 10;
            } else if (attendanceToCreateCount >= 50 || attendanceToUpdateCount >= 50) {
                attendanceInterval = 1000 * 60 * 10;
                contactInterval = 1000 * 60 * 10;
            } else {
                if(totalStudentCount <= 200) {
                    attendanceInterval = 1000 * 60 * 1;
                    contactInterval = 1000 * 60 * 1;
                } else {
                    attendanceInterval = 1000 * 60 * 10;
                    contactInterval = 1000 * 60 * 10;
                }
            }
        }

        // With no backlog the previous values are kept. A window still at 0, as on a first call
        // without pending work, becomes one minute.
        if (attendanceInterval == 0) {
            attendanceInterval = 1000 * 60 * 1;
        }

        if (contactInterval == 0) {
            contactInterval = 1000 * 60 * 1;
        }
    }
}
