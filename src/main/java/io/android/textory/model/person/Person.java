/*
 * Stores a contact as a Realm object that wraps a RawContact and tracks whether local changes
 * still need to reach the server. The created, updated and deleted setters compare their timestamp
 * with mSyncedAt and set the matching mCreated, mUpdated or mDeleted flag, and setSyncedAt
 * recomputes all three. The fetchNeed and getNeed helpers query those flags to choose pending
 * records, and the image helpers find rows whose profile image or business card value starts with
 * content or file. Most static helpers open a Realm with RealmUtils.personConfig, query it, detach
 * results with copyFromRealm and close the Realm, so callers get unmanaged copies that stay usable
 * afterwards. Identity for equals, hashCode and getId rests on the primary key alone.
 */
package io.android.textory.model.person;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import app.ids.DeviceUtils;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.account.TextoryAccount;
import io.android.textory.model.account.TextoryAccountManager;
import io.android.textory.model.callbacksms.CallbackSmsSentAt;
import io.android.textory.model.contact.ContactUtils;
import io.android.textory.model.contact.RawContact;
import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.implement.ICache;
import io.android.textory.model.implement.IContact;
import io.android.textory.model.kakao.KakaoKey;
import io.android.textory.model.story.Story;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import garvebex.model.KizCardInfo;
import garvebex.model.KizClasses;

public class Person extends RealmObject implements IContact, ICache {

    private static final String TAG = Person.class.getSimpleName();
    /**
     * The constructor fills this with DeviceUtils.randomUuid(), and me() replaces it with the
     * account ID; equals, hashCode, getId and the compareTo tiebreak all use it.
     */
    @PrimaryKey
    private String mPrimaryKey;
    /**
     * Indexed because getByPersonId, fetchByPersonId and fetchNeedDeletePersonList filter on it;
     * create(RawContact) fills it with a P_-prefixed random UUID.
     */
    @SerializedName("personId")
    @Index
    private String mPersonId;
    /**
     * client id
     */
    @SerializedName("clientId")
    @Index
    private String mClientId;
    /**
     * Setting this through setRawContact also copies the raw contact's display name into
     * mDisplayName.
     */
    @SerializedName("rawContact")
    private RawContact mRawContact;
    private String mInitial;
    @SerializedName("isFavorite")
    private boolean mFavorite;
    /**
     * Indexed for the case-insensitive duplicate check in checkDupPersonByDisplayName and read by
     * compareTo, which needs it non-null.
     */
    @Index
    private String mDisplayName;
    /**
     * Feeds setCreatedAt, which derives mCreated from this value and mSyncedAt;
     * fetchNeedCreatePersonList sorts by it so the oldest pending records come first.
     */
    @SerializedName("createdAt")
    @Index
    private Date mCreatedAt;
    @SerializedName("updatedAt")
    @Index
    private Date mUpdatedAt;
    /**
     * A non-null value marks a soft delete: most queries here skip rows with isNull("mDeletedAt"),
     * while getNeedDeleteCount requires it to be set.
     */
    @SerializedName("deletedAt")
    @Index
    private Date mDeletedAt;
    /**
     * 서버에서 동기화된 시간을 저장하는 필드
     */
    @SerializedName("syncedAt")
    @Index
    private Date mSyncedAt;
    /**
     * Status Flag
     */
    @Index
    private boolean mCreated;

    /**
     * True while mUpdatedAt is later than mSyncedAt, or no sync time is set; only setUpdatedAt and
     * setSyncedAt derive it.
     */
    @Index
    private boolean mUpdated;

    /**
     * Derived from mDeletedAt and mSyncedAt the same way, and read by the delete queries; it is a
     * separate value from the public isDeleted field below.
     */
    @Index
    private boolean mDeleted;

    /**
     * Optional field
     */
    public Date mStoryCallRead;

    public Date mStoryMessageRead;

    /**
     * 옵트인 정보
     */
    @SerializedName("optInfoList")
    private RealmList<OptInfo> mOptInfoList;

    /**
     * 스토리관련 최신 액션 저장 용도
     */
    @SerializedName("lastActionInfo")
    private Story mLastActionInfo;

    /**
     * 현재 메시지 발송, 수신 옵트인 진행 정보
     */
    @SerializedName("optInfo")
    private Sms mOptInfo;

