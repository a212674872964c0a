/*
 * Volley request that sends a prepared byte body with caller-supplied or authenticated headers and
 * parses the response body into a given type with Gson. The constructors funnel into the
 * nine-argument one, except the Realm form, which reads the type and body reflectively from the
 * request object. When a response-header map is supplied, parseNetworkResponse copies the server
 * headers into it before parsing. The caller's listener can then read them when deliverResponse
 * runs.
 */
package io.android.kidsstory.network;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.toolbox.HttpHeaderParser;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.realm.RealmObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Make an HTTP request with GSON serialization/deserialization.
 *
 * @param <T> GSON type to parse into.
 */
public class GsonRequest<T> extends Request<T> {

    public static final String TAG = GsonRequest.class.getSimpleName();
    /**
     * Gson used when none is given. It skips fields declared directly on RealmObject or Drawable;
     * the match is by exact class, so fields declared in subclasses are still serialized.
     */
    private static final Gson DEFAULT_GSON = new GsonBuilder()

            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaringClass().equals(RealmObject.class)
                            || f.getDeclaringClass().equals(Drawable.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> classs) {
                    return false;
                }
            })
            .create();
    private final Response.Listener<T> listener;
    private final Map<String, String> headers;
    private final Type type;
    private final Gson gson;
    protected byte[] body = null;
    /**
     * Caller-owned map that receives the response headers; when it is null, headers are not
     * copied.
     */
    private Map<String, String> responseHeaders;

    // RealmRequest
    public GsonRequest(int method, String url, RealmObject requestForm, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        super(method, url, errorListener);

        // The request class must itself declare a field named typetoken, since getDeclaredField
        // ignores superclasses. The field is read with the class object as the instance argument,
        // which Java ignores for a static field.
        Field field = requestForm.getClass().getDeclaredField("typetoken");
        this.type = (Type) field.get(requestForm.getClass());
        // Realm requests always use authenticated JSON headers rather than caller-supplied ones.
        this.headers = ApiConfig.authHeadersWithContentType("application/json");
        this.listener = listener;
        // realm object에 buildRequest()가 정의되어 있어야 한다.(아니면 여기서 실패한다.)
        java.lang.reflect.Method method2 = requestForm.getClass().getMethod("buildRequest");
        // buildRequest must be public and return byte[]; its result becomes the request body.
        this.body = (byte[]) method2.invoke(requestForm);
        this.gson = DEFAULT_GSON;

        {
            String beginLog = methodName() + " " + this.getUrl();
            log(Log.DEBUG, " url:" + beginLog);
        }

        if (body != null) {
            log(Log.DEBUG, " body:" + new String(this.body));
        }
    }

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param url     URL of the request to make
     * @param type    The type of the objects to be parsed as (For example, use MyPojo.class)
     * @param headers Map of request headers
     */
    public GsonRequest(int method, String url, Type type, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, Gson gson) {
        this(method, url, type, headers, null, null, listener, errorListener, gson);
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> headers,
                       Map<String, String> responseHeaders,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, Gson gson) {
        this(method, url, type, headers, null, responseHeaders, listener, errorListener, gson);
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> headers, byte[] body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, Gson gson) {
        this(method, url, type, headers, body, null, listener, errorListener, gson);
    }

    public GsonRequest(int method, String url, Type type, Map<String, String> headers, byte[] body,
                       Map<String, String> responseHeaders,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(method, url, type, headers, body, responseHeaders, listener, errorListener, DEFAULT_GSON);
    }

    /**
     * Target of the other constructors. headers, body and responseHeaders may be null; getHeaders
     * and getBody then fall back to Volley's defaults.
     */
    public GsonRequest(int method, String url, Type type, Map<String, String> headers, byte[] body,
                       Map<String, String> responseHeaders,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, Gson gson) {
        super(method, url, errorListener);
        this.type = type;
        this.headers = headers;
        this.body = body;
        this.responseHeaders = responseHeaders;
        this.listener = listener;
        this.gson = gson;

        log(Log.DEBUG, " url:" + methodName() + " " + this.getUrl());

    }

    /**
     * Gives the method name for log lines; an unrecognized method code leaves it null.
     */
    private String methodName() {
        String methodName = null;
        switch (this.getMethod()) {
            case Method.GET: {
                methodName = "GET";
                break;
            }
            case Method.POST: {
                methodName = "POST";
                break;
            }
            case Method.PUT: {
                methodName = "PUT";
                break;
            }
            case Method.DELETE: {
                methodName = "DELETE";
                break;
            }
            case Method.HEAD: {
                methodName = "HEAD";
                break;
            }
            case Method.OPTIONS: {
                methodName = "OPTIONS";
                break;
            }
            case Method.TRACE: {
                methodName = "TRACE";
                break;
            }
            case Method.PATCH: {
                methodName = "PATCH";
                break;
            }
            case Method.DEPRECATED_GET_OR_POST: {
                methodName = "DEPRECATED_GET_OR_POST";
                break;
            }
        }
        return methodName;
    }

    /**
     * Like GcmParser.log, prints only at Log.ERROR and above.
     */
    static void log(int logLevel, String log) {
        if (logLevel >= Log.VERBOSE) {
            if (logLevel >= Log.ERROR) {

                Log.println(logLevel, TAG, log);
            }
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this through its response delivery after parseNetworkResponse has
        // succeeded.
        listener.onResponse(response);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return this.body == null ? super.getBody() : this.body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            if (this.responseHeaders != null) {
                // Copied before the body is decoded, so the headers reach the caller's map even
                // when parsing then fails.
                this.responseHeaders.putAll(response.headers);
            }

            // The charset comes from the Content-Type header, falling back to utf-8 when none is
            // named.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));


            log(Log.DEBUG, " url:" + methodName() + " " + this.getUrl());

            log(Log.DEBUG, " response:" + json);

            // The cache entry is derived from the response headers. Decoding errors, Gson syntax
            // errors and IllegalStateException all become a ParseError delivered to the error
            // listener.
            return Response.success(
                    gson.fromJson(json, type),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        } catch (IllegalStateException e) {
            return Response.error(new ParseError(e));
        }
    }
}
