/*
 * Keeps the API base URL, session cookie and bearer token as static state loaded from
 * PreferenceStore when the class is first used. It turns that state into HTTP header maps and
 * Android Uri builders for the server's versioned endpoints. The setters update both the field and
 * the stored preference, so later class loads see the same values. authHeaders rereads and
 * decorates the cookie on each call, while authHeadersWithContentType sends whatever the fields
 * currently hold. Every endpoint builder starts from baseUri, so each path is appended below the
 * base URL's own path.
 */
package io.android.kidsstory.network;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import io.android.kidsstory.utils.PreferenceStore;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApiConfig {
    private static final String logTag = ApiConfig.class.getSimpleName();

    private static URL baseUrl;
    private static String cookie;
    private static String bearerToken;

    static {
        try {


            // If this URL fails to parse, the exception is printed and baseUrl stays null. The
            // cookie and bearer loads below are also skipped, because they come after the failing
            // line in the same try.
            baseUrl = new URL(PreferenceStore.getString("api_base_url", "https://api.app.example/api"));
            cookie = PreferenceStore.getString("cookie",null);
            bearerToken = PreferenceStore.getString("bearer",null);

        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The User-agent value combines a fixed app version string with the device model, the SDK
     * level and the phone number from PreferenceStore, giving "AppMobile-Android/1.1.09
     * (<model>;<sdk>;<phone>)". The same default-locale language is sent both as Accept-Language
     * and as an i18next header.
     */
    public static Map<String, String> defaultHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");

        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("i18next", Locale.getDefault().getLanguage());

        // add user agent
        String phone = PreferenceStore.getPhoneNumber();
        String userAgent = String.format("AppMobile-Android/%s (%s;%s;%s)",
                "1.1.09",
                Build.MODEL,
                Build.VERSION.SDK_INT,
                phone
                );
        headers.put("User-agent", userAgent);
        return headers;
    }

    /**
     * Sets only the given content type and the language, with no user agent and no credentials.
     */
    public static Map<String,String> contentTypeHeaders(String contentType) {
        Map<String,String> headers = new HashMap<String,String>();
        headers.put("Content-Type", contentType);

        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        return headers;

    }
static void log(final int priority, final String message) {
    // only error-level messages and above are printed
    if (priority >= Log.VERBOSE) {
        // Since VERBOSE is the lowest Android priority, the outer check passes for every standard
        // level. As a result, the DEBUG calls in this class, including the cookie and token
        // logging, print nothing.
        if (priority >= Log.ERROR) {
            Log.println(priority, logTag, message);
        }
    }
}
    /**
     * Builds on defaultHeaders and adds the cookie and the bearer token. Both are reread from
     * preferences here, so a value stored by another path is picked up.
     */
    public static Map<String, String> authHeaders() {
        Map<String, String> headers = defaultHeaders();

        // reload the stored cookie when missing or already carrying a language suffix
        if(cookie==null || cookie.contains("i18next")) {
            cookie = PreferenceStore.getString("cookie","");
        }
        // For example, a stored cookie "sid=x" with language "ko" becomes "sid=x;i18next=ko". On
        // the next call the contains check triggers a reload first, so the suffix is not appended
        // twice. With no stored cookie, the reload yields "" and the result is ";i18next=ko".
        cookie += ";i18next="+Locale.getDefault().getLanguage();

        // A missing token reads as "", which produces the header value "Bearer " with nothing
        // after it.
        bearerToken = PreferenceStore.getString("bearer","");
        log(Log.DEBUG, "COOKIE:"+cookie);
        headers.put("Cookie", cookie);
        headers.put("Authorization", "Bearer " + bearerToken);

        return headers;

    }


    /**
     * Unlike authHeaders, this method reads nothing from preferences. The cookie carries the
     * language suffix only if authHeaders has run since the last setCookie, and either field may
     * still be null.
     */
    public static Map<String, String> authHeadersWithContentType(String contentType) {
        Map<String, String> headers = contentTypeHeaders(contentType);
        headers.put("Cookie", cookie);
        headers.put("Authorization", "Bearer " + bearerToken);
        return headers;

    }
    public static Uri.Builder baseUri() {
        return new Uri.Builder()
                .scheme(baseUrl.getProtocol())
                .encodedAuthority(baseUrl.getAuthority())
                .path(baseUrl.getPath());
    }
    /**
     * physicalStore is appended as one encoded path segment, so any slash inside it is escaped
     * rather than splitting the path.
     */
    public static Uri.Builder mobileAccessUri(String physicalStore) {
        Uri.Builder builder = baseUri()
                .appendPath(physicalStore)
                .appendPath("user")
                .appendPath("mobileaccess");
        return builder;
    }
    public static Uri.Builder academyUri() {
        return baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("academy");
    }
    public static Uri.Builder personStoriesUri(String personId) {
        Uri.Builder builder = baseUri()
                .appendPath("v1.2")
                .appendPath("peoples")
                .appendPath(personId)
                .appendPath("stories");
        return builder;
    }
    public static Uri.Builder attendCountUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("attend-count");
        return builder;
    }
    /**
     * Updates the in-memory token and persists it, so the next authHeaders call, which rereads
     * preferences, sends the same value.
     */
    public static void setBearerToken(String token) {
        bearerToken = token;
        PreferenceStore.putString("bearer", token);


        log(Log.DEBUG, "setBarear BEARER:"+bearerToken);
    }

    /**
     * Stores the raw cookie without the language suffix; authHeaders adds that suffix when it
     * sends the cookie.
     */
    public static void setCookie(String tempCookie) {
        cookie = tempCookie;
        PreferenceStore.putString("cookie", cookie);


        log(Log.DEBUG, "setCookie COOKIE:"+cookie);
    }

    public static Uri.Builder attendanceUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("attendance");

        return builder;
    }

    public static Uri.Builder attendCheckUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("attend-check");
        return builder;
    }

    public static Uri.Builder classesUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("classes");
        return builder;
    }

    public static Uri.Builder classCountUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("class-count");
        return builder;
    }

    public static Uri.Builder cardUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("card");
        return builder;
    }
    public static Uri.Builder kizCountUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("edu")
                .appendPath("kiz-count");
        return builder;
    }

    public static Uri.Builder peoplesUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("peoples");
        return builder;
    }

    public static Uri.Builder storiesUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v1.2")
                .appendPath("stories");
        return builder;
    }

    public static Uri.Builder garvebexAccountUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("accounts")
                .appendPath("garvebex");
        return builder;
    }

    /**
     * Returns exactly the same builder as tagsUri.
     */
    public static Uri.Builder tagsUriDefault() {
        return tagsUri();
    }

    public static Uri.Builder tagsUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v1.3")
                .appendPath("tags");
        return builder;
    }

    public static Uri.Builder userV2Uri() {
        Uri.Builder builder = baseUri()
                .appendPath("v2.0")
                .appendPath("user");
        return builder;
    }

    public static Uri.Builder userUri() {
        Uri.Builder builder = baseUri()
                .appendPath("v3.0")
                .appendPath("user");
        return builder;
    }
}
