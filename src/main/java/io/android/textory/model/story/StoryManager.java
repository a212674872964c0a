/*
 * Keeps the local Realm story store in step with a server by downloading pages of changed stories,
 * uploading new stories by POST and changed stories by PUT, and fetching one person's stories on
 * request. Public entry points start a background thread under a lock object, so at most one
 * downloader, one uploader and one person downloader run at a time. Each thread queues Volley
 * requests and exits, and the response listeners carry the work on. The download cursor lives in
 * the static fields sReceivedLastUpdateaAt and sLastStoryId, which each response moves forward.
 * Every non-empty page starts the downloader again; an empty page or an error marks the download
 * complete, and the uploader refuses to start until then.
 */
package io.android.textory.model.story;

import android.os.AsyncTask;
import android.util.Log;

import app.ids.BaseTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.GsonRequest;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.DateUtils;
import io.android.kidsstory.utils.PreferenceStore;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.person.BaseNetworkModel;
import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonSyncManager;
import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class StoryManager {
    /**
     * Tag for every message that log lets through.
     */
    static String TAG = "STORYMGR";


    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static StoryManager sInstance;
    /**
     * False until a download run has picked its start date from the local store. truncate resets
     * it so that the next run checks local data again.
     */
    public static boolean bIsSetLastUpdatedAt = false;
    /**
     * Download cursor, sent as the "after" parameter. It is null until setReceivedLastUpdateaAt or
     * a response fills it, and each page raises it to the newest updatedAt it holds.
     */
    public static Date sReceivedLastUpdateaAt; // 서버로부터 받은 마지막 스토리 수신시간.
    /**
     * Sent as "lastId". It holds the id of the last story in the array order of the latest page,
     * which need not be the newest story.
     */
    private static String sLastStoryId; // 서버로부터 받은 마지막 스토리 ID.
    /**
     * Restored from and saved under the "story_sort_type" preference.
     */
    private StorySortOrder mSortOrder;


    /**
     * Guards the uploader and downloader thread fields and the decision to start either thread.
     * Each thread clears its own field under this same lock when it ends.
     */
    static final Object storySyncLockObject = new Object();
    static StoryUploaderThread threadStoryUploader;
    static StoryDownloaderThread threadStoryDownloader;
    /**
     * Time of the last downloader start, used for the 10-second throttle. It is cleared after a
     * page is stored so that the follow-up page is not held back.
     */
    static Date storyDownloadTriedAt;
    /**
     * False from the moment a download chain starts until an error, an empty page or a failed
     * store ends it. The uploader will not start while this is false.
     */
    static boolean storyDownloadCompleted = true;


    /**
     * Same roles as the three story-download fields above, but for the single per-person
     * downloader.
     */
    static final Object personStorySyncLockObject = new Object();
    static PersonStoryDownloaderThread threadPersonStoryDownloader;
    static Date personStoryDownloadTriedAt;
    static boolean personStoryDownloadCompleted = true;


    static boolean inboxScanCompleted = true;
    /**
     * Set back to false whenever a download run ends with nothing left to fetch.
     */
    static boolean isReminderStory = false;


    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two racing threads from each building an instance.
     */
    public static StoryManager getInstance() {
        if (sInstance != null) return sInstance;

        synchronized (StoryManager.class) {
            if (sInstance == null) {
                sInstance = new StoryManager();
            }
        }

        return sInstance;
    }

    // 에러 이상의 로그만 출력한다.
    static void log(int p, String m) {
        // Log.VERBOSE is the lowest Android priority, and only ERROR and above reach Log.println,
        // so every DEBUG and VERBOSE call in this class prints nothing.
        if (p < Log.VERBOSE) return;
        if (p >= Log.ERROR) {
            Log.println(p, TAG, m);
        }
    }


    /**
     * If the stored name is not a StorySortOrder constant, valueOf throws
     * IllegalArgumentException. The default _3 is then written back and read again, and that
     * second read succeeds.
     */
    private StoryManager() {
        try {
            mSortOrder = StorySortOrder.valueOf(PreferenceStore
                    .getString("story_sort_type", StorySortOrder._3.name()));
        } catch (Exception ex) {
            ex.printStackTrace();
            PreferenceStore.putString("story_sort_type", StorySortOrder._3.name());
            mSortOrder = StorySortOrder.valueOf(PreferenceStore
                    .getString("story_sort_type", StorySortOrder._3.name()));
        }
    }

    /**
     * Sets the cursor to now minus the retention window picked by the "story_save_term" index. An
     * existing cursor is kept unless overwrite is true. For example, index 2 gives now minus
     * 30×24×3600000 = 2,592,000,000 ms, which is 30 days. Index 6, the default, and any value not
     * listed fall back to ten years.
     */
    public static void setReceivedLastUpdateaAt(boolean overwrite) {
        if (sReceivedLastUpdateaAt != null && !overwrite) return;

        // 10*365*24 is worked out as the int 87600 first. It is then multiplied by the long
        // literal, so the 315,360,000,000 ms product is held in a long.
        long nTenYearsAgo = System.currentTimeMillis() - (10 * 365 * 24 * 3600000l);
        int storySaveTermIndex = PreferenceStore.getInt("story_save_term", 6);

        log(Log.DEBUG, "스토리 다운로드 직전의 세팅정보:"
                + "스토리 보관기간 KEY_STORY_SAVE_TERM:index:" + storySaveTermIndex);
        switch (storySaveTermIndex) {
            case 0:
                // 3일전 날짜를 startdate(마지막 스토리 갱신일자)로 설정한다.
                log(Log.DEBUG, "보관 설정된 날짜(최근 3일)");
                nTenYearsAgo = System.currentTimeMillis() - (3 * 24 * 3600000l);
                break;
            case 1:
                log(Log.DEBUG, "보관 설정된 날짜(최근 7일)");
                nTenYearsAgo = System.currentTimeMillis() - (7 * 24 * 3600000l);
                break;
            case 2:
                log(Log.DEBUG, "보관 설정된 날짜(최근 30일)");
                nTenYearsAgo = System.currentTimeMillis() - (30 * 24 * 3600000l);
                break;
            case 3:
                log(Log.DEBUG, "보관 설정된 날짜(최근 180일)");
                nTenYearsAgo = System.currentTimeMillis() - (180 * 24 * 3600000l);
                break;
            case 4:
                // 1년전 날짜를 startdate(마지막 스토리 갱신일자)로 설정한다.
                log(Log.DEBUG, "보관 설정된 날짜(최근 1년)");
                nTenYearsAgo = System.currentTimeMillis() - (365 * 24 * 3600000l);
                break;
            case 5:
                // 2년전 날짜를 startdate(마지막 스토리 갱신일자)로 설정한다.
                log(Log.DEBUG, "보관 설정된 날짜(최근 2년)");
                nTenYearsAgo = System.currentTimeMillis() - (2 * 365 * 24 * 3600000l);
                break;
            default:
                log(Log.DEBUG, "전체 스토리(10년 기간)");
                break;
        }

        sReceivedLastUpdateaAt = new Date(nTenYearsAgo);

    }

    /**
     * Returns without starting anything when no account is signed in or a person download is
     * already running. In those cases the callback is not invoked.
     */
    private void startPersonStoryDownloaderThreadIfNotRunning(String personId, BaseTask cb) {
        synchronized (personStorySyncLockObject) {
            // 로그인되지 않았다면 리턴한다.
            if (TextoryAccountManager.getInstance().fetchAccount() == null) return;
            // 이미 실행중이라면 리턴한다.
            if (threadPersonStoryDownloader != null && threadPersonStoryDownloader.isAlive()) {
                log(Log.DEBUG, "PersonStoryDownloaderThread is Alive");
                return;
            }
            try {
                // 실행되지 않았어야 하므로 시작해야한다.
                personStoryDownloadCompleted = false;
                personStoryDownloadTriedAt = new Date();
                threadPersonStoryDownloader = new PersonStoryDownloaderThread(personId, cb);
                threadPersonStoryDownloader.start();
            } catch (Exception ex) {
                // If building or starting the thread throws, the field is cleared so that a later
                // call can try again.
                threadPersonStoryDownloader = null;
            }
        }
    }

    /**
     * Deletes all three story tables in one transaction, then resets the cursor fields. A Realm
     * failure is only logged at DEBUG, which prints nothing, and the cursor is reset anyway, so
     * the next download works out its start date from the retention setting again.
     */
    public static void truncate() {

        try {
            Realm realm = Realm.getInstance(RealmUtils.storyConfig);
            realm.beginTransaction();
            realm.delete(Story.class);
            realm.delete(StoryContact.class);
            realm.delete(StoryAttachment.class);
            realm.commitTransaction();
            realm.close();
        } catch (Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        }

        sReceivedLastUpdateaAt = null;
        sLastStoryId = null;
        bIsSetLastUpdatedAt = false;
    }

    /**
     * Only one person download runs at a time, whatever the personId. A request for another person
     * made while one is running is dropped.
     */
    public void downloadPersonStory(String personId, BaseTask cb) {
        startPersonStoryDownloaderThreadIfNotRunning(personId, cb);
    }

    public StorySortOrder getSortOrder() {
        return mSortOrder;
    }

    /**
     * The download flag stays false across the whole chain of pages, not just while the thread
     * lives. The thread exits as soon as it has queued its request.
     */
    public boolean isStorySync() {
        synchronized (storySyncLockObject) {
            if (threadStoryUploader != null && threadStoryUploader.isAlive()) return true;
            return !this.storyDownloadCompleted;
        }
    }

    public void onBootup() {
        startDownloaderThreadIfNotRunning();
    }

    public void onMessaging(boolean success) {
        log(Log.DEBUG, "startDownloaderThreadIfNotRunning CALL");
        // A failed messaging event does not trigger a download.
        if (success) startDownloaderThreadIfNotRunning();

    }

    public void onNetwork() {
        log(Log.DEBUG, "onNetwork()");
        startDownloaderThreadIfNotRunning();
    }

    /**
     * For each person, the stories returned by Story.fetchToAssignPersonId for its primary key get
     * that person's id. Every occurrence of the text "null" in the referenceId is replaced, so
     * "abc_null" with personId "p1" becomes "abc_p1". Each person's batch is saved in its own
     * transaction on the calling thread, and a download is started at the end.
     */
    public void onPersonUpdate(ArrayList<Person> persons) {

        log(Log.DEBUG, "onPersonUpdate()");
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        for (Person item : persons) {
            Story[] financeToCopyOrUpdate = Story.fetchToAssignPersonId(item
                    .getPrimaryKey());
            // A person with no matching stories is skipped and no transaction is opened for it.
            if (financeToCopyOrUpdate == null || financeToCopyOrUpdate.length <= 0) {
                continue;
            }

            for (Story s : financeToCopyOrUpdate) {
                if (s.getReferenceId() != null) {
                    s.setReferenceId(s.getReferenceId().replace("null", item.getPersonId()));
                }
                s.setPersonId(item.getPersonId());

                // Stories without recipients are still saved; this continue only skips setting the
                // recipient's personId.
                if (s.realmGet$mRecipients() == null) continue;
                s.realmGet$mRecipients().realmSet$personId(item.getPersonId());
            }

            ArrayList<Story> lst = new ArrayList<>();
            Collections.addAll(lst, financeToCopyOrUpdate);

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(lst);
            realm.commitTransaction();
        }
        startDownloaderThreadIfNotRunning();
    }

    public void onStory() {
        log(Log.DEBUG, "onStory()");
        startDownloaderThreadIfNotRunning();
    }

    /**
     * Only logs and always returns false; no sync is started.
     */
    public boolean onWakeup() {
        log(Log.DEBUG, "onWakeup()");

        return false;
    }

    /**
     * Uses the same index-to-window table as setReceivedLastUpdateaAt. Case order does not matter
     * in a Java switch, so index 6 or any unknown value reaches default and returns 0 with nothing
     * deleted. Otherwise the result is whatever Story.deleteStoryBeforeSince returns for the
     * cutoff, and only the local store is touched.
     */
    public long periodicStoryDelete() {

        Date deltime = null;
        int storySaveTermIndex = PreferenceStore.getInt("story_save_term", 6);
        switch (storySaveTermIndex) {
            default:
                log(Log.DEBUG, "전체 스토리(10년 기간)는 로컬에서의 삭제없이 그대로 보관한다.");
                return 0;
            case 5:
                log(Log.DEBUG, "보관 설정된 날짜(최근 2년)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (2 * 365 * 24 * 3600000l));
                break;
            case 4:
                log(Log.DEBUG, "보관 설정된 날짜(최근 1년)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (365 * 24 * 3600000l));
                break;
            case 3:
                log(Log.DEBUG, "보관 설정된 날짜(최근 180일)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (180 * 24 * 3600000l));
                break;
            case 2:
                log(Log.DEBUG, "보관 설정된 날짜(최근 30일)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (30 * 24 * 3600000l));
                break;
            case 1:
                log(Log.DEBUG, "보관 설정된 날짜(최근 7일)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (7 * 24 * 3600000l));
                break;
            case 0:
                log(Log.DEBUG, "보관 설정된 날짜(최근 3일)내의 스토리만 남겨두고 나머지는 주기적으로 로컬에서만 삭제처리한다. 서버에는 남겨둠.");
                deltime = new Date(System.currentTimeMillis() - (3 * 24 * 3600000l));
                break;
        }

        return Story.deleteStoryBeforeSince(deltime);
    }

    /**
     * The order is saved by its constant name so the constructor can restore it. A null sort
     * throws at name() after the field has already been set.
     */
    public void setSortOrder(StorySortOrder sort) {
        mSortOrder = sort;
        PreferenceStore.putString("story_sort_type", mSortOrder.name());
    }

    /*  서버로부터 내려받기.
        optional 이미 돌고있다면 10초이내엔 돌리지말자.
    */
    public boolean startDownloaderThreadIfNotRunning() {
        // Returns false when no account is signed in, a forced contact sync is running, a
        // downloader thread is alive, or the last start was under 10 seconds ago. Otherwise it
        // starts a thread and returns true.
        synchronized (storySyncLockObject) {
            // 로그인되지 않았다면 리턴한다.
            if (TextoryAccountManager.getInstance().fetchAccount() == null) return false;

            // 연락처정보 받아오고 있는 경우는 리턴한다.
            if (PersonSyncManager.getInstance().mPersonForceSync) return false;

            // 이미 다운로드중인지 체크한다.
            if (threadStoryDownloader != null && threadStoryDownloader.isAlive())
                return false;

            try {
                // 시작하지 않았어야 정상이니 여기서 시작한다.
                // 지금부터 10초이내에 같은 메소드가 수행되지않도록 플래그를 설정한다.
                if (storyDownloadTriedAt != null
                        && storyDownloadTriedAt.getTime() >= (System.currentTimeMillis() - 10000)) {
                    log(Log.DEBUG, "StoryDownloaderThread:return false:이전 스토리 GET 요청한지 10초가 아직 안지났음. 그런데 왜 10초로 해놨지? ");
                    return false;
                }
                log(Log.DEBUG, "StoryDownloaderThread:생성");
                // Marked incomplete before the thread starts, so an uploader request arriving
                // during the download is refused.
                storyDownloadCompleted = false;
                storyDownloadTriedAt = new Date();
                threadStoryDownloader = new StoryDownloaderThread();
                threadStoryDownloader.start();
            } catch (Exception ex) {
                threadStoryDownloader = null;
            }
            return true;
        }
    }

    /**
     * Refuses to start when no account is signed in, a forced contact sync is running, an uploader
     * is alive, or the download chain is not complete. The completion path of the download
     * listener calls this again, so a refused upload runs once downloading ends. Callers get no
     * sign of whether it started.
     */
    public void startUploaderThreadIfNotRunning() {
        synchronized (storySyncLockObject) {
            // 로그인되지 않았다면 리턴한다.
            if (TextoryAccountManager.getInstance().fetchAccount() == null) return;
            // 연락처 정보 서버에서 가져오기 상태라면 리턴한다.
            if (PersonSyncManager.getInstance().mPersonForceSync) {
                log(Log.DEBUG, "continue#1");
                log(Log.DEBUG, "연락처정보 서버에서 가져오기 로직 수행 시, 네트워크 지연으로 timeout 이 발생하기 전에 storyManager에서 story POST/PUT 을 호출할때 continue#1에서 걸려서 중단된 상태 발생함. 연락처 정보 없이 스토리 정보를 서버에 올릴 수 없다. ");
                return;
            }

            // 이미 업로드 중인 상태라면 리턴한다.
            if (threadStoryUploader != null && threadStoryUploader.isAlive()) {
                log(Log.DEBUG, "continue#2");
                return;
            }
            // 다운로드가 완료된 상태가 아니라면, 그 이후에 업로드를 수행하도록 하기 위해 리턴한다.
            if (!storyDownloadCompleted) {
                log(Log.DEBUG, "continue#3");
                return;
            }

            try {
                threadStoryUploader = new StoryUploaderThread();
                threadStoryUploader.start();
            } catch (Exception ex) {
                threadStoryUploader = null;
            }
        }
    }

    /**
     * Queues one GET for a person's stories and ends. PersonStoryDownloaderListener then hands the
     * outcome to the callback.
     */
    private class PersonStoryDownloaderThread extends Thread {
        private String mPersonId;
        private BaseTask mCb;

        public PersonStoryDownloaderThread(String personId, BaseTask cb) {
            this.mPersonId = personId;
            this.mCb = cb;
        }

        @Override
        public void run() {
            super.run();
            log(Log.VERBOSE, "PersonStoryDownloaderThread DOWNLOADER START");

            // With a null or empty id, the callback is called at once and its result is left
            // unset.
            if (mPersonId == null || mPersonId.equals("")) {
                // personId가 없다면 콜백만 호출한다.
                if (this.mCb != null) {
                    this.mCb.call();
                }
            } else {
                // This local date for the person is sent as "before", together with a limit of 20.
                Date updatedAt = Story.getLastUpdatedAt(mPersonId);
                log(Log.DEBUG, "서버로 보내는 updatedAt 파라미터 :" + DateUtils.formatMillis(updatedAt.getTime()));

                String uri = ApiConfig
                        .personStoriesUri(mPersonId)
                        .appendQueryParameter("limit", String.valueOf(20))
                        .appendQueryParameter("before", DateUtils.formatMillis(updatedAt.getTime())).toString();

                PersonStoryDownloaderListener listener = new PersonStoryDownloaderListener(this.mCb);
                Type type = new TypeToken<BaseNetworkModel<StoryResponse>>() {
                }.getType();

                // 5-second timeout, no retries and a backoff multiplier of 1.
                DefaultRetryPolicy policy = new DefaultRetryPolicy(5000, 0, 1f);
                // 0 = GET
                GsonRequest<BaseNetworkModel<StoryResponse>> req = new GsonRequest<>(
                        0, uri, type
                        , ApiConfig.authHeaders(), listener, listener, RealmUtils.gson);
                req.setRetryPolicy(policy);
                log(Log.DEBUG, "GET " + uri);
                RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(req);
            }

            // 실행이 완료되었으므로 삭제한다.
            synchronized (StoryManager.personStorySyncLockObject) {
                threadPersonStoryDownloader = null;
                log(Log.VERBOSE, "PersonStoryDownloaderThread DOWNLOADER TERM");
            }
        }
    }

    /**
     * 스토리를 받아오는 Thread. startDownloaderThreadIfNotRunning을 불러야한다.
     */
    private class StoryDownloaderThread extends Thread {

        /**
         * Works out the start date, queues a single GET page request and exits.
         * StoryDownloaderListener decides whether another page follows.
         */
        @Override
        public void run() {
            super.run();
            log(Log.VERBOSE, "STORYSYNC DOWNLOADER START");

            // 1) 서버에서 내려야 하는 스토리정보 시간계산.
            // 수신된 마지막 스토리정보 : sReceivedLastUpdateaAt (date type)
            if (sReceivedLastUpdateaAt == null) setReceivedLastUpdateaAt(false);


            // 최초 서버에 받아야할 시간을 정해주는 로직
            Date updatedAt;
            // The first run after a start or truncate uses the later of the newest local updatedAt
            // and the retention cursor. With a 7-day window and a newest local story from 2 days
            // ago, the request starts 2 days back. With a newest local story from 10 days ago,
            // which is not after the cursor, it starts at the cursor instead.
            if (!bIsSetLastUpdatedAt) {
                //로컬 변수를 마지막 스토리 저장된 시간으로 세팅한다.
                updatedAt = Story.getLastUpdatedAt();
                if (updatedAt == null || !updatedAt.after(sReceivedLastUpdateaAt)) {
                    log(Log.DEBUG, "기존 세팅되어 있는 스토리 보관기간 날짜 이후로 스토리를 가져올 수 있도록 세팅한다.");
                    updatedAt = sReceivedLastUpdateaAt;
                } else {
                    log(Log.DEBUG, "저장되어 있는 마지막 스토리 날짜 이후로 스토리를 가져오도록 세팅한다.");
                }
                bIsSetLastUpdatedAt = true;
            } else {
                // Later runs follow the cursor that each response moves forward; the local store
                // is read only if the cursor is null.
                updatedAt = sReceivedLastUpdateaAt;
                if (null == updatedAt) {
                    updatedAt = Story.getLastUpdatedAt();
                }
            }

            // 2) 마지막으로 받은 스토리 ID를 함께 보내 skip 처리한다.
            if (sLastStoryId == null) {
                // The first page sends an empty lastId rather than the text "null".
                sLastStoryId = "";
            }
            log(Log.DEBUG, "서버로 보내는 updatedAt 파라미터 :" + DateUtils.formatMillis(updatedAt.getTime()));
            // Requests up to 500 stories ordered by updatedAt, after the cursor, along with the
            // last seen id and skip=1.
            String uri = ApiConfig
                    .storiesUri()
                    .appendQueryParameter("after", DateUtils.formatMillis(updatedAt.getTime()))
                    .appendQueryParameter("limit", String.valueOf(500))
                    .appendQueryParameter("skip", String.valueOf(1))
                    .appendQueryParameter("orderby", "updatedAt")
                    .appendQueryParameter("lastId", sLastStoryId).toString();

            StoryDownloaderListener listener = new StoryDownloaderListener();

            Type type = new TypeToken<BaseNetworkModel<StoryResponse>>() {
            }.getType();

            // 10-second timeout and one retry.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(10000, 1, 1f);
            // 0 = GET
            GsonRequest<BaseNetworkModel<StoryResponse>> req = new GsonRequest<>(
                    0, uri, type, ApiConfig.authHeaders()
                    , listener, listener, RealmUtils.gson);
            req.setRetryPolicy(policy);
            RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(req);


            // 실행이 완료되었으므로 삭제한다.
            synchronized (StoryManager.storySyncLockObject) {
                // Cleared as soon as the request is queued, while the chain of pages goes on
                // through the listener.
                threadStoryDownloader = null;
                log(Log.VERBOSE, "STROYSYNC DOWNLOADER TERM");
            }
        }
    }


    /**
     * Payload inside BaseNetworkModel; only the JSON "stories" array is read.
     */
    private class StoryResponse {
        @SerializedName("stories")
        Story[] stories;
    }

    /**
     * Runs two phases in turn: a POST loop for new stories, then a PUT loop for changed ones. Each
     * loop takes batches of up to 100, queues one request per batch and marks the batch as tried
     * before fetching the next. A phase ends when a fetch returns nothing, an exception occurs or
     * the account is gone.
     */
    private class StoryUploaderThread extends Thread {

        @Override
        public void run() {
            super.run();
            log(Log.VERBOSE, "STORYSYNC UPLOADER START");

            while (true) {
                log(Log.VERBOSE, "업로드(POST)할 스토리가 있는지 확인한다.");
                // Reads the account field directly, so signing out during the loop stops it before
                // the next batch.
                if (TextoryAccountManager.account == null) {
                    break;
                }
                /*** 업로드할 pending/대기 중인 스토리의 갯수가 1000개를 넘었을 경우 sleep ***/
                if (Story.countUploadRequested(30 * 60 * 1000) > 1000) {
                    try {
                        sleep(1000);
                    } catch (Exception ex) {
                    }
                    log(Log.DEBUG, "최근 30분 기준 올려야할 스토리(POST)가 1000개이상이어서 1초간 슬립한다. 1초 후에 다시 카운트해서 1000개 이상인지 체크한다.");
                    continue;
                }

                try {
                    Story[] queued = Story.fetchToUpload(100);
                    if (queued == null || queued.length < 1) {
                        log(Log.DEBUG, "break POST LOOP");
                        break; // 업로드할 아이템이 없음 종료한다.
                    }
                    log(Log.VERBOSE, queued.length + " 개의 스토리를 서버에 POST 요청한다.");
                    StoryUploadListener listener = new StoryUploadListener();
                    // A POST batch gets a 60-second timeout and no retries.
                    DefaultRetryPolicy policy = new DefaultRetryPolicy(60000, 0, 1f);

                    String uri = ApiConfig.storiesUri().toString();
                    String body = Story.dumpJson(queued, "POST");
                    Type type = new TypeToken<BaseNetworkModel<StoryResponse>>() {
                    }.getType();
                    // 1 = POST
                    GsonRequest<BaseNetworkModel<StoryResponse>> req = new GsonRequest<>(
                            1, uri, type
                            , ApiConfig.authHeaders(), body.getBytes(), listener, listener, RealmUtils.gson);

                    req.setRetryPolicy(policy);
                    log(Log.DEBUG, "POST " + uri + "/" + body);
                    RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(req);
                    // 여기서 null만 아니면 시도한 것으로 간주한다.
                    Story.markUploadTried(queued, "POST");
                } catch (Exception e) {
                    log(Log.DEBUG, Log.getStackTraceString(e));
                    break;
                }

                // A 10 ms pause between batches; an interrupt is ignored.
                try {
                    sleep(10);
                } catch (Exception ex) {
                }
            } // END OF WHILE


            // Same loop shape as the POST phase, with PUT requests, StoryUpdateListener and a
            // fallback to stories whose update failed earlier.
            while (true) {
                log(Log.VERBOSE, "업데이트(PUT)할 스토리가 있는지 확인한다.");
                if (TextoryAccountManager.account == null) {
                    break;
                }

                /*** 업로드할 pending/대기 중인 스토리의 갯수가 1000개를 넘었을 경우 sleep ***/
                if (Story.countUploadRequested(30 * 60 * 1000) > 1000) {
                    try {
                        sleep(1000);
                    } catch (Exception ex) {
                    }
                    log(Log.DEBUG, "최근 30분 기준 올려야할 스토리(PUT)가 1000개이상이어서 1초간 슬립한다. 1초 후에 다시 카운트해서 1000개 이상인지 체크한다.");
                    continue;
                }

                try {
                    // 업데이트하고자 하는 스토리가 있으면 업데이트한다.
                    Story[] queued = Story.fetchToUpdate(100);
                    // 업데이트하고자 하는 스토리가 없을경우 업데이트를 실패했던 스토리가 있으면 업데이트한다.
                    if (queued == null || queued.length < 1) {
                        log(Log.DEBUG, "Story.fetchToUpdate(100) return NULL");
                        queued = Story.fetchToUpdateFailed(100);
                    }
                    // 업데이트할 PUT 스토리가 없다면...break
                    if (queued == null || queued.length < 1) {
                        log(Log.DEBUG, "Story.fetchToUpdateFailed(100) return NULL");
                        log(Log.DEBUG, "break PUT LOOP");
                        break;
                    }

                    StoryUpdateListener listener = new StoryUpdateListener();
                    // 10-second timeout and one retry, unlike the POST phase's 60 seconds and
                    // none.
                    DefaultRetryPolicy policy = new DefaultRetryPolicy(10000, 1, 1f);

                    String uri = ApiConfig.storiesUri().toString();
                    String body = Story.dumpJson(queued, "PUT");

                    Type type = new TypeToken<BaseNetworkModel<StoryResponse>>() {
                    }.getType();
                    // 2 = PUT
                    GsonRequest<BaseNetworkModel<StoryResponse>> req = new GsonRequest<>(
                            2, uri, type, ApiConfig.authHeaders()
                            , body.getBytes(), listener, listener, RealmUtils.gson);

                    req.setRetryPolicy(policy);
                    RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(req);

                    // 여기서 null만 아니면 시도한 것으로 간주한다.
                    Story.markUploadTried(queued, "PUT");
                } catch (Exception ex) {
                    log(Log.DEBUG, Log.getStackTraceString(ex));
                    break;
                }

                try {
                    sleep(10);
                } catch (Exception ex) {
                }
            } // END OF WHILE

            // 실행이 완료되었으므로 삭제한다.
            synchronized (StoryManager.storySyncLockObject) {
                // Cleared under the lock so that the next startUploaderThreadIfNotRunning call
                // sees the uploader as stopped.
                threadStoryUploader = null;

                log(Log.VERBOSE, "STROYSYNC UPLOADER TERM");
            }
        }
    }

    /**
     * Errors go to BaseNetworkModel.parseError, and the body, if any, is logged. A success is
     * handled on a new thread: each returned story is flagged as uploaded and saved with
     * Story.fetchorupdate in "POST" mode.
     */
    public static class StoryUploadListener implements
            Response.Listener<BaseNetworkModel<StoryResponse>>,
            Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error, false);
            if (error.networkResponse != null) {
                log(Log.DEBUG, "STORYUPLOAD" + new String(error.networkResponse.data));
            }
        }

        @Override
        public void onResponse(final BaseNetworkModel<StoryResponse> response) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Story[] stories = response.getData().stories;

                    ArrayList<Story> changed = new ArrayList<>();
                    if (stories == null) {
                        // A missing stories array ends the thread with nothing saved.
                        return;
                    }
                    for (Story _s : stories) {
                        log(Log.DEBUG,"스토리 POST후에 mUploaded를 true로 설정한다.");
                        _s.realmSet$mUploaded(true);

                        // The DUPLICATED_CLIENT_ID and "Person NOT FOUND" codes are only logged.
                        // These stories are still flagged as uploaded and saved.
                        if (_s.realmGet$error() != null && _s.realmGet$error().equals("DUPLICATED_CLIENT_ID")) {
                            log(Log.ERROR, "동일한 클라이언트 ID가 존재합니다.");
                        } else if (_s.realmGet$error() != null && _s.realmGet$error().equals("Person NOT FOUND")) {
                            log(Log.ERROR, "해당 Person을 찾을 수 없습니다.");
                        }

                        changed.add(_s);
                    }

                    Story.fetchorupdate(changed, "POST");
                }
            }.start();
        }
    }

    /**
     * Same handling as StoryUploadListener, but saves in "PUT" mode and resets the transmitted
     * time of stories that had a recorded transmit failure.
     */
    public static class StoryUpdateListener implements
            Response.Listener<BaseNetworkModel<StoryResponse>>,
            Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error, false);
            if (error.networkResponse != null) {
                log(Log.DEBUG, "STORYUPDATE" + new String(error.networkResponse.data));
            }
        }

        @Override
        public void onResponse(final BaseNetworkModel<StoryResponse> response) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    Story[] stories = response.getData().stories;
                    ArrayList<Story> changed = new ArrayList<>();
                    if (stories == null) {
                        return;
                    }
                    for (Story _s : stories) {
                        _s.realmSet$mUploaded(true);

                        if (_s.realmGet$error() != null && _s.realmGet$error().equals("DUPLICATED_CLIENT_ID")) {
                            log(Log.ERROR, "동일한 클라이언트 ID가 존재합니다.");
                        } else if (_s.realmGet$error() != null && _s.realmGet$error().equals("Person NOT FOUND")) {
                            log(Log.ERROR, "해당 Person을 찾을 수 없습니다.");
                        }

                        // Only mTargetTransmittedAt is cleared; mTargetTransmitFailedAt keeps its
                        // value.
                        if (_s.realmGet$mTargetTransmitFailedAt() != null) {
                            // 실패했던 스토리였으므로 mTargetTransmittedAt 을 초기화한다.
                            _s.realmSet$mTargetTransmittedAt(null);
                        }
                        changed.add(_s);
                        log(Log.DEBUG, "서버에 PUT을 하고나서 response 받은 스토리 : " +_s.toStringDebug(true));
                    }

                    Story.fetchorupdate(changed, "PUT");
                }
            }.start();
        }
    }

    /**
     * Ends or continues the page chain. An error ends it with no upload started; a stored
     * non-empty page asks for another page; an empty page ends it and starts the uploader.
     */
    public static class StoryDownloaderListener implements
            Response.Listener<BaseNetworkModel<StoryResponse>>,
            Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error, false);
            // Marking the chain complete lets a later trigger start a new downloader and lets the
            // uploader run.
            storyDownloadCompleted = true;
        }

        @Override
        public void onResponse(final BaseNetworkModel<StoryResponse> response) {

            // Read once here; the background step only moves the cursor forward, and storing
            // happens in onPostExecute.
            final Story[] stories = response.getData().stories;
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {
                    // 가져온 스토리가 없을 경우 false를 리턴한다.
                    if (stories == null || stories.length == 0) {
                        return false;
                    }

                    // 수신한 스토리 중 최신 업데이트 날짜를 마지막 수신시간 저장용 변수에 저장해둔다.
                    // 갱신이 있었던 스토리 중 제일 나중 업데이트 시간을 저장한다.
                    for (Story s : stories) {
                        // For updatedAt values of 10:00, 10:05 and 10:03, the cursor becomes 10:05
                        // and sLastStoryId becomes the third story's id.
                        if (sReceivedLastUpdateaAt == null || s.getUpdatedAt().getTime() > sReceivedLastUpdateaAt.getTime()) {
                            sReceivedLastUpdateaAt = s.getUpdatedAt();
                        }
                        sLastStoryId = s.getStoryId();
                    }

                    return true;
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    super.onPostExecute(result);
                    if (result) {
                        log(Log.DEBUG, "Story.copyOrUpdate() START");
                        if (stories != null) log(Log.DEBUG, "received stories : " + stories.length);
                        // Stores the page through Story.copyOrUpdate. The chain continues only
                        // from its success callback, so a failed store stops paging.
                        Story.copyOrUpdate(stories, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {

                                // Clears the throttle time so that the follow-up start below
                                // passes the 10-second check at once.
                                storyDownloadTriedAt = null;

                                // A full page of 500 is only logged here and goes on to the
                                // restart below.
                                if (stories.length >= 500) {
                                    log(Log.DEBUG, "##############################################################");
                                    log(Log.DEBUG, "GET전송:추가로 처리할 스토리 정보가 있는지 서버에 요청(GET) 한다.");

                                } else {
                                    // 수신한 스토리가 0인경우. 즉 더이상 내려 받을 스토리가 없음.
                                    if (stories.length == 0) {
                                        storyDownloadCompleted = true;

                                        log(Log.DEBUG, "lastUpdatedAt:" + Story.getLastUpdatedAt());
                                        log(Log.DEBUG, "##############################################################");
                                        log(Log.DEBUG, "모든스토리처리완료:모든 스토리를 처리하고 아직 못올린 업데이트 정보가 있다면 서버에 올리고(PUT) 끝낸다.");
                                        log(Log.DEBUG, "##############################################################");

                                        // 다받았으니 올리러가자.
                                        StoryManager.getInstance().startUploaderThreadIfNotRunning();
                                        isReminderStory = false;
                                        return;
                                    } else {
                                        log(Log.DEBUG, "##############################################################");
                                        log(Log.DEBUG, "서버로부터 스토리 계속 읽어오는 중");
                                    }
                                }
                                // Every stored non-empty page reaches this point and starts the
                                // downloader again; the previous thread cleared its field long
                                // before. The chain ends only when a later response comes back
                                // empty.
                                log(Log.DEBUG, "##############################################################");

                                // 다받았으니 다시 수행해라.
                                StoryManager.getInstance().startDownloaderThreadIfNotRunning();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                error.printStackTrace();
                                // A failed store ends the chain without starting the uploader.
                                storyDownloadCompleted = true;
                            }
                        });
                    } else {
                        // No stories in the response: the cursor is left as it was, the chain is
                        // marked complete and the uploader is started.
                        log(Log.DEBUG, "[2]Story.copyOrUpdate() BYPASS");
                        storyDownloadCompleted = true;

                        log(Log.DEBUG, "[2]lastUpdatedAt:" + Story.getLastUpdatedAt());
                        log(Log.DEBUG, "[2]##############################################################");
                        log(Log.DEBUG, "[2]모든스토리처리완료:모든 스토리를 처리하고 아직 못올린 업데이트 정보가 있다면 서버에 올리고(PUT) 끝낸다.");
                        log(Log.DEBUG, "[2]##############################################################");

                        // 다받았으니 올리러가자.
                        StoryManager.getInstance().startUploaderThreadIfNotRunning();
                        isReminderStory = false;
                    }
                }
            };

            // SERIAL_EXECUTOR runs these tasks one at a time, in order, so cursor updates from
            // consecutive pages never overlap.
            task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    /**
     * The callback is invoked on every outcome. After an error or a failed store, result is left
     * as it was. After a stored page, result holds the page count, and after an empty response it
     * holds "0".
     */
    public static class PersonStoryDownloaderListener implements
            Response.Listener<BaseNetworkModel<StoryResponse>>,
            Response.ErrorListener {

        private BaseTask mCb;

        public PersonStoryDownloaderListener(BaseTask cb) {
            this.mCb = cb;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Unlike the main downloader, errors here are also logged with their response body
            // before the callback is called.
            BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error, false);
            if (error.networkResponse != null) {
                log(Log.DEBUG, "PERSON_STORYDOWNLOAD" + new String(error.networkResponse.data));
            }

            if (this.mCb != null) {
                this.mCb.call();
            }
        }

        @Override
        public void onResponse(final BaseNetworkModel<StoryResponse> response) {
            final Story[] stories = response.getData().stories;
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {
                    // 가져온 스토리가 없을 경우 false를 리턴한다.
                    if (stories == null || stories.length == 0) {
                        return false;
                    }
                    return true;
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    super.onPostExecute(result);
                    if (result) {
                        log(Log.DEBUG, "Story.copyOrUpdate() START");
                        if (stories != null)
                            log(Log.DEBUG, "received stories : " + stories.length);
                        Story.copyOrUpdate(stories, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                log(Log.DEBUG, "onSuccess CALLED");
                                if (mCb != null) {
                                    // The count is set as a decimal string, so a page of 20
                                    // stories gives "20".
                                    mCb.result = "" + stories.length;
                                    mCb.call();
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                error.printStackTrace();
                                if (mCb != null) {
                                    mCb.call();
                                }
                            }
                        });
                    } else {
                        log(Log.DEBUG, "[1]Story.copyOrUpdate() BYPASS & cb call");
                        storyDownloadCompleted = true;
                        if (mCb != null) {
                            // A null stories array is reported as "0", the same as an empty one.
                            mCb.result = "" + (stories != null ? stories.length : 0);
                            mCb.call();
                        }
                    }
                }
            };

            task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }
}
