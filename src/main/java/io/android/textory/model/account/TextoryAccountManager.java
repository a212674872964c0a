/*
 * Keeps the signed-in account as a process-wide static field, backed by the Realm opened with
 * RealmUtils.accountConfig. A server fetch GETs the user resource with Gson, stores the first
 * cookie from any Set-Cookie header through ApiConfig, writes the account to Realm, then reports
 * mobile access. notifyMobileAccess saves a MobileAccess record locally and POSTs it, at most once
 * a minute unless forced, keeping one tracked request. Logout and any HTTP 403 on that POST go
 * through removeAccount, which deletes account rows, remembers the last login ID and truncates
 * story and person data. fetchAccount returns a detached copy of the newest stored account and
 * refreshes the static field.
 */
package io.android.textory.model.account;

import android.text.format.DateUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ids.BaseTask;

import d.a.a.telephony.PhoneStateTracker;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.GsonRequest;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.person.BaseNetworkModel;
import io.android.textory.model.person.PersonSyncManager;
import io.android.textory.model.story.StoryManager;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.HttpCookie;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import garvebex.util.Util;

/**
 * 계정의 유저 정보를 가지고 있는 매니저.
 */
public class TextoryAccountManager implements RealmChangeListener {

    /**
     * Used only by onChange; every other message goes through log() under the tag "MDL|ACC".
     */
    public static final String TAG = "TextoryAccountManager";


    // Instance
    private static TextoryAccountManager sInstance;

    // Managed objects
    public volatile static TextoryAccount account;

    /**
     * Registers this as a change listener on the account Realm; the instance is left open, since
     * closing a Realm ends its listener registrations.
     */
    private TextoryAccountManager() {
        // 초기화 되면 listener 등록
        Realm realm = Realm.getInstance(RealmUtils.accountConfig);
        realm.addChangeListener(this);
    }

