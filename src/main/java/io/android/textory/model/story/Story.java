/*
 * Persists message, call, note and order entries as Realm rows and moves them to and from a
 * server. Outgoing work runs in this order: fetchToUpload, fetchToUpdate or fetchToUpdateFailed
 * pick candidate rows, markUploadTried stamps them, and dumpJson turns them into a JSON array. The
 * server's answer is then written back through fetchorupdate, and downloaded rows are merged by
 * copyOrUpdate. The steps share state only through row fields: mUploaded, mCloudSyncAt,
 * mCloudSyncTriedAt and the error marker string. Most static helpers open their own Realm from
 * RealmUtils.storyConfig and close it before returning, but getStoryList leaves it open when it
 * hands back results.
 */
package io.android.textory.model.story;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import app.ids.DeviceUtils;

import io.android.kidsstory.utils.DateUtils;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.TextoryAccount;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.order.StoryOrder;
import io.android.textory.model.order.StoryOrderItem;
import io.android.textory.model.person.Person;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.StoryRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm entity with generated-style realmGet$/realmSet$ accessors, so a managed proxy subclass can
 * route field access to the database while a plain instance just uses the Java fields.
 */
public class Story extends RealmObject implements StoryRealmProxyInterface {
    /**
     * Numeric type codes stored in mType; dumpJson sends the type only when it is zero or more, so
     * TYPE_INVALID is never serialized.
     */
    public static final int TYPE_INVALID = -1;
    public static final int TYPE_RECEIVE_MESSAGE = 0;
    public static final int TYPE_RECEIVE_CALL = 3;
    public static final int TYPE_SEND_CALL = 4;
    public static final int TYPE_MISSED_CALL = 5;
    public static final int TYPE_STORY = 6;
    public static final int TYPE_PERSON = 7;
    public static final int VOC_REQUEST = 8;
    public static final int VOC_REPLY = 9;
    public static final int TYPE_REMINDER = 10;
    public static final int TYPE_RESERVED = 11;
    public static final int TYPE_SCHEDULE = 12;
    public static final int TYPE_BIRTHDAY = 13;
    public static final int TYPE_ANNIVERSARY = 14;
    public static final int TYPE_TODO = 15;
    public static final int TYPE_WEB_SMS = 20;
    public static final int TYPE_WEB_RESERVED = 21;
    public static final int TYPE_KKO_ALIM = 30;
    public static final int TYPE_KKO_ALIM_RESERVED = 31;
    public static final int TYPE_PURCHASE_MESSAGE = 49;
    public static final int TYPE_POINT_MESSAGE = 50;
    public static final int TYPE_SHOP_ORDER_STORY = 89;

    public static final int TYPE_KIDSSTORY_NOTE = 90;

    /**
     * Tag passed to Log.println by log().
     */
    static final String TAG = "STORYMODEL";
    /**
     * String status label; the int STATUS_* values below are separate from the String mStatus
     * field, which this class compares against literal strings instead.
     */
    public static final String STATUS_MSG_OPTOUT_FAILED_SENDING = "MSG_OPTOUT_FAILED_SENDING";
    public static final int TYPE_KKO_BIZ_TALK_IN = 32;
    public static final int TYPE_KKO_BIZ_TALK_OUT = 33;
    public static final int STATUS_TRANSMITTED = 1;
    public static final int STATUS_TRANSMIT_FAILED = 2;
    public static final int STATUS_TRANSMIT_TRIED = 3;
    public static final int STATUS_NONE = 5;
    public static final int STATUS_RESERVED = 4;

    /**
     * Primary key: copyToRealmOrUpdate matches on it, so two stories with the same client id
     * overwrite each other. Every query in this class also filters isNotNull("mClientId").
     */
    @PrimaryKey
    @SerializedName("clientId")
    private String mClientId;
    @Index
    @SerializedName("groupId")
    private String mGroupId;
    @Index
    @SerializedName("type")
    private int mType;

    /**
     * Server-side person id; it is what the upload selectors require and what personDeleted and
     * fetchByPersonId match on.
     */
    @Index
    @SerializedName("personId")
    private String mPersonId;
    /**
     * Local person key; fetchToAssignPersonId selects on it, and the note creators fill it from
     * Person.getPrimaryKey().
     */
    @Index
    @SerializedName("personKey")
    private String mPersonKey;


    @SerializedName("contents")
    private String mContent;
    @SerializedName("title")
    public String mTitle;

    @SerializedName("favorite")
    private boolean mFavorite;
    @SerializedName("isHidden")
    private boolean mHidden;
    @SerializedName("my")
    private boolean mMyStory;

    @SerializedName("note")
    private String mNote;

    /**
     * Free-form status string; copyOrUpdate looks for "MSG_FAILED_SENDING" here to detect a
     * resend, and dumpJson sends it only inside the order block.
     */
    @SerializedName("status")
    private String mStatus;

    @Index
    @SerializedName("createdAt")
    public Date mCreateAt;
    /**
     * Last-modified time; every merge compares source and local values of this field to decide
     * which copy wins, and the fetch helpers sort on it.
     */
    @Index
    @SerializedName("updatedAt")
    private Date mUpdatedAt;
    /**
     * When set, deleteStoryBeforeSince keeps the row, because that query requires mReservedAt to
     * be null.
     */
    @Index
    @SerializedName("reservedAt")
    private Date mReservedAt;
    /**
     * Null means not yet synced with the server. fetchToUpload and fetchToUpdate select on null,
     * and both merge paths set it to the current time after a server round trip.
     */
    @Index
    @SerializedName("cloudSyncedAt")
    private Date mCloudSyncAt;
    /**
     * Time of the last upload attempt, written by markUploadTried. The fetch helpers skip rows
     * whose attempt is under a minute old, and countUploadRequested counts recent ones.
     */
    @Index
    @SerializedName("cloudSyncTriedAt")
    private Date mCloudSyncTriedAt;



    @Index
    @SerializedName("targetTransmittedAt")
    public Date mTargetTransmittedAt;
    @Index
    @SerializedName("targetTransmitTriedAt")
    public Date mTargetTransmitTriedAt;
    @SerializedName("targetTransmitFailedAt")
    public Date mTargetTransmitFailedAt;
    /**
     * Has no SerializedName, so Gson maps it by field name. dumpJson adds optoutFailed=true when
     * this text contains "optin false".
     */
    public String mTargetTransmitFailReason;


    /**
     * Serialized as targetReferenceId. copyOrUpdate fills it from type, person id, content hash
     * and creation time when it is empty, and uses it as the third lookup key.
     */
    @Index
    @SerializedName("targetReferenceId")
    private String mReferenceId;
    /**
     * Server-assigned id; null until the server has accepted the story, which is how the fallback
     * query in fetchToUpload and the skip rule in fetchorupdate recognise unsynced rows.
     */
    @Index
    @SerializedName("storyId")
    private String mStoryId;

    /**
     * Soft-delete marker; getDeletedStoryList later removes rows that have it and are synced and
     * uploaded, and copyOrUpdate drops deleted downloads that have no local match.
     */
    @Index
    @SerializedName("deletedAt")
    public Date mDeletedAt;


    @SerializedName("attachments")
    public RealmList<StoryAttachment> mAttachments;

    @SerializedName("order")
    public StoryOrder mOrder;

    @SerializedName("sender")
    public StoryContact sender;
    @SerializedName("receiver")
    public StoryContact mRecipients;

    /**
     * Holds server or callback result markers such as DUPLICATED_CLIENT_ID, Person NOT FOUND,
     * SUCCESS_REQUEST_POST/PUT, ON_SMS_CALLBACK_CALLED and NEED_TO_URL_UPDATE; the upload
     * selectors branch on these exact strings.
     */
    @SerializedName("error")
    public String error;

    @Ignore
    public String carrier;
    @Ignore
    public boolean isMMS;
    @Ignore
    public String org;

    /**
     * False marks a row created locally and not yet posted, which makes it a candidate for
     * fetchToUpload. True marks rows that arrived from the server or were posted already, which
     * fetchToUpdate and fetchToUpdateFailed consider instead.
     */
    public boolean mUploaded;

