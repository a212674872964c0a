/*
 * Keeps the local person and tag records in step with the server using Volley requests driven by a
 * repeating Timer. schedule() starts a timer whose task does one of two things: it pulls people
 * page by page with a syncId cursor, or, soon after a pull, it pushes pending deletions and
 * single-person updates. Each request and each timer run raises a shared counter, and the
 * BaseListener callbacks lower it on every reply or error. schedule() will not restart the timer
 * while that counter is nonzero and was raised within the last 20 seconds. mPersonForceSync
 * chooses between pulling and pushing. The download listener keeps it set while full 100-person
 * pages arrive and reschedules after each one, until a short page ends the pull and starts the
 * attendance and view reload chain.
 */
package io.android.textory.model.person;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ids.BaseTask;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.attendance.AttendanceManager;
import io.android.kidsstory.network.ApiConfig;
import io.android.kidsstory.network.GsonRequest;
import io.android.kidsstory.network.RequestManager;
import io.android.kidsstory.utils.DateUtils;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.story.Story;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import garvebex.DataBase.DatabaseViewManager;
import garvebex.Singleton;
import garvebex.model.KizAttendanceManager;
import garvebex.util.TimeUtil;

/**
 * Lazily created singleton. As a RealmChangeListener its onChange goes straight to schedule(), so
 * every change it is notified of tries to restart the sync timer.
 */
public class PersonSyncManager implements RealmChangeListener {
    public static final String TAG = "PersonSyncManager";
    private static PersonSyncManager sInstance = null;
    /**
     * Timer period in milliseconds: 600000 ms is ten minutes between UploadTimerTask runs after
     * the immediate first run that schedule() requests with a delay of 0.
     */
    private static final long WINDOW = 600000L;
    public static boolean SET_ADD_PERSON = false;
    /**
     * Set true by updatePerson before its PUT is queued and cleared on every PersonUpdateListener
     * path, including errors. While it is true the timer task does not start another update.
     */
    public static boolean SET_UPDATE_PERSON = false;
    /**
     * Outstanding work count: raised for each request sent and for each timer start, lowered by
     * BaseListener callbacks and at the end of each timer run. It is only read or written under
     * mSyncCounterObject.
     */
    private int mSyncCounter = 0;
    private final Object mSyncCounterObject = new Object();
    private Timer mTimer;
    public static Date mLastScheduledScanTime;
    private static boolean completeUploadingPeople = true;
    /**
     * When true the timer run pulls from the server instead of pushing. PersonDownloadListener
     * leaves it true only while the last page came back full (100 or more people).
     */
    public boolean mPersonForceSync = true;
    private boolean mTagForceSync = true;

    /**
     * Starts at the epoch, so the 60-second push window checked in UploadTimerTask stays closed
     * until the first pull sets this to the current time.
     */
    private Date mLastPersonSyncTime = new Date(0);
    private Date mLastTagSyncTime = new Date(0);
    /**
     * Wall-clock time of the last increaseSyncCounter call. schedule() uses it to tell a counter
     * that is still busy from one left raised for more than 20 seconds.
     */
    private long mLastSyncCounterIncreaseTime;

    /**
     * Starts the timer only when an account is present; otherwise the first schedule() call after
     * sign-in starts it.
     */
    private PersonSyncManager() {
        if (TextoryAccountManager.getInstance().fetchAccount() != null) {
            schedule();
        }
    }

