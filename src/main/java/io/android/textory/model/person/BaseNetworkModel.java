/*
 * Wraps a server JSON reply holding a message, an integer code, an error code string and a typed
 * data payload, and turns Volley failures into such a wrapper. The parseError overloads all lead
 * into the four-argument form, which fills in showError as true and callback as null. That form
 * may first report an unresolved host through the callback, then decodes any HTTP error body,
 * logging out on a 401 code. The checkStatus overloads likewise lead into one form that only tests
 * the context.
 */
package io.android.textory.model.person;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.android.kidsstory.activities.LoginActivity;
import io.android.textory.model.account.TextoryAccountManager;

public class BaseNetworkModel<T> {
    @SerializedName("message")
    private String mMessage;

    @SerializedName("code")
    private int mCode;

    @SerializedName("errCode")
    private String mErrCode;

    @SerializedName("data")
    private T mData;

    public static boolean checkStatus(Context context, BaseNetworkModel baseNetworkModel) {
        return checkStatus(context, baseNetworkModel, true);
    }

    /**
     * Returns false only for a null context; the model and showToast arguments do not change the
     * result.
     */
    public static boolean checkStatus(Context context, BaseNetworkModel baseNetworkModel, boolean showToast) {
        if (context == null) {
            return false;
        }
        return true;
    }

    public static BaseNetworkModel parseError(Context context, VolleyError requestErrorResponse) {
        return parseError(context, requestErrorResponse, true);
    }

    public static BaseNetworkModel parseError(Context context, VolleyError requestErrorResponse, boolean showError) {
        return parseError(context, requestErrorResponse, showError, null);
    }

    public static final String TAG = "BaseNetworkModel";

    public static BaseNetworkModel parseError(Context context, VolleyError error, boolean showError, BaseTask callback) {
        Log.v(TAG, "parseError");
        try {
            if (error != null) {
                String errmsg = error.getLocalizedMessage();
                Log.v(TAG, "error.getLocalizedMessage():" + errmsg);
                // Both phrases must appear in the lower-cased message, and a callback must be
                // given, before the connection error text is handed to the callback and run.
                if (errmsg != null && errmsg.toLowerCase().contains("unknownhostexception") && errmsg.toLowerCase().contains("unable to resolve host") && callback != null) {
                    callback.result = context.getString(R.string.title_server_connect_error);
                    callback.call();
                    Log.v(TAG, "callback call:result:" + callback.result);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (context != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                // Decodes the body with the charset named in the response headers, falling back to
                // UTF-8 when none is given.
                String charset = HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8");
                String str_result = new String(error.networkResponse.data, charset);

                Log.d(TAG, str_result);

                // The raw TypeToken gives the data payload no concrete type, so data is not
                // converted to any specific class here.
                BaseNetworkModel rtn = new Gson().fromJson(str_result, new TypeToken<BaseNetworkModel>() {
                }.getType());

                // A 401 code clears the account session and starts the login screen from the
                // application context, but the parsed model is still returned to the caller.
                if (rtn.getCode() == 401) {
                    Log.e(TAG, "401을 수신했음");
                    TextoryAccountManager.getInstance().logout();
                    LoginActivity.start(KidsStoryApplication.getAppContext());
                }

                return rtn;
            } catch (Exception e) {
                // an unparseable body falls through to the stack trace below
            }
        } else {
            if (error instanceof NoConnectionError) {
                error.printStackTrace();
            }
        }
        // Reached when there is no body, no context, or the body failed to parse, and callers then
        // get null.
        error.printStackTrace();
        return null;
    }

    static void toast(int statusCode, String string) {
        // A toast is shown only for statusCode 6 or more. For example, 1 returns here and 4
        // returns at the next check.
        if (!(statusCode >= 2)) {
            return;
        }

        if (!(statusCode >= 6)) {
            return;
        }

        Toast.makeText(KidsStoryApplication.getAppContext(), string, Toast.LENGTH_SHORT).show();
    }

    public int getCode() {
        return mCode;
    }

    public T getData() {
        return mData;
    }

    public String getErrCode() {
        return mErrCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public void setData(T mData) {
        this.mData = mData;
    }

    public void setErrCode(String mErrCode) {
        this.mErrCode = mErrCode;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }
}