    @SerializedName("syncId")
    @Index
    public String mSyncId;

    /**
     * 서버에서 연락처 동기화 호출 시 한 번에 동기화 해야 되는 레코드의 사이즈이다.
     */
    @SerializedName("pageSize")
    public String mPageSize;

    /**
     * Not stored by Realm and not written by isDeleted(), which returns mDeleted instead.
     */
    @Ignore
    public boolean isDeleted;

    @SerializedName("recordCall")
    private boolean isRecordCall;

    @SerializedName("notifyMessage")
    private boolean isNotifyMessage;

    /**
     * 연락처로 동기화를 시도한 후 에러 발생 시 에러 정보
     */
    @SerializedName("errorCount")
    public int mErrorCount;

    /**
     * Starts as an empty list in the constructor, as mErrorCount starts at 0.
     */
    @SerializedName("error")
    public RealmList<PersonErrorInfo> mErrorList;

    @SerializedName("callback")
    public CallbackSmsSentAt mCallbackSentAt;

    /**
     * 카카오톡 관련 키 정보
     */
    @SerializedName("kakaoKey")
    public KakaoKey mKakaoKey;

    /**
     * 만료된 친구 유무
     */
    @SerializedName("expired")
    private boolean mExpired;

    @SerializedName("garvebex")
    public GarveBex mGarveBex;

    @SerializedName("kizClass")
    public KizClasses mKizClass;

    @SerializedName("kizCardInfo")
    public KizCardInfo mKizCardInfo;

    @SerializedName("extension")
    public String mExtension;

    /**
     * 검색 시 사용되는 전화번호 임시 리스트
     */
    @Ignore
    private transient ArrayList<String> mSearchPhoneNumberList;

    /**
     * Sets the defaults each new Person gets, including every instance made by create and me:
     * recording and notification on, an empty opt-in list, a fresh Sms opt-in record and empty
     * error lists. The timestamp setters are not called here, so mCreated, mUpdated and mDeleted
     * stay false until create or a caller sets dates.
     */
    public Person() {
        setRecordCall(true);
        setNotifyMessage(true);
        mErrorCount = 0;
        // A random key is set first so even a bare Person has a non-null key for equals and
        // hashCode.
        setPrimaryKey(DeviceUtils.randomUuid());
        mSearchPhoneNumberList = new ArrayList<>();
        mOptInfoList = new RealmList<>();
        setLastActionInfo(null);
        setOptInfo(new Sms());
        mErrorList = new RealmList<>();
    }

    public Person(String personId) {
        this();
        setPersonId(personId);
    }

    /**
     * Private so outside code builds a Person with a raw contact through create, which also sets
     * the client ID and timestamps.
     */
    private Person(String personId, RawContact rawContact) {
        this(personId);
        setRawContact(rawContact);
    }

    /**
     * Builds an unsaved Person for the signed-in account. The raw contact ID is random in the
     * range 0 to 99,999,999, because Math.random() is below 1 and the cast truncates. The primary
     * key is then swapped from the random UUID to the account ID, so two calls give equal Persons.
     * Timestamps are never set, so the sync flags stay false.
     */
    public static Person me() {
        TextoryAccount account = TextoryAccountManager.getInstance().fetchAccount();
        Person me = new Person(account.getID(), new RawContact(((long)(Math.random() * 100000000))));
        me.setDisplayName(account.getName());
        me.setPrimaryKey(account.getID());
        return me;
    }

    /**
     * Prints only when the priority is 6 or higher; every call in this class passes Log.DEBUG,
     * which is lower, so those calls print nothing.
     */
    static void log(int priority, String contents) {
        if(priority >= Log.VERBOSE) {
            if(priority >= 6) {
                Log.println(priority, TAG, contents);
            }
        }
    }

    /**
     * Uses a generated P_ person ID and a fresh client ID from DeviceUtils.createCid().
     */
    public static Person create(RawContact rawContact) {
        return create(generateTmpPersonId(), DeviceUtils.createCid(), rawContact);
    }