    /**
     * The second null check inside the class lock stops two racing threads from both constructing,
     * which would register two change listeners.
     */
    public static TextoryAccountManager getInstance() {
        // double-checked locking
        if (sInstance == null) {
            synchronized (TextoryAccountManager.class) {
                if (sInstance == null) {
                    sInstance = new TextoryAccountManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Writes only when Log.isLoggable allows the priority for "MDL|ACC", so DEBUG messages stay
     * hidden until that tag's level is lowered, for example with a log.tag system property.
     */
    static void log(int priority, String message) {
        if (Log.isLoggable("MDL|ACC", priority)) {
            Log.println(priority, "MDL|ACC", message);
        }
    }

    /**
     * 사용되고 있는 첫번째 계정을 return 합니다.
     *
     * @return User
     */
    public synchronized TextoryAccount fetchAccount() {
        Realm textoryRealm = null;
        try {
            textoryRealm = Realm.getInstance(RealmUtils.accountConfig);
            // Sorting by ts_create descending makes first() the newest account when more than one
            // row exists.
            RealmResults<TextoryAccount> accounts = textoryRealm.where(TextoryAccount.class).findAllSorted("ts_create", Sort.DESCENDING);
            // 정상적으로는 하나일 것이다.
            account = accounts.size() > 0 ? accounts.first() : null;
            // copyFromRealm detaches the object so it stays readable after the Realm is closed on
            // the next line; the static field briefly holds the managed object before this line.
            account = account != null ? textoryRealm.copyFromRealm(account) : null;
            textoryRealm.close();
            return account;
        } catch (Exception e) {
            if (textoryRealm != null) {
                textoryRealm.close();
            }
            return null;
        }
    }

    /**
     * 계정 정보를 서버에서 얻어옵니다.
     */
    public void fetchAccountFromServer() {
        // The cast selects the BaseTask overload, because a bare null would match the String
        // overload too.
        fetchAccountFromServer((BaseTask) null);
    }

    /**
     * The responseHeaders map is handed to GsonRequest and read back in the listener for
     * Set-Cookie. This overload saves the account to Realm but does not assign the static field;
     * the callback runs only on success.
     */
    public void fetchAccountFromServer(final BaseTask callback) {
        String uri = ApiConfig.userV2Uri().toString();

        final TreeMap<String, String> responseHeaders = new TreeMap<>();

        GsonRequest<TextoryAccount> request = new GsonRequest<TextoryAccount>(Request.Method.GET,
                uri,
                TextoryAccount.class,
                ApiConfig.authHeaders(),
                responseHeaders,
                new Response.Listener<TextoryAccount>() {
                    @Override
                    public void onResponse(TextoryAccount account) {
                        // 쿠키 저장.
                        if (responseHeaders.get("Set-Cookie") != null) {
                            String cookies = responseHeaders.get("Set-Cookie");
                            // HttpCookie.parse can yield several cookies from one header value;
                            // only the first is kept.
                            List<HttpCookie> httpCookies = HttpCookie.parse(cookies);
                            ApiConfig.setCookie(httpCookies.get(0).toString());
                        }
                        updateAccount(account);

                        // notifyMobileAccess checks the static account, which this overload does
                        // not set, so the report goes out only if an account was already loaded;
                        // passing true bypasses the one-minute limit.
                        fetchSubscription();

                        // 최근 접속 정보를 서버에 통보한다.
                        notifyMobileAccess(PhoneStateTracker.getFirst(), true);

                        if (callback != null) {
                            callback.call();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the error is handed to parseError and the callback is never
                        // called.
                        BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error);
                    }
                },
                RealmUtils.gson);
        // Volley's DefaultRetryPolicy allows one retry and grows the timeout by timeout times
        // multiplier: 10000 + 10000 × 1 gives 20000 ms for the retry.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);
    }

    /**
     * "2.0" selects userV2Uri and "3.0" selects userUri; the body arrives as a TextoryAccount30
     * wrapper whose data field holds the account.
     */
    public void fetchAccountFromServer(String version) {
        String uri = null;
        switch (version) {
            case "2.0":
                uri = ApiConfig.userV2Uri().toString();
                break;
            case "3.0":
                uri = ApiConfig.userUri().toString();
                break;
        }
        final TreeMap<String, String> responseHeaders = new TreeMap<>();

        GsonRequest<TextoryAccount30> request = new GsonRequest<TextoryAccount30>(Request.Method.GET,
                uri,
                TextoryAccount30.class,
                ApiConfig.authHeaders(),
                responseHeaders,
                new Response.Listener<TextoryAccount30>() {
                    @Override
                    public void onResponse(TextoryAccount30 account30) {
                        // 쿠키 저장.
                        if (responseHeaders.get("Set-Cookie") != null) {
                            String cookies = responseHeaders.get("Set-Cookie");
                            List<HttpCookie> httpCookies = HttpCookie.parse(cookies);
                            ApiConfig.setCookie(httpCookies.get(0).toString());
                        }
                        TextoryAccount account = account30.realmGet$data();
                        updateAccount(account);                             // User 정보 업데이트 (DB)
                        // Unlike the BaseTask overload, this one sets the static field before
                        // notifyMobileAccess, so the access report is sent.
                        TextoryAccountManager.account = account;            // 현재 로그인 계정 설정
                        log(Log.DEBUG, "fetchAccountFromServer:response:" + account.toString());
                        fetchSubscription();
                        notifyMobileAccess(PhoneStateTracker.getFirst(), true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error);
                    }
                },
                RealmUtils.gson);

        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);
    }

    public void fetchSubscription() {
    }

    /**
     * 로그아웃 관련 루틴을 실행
     */
    public void logout() {
        log(Log.DEBUG, "logout CALLED");
        // fetchAccount also refreshes the static field, so removeAccount can record that account's
        // ID as last_login_id.
        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if (account != null) {
            log(Log.DEBUG, "\uc77c\ubc18 \ubaa8\ub4dc : \uacc4\uc815 \uc815\ubcf4 \ud3ec\ud568\ud55c \ubaa8\ub4e0 \uc5f0\ub77d\ucc98/\uc2a4\ud1a0\ub9ac \ub370\uc774\ud0c0 \uc0ad\uc81c \ucc98\ub9ac : ");
            removeAccount(account, false);
            TextoryAccountManager.account = null;
            log(Log.DEBUG, "APIs.setCookie(null) CALLED:");
            ApiConfig.setCookie(null);
        }
        // These two resets run whether or not an account was found.
        Util.academyDataInit();
        Util.localDataInit();
    }

    // mobileaccess는 1분에 한번씩 보내기로 합니다.
    private volatile long latestMobileacess = 0;
    /**
     * Holds the POST still in flight so a newer report can cancel it; the volatile timestamp above
     * records the last success, with 0 meaning none yet.
     */
    private GsonRequest<MobileAccess> requestMobileaccess = null;

    public void notifyMobileAccess(PhoneStateTracker psp, boolean isASAP) {
        // Runs only with a current account. With a last success at t=100000 ms, a call at t=130000
        // is skipped because 130000 - 60000 = 70000 is before 100000; at t=160000 it proceeds, and
        // isASAP skips the check.
        if (account != null && (isASAP || latestMobileacess <= (System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS))) {
            // handles synchronization
            synchronized (MobileAccess.class) {
                final MobileAccess ma = MobileAccess.createCached(psp);
                Realm realm = null;
                try {
                    realm = Realm.getInstance(RealmUtils.accountConfig);
                    realm.beginTransaction();
                    // The record is stored before sending; if this write fails the method returns
                    // and nothing is posted.
                    realm.copyToRealmOrUpdate(ma);
                    realm.commitTransaction();
                    realm.close();
                } catch (Exception e) {
                    if (realm != null) {
                        realm.close();
                    }
                    return;
                }

                // Cancelling the earlier pending request keeps at most one report tracked.
                if (requestMobileaccess != null) {
                    requestMobileaccess.cancel();
                    requestMobileaccess = null;
                }

                final String uri = ApiConfig.mobileAccessUri("v3.0").toString();

                Response.Listener<MobileAccess> listener = new Response.Listener<MobileAccess>() {
                    @Override
                    public void onResponse(MobileAccess response) {
                        // Only a response with a non-empty uuid stamps ts_sent on the matching
                        // local row and advances the throttle timestamp. If the row is missing the
                        // update throws, is caught and logged, and the timestamp still advances.
                        if (response.realmGet$uuid() != null && !response.realmGet$uuid().equals("")) {
                            Realm realm = null;
                            try {
                                realm = Realm.getInstance(RealmUtils.accountConfig);
                                MobileAccess currentAccess = realm.where(MobileAccess.class).equalTo("uuid", response.realmGet$uuid()).findFirst();
                                realm.beginTransaction();
                                currentAccess.realmSet$ts_sent(new Date());
                                realm.commitTransaction();
                                realm.close();
                            } catch (Exception e) {
                                if (realm != null) {
                                    realm.close();
                                }
                                log(Log.ERROR, "Fail TO DISPATCH RESPONSE:" + Log.getStackTraceString(e));
                            }

                            latestMobileacess = System.currentTimeMillis();
                            requestMobileaccess = null;
                        }
                    }
                };
                try {
                    log(Log.DEBUG, "mobileaccess:" + ma.toString());
                    // Uses defaultErrorListener, so a 403 on this POST removes the local account.
                    GsonRequest<MobileAccess> gsonRequest = new GsonRequest<MobileAccess>(GsonRequest.Method.POST, uri, ma, listener, defaultErrorListener);
                    gsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
                    RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(gsonRequest);
                    requestMobileaccess = gsonRequest;
                } catch (Exception e) {
                    log(Log.ERROR, "FAIL TO REQUEST: " + Log.getStackTraceString(e));
                }
            }
        } else {
            log(Log.DEBUG, "notifyMobileAccess return;");
        }
    }

    /**
     * Only a 403 with a network response triggers removal, which uses removeTafache false and so
     * deletes account rows and truncates story and person data; other errors are only logged.
     */
    static Response.ErrorListener defaultErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            log(Log.ERROR, "WRAPI ERROR:" + error.toString());
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                if (response.statusCode == 403) {
                    final TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
                    // Kicks out when session expired
                    if (account != null) {
                        TextoryAccountManager.getInstance().removeAccount(account, false);
                    }
                }
            }
        }
    };