    /**
     * Double-checked creation under the class lock, so concurrent first callers end up sharing one
     * instance and one timer.
     */
    public static PersonSyncManager getInstance() {
        if (sInstance == null) {
            synchronized (PersonSyncManager.class) {
                if (sInstance == null) {
                    sInstance = new PersonSyncManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Static cursor state for the person pull. It outlives the instance's reset() and is cleared
     * only by truncate().
     */
    private static String sLastPersonId;
    private static Date sLastPersonUpdatedAt;
    /**
     * syncId of the last person the download listener processed. It is sent as the syncId query
     * parameter so the next page continues after it.
     */
    private static String sLastPersonSyncId;

    /**
     * First non-null context handed to setMainActivityContext. PersonDownloadListener uses it to
     * send its broadcasts.
     */
    private static Context mContext;

    // ERROR 이상의 우선순위만 출력한다.
    static void log(int priority, String message) {
        // The first test is implied by the second, so only Log.ERROR (6) and Log.ASSERT (7) reach
        // Log.println, and every log(Log.DEBUG, ...) call in this class prints nothing.
        if (priority >= 2 && priority >= 6) {
            Log.println(priority, TAG, message);
        }
    }

    /**
     * Returns the manager to its first-run state. With both force flags set and the sync times
     * back at the epoch, the next timer run pulls rather than pushes.
     */
    private void reset() {
        mSyncCounter = 0;
        mPersonForceSync = true;
        mTagForceSync = true;
        mLastPersonSyncTime = new Date(0);
        mLastTagSyncTime = new Date(0);
    }

    /**
     * Sends one DELETE covering every person in the list. The counter is raised here and lowered
     * by PersonDeleteListener through BaseListener when the reply or error arrives.
     */
    private void deletePerson(final ArrayList<Person> requestedPersonList, BaseTask callback) {
        increaseSyncCounter();
        log(Log.DEBUG, "deletePerson");

        // Joins the person ids with commas, for example ids a, b and c give "a,b,c", which is then
        // appended as a single path segment.
        String personIds = "";
        for (int i = 0; i < requestedPersonList.size(); i++) {
            personIds += requestedPersonList.get(i).getPersonId();
            if (i < requestedPersonList.size() - 1) {
                personIds += ",";
            }
        }

        String url = ApiConfig.peoplesUri().appendPath(personIds).toString();
        PersonDeleteListener deleteListener = new PersonDeleteListener(requestedPersonList, callback);
        GsonRequest request = new GsonRequest(Request.Method.DELETE,
                url,
                new TypeToken<BaseNetworkModel<Person[]>>() {
                }.getType(),
                ApiConfig.authHeaders(),
                deleteListener,
                deleteListener,
                PersonGson.PERSON_DESERIALIZER);
        // A 20-second timeout, one retry and a backoff multiplier of 1, so the second attempt also
        // waits 20 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);
    }

    /**
     * Applies the outcome of a bulk person DELETE to local storage and then reports back through
     * the optional BaseTask.
     */
    public static class PersonDeleteListener extends BaseListener<BaseNetworkModel<Person[]>> {
        private ArrayList<Person> mPersonList;
        private Date mSyncedAt;
        private BaseTask mCallback;

        public PersonDeleteListener(ArrayList<Person> requestedPersonList, BaseTask callback) {
            mPersonList = requestedPersonList;
            // Captured when the request is built, not when the reply arrives, so every person in
            // the batch gets the same sync time.
            mSyncedAt = new Date();
            mCallback = callback;
        }

        /**
         * On a transport error nothing local changes; the callback is invoked with no result set.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);

            if (mCallback != null) {
                mCallback.call();
            }
        }

        @Override
        public void onResponse(BaseNetworkModel<Person[]> response) {
            super.onResponse(response);

            // For a 404 or 500 reply only the requested people with a null or empty personId are
            // removed locally, because the server never knew them. Everyone else stays pending for
            // a later run.
            if (response != null && (response.getCode() == 404 || response.getCode() == 500)) {
                log(Log.DEBUG, "PersonDeleteListener onResponse : " + response.getCode() + "/" + response.getMessage());

                ArrayList<Person> personList = new ArrayList<>();
                for (int i = 0; i < mPersonList.size(); i++) {
                    Person requestPerson = mPersonList.get(i);
                    // Null entries in the list are skipped by both branches of this test.
                    if ((requestPerson != null && requestPerson.getPersonId() == null) ||
                            (requestPerson != null && requestPerson.getPersonId() != null && requestPerson.getPersonId().equals(""))) {
                        log(Log.DEBUG, "requestPerson's personId is NULL");
                        personList.add(requestPerson);
                    }
                }
                // The callback is invoked only when at least one id-less person was removed;
                // otherwise the method returns without calling it.
                if (personList.size() > 0) {
                    log(Log.DEBUG, "PersonDeleteListener:onResponse:personDeleted CALL:deletePersonList CALL");
                    Story.personDeleted(personList);
                    PersonManager.getInstance().deletePersonList(personList);
                    if (mCallback != null) {
                        mCallback.setResult("deletePersonList");
                        mCallback.call();
                    }
                }
                return;
            }

            // Copies the request list so the stamps below are applied to a separate list before it
            // is handed to PersonManager.
            ArrayList<Person> personList = new ArrayList(mPersonList);

            if (personList.size() > 0) {
                for (Person requestPerson : personList) {
                    // Every requested person gets the request-time sync stamp, a deletedAt of now,
                    // and a cleared deleted flag before the list is handed to
                    // PersonManager.setPersonList.
                    requestPerson.setSyncedAt(mSyncedAt);
                    requestPerson.setDeletedAt(new Date());
                    requestPerson.setDeleted(false);
                }
                PersonManager.getInstance().setPersonList(personList);
                if (mCallback != null) {
                    mCallback.setResult("personList_deleted_ok");
                }
            }

            log(Log.DEBUG, "일단 연락처 삭제 후 서버로부터 response받고나서 피플 GET을 하도록 한다. 할필요가 있는지 추가 고민해야함...");
            // On this path the callback always runs, with a result string only if the list was
            // non-empty.
            if (mCallback != null) {
                mCallback.call();
            }
        }
    }

    /**
     * Single entry point for the person pull, used by the timer task.
     */
    private void fetchPersonFromServer() {
        fetchPersonFromServerV1_3();
    }

    /**
     * Pages through the server's people with a syncId cursor. PersonDownloadListener advances the
     * cursor and decides whether another page is requested.
     */
    private void fetchPersonFromServerV1_3() {
        // The first pull seeds the cursor from the newest syncId stored locally. Later pulls keep
        // the in-memory cursor, compare it with the stored value only for logging, and send the
        // request in both cases.
        if (null == sLastPersonSyncId) {
            sLastPersonSyncId = Person.getLastSyncId();
        } else {
            String lastSyncId = Person.getLastSyncId();
            if (lastSyncId != null && lastSyncId.equals(sLastPersonSyncId)) {
                log(Log.DEBUG, "로컬에 저장되어 있는 마지막 syncId와 캐시에 저장되어 있는 마지막 syncId가 일치한다. 이미 받은 데이타이므로 서버에 조회할 필요 없다.");
            }
        }
        log(Log.DEBUG, "fetchPersonFromServerV1_3 START");
        // Raised once for this GET; BaseListener lowers it again when the reply or error arrives.
        increaseSyncCounter();
        // Opens the 60-second window in which the next timer run may push local deletions and
        // updates instead of pulling.
        mLastPersonSyncTime = new Date();
        log(Log.DEBUG, "로컬에 저장되어 있는 마지막 SyncId(sLastPersonSyncId):" + sLastPersonSyncId);
        // A missing cursor is sent as an empty syncId rather than leaving the parameter out.
        if (sLastPersonSyncId == null) {
            sLastPersonSyncId = "";
        }

        final PersonDownloadListener downLoadListener = new PersonDownloadListener();
        // Pages are 100 people. The download listener treats a page of 100 or more as "more may
        // follow".
        String url = ApiConfig.peoplesUri()
                .appendQueryParameter("pageSize", String.valueOf(100))
                .appendQueryParameter("syncId", sLastPersonSyncId)
                .toString();
        GsonRequest request = new GsonRequest(Request.Method.GET,
                url,
                new TypeToken<BaseNetworkModel<Person[]>>() {
                }.getType(),
                ApiConfig.authHeaders(),
                downLoadListener,
                downLoadListener,
                PersonGson.PERSON_DESERIALIZER);
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);

        log(Log.DEBUG, "fetchPersonFromServer END");

    }

    /**
     * Requests tags changed after the newest local tag's updatedAt and merges them through
     * TagListener.
     */
    private void fetchTagFromServer() {
        increaseSyncCounter();
        log(Log.DEBUG, "fetchTagFromServer");
        mLastTagSyncTime = new Date();

        // The newest local updatedAt, formatted by DateUtils.formatMillis, becomes the after
        // parameter, so only tags changed since then are returned.
        Date lastTagUpdatedAt = RawContactGroup.getLastUpdatedAt();
        String url = ApiConfig.tagsUriDefault()
                .appendQueryParameter("after", DateUtils.formatMillis(lastTagUpdatedAt.getTime()))
                .toString();
        TagListener tagListener = new TagListener();
        GsonRequest request = new GsonRequest(Request.Method.GET,
                url,
                new TypeToken<BaseNetworkModel<RawContactGroup[]>>() {
                }.getType(),
                ApiConfig.authHeaders(),
                tagListener,
                tagListener,
                RealmUtils.gson);
        // Unlike the person requests, a tag fetch is not retried: 0 retries with a 20-second
        // timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);
    }

    /**
     * Binds tags created locally to the ids the server assigned. For each returned tag it looks up
     * the local tag by title among created ones, then copies the server groupId and marks it
     * synced and not deleted.
     */
    private static class CreateTagListener extends BaseListener<BaseNetworkModel<RawContactGroup[]>> {
        private Date mSyncedAt;

        public CreateTagListener() {
            mSyncedAt = new Date();
        }

        @Override
        public void onResponse(BaseNetworkModel<RawContactGroup[]> response) {
            super.onResponse(response);

            if (BaseNetworkModel.checkStatus(KidsStoryApplication.getAppContext(), response, false)) {
                ArrayList<RawContactGroup> tagList = new ArrayList<>();
                if (response.getData() != null && response.getData().length > 0) {
                    for (RawContactGroup tag : response.getData()) {
                        // Matching is by title only, so a returned tag whose title matches no
                        // locally created tag is ignored.
                        RawContactGroup realmTag = RawContactGroup.fetchByTagNameWithCreated(tag.getGroupTitle());
                        if (realmTag != null) {
                            realmTag.setSyncedAt(mSyncedAt);
                            realmTag.setGroupId(tag.getGroupId());
                            realmTag.setDeletedAt(null);
                            realmTag.setDeleted(false);
                            tagList.add(realmTag);
                        }
                    }
                    if (tagList.size() > 0) {
                        // The matched tags are written in one batch, and only when at least one
                        // matched.
                        RawContactGroup.updateTagList(tagList);
                    }
                }
            }
        }
    }

    /**
     * Merges a page of server tags into the local tag table. Conflicts are settled by comparing
     * updatedAt, and after a merge that checkStatus accepts it clears the tag force flag.
     */
    private static class TagListener extends BaseListener<BaseNetworkModel<RawContactGroup[]>> {
        private Date mSyncedAt;

        public TagListener() {
            mSyncedAt = new Date();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);

        }

        /**
         * Each server tag is matched by groupId first. Tags not found by id are collected for one
         * batch write at the end; tags found by id are reconciled field by field and saved one at
         * a time.
         */
        @Override
        public void onResponse(BaseNetworkModel<RawContactGroup[]> response) {
            super.onResponse(response);

            if (BaseNetworkModel.checkStatus(KidsStoryApplication.getAppContext(), response)) {
                if (response != null && response.getData() != null && response.getData().length > 0) {
                    ArrayList<RawContactGroup> tagList = new ArrayList<>();
                    for (RawContactGroup tag : response.getData()) {
                        // A groupId hit means the server and local rows are the same tag, so the
                        // branch below the id lookup reconciles them in place.
                        RawContactGroup realmTag = RawContactGroup.fetchByTagId(tag.getGroupId());
                        if (realmTag == null) {
                            // When the id is unknown locally, a local tag with the same title is
                            // treated as the same tag, for example one created offline before the
                            // server gave it an id.
                            realmTag = RawContactGroup.fetchByTagName(tag.getGroupTitle());
                            if (realmTag != null) {
                                // 로컬 태그가 더 최신이면 건너뛴다.
                                if (realmTag.getUpdatedAt() != null && realmTag.getUpdatedAt().compareTo(tag.getUpdatedAt()) > 0) {
                                    log(Log.DEBUG, "[2]continue:realmTag:updateTag:" + realmTag.toString());
                                    continue;
                                }
                                // Reusing the local primary key makes the batch write overwrite
                                // the title-matched local row instead of adding a second one.
                                tag.setPrimaryKey(realmTag.getPrimaryKey());
                            }
                            tag.setSyncedAt(mSyncedAt);
                            // The server says the tag is live but the local copy was deleted, so
                            // updatedAt is cleared on the incoming tag.
                            if (tag.getDeletedAt() == null && realmTag != null && realmTag.getDeletedAt() != null) {
                                tag.setUpdatedAt(null);
                            }
                            tag.setUpdated(false);
                            // Tags the server reports as deleted and that had no id match are
                            // dropped rather than stored.
                            if (tag.getDeletedAt() == null) {
                                tagList.add(tag);
                            }
                            continue;
                        }

                        // Deletion state is reconciled only when both sides carry the same title;
                        // if the titles differ the server's title is simply taken.
                        if (tag.getGroupTitle() != null && tag.getGroupTitle().equals(realmTag.getGroupTitle())) {
                            //서버와 로컬 DB에 존재하는 그룹아이디가 같은데 하난 삭제된거고, 다른 하나는 삭제 안된 경우
                            if (tag.getDeletedAt() == null || realmTag.getDeletedAt() == null) {
                                if (tag.getDeletedAt() != null && realmTag.getDeletedAt() == null) {
                                    // The server wins only when its updatedAt is strictly later,
                                    // or when it has one and the local tag has none. With equal
                                    // timestamps compareTo returns 0 and the local state is kept.
                                    if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() != null && tag.getUpdatedAt().compareTo(realmTag.getUpdatedAt()) > 0) {
                                        realmTag.setUpdatedAt(tag.getUpdatedAt());
                                        realmTag.setDeletedAt(tag.getDeletedAt());
                                        realmTag.setDeleted(true);
                                        realmTag.setSyncedAt(tag.getSyncedAt() != null ? tag.getSyncedAt() : new Date());
                                    } else if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() == null) {
                                        realmTag.setUpdatedAt(tag.getUpdatedAt());
                                        realmTag.setDeletedAt(tag.getDeletedAt());
                                        realmTag.setDeleted(true);
                                        realmTag.setSyncedAt(tag.getSyncedAt() != null ? tag.getSyncedAt() : new Date());
                                    } else {
                                        log(Log.DEBUG, "[TAG BYPASS][1] realmTag:" + realmTag.toString() + "->" + tag.toString());
                                    }
                                } else if (tag.getDeletedAt() == null && realmTag.getDeletedAt() != null) {
                                    // The server has the tag live while the local copy is deleted.
                                    // The same newer-wins rule decides whether the local tag is
                                    // restored and its createdAt replaced.
                                    log(Log.DEBUG, "삭제되었던 태그를 복구한 경우에 대한 시나리오를 추가해야 한다.");

                                    if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() != null && tag.getUpdatedAt().compareTo(realmTag.getUpdatedAt()) > 0) {
                                        realmTag.setUpdatedAt(tag.getUpdatedAt());
                                        realmTag.setDeletedAt(null);
                                        realmTag.setDeleted(false);
                                        realmTag.setSyncedAt(tag.getSyncedAt() != null ? tag.getSyncedAt() : new Date());
                                        realmTag.setCreatedAt(tag.getCreatedAt());
                                        realmTag.setCreated(false);

                                    } else {
                                        log(Log.DEBUG, "[TAG BYPASS][2] realmTag:" + realmTag.toString() + "->" + tag.toString());
                                    }
                                }
                            }
                        } else {
                            // A groupId match with a different title means the tag was renamed on
                            // the server; the server title is taken without comparing timestamps.
                            realmTag.setGroupTitle(tag.getGroupTitle());
                        }

                        // A differing priority follows the same newer-wins rule as deletion. For
                        // example, server updatedAt T+5 s against local T takes the server
                        // priority and timestamp, while T against T keeps the local one.
                        if (tag.getPriority() != realmTag.getPriority()) {
                            if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() != null && tag.getUpdatedAt().compareTo(realmTag.getUpdatedAt()) > 0) {
                                realmTag.setPriority(tag.getPriority());
                                realmTag.setUpdatedAt(tag.getUpdatedAt());
                                realmTag.setSyncedAt(tag.getSyncedAt() != null ? tag.getSyncedAt() : new Date());
                            } else if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() == null) {
                                realmTag.setPriority(tag.getPriority());
                                realmTag.setUpdatedAt(tag.getUpdatedAt());
                                realmTag.setSyncedAt(tag.getSyncedAt() != null ? tag.getSyncedAt() : new Date());
                            }
                        }

                        // Fills in a missing local updatedAt so later comparisons on this tag have
                        // a value to compare against.
                        if (tag.getUpdatedAt() != null && realmTag.getUpdatedAt() == null) {
                            realmTag.setUpdatedAt(tag.getUpdatedAt());
                        }
                        // createdAt is always taken from the server and the updated flag is
                        // cleared, so the merged tag is no longer counted as a pending local edit.
                        realmTag.setCreatedAt(tag.getCreatedAt());
                        realmTag.setUpdated(false);
                        RawContactGroup.updateTag(realmTag);
                        log(Log.DEBUG, "[1]continue:realmTag:updateTag:" + realmTag.toString());

                    }
                    // Runs even when every tag took the id-match path and the batch list is empty.
                    RawContactGroup.updateTagList(tagList);
                }
                // Also calls schedule() through setTagForceSync, so a successful tag merge tries
                // to restart the timer.
                PersonSyncManager.getInstance().setTagForceSync(false);
            }
        }
    }

    /**
     * Clamped at zero. After the first timer run, later periodic runs lower the counter without a
     * matching raise, and the clamp keeps it from going negative.
     */
    public void decreaseSyncCounter() {
        synchronized (mSyncCounterObject) {
            mSyncCounter--;
            if (mSyncCounter < 0) {
                mSyncCounter = 0;
            }
        }
    }

    public Context getMainActivityContext() {
        return mContext;
    }

    /**
     * Records the time of this raise so schedule() can tell the counter has gone stale once more
     * than 20 seconds pass without a new raise.
     */
    public void increaseSyncCounter() {
        synchronized (mSyncCounterObject) {
            mSyncCounter++;
            mLastSyncCounterIncreaseTime = System.currentTimeMillis();
        }
    }

    /**
     * Any change notification restarts the timer, which is still subject to the busy-counter check
     * in schedule().
     */
    @Override
    public void onChange(Object o) {
        schedule();
    }

    /**
     * Restarts the sync timer and returns whether it did. Example: counter 2, last raised 15 s
     * ago, returns false; counter 2, last raised 25 s ago, the counter is reset to 0 and the timer
     * is restarted.
     */
    public boolean schedule() {
        if (TextoryAccountManager.getInstance().fetchAccount() == null) {
            return false;
        }

        synchronized (mSyncCounterObject) {
            // The 20000 ms limit keeps the timer from being torn down while requests are really in
            // flight, but lets a counter left raised by a lost callback expire.
            if (mSyncCounter != 0 && System.currentTimeMillis() - mLastSyncCounterIncreaseTime <= 20000) {
                return false;
            }
            // The old count is dropped before restarting, so responses still arriving from earlier
            // requests only push it down to the zero clamp.
            mSyncCounter = 0;
            // Cancels any running timer first, so only one UploadTimerTask schedule is ever active
            // per instance.
            stop();

            mTimer = new Timer();
            // Runs immediately, then every WINDOW (ten minutes).
            mTimer.schedule(new UploadTimerTask(), 0, WINDOW);

            // Counts the immediate first run, which ends with decreaseSyncCounter. The lock on
            // mSyncCounterObject is reentrant, so nesting this call inside the synchronized block
            // does not block.
            increaseSyncCounter();

            return true;
        }
    }

    /**
     * Keeps the first non-null context and ignores later ones, so the stored context is never
     * replaced once set.
     */
    public void setMainActivityContext(Context context) {
        if (mContext == null && context != null) {
            mContext = context;
        }
    }

    /**
     * Setting the flag and rescheduling together means a true value makes the immediate timer run
     * pull from the server. The return value is schedule()'s.
     */
    public boolean setPersonForceSync(boolean personForceSync) {
        log(Log.DEBUG, "PersonSyncManager:setPersonForceSync:schedule() CALLED");
        mPersonForceSync = personForceSync;
        return schedule();
    }

    /**
     * Also restarts the timer, so TagListener's call with false both clears the flag and triggers
     * a new run.
     */
    public void setTagForceSync(boolean tagForceSync) {
        log(Log.DEBUG, "PersonSyncManager:setTagForceSync:schedule() CALLED");
        mTagForceSync = tagForceSync;
        schedule();
    }

    /**
     * cancel stops future runs and purge drops cancelled tasks from the queue. Nulling the field
     * lets schedule() create a fresh Timer, since a cancelled one cannot be reused.
     */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Sends a PUT for the given people. The URL names all of them, but the body carries only the
     * first person when one exists, and the timer always passes lists of one.
     */
    public void updatePerson(final ArrayList<Person> requestedPersonList, BaseTask callback) {
        increaseSyncCounter();
        log(Log.DEBUG, "updatePerson");

        String personIds = "";
        for (int i = 0; i < requestedPersonList.size(); i++) {
            personIds += requestedPersonList.get(i).getPersonId();
            if (i < requestedPersonList.size() - 1) {
                personIds += ",";
            }
        }

        String url = ApiConfig.peoplesUri().appendPath(personIds).toString();
        PersonUpdateListener updateListener = new PersonUpdateListener(requestedPersonList, callback);
        // Set before sending so a timer run that starts while this request is pending does not
        // queue another update.
        SET_UPDATE_PERSON = true;
        String jsonString = null;
        try {
            // update 처리시 배열 중 첫번째 성분만 JSON으로 변환한다
            if (requestedPersonList != null && requestedPersonList.size() > 0 && requestedPersonList.get(0) != null) {
                // toPutString shapes the single-person body. If it throws, or the list is empty or
                // starts with null, the whole list is serialized with PERSON_SERIALIZER instead.
                jsonString = PersonGson.toPutString(requestedPersonList.get(0));
            } else {
                jsonString = PersonGson.PERSON_SERIALIZER.toJson(requestedPersonList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsonString = PersonGson.PERSON_SERIALIZER.toJson(requestedPersonList);
        }
        log(Log.DEBUG, "jsonString:" + jsonString);
        GsonRequest request = new GsonRequest(Request.Method.PUT,
                url,
                new TypeToken<BaseNetworkModel<Person[]>>() {
                }.getType(),
                ApiConfig.authHeaders(),
                jsonString.getBytes(),
                updateListener,
                updateListener,
                PersonGson.PERSON_DESERIALIZER);
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1));
        RequestManager.getInstance(KidsStoryApplication.getAppContext()).addToRequestQueue(request);
    }

    /**
     * Applies the server's copies of updated people to local storage, matching each returned
     * person to the request person it answers.
     */
    public static class PersonUpdateListener extends BaseListener<BaseNetworkModel<Person[]>> {
        private ArrayList<Person> mPersonList;
        private Date mSyncedAt;
        private BaseTask mCallback;

        public PersonUpdateListener(ArrayList<Person> requestedPersonList, BaseTask callback) {
            mPersonList = requestedPersonList;
            mSyncedAt = new Date();
            mCallback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            // Clearing the flag on error lets a later timer run retry the same pending update.
            SET_UPDATE_PERSON = false;
            if (mCallback != null) {
                mCallback.call();
            }
        }

        @Override
        public void onResponse(BaseNetworkModel<Person[]> response) {
            super.onResponse(response);

            // On a 404 or 500 reply, requested people without a personId are removed locally. The
            // flag is cleared and the method returns without invoking the callback.
            if (response != null && (response.getCode() == 404 || response.getCode() == 500)) {
                log(Log.DEBUG, "PersonUpdateListener onResponse : " + response.getCode() + "/" + response.getMessage());
                ArrayList<Person> personList = new ArrayList<>();
                for (int i = 0; i < mPersonList.size(); i++) {
                    Person requestPerson = mPersonList.get(i);
                    if ((requestPerson != null && requestPerson.getPersonId() == null) ||
                            (requestPerson != null && requestPerson.getPersonId() != null && requestPerson.getPersonId().equals(""))) {
                        log(Log.DEBUG, "requestPerson's personId is NULL");
                        personList.add(requestPerson);
                    }
                }
                if (personList.size() > 0) {
                    log(Log.DEBUG, "PersonUpdateListener:onResponse:personDeleted CALL:deletePersonList CALL");
                    Story.personDeleted(personList);
                    PersonManager.getInstance().deletePersonList(personList);
                }
                SET_UPDATE_PERSON = false;
                return;
            }

            // A reply with no data ends the update with no local changes, but still clears the
            // flag and reports through the callback.
            if (response == null || response.getData() == null) {
                SET_UPDATE_PERSON = false;
                if (mCallback != null) {
                    mCallback.call();
                }
                return;
            }
            ArrayList<Person> personList = new ArrayList<>();
            // Each returned person is paired with the first request person that matches on
            // clientId or, failing that, on personId. The inner loop stops at the first match.
            for (Person responsePerson : response.getData()) {
                for (Person requestPerson : mPersonList) {
                    // TextUtils.equals treats two nulls as equal, so people that both lack a
                    // clientId match here.
                    if (TextUtils.equals(responsePerson.getClientId(), requestPerson.getClientId())) {
                        responsePerson.setPrimaryKey(requestPerson.getPrimaryKey());
                        responsePerson.setSyncedAt(mSyncedAt);
                        // syncedAt ends up as the latest of the request time, updatedAt and
                        // createdAt. For example, request time T with updatedAt T+5 s gives T+5 s,
                        // and an earlier createdAt leaves it there.
                        if (responsePerson.getUpdatedAt() != null && responsePerson.getUpdatedAt().compareTo(responsePerson.getSyncedAt()) > 0) {
                            responsePerson.setSyncedAt(responsePerson.getUpdatedAt());
                        }
                        if (responsePerson.getCreatedAt() != null && responsePerson.getCreatedAt().compareTo(responsePerson.getSyncedAt()) > 0) {
                            responsePerson.setSyncedAt(responsePerson.getCreatedAt());
                        }
                        // The server's copy replaces the local one, so the two locally held read
                        // flags are copied across to keep them.
                        responsePerson.mStoryCallRead = requestPerson.mStoryCallRead;
                        responsePerson.mStoryMessageRead = requestPerson.mStoryMessageRead;

                        log(Log.DEBUG, "requestPerson:" + requestPerson.getDisplayName() + "/" + requestPerson.mStoryCallRead + "/" + requestPerson.mStoryMessageRead);
                        log(Log.DEBUG, "resultPerson:" + responsePerson.getDisplayName() + "/" + responsePerson.mStoryCallRead + "/" + responsePerson.mStoryMessageRead);

                        personList.add(responsePerson);
                        break;
                    } else if (TextUtils.equals(responsePerson.getPersonId(), requestPerson.getPersonId())) {
                        // Same handling as the clientId match above, used when only the personId
                        // links the two records.
                        responsePerson.setPrimaryKey(requestPerson.getPrimaryKey());
                        responsePerson.setSyncedAt(mSyncedAt);
                        if (responsePerson.getUpdatedAt() != null && responsePerson.getUpdatedAt().compareTo(responsePerson.getSyncedAt()) > 0) {
                            responsePerson.setSyncedAt(responsePerson.getUpdatedAt());
                        }
                        if (responsePerson.getCreatedAt() != null && responsePerson.getCreatedAt().compareTo(responsePerson.getSyncedAt()) > 0) {
                            responsePerson.setSyncedAt(responsePerson.getCreatedAt());
                        }
                        responsePerson.mStoryCallRead = requestPerson.mStoryCallRead;
                        responsePerson.mStoryMessageRead = requestPerson.mStoryMessageRead;

                        log(Log.DEBUG, "requestPerson:" + requestPerson.getDisplayName() + "/" + requestPerson.mStoryCallRead + "/" + requestPerson.mStoryMessageRead);
                        log(Log.DEBUG, "resultPerson:" + responsePerson.getDisplayName() + "/" + responsePerson.mStoryCallRead + "/" + responsePerson.mStoryMessageRead);

                        personList.add(responsePerson);

                        break;
                    }
                }
            }
            if (personList.size() > 0) {
                PersonManager.getInstance().setPersonList(personList);
            }
            // Cleared before the callback runs so the callback, or the next timer run, may start a
            // new update.
            SET_UPDATE_PERSON = false;

            if (mCallback != null) {
                mCallback.call();
            }
        }
    }

    /**
     * Merges one page of pulled people into local storage, advances the syncId cursor, and decides
     * whether to fetch the next page or finish the pull with the attendance reload.
     */
    public static class PersonDownloadListener extends BaseListener<BaseNetworkModel<Person[]>> {
        private Date mSyncedAt;

        public PersonDownloadListener() {
            mSyncedAt = new Date();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            // On a transport error it only sends a broadcast through the stored context, with the
            // action string shown; no retry is scheduled from here.
            mContext.sendBroadcast(new Intent("null"));
        }

        @Override
        public void onResponse(BaseNetworkModel<Person[]> response) {
            super.onResponse(response);

            // Page handling runs only when checkStatus accepts the reply. Otherwise the cursor,
            // the force flag and the timer are all left as they are.
            if (BaseNetworkModel.checkStatus(KidsStoryApplication.getAppContext(), response)) {
                ArrayList<Person> personList = new ArrayList<>();
                for (Person person : response.getData()) {
                    // A local match is looked up by clientId first and then by personId, so a
                    // record created on another client can still link to a local row.
                    Person realmPerson = Person.fetchByClientId(person.getClientId());
                    if (null == realmPerson) {
                        realmPerson = Person.fetchByPersonId(person.getPersonId());
                        if (null != realmPerson) {
                            log(Log.DEBUG, "서버에서 받은 연락처 값이 clientID는 다르나 personID는 동일하다.");
                        }
                    }
                    if (null != realmPerson) {
                        // A local copy that is strictly newer and already has a syncId is kept as
                        // is. The cursor still moves past this server record, so it is not fetched
                        // again.
                        if (realmPerson.getUpdatedAt() != null && realmPerson.getUpdatedAt().compareTo(person.getUpdatedAt()) > 0 && realmPerson.getSyncId() != null) {
                            // 로컬 연락처가 더 최신이면 syncId만 갱신하고 건너뛴다.
                            sLastPersonSyncId = person.getSyncId();
                            continue;

                        } else {
                            log(Log.DEBUG, "기존 연락처 존재하고, 서버에서 받은 연락처로 로컬 기존 연락처 정보를 업데이트 해야 한다.");
                            // Taking the local primary key makes the later write replace that row
                            // rather than add a duplicate.
                            person.setPrimaryKey(realmPerson.getPrimaryKey());
                            person.setSyncedAt(mSyncedAt);
                            person.setUpdated(false);
                            sLastPersonSyncId = person.getSyncId();
                        }
                    } else {
                        // Server records already deleted that have no local counterpart are
                        // skipped, but the cursor still advances past them.
                        if (person.getDeletedAt() != null || person.isDeleted) {
                            log(Log.DEBUG, "이미 삭제된 연락처가 전달된 것이므로 로컬 realm에 추가하지 않고 버린다.");
                            sLastPersonId = person.getPersonId();
                            sLastPersonUpdatedAt = person.getUpdatedAt();
                            sLastPersonSyncId = person.getSyncId();
                            continue;
                        }
                        log(Log.DEBUG, "신규 추가된 연락처임");
                        log(Log.DEBUG, "앱에 이미 추가된 연락처와 동일한 연락처를 웹에서 추가해서 내려주는 경우인지를 체크해보자...");
                        log(Log.DEBUG, "clientId가 다른데 연락처는 동일하다. 두 연락처를 머지하고 서버에서 내려준 clientId 기준으로 맞추고 기존 다른건 로컬에서만 삭제 처리하면 될듯..");
                        person.setSyncedAt(mSyncedAt);
                        person.setCreated(false);
                        person.setUpdated(false);
                    }
                    // The cursor moves to each processed person in turn, so after the loop it
                    // points at the last record of the page.
                    sLastPersonId = person.getPersonId();
                    sLastPersonUpdatedAt = person.getUpdatedAt();
                    sLastPersonSyncId = person.getSyncId();
                    // deletedAt takes the server's updatedAt. If the local copy was still live,
                    // the local sync time is used instead.
                    if (person.isDeleted) {
                        person.setDeletedAt(person.getUpdatedAt());

                        if (realmPerson != null && realmPerson.getDeletedAt() == null) {
                            person.setDeletedAt(mSyncedAt);
                        }
                    }

                    // Spaces are removed from phone, name and email only to test for emptiness;
                    // the stored person keeps its original values.
                    String phoneNumber = person.getContactPhoneNumber();
                    String alias = person.getDisplayName();
                    String email = person.getContactEmail();
                    if (phoneNumber != null) {
                        phoneNumber = phoneNumber.replace(" ", "").trim();
                    }
                    if (alias != null) {
                        alias = alias.replace(" ", "").trim();
                    }
                    if (email != null) {
                        email = email.replace(" ", "").trim();
                    }
                    // A person is kept if at least one of phone, name or email is non-empty after
                    // removing spaces. Records with all three blank are never stored.
                    if (((phoneNumber != null && !phoneNumber.equals("")) || (alias != null && !alias.equals(""))) || (email != null && !email.equals(""))) {
                        personList.add(person);
                    } else {
                        log(Log.DEBUG, "이름/전화번호/이메일 없으면 추가하지 않는다.");
                        continue;
                    }
                }
                log(Log.DEBUG, "resultList.size():" + personList.size());
                if (personList.size() > 0) {
                    log(Log.DEBUG, "##################");
                    log(Log.DEBUG, "person list 업데이트");
                    log(Log.DEBUG, "##################");
                    // A single survivor goes through setPerson, and two or more go through
                    // setPersonList, both with the second argument true.
                    if (personList.size() == 1) {
                        PersonManager.getInstance().setPerson(personList.get(0), true);
                    } else {
                        PersonManager.getInstance().setPersonList(personList, true);
                    }
                } else if (response.getData().length >= 100) {
                    // A full page where nothing survived filtering triggers an immediate
                    // reschedule, so the pull moves on to the next page.
                    log(Log.DEBUG, "받은 피플은 모두 삭제된 의미없는 데이타여서 추가없이 다음 피플 목록을 요청한다.");
                    getInstance().schedule();
                }

                // The flag's value before this page is kept, so the completion branch can detect
                // the moment the pull ends.
                boolean forceSync = getInstance().mPersonForceSync;
                // A page of 100 or more keeps the pull going. For example, 250 people arrive as
                // pages of 100, 100 and 50, and only the 50 clears the flag.
                getInstance().mPersonForceSync = response.getData().length >= 100;
                // isForeground is false while more pages are expected and true once a short page
                // arrives.
                KidsStoryApplication.isForeground = !(response.getData().length >= 100);

                log(Log.DEBUG, "스토리 다운로드 로직 시작하면 되나 체크해본다???");
                log(Log.DEBUG, "forceSync:" + forceSync + "/PersonSyncManager.getInstance().mPersonForceSync:" + getInstance().mPersonForceSync);

                // Runs once per pull, on the page that turns the force flag from true to false.
                // Any other page reschedules to fetch the next page instead.
                if (forceSync && !getInstance().mPersonForceSync) {
                    log(Log.DEBUG, "======================");
                    log(Log.DEBUG, "서버로부터 피플 다운로드 완료:");
                    log(Log.DEBUG, "======================");
                    log(Log.DEBUG, "현재 태블릿에 저장되어 있는 연락처 개수 : " + PersonManager.getInstance().getAllPersonCount() + " 명");
                    log(Log.DEBUG, "현재 태블릿에 저장되어 있는 삭제되지 않은 연락처 개수 : " + PersonManager.getInstance().getAllNonDeletedPersonCount() + " 명");

                    KidsStoryApplication.isForeground = true;
                    // With people already stored, attendance is uploaded first and the view is
                    // then rebuilt from stored persons.
                    if (PersonManager.getInstance().getAllPersonCount() > 0) {
                        // When the app is already initialized the view is reloaded directly after
                        // the upload. Otherwise today's attendance is downloaded first and then
                        // the view is reloaded.
                        if (KidsStoryApplication.isInitialized) {
                            AttendanceManager.getInstance().uploadData(false, false, new BaseTask() {
                                @Override
                                public Void call() {
                                    log(Log.DEBUG, "로컬 db에 등하원 정보 업데이트 완료.");
                                    DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                                        @Override
                                        public Void call() {
                                            return null;
                                        }
                                    });
                                    return null;
                                }
                            });
                        } else {
                            AttendanceManager.getInstance().uploadData(false, false, new BaseTask() {
                                @Override
                                public Void call() {
                                    log(Log.DEBUG, "로컬 db에 등하원 정보 업데이트 완료.");
                                    KizAttendanceManager.getInstance().downloadKizAttendance(TimeUtil.todayString(), null, new BaseTask() {
                                        @Override
                                        public Void call() {
                                            log(Log.DEBUG, "DatabaseViewManager.getInstance().loadFromPerson(null) CALL:");
                                            DatabaseViewManager.getInstance().loadFromPerson(null, new BaseTask() {
                                                @Override
                                                public Void call() {
                                                    return null;
                                                }
                                            });
                                            return null;
                                        }
                                    });
                                    return null;
                                }
                            });
                        }
                    } else if (personList.size() > 0) {
                        // No people stored yet but this page had some, and no student data is
                        // loaded: the view is built from the in-memory page instead of the store.
                        if (Singleton.getInstance().getAllStudentDataCount() == 0) {
                            if (KidsStoryApplication.isInitialized) {
                                log(Log.DEBUG, "연락처를 로컬에 저장하는 중이다. 로컬에 저장완료전에 서버에서 받아온 값으로 먼저 로딩한다.");
                                AttendanceManager.getInstance().uploadData(false, false, new BaseTask() {
                                    @Override
                                    public Void call() {
                                        log(Log.DEBUG, "로컬 db에 등하원 정보 업데이트 완료.");
                                        // Passing personList builds the view from the records just
                                        // received, not from what PersonManager has stored so far.
                                        DatabaseViewManager.getInstance().loadFromPerson(personList, new BaseTask() {
                                            @Override
                                            public Void call() {
                                                return null;
                                            }
                                        });
                                        return null;
                                    }
                                });
                            } else {
                                AttendanceManager.getInstance().uploadData(false, false, new BaseTask() {
                                    @Override
                                    public Void call() {
                                        log(Log.DEBUG, "로컬 db에 등하원 정보 업데이트 완료.");
                                        KizAttendanceManager.getInstance().downloadKizAttendance(TimeUtil.todayString(), null, new BaseTask() {
                                            @Override
                                            public Void call() {
                                                log(Log.DEBUG, "DatabaseViewManager.getInstance().loadFromPerson(resultList) CALL:");
                                                DatabaseViewManager.getInstance().loadFromPerson(personList, new BaseTask() {
                                                    @Override
                                                    public Void call() {
                                                        return null;
                                                    }
                                                });
                                                return null;
                                            }
                                        });
                                        return null;
                                    }
                                });
                            }
                        }
                    } else {
                        // Nothing stored and nothing received on the final page: only a broadcast
                        // is sent through the stored context.
                        mContext.sendBroadcast(new Intent("null"));
                    }
                } else {
                    // Mid-pull, each page requests the next one by restarting the timer, whose
                    // immediate run pulls again because the force flag is still set.
                    getInstance().schedule();
                }
            }
        }
    }

    /**
     * Shared Volley callbacks for every request in this class. Each lowers the sync counter, and
     * each subclass override here calls super first.
     */
    public static abstract class BaseListener<T> implements Response.Listener<T>, Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Lowering the counter here is what lets schedule() restart the timer once all replies
            // are in.
            PersonSyncManager.getInstance().decreaseSyncCounter();

            if (error != null && error.getCause() != null && error.getCause().getMessage() != null && error.getMessage() != null) {
                if (!error.getCause().getMessage().contains("NoConnectionError")) {
                    if (error.getMessage().contains("UnknownHostException")) {
                    }
                }
            }
            // After the counter update, the error is handed to BaseNetworkModel.parseError.
            BaseNetworkModel.parseError(KidsStoryApplication.getAppContext(), error);
        }

        @Override
        public void onResponse(T response) {
            // Every response, accepted or not, lowers the counter before the subclass logic runs.
            PersonSyncManager.getInstance().decreaseSyncCounter();
        }
    }

    /**
     * One sync step per timer tick. Within 60 seconds of a pull, with no forced pull pending, it
     * pushes local changes; otherwise it pulls.
     */
    private class UploadTimerTask extends TimerTask {
        @Override
        public void run() {
            log(Log.DEBUG, "schedule:UploadTimerTask START");
            // Example: a pull at time 0 followed by setPersonForceSync(false) at 5 s gives 5000 ms
            // <= 60000 ms, so the push branch runs. After 61 s or more the tick pulls again.
            if (!mPersonForceSync && (System.currentTimeMillis() - mLastPersonSyncTime.getTime()) <= 60000) {
                int needDeletePersonCount = Person.getNeedDeleteCount();
                if (needDeletePersonCount > 0) {
                    log(Log.DEBUG, "연락처 삭제 후 서버 업로드 & 연락처 정보 가져오기 로직 수행");
                    log(Log.DEBUG, "deletePerson:" + needDeletePersonCount);
                    // Deletions take priority over updates and go out in batches of up to 100
                    // people per DELETE.
                    deletePerson(Person.fetchNeedDeletePersonList(100), new BaseTask() {
                        @Override
                        public Void call() {
                            log(Log.DEBUG, "deletePerson result : " + result);
                            return null;
                        }
                    });
                } else if (!SET_UPDATE_PERSON) {
                    // Updates go one person per PUT, and only when no earlier update is still
                    // pending.
                    int needUpdatePersonCount = Person.getNeedUpdateCount();
                    if (needUpdatePersonCount > 0) {
                        log(Log.DEBUG, "연락처 변경 후 서버 업로드 & 연락처 정보 가져오기 로직 수행");
                        log(Log.DEBUG, "updatePerson:" + needUpdatePersonCount);
                        updatePerson(Person.fetchNeedUpdatePersonList(1), new BaseTask() {
                            @Override
                            public Void call() {
                                log(Log.DEBUG, "updatePerson result : " + result);
                                return null;
                            }
                        });
                    }
                }
            } else {
                log(Log.DEBUG, "연락처정보 서버에서 가져오기 로직 수행");
                // A pull refreshes mLastPersonSyncTime, which opens the push window for ticks in
                // the next 60 seconds.
                fetchPersonFromServer();
            }
            // Balances the raise made when schedule() started this timer. Requests sent during
            // this run keep their own counts.
            decreaseSyncCounter();
            log(Log.DEBUG, "schedule:UploadTimerTask END");
        }
    }

    /**
     * Finishes a tag DELETE by stamping the tag as synced, either on success or when the server
     * answers 404 because it no longer has the tag.
     */
    private static class DeleteTagListener extends BaseListener<BaseNetworkModel<String>> {
        private RawContactGroup mTag;
        private Date mSyncedAt;

        public DeleteTagListener(RawContactGroup tag) {
            mTag = tag;
            mSyncedAt = new Date();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);
            try {
                // The error body is decoded with the charset from the response headers, defaulting
                // to utf-8. A missing networkResponse or an unparsable body throws inside the try
                // and is only printed.
                String json = new String(error.networkResponse.data,
                        HttpHeaderParser.parseCharset(error.networkResponse.headers, "utf-8"));
                BaseNetworkModel<String> errorData = new Gson().fromJson(json, new TypeToken<BaseNetworkModel>() {
                }.getType());
                // A 404 is treated as a completed deletion, so the local tag is stamped synced and
                // is not sent again.
                if (errorData.getCode() == 404) {
                    Log.e(TAG, "404을 수신했음. 웹에서 이미 삭제처리한 것임.");
                    mTag.setSyncedAt(mSyncedAt);
                    RawContactGroup.updateTag(mTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResponse(BaseNetworkModel<String> response) {
            super.onResponse(response);
            // The local tag is stamped with the request-time sync date only when checkStatus
            // accepts the reply.
            if (BaseNetworkModel.checkStatus(KidsStoryApplication.getAppContext(), response, false)) {
                mTag.setSyncedAt(mSyncedAt);
                RawContactGroup.updateTag(mTag);
            }
        }
    }

    /**
     * Clears the static pull cursor, so the next pull reseeds it from the newest syncId stored
     * locally.
     */
    public static void truncate() {
        sLastPersonId = null;
        sLastPersonUpdatedAt = null;
        sLastPersonSyncId = null;
    }
}