    /**
     * The proxy check lets a Realm-managed subclass attach its object context before the defaults
     * below go through the realmSet$ accessors.
     */
    public Story() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts every new instance as not uploaded with an empty error marker, so none of the
        // error-string checks match until a marker is written.
        realmSet$mUploaded(false);
        realmSet$error("");
    }

    /**
     * Same defaults as the no-argument constructor, plus the given type code.
     */
    public Story(
            int type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mUploaded(false);
        realmSet$error("");
        realmSet$mType(type);
    }

    /**
     * Merges stories downloaded from the server into Realm inside an asynchronous transaction and
     * reports through the given callbacks. When no account is logged in, it returns before opening
     * Realm and calls neither callback.
     */
    public static void copyOrUpdate(
            final Story[] sources,
            final Realm.Transaction.OnSuccess onSuccess,
            final Realm.Transaction.OnError onError
    ) {
        log(Log.DEBUG, "GET \uc73c\ub85c \ub2e4\uc6b4\ub85c\ub4dc \ubc1b\uc740 \uc2a4\ud1a0\ub9ac\ub97c \ucc98\ub9ac\ud55c\ub2e4. copyOrUpdate START");

        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            // 세션 종료
            log(Log.DEBUG, "\uc138\uc158 \uc885\ub8cc:");
            return;
        }

        // Opened before the empty check, because the async callbacks below close this same
        // instance; it has to stay open until the transaction reports back.
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        // Empty input completes at once through onSuccess and closes Realm without starting a
        // transaction.
        if (sources == null || sources.length == 0) {
            log(Log.DEBUG, "copyOrUpdate() \ucc98\ub9ac\ud560 \uba54\uc138\uc9c0\uac00 \uc5c6\uc74c.");
            onSuccess.onSuccess();
            realm.close();
            return;
        }
        // Realm runs the execute body on a background thread with its own instance r; the success
        // and error callbacks come back to the calling thread, where the outer realm is closed.
        realm.executeTransactionAsync(
            new Realm.Transaction() {

                @Override
                public void execute(Realm r) {

                    // Counts only the sources that get through the try block; it is used just for
                    // the progress log.
                    int i = 0;
                    for (
                        Story source : sources
                    ) {
                        log(Log.DEBUG, "\uc11c\ubc84\uc5d0\uc11c \uc218\uc2e0\ubc1b\uc740 \uba54\uc138\uc9c0(GET)/\uc544\uc9c1 realm\uc5d0 \ucd94\uac00\ub418\uc9c0 \uc54a\uc740 \uc0c1\ud0dc :" + source.toStringDebug(true));

                        // A download without a server id cannot be matched or stored meaningfully
                        // here, so it is skipped entirely.
                        if(source.realmGet$mStoryId() == null) {
                            continue;
                        }

                        // storyId로 기존 스토리를 찾아 clientId를 이어받는다.
                        Story existing = r.where(Story.class)
                                .isNotNull("mClientId")

                                .equalTo("mStoryId", source.realmGet$mStoryId())
                                .findFirst();

                        // Taking over the local client id makes the later clientId lookup and
                        // copyToRealmOrUpdate update the existing row instead of inserting a
                        // duplicate.
                        if(existing != null) {
                            // 기존 스토리 정보를 가져온다.
                            source.setClientId(existing.getClientId());
                            log(Log.DEBUG, "\uae30\uc874 \uc2a4\ud1a0\ub9ac\uc758 \ud074\ub77c\uc774\uc5b8\ud2b8 ID("+existing.getClientId()+")\uac00 \uc788\uc5b4 \uc5c5\ub370\uc774\ud2b8 \ud569\ub2c8\ub2e4.");
                        } else {
                            // No local row and already deleted on the server, so nothing is
                            // written for it.
                            if(source.realmGet$mDeletedAt() != null) {

                                // 기존 스토리 정보가 없으나 삭제된 상태이므로 realm에 저장하지 않는다.
                                log(Log.DEBUG, "\ub3d9\uc77c\ud55c clientID\uc5d0 \ud574\ub2f9\ub418\ub294 realm \ub370\uc774\ud0c0\ub294 \uc5c6\ub2e4. \uc804\ub2ec\ubc1b\uc740 \uc2a4\ud1a0\ub9ac\uac00 \uae30\uc874\uc5d0 \uc0ad\uc81c\ucc98\ub9ac\ub41c \uc2a4\ud1a0\ub9ac\ub77c\uba74 realm\uc5d0 \uc313\uc744 \ud544\uc694\uac00 \uc5c6\uc73c\ubbc0\ub85c \ubc84\ub824\uc11c \ub85c\uceec \ubd80\ud558\ub97c \uc904\uc5ec\uc57c \ud55c\ub2e4.");
                                continue;
                            }
                            // A new story with no client id gets one from DeviceUtils.createCid(),
                            // because mClientId is the primary key and must not be empty.
                            if (TextUtils.isEmpty(source.getClientId())) {
                                // 완전 새로운 스토리
                                log(Log.DEBUG, "\ub3d9\uc77c\ud55c clientID\uc5d0 \ud574\ub2f9\ub418\ub294 realm \ub370\uc774\ud0c0\ub294 \uc5c6\ub2e4. \ub530\ub77c\uc11c realm\uc5d0 \uc2e0\uaddc\ub85c \ucd94\uac00\ud55c\ub2e4.");
                                source.setClientId(DeviceUtils.createCid());

                                try {
                                    log(Log.DEBUG, "!!!!! \ud074\ub77c\uc774\uc5b8\ud2b8 ID\uac00 null\ub85c \uc804\ub2ec\ub418\uc5c8\uc74c. \ub85c\uceec\uc5d0\uc11c \uc0c8\ub85c \uc0dd\uc131\ud574\uc11c \ucc98\ub9ac\ud568. !!!! clientID : " + source.getClientId() + "/storyId:" + source.realmGet$mStoryId());
                                } catch (Exception ee) {
                                    ee.printStackTrace();
                                }
                            }
                        }
                        log(Log.DEBUG, "GET\uc73c\ub85c \ubc1b\uc740 \uba54\uc138\uc9c0\uc758 mUploaded\ub97c true\ub85c \uc124\uc815\ud55c\ub2e4");
                        // Marks the row as already known to the server, so fetchToUpload's primary
                        // query, which wants mUploaded false, will not post it back.
                        source.realmSet$mUploaded(true);
                        try {
                            {
                                // 최초 referenceID가 없는 경우 발급
                                if (TextUtils.isEmpty(source.realmGet$mReferenceId())) {
                                    // Example: type 0, personId "p1", content "hi" (hashCode
                                    // 104*31+105 = 3329) and createdAt 1000 ms give
                                    // "0-p1-3329-1000". A null content uses 0 instead of the hash,
                                    // and a null createdAt throws, which the catch below logs
                                    // before moving to the next source.
                                    source.realmSet$mReferenceId(String.format(Locale.getDefault(), "%d-%s-%d-%d",
                                            source.getType(),
                                            source.getPersonId(),
                                            source.getContent() == null ? 0 : source.getContent().hashCode(),
                                            source.getCreateAt().getTime()
                                    ));
                                    log(Log.DEBUG, "referenceID\ub97c \uc784\uc2dc\ub85c \ubc1c\uae09\ud568");
                                }
                            }
                            {
                                // clientId, storyId, referenceId 순으로 로컬 스토리를 찾는다.
                                Story story = null;

                                // First of three lookups; each one runs only while nothing has
                                // been found yet, so a clientId hit wins over storyId, and storyId
                                // wins over referenceId.
                                if(source.realmGet$mClientId() != null) {
                                    story = r.where(Story.class)
                                            .isNotNull("mClientId")
                                            .equalTo("mClientId", source.realmGet$mClientId())
                                            .findFirst();
                                    if (story == null) {
                                        log(Log.DEBUG, "[1]story NULL");
                                    } else {
                                        log(Log.DEBUG, "[1]\ub85c\uceec\uc5d0 \uc800\uc7a5\ub418\uc5b4 \uc788\ub358 \uc2a4\ud1a0\ub9ac(mClientId\uae30\uc900):" + story.toStringDebug());
                                    }
                                }

                                if (story == null) {
                                    // 클라이언트 ID가 NULL이거나 클라이언트 ID로 조회시 결과가 없을 경우
                                    if(source.realmGet$mStoryId() != null) {

                                        story = r.where(Story.class)
                                                .isNotNull("mClientId")
                                                .equalTo("mStoryId", source.realmGet$mStoryId())
                                                .findFirst();

                                        if (story == null) {
                                            log(Log.DEBUG, "[2]story NULL");
                                        } else {
                                            log(Log.DEBUG, "[2]\ub85c\uceec\uc5d0 \uc800\uc7a5\ub418\uc5b4 \uc788\ub358 \uc2a4\ud1a0\ub9ac(mStoryId\uae30\uc900):"+story.toStringDebug());
                                        }
                                    }
                                }

                                if (story == null) {
                                    // 클라이언트 ID와 스토리 ID로 찾지 못한 경우
                                    if(source.realmGet$mReferenceId() != null) {

                                        // Several rows can share a reference id, so the one with
                                        // the newest mUpdatedAt is taken.
                                        RealmResults<Story> result = r.where(Story.class)
                                                .isNotNull("mClientId")
                                                .equalTo("mReferenceId", source.realmGet$mReferenceId())
                                                .findAllSorted("mUpdatedAt", Sort.DESCENDING);

                                        if (result != null && result.size() > 0) {
                                            story = result.first();
                                        }
                                        if (story == null) {
                                            log(Log.DEBUG, "[3]story NULL");
                                        } else {
                                            log(Log.DEBUG, "[3]\ub85c\uceec\uc5d0 \uc800\uc7a5\ub418\uc5b4 \uc788\ub358 \uc2a4\ud1a0\ub9ac(mReferenceId\uae30\uc900):"+story.toStringDebug());
                                        }
                                    }
                                }
                                // The merge runs only when the download is strictly newer than the
                                // local row. If a local row exists with an equal or later
                                // mUpdatedAt, neither branch runs and the local row is kept as it
                                // is.
                                if(story != null && source.realmGet$mUpdatedAt().getTime() > story.realmGet$mUpdatedAt().getTime()) {
                                    // 서버에서 업데이트가 되어서 전달된다. 클라이언트 ID는 그대로 변경하지 않는다.

                                    if(story.realmGet$mReferenceId() != null &&
                                    !story.realmGet$mReferenceId().equals(source.realmGet$mReferenceId())) {
                                        source.realmSet$mReferenceId(story.realmGet$mReferenceId());
                                    }

                                    // A local delivery time is never overwritten by a null from
                                    // the server.
                                    if (story.realmGet$mTargetTransmittedAt() != null) {
                                        source.realmSet$mTargetTransmittedAt(story.realmGet$mTargetTransmittedAt());
                                    }


                                    if (source.realmGet$mDeletedAt() != null) {
                                        log(Log.DEBUG, "\uc774 \uc2a4\ud1a0\ub9ac\ub97c \uc0ad\uc81c \ucc98\ub9ac\ud574\uc57c \ud55c\ub2e4.");
                                        log(Log.DEBUG, "source.mDeletedAt:"+source.realmGet$mDeletedAt());
                                        log(Log.DEBUG, "story.mDeletedAt:"+story.realmGet$mDeletedAt());
                                    }

                                    // All conditions must hold: the download is unsynced, the
                                    // local row was synced, and both sides report
                                    // MSG_FAILED_SENDING. When they do, the transmit state is
                                    // reset and the row is restamped with the current time as both
                                    // created and updated, so it looks like a fresh send.
                                    if(
                                        source.getCloudSyncAt() == null &&
                                        story.getCloudSyncAt() != null &&
                                        source.getStatus() != null &&
                                        source.getStatus().equals("MSG_FAILED_SENDING") &&
                                        story.getStatus() != null &&
                                        story.getStatus().equals("MSG_FAILED_SENDING")
                                    ) {
                                        // 발신 실패한 메세지를 서버가 재전송 요청한 경우로 보임.
                                        log(Log.DEBUG, "\ubc1c\uc2e0\uc2e4\ud328\ud588\ub358 \uba54\uc138\uc9c0\ub97c \uc11c\ubc84\uac00 \uc7ac\uc804\uc1a1 \uc694\uccad\ud55c \uacbd\uc6b0\ub85c \ubcf4\uc784.");
                                        source.realmSet$mTargetTransmitFailedAt(null);
                                        source.realmSet$mTargetTransmitTriedAt(null);
                                        source.realmSet$mTargetTransmitFailReason(null);
                                        source.realmSet$mTargetTransmittedAt(null);
                                        source.realmSet$mCreateAt(new Date());
                                        source.realmSet$mUpdatedAt(source.realmGet$mCreateAt());
                                    } else {
                                        // Otherwise the local transmit-attempt time replaces
                                        // whatever the server sent, including a null one.
                                        source.realmSet$mTargetTransmitTriedAt(story.realmGet$mTargetTransmitTriedAt());
                                    }

                                    // Stamps the row as synced now and clears the attempt time,
                                    // which takes it out of the upload selectors until something
                                    // marks it unsynced again.
                                    source.realmSet$mCloudSyncAt(new Date());
                                    source.realmSet$mCloudSyncTriedAt(null);


                                    // Always true here because the enclosing condition already
                                    // required the source to be newer; the write replaces the
                                    // whole local row keyed by mClientId.
                                    if(story == null || source.realmGet$mUpdatedAt().getTime() >= story.realmGet$mUpdatedAt().getTime()) {
                                        Story story2 = r.copyToRealmOrUpdate(source);
                                        log(Log.DEBUG, "[1]\ub2e8\ub9d0\uc5d0 \uc800\uc7a5:\uc804\ub2ec\ubc1b\uc740 \uc2a4\ud1a0\ub9ac\ub85c \ub85c\uceec \uc2a4\ud1a0\ub9ac\ub97c \uc5c5\ub370\uc774\ud2b8\ud55c\ub2e4:copyToRealmOrUpdate()");
                                        log(Log.DEBUG, "" + story2.toStringDebug(true));
                                    }
                                } else if(story == null) {

                                    // 로컬에 없는 스토리를 신규로 저장한다.
                                    source.realmSet$mCloudSyncAt(new Date());
                                    source.realmSet$mCloudSyncTriedAt(null);

                                    Story story2 = r.copyToRealmOrUpdate(source);
                                    log(Log.DEBUG, "mCloudSyncAt\ub97c \ud604\uc7ac \uc2dc\uac04\uc73c\ub85c \uc5c5\ub370\uc774\ud2b8\ud55c\ub2e4.");
                                    log(Log.DEBUG, "[2]\ub2e8\ub9d0\uc5d0 \uc800\uc7a5:\uc804\ub2ec\ubc1b\uc740 \uc2a4\ud1a0\ub9ac\ub85c \ub85c\uceec \uc2a4\ud1a0\ub9ac\ub97c \uc5c5\ub370\uc774\ud2b8\ud55c\ub2e4:copyToRealmOrUpdate()");
                                    log(Log.DEBUG, "" + story2.toStringDebug());
                                }
                            }
                            i++;
                            log(Log.DEBUG, "story index : "+i);
                        } catch (Exception ee) {
                            log(Log.DEBUG, Log.getStackTraceString(ee));
                        }

                        // Sets a global flag on StoryManager whenever a processed source is a
                        // reminder, including one whose write failed; skipped sources never reach
                        // this line.
                        if(source != null && source.realmGet$mType() == Story.TYPE_REMINDER) {
                            StoryManager.isReminderStory = true;
                        }
                    }
                }
            },
            new Realm.Transaction.OnSuccess() {

                @Override
                public void onSuccess() {
                    // Transaction was a success.
                    log(Log.DEBUG, "onSuccess():MessagingManager.getInstance().onMessaging() CALL");

                    // The caller's callback runs before the Realm is closed.
                    onSuccess.onSuccess();

                    realm.close();
                }
            },
            new Realm.Transaction.OnError() {

                @Override
                public void onError(Throwable error) {

                    // Transaction failed and was automatically canceled.
                    error.printStackTrace();
                    log(Log.ERROR, "onError():"+error.getMessage());
                    // Realm has already rolled the transaction back when this runs, so no source
                    // from this batch was written.
                    onError.onError(error);
                    realm.close();
                }
            }
        );
    }

    /**
     * Counts stories whose last upload attempt is newer than now minus interval. Example: interval
     * 60000 counts attempts from the last minute. Returns -1 if the query throws.
     */
    public static int countUploadRequested(long interval) {
        // interval 이내에 업로드를 시도한 스토리 수, 오류 시 -1
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        int ret = -1;
        try {
            ret = ((int)realm.where(Story.class)
                    .isNotNull("mClientId")
                    .isNotNull("mPersonId")
                    .isNotNull("mCloudSyncTriedAt")

                    // 발송요청시간
                    .greaterThan("mCloudSyncTriedAt", new Date(System.currentTimeMillis() - interval))

                    .count());
        } catch (Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        }

        realm.close();

        return ret;
    }

    /**
     * Creates a locally authored note row and returns its new client id, or null when no account
     * is logged in or the write fails.
     */
    public static String createKidsStoryNote(Person person, String content) {
        log(Log.DEBUG, "createKidsStoryNote:");
        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        try {
            realm.beginTransaction();

            String random = UUID.randomUUID().toString();
            String serial = DeviceUtils.getSerialNumber();

            // Primary key is a random UUID joined to the device serial with "-", so it is unique
            // without a server round trip.
            Story story = realm.createObject(Story.class, random + "-" + serial); // PK
            story.realmSet$mStoryId(null);
            story.realmSet$mPersonId(person.getPersonId());
            story.realmSet$mPersonKey(person.getPrimaryKey());
            story.realmSet$mGroupId(null);
            // Stored as TYPE_STORY, not TYPE_KIDSSTORY_NOTE. With mCloudSyncAt null and mUploaded
            // left false, the row is a candidate for fetchToUpload's POST query.
            story.realmSet$mType(Story.TYPE_STORY);

            story.realmSet$mContent(content);

            story.realmSet$mCreateAt(new Date());
            story.realmSet$mUpdatedAt(story.realmGet$mCreateAt());

            story.realmSet$mDeletedAt(null);
            story.realmSet$mReservedAt(null);

            story.realmSet$mReferenceId(null);

            story.realmSet$mCloudSyncTriedAt(null);
            story.realmSet$mCloudSyncAt(null);
            story.realmSet$mTargetTransmittedAt(null);

            story.realmSet$mMyStory(false);
            story.org = "app.note";


            realm.commitTransaction();

            // Notifies StoryManager after the commit so listeners see the row already stored.
            StoryManager.getInstance().onStory();

            // Read while Realm is still open; the finally block closes it only after this value
            // has been taken.
            return story.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Same as the two-argument overload, but also stores the given note text on the row.
     */
    public static String createKidsStoryNote(Person person, String content, String note) {
        log(Log.DEBUG, "createKidsStoryNote:");
        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        try {
            realm.beginTransaction();

            String random = UUID.randomUUID().toString();
            String serial = DeviceUtils.getSerialNumber();

            Story story = realm.createObject(Story.class, random + "-" + serial); // PK
            story.realmSet$mStoryId(null);
            story.realmSet$mPersonId(person.getPersonId());
            story.realmSet$mPersonKey(person.getPrimaryKey());
            story.realmSet$mGroupId(null);
            story.realmSet$mType(Story.TYPE_STORY);

            story.realmSet$mContent(content);

            story.realmSet$mCreateAt(new Date());
            story.realmSet$mUpdatedAt(story.realmGet$mCreateAt());

            story.realmSet$mDeletedAt(null);
            story.realmSet$mReservedAt(null);

            story.realmSet$mReferenceId(null);

            story.realmSet$mCloudSyncTriedAt(null);
            story.realmSet$mCloudSyncAt(null);
            story.realmSet$mTargetTransmittedAt(null);

            story.realmSet$mMyStory(false);
            // The note text is serialized as "note" by dumpJson only when it is not empty.
            story.realmSet$mNote(note);
            story.org = "app.note";


            realm.commitTransaction();

            StoryManager.getInstance().onStory();

            return story.realmGet$mClientId();
        } catch (Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return null;
    }

    // 동기화된 스토리 중 date 이전에 생성된 것을 로컬에서 삭제한다.
    public static long deleteStoryBeforeSince(Date date) {
        if (date != null) {
            log(Log.DEBUG, "deleteStoryBeforeSince:local delete:"+date);
        }

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        long size = 0;
        try {
            // Only synced, unreserved rows older than date qualify, so unsynced local edits and
            // reserved messages survive.
            RealmResults<Story> stories = realm.where(Story.class)
                    .isNotNull("mCloudSyncAt")
                    .isNull("mReservedAt")
                    .lessThan("mCreateAt", date)
                    .findAll();

            size = stories.size();
            if (size > 0) {
                realm.beginTransaction();
                {
                    boolean ret = stories.deleteAllFromRealm();
                    log(Log.DEBUG, "deleteAllFromRealm (" + size + ") and return " + ret);
                }
                realm.commitTransaction();

            } else {
                log(Log.DEBUG, "deleteAllFromRealm (" + size + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();

        }
        return size;

    }

    /**
     * Serializes the given stories into a JSON array string for a server request; method "POST"
     * adds fields used only when creating rows on the server.
     */
    public static String dumpJson(Story[] stories, String method) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (
            Story story : stories
        ) {
            JSONObject jsonStory = new JSONObject();


            // Empty strings and null values are left out rather than sent as empty fields.
            if (!TextUtils.isEmpty(story.realmGet$mClientId())) {
                jsonStory.put("clientId", story.realmGet$mClientId());
            }

            if (!TextUtils.isEmpty(story.realmGet$mStoryId())) {
                jsonStory.put("storyId", story.realmGet$mStoryId());
            }

            if (!TextUtils.isEmpty(story.realmGet$mPersonId())) {
                jsonStory.put("personId", story.realmGet$mPersonId());
            }

            if (story.realmGet$mType() >= 0) {
                jsonStory.put("type", story.realmGet$mType());
            }

            if (!TextUtils.isEmpty(story.realmGet$mContent())) {
                // 수신 메세지의 내용은 HTML 특수문자를 이스케이프해서 보낸다.
                {
                    if(story.realmGet$mContent() != null) {
                        // Escapes HTML special characters for received messages. & is replaced
                        // first so the entities added next are not escaped twice. Example: a<b & c
                        // becomes a&lt;b &amp; c. This writes the escaped text back into the
                        // passed story, and fetchorupdate undoes it when the server echo is
                        // stored.
                        if(story.realmGet$mType() == TYPE_RECEIVE_MESSAGE ) {
                            try {
                                String modifyContent = story.realmGet$mContent();
                                modifyContent = modifyContent.replace("&", "&amp;");
                                modifyContent = modifyContent.replace("\"", "&quot;");
                                modifyContent = modifyContent.replace("'", "&#39;");
                                modifyContent = modifyContent.replace("<", "&lt;");
                                modifyContent = modifyContent.replace(">", "&gt;");
                                story.realmSet$mContent(modifyContent);
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    }

                    jsonStory.put("contents", story.realmGet$mContent());
                }
            }

            {
                // Favorite, hidden and my flags are always sent, even when false.
                jsonStory.put("favorite", story.realmGet$mFavorite());
                jsonStory.put("isHidden", story.realmGet$mHidden());
            }

            if (story.realmGet$mCreateAt() != null) {
                jsonStory.put("createdAt", DateUtils.formatMillis(story.realmGet$mCreateAt().getTime()));
            }
            if (story.realmGet$mUpdatedAt() != null) {
                jsonStory.put("updatedAt", DateUtils.formatMillis(story.realmGet$mUpdatedAt().getTime()));
            }
            if (story.realmGet$mDeletedAt() != null) {
                jsonStory.put("deletedAt", DateUtils.formatMillis(story.realmGet$mDeletedAt().getTime()));
            }
            if (story.realmGet$mReservedAt() != null) {
                jsonStory.put("reservedAt", DateUtils.formatMillis(story.realmGet$mReservedAt().getTime()));
            }

            if (!TextUtils.isEmpty(story.realmGet$mNote())) {
                jsonStory.put("note", story.realmGet$mNote());
            }
            {
                jsonStory.put("my", story.realmGet$mMyStory());
            }

            // extra field
            if (!TextUtils.isEmpty(story.realmGet$mReferenceId())) {
                jsonStory.put("targetReferenceId", story.realmGet$mReferenceId());
            }
            if (story.realmGet$mTargetTransmittedAt() != null) {
                jsonStory.put("targetTransmittedAt", DateUtils.formatMillis(story.realmGet$mTargetTransmittedAt().getTime()));
            }
            if (story.realmGet$mTargetTransmitTriedAt() != null) {
                jsonStory.put("targetTransmitTriedAt", DateUtils.formatMillis(story.realmGet$mTargetTransmitTriedAt().getTime()));
            }
            if (story.realmGet$mTargetTransmitFailedAt() != null) {
                jsonStory.put("targetTransmitFailedAt", DateUtils.formatMillis(story.realmGet$mTargetTransmitFailedAt().getTime()));
            }

            // Each attachment is reduced to its MIME type and URL; local paths are not sent.
            if (story.realmGet$mAttachments() != null && story.realmGet$mAttachments().size() > 0) {
                JSONArray attachments = new JSONArray();
                for (StoryAttachment attachment : story.realmGet$mAttachments()) {
                    JSONObject attachmentJson = new JSONObject();
                    attachmentJson.put("type", attachment.getMimetype());
                    attachmentJson.put("url", attachment.realmGet$mUrl());
                    attachments.put(attachmentJson);
                }
                jsonStory.put("attachments", attachments);
            }

            {
                // Order details and the status string are emitted only for stories that have an
                // order attached.
                if(story.realmGet$mOrder() != null) {
                    JSONObject order = new JSONObject();
                    order.put("total", story.realmGet$mOrder().getTotal());
                    order.put("shipdate", story.realmGet$mOrder().getShipDate());
                    order.put("orderdate", story.realmGet$mOrder().getOrderDate());
                    order.put("comment", story.realmGet$mOrder().getComment());
                    order.put("invoicenumber", story.realmGet$mOrder().getInvoiceNumber());

                    if(story.realmGet$mOrder().getOrderer() != null) {
                        JSONObject orderer = new JSONObject();
                        orderer.put("name", story.realmGet$mOrder().getOrderer().realmGet$name());
                        orderer.put("phoneNumber", story.realmGet$mOrder().getOrderer().realmGet$phoneNumber());
                        orderer.put("address", story.realmGet$mOrder().getOrderer().realmGet$address());

                        order.put("orderer", orderer);
                    }

                    order.put("currency", story.realmGet$mOrder().getCurrency());
                    order.put("paymethod", story.realmGet$mOrder().getPayMethod());
                    if(story.realmGet$mOrder().realmGet$items() != null && story.realmGet$mOrder().realmGet$items().size() > 0) {
                        JSONArray jsonItems = new JSONArray();
                        for (StoryOrderItem item : story.realmGet$mOrder().realmGet$items()) {
                            JSONObject jsonItem = new JSONObject();
                            jsonItem.put("itemName", item.realmGet$mName());
                            jsonItem.put("itemCount", item.realmGet$mCount());
                            jsonItem.put("subPrice", item.realmGet$mSubPrice());
                            jsonItems.put(jsonItem);
                        }
                        order.put("items", jsonItems);
                    }

                    jsonStory.put("order", order);

                    jsonStory.put("status", story.getStatus());
                }

            }

            if(story.realmGet$sender() != null) {
                JSONObject json = new JSONObject();
                json.put("name", story.realmGet$sender().realmGet$name());
                json.put("phoneNumber", story.realmGet$sender().realmGet$phoneNumber());
                json.put("address", story.realmGet$sender().realmGet$address());
                jsonStory.put("sender", json);
            }
            // With a receiver present, a POST is tagged org "app.msg". Without one, a POST is
            // tagged "phone.msg". Other methods get no org field.
            if(story.realmGet$mRecipients() != null) {
                JSONObject json = new JSONObject();
                json.put("name", story.realmGet$mRecipients().realmGet$name());
                json.put("phoneNumber", story.realmGet$mRecipients().realmGet$phoneNumber());
                json.put("address", story.realmGet$mRecipients().realmGet$address());
                jsonStory.put("receiver", json);

                // POST일 시 발신 구분값
                if(method != null && method.equals("POST")) {
                    jsonStory.put("org", "app.msg");
                }
            } else {
                // POST일 시 발신 구분값
                if(method != null && method.equals("POST")) {
                    jsonStory.put("org", "phone.msg");
                }
            }
            // The title is sent only together with non-empty content.
            if(story.realmGet$mTitle() != null
                    && !story.realmGet$mTitle().equals("")
                    && !TextUtils.isEmpty(story.realmGet$mContent())
            ) {
                jsonStory.put("title", story.realmGet$mTitle());
            }

            if(story.realmGet$mTargetTransmitFailReason() != null && story.realmGet$mTargetTransmitFailReason().contains("optin false")) {
                log(Log.DEBUG, "story.mTargetTransmitFailReason:"+story.realmGet$mTargetTransmitFailReason());
                jsonStory.put("optoutFailed", true);
            }

            try {
                // 카카오톡으로 보낼 때 발신자 키와 유저 키가 있으면 서버로 전달한다.
                if (story.realmGet$mType() == Story.TYPE_KKO_BIZ_TALK_OUT && method != null && method.equals("POST")) {
                    if (!TextUtils.isEmpty(story.realmGet$mPersonId())) {
                        String personId = story.getPersonId();
                        Person person = Person.fetchByPersonId(personId);
                        if (person != null) {
                            if(person.getKakaoKey() != null && person.getKakaoKey().realmGet$mSenderKey() != null && person.getKakaoKey().realmGet$mUserKey() != null) {
                                jsonStory.put("userKey", person.getKakaoKey().realmGet$mUserKey());
                                jsonStory.put("senderKey", person.getKakaoKey().realmGet$mSenderKey());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            jsonArray.put(jsonStory);
        }

        return jsonArray.toString();
    }

    /**
     * Returns a detached copy that stays usable after Realm is closed, or null for a null id. When
     * no row matches, copyFromRealm rejects the null result and the catch returns null.
     */
    public static Story fetchByClientId(
            String clientId

    ) {
        if(clientId == null) {
            return null;
        }

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        try {
            Story get = realm.copyFromRealm(realm.where(Story.class)
                    .equalTo("mClientId", clientId)
                    .findFirst())
            ;
            return get;
        } catch (Exception ex) {
        } catch (Throwable t) {
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Detached copies of one person's stories created after from, oldest update first; a query
     * failure yields whatever was collected, possibly an empty array.
     */
    public static Story[] fetchByPersonId(String personId, Date from) {
        List<Story> stories = new Vector<>();

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            RealmResults data = realm.where(Story.class)
                    .isNotNull("mClientId")
                    .equalTo("mPersonId", personId)
                    .greaterThan("mCreateAt", from)
                    .findAllSorted("mUpdatedAt", Sort.ASCENDING);

            for (
                    Story a : (RealmResults<Story>) data
            ) {
                stories.add(realm.copyFromRealm(a));
            }
        } catch (Exception ex) {
            log(Log.DEBUG, Log.getStackTraceString(ex));
        }
        realm.close();

        return stories.toArray(new Story[stories.size()]);
    }

    /**
     * Matches the argument against mPersonKey, not mPersonId, and returns detached copies sorted
     * by update time.
     */
    public static Story[] fetchToAssignPersonId(String personId) {
        List<Story> stories = new Vector<>();

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            RealmResults data = realm.where(Story.class)
                    .isNotNull("mClientId")
                    .isNotNull("mPersonKey")
                    .equalTo("mPersonKey", personId)

                    .findAllSorted("mUpdatedAt", Sort.ASCENDING);

            for (
                Story a : (RealmResults<Story>) data
            ) {
                stories.add(realm.copyFromRealm(a));
            }
        } catch (Exception ex) {
            log(Log.DEBUG, Log.getStackTraceString(ex));
        }
        realm.close();

        return stories.toArray(new Story[stories.size()]);
    }


    /**
     * Selects up to fillRequestMaxCount rows to send again to the server (PUT): already uploaded
     * but not yet synced. Returns null when logged out, and an array otherwise.
     */
    public static Story[] fetchToUpdate(int fillRequestMaxCount) {
        log(Log.DEBUG, "\uc11c\ubc84\ub85c PUT\ud560 \uba54\uc138\uc9c0\uac00 \uc788\ub294\uc9c0 realm\uc744 \ub4a4\uc838\ubcf8\ub2e4.");

        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }

        // Retry throttle. Example: an attempt stamped 30 s ago is skipped, while one stamped 90 s
        // ago is selected again.
        long TRY_TIME_MIN = 60 * 1000L; // 업데이트 시도 간격.

        List<Story> stories = new Vector<>();

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            RealmResults data = realm.where(Story.class)
                    .isNotNull("mClientId")
                    .isNotNull("mPersonId")
                    .isNotNull("mUpdatedAt")

                    // 아직 서버와 동기화되지 않은 메세지.
                    .isNull("mCloudSyncAt")

                    .equalTo("mUploaded", true)
                    .findAllSorted("mUpdatedAt", Sort.ASCENDING);

            for (
                    Story a : (RealmResults<Story>) data
            ) {
                // 최근에 업로드를 시도한 스토리는 건너뛴다.
                if (a.realmGet$mCloudSyncTriedAt() != null &&
                        a.realmGet$mCloudSyncTriedAt().getTime() > (System.currentTimeMillis() - TRY_TIME_MIN)
                ) {
                    continue;
                }


                // Stories that are not the user's own need a live Person row; a missing or
                // soft-deleted person excludes them.
                if (!a.isMyStory()) {
                    // 연락처 정보가 있어야 한다.
                    Person person = Person.fetchByPersonId(a.getPersonId());
                    if (person == null || person.getDeletedAt() != null) {
                        continue;
                    }
                }


                // Rows with neither content nor an attachment are never sent. The loop stops as
                // soon as the cap is reached, so later rows wait for the next call.
                if((a.getContent() != null && !a.getContent().equals("")) || a.hasAttachment()) {
                    stories.add(realm.copyFromRealm(a));

                    if(stories.size() >= fillRequestMaxCount) {
                        break;
                    }
                } else {
                    log(Log.DEBUG, "\uc62c\ub824\uc57c \ud560 \uc2a4\ud1a0\ub9ac\uc758 \ucee8\ud150\uce20\uc640 \ucca8\ubd80\ud30c\uc77c\uc774 \ub458\ub2e4 \uc5c6\ub2e4. \uc62c\ub9ac\uba74 \uc548\ub428. ");
                }
            }
        } catch (Exception ex) {
            log(Log.DEBUG, Log.getStackTraceString(ex));
        }
        realm.close();

        return stories.toArray(new Story[stories.size()]);
    }

    /**
     * Like fetchToUpdate, but selects uploaded rows by error marker: one of the two callback
     * markers, or NEED_TO_URL_UPDATE, with the attachment path and URL conditions chained after it
     * inside the group. No content check is applied.
     */
    public static Story[] fetchToUpdateFailed(int fillRequestMaxCount) {
        log(Log.DEBUG, "\uc774\uc804\uc5d0 \uc11c\ubc84\ub85c \ubabb\uc62c\ub9ac\uace0 \ub85c\uceec\uc5d0 \ub0a8\uc544\uc788\ub294 PUT\ud560 \uba54\uc138\uc9c0\uac00 \uc788\ub294\uc9c0 realm\uc744 \ub4a4\uc838\ubcf8\ub2e4.");

        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }

        long TRY_TIME_MIN = 60 * 1000L; // 업데이트 시도 간격.

        List<Story> stories = new Vector<>();

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            RealmResults data = realm.where(Story.class)
                    .isNotNull("mClientId")
                    .isNotNull("mPersonId")
                    .isNotNull("mUpdatedAt")

                    .equalTo("mUploaded", true)
                    // 콜백 처리 대기 중이거나 URL 업데이트가 필요한 메세지
                    .beginGroup()
                        .equalTo("error", "ON_SMS_CALLBACK_CALLED")
                        .or()
                        .equalTo("error", "ON_MMS_CALLBACK_CALLED")
                        .or()
                        .equalTo("error", "NEED_TO_URL_UPDATE")
                        .isNotNull("mAttachments.mLocalPath")
                        .isNotNull("mAttachments.mUrl")
                    .endGroup()
                    .findAllSorted("mUpdatedAt", Sort.ASCENDING);


            for (
                    Story a : (RealmResults<Story>) data
            ) {
                // 최근에 업로드를 시도한 스토리는 건너뛴다.
                if (a.realmGet$mCloudSyncTriedAt() != null &&
                        a.realmGet$mCloudSyncTriedAt().getTime() > (System.currentTimeMillis() - TRY_TIME_MIN)
                        ) {
                    continue;
                }


                if (!a.isMyStory()) {
                    // 연락처 정보가 있어야 한다.
                    Person person = Person.fetchByPersonId(a.getPersonId());
                    if (person == null || person.getDeletedAt() != null) {
                        continue;
                    }
                }

                stories.add(realm.copyFromRealm(a));

                if(stories.size() >= fillRequestMaxCount) {
                    break;
                }
            }
        } catch (Exception ex) {
            log(Log.DEBUG, Log.getStackTraceString(ex));
        }
        realm.close();

        return stories.toArray(new Story[stories.size()]);
    }

    /**
     * Selects up to fillRequestMaxCount rows to create on the server (POST). It returns null when
     * logged out, and otherwise a possibly empty array of detached copies.
     */
    public static Story[] fetchToUpload(int fillRequestMaxCount) {
        log(Log.DEBUG, "\uc11c\ubc84\ub85c POST\ud560 \uba54\uc138\uc9c0\uac00 \uc788\ub294\uc9c0 realm\uc744 \ub4a4\uc838\ubcf8\ub2e4.");

        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            log(Log.DEBUG, "\uc138\uc158 \uc885\ub8cc");
            return null;
        }
        long TRY_TIME_MIN = 60 * 1000L; // 생성, 업로드 시도 간격.

        List<Story> stories = new Vector<>();

        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            // Primary candidates: local rows never uploaded and never synced.
            RealmResults data = realm.where(Story.class)
                                        .isNotNull("mClientId")
                                        .isNotNull("mPersonId")
                                        .isNotNull("mUpdatedAt")
                                        .isNull("mCloudSyncAt")

                                        // 아직 업로드되지 않은 메세지
                                        .equalTo("mUploaded", false)

                                        .findAllSorted("mUpdatedAt", Sort.ASCENDING);


            if (data != null) {
                log(Log.DEBUG, "[1]rows.size:"+data.size());
                // Only when there are no primary candidates does it fall back to rows marked
                // uploaded that still have no server id and no sync time, so interrupted posts are
                // retried.
                if(data.size() == 0) {
                    // 스토리 ID가 없고 동기화되지 않은 업로드된 메세지를 다시 찾는다.
                    data = realm.where(Story.class)
                        .isNotNull("mClientId")
                            .isNotNull("mPersonId")
                            .isNull("mStoryId")

                        .isNotNull("mUpdatedAt")

                        .isNull("mCloudSyncAt")

                        .equalTo("mUploaded", true)

                        .findAllSorted("mUpdatedAt", Sort.ASCENDING);
                        if (data != null) {
                            log(Log.DEBUG, "[2]rows.size:"+data.size());
                        }
                }
            }

            for (
                    Story a : (RealmResults<Story>) data
            ) {
                // 최근에 업로드를 시도한 스토리는 건너뛴다.
                if (a.realmGet$mCloudSyncTriedAt() != null &&
                        a.realmGet$mCloudSyncTriedAt().getTime() > (System.currentTimeMillis() - TRY_TIME_MIN)
                ) {
                    log(Log.DEBUG, "\uc774\ubbf8 POST \uc694\uccad\ud55c \ub370\uc774\ud0c0 : "+a.realmGet$mCloudSyncTriedAt()+"("+a.realmGet$mCloudSyncTriedAt().getTime()+") > "+new Date(System.currentTimeMillis() - TRY_TIME_MIN)+"("+new Date(System.currentTimeMillis() - TRY_TIME_MIN).getTime()+")");
                    log(Log.DEBUG, "continue \ucc98\ub9ac");
                    continue;
                }
                // Rows already marked by fetchorupdate with DUPLICATED_CLIENT_ID, Person NOT FOUND
                // or SUCCESS_REQUEST_POST are only logged and never selected again.
                if(a.realmGet$error() != null
                        && a.realmGet$error().equals("DUPLICATED_CLIENT_ID")) {
                        log(Log.DEBUG, "continue; E_MSG_DUPLICATED_CLIENT_ID");
                    } else if(
                        a.realmGet$error() != null &&
                        a.realmGet$error().equals("Person NOT FOUND")) {
                        log(Log.DEBUG, "continue; E_MSG_PERSON_NOT_FOUND");
                    } else if(a.realmGet$error() != null &&
                        a.realmGet$error().equals("SUCCESS_REQUEST_POST")) {
                        log(Log.DEBUG, "continue; E_MSG_PERSON_ALREADY_POST");
                    } else {


                    if (!a.isMyStory()) {
                        // 연락처 정보가 있어야 한다.
                        Person person = Person.fetchByPersonId(a.getPersonId());
                        if (person == null || person.getDeletedAt() != null) {
                            log(Log.DEBUG, "continue; person.getDeletedAt() != null");
                            continue;
                        }
                    }

                    if((a.getContent() != null && !a.getContent().equals("")) ||
                        a.hasAttachment()
                    ) {
                        stories.add(realm.copyFromRealm(a));
                        log(Log.DEBUG, "POST\ud560 \uba54\uc138\uc9c0 : "+a.toStringDebug(true));

                        if(stories.size() >= fillRequestMaxCount) {
                            break;
                        }
                    } else {
                        log(Log.DEBUG, "\uc62c\ub824\uc57c \ud560 \uc2a4\ud1a0\ub9ac\uc758 \ucee8\ud150\uce20\uc640 \ucca8\ubd80\ud30c\uc77c\uc774 \ub458\ub2e4 \uc5c6\ub2e4. \uc62c\ub9ac\uba74 \uc548\ub428. \ub4a4\ub2a6\uac8c \ub2e4\uc6b4\ub85c\ub4dc \ub420 \uc218 \uc788\uc74c. 1\ud68c\uc131 \uc774\uc288\ub85c \ud55c\ubc88 \ubc1c\uc0dd\ud588\uc5c8\uc74c.");
                    }
                }
            }
        } catch (Exception ex) {
            log(Log.DEBUG, Log.getStackTraceString(ex));
        }
        realm.close();

        Story stories2[] = stories.toArray(new Story[stories.size()]);
        log(Log.VERBOSE, "POST\ud560 \uba54\uc138\uc9c0 \uac1c\uc218 : stories.size:"+stories.size());

        return stories2;
    }

    /**
     * Writes the server's POST or PUT response back into Realm in one transaction. Nothing is
     * added to the returned list in this method, and it returns null only when no account is
     * logged in.
     */
    public static ArrayList<Story> fetchorupdate(ArrayList<Story> storyArrayList, String method) {
        log(Log.DEBUG, "fetchorupdate:START");
        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }

        ArrayList<Story> returnArray = new ArrayList<>();
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        realm.beginTransaction();
        for(Story str : storyArrayList) {
            try {
                // The account is checked again for each item, so a logout during the loop skips
                // the remaining items while the transaction still commits.
                if(TextoryAccountManager.getInstance().fetchAccount() == null) {
                    log(Log.DEBUG, "\uc138\uc158 \uc885\ub8cc");
                    continue;
                }
                // Without a server id, an item is processed only if it carries the
                // DUPLICATED_CLIENT_ID or Person NOT FOUND marker, so that marker can be recorded
                // on the local row.
                if(str.realmGet$mStoryId() == null){
                    if(str.realmGet$error() != null &&
                            str.realmGet$error().trim().equals("DUPLICATED_CLIENT_ID")) {
                        log(Log.DEBUG, "\ub2e8\ub9d0\uc5d0\ub9cc \uc788\ub294 \uba54\uc138\uc9c0\ub85c \ucd94\uc815\ub418\uc9c0\ub9cc \uc11c\ubc84\uc5d0 POST/PUT\uc744 \ud558\ub2c8 DUPLICANT_CLIENT_ID \uc5d0\ub7ec\ub97c \ub9ac\ud134\ud568. \ucd94\uac00\ub85c \uc11c\ubc84\uc640 \ub2e8\ub9d0\uac04\uc758 \ub370\uc774\ud0c0 \ubd88\uc77c\uce58\uc5d0 \ub300\ud574\uc11c \ub514\ubc84\uae45\uc774 \ud544\uc694\ud568.");
                    } else if(str.realmGet$error() != null &&
                            str.realmGet$error().trim().equals("Person NOT FOUND")) {
                        log(Log.DEBUG, "\ub2e8\ub9d0\uc5d0\ub9cc \uc788\ub294 \uba54\uc138\uc9c0\ub85c \ucd94\uc815\ub418\uc9c0\ub9cc \uc11c\ubc84\uc5d0 POST/PUT\uc744 \ud558\ub2c8 Person NOT FOUND \uc5d0\ub7ec\ub97c \ub9ac\ud134\ud568. \ucd94\uac00\ub85c \uc11c\ubc84\uc640 \ub2e8\ub9d0\uac04\uc758 \ub370\uc774\ud0c0 \ubd88\uc77c\uce58\uc5d0 \ub300\ud574\uc11c \ub514\ubc84\uae45\uc774 \ud544\uc694\ud568.");
                    } else {
                        continue;
                    }
                }

                Story story = null;
                if(str.realmGet$mClientId() != null) {
                    story = realm.where(Story.class)
                            .isNotNull("mClientId")
                            .equalTo("mClientId", str.realmGet$mClientId())
                            .findFirst();
                }

                if(story == null && str.realmGet$mStoryId() != null) {
                    // 클라이언트 ID가 NULL이거나 클라이언트 ID로 조회시 결과가 없을 경우
                    // 스토리 ID로 찾는다
                    Story[] rows = realm.where(Story.class)
                            .isNotNull("mClientId")
                            .isNull("mDeletedAt") // 삭제는 처리하지 않음.
                            .equalTo("mStoryId", str.realmGet$mStoryId())
                            .findAll()
                            .toArray(new Story[0])
                            ;
                    story = rows.length > 0 ? rows[0] : null;
                }

                if(story != null) {
                    // POST, PUT을 하면서 업데이트가 되는 건이다. 클라이언트 ID는 그대로 변경하지 않는다.
                    if(str.realmGet$mUpdatedAt().getTime() >= story.realmGet$mUpdatedAt().getTime()) {

                        if(story.realmGet$mReferenceId() != null &&
                        !story.realmGet$mReferenceId().equals(str.realmGet$mReferenceId())) {
                            str.realmSet$mReferenceId(story.realmGet$mReferenceId());
                        }

                        if (story.realmGet$mTargetTransmittedAt() != null) {
                            str.realmSet$mTargetTransmittedAt(story.realmGet$mTargetTransmittedAt());
                        }

                        if (story.realmGet$mTargetTransmitFailedAt() != null) {
                            str.realmSet$mTargetTransmitFailedAt(story.realmGet$mTargetTransmitFailedAt());
                        }

                        str.realmSet$mTargetTransmitTriedAt(story.realmGet$mTargetTransmitTriedAt());

                        // If the response has attachments, they are replaced by detached copies of
                        // the local ones. This keeps local fields such as mLocalPath, which the
                        // server's entries do not carry.
                        if( str.hasAttachment()) {

                            str.realmSet$mAttachments(new RealmList<StoryAttachment>());

                            str.realmGet$mAttachments().addAll(realm.copyFromRealm(story.realmGet$mAttachments()));
                        }

                        if(story.realmGet$mTitle() != null && !story.realmGet$mTitle().equals("")) {
                            str.realmSet$mTitle(story.realmGet$mTitle());
                        }
                    }
                }


                // Every handled response is stamped as synced and its attempt time cleared,
                // whatever the update-time comparison decides below.
                str.realmSet$mCloudSyncAt(new Date());
                str.realmSet$mCloudSyncTriedAt(null);


                // 서버 응답 결과를 로컬 스토리의 error 필드에 기록한다.
                try {
                    // The markers are written on the managed local row, which is why fetchToUpload
                    // can later skip it; the method value overrides a server marker because it is
                    // written last.
                    if (str.realmGet$error() != null &&
                            str.realmGet$error().trim().equals("DUPLICATED_CLIENT_ID") ) {
                        if (story != null) {
                            story.realmSet$error("DUPLICATED_CLIENT_ID");
                        }
                    }
                    if (str.realmGet$error() != null &&
                            str.realmGet$error().trim().equals("Person NOT FOUND") ) {
                        if (story != null) {
                            story.realmSet$error("Person NOT FOUND");
                        }
                    }
                    if (method != null && method.equals("POST" ) ) {
                        if (story != null) {
                            story.realmSet$error("SUCCESS_REQUEST_POST");
                        }
                    }
                    if (method != null && method.equals("PUT" ) ) {
                        if (story != null) {
                            story.realmSet$error("SUCCESS_REQUEST_PUT");
                        }
                    }
                } catch (Exception e) {}

                // Reverses dumpJson's escaping for received messages. &amp; is decoded after &lt;
                // and &gt;, so a literal "&lt;" that went out as "&amp;lt;" comes back as "&lt;"
                // and not "<".
                if(str.realmGet$mType() == Story.TYPE_RECEIVE_MESSAGE && str.realmGet$mContent() != null) {

                    String modifyContent = str.realmGet$mContent();
                    modifyContent = modifyContent.replace("&lt;", "<");
                    modifyContent = modifyContent.replace("&gt;", ">");
                    modifyContent = modifyContent.replace("&amp;", "&");
                    modifyContent = modifyContent.replace("&quot;", "\"");
                    modifyContent = modifyContent.replace("&#39;", "'");
                    str.realmSet$mContent(modifyContent);

                }

                // The response replaces the whole local row, keyed by client id, only when no
                // local row was found or the response is not older.
                if (story == null || str.realmGet$mUpdatedAt().getTime() >= story.realmGet$mUpdatedAt().getTime()) {
                    realm.copyToRealmOrUpdate(str);
                }

                log(Log.DEBUG, "\uc11c\ubc84\uc5d0 POST/PUT\uc62c\ub9b0 \ud6c4 \ub85c\uceec \ub370\uc774\ud0c0 \uc5c5\ub370\uc774\ud2b8 \uc9c4\ud589. story :"+story.toStringDebug(true));
            } catch (Exception e) {
                log(Log.DEBUG, Log.getStackTraceString(e));
            }
        }


        realm.commitTransaction();

        realm.close();
        return returnArray;
    }

    /**
     * Physically removes rows that are soft-deleted, synced and uploaded, and returns how many
     * there were; it returns 0 on failure.
     */
    public static int getDeletedStoryList() {
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        int size = 0;
        try {
            RealmResults<Story> stories = realm.where(Story.class)
                                                .isNotNull("mClientId")
                                                .isNotNull("mDeletedAt")
                                                .isNotNull("mCloudSyncAt")
                                                .equalTo("mUploaded", true)
                                                .findAll();
            if(stories == null) {
                return 0;
            }

            size = stories.size();

            log(Log.DEBUG, "total deleted Story size : "+size);

            if(size > 0) {
                realm.beginTransaction();
                boolean ret = stories.deleteAllFromRealm();
                log(Log.DEBUG, "\ubb3c\ub9ac\uc801\uc73c\ub85c \uc0ad\uc81c\ub41c \uc2a4\ud1a0\ub9ac : "+ret);
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
        return size;
    }

    /**
     * Returns the newest mUpdatedAt among synced or deleted rows, to use as the starting point for
     * the next download. It falls back to new Date(0) when there are no rows or the value is null.
     */
    public static Date getLastUpdatedAt() {
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        Date ret = null;
        RealmResults<Story> rows = realm.where(Story.class)
                .isNotNull("mClientId")
                .isNotNull("mCloudSyncAt")
                .or()
                .isNotNull("mDeletedAt")
                .findAllSorted("mUpdatedAt", Sort.DESCENDING);

        if(rows.size() > 0) {
            ret = rows.get(0).getUpdatedAt();
            if(ret == null)
            ret = new Date(0);
        } else {
            ret = new Date(0);
        }

        realm.close();

        return ret;
    }
    /**
     * Unlike the overload above, this sorts ascending and returns the oldest update time for one
     * person, falling back to the current time rather than the epoch.
     */
    public static Date getLastUpdatedAt(String personId) {
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        Date ret = null;
        RealmResults<Story> rows = realm.where(Story.class)
                .equalTo("mPersonId", personId)
                .isNotNull("mClientId")
                .beginGroup()
                .isNotNull("mCloudSyncAt")
                .or()
                .isNotNull("mDeletedAt")
                .endGroup()
                .findAllSorted("mUpdatedAt", Sort.ASCENDING);

        if(rows.size() > 0) {
            ret = rows.get(0).getUpdatedAt();
            if(ret == null)
            ret = new Date();
        } else {
            ret = new Date();
        }

        realm.close();

        return ret;
    }

    /**
     * Returns at most one story per person (distinct on mPersonId) whose content contains text,
     * ignoring case, excluding the user's own person id and deleted rows. A null or empty text, or
     * no match, returns null.
     */
    public static RealmResults<Story> getStoryList(CharSequence text) {

        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        if(account == null) {
            return null;
        }
        RealmResults<Story> results = null;
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);
        try {
            RealmQuery<Story> q =
                    realm.where(Story.class)
                            .isNotNull("mClientId")
                            .isNull("mDeletedAt")
                            .isNotNull("mPersonId")
                            .notEqualTo("mPersonId", account.getID())
                    ;
            if(text != null && text.length() > 0) {
                q.beginGroup()
                        .contains("mContent", text.toString(), Case.INSENSITIVE)
                        .endGroup();

                // Sorted newest first before distinct, so the distinct step works on rows in
                // creation order, newest first.
                results = q.findAllSorted("mCreateAt", Sort.DESCENDING)
                        .where()
                        .distinct("mPersonId")
                        ;
                if(results != null) {
                    if(results.size() > 0) {
                        return results;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (results == null || results.isEmpty()) { // 돌려준 결과는 열린 Realm 에서만 읽힌다
                realm.close();
            }
        }
        return null;
    }

    /**
     * Prints only when level is at least Log.ERROR, since both tests must pass; DEBUG and VERBOSE
     * calls in this class produce no output.
     */
    static void log(int level, String message) {
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, message);
        }
    }


    // 업로드 시도 시각을 기록한다.
    public static void markUploadTried(Story[] stories, String method) {
        {
            // 발송요청시간기록
            Date now = new Date();

            Realm realm = Realm.getInstance(RealmUtils.storyConfig);

            try {
                realm.beginTransaction();

                for (Story source : stories) {

                    Story story = null;

                    // The server id is tried first; the client id is used only when there is no
                    // server id or no row has it.
                    if(!TextUtils.isEmpty(source.realmGet$mStoryId())) {
                        story = realm.where(Story.class)
                                .isNotNull("mClientId")
                                .equalTo("mStoryId", source.realmGet$mStoryId())
                                .findFirst();
                    }
                    if(story == null) {
                        if(!TextUtils.isEmpty(source.realmGet$mClientId())) {
                            story = realm.where(Story.class)
                                    .isNotNull("mClientId")
                                    .equalTo("mClientId", source.realmGet$mClientId())
                                    .findFirst();
                        }
                    }
                    if(story != null) {
                        story.realmSet$mCloudSyncTriedAt(now);
                        // For rows carrying an SMS or MMS callback marker, the PUT and POST
                        // branches only log the marker and do not change it.
                        if (method != null && method.equals("PUT")) {
                            if (story.realmGet$error() != null &&
                                (story.realmGet$error().equals("ON_SMS_CALLBACK_CALLED")
                                    ||
                                story.realmGet$error().equals("ON_MMS_CALLBACK_CALLED"))
                            ) {
                                log(Log.DEBUG, "markUploadTried:row.error:"+story.realmGet$error());
                            }
                        } else if (method != null && method.equals("POST")) {
                            if (story.realmGet$error() != null &&
                                (story.realmGet$error().equals("ON_SMS_CALLBACK_CALLED")
                                    ||
                                story.realmGet$error().equals("ON_MMS_CALLBACK_CALLED"))
                            ) {
                                log(Log.DEBUG, "markUploadTried:row.error:"+story.realmGet$error());
                            }
                        }
                    }
                }

                // A failure inside the loop skips the commit, so no row of this call gets its
                // attempt time; Realm is closed in either case.
                realm.commitTransaction();
            }
            catch (Exception e)  {
                log(Log.DEBUG, Log.getStackTraceString(e));
            }

            realm.close();


        }
    }

    // 연락처가 삭제될 시 관련된 메시지 삭제한다.
    public static void personDeleted(final ArrayList<Person> deletedPersons) {
        Realm realm = Realm.getInstance(RealmUtils.storyConfig);

        try {
            realm.beginTransaction();

            for (Person person : deletedPersons) {
                RealmResults<Story> rows = realm.where(Story.class)
                    .isNotNull("mClientId")
                    .equalTo("mPersonId", person.getPersonId())
                    .findAll();

                if(rows != null && rows.size() > 0) {
                    int deletedStoryCount = rows.size();
                    boolean result = rows.deleteAllFromRealm();
                    log(Log.DEBUG, "\uc5f0\ub77d\ucc98 \uc0ad\uc81c\ub418\uba74\uc11c \ud574\ub2f9 \uc5f0\ub77d\ucc98\uc5d0 \uc313\uc5ec\uc788\ub294 \uc2a4\ud1a0\ub9ac\ub3c4 \uc0ad\uc81c\ud55c\ub2e4. deleted : " + person.getContactName()  + ", result : " + result + " / deleted story count : " + deletedStoryCount);
                }
            }

            realm.commitTransaction();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }


    public String getClientId() {
        return realmGet$mClientId();
    }

    public Date getCloudSyncAt() {
        return realmGet$mCloudSyncAt();
    }

    public Date getCloudSyncTriedAt() {
        return realmGet$mCloudSyncTriedAt();
    }

    public String getContent() {
        return realmGet$mContent();
    }

    public Date getCreateAt() {
        return realmGet$mCreateAt();
    }

    public String getNote() {
        return realmGet$mNote();
    }

    public StoryOrder getOrder() {
        return realmGet$mOrder();
    }

    public String getPersonId() {
        return realmGet$mPersonId();
    }

    public String getPersonKey() {
        return realmGet$mPersonKey();
    }

    public StoryContact getRecipients() {
        return realmGet$mRecipients();
    }

    public String getReferenceId() {
        return realmGet$mReferenceId();
    }

    public Date getReservedAt() {
        return realmGet$mReservedAt();
    }

    public StoryContact getSenders() {
        return realmGet$sender();
    }

    public String getStatus() {
        return realmGet$mStatus();
    }

    public String getStoryId() {
        return realmGet$mStoryId();
    }

    public Date getTargetTransmitFailedAt() {
        return realmGet$mTargetTransmitFailedAt();
    }

    public Date getTargetTransmitTriedAt() {
        return realmGet$mTargetTransmitTriedAt();
    }

    public Date getTargetTransmittedAt() {
        return realmGet$mTargetTransmittedAt();
    }

    public String getTitle() {
        return realmGet$mTitle();
    }

    public int getType() {
        return realmGet$mType();
    }

    public Date getUpdatedAt() {
        return realmGet$mUpdatedAt();
    }

    /**
     * True only for a non-null, non-empty attachment list; the upload selectors accept a story
     * with no content when this holds.
     */
    public boolean hasAttachment() {
        return realmGet$mAttachments() != null && realmGet$mAttachments().size() > 0;
    }

    public boolean isFavorite() {
        return realmGet$mFavorite();
    }

    public boolean isHidden() {
        return realmGet$mHidden();
    }

    public boolean isMyStory() {
        return realmGet$mMyStory();
    }

    /**
     * The realmGet$/realmSet$ pairs read and write the Java fields directly on a plain instance.
     * On a managed proxy they are overridden, and the public getters and setters route through
     * them.
     */
    @Override
    public String realmGet$error() {
        return error;
    }

    @Override
    public RealmList<StoryAttachment> realmGet$mAttachments() {
        return mAttachments;
    }

    @Override
    public String realmGet$mClientId() {
        return mClientId;
    }

    @Override
    public Date realmGet$mCloudSyncAt() {
        return mCloudSyncAt;
    }

    @Override
    public Date realmGet$mCloudSyncTriedAt() {
        return mCloudSyncTriedAt;
    }

    @Override
    public String realmGet$mContent() {
        return mContent;
    }

    @Override
    public Date realmGet$mCreateAt() {
        return mCreateAt;
    }

    @Override
    public Date realmGet$mDeletedAt() {
        return mDeletedAt;
    }

    @Override
    public boolean realmGet$mFavorite() {
        return mFavorite;
    }

    @Override
    public String realmGet$mGroupId() {
        return mGroupId;
    }

    @Override
    public boolean realmGet$mHidden() {
        return mHidden;
    }

    @Override
    public boolean realmGet$mMyStory() {
        return mMyStory;
    }

    @Override
    public String realmGet$mNote() {
        return mNote;
    }

    @Override
    public StoryOrder realmGet$mOrder() {
        return mOrder;
    }

    @Override
    public String realmGet$mPersonId() {
        return mPersonId;
    }

    @Override
    public String realmGet$mPersonKey() {
        return mPersonKey;
    }

    @Override
    public StoryContact realmGet$mRecipients() {
        return mRecipients;
    }

    @Override
    public String realmGet$mReferenceId() {
        return mReferenceId;
    }

    @Override
    public Date realmGet$mReservedAt() {
        return mReservedAt;
    }

    @Override
    public String realmGet$mStatus() {
        return mStatus;
    }

    @Override
    public String realmGet$mStoryId() {
        return mStoryId;
    }

    @Override
    public String realmGet$mTargetTransmitFailReason() {
        return mTargetTransmitFailReason;
    }

    @Override
    public Date realmGet$mTargetTransmitFailedAt() {
        return mTargetTransmitFailedAt;
    }

    @Override
    public Date realmGet$mTargetTransmitTriedAt() {
        return mTargetTransmitTriedAt;
    }

    @Override
    public Date realmGet$mTargetTransmittedAt() {
        return mTargetTransmittedAt;
    }

    @Override
    public String realmGet$mTitle() {
        return mTitle;
    }

    @Override
    public int realmGet$mType() {
        return mType;
    }

    @Override
    public Date realmGet$mUpdatedAt() {
        return mUpdatedAt;
    }

    @Override
    public boolean realmGet$mUploaded() {
        return mUploaded;
    }

    @Override
    public StoryContact realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$error(String error) {
        this.error = error;
    }

    @Override
    public void realmSet$mAttachments(RealmList<StoryAttachment> mAttachments) {
        this.mAttachments = mAttachments;
    }

    @Override
    public void realmSet$mClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    @Override
    public void realmSet$mCloudSyncAt(Date mCloudSyncAt) {
        this.mCloudSyncAt = mCloudSyncAt;
    }

    @Override
    public void realmSet$mCloudSyncTriedAt(Date mCloudSyncTriedAt) {
        this.mCloudSyncTriedAt = mCloudSyncTriedAt;
    }

    @Override
    public void realmSet$mContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public void realmSet$mCreateAt(Date mCreateAt) {
        this.mCreateAt = mCreateAt;
    }

    @Override
    public void realmSet$mDeletedAt(Date mDeletedAt) {
        this.mDeletedAt = mDeletedAt;
    }

    @Override
    public void realmSet$mFavorite(boolean mFavorite) {
        this.mFavorite = mFavorite;
    }

    @Override
    public void realmSet$mGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    @Override
    public void realmSet$mHidden(boolean mHidden) {
        this.mHidden = mHidden;
    }

    @Override
    public void realmSet$mMyStory(boolean mMyStory) {
        this.mMyStory = mMyStory;
    }

    @Override
    public void realmSet$mNote(String mNote) {
        this.mNote = mNote;
    }

    @Override
    public void realmSet$mOrder(StoryOrder mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    public void realmSet$mPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    @Override
    public void realmSet$mPersonKey(String mPersonKey) {
        this.mPersonKey = mPersonKey;
    }

    @Override
    public void realmSet$mRecipients(StoryContact mRecipients) {
        this.mRecipients = mRecipients;
    }

    @Override
    public void realmSet$mReferenceId(String mReferenceId) {
        this.mReferenceId = mReferenceId;
    }

    @Override
    public void realmSet$mReservedAt(Date mReservedAt) {
        this.mReservedAt = mReservedAt;
    }

    @Override
    public void realmSet$mStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public void realmSet$mStoryId(String mStoryId) {
        this.mStoryId = mStoryId;
    }

    @Override
    public void realmSet$mTargetTransmitFailReason(String mTargetTransmitFailReason) {
        this.mTargetTransmitFailReason = mTargetTransmitFailReason;
    }

    @Override
    public void realmSet$mTargetTransmitFailedAt(Date mTargetTransmitFailedAt) {
        this.mTargetTransmitFailedAt = mTargetTransmitFailedAt;
    }

    @Override
    public void realmSet$mTargetTransmitTriedAt(Date mTargetTransmitTriedAt) {
        this.mTargetTransmitTriedAt = mTargetTransmitTriedAt;
    }

    @Override
    public void realmSet$mTargetTransmittedAt(Date mTargetTransmittedAt) {
        this.mTargetTransmittedAt = mTargetTransmittedAt;
    }

    @Override
    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void realmSet$mType(int mType) {
        this.mType = mType;
    }

    @Override
    public void realmSet$mUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    @Override
    public void realmSet$mUploaded(boolean mUploaded) {
        this.mUploaded = mUploaded;
    }

    @Override
    public void realmSet$sender(StoryContact sender) {
        this.sender = sender;
    }

    public void setClientId(String clientId) {
        realmSet$mClientId(clientId);
    }

    public void setCloudSyncAt(Date cloudSyncAt) {
        realmSet$mCloudSyncAt(cloudSyncAt);
    }

    public void setCloudSyncTriedAt(Date cloudSyncTriedAt) {
        realmSet$mCloudSyncTriedAt(cloudSyncTriedAt);
    }

    // write data
    public void setContent(String content) {

        realmSet$mContent(content);
    }

    public void setFavorite(boolean favorite) {
        realmSet$mFavorite(favorite);
    }

    public void setHidden(boolean hidden) {
        realmSet$mHidden(hidden);
    }

    public void setMyStory(boolean myStory) {

        realmSet$mMyStory(myStory);
    }

    public void setNote(String note) {
        realmSet$mNote(note);
    }

    public void setOrder(StoryOrder mOrder) {
        realmSet$mOrder(mOrder);
    }

    public void setPersonId(String personId) {
        realmSet$mPersonId(personId);
    }

    public void setPersonKey(String personKey) {

        realmSet$mPersonKey(personKey);
    }

    public void setRecipients(StoryContact mRecipients) {
        realmSet$mRecipients(mRecipients);
    }

    public void setReferenceId(String id) {
        realmSet$mReferenceId(id);
    }

    public void setReservedAt(Date reservedAt) {
        realmSet$mReservedAt(reservedAt);
    }

    public void setSenders(StoryContact sender) {
        realmSet$sender(sender);
    }

    public void setStatus(String status) {
        realmSet$mStatus(status);
    }

    public void setStoryId(String storyId) {
        realmSet$mStoryId(storyId);
    }

    public void setTitle(String title) {
        realmSet$mTitle(title);
    }

    public void setType(int type) {
        realmSet$mType(type);
    }

    public void setUpdatedAt(Date d) {
        realmSet$mUpdatedAt(d);
    }

    /**
     * Compact colon-joined summary: type, person id, client id, server id, creation time, content
     * and note.
     */
    @Override
    public String toString() {
        return realmGet$mType() + ":" + realmGet$mPersonId() + ":" + realmGet$mClientId() + ":" + realmGet$mStoryId() + ":" + realmGet$mCreateAt() + ":" + realmGet$mContent() + ":" + realmGet$mNote();
    }


    /**
     * Passes false, so this overload always returns an empty string; the log calls that use it add
     * nothing to the message.
     */
    public String toStringDebug() {
        return toStringDebug(false);
    }

    /**
     * With true, builds a multi-line dump of ids, timestamps, sync flags, the error marker, each
     * attachment's local path and URL, then content and title.
     */
    public String toStringDebug(boolean debug) {
        if(!debug) {
            return "";
        }
        String String = "";
        String += "type : " + getType() + "\n";
        String += "clientId : " + getClientId() + "\n";
        String += "personKey: " + getPersonKey() + "\n";
        String += "personId : " + getPersonId() + "\n";
        String += "storyId : " + getStoryId() + "\n";
        String += "referenceId : " + getReferenceId() + "\n";
        String += "note : " + getNote() + "\n";
        String += "status : " + getStatus() + "\n";
        String += "createdAt : " + getCreateAt() + "\n";
        String += "updatedAt : " + getUpdatedAt() + "\n";
        String += "reservedAt : " + getReservedAt() + "\n";
        String += "cloudSyncAt : " + getCloudSyncAt() + "\n";
        String += "cloudSyncTriedAt : " + getCloudSyncTriedAt() + "\n";
        String += "targetTransmittedAt : " + getTargetTransmittedAt() + "\n";
        String += "targetTransmitTriedAt : " + getTargetTransmitTriedAt() + "\n";
        String += "targetTransmitFailedAt : " + getTargetTransmitFailedAt() + "\n";
        String += "mDeletedAt : " + realmGet$mDeletedAt() + "\n";
        String += "mUploaded : " + realmGet$mUploaded() + "\n";
        String += "error : " + realmGet$error() + "\n";
        String += "attachment : " + realmGet$mAttachments() + "\n";

        {
            if(realmGet$mAttachments() != null && realmGet$mAttachments().size() > 0) {
                for(int i = 0; i < realmGet$mAttachments().size(); i++) {
                    String += "mLocalPath : " + realmGet$mAttachments().get(i).realmGet$mLocalPath() + "\n";
                    String += "mUrl : " + realmGet$mAttachments().get(i).realmGet$mUrl() + "\n";
                }
            }
        }

        String += "content : " + getContent() + "\n";
        String += "title : " + getTitle() + "\n";

        return String;
    }

}