    /**
     * Receives the Realm changes registered in the constructor and only logs them.
     */
    @Override
    public void onChange(Object element) {
        Log.d(TAG, "onChange:");
    }


    /**
     * User를 memory에 놓습니다. 이미 있는 경우 update됩니다.
     *
     * @param account User 계정 정보
     */
    public void putAccount(TextoryAccount account) {
        // Same write as updateAccount, but this method also makes the passed object the current
        // account.
        Realm realm = Realm.getInstance(RealmUtils.accountConfig);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(account);
        realm.commitTransaction();
        realm.close();

        TextoryAccountManager.account = account;
    }

    /**
     * 계정과 관련된 로컬 데이터를 삭제합니다.
     *
     * @param account
     * @param removeTafache false이면 계정 DB도 삭제합니다.
     */
    void removeAccount(final TextoryAccount account, final boolean removeTafache) {
        // With removeTafache true the account and RegisterEmail rows and last_login_id are left
        // alone, while story and person data are truncated in both cases.
        if (account != null) {
            log(Log.DEBUG, "removeAccount:Application.sIsLogout TRUE");
            KidsStoryApplication.debugEnabled = true;

            if (!removeTafache) {
                // 환설에 따라서 다른 값을 취한다.
                String currentUser = TextoryAccountManager.account != null ? TextoryAccountManager.account.getID() : "NONE";
                // 최근 접속 계정을 기억한다.
                PreferenceStore.putString("last_login_id", currentUser);

                Realm realm = Realm.getInstance(RealmUtils.accountConfig);
                realm.beginTransaction();
                realm.delete(TextoryAccount.class);
                realm.delete(RegisterEmail.class);
                realm.commitTransaction();
                realm.close();
                TextoryAccountManager.account = null;
            }
            log(Log.DEBUG, "\uc815\uc0c1\uc801\uc73c\ub85c realm DB\ub97c \uc0ad\uc81c \ud6c4 \ub85c\uadf8\uc544\uc6c3 \ud569\ub2c8\ub2e4. \ub85c\uadf8\uc778 \uc2dc\uc5d0 \uc11c\ubc84\uc5d0\uc11c \ub370\uc774\ud0c0\ub97c \ub2e4\uc2dc \ubc1b\uc544\uc640\uc57c \ud569\ub2c8\ub2e4.");
            StoryManager.truncate();
            PersonSyncManager.truncate();
            log(Log.DEBUG, "removeAccount END");
        }
    }

    /**
     * Writes the account to Realm without changing the static current account.
     */
    void updateAccount(TextoryAccount user) {
        Realm realm = Realm.getInstance(RealmUtils.accountConfig);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
        realm.close();
    }
}