    /**
     * Builds an unsaved Person and stamps it with the current time. Because mSyncedAt is still
     * null, setCreatedAt and setUpdatedAt both set their flags, so the new record counts as
     * needing both create and update.
     */
    public static Person create(String personId, String cid, RawContact rawContact) {
        Person person = new Person(personId, rawContact);
        person.setClientId(cid);
        person.setCreatedAt(new Date());
        // The same Date object is reused, so created and updated times are equal.
        person.setUpdatedAt(person.getCreatedAt());
        person.setFavorite(false);

        ContactUtils.initialPerson(person);
        // The raw contact refreshes its filter string only after initialPerson has run on the
        // person.
        if(rawContact != null) {
            rawContact.updateFilterString();
        }

        return person;
    }

    /**
     * Returns a detached copy or null. Unlike fetchByPersonId, a query exception here is not
     * caught and the Realm is not closed.
     */
    public static Person getByPersonId(String personId) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = realm.where(Person.class).equalTo("mPersonId", personId).findFirst();
        if (person != null) {
            person = realm.copyFromRealm(person);
        }
        realm.close();
        return person;
    }

    /**
     * Returns null both when no row matches and when the query throws; in both cases the Realm is
     * still closed.
     */
    public static Person fetchByPrimaryKey(String primaryKey) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = null;
        try {
            person = realm.where(Person.class).equalTo("mPrimaryKey", primaryKey).findFirst();
            if(person != null) {
                person = realm.copyFromRealm(person);
            }
        } catch(Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        }
        realm.close();
        return person;
    }

    /**
     * The parameter is matched against mPersonId, not mClientId.
     */
    public static Person fetchByPersonId(String cid) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = null;

        try {
            person = realm.where(Person.class).equalTo("mPersonId", cid).findFirst();
            if (person != null) {
                person = realm.copyFromRealm(person);
            }
        } catch(Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        }
        realm.close();

        return person;
    }

    /**
     * Ignores soft-deleted rows, so a client ID that belongs only to deleted persons returns null.
     */
    public static Person fetchByClientId(String cid) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = null;

        try {
            person = realm.where(Person.class).isNull("mDeletedAt").equalTo("mClientId", cid).findFirst();
            if (person != null) {
                person = realm.copyFromRealm(person);
            }
        } catch(Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        }
        realm.close();

        return person;
    }

    /**
     * @param displayName
     * @return -1 : 이름이 비어 있음, 그 외(0~) : 동일 이름으로 이미 등록된 연락처 개수
     */
    public static long checkDupPersonByDisplayName(String displayName) {
        // Returns -1 for null or empty input before any Realm is opened, so the caller can tell no
        // name from zero matches.
        log(Log.DEBUG, "checkDupPersonByDisplayName:동일 이름의 연락처가 로컬에 이미 존재하는지 찾아야 한다:"+displayName);
        long count = 0;

        if(displayName == null || displayName.equals("")) {
            return -1;
        }

        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        try {
            count = realm.where(Person.class).isNull("mDeletedAt").
                    equalTo("mDisplayName", displayName, Case.INSENSITIVE).count();

            // 공백 입력 중복 체크
            if (count == 0 && displayName.contains(" ")) {
                count = realm.where(Person.class).isNull("mDeletedAt").
                        equalTo("mDisplayName", displayName.replace(" ", ""), Case.INSENSITIVE).count();
            }
        } catch(Exception e) {
            // On an exception the count keeps its last value, which is 0 here, because the second
            // query only runs when the first returned 0.
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return count;
    }

    /**
     * @param email
     * @return -1 : email이 비어 있음, 그 외(0~) : 동일 email으로 이미 등록된 연락처 개수
     */
    public static long checkDupPersonByEmail(String email) {
        // Same -1 rule as the name check for null or empty input.
        log(Log.DEBUG, "checkDupPersonByEmail:동일 email의 연락처가 로컬에 이미 존재하는지 찾아야 한다:"+email);
        long count = 0;

        if(email == null || email.equals("")) {
            return -1;
        }

        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        try {
            // Counts persons where any entry in the raw contact's email list equals the input
            // exactly, with the default case-sensitive match.
            count = realm.where(Person.class).isNull("mDeletedAt").
                    equalTo("mRawContact.mEmailList.mAddress", email).count();
        } catch(Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }
        return count;
    }

    public static long countByClientId(String clientId) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);

        try {
            // The count is computed before the finally block closes the Realm; on an exception the
            // method falls through to return 0.
            return realm.where(Person.class).isNull("mDeletedAt").equalTo("mClientId", clientId).count();
        } catch(Exception e) {
            log(Log.DEBUG, Log.getStackTraceString(e));
        } finally {
            realm.close();
        }

        return 0;
    }

    /**
     * Returns up to limit detached persons that are not soft-deleted and still flagged as created,
     * oldest mCreatedAt first. For example, 120 pending rows and a limit of 50 give the 50 oldest.
     * A limit of 0 gives an empty list, and a negative limit makes subList throw.
     */
    public static ArrayList<Person> fetchNeedCreatePersonList(int limit) {
        ArrayList<Person> personList = new ArrayList<>();
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        RealmResults<Person> realmResults = realm.where(Person.class).isNull("mDeletedAt").equalTo("mCreated", true).findAllSorted("mCreatedAt");
        personList.addAll(realm.copyFromRealm(realmResults.subList(0, Math.min(realmResults.size(), limit))));
        realm.close();
        return personList;
    }

    /**
     * Same batching as the create list, but unsorted, so which rows fill the batch follows Realm's
     * result order.
     */
    public static ArrayList<Person> fetchNeedUpdatePersonList(int limit1) {
        ArrayList<Person> personList = new ArrayList<>();
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        RealmResults<Person> realmResults = realm.where(Person.class).isNull("mDeletedAt").equalTo("mUpdated", true).findAll();
        personList.addAll(realm.copyFromRealm(realmResults.subList(0, Math.min(realmResults.size(), limit1))));
        realm.close();
        return personList;
    }

    public static ArrayList<Person> fetchNeedDeletePersonList(int limit1) {
        ArrayList<Person> personList = new ArrayList<>();
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        // Unlike the other pending queries, this one does not filter on mDeletedAt; it needs the
        // deleted flag and a non-null person ID.
        RealmResults<Person> realmResults = realm.where(Person.class).equalTo("mDeleted", true).isNotNull("mPersonId").findAll();
        personList.addAll(realm.copyFromRealm(realmResults.subList(0, Math.min(realmResults.size(), limit1))));
        realm.close();
        return personList;
    }

    public static int getNeedCreateCount() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        int count = (int)realm.where(Person.class).isNull("mDeletedAt").equalTo("mCreated", true).count();
        realm.close();
        return count;
    }

    public static int getNeedDeleteCount() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        // Counts rows that have a deletion time and the deleted flag, which is not the same filter
        // fetchNeedDeletePersonList uses.
        int count = (int)realm.where(Person.class).isNotNull("mDeletedAt").equalTo("mDeleted", true).count();
        log(Log.DEBUG, "삭제해야하는 연락처 수: " + count);
        realm.close();
        return count;
    }

    public static int getNeedUpdateCount() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        int count = (int)realm.where(Person.class).isNull("mDeletedAt").equalTo("mUpdated", true).count();
        realm.close();
        return count;
    }

    /**
     * Returns every non-deleted person already created on the server (mCreated false) whose raw
     * contact has a group with this ID, with no limit.
     */
    public static ArrayList<Person> fetchTagPersonList(String groupId) {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        ArrayList<Person> tagPerson = new ArrayList<>(realm.copyFromRealm(realm.where(Person.class)
                .isNull("mDeletedAt")
                .equalTo("mCreated", false)
                .equalTo("mRawContact.mGroupList.mGroupId", groupId)
                .findAll()));
        realm.close();
        return tagPerson;
    }

    /**
     * Looks up the device address book through the PhoneLookup filter URI and returns the first
     * matching display name. It returns "?" when the cursor is null or empty. The phone number is
     * URI-encoded before it is appended to the path.
     */
    public static String getContactNameByNumber(final String phoneNumber) {
        String ret = "?";
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = KidsStoryApplication.getAppContext().getContentResolver().query(uri, new String[]{
                ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToNext();
                ret = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * 서버에 동기화된 데이터 중 가장 마지막 로컬 syncId 호출
     */
    public static String getLastSyncId() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        RealmResults<Person> realmResults = realm.where(Person.class)
                .equalTo("mCreated", false)
                .findAllSorted("mSyncId", Sort.DESCENDING);
        String lastSyncId = "";
        if (realmResults.size() > 0) {
            Person person = realm.copyFromRealm(realmResults.get(0));
            lastSyncId = person.getSyncId();
            log(Log.DEBUG, "syncId:" + lastSyncId);
        }
        realm.close();
        return lastSyncId;
    }

    /**
     * Finds one non-deleted person whose profile image value starts with content or file; any
     * other prefix, or a null value, does not match. Only the first hit is returned, so a caller
     * handles one image per call.
     */
    public static Person fetchNeedUploadProfileImagePerson() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = realm.where(Person.class).isNull("mDeletedAt")
                .beginGroup()
                .beginsWith("mRawContact.mProfileImg", "content")
                .or()
                .beginsWith("mRawContact.mProfileImg", "file")
                .endGroup().findFirst();
        if (person != null) {
            person = realm.copyFromRealm(person);
        }
        realm.close();
        return person;
    }

    /**
     * Same rule as the profile image query, applied to the business card value.
     */
    public static Person fetchNeedUploadBusinessImagePerson() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        Person person = realm.where(Person.class).isNull("mDeletedAt")
                .beginGroup()
                .beginsWith("mRawContact.mBusinessCard", "content")
                .or()
                .beginsWith("mRawContact.mBusinessCard", "file")
                .endGroup().findFirst();
        if (person != null) {
            person = realm.copyFromRealm(person);
        }
        realm.close();
        return person;
    }

    /**
     * Counts the rows that fetchNeedUploadProfileImagePerson picks from, using the same filter.
     */
    public static int getNeedUploadProfileImageCount() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        int count = (int)realm.where(Person.class).isNull("mDeletedAt")
                .beginGroup()
                .beginsWith("mRawContact.mProfileImg", "content")
                .or()
                .beginsWith("mRawContact.mProfileImg", "file")
                .endGroup()
                .count();
        realm.close();
        return count;
    }

    public static int getNeedUploadBusinessImageCount() {
        Realm realm = Realm.getInstance(RealmUtils.personConfig);
        int count = (int)realm.where(Person.class).isNull("mDeletedAt")
                .beginGroup()
                .beginsWith("mRawContact.mBusinessCard", "content")
                .or()
                .beginsWith("mRawContact.mBusinessCard", "file")
                .endGroup()
                .count();
        realm.close();
        return count;
    }

    /**
     * icon-drawable
     */
    @Override
    public int getContactPhoneNumberIcon() {
        // Each IContact accessor passes through to the raw contact; without one, the icon is 0 and
        // the others are null.
        return mRawContact != null ? mRawContact.getContactPhoneNumberIcon() : 0;
    }

    @Override
    public String getContactName() {
        return mRawContact != null ? mRawContact.getContactName() : null;
    }

    @Override
    public String getContactEmail() {
        return mRawContact != null ? mRawContact.getContactEmail() : null;
    }

    @Override
    public String getContactPhoneNumber() {
        return mRawContact != null && mRawContact.getContactPhoneNumber() != null ? mRawContact.getContactPhoneNumber() : null;
    }

    @Override
    public ArrayList<RawContactGroup> getContactTagList() {
        return mRawContact == null ? null : mRawContact.getContactTagList();
    }

    @Override
    public String getContactProfileImage() {
        return mRawContact != null ? mRawContact.getContactProfileImage() : null;
    }

    @Override
    public String getContactInitial() {
        return mRawContact != null ? mRawContact.getContactInitial() : null;
    }

    @Override
    public String getContactFilterString() {
        return mRawContact == null ? null : mRawContact.getFilterString();
    }

    /**
     * For contact row's unique key. Abstract method(ICache)
     */
    @Override
    public String getId() {
        // The row key for the cache is the primary key, so it matches what equals and hashCode
        // use.
        return getPrimaryKey();
    }

    @Override
    public int compareTo(ICache opponent) {
        // The other object must be a Person, and both display names must be non-null, or the cast
        // or compareTo throws.
        String lhs = getDisplayName();
        String rhs = ((Person)opponent).getDisplayName();

        int result = lhs.compareTo(rhs);
        // For two persons both named "Ann", the order falls to their primary keys, so distinct
        // persons never compare as equal.
        if(result == 0) {
            lhs = getPrimaryKey();
            rhs = ((Person)opponent).getPrimaryKey();
            result = lhs.compareTo(rhs);
        }
        return result;
    }

    private static String generateTmpPersonId() {
        return "P_" + UUID.randomUUID().toString();
    }

    public void addOptInfoList(OptInfo optInfo) {
        // Adds to the list held in mOptInfoList, which the constructor always creates.
        getOptInfoList().add(optInfo);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(o == null) {
            return false;
        }

        if(!(o instanceof Person)) {
            return false;
        }

        // TextUtils.equals treats two null keys as equal, which matches hashCode returning 0 for a
        // null key.
        return TextUtils.equals(getPrimaryKey(), ((Person)o).getPrimaryKey());
    }

    @Override
    public int hashCode() {
        return getPrimaryKey() == null ? 0 : getPrimaryKey().hashCode();
    }

    /**
     * Deletes the raw contact, each opt-in record and then this person from Realm. deleteFromRealm
     * works only on a managed object inside a write transaction, so it cannot be called on the
     * detached copies the fetch helpers return.
     */
    public void remove() {
        if(getRawContact() != null) {
            getRawContact().remove();
        }

        // Runs from the end because deleting an OptInfo also removes it from this managed list;
        // going forward would shift the next item into the index just used and skip it.
        for(int i=getOptInfoList().size()-1; i>=0; i--) {
            OptInfo optInfo = getOptInfoList().get(i);
            optInfo.deleteFromRealm();
        }

        deleteFromRealm();
    }

    /**********************************************************************************************
     * Setters and getters
     **********************************************************************************************/
    public String getPrimaryKey() {
        return mPrimaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        mPrimaryKey = primaryKey;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public RawContact getRawContact() {
        return mRawContact;
    }

    public void setRawContact(RawContact rawContact) {
        // A null raw contact leaves mDisplayName unchanged instead of clearing it.
        mRawContact = rawContact;

        if(getRawContact() != null) {
            setDisplayName(getRawContact().getDisplayName());
        }
    }

    public String getInitial() {
        return mInitial;
    }

    public void setInitial(String initial) {
        mInitial = initial;
    }

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(Date createdAt) {
        mCreatedAt = createdAt;
        // The flag is set when the person was never synced or was synced before this time. For
        // example, synced 10:00 and created 10:05 gives true, while equal times give false. With a
        // sync time set, a null createdAt makes compareTo throw.
        setCreated(getSyncedAt() == null || getSyncedAt().compareTo(createdAt) < 0);
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        mUpdatedAt = updatedAt;
        // Same rule as setCreatedAt: with mSyncedAt at 10:00, an update at 9:50 clears mUpdated
        // and one at 10:05 sets it.
        setUpdated(getSyncedAt() == null || getSyncedAt().compareTo(updatedAt) < 0);
    }

    public Date getDeletedAt() {
        return mDeletedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        mDeletedAt = deletedAt;
        // Same rule again, so setting a deletion time on a person that was never synced marks it
        // as pending deletion.
        setDeleted(getSyncedAt() == null || getSyncedAt().compareTo(deletedAt) < 0);
    }

    public Date getSyncedAt() {
        return mSyncedAt;
    }

    public void setSyncedAt(Date syncedAt) {
        mSyncedAt = syncedAt;

        // Recomputes all three flags against the new sync time with a strict greater-than. Passing
        // a time equal to updatedAt clears mUpdated, and a null date always gives false. A null
        // syncedAt throws when any of the three dates is set.
        setCreated(getCreatedAt() != null && getCreatedAt().compareTo(syncedAt) > 0);
        setUpdated(getUpdatedAt() != null && getUpdatedAt().compareTo(syncedAt) > 0);
        setDeleted(getDeletedAt() != null && getDeletedAt().compareTo(syncedAt) > 0);
    }

    public boolean isCreated() {
        return mCreated;
    }

    public void setCreated(boolean created) {
        mCreated = created;
    }

    public boolean isUpdated() {
        return mUpdated;
    }

    public void setUpdated(boolean updated) {
        mUpdated = updated;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }

    public RealmList<OptInfo> getOptInfoList() {
        return mOptInfoList;
    }

    public Story getLastActionInfo() {
        return mLastActionInfo;
    }

    public void setLastActionInfo(Story lastActionInfo) {
        mLastActionInfo = lastActionInfo;
    }

    public Sms getOptInfo() {
        return mOptInfo;
    }

    public void setOptInfo(Sms optInfo) {
        mOptInfo = optInfo;
    }

    public String getSyncId() {
        return mSyncId;
    }

    public void setSyncId(String syncId) {
        mSyncId = syncId;
    }

    public boolean isRecordCall() {
        return isRecordCall;
    }

    public void setRecordCall(boolean recordCall) {
        isRecordCall = recordCall;
    }

    public boolean isNotifyMessage() {
        return isNotifyMessage;
    }

    public void setNotifyMessage(boolean notifyMessage) {
        isNotifyMessage = notifyMessage;
    }

    public CallbackSmsSentAt getCallbackSentAt() {
        return mCallbackSentAt;
    }

    public void setCallbackSentAt(CallbackSmsSentAt callbackCall) {
        mCallbackSentAt = callbackCall;
    }

    public KakaoKey getKakaoKey() {
        return mKakaoKey;
    }

    public void setKakaoKey(KakaoKey kakaoKey) {
        mKakaoKey = kakaoKey;
    }

    public boolean isExpired() {
        return mExpired;
    }

    public void setExpired(boolean expired) {
        mExpired = expired;
    }

    public GarveBex getGarveBex() {
        return mGarveBex;
    }

    public void setGarveBex(GarveBex garveBex) {
        mGarveBex = garveBex;
    }

    public KizClasses getKizClass() {
        return mKizClass;
    }

    public void setKizClass(KizClasses kizClass) {
        mKizClass = kizClass;
    }

    public KizCardInfo getKizCardInfo() {
        return mKizCardInfo;
    }

    public void setKizCardInfo(KizCardInfo kizCardInfo) {
        mKizCardInfo = kizCardInfo;
    }

    public String getExtension() {
        return mExtension;
    }

    public void setExtension(String extension) {
        mExtension = extension;
    }

    public ArrayList<String> getSearchPhoneNumberList() {
        // Returns the list object held in the field rather than a copy; the field is @Ignore and
        // transient, so Realm does not store it and Gson does not serialize it by default.
        return mSearchPhoneNumberList;
    }

    /**
     * Reads and writes the error fields directly, without going through the other setters.
     */
    public RealmList<PersonErrorInfo> realmGet$mErrorList() {
        return mErrorList;
    }

    public String realmGet$mExtension() {
        return mExtension;
    }

    public void realmSet$mErrorCount(int mErrorCount) {
        this.mErrorCount = mErrorCount;
    }

    public void realmSet$mErrorList(RealmList<PersonErrorInfo> mErrorList) {
        this.mErrorList = mErrorList;
    }

    @Override
    public String toString() {
        // Lists every field, including the unsaved search list and the nested objects' own
        // toString output, so the text can get long for a populated contact.
        return "Person{" +
                "mPrimaryKey='" + mPrimaryKey + '\'' +
                ", mPersonId='" + mPersonId + '\'' +
                ", mClientId='" + mClientId + '\'' +
                ", mRawContact=" + mRawContact +
                ", mInitial='" + mInitial + '\'' +
                ", mFavorite=" + mFavorite +
                ", mDisplayName='" + mDisplayName + '\'' +
                ", mCreatedAt=" + mCreatedAt +
                ", mUpdatedAt=" + mUpdatedAt +
                ", mDeletedAt=" + mDeletedAt +
                ", mSyncedAt=" + mSyncedAt +
                ", mCreated=" + mCreated +
                ", mUpdated=" + mUpdated +
                ", mDeleted=" + mDeleted +
                ", mStoryCallRead=" + mStoryCallRead +
                ", mStoryMessageRead=" + mStoryMessageRead +
                ", mOptInfoList=" + mOptInfoList +
                ", mOptInfo=" + mOptInfo +
                ", mLastActionInfo=" + mLastActionInfo +
                ", mSyncId='" + mSyncId + '\'' +
                ", mPageSize='" + mPageSize + '\'' +
                ", isDeleted=" + isDeleted +
                ", isRecordCall=" + isRecordCall +
                ", isNotifyMessage=" + isNotifyMessage +
                ", mErrorCount=" + mErrorCount +
                ", mErrorList=" + mErrorList +
                ", mCallbackSentAt=" + mCallbackSentAt +
                ", mKakaoKey=" + mKakaoKey +
                ", mExpired=" + mExpired +
                ", mGarveBex=" + mGarveBex +
                ", mKizClass=" + mKizClass +
                ", mKizCardInfo=" + mKizCardInfo +
                ", mExtension=" + mExtension +
                ", mSearchPhoneNumberList=" + mSearchPhoneNumberList +
                '}';
    }
}
