/*
 * Fetches a single count from the server and hands it to a BaseTask as text. getKizCountFromServer
 * queues an authenticated GET on the shared Volley queue, with a 20000 ms timeout and no retries.
 * It uses the same singleton and log-filter pattern as KizClassesManager.
 */
package garvebex.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.RequestManager;

import java.util.Map;

import org.json.JSONObject;

public class KizCountManager {
    static String TAG = "KizCountManager";
    /**
     * Overwritten by each call, so it refers only to the latest request.
     */
    JsonObjectRequest mRequest;
    private static KizCountManager sInstance;


    /**
     * Lazily creates one shared instance; the check inside the lock keeps racing first callers
     * from making two.
     */
    public static KizCountManager getInstance() {
        if (sInstance != null)
            return sInstance;

        synchronized (KizCountManager.class) {
            if (sInstance == null)
                sInstance = new KizCountManager();
        }

        return sInstance;
    }

    /**
     * Only Log.ERROR and above print, so the DEBUG logs in this class stay silent.
     */
    static void log(int priority, String message) {
        if (priority < Log.VERBOSE || priority < Log.ERROR)
            return;

        Log.println(priority, TAG, message);
    }

    public void getKizCountFromServer(final BaseTask task) {
        String requestUrl = ApiConfig.kizCountUri().toString();

        JSONObject jsonobj = new JSONObject();

        mRequest = new JsonObjectRequest(
                0, requestUrl, jsonobj, response -> {
            log(Log.DEBUG, "Response:\uc11c\ubc84\uc5d0\uc11c \ubc1b\uc740 getKizCount \uc815\ubcf4 : " + response.toString());

            if (response != null) {
                try {
                    // The count under data goes into task.result as text, for example 12 becomes
                    // "12", then the task is called; if data or count is missing the exception is
                    // caught and the task is not called.
                    JSONObject result = response.getJSONObject("data");
                    int age_6_count = result.getInt("count");
                    task.result = "" + age_6_count;
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }, error -> {

            log(Log.DEBUG, "Error.Response:" + error.toString());
            NetworkResponse response = error.networkResponse;
            // A 404 only adds a log line; every error sets nok and calls the task when one is
            // given.
            if (response != null) {
                int statusCode = response.statusCode;
                if (statusCode == 404) {
                    log(Log.DEBUG, "\uc11c\ubc84\uc5d0 \uc800\uc7a5\ub41c getKizCount \uc815\ubcf4\uac00 \uc5c6\ub2e4.");
                }
            }

            if (task != null) {
                task.setResult("nok");
                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }) {
            @Override
            public Map getHeaders() {
                // Attaches ApiConfig's authorization headers to each send.
                Map<String, String> headerParams = ApiConfig.authHeaders();
                return headerParams;
            }
        };

        // Adding request to request queue
        mRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                1f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(mRequest);

        log(Log.DEBUG, "getKizClassesList:END");
    }
}
