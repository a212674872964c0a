/*
 * Fetches the academy's settings from the server and stores them in PreferenceStore.
 * getAcademyName sends an authenticated GET with a 20 second timeout and no retries. On success it
 * passes the reply to parseResponse and reports "ok" to the callback; on any error it reports
 * "nok". parseResponse reads the "data" object and writes the academy name, type, TTS setting and
 * UHF delay, each with its own fallback when the field is missing or of the wrong type.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class KizAcademyManager {

    static String TAG = KizAcademyManager.class.getSimpleName();
    /**
     * Only priorities at or above Log.ERROR pass both tests, so the Log.DEBUG messages here are
     * not printed.
     */
    static void log(int priority, String message) {
        if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
            Log.println(priority, TAG, message);
        }
    }

    private static KizAcademyManager sInstance = null;
    /**
     * Holds the most recently built request; each call to getAcademyName replaces it.
     */
    JsonObjectRequest mRequest = null;

    /**
     * Returns the existing instance without locking, and creates it under the class lock only when
     * none exists yet.
     */
    public static KizAcademyManager getInstance()
    {
        if(sInstance != null)
        {
            return sInstance;
        }

        synchronized (KizAcademyManager.class)
        {
            if(sInstance == null){
                sInstance = new KizAcademyManager();
            }
        }

        return sInstance;
    }

    public void getAcademyName(final BaseTask callback) {

        String academyUrl = ApiConfig.academyUri().toString();

        log(Log.DEBUG,"ACADEMY APIs : "+ApiConfig.academyUri().toString());



                // An empty JSON object passed as the body of the GET request.
                JSONObject jSonParamLS  = new JSONObject();



        mRequest = new JsonObjectRequest(Request.Method.GET, academyUrl,jSonParamLS,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        log(Log.DEBUG,"ACADEMY Response:서버에서 받은 Academy 정보 : "+response.toString());
                        if(response != null)
                        {
                            // Settings are stored before the callback runs, so a callback reading
                            // PreferenceStore sees the new values.
                            parseResponse(response);
                        }
                        if(callback != null) {
                            try {
                                // Any exception thrown by the callback is caught and printed, so
                                // it does not reach Volley's delivery code.
                                callback.setResult("ok");
                                callback.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        log(Log.DEBUG,"Error.Response:"+error.toString());

                        // A 404 means the server holds no academy data. It is only logged, and the
                        // callback still receives "nok".
                        if(error.networkResponse != null && error.networkResponse.statusCode == 404) {
                            log(Log.DEBUG, "서버에 저장된 Academy 정보가 없다.");
                        }

                        if(callback != null) {
                            callback.setResult("nok");
                            try {
                                callback.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } )
        {
            @Override
            public Map getHeaders() {
                return ApiConfig.authHeaders();
            }
        };

        // 20 second timeout, zero retries and a backoff multiplier of 1.0, so the request is tried
        // once.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(20000,0,1.0f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);

        log(Log.DEBUG,"getAcademyName:END");

    }

    /**
     * Reads each setting in its own try block, so one missing or mistyped field falls back alone.
     * A missing "data" object skips all of them through the outer catch.
     */
    public void parseResponse(JSONObject response) {
        if (response == null) {
            log(Log.DEBUG, "parseResponse:object NULL");
            return;
        }
        List<KizAttendance> list = new ArrayList<KizAttendance>();

        try
        {
            JSONObject responseData = response.getJSONObject("data");


            try{
                String name= responseData.getString("name");
                if (name != null)
                {
                    PreferenceStore.putString("academy_name", name);

                }

            }catch (Exception e){

                // A missing or non-string name stores an empty academy_name.
                PreferenceStore.putString("academy_name", "");

            }
            try
            {
                int tpye= responseData.getInt("type");
                    PreferenceStore.putInt("academy_type", tpye);
            }catch (Exception e){
                PreferenceStore.putString("academy_type", "");

            }
            try
            {
                int tts= responseData.getInt("tts");
                PreferenceStore.putInt("academy_tts", tts);
            }catch (Exception e)
            {
                // TTS falls back to 1 when the field is absent or not an int.
                PreferenceStore.putInt("academy_tts", 1);
            }
            log(Log.DEBUG, "manager1 tts : " + PreferenceStore.getInt("academy_tts", 0));
            try
            {
                int delay = responseData.getInt("UHFDelay");
                PreferenceStore.putInt("uhf_delay",delay);

            }catch (Exception e)
            {
                // The UHF delay falls back to 120 when the field is absent or not an int.
                PreferenceStore.putInt("uhf_delay",120);
            }
            log(Log.DEBUG, "manager1 uhfdelay : " +  PreferenceStore.getInt("uhf_delay", 100));
            // Writes uhf_delay again from the response. When UHFDelay is missing, getInt throws
            // here, the outer catch handles it, and the absentReasons step is skipped, leaving the
            // fallback of 120 in place.
            PreferenceStore.putInt("uhf_delay",responseData.getInt("UHFDelay"));
            try
            {
                // Absent reasons are only logged, not stored.
                JSONArray absentArray  = responseData.getJSONArray("absentReasons");

                        for (int i = 0; i<absentArray.length(); i++)
                        {
                            log(Log.DEBUG, "absentReasons : " +  absentArray.getString(i));
                        }

            }catch (Exception e)
            {
                responseData.getJSONArray("");
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }
}
