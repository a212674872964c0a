/*
 * Uploads today's locally stored attendance records to the server one record at a time, driven by
 * a timer. schedule() is also fired by any Realm change through onChange, and it starts a Timer
 * whose UploadTimerTask runs at once and then every five minutes. That task POSTs a record still
 * to be created or, failing that, PUTs one still to be updated. The Volley listeners turn the
 * reply into a BaseTask result of "ok", "404", "409" or "nok", and the task's callback then asks
 * the server what it holds, repairs local flags, or reschedules while work remains. A sync counter
 * guarded by one lock keeps schedule() from restarting the timer while an upload is still
 * outstanding.
 */
package garvebex.model;

import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;
import app.ids.NetworkUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;
import io.android.textory.model.account.TextoryAccountManager;
import io.realm.RealmChangeListener;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import garvebex.Singleton;
import garvebex.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceSyncManager implements RealmChangeListener {

    /**
     * Client id of the last POST the server reported as a duplicate, or empty when the last POST
     * was not one; PutListener writes it after every POST reply.
     */
    public static String lastUploadDupClientId = "";
    public static boolean SET_UPDATE_PERSON = false;
    public static boolean SET_ADD_PERSON = false;
    private static String sLastPersonId;
    private static String sLastPersonSyncId;
    private static Date sLastPersonUpdatedAt;


    public static final String TAG = AttendanceSyncManager.class.getSimpleName();

    private static AttendanceSyncManager sInstance = null;

    private Timer mTimer;
    /**
     * Number of uploads in flight. schedule() raises it when it starts a timer, and each finishing
     * path of UploadTimerTask lowers it, never below zero.
     */
    private int mSyncCounter = 0;
    private final Object mSyncCounterObject = new Object();
    /**
     * Time of the last increase in epoch milliseconds; schedule() treats a count raised more than
     * 20 seconds ago as stale.
     */
    private long mLastSyncCounterIncreaseTime;
    public static Date mLastScheduledScanTime;
    /**
     * Timer period: 5 × 60 × 1000 = 300000 ms between runs of UploadTimerTask.
     */
    private static final long WINDOW = 5 * 60 * 1000; //5분

    private Date mLastAttendanceSyncTime;
    public boolean mAttendanceForceSync = true;

    private AttendanceSyncManager() {

    }

    /**
     * Lazily creates the single instance, checking again inside the class lock so two racing
     * callers do not each build one.
     */
    public static AttendanceSyncManager getInstance() {
        if (sInstance == null) {
            synchronized (AttendanceSyncManager.class) {
                if (sInstance == null) {
                    sInstance = new AttendanceSyncManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Only priorities at or above Log.ERROR pass both tests, so the Log.DEBUG messages sent
     * through here are not printed.
     */
    static void log(int priority, String message) {
        if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
            Log.println(priority, TAG, message);
        }
    }

    /**
     * Sets the counter to zero, forces the next attendance sync and moves the last sync time back
     * to the epoch.
     */
    private void reset() {
        mSyncCounter = 0;
        mAttendanceForceSync = true;
        mLastAttendanceSyncTime = new Date(0);
    }

    /**
     * Clamps at zero, so an extra decrease after the count is already idle leaves it at 0 rather
     * than going negative.
     */
    public  void decreaseSyncCounter() {
        synchronized (mSyncCounterObject) {
            mSyncCounter--;
            if (mSyncCounter < 0) {
                mSyncCounter = 0;
            }

            log(Log.DEBUG, "decreaseSyncCounter CALLED");
        }
    }

    public void increaseSyncCounter() {
        synchronized (mSyncCounterObject) {
            mSyncCounter++;
            mLastSyncCounterIncreaseTime = System.currentTimeMillis();
            log(Log.DEBUG, "increaseSyncCounter CALLED");
        }
    }

    @Override
    public void onChange(Object element) {
        // Any change in the observed Realm data queues an upload attempt.
        schedule();
    }

    public void schedule() {
        // Without a signed-in account nothing is uploaded and no timer starts.
        if (TextoryAccountManager.getInstance().fetchAccount() == null) {
            return;
        }
        synchronized (mSyncCounterObject) {
            // Restarts only when the count is idle or stale. For example, a count of 1 raised
            // 25000 ms ago passes because 25000 > 20000, while one raised 5000 ms ago leaves the
            // running timer alone.
            if (mSyncCounter == 0 || (System.currentTimeMillis() - mLastSyncCounterIncreaseTime) > 20000) {
                mSyncCounter = 0;
                // Cancels any earlier timer first, so only one repeating UploadTimerTask is
                // active.
                stop();
                mTimer = new Timer();
                log(Log.DEBUG, "schedule UploadTimerTask()");
                mTimer.schedule(new UploadTimerTask(), 0, WINDOW);
                // Calling into the same lock here is allowed because Java monitors are reentrant.
                increaseSyncCounter();
            }
        }
    }

    public void stop() {
        if (mTimer == null) {
            return;
        }

        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
    }


    /**
     * Sends only the first record of the list as one JSON body: POST when method is exactly
     * "POST", PUT otherwise. A null or empty list returns without calling the callback. The method
     * returns once the request is queued, and the outcome reaches the callback later through
     * PutListener or PutErrorListener.
     */
    public void uploadToServer(final List<KizAttendance> mKizAttendance, final String method, final BaseTask callback) {
        log(Log.DEBUG, "uploadToServer:kizAttendance:START:");
        JSONObject jsonParam = null;
        String putUrl = null;
        KizAttendance kizAttendance = null;
        if (mKizAttendance != null && mKizAttendance.size() != 0) {
            kizAttendance = mKizAttendance.get(0);
        } else {
            log(Log.DEBUG, "uploadToServer null:kizAttendance:method:" + method);
            return;
        }

        putUrl = ApiConfig.attendanceUri().toString();
        jsonParam = new JSONObject();
        try {
            jsonParam.put("clientId", kizAttendance.realmGet$mClientId());
            jsonParam.put("attendId", kizAttendance.realmGet$mAttendId());
            jsonParam.put("attendDate", kizAttendance.realmGet$mAttendDate());
            jsonParam.put("personId", kizAttendance.realmGet$mPersonId());
            jsonParam.put("classId", kizAttendance.realmGet$mClassId());
            jsonParam.put("attendStatus", kizAttendance.realmGet$mAttendStatus());
            jsonParam.put("attendStartAt", kizAttendance.realmGet$mAttendStartAt());
            jsonParam.put("attendStartType", kizAttendance.realmGet$mAttendStartType());
            jsonParam.put("attendStartReason", kizAttendance.realmGet$mAttendStartReason());
            jsonParam.put("lastScanType", kizAttendance.realmGet$mLastScanType());

            try {
                // Formats lastScanTime with utctimeformat2, passes that text through
                // TimeUtil.toLocalTime and formats the result again. Any exception here drops only
                // lastScanTime from the body; the other fields are still sent.
                if (kizAttendance.realmGet$mLastScanTime() != null) {
                    String lastScanReal = "";
                    String inputStartTime = null;
                    inputStartTime = TimeUtil.utctimeformat2.format(kizAttendance.realmGet$mLastScanTime());
                    lastScanReal = TimeUtil.utctimeformat2.format(TimeUtil.toLocalTime(inputStartTime));
                    log(Log.DEBUG, "서버로 보내기 직전 utc -> local 변환 : lastScanTime:" + lastScanReal);
                    jsonParam.put("lastScanTime", lastScanReal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String endTime = kizAttendance.realmGet$mAttendEndAt();
            // Keeps the first four characters of a longer value, so "12345" becomes "1234". Null
            // values and values of four characters or fewer are sent unchanged.
            if (kizAttendance.realmGet$mAttendEndAt() != null && kizAttendance.realmGet$mAttendEndAt().length() > 4) {
                try {
                    endTime = kizAttendance.realmGet$mAttendEndAt().substring(0, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            jsonParam.put("attendEndAt", endTime);
            jsonParam.put("attendEndType", kizAttendance.realmGet$mAttendEndType());
            jsonParam.put("attendEndConfirm", kizAttendance.realmGet$mAttendEndConfirm());
            jsonParam.put("attendEndReason", kizAttendance.realmGet$mAttendEndReason());

            kizAttendance.realmGet$mSentStartedAtToCISServer();
            // Both sent flags go to the server as false, whatever the record holds.
            jsonParam.put("sentStartedAtToCISServer", false);
            kizAttendance.realmGet$mSentEndAtToCISServer();
            jsonParam.put("sentEndAtToCISServer", false);
        } catch (Exception e) {
            // A failure while building the body abandons the upload without calling the callback,
            // so the sync counter is not lowered on this path.
            e.printStackTrace();
            return;
        }

        log(Log.DEBUG, "kizAttendance:dump:" + jsonParam.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method.equals("POST") ? Request.Method.POST : Request.Method.PUT, putUrl, jsonParam,
                new PutListener(kizAttendance, method, callback),
                new PutErrorListener(kizAttendance, method, callback)) {
                    @Override
                    public Map getHeaders() {
                        return ApiConfig.authHeaders();
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        Response<JSONObject> result = null;
                        try {
                            // Decodes the body with the charset from the response headers, using
                            // UTF-8 when none is given.
                            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                            if (body.length() == 0) {
                                // An empty body counts as success with a null object, which
                                // PutListener sees as a null response.
                                result = Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
                            } else {
                                result = Response.success(new JSONObject(body), HttpHeaderParser.parseCacheHeaders(response));
                            }

                        } catch (UnsupportedEncodingException e) {
                            result = Response.error(new ParseError(e));
                        } catch (JSONException je) {
                            // Unparseable JSON becomes a ParseError, which routes to
                            // PutErrorListener and so to the result "nok".
                            result = Response.error(new ParseError(je));
                        }

                        return result;
                    }
        };

        // 20 second timeout, zero retries and a backoff multiplier of 1.0, so each upload is tried
        // exactly once.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(20000, 0, 1.0f);
        jsonObjectRequest.setRetryPolicy(retryPolicy);

        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(jsonObjectRequest);
        log(Log.DEBUG, "uploadToServer:END");
    }


    /**
     * Handles a successful reply by updating the local record to match the server, then reports
     * "ok" to the callback.
     */
    private static class PutListener implements Response.Listener<JSONObject> {
        BaseTask callback;
        KizAttendance kizAttendance;
        String method = "";

        public PutListener(KizAttendance obj, String m, BaseTask cb) {
            callback = cb;
            kizAttendance = obj;
            method = m;
        }

        @Override
        public void onResponse(JSONObject response) {

            // A null response comes from an empty body. The local record is then left unchanged,
            // but the callback below still receives "ok".
            if (response != null) {
                log(Log.DEBUG, "[" + method + "]kizAttendance::Response:" + response.toString());


                log(Log.DEBUG, "kizAttendance:POST인 경우, attendId 를 서버에서 받은 값으로 업데이트하고 created 값을 false 로 바꿔준다.");
                if (method != null && method.equals("POST")) {
                    String duplicateAttendanceClientId = "";
                    boolean isDbDuplicated = KizAttendanceManager.getInstance().parseIsDuplicatedFromResponse(response);
                    if (isDbDuplicated) {
                        duplicateAttendanceClientId = kizAttendance.realmGet$mClientId();
                        log(Log.DEBUG, "kizAttendance 중복:");
                        log(Log.DEBUG, "kizAttendance:" + kizAttendance.toString());
                    } else {
                        log(Log.DEBUG, "kizAttendance 정상 POST 됨:");
                        log(Log.DEBUG, "kizAttendance:" + kizAttendance.toString());
                    }
                    // Set on every POST reply, so a non-duplicate reply clears it back to an empty
                    // string.
                    lastUploadDupClientId = duplicateAttendanceClientId;


                    String attendId = KizAttendanceManager.getInstance().parseAttendIdFromResponse(response);
                    if (attendId != null) {
                        // Stores the server-assigned attendId against the record's client id,
                        // keeping its updatedAt; nothing is stored when the reply carries no id.
                        KizAttendanceManager.getInstance().updateAttendId(kizAttendance.realmGet$mClientId(), attendId, false, kizAttendance.realmGet$mUpdatedAt());
                    }
                } else if (method != null && method.equals("PUT")) {
                    log(Log.DEBUG, "kizAttendance::PUT인 경우, updated 값을 false 로 바꿔준다.");
                    // After a PUT, the record is updated by client id with both flags false and
                    // its updatedAt kept.
                    KizAttendanceManager.getInstance().update(kizAttendance.realmGet$mClientId(), false, false, kizAttendance.realmGet$mUpdatedAt());
                }

            }

            if (callback != null) {
                callback.result = "ok";
                callback.call();
                Log.d("\u3141\u3134\u3147" , Singleton.getInstance().getUpdateData().size()+"삭제전");
                // Removes this record's person from the shared update data, only when a callback
                // was given.
                Singleton.getInstance().removeUpdateData(kizAttendance.realmGet$mPersonId());
                Log.d("\u3141\u3134\u3147" , Singleton.getInstance().getUpdateData().size()+"삭제후");
            }


        }
    }

    /**
     * Turns a failed request into a callback result the upload task can branch on.
     */
    private static class PutErrorListener implements Response.ErrorListener {
        BaseTask callback;
        KizAttendance kizAttendance;
        String method = "";

        public PutErrorListener(KizAttendance obj, String m, BaseTask cb) {
            callback = cb;
            kizAttendance = obj;
            method = m;
        }

        @Override
        public void onErrorResponse(final VolleyError error) {
            log(Log.DEBUG, "kizAttendance::Error.Response:" + error.toString());

            int serverErrorCode = 0;

            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 404) {
                    serverErrorCode = 404;
                } else if (error.networkResponse.statusCode == 409) {
                    serverErrorCode = 409;
                } else {
                    // Any other HTTP status is treated like a server error.
                    serverErrorCode = 500;
                }
            } else {
                // Failures with no response at all, such as a timeout or no connection, are also
                // reported as "nok".
                serverErrorCode = 500;
            }

            if (callback != null) {
                callback.result = (serverErrorCode == 404) ? "404" : (serverErrorCode == 409) ? "409" : "nok";
                callback.call();
            }
        }
    }


    /**
     * One run uploads at most one record. The counter is lowered when the upload callback
     * finishes, or at once when there is nothing to send.
     */
    private class UploadTimerTask extends TimerTask {
        @Override
        public void run() {
            log(Log.DEBUG, "KizAttendance:schedule:UploadTimerTask START");
            String timerTaskEndDbg = "KizAttendance:schedule:UploadTimerTask END";

            // When offline, the counter is left as it is, so a later schedule() restarts the timer
            // only once the last increase is over 20 seconds old.
            if (NetworkUtils.isNoNetwork()) {
                timerTaskEndDbg = "isOffline:" + NetworkUtils.isNoNetwork();
            } else {
                Log.d(TAG, "" + KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()));
                // Records still to be created are sent before any pending updates.
                if (KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0) {
                    log(Log.DEBUG, "(KizAttendance)출석데이타 서버로 업로드 시작:");
                    // Fetches at most one record for today.
                    final List<KizAttendance> attendanceList
                            = KizAttendanceManager.getInstance().fetchToCreate(TimeUtil.todayString(), 1);

                    if (attendanceList != null && attendanceList.size() > 0) {
                        uploadToServer(attendanceList, "POST", new BaseTask() {

                            @Override
                            public Void call() {
                                log(Log.DEBUG, "uploadToServer CALLBACK CALLED:");
                                if (result != null && (result.toString().equals("nok") || result.toString().equals("404") || result.toString().equals("409"))) {
                                    //서버에러 발생 (500Error, 404 발생또는 409 (데이터 중복)). 서버에 get 으로 데이타 조회해본다.
                                    log(Log.DEBUG, "서버 에러 발생. attend-check?personId=attendance.mPersonId&attendDate=attendance.mAttendDate 호출해서 실제 서버에 값이 있는지 받아온다.");
                                    try {
                                        for (KizAttendance attendance : attendanceList) {
                                            // After a failed POST, each sent record is checked
                                            // against the server for the same person and date
                                            // instead of being retried right away.
                                            KizAttendanceManager.getInstance().downloadKizAttendanceCheck(attendance, TimeUtil.todayString(), null);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // While any create or update is still pending, the counter is
                                    // lowered first so schedule() sees zero, passes its idle test
                                    // and starts a fresh timer that runs immediately.
                                    if (KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0
                                            || KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) > 0) {

                                        log(Log.DEBUG, "생성된 kizR.drawable.bt798Attendance 데이타가 있고 서버에 올려야 한다. 다시 schedule() 호출.");
                                        decreaseSyncCounter();
                                        schedule();
                                        KidsStoryApplication.getAppContext().sendBroadcast(new Intent("SHOW_DATA_UPLOAD_TOAST"));
                                        return null;
                                    }

                                    //데이터 업로드 후 진짜로 다 서버에 올라갔다.
                                    KidsStoryApplication.getAppContext().sendBroadcast(new Intent("UPDATE_ALARM_ICON"));
                                }

                                decreaseSyncCounter();
                                return null;
                            }
                        });

                    } else {
                        // The count said records were pending but none were fetched, so the run
                        // ends and releases the counter.
                        decreaseSyncCounter();
                    }

                } else if (KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) > 0) {

                    log(Log.DEBUG, "(KizAttendance)하원데이타 서버로 업로드 시작:");
                    // The update branch runs only when nothing is waiting to be created.
                    uploadToServer(KizAttendanceManager.getInstance().fetchToUpdate(TimeUtil.todayString(), 1), "PUT", new BaseTask() {

                        @Override
                        public Void call() {
                            log(Log.DEBUG, "");
                            if (result != null && (result.toString().equals("nok") || result.toString().equals("404") || result.toString().equals("409"))) {
                                log(Log.DEBUG, "서버 에러 발생. 다음턴에 올릴 수 있도록 일단 넘어간다. 안 그러면 무한반복 서버 호출 후 500에러 발생할 수 있음.");

                                //404 발생시 로컬 DB 의 created 값을 false 에서 true 로 바꿔준다.
                                if (result.toString().equals("404")) {
                                    // Refetches the first record still pending an update instead
                                    // of reusing the one just sent, then sets its flags on the
                                    // object and through update().
                                    List<KizAttendance> updatedList
                                            = KizAttendanceManager.getInstance().fetchToUpdate(TimeUtil.todayString(), 1);
                                    if (updatedList != null && updatedList.size() > 0) {
                                        KizAttendance updatedAttendance = updatedList.get(0);
                                        updatedAttendance.realmSet$mUpdated(false);
                                        updatedAttendance.realmSet$mCreated(true);
                                        KizAttendanceManager.getInstance().update(updatedAttendance.realmGet$mClientId(), true, false, updatedAttendance.realmGet$mUpdatedAt());
                                    }
                                }
                            } else {
                                if ((KizAttendanceManager.getInstance().countToCreate(TimeUtil.todayString()) > 0)
                                        || (KizAttendanceManager.getInstance().countToUpdate(TimeUtil.todayString()) > 0)
                                ) {

                                    log(Log.DEBUG, "업데이트된 kizAttendance 데이타가 있고 서버에 올려야 한다. 다시 schedule() 호출.");
                                    // Same reschedule order as in the POST path: decrease first,
                                    // so schedule() finds the counter idle.
                                    decreaseSyncCounter();
                                    schedule();
                                    KidsStoryApplication.getAppContext().sendBroadcast(new Intent("SHOW_DATA_UPLOAD_TOAST"));
                                    return null;
                                }

                                //데이터 업로드 후 진짜로 다 서버에 올라갔다.
                                KidsStoryApplication.getAppContext().sendBroadcast(new Intent("UPDATE_ALARM_ICON"));
                            }

                            decreaseSyncCounter();
                            return null;
                        }
                    });
                } else {
                    // Nothing to create or update, so the counter taken by schedule() is released.
                    decreaseSyncCounter();
                }
            }

            // This line runs before any upload callback, since uploadToServer only queues the
            // request.
            log(Log.DEBUG, timerTaskEndDbg);
            return;
        }
    }
}
