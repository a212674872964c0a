/*
 * Looks up a card on the server by its key and tells the caller's BaseTask the outcome.
 * getKizCardInfo queues an authenticated GET with the key as a query parameter. On success
 * parseResponse hands the response's data object to the task as its result. On failure the HTTP
 * status picks a string result: "no_card" for 401 or 404, "already_reg_card" for 409, and "nok"
 * otherwise. A single instance is shared through getInstance.
 */
package garvebex.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KizCardInfoManager {
    /**
     * Most recently built request, replaced on each lookup.
     */
    JsonObjectRequest mRequest;
    static String TAG = "KizCardInfoManager";
    static void log(int level, String message) {
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, message);
        }
    }
    private static KizCardInfoManager sInstance;

    /**
     * Same lazy, lock-and-recheck creation as the attendance count manager.
     */
    public static KizCardInfoManager getInstance() {
        KizCardInfoManager instance = sInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (KizCardInfoManager.class) {
            if (sInstance == null) {
                sInstance = new KizCardInfoManager();
            }
        }
        return sInstance;
    }

    public void getKizCardInfo(String uid, final BaseTask bt) {
        // If building or queuing the request throws, the exception is only printed and bt is never
        // called.
        try {
            JSONObject jsonBodyObj = new JSONObject();
            String url = ApiConfig.cardUri().appendQueryParameter("key", uid).toString();
            mRequest = new JsonObjectRequest(Request.Method.GET, url, jsonBodyObj,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            log(Log.DEBUG, "Response:서버에서 받은 KizCard 정보 : " + response.toString());
                            if (response != null) {
                                parseResponse(response, bt);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    log(Log.DEBUG, "Error.Response:" + error.toString());
                    NetworkResponse response = error.networkResponse;
                    // Stays -1 when there is no HTTP response, as on a timeout or lost connection,
                    // which falls through to "nok".
                    int statusCode = -1;
                    if (response != null) {
                        //401(UnAuth), 404(Not Found) ==> 없는 카드
                        statusCode = response.statusCode;

                        if(statusCode == 401 || statusCode == 404) {
                            log(Log.DEBUG, "서버에 저장된 카드 정보가 없다.");
                            if (bt != null) {
                                bt.setResult("no_card");
                                try {
                                    bt.call();
                                    // Returning here skips the "nok" fallback. If bt.call()
                                    // throws, this return is not reached, and the task is set to
                                    // "nok" and called a second time.
                                    return;//모든 일은 처리됨
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if(statusCode == 409) {
                            log(Log.DEBUG, "다른 사람에게 이미 등록되어있는 카드 정보다.");
                            if (bt != null) {
                                bt.setResult("already_reg_card");
                                try {
                                    bt.call();
                                    return;//모든 일은 처리됨
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Reached for any status other than 401, 404 or 409, for a missing response,
                    // or after a failed call above; a 500, for example, gives "nok".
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
            // A 20000 ms timeout with no retries.
            mRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1));
            RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log(Log.DEBUG, "getKizCardInfo:END");
    }

    /**
     * A null object returns early without calling bt, so the task gets no result in that case.
     */
    public void parseResponse(JSONObject object, BaseTask bt) {
        if(object == null)
        {
            log(Log.DEBUG, "parseResponse:object NULL");
            return;
        }

        List<KizAttendance> attendanceList = new ArrayList<>();
        try {
            JSONObject data = object.getJSONObject("data");
            if (bt != null) {
                // Assigns the data object straight to the result field instead of using setResult.
                // A failure inside bt.call() is caught here, so it never turns into "nok".
                bt.result = data;
                try {
                    bt.call();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached when "data" is missing or is not a JSON object; the task then gets "nok".
            e.printStackTrace();
            if (bt != null) {
                bt.setResult("nok");
                try {
                    bt.call();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } finally {
        }
    }
}
