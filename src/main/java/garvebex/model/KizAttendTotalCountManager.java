/*
 * Fetches an attendance count from the server and caches it in preferences. getAttendTotalCount
 * queues an authenticated GET whose attendDate parameter comes from TimeUtil.todayString(). On
 * success the response's data object goes to parseResponse, which stores its count under
 * "attend_total_count", and the caller's BaseTask then gets "ok". On error the task gets "nok". A
 * single instance is shared through getInstance.
 */
package garvebex.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import garvebex.util.TimeUtil;

import org.json.JSONObject;

public class KizAttendTotalCountManager {
    /**
     * Holds the most recently built request; each call to getAttendTotalCount replaces it.
     */
    JsonObjectRequest mRequest;
    static String TAG = "KizAttendTotal";
    /**
     * Prints only when level is at least Log.ERROR, since both checks must hold and ERROR ranks
     * above VERBOSE; the Log.DEBUG calls in this class therefore write nothing.
     */
    static void log(int level, String message) {
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, message);
        }
    }
    private static KizAttendTotalCountManager sInstance;

    /**
     * Lazily creates the shared instance: the unlocked read returns at once after the first
     * creation, and the recheck inside the lock stops two racing first callers from each building
     * one.
     */
    public static KizAttendTotalCountManager getInstance() {
        KizAttendTotalCountManager instance = sInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (KizAttendTotalCountManager.class) {
            if (sInstance == null) {
                sInstance = new KizAttendTotalCountManager();
            }
        }
        return sInstance;
    }

    public void getAttendTotalCount(final BaseTask bt) {
        log(Log.DEBUG, "getAttendTotalCount:");
        String url = ApiConfig.attendCountUri().appendQueryParameter("attendDate", TimeUtil.todayString()).toString();
        JSONObject jsonBodyObj = new JSONObject();
        mRequest = new JsonObjectRequest(Request.Method.GET, url, jsonBodyObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        log(Log.DEBUG, "Response:서버에서 받은 attend-count 정보 : " + response.toString());
                        if (response != null) {
                            try {
                                parseResponse(response.getJSONObject("data"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Runs whether or not parsing succeeded, so "ok" means the server
                        // answered, not that a count was stored.
                        if (bt != null) {
                            try {
                                bt.setResult("ok");
                                bt.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                log(Log.DEBUG, "Error.Response:" + error.toString());
                // A 404 only adds a log line; every error, 404 or not, ends in "nok".
                if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                    log(Log.DEBUG, "서버에 저장된 attend-count 정보가 없다.");
                }
                if (bt != null) {
                    bt.setResult("nok");
                    try {
                        bt.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() {
                return ApiConfig.authHeaders();
            }
        };
        // A 20000 ms timeout with zero retries and backoff multiplier 1, so a slow or failed
        // request fails once and is not resent.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);
        // The request runs asynchronously, so this logs before either callback has run.
        log(Log.DEBUG, "getAttendTotalCount:END");
    }

    public void parseResponse(JSONObject object) {
        if(object == null)
        {
            log(Log.DEBUG, "parseResponse:object NULL");
            return;
        }
        List<KizAttendance> attendanceList = new ArrayList<>();
        try {
            // A missing or non-integer "count" throws here and is caught, which leaves the
            // previously stored preference value unchanged.
            int count = object.getInt("count");
            PreferenceStore.putInt("attend_total_count", count);
            log(Log.DEBUG, "set KEY_ATTEND_TOTAL_COUNT:"+count);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        }
    }
}
