/*
 * Binds the Person model to one row of a Realm table, so each realmGet$ and realmSet$ override
 * reads or writes a column through proxyState. realm$injectObjectContext fills proxyState from the
 * thread-local BaseRealm.objectContext, and columnInfo maps each field to its column index.
 * Setters take a separate path while the proxy is still under construction, where values are
 * written only if the context accepts defaults. Static helpers move whole object graphs:
 * copyOrUpdate picks between copy and update by primary key, insert and insertOrUpdate write
 * straight to the native table, createDetachedCopy builds unmanaged copies down to a depth limit,
 * and two JSON readers build objects from a JSONObject or a stream. The graph walkers other than
 * the JSON readers share one identity cache per call, so an object reached twice maps to one row
 * or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.callbacksms.CallbackSmsSentAt;
import io.android.textory.model.contact.RawContact;
import io.android.textory.model.kakao.KakaoKey;
import io.android.textory.model.person.GarveBex;
import io.android.textory.model.person.OptInfo;
import io.android.textory.model.person.Person;
import io.android.textory.model.person.PersonErrorInfo;
import io.android.textory.model.person.Sms;
import io.android.textory.model.story.Story;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import garvebex.model.KizCardInfo;
import garvebex.model.KizClasses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Person so a managed object can be handed out as a Person while each field access goes
 * to the row. RealmObjectProxy exposes realmGet$proxyState, and the static helpers use it to tell
 * managed objects from unmanaged ones and to read row indices.
 */
public class PersonRealmProxy extends Person
        implements RealmObjectProxy, PersonRealmProxyInterface {

    /**
     * Caches the column index of each Person field, looked up by name in the "Person" object
     * schema, so accessors and static writers use numeric indices instead of resolving names on
     * each access.
     */
    static final class PersonColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field, 32 in all, declared in the same order as FIELD_NAMES and
         * the schema builder. The copy method must assign each of them, or a copied ColumnInfo
         * would keep zero for the index it misses.
         */
        long mPrimaryKeyIndex;
        long mPersonIdIndex;
        long mClientIdIndex;
        long mRawContactIndex;
        long mInitialIndex;
        long mFavoriteIndex;
        long mDisplayNameIndex;
        long mCreatedAtIndex;
        long mUpdatedAtIndex;
        long mDeletedAtIndex;
        long mSyncedAtIndex;
        long mCreatedIndex;
        long mUpdatedIndex;
        long mDeletedIndex;
        long mStoryCallReadIndex;
        long mStoryMessageReadIndex;
        long mOptInfoListIndex;
        long mOptInfoIndex;
        long mLastActionInfoIndex;
        long mSyncIdIndex;
        long mPageSizeIndex;
        long isRecordCallIndex;
        long isNotifyMessageIndex;
        long mErrorCountIndex;
        long mErrorListIndex;
        long mCallbackSentAtIndex;
        long mKakaoKeyIndex;
        long mExpiredIndex;
        long mGarveBexIndex;
        long mKizClassIndex;
        long mKizCardInfoIndex;
        long mExtensionIndex;

        /**
         * Resolves every index from a live schema. The 32 passed to super sizes the parent's name
         * map for the 32 addColumnDetails calls below, so adding a field means raising this count
         * too.
         */
        PersonColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            // "Person" is the schema class name, the same string getSimpleClassName returns and
            // createExpectedObjectSchemaInfo declares, so all three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Person");
            // addColumnDetails records the name-to-column pair in the parent map and returns the
            // index kept here, so lookups by name and by field stay in step.
            this.mPrimaryKeyIndex = addColumnDetails("mPrimaryKey", objectSchemaInfo);
            this.mPersonIdIndex = addColumnDetails("mPersonId", objectSchemaInfo);
            this.mClientIdIndex = addColumnDetails("mClientId", objectSchemaInfo);
            this.mRawContactIndex = addColumnDetails("mRawContact", objectSchemaInfo);
            this.mInitialIndex = addColumnDetails("mInitial", objectSchemaInfo);
            this.mFavoriteIndex = addColumnDetails("mFavorite", objectSchemaInfo);
            this.mDisplayNameIndex = addColumnDetails("mDisplayName", objectSchemaInfo);
            this.mCreatedAtIndex = addColumnDetails("mCreatedAt", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mDeletedAtIndex = addColumnDetails("mDeletedAt", objectSchemaInfo);
            this.mSyncedAtIndex = addColumnDetails("mSyncedAt", objectSchemaInfo);
            this.mCreatedIndex = addColumnDetails("mCreated", objectSchemaInfo);
            this.mUpdatedIndex = addColumnDetails("mUpdated", objectSchemaInfo);
            this.mDeletedIndex = addColumnDetails("mDeleted", objectSchemaInfo);
            this.mStoryCallReadIndex = addColumnDetails("mStoryCallRead", objectSchemaInfo);
            this.mStoryMessageReadIndex = addColumnDetails("mStoryMessageRead", objectSchemaInfo);
            this.mOptInfoListIndex = addColumnDetails("mOptInfoList", objectSchemaInfo);
            this.mOptInfoIndex = addColumnDetails("mOptInfo", objectSchemaInfo);
            this.mLastActionInfoIndex = addColumnDetails("mLastActionInfo", objectSchemaInfo);
            this.mSyncIdIndex = addColumnDetails("mSyncId", objectSchemaInfo);
            this.mPageSizeIndex = addColumnDetails("mPageSize", objectSchemaInfo);
            this.isRecordCallIndex = addColumnDetails("isRecordCall", objectSchemaInfo);
            this.isNotifyMessageIndex = addColumnDetails("isNotifyMessage", objectSchemaInfo);
            this.mErrorCountIndex = addColumnDetails("mErrorCount", objectSchemaInfo);
            this.mErrorListIndex = addColumnDetails("mErrorList", objectSchemaInfo);
            this.mCallbackSentAtIndex = addColumnDetails("mCallbackSentAt", objectSchemaInfo);
            this.mKakaoKeyIndex = addColumnDetails("mKakaoKey", objectSchemaInfo);
            this.mExpiredIndex = addColumnDetails("mExpired", objectSchemaInfo);
            this.mGarveBexIndex = addColumnDetails("mGarveBex", objectSchemaInfo);
            this.mKizClassIndex = addColumnDetails("mKizClass", objectSchemaInfo);
            this.mKizCardInfoIndex = addColumnDetails("mKizCardInfo", objectSchemaInfo);
            this.mExtensionIndex = addColumnDetails("mExtension", objectSchemaInfo);
        }

        /**
         * Copy constructor: the parent copies its own map and mutability flag, then copy(src,
         * this) fills the 32 index fields, which the parent class does not know about.
         */
        PersonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent PersonColumnInfo with the requested mutability by going through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PersonColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments are cast to PersonColumnInfo,
         * so passing any other ColumnInfo subclass fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PersonColumnInfo src = (PersonColumnInfo) rawSrc;
            final PersonColumnInfo dst = (PersonColumnInfo) rawDst;
            dst.mPrimaryKeyIndex = src.mPrimaryKeyIndex;
            dst.mPersonIdIndex = src.mPersonIdIndex;
            dst.mClientIdIndex = src.mClientIdIndex;
            dst.mRawContactIndex = src.mRawContactIndex;
            dst.mInitialIndex = src.mInitialIndex;
            dst.mFavoriteIndex = src.mFavoriteIndex;
            dst.mDisplayNameIndex = src.mDisplayNameIndex;
            dst.mCreatedAtIndex = src.mCreatedAtIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mDeletedAtIndex = src.mDeletedAtIndex;
            dst.mSyncedAtIndex = src.mSyncedAtIndex;
            dst.mCreatedIndex = src.mCreatedIndex;
            dst.mUpdatedIndex = src.mUpdatedIndex;
            dst.mDeletedIndex = src.mDeletedIndex;
            dst.mStoryCallReadIndex = src.mStoryCallReadIndex;
            dst.mStoryMessageReadIndex = src.mStoryMessageReadIndex;
            dst.mOptInfoListIndex = src.mOptInfoListIndex;
            dst.mOptInfoIndex = src.mOptInfoIndex;
            dst.mLastActionInfoIndex = src.mLastActionInfoIndex;
            dst.mSyncIdIndex = src.mSyncIdIndex;
            dst.mPageSizeIndex = src.mPageSizeIndex;
            dst.isRecordCallIndex = src.isRecordCallIndex;
            dst.isNotifyMessageIndex = src.isNotifyMessageIndex;
            dst.mErrorCountIndex = src.mErrorCountIndex;
            dst.mErrorListIndex = src.mErrorListIndex;
            dst.mCallbackSentAtIndex = src.mCallbackSentAtIndex;
            dst.mKakaoKeyIndex = src.mKakaoKeyIndex;
            dst.mExpiredIndex = src.mExpiredIndex;
            dst.mGarveBexIndex = src.mGarveBexIndex;
            dst.mKizClassIndex = src.mKizClassIndex;
            dst.mKizCardInfoIndex = src.mKizCardInfoIndex;
            dst.mExtensionIndex = src.mExtensionIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects to find in the Realm file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext and used by every accessor to turn a field into its column
     * index.
     */
    private PersonColumnInfo columnInfo;
    /**
     * Holds this instance's Realm, Row, default-value flag and excluded field names. It stays null
     * until realm$injectObjectContext runs, and that null test is also what makes the injection
     * happen only once.
     */
    private ProxyState<Person> proxyState;
    /**
     * Lazily created wrapper around the mErrorList link list, reused by later realmGet$mErrorList
     * calls on the same instance.
     */
    private RealmList<PersonErrorInfo> mErrorListRealmList;
    /**
     * Lazily created wrapper around the mOptInfoList link list, reused by later
     * realmGet$mOptInfoList calls on the same instance.
     */
    private RealmList<OptInfo> mOptInfoListRealmList;
    /**
     * Names of all 32 persisted fields, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Entries follow the same order as the PersonColumnInfo fields and the schema builder, so
        // each list stays easy to check against the others.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPrimaryKey");
        fieldNames.add("mPersonId");
        fieldNames.add("mClientId");
        fieldNames.add("mRawContact");
        fieldNames.add("mInitial");
        fieldNames.add("mFavorite");
        fieldNames.add("mDisplayName");
        fieldNames.add("mCreatedAt");
        fieldNames.add("mUpdatedAt");
        fieldNames.add("mDeletedAt");
        fieldNames.add("mSyncedAt");
        fieldNames.add("mCreated");
        fieldNames.add("mUpdated");
        fieldNames.add("mDeleted");
        fieldNames.add("mStoryCallRead");
        fieldNames.add("mStoryMessageRead");
        fieldNames.add("mOptInfoList");
        fieldNames.add("mOptInfo");
        fieldNames.add("mLastActionInfo");
        fieldNames.add("mSyncId");
        fieldNames.add("mPageSize");
        fieldNames.add("isRecordCall");
        fieldNames.add("isNotifyMessage");
        fieldNames.add("mErrorCount");
        fieldNames.add("mErrorList");
        fieldNames.add("mCallbackSentAt");
        fieldNames.add("mKakaoKey");
        fieldNames.add("mExpired");
        fieldNames.add("mGarveBex");
        fieldNames.add("mKizClass");
        fieldNames.add("mKizCardInfo");
        fieldNames.add("mExtension");
        // unmodifiableList wraps the local list; the local reference goes out of scope here, so
        // nothing else can modify the list afterwards.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, so later realmSet$ calls write to the row directly. Before
     * this point the setters take their under-construction branch. proxyState must already exist
     * when this body runs, which means realm$injectObjectContext has been called before it.
     */
    PersonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info and default-value settings out of the thread-local
     * context that the caller filled in. The early return keeps a second call from replacing state
     * that already exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so callers set it just before constructing a proxy and clear
        // it right after, as copyOrUpdate and createOrUpdateUsingJsonObject do in try/finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Person column info; the callers in this
        // class pass realm.getSchema().getColumnInfo(Person.class).
        this.columnInfo = (PersonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Person>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag controls whether setters called during construction write their values.
        // copyOrUpdate passes false, so a proxy built over an existing row leaves that row's
        // fields untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded names make the link and list setters skip construction-time values for fields
        // the JSON reader will set itself right afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mPrimaryKey() {
        // checkIfValid comes first in each managed accessor; it fails when the Realm is closed or
        // used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is a nullable string, so null is a legal result for the single row that
        // holds a null key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPrimaryKeyIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the value is ignored
     * because the row was already created with its key, and after construction any call throws.
     */
    public void realmSet$mPrimaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown even when value equals the stored key; giving a Person another key means creating
        // a different object.
        throw new RealmException("Primary key field 'mPrimaryKey' cannot be changed after object was created.");
    }

    /**
     * mPersonId is an indexed, nullable string column, so a null stored value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPersonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPersonIdIndex);
    }

    /**
     * Two write paths. Under construction, the value is written only when acceptDefaultValue is
     * set, through the Table call whose trailing true flags it as a default. After construction,
     * the Realm is checked and the row is written directly.
     */
    public void realmSet$mPersonId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in copyOrUpdate and the update lookup of the JSON
            // reader, the construction-time value is dropped and the row keeps what it holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is reached through its Table here because only the Table setters take the
            // default flag; Row's own setters used below take none.
            Row row = proxyState.getRow$realm();
            // Null is stored as a real null because the schema marks mPersonId as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.mPersonIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPersonIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the Realm must be open and on its own thread before the row is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPersonIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPersonIdIndex, value);
        }
    }

    /**
     * mClientId, like mPersonId, is an indexed nullable string; reads return exactly what the row
     * stores.
     */
    @SuppressWarnings("cast")
    public String realmGet$mClientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mClientIdIndex);
    }

    /**
     * Same two-path write as realmSet$mPersonId, aimed at the mClientId column.
     */
    public void realmSet$mClientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null value also clears the column, but only when defaults are
            // accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.mClientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mClientIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, every call checks the Realm and writes straight through to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mClientIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mClientIdIndex, value);
        }
    }

    /**
     * mRawContact is a single link to the RawContact class. Each read builds a new proxy over the
     * target row, so two reads give two Java objects for the same row.
     */
    @SuppressWarnings("cast")
    public RawContact realmGet$mRawContact() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink tests only the link column, so an empty link yields null without touching the
        // RawContact table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mRawContactIndex)) {
            return null;
        }
        // The false flag and empty exclusion list mean the target proxy is built without writing
        // anything to the RawContact row.
        return proxyState.getRealm$realm().get(RawContact.class, proxyState.getRow$realm().getLink(columnInfo.mRawContactIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setters add two steps to the construction path. Fields named in excludeFields are
     * skipped, and an unmanaged value is first copied into this Realm, because a link can only
     * point at a managed row.
     */
    public void realmSet$mRawContact(RawContact value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set only by createOrUpdateUsingJsonObject when the JSON carries mRawContact, so the
            // JSON value is the one that sticks.
            if (proxyState.getExcludeFields$realm().contains("mRawContact")) {
                return;
            }
            // copyToRealm returns a managed copy and the link points at that copy; the caller's
            // unmanaged RawContact stays unlinked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value during construction clears the link at once, without a default flag.
            if (value == null) {
                row.nullifyLink(columnInfo.mRawContactIndex);
                return;
            }
            // checkValidObject rejects values that are not valid managed objects of this Realm
            // before their row index is used.
            proxyState.checkValidObject(value);
            // The link column stores the target's row index, read from the value's own proxyState;
            // the trailing true flags it as a default write.
            row.getTable().setLink(columnInfo.mRawContactIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction an unmanaged value is not copied. checkValidObject then rejects it,
        // so callers must pass a managed RawContact.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link and returns before any object check.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mRawContactIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Row.setLink writes the index without a default flag, as a regular change.
        proxyState.getRow$realm().setLink(columnInfo.mRawContactIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mInitial is a nullable string without a search index, unlike the identifier strings above
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$mInitial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mInitialIndex);
    }

    /**
     * Writes mInitial with the same acceptDefaultValue rule during construction and a direct row
     * write afterwards.
     */
    public void realmSet$mInitial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mInitialIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mInitialIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Null and non-null values both pass the Realm check first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mInitialIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mInitialIndex, value);
        }
    }

    /**
     * mFavorite is a required boolean, so there is no null test; getBoolean returns the stored
     * value directly.
     */
    public boolean realmGet$mFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mFavoriteIndex);
    }

    /**
     * Required booleans have no null branch. The value is written as a default during
     * construction, or directly afterwards.
     */
    public void realmSet$mFavorite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Table.setBoolean with true as its last argument records this as a default write for
            // the row being built.
            row.getTable().setBoolean(columnInfo.mFavoriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the row is changed directly through Row.setBoolean.
        proxyState.getRow$realm().setBoolean(columnInfo.mFavoriteIndex, value);
    }

    /**
     * mDisplayName is an indexed, nullable string; null is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mDisplayNameIndex);
    }

    /**
     * Same write rules as the other nullable strings, aimed at mDisplayName.
     */
    public void realmSet$mDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDisplayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mDisplayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDisplayNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mDisplayNameIndex, value);
        }
    }

    /**
     * Date columns here are nullable, so isNull is tested first and null returned instead of
     * reading a timestamp.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this test a null column would be read as a date value instead of giving null.
        if (proxyState.getRow$realm().isNull(columnInfo.mCreatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCreatedAtIndex);
    }

    /**
     * Dates go through setDate, which stores the Date's millisecond instant; null clears the
     * column.
     */
    public void realmSet$mCreatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreatedAtIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this construction-time date as a default value.
                row.getTable().setDate(columnInfo.mCreatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCreatedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mCreatedAtIndex, value);
        }
    }

    /**
     * mUpdatedAt, an indexed nullable date, is read with the same null test as mCreatedAt.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedAtIndex);
    }

    /**
     * Writes mUpdatedAt; a null value clears it in both paths.
     */
    public void realmSet$mUpdatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUpdatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mUpdatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUpdatedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mUpdatedAtIndex, value);
        }
    }

    /**
     * mDeletedAt, an indexed nullable date, returns null when no time is stored.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mDeletedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mDeletedAtIndex);
    }

    /**
     * Writes mDeletedAt under the same construction and default rules as the other date setters.
     */
    public void realmSet$mDeletedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDeletedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mDeletedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDeletedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mDeletedAtIndex, value);
        }
    }

    /**
     * mSyncedAt, an indexed nullable date, returns null for an empty column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSyncedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSyncedAtIndex);
    }

    /**
     * Writes mSyncedAt; construction-time values are dropped when acceptDefaultValue is false.
     */
    public void realmSet$mSyncedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSyncedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mSyncedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSyncedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mSyncedAtIndex, value);
        }
    }

    /**
     * mCreated is an indexed, required boolean, read without a null test.
     */
    public boolean realmGet$mCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mCreatedIndex);
    }

    /**
     * Writes the mCreated flag; there is no null case because the column is required.
     */
    public void realmSet$mCreated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mCreatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mCreatedIndex, value);
    }

    /**
     * mUpdated is an indexed, required boolean.
     */
    public boolean realmGet$mUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mUpdatedIndex);
    }

    /**
     * Writes mUpdated through the default path during construction and the row path afterwards.
     */
    public void realmSet$mUpdated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mUpdatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mUpdatedIndex, value);
    }

    /**
     * mDeleted is an indexed, required boolean.
     */
    public boolean realmGet$mDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mDeletedIndex);
    }

    /**
     * Writes mDeleted; outside construction the Realm check runs before the row write.
     */
    public void realmSet$mDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mDeletedIndex, value);
    }

    /**
     * mStoryCallRead is a nullable date without a search index.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mStoryCallRead() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mStoryCallReadIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mStoryCallReadIndex);
    }

    /**
     * Writes mStoryCallRead; null clears it.
     */
    public void realmSet$mStoryCallRead(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStoryCallReadIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mStoryCallReadIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStoryCallReadIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mStoryCallReadIndex, value);
        }
    }

    /**
     * mStoryMessageRead is a nullable, unindexed date read with the same null test.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mStoryMessageRead() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mStoryMessageReadIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mStoryMessageReadIndex);
    }

    /**
     * Writes mStoryMessageRead under the same rules as mStoryCallRead.
     */
    public void realmSet$mStoryMessageRead(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStoryMessageReadIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mStoryMessageReadIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStoryMessageReadIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mStoryMessageReadIndex, value);
        }
    }

    /**
     * Builds the RealmList wrapper once from the row's link list and caches it. The wrapper is
     * backed by the row, so later reads see changes made through any path.
     */
    public RealmList<OptInfo> realmGet$mOptInfoList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mOptInfoListRealmList != null) {
            return mOptInfoListRealmList;
        } else {
            // getModelList gives the row's OsList for this column; wrapping it once keeps every
            // caller of this instance on the same RealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOptInfoListIndex);
            mOptInfoListRealmList = new RealmList<OptInfo>(OptInfo.class, osList, proxyState.getRealm$realm());
            return mOptInfoListRealmList;
        }
    }

    /**
     * Replaces the linked OptInfo list. During construction, defaults and excluded fields are
     * handled first and an unmanaged list is converted to managed items. The stored list is then
     * rewritten to match value.
     */
    public void realmSet$mOptInfoList(RealmList<OptInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON reader will fill mOptInfoList itself.
            if (proxyState.getExcludeFields$realm().contains("mOptInfoList")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items: nulls and already-managed items are
            // kept as they are, others are copied with copyToRealm. This branch has no return, so
            // execution falls through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OptInfo> original = value;
                // A new list is built so the caller's RealmList and its unmanaged items are not
                // changed.
                value = new RealmList<OptInfo>();
                for (OptInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end here, so the Realm check also runs for construction-time values.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOptInfoListIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 and a new list of 3 gives three setRow calls in place; a
            // new list of 2 instead clears the stored list and appends 2 rows.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptInfo linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm, or checkValidObject
                // throws before its index is used.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the target at slot i, so the list keeps its length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any other size, or a null value, empties the stored list before anything is added.
            osList.removeAll();
            // A null value leaves the list empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends, so the stored order matches value's order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The mOptInfo column links to the Sms class, so the target row is wrapped as an Sms.
     */
    @SuppressWarnings("cast")
    public Sms realmGet$mOptInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mOptInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sms.class, proxyState.getRow$realm().getLink(columnInfo.mOptInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$mRawContact, with Sms as the target class.
     */
    public void realmSet$mOptInfo(Sms value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mOptInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mOptInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mOptInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mOptInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mOptInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mLastActionInfo links to a single Story row, or returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public Story realmGet$mLastActionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mLastActionInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Story.class, proxyState.getRow$realm().getLink(columnInfo.mLastActionInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the Story link; unmanaged values are copied only during construction.
     */
    public void realmSet$mLastActionInfo(Story value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mLastActionInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mLastActionInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mLastActionInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mLastActionInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mLastActionInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mSyncId is an indexed nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mSyncId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSyncIdIndex);
    }

    /**
     * Writes mSyncId under the usual two-path rules.
     */
    public void realmSet$mSyncId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSyncIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mSyncIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSyncIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mSyncIdIndex, value);
        }
    }

    /**
     * mPageSize is an unindexed nullable string and is returned as stored, with no number parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPageSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPageSizeIndex);
    }

    /**
     * Writes mPageSize; null clears it.
     */
    public void realmSet$mPageSize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPageSizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPageSizeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPageSizeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPageSizeIndex, value);
        }
    }

    /**
     * isRecordCall is a required, unindexed boolean.
     */
    public boolean realmGet$isRecordCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRecordCallIndex);
    }

    /**
     * Writes isRecordCall with the default flag during construction.
     */
    public void realmSet$isRecordCall(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRecordCallIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRecordCallIndex, value);
    }

    /**
     * isNotifyMessage is a required, unindexed boolean.
     */
    public boolean realmGet$isNotifyMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNotifyMessageIndex);
    }

    /**
     * Writes isNotifyMessage; there is no null case.
     */
    public void realmSet$isNotifyMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNotifyMessageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNotifyMessageIndex, value);
    }

    /**
     * The column stores a long and the cast keeps its low 32 bits, so only values written through
     * the int setter come back unchanged.
     */
    public int realmGet$mErrorCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mErrorCountIndex);
    }

    /**
     * The int is widened to long for the integer column, so every int value fits.
     */
    public void realmSet$mErrorCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mErrorCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mErrorCountIndex, value);
    }

    /**
     * Same lazy caching as realmGet$mOptInfoList, for the PersonErrorInfo list.
     */
    public RealmList<PersonErrorInfo> realmGet$mErrorList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mErrorListRealmList != null) {
            return mErrorListRealmList;
        } else {
            // The OsList comes from the mErrorList column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mErrorListIndex);
            mErrorListRealmList = new RealmList<PersonErrorInfo>(PersonErrorInfo.class, osList, proxyState.getRealm$realm());
            return mErrorListRealmList;
        }
    }

    /**
     * Replaces the PersonErrorInfo list with the same in-place or clear-and-append rule as
     * realmSet$mOptInfoList.
     */
    public void realmSet$mErrorList(RealmList<PersonErrorInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mErrorList")) {
                return;
            }
            // Unmanaged items are copied into this Realm during construction; null and managed
            // items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonErrorInfo> original = value;
                value = new RealmList<PersonErrorInfo>();
                for (PersonErrorInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached from both paths, since the construction branch does not return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mErrorListIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            // Example: stored 4 and new 4 gives four setRow calls; stored 4 and new 0 clears the
            // list and adds nothing.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonErrorInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonErrorInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * mCallbackSentAt links to one CallbackSmsSentAt row.
     */
    @SuppressWarnings("cast")
    public CallbackSmsSentAt realmGet$mCallbackSentAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCallbackSentAtIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CallbackSmsSentAt.class, proxyState.getRow$realm().getLink(columnInfo.mCallbackSentAtIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the CallbackSmsSentAt link under the usual link rules.
     */
    public void realmSet$mCallbackSentAt(CallbackSmsSentAt value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCallbackSentAt")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mCallbackSentAtIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mCallbackSentAtIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCallbackSentAtIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mCallbackSentAtIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mKakaoKey links to one KakaoKey row.
     */
    @SuppressWarnings("cast")
    public KakaoKey realmGet$mKakaoKey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mKakaoKeyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KakaoKey.class, proxyState.getRow$realm().getLink(columnInfo.mKakaoKeyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the KakaoKey link; during construction it is skipped if the JSON reader excluded it.
     */
    public void realmSet$mKakaoKey(KakaoKey value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mKakaoKey")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mKakaoKeyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mKakaoKeyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mKakaoKeyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mKakaoKeyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mExpired is a required, unindexed boolean.
     */
    public boolean realmGet$mExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mExpiredIndex);
    }

    /**
     * Writes mExpired through the default path or the row path.
     */
    public void realmSet$mExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mExpiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mExpiredIndex, value);
    }

    /**
     * mGarveBex links to one GarveBex row.
     */
    @SuppressWarnings("cast")
    public GarveBex realmGet$mGarveBex() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mGarveBexIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GarveBex.class, proxyState.getRow$realm().getLink(columnInfo.mGarveBexIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the GarveBex link under the usual link rules.
     */
    public void realmSet$mGarveBex(GarveBex value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mGarveBex")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mGarveBexIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mGarveBexIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mGarveBexIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mGarveBexIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mKizClass links to the KizClasses class.
     */
    @SuppressWarnings("cast")
    public KizClasses realmGet$mKizClass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mKizClassIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KizClasses.class, proxyState.getRow$realm().getLink(columnInfo.mKizClassIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the KizClasses link; null clears it.
     */
    public void realmSet$mKizClass(KizClasses value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mKizClass")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mKizClassIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mKizClassIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mKizClassIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mKizClassIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mKizCardInfo links to one KizCardInfo row.
     */
    @SuppressWarnings("cast")
    public KizCardInfo realmGet$mKizCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mKizCardInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(KizCardInfo.class, proxyState.getRow$realm().getLink(columnInfo.mKizCardInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the KizCardInfo link under the usual link rules.
     */
    public void realmSet$mKizCardInfo(KizCardInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mKizCardInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mKizCardInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mKizCardInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mKizCardInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mKizCardInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * mExtension is an unindexed nullable string and the last column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mExtension() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mExtensionIndex);
    }

    /**
     * Writes mExtension; null clears it.
     */
    public void realmSet$mExtension(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mExtensionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mExtensionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mExtensionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mExtensionIndex, value);
        }
    }

    /**
     * Entry point for copying a Person graph into realm. It returns the object itself if it
     * already lives in this Realm file, or a cached result if this walk met it before. Otherwise
     * it overwrites the row with the same key (update true and a match) or creates a new row
     * through copy.
     */
    @SuppressWarnings("cast")
    public static Person copyOrUpdate(Realm realm, Person object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only proxies with a Realm attached are checked here; unmanaged objects go on to be
            // copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned unchanged and nothing is written.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched now for the update lookup below, which sets and clears it around the proxy
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole walk, so
        // shared or cyclic references resolve to one row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Person) realmObject;
        }

        Person realmObject1 = null;
        // canUpdate starts as update and is switched off when no row has the key, so a missing row
        // falls back to creating one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Person.class);
            PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
            long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
            String value = ((PersonRealmProxyInterface) object).realmGet$mPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null key is a legal value because the key column is nullable, and the row holding
            // it is found with findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Example: with update true and key "p1" already stored at row 7, a proxy over row 7
            // is built and update then overwrites it; with no match, canUpdate turns off.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false, so construction-time values do not overwrite the
                    // existing row's fields while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Person.class), false, Collections.<String> emptyList());
                    // The proxy reads the context set just above through
                    // realm$injectObjectContext.
                    realmObject1 = new io.realm.PersonRealmProxy();
                    // Cached before update runs, so references back to this object during the
                    // update reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update keeps the primary key and rewrites every other field from object.
            return update(realm, realmObject1, object, cache);
        } else {
            // copy creates the row; the update flag is passed on so linked objects can still be
            // updated by key.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with newObject's primary key and copies every field into it, recursing
     * into linked objects with the same update flag and cache.
     */
    public static Person copy(Realm realm, Person newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this walk returns its managed counterpart, which also
        // stops cycles.
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (Person) realmObject;
        }

        // createObjectInternal builds the row and its proxy. acceptDefaultValue false means
        // construction-time values are not written, so the row gets only what the setters below
        // assign. A key already in use is rejected by Realm, and copyOrUpdate avoids that case for
        // update=true by looking up the key first.
        Person realmObject1 = realm.createObjectInternal(Person.class, ((PersonRealmProxyInterface) newObject).realmGet$mPrimaryKey(), false, Collections.<String>emptyList());
        // Registered before any link is followed, so a chain that leads back to newObject resolves
        // to realmObject1 instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        ((PersonRealmProxyInterface) realmObject1).realmSet$mPersonId(((PersonRealmProxyInterface) newObject).realmGet$mPersonId());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mClientId(((PersonRealmProxyInterface) newObject).realmGet$mClientId());

        // Each link follows one pattern: null clears the link, a cached target is reused, and
        // anything else goes through the target type's own copyOrUpdate.
        RawContact mRawContactObj = ((PersonRealmProxyInterface) newObject).realmGet$mRawContact();
        if (mRawContactObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mRawContact(null);
        } else {
            // The cache is keyed by the source object, so one RawContact reached from two Persons
            // maps to one managed RawContact.
            RawContact cachemRawContact = (RawContact) cache.get(mRawContactObj);
            if (cachemRawContact != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mRawContact(cachemRawContact);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mRawContact(RawContactRealmProxy.copyOrUpdate(realm, mRawContactObj, update, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject1).realmSet$mInitial(((PersonRealmProxyInterface) newObject).realmGet$mInitial());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mFavorite(((PersonRealmProxyInterface) newObject).realmGet$mFavorite());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mDisplayName(((PersonRealmProxyInterface) newObject).realmGet$mDisplayName());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mCreatedAt(((PersonRealmProxyInterface) newObject).realmGet$mCreatedAt());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mUpdatedAt(((PersonRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mDeletedAt(((PersonRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mSyncedAt(((PersonRealmProxyInterface) newObject).realmGet$mSyncedAt());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mCreated(((PersonRealmProxyInterface) newObject).realmGet$mCreated());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mUpdated(((PersonRealmProxyInterface) newObject).realmGet$mUpdated());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mDeleted(((PersonRealmProxyInterface) newObject).realmGet$mDeleted());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mStoryCallRead(((PersonRealmProxyInterface) newObject).realmGet$mStoryCallRead());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mStoryMessageRead(((PersonRealmProxyInterface) newObject).realmGet$mStoryMessageRead());

        // List fields are touched only when the source list is non-null; a null list leaves the
        // new row's list as it was created.
        RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) newObject).realmGet$mOptInfoList();
        if (mOptInfoListList != null) {
            RealmList<OptInfo> mOptInfoListRealmList = ((PersonRealmProxyInterface) realmObject1).realmGet$mOptInfoList();
            // Cleared before filling so the result holds exactly the source items, in source
            // order.
            mOptInfoListRealmList.clear();
            for (int i = 0; i < mOptInfoListList.size(); i++) {
                OptInfo mOptInfoListItem = mOptInfoListList.get(i);
                OptInfo cachemOptInfoList = (OptInfo) cache.get(mOptInfoListItem);
                if (cachemOptInfoList != null) {
                    mOptInfoListRealmList.add(cachemOptInfoList);
                } else {
                    // Uncached items go through OptInfoRealmProxy.copyOrUpdate with the same
                    // update flag and cache.
                    mOptInfoListRealmList.add(OptInfoRealmProxy.copyOrUpdate(realm, mOptInfoListList.get(i), update, cache));
                }
            }
        }

        // The mOptInfo column links to the Sms class (see the schema builder), so SmsRealmProxy
        // handles its copy.
        Sms mOptInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mOptInfo();
        if (mOptInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mOptInfo(null);
        } else {
            Sms cachemOptInfo = (Sms) cache.get(mOptInfoObj);
            if (cachemOptInfo != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mOptInfo(cachemOptInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mOptInfo(SmsRealmProxy.copyOrUpdate(realm, mOptInfoObj, update, cache));
            }
        }

        // mLastActionInfo is a Story, copied through StoryRealmProxy.
        Story mLastActionInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mLastActionInfo();
        if (mLastActionInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mLastActionInfo(null);
        } else {
            Story cachemLastActionInfo = (Story) cache.get(mLastActionInfoObj);
            if (cachemLastActionInfo != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mLastActionInfo(cachemLastActionInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mLastActionInfo(StoryRealmProxy.copyOrUpdate(realm, mLastActionInfoObj, update, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject1).realmSet$mSyncId(((PersonRealmProxyInterface) newObject).realmGet$mSyncId());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mPageSize(((PersonRealmProxyInterface) newObject).realmGet$mPageSize());
        ((PersonRealmProxyInterface) realmObject1).realmSet$isRecordCall(((PersonRealmProxyInterface) newObject).realmGet$isRecordCall());
        ((PersonRealmProxyInterface) realmObject1).realmSet$isNotifyMessage(((PersonRealmProxyInterface) newObject).realmGet$isNotifyMessage());
        ((PersonRealmProxyInterface) realmObject1).realmSet$mErrorCount(((PersonRealmProxyInterface) newObject).realmGet$mErrorCount());

        // The error list gets the same clear-and-append copy as mOptInfoList, with
        // PersonErrorInfoRealmProxy for uncached items.
        RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) newObject).realmGet$mErrorList();
        if (mErrorListList != null) {
            RealmList<PersonErrorInfo> mErrorListRealmList = ((PersonRealmProxyInterface) realmObject1).realmGet$mErrorList();
            mErrorListRealmList.clear();
            for (int i = 0; i < mErrorListList.size(); i++) {
                PersonErrorInfo mErrorListItem = mErrorListList.get(i);
                PersonErrorInfo cachemErrorList = (PersonErrorInfo) cache.get(mErrorListItem);
                if (cachemErrorList != null) {
                    mErrorListRealmList.add(cachemErrorList);
                } else {
                    mErrorListRealmList.add(PersonErrorInfoRealmProxy.copyOrUpdate(realm, mErrorListList.get(i), update, cache));
                }
            }
        }

        // CallbackSmsSentAt links use the null, cached or copyOrUpdate rule like every other
        // single link.
        CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) newObject).realmGet$mCallbackSentAt();
        if (mCallbackSentAtObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mCallbackSentAt(null);
        } else {
            CallbackSmsSentAt cachemCallbackSentAt = (CallbackSmsSentAt) cache.get(mCallbackSentAtObj);
            if (cachemCallbackSentAt != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mCallbackSentAt(cachemCallbackSentAt);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mCallbackSentAt(CallbackSmsSentAtRealmProxy.copyOrUpdate(realm, mCallbackSentAtObj, update, cache));
            }
        }

        // KakaoKey link copy, handled the same way as the links above.
        KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) newObject).realmGet$mKakaoKey();
        if (mKakaoKeyObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mKakaoKey(null);
        } else {
            KakaoKey cachemKakaoKey = (KakaoKey) cache.get(mKakaoKeyObj);
            if (cachemKakaoKey != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKakaoKey(cachemKakaoKey);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKakaoKey(KakaoKeyRealmProxy.copyOrUpdate(realm, mKakaoKeyObj, update, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject1).realmSet$mExpired(((PersonRealmProxyInterface) newObject).realmGet$mExpired());

        // GarveBex link copy, using GarveBexRealmProxy for an uncached target.
        GarveBex mGarveBexObj = ((PersonRealmProxyInterface) newObject).realmGet$mGarveBex();
        if (mGarveBexObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mGarveBex(null);
        } else {
            GarveBex cachemGarveBex = (GarveBex) cache.get(mGarveBexObj);
            if (cachemGarveBex != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mGarveBex(cachemGarveBex);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mGarveBex(GarveBexRealmProxy.copyOrUpdate(realm, mGarveBexObj, update, cache));
            }
        }

        // The mKizClass column holds a KizClasses object, copied through KizClassesRealmProxy.
        KizClasses mKizClassObj = ((PersonRealmProxyInterface) newObject).realmGet$mKizClass();
        if (mKizClassObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mKizClass(null);
        } else {
            KizClasses cachemKizClass = (KizClasses) cache.get(mKizClassObj);
            if (cachemKizClass != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKizClass(cachemKizClass);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKizClass(KizClassesRealmProxy.copyOrUpdate(realm, mKizClassObj, update, cache));
            }
        }

        // KizCardInfo link copy, the last link field.
        KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mKizCardInfo();
        if (mKizCardInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject1).realmSet$mKizCardInfo(null);
        } else {
            KizCardInfo cachemKizCardInfo = (KizCardInfo) cache.get(mKizCardInfoObj);
            if (cachemKizCardInfo != null) {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKizCardInfo(cachemKizCardInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject1).realmSet$mKizCardInfo(KizCardInfoRealmProxy.copyOrUpdate(realm, mKizCardInfoObj, update, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject1).realmSet$mExtension(((PersonRealmProxyInterface) newObject).realmGet$mExtension());
        // newObject is only read; the managed proxy is returned.
        return realmObject1;
    }

    /**
     * Writes object straight to the native table without building proxies and returns its row
     * index. Linked objects are inserted first as needed, and their indices are stored in the link
     * columns.
     */
    public static long insert(Realm realm, Person object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path needs no write, so its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Person.class);
        // The native pointer is read once and passed to each static Table.native call below.
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        String primaryKeyValue = ((PersonRealmProxyInterface) object).realmGet$mPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites: a missing key creates the row, and a key that is already
        // present throws through throwDuplicatePrimaryKeyException. Example: inserting two Persons
        // with key "p1" creates a row for the first and throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before linked objects are inserted, so a link back to this object reuses
        // rowIndex.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written, because the row was just created and still
        // holds its initial values.
        String realmGet$mPersonId = ((PersonRealmProxyInterface) object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        }
        String realmGet$mClientId = ((PersonRealmProxyInterface) object).realmGet$mClientId();
        if (realmGet$mClientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, realmGet$mClientId, false);
        }

        // Links store the target's row index: a cached index is reused, otherwise the target
        // type's insert writes the target and returns its index.
        RawContact mRawContactObj = ((PersonRealmProxyInterface) object).realmGet$mRawContact();
        if (mRawContactObj != null) {
            Long cachemRawContact = cache.get(mRawContactObj);
            if (cachemRawContact == null) {
                cachemRawContact = RawContactRealmProxy.insert(realm, mRawContactObj, cache);
            }
            // The trailing false marks this as a regular write, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.mRawContactIndex, rowIndex, cachemRawContact, false);
        }
        String realmGet$mInitial = ((PersonRealmProxyInterface) object).realmGet$mInitial();
        if (realmGet$mInitial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
        }
        // Required booleans and the integer count are always written, since they have no null to
        // skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mFavorite(), false);
        String realmGet$mDisplayName = ((PersonRealmProxyInterface) object).realmGet$mDisplayName();
        if (realmGet$mDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, realmGet$mDisplayName, false);
        }
        java.util.Date realmGet$mCreatedAt = ((PersonRealmProxyInterface) object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            // Dates are stored through getTime(), the millisecond count since the epoch; for
            // example new Date(0) is stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        }
        java.util.Date realmGet$mUpdatedAt = ((PersonRealmProxyInterface) object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }
        java.util.Date realmGet$mDeletedAt = ((PersonRealmProxyInterface) object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        }
        java.util.Date realmGet$mSyncedAt = ((PersonRealmProxyInterface) object).realmGet$mSyncedAt();
        if (realmGet$mSyncedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mDeleted(), false);
        java.util.Date realmGet$mStoryCallRead = ((PersonRealmProxyInterface) object).realmGet$mStoryCallRead();
        if (realmGet$mStoryCallRead != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, realmGet$mStoryCallRead.getTime(), false);
        }
        java.util.Date realmGet$mStoryMessageRead = ((PersonRealmProxyInterface) object).realmGet$mStoryMessageRead();
        if (realmGet$mStoryMessageRead != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, realmGet$mStoryMessageRead.getTime(), false);
        }

        // A null source list is skipped and the new row's list stays as created.
        RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) object).realmGet$mOptInfoList();
        if (mOptInfoListList != null) {
            // Opens the link list of the new row so targets can be appended in source order.
            OsList mOptInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptInfoListIndex);
            for (OptInfo mOptInfoListItem : mOptInfoListList) {
                // A target seen twice resolves to the same cached index and is appended twice, so
                // repeats in the source are kept.
                Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                if (cacheItemIndexmOptInfoList == null) {
                    cacheItemIndexmOptInfoList = OptInfoRealmProxy.insert(realm, mOptInfoListItem, cache);
                }
                mOptInfoListOsList.addRow(cacheItemIndexmOptInfoList);
            }
        }

        Sms mOptInfoObj = ((PersonRealmProxyInterface) object).realmGet$mOptInfo();
        if (mOptInfoObj != null) {
            Long cachemOptInfo = cache.get(mOptInfoObj);
            if (cachemOptInfo == null) {
                cachemOptInfo = SmsRealmProxy.insert(realm, mOptInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOptInfoIndex, rowIndex, cachemOptInfo, false);
        }

        Story mLastActionInfoObj = ((PersonRealmProxyInterface) object).realmGet$mLastActionInfo();
        if (mLastActionInfoObj != null) {
            Long cachemLastActionInfo = cache.get(mLastActionInfoObj);
            if (cachemLastActionInfo == null) {
                cachemLastActionInfo = StoryRealmProxy.insert(realm, mLastActionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mLastActionInfoIndex, rowIndex, cachemLastActionInfo, false);
        }
        String realmGet$mSyncId = ((PersonRealmProxyInterface) object).realmGet$mSyncId();
        if (realmGet$mSyncId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, realmGet$mSyncId, false);
        }
        String realmGet$mPageSize = ((PersonRealmProxyInterface) object).realmGet$mPageSize();
        if (realmGet$mPageSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, realmGet$mPageSize, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordCallIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isRecordCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyMessageIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isNotifyMessage(), false);
        // mErrorCount is widened from int to long for the integer column.
        Table.nativeSetLong(tableNativePtr, columnInfo.mErrorCountIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mErrorCount(), false);

        RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) object).realmGet$mErrorList();
        if (mErrorListList != null) {
            OsList mErrorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mErrorListIndex);
            for (PersonErrorInfo mErrorListItem : mErrorListList) {
                Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                if (cacheItemIndexmErrorList == null) {
                    cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insert(realm, mErrorListItem, cache);
                }
                mErrorListOsList.addRow(cacheItemIndexmErrorList);
            }
        }

        CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) object).realmGet$mCallbackSentAt();
        if (mCallbackSentAtObj != null) {
            Long cachemCallbackSentAt = cache.get(mCallbackSentAtObj);
            if (cachemCallbackSentAt == null) {
                cachemCallbackSentAt = CallbackSmsSentAtRealmProxy.insert(realm, mCallbackSentAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallbackSentAtIndex, rowIndex, cachemCallbackSentAt, false);
        }

        KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) object).realmGet$mKakaoKey();
        if (mKakaoKeyObj != null) {
            Long cachemKakaoKey = cache.get(mKakaoKeyObj);
            if (cachemKakaoKey == null) {
                cachemKakaoKey = KakaoKeyRealmProxy.insert(realm, mKakaoKeyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKakaoKeyIndex, rowIndex, cachemKakaoKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mExpiredIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mExpired(), false);

        GarveBex mGarveBexObj = ((PersonRealmProxyInterface) object).realmGet$mGarveBex();
        if (mGarveBexObj != null) {
            Long cachemGarveBex = cache.get(mGarveBexObj);
            if (cachemGarveBex == null) {
                cachemGarveBex = GarveBexRealmProxy.insert(realm, mGarveBexObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mGarveBexIndex, rowIndex, cachemGarveBex, false);
        }

        KizClasses mKizClassObj = ((PersonRealmProxyInterface) object).realmGet$mKizClass();
        if (mKizClassObj != null) {
            Long cachemKizClass = cache.get(mKizClassObj);
            if (cachemKizClass == null) {
                cachemKizClass = KizClassesRealmProxy.insert(realm, mKizClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKizClassIndex, rowIndex, cachemKizClass, false);
        }

        KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) object).realmGet$mKizCardInfo();
        if (mKizCardInfoObj != null) {
            Long cachemKizCardInfo = cache.get(mKizCardInfoObj);
            if (cachemKizCardInfo == null) {
                cachemKizCardInfo = KizCardInfoRealmProxy.insert(realm, mKizCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKizCardInfoIndex, rowIndex, cachemKizCardInfo, false);
        }
        String realmGet$mExtension = ((PersonRealmProxyInterface) object).realmGet$mExtension();
        if (realmGet$mExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, realmGet$mExtension, false);
        }
        // The index is the same value cached for object, so later links to it point at this row.
        return rowIndex;
    }

    /**
     * Runs the single-insert logic for each object the iterator yields, fetching the table,
     * pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Person.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        Person object = null;
        // Each element is cast to Person, so the iterator must yield only Person objects.
        while (objects.hasNext()) {
            object = (Person) objects.next();
            // Objects already in the cache were written earlier in this batch or as a link target,
            // so they are skipped.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm only have their existing row index recorded, so
                // later links to them resolve without a write.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                // Moves to the next object without touching the row.
                continue;
                }

                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((PersonRealmProxyInterface) object).realmGet$mPrimaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key stops the batch partway; rows already written for earlier
                    // objects stay as written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached right after the row exists, before its links are followed.
                cache.put(object, rowIndex);
                String realmGet$mPersonId = ((PersonRealmProxyInterface) object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                }
                String realmGet$mClientId = ((PersonRealmProxyInterface) object).realmGet$mClientId();
                if (realmGet$mClientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, realmGet$mClientId, false);
                }

                RawContact mRawContactObj = ((PersonRealmProxyInterface) object).realmGet$mRawContact();
                if (mRawContactObj != null) {
                    Long cachemRawContact = cache.get(mRawContactObj);
                    if (cachemRawContact == null) {
                        cachemRawContact = RawContactRealmProxy.insert(realm, mRawContactObj, cache);
                    }
                    // Links here go through table.setLink, with the same row index and false
                    // default flag.
                    table.setLink(columnInfo.mRawContactIndex, rowIndex, cachemRawContact, false);
                }
                String realmGet$mInitial = ((PersonRealmProxyInterface) object).realmGet$mInitial();
                if (realmGet$mInitial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mFavorite(), false);
                String realmGet$mDisplayName = ((PersonRealmProxyInterface) object).realmGet$mDisplayName();
                if (realmGet$mDisplayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, realmGet$mDisplayName, false);
                }
                java.util.Date realmGet$mCreatedAt = ((PersonRealmProxyInterface) object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                }
                java.util.Date realmGet$mUpdatedAt = ((PersonRealmProxyInterface) object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }
                java.util.Date realmGet$mDeletedAt = ((PersonRealmProxyInterface) object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                }
                java.util.Date realmGet$mSyncedAt = ((PersonRealmProxyInterface) object).realmGet$mSyncedAt();
                if (realmGet$mSyncedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mDeleted(), false);
                java.util.Date realmGet$mStoryCallRead = ((PersonRealmProxyInterface) object).realmGet$mStoryCallRead();
                if (realmGet$mStoryCallRead != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, realmGet$mStoryCallRead.getTime(), false);
                }
                java.util.Date realmGet$mStoryMessageRead = ((PersonRealmProxyInterface) object).realmGet$mStoryMessageRead();
                if (realmGet$mStoryMessageRead != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, realmGet$mStoryMessageRead.getTime(), false);
                }

                RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) object).realmGet$mOptInfoList();
                if (mOptInfoListList != null) {
                    // Each Person gets its own OsList over its new row's mOptInfoList column.
                    OsList mOptInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptInfoListIndex);
                    for (OptInfo mOptInfoListItem : mOptInfoListList) {
                        Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                        if (cacheItemIndexmOptInfoList == null) {
                            cacheItemIndexmOptInfoList = OptInfoRealmProxy.insert(realm, mOptInfoListItem, cache);
                        }
                        mOptInfoListOsList.addRow(cacheItemIndexmOptInfoList);
                    }
                }

                Sms mOptInfoObj = ((PersonRealmProxyInterface) object).realmGet$mOptInfo();
                if (mOptInfoObj != null) {
                    Long cachemOptInfo = cache.get(mOptInfoObj);
                    if (cachemOptInfo == null) {
                        cachemOptInfo = SmsRealmProxy.insert(realm, mOptInfoObj, cache);
                    }
                    table.setLink(columnInfo.mOptInfoIndex, rowIndex, cachemOptInfo, false);
                }

                Story mLastActionInfoObj = ((PersonRealmProxyInterface) object).realmGet$mLastActionInfo();
                if (mLastActionInfoObj != null) {
                    Long cachemLastActionInfo = cache.get(mLastActionInfoObj);
                    if (cachemLastActionInfo == null) {
                        cachemLastActionInfo = StoryRealmProxy.insert(realm, mLastActionInfoObj, cache);
                    }
                    table.setLink(columnInfo.mLastActionInfoIndex, rowIndex, cachemLastActionInfo, false);
                }
                String realmGet$mSyncId = ((PersonRealmProxyInterface) object).realmGet$mSyncId();
                if (realmGet$mSyncId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, realmGet$mSyncId, false);
                }
                String realmGet$mPageSize = ((PersonRealmProxyInterface) object).realmGet$mPageSize();
                if (realmGet$mPageSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, realmGet$mPageSize, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordCallIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isRecordCall(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyMessageIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isNotifyMessage(), false);
                // The int count is stored as a long.
                Table.nativeSetLong(tableNativePtr, columnInfo.mErrorCountIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mErrorCount(), false);

                RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) object).realmGet$mErrorList();
                if (mErrorListList != null) {
                    OsList mErrorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mErrorListIndex);
                    for (PersonErrorInfo mErrorListItem : mErrorListList) {
                        Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                        if (cacheItemIndexmErrorList == null) {
                            cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insert(realm, mErrorListItem, cache);
                        }
                        mErrorListOsList.addRow(cacheItemIndexmErrorList);
                    }
                }

                CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) object).realmGet$mCallbackSentAt();
                if (mCallbackSentAtObj != null) {
                    Long cachemCallbackSentAt = cache.get(mCallbackSentAtObj);
                    if (cachemCallbackSentAt == null) {
                        cachemCallbackSentAt = CallbackSmsSentAtRealmProxy.insert(realm, mCallbackSentAtObj, cache);
                    }
                    table.setLink(columnInfo.mCallbackSentAtIndex, rowIndex, cachemCallbackSentAt, false);
                }

                KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) object).realmGet$mKakaoKey();
                if (mKakaoKeyObj != null) {
                    Long cachemKakaoKey = cache.get(mKakaoKeyObj);
                    if (cachemKakaoKey == null) {
                        cachemKakaoKey = KakaoKeyRealmProxy.insert(realm, mKakaoKeyObj, cache);
                    }
                    table.setLink(columnInfo.mKakaoKeyIndex, rowIndex, cachemKakaoKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mExpiredIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mExpired(), false);

                GarveBex mGarveBexObj = ((PersonRealmProxyInterface) object).realmGet$mGarveBex();
                if (mGarveBexObj != null) {
                    Long cachemGarveBex = cache.get(mGarveBexObj);
                    if (cachemGarveBex == null) {
                        cachemGarveBex = GarveBexRealmProxy.insert(realm, mGarveBexObj, cache);
                    }
                    table.setLink(columnInfo.mGarveBexIndex, rowIndex, cachemGarveBex, false);
                }

                KizClasses mKizClassObj = ((PersonRealmProxyInterface) object).realmGet$mKizClass();
                if (mKizClassObj != null) {
                    Long cachemKizClass = cache.get(mKizClassObj);
                    if (cachemKizClass == null) {
                        cachemKizClass = KizClassesRealmProxy.insert(realm, mKizClassObj, cache);
                    }
                    table.setLink(columnInfo.mKizClassIndex, rowIndex, cachemKizClass, false);
                }

                KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) object).realmGet$mKizCardInfo();
                if (mKizCardInfoObj != null) {
                    Long cachemKizCardInfo = cache.get(mKizCardInfoObj);
                    if (cachemKizCardInfo == null) {
                        cachemKizCardInfo = KizCardInfoRealmProxy.insert(realm, mKizCardInfoObj, cache);
                    }
                    table.setLink(columnInfo.mKizCardInfoIndex, rowIndex, cachemKizCardInfo, false);
                }
                String realmGet$mExtension = ((PersonRealmProxyInterface) object).realmGet$mExtension();
                if (realmGet$mExtension != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, realmGet$mExtension, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * rejected. Every field is therefore written, including nulls and cleared links, so no value
     * from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, Person object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Person.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        String primaryKeyValue = ((PersonRealmProxyInterface) object).realmGet$mPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is simply overwritten. Example: key "p1" at row 4 makes
        // rowIndex 4, and every column of row 4 is replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in insert.
        cache.put(object, rowIndex);
        String realmGet$mPersonId = ((PersonRealmProxyInterface) object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        } else {
            // null is written explicitly because the reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
        }
        String realmGet$mClientId = ((PersonRealmProxyInterface) object).realmGet$mClientId();
        if (realmGet$mClientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, realmGet$mClientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, false);
        }

        RawContact mRawContactObj = ((PersonRealmProxyInterface) object).realmGet$mRawContact();
        if (mRawContactObj != null) {
            Long cachemRawContact = cache.get(mRawContactObj);
            if (cachemRawContact == null) {
                cachemRawContact = RawContactRealmProxy.insertOrUpdate(realm, mRawContactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mRawContactIndex, rowIndex, cachemRawContact, false);
        } else {
            // nativeNullifyLink clears a link the existing row may still hold when the source has
            // none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mRawContactIndex, rowIndex);
        }
        String realmGet$mInitial = ((PersonRealmProxyInterface) object).realmGet$mInitial();
        if (realmGet$mInitial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mInitialIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mFavorite(), false);
        String realmGet$mDisplayName = ((PersonRealmProxyInterface) object).realmGet$mDisplayName();
        if (realmGet$mDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, realmGet$mDisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, false);
        }
        java.util.Date realmGet$mCreatedAt = ((PersonRealmProxyInterface) object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mUpdatedAt = ((PersonRealmProxyInterface) object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mDeletedAt = ((PersonRealmProxyInterface) object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSyncedAt = ((PersonRealmProxyInterface) object).realmGet$mSyncedAt();
        if (realmGet$mSyncedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mDeleted(), false);
        java.util.Date realmGet$mStoryCallRead = ((PersonRealmProxyInterface) object).realmGet$mStoryCallRead();
        if (realmGet$mStoryCallRead != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, realmGet$mStoryCallRead.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, false);
        }
        java.util.Date realmGet$mStoryMessageRead = ((PersonRealmProxyInterface) object).realmGet$mStoryMessageRead();
        if (realmGet$mStoryMessageRead != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, realmGet$mStoryMessageRead.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, false);
        }

        // The OsList is opened first so its current size can be compared with the source list.
        OsList mOptInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptInfoListIndex);
        RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) object).realmGet$mOptInfoList();
        // Equal sizes are updated slot by slot; any other size, or a null source, clears the
        // stored list first. Example: stored 2 and source 2 gives two setRow calls; stored 2 and
        // source 3 gives removeAll and three addRow calls.
        if (mOptInfoListList != null && mOptInfoListList.size() == mOptInfoListOsList.size()) {
            // Replace all items in the list
            int objects = mOptInfoListList.size();
            for (int i = 0; i < objects; i++) {
                OptInfo mOptInfoListItem = mOptInfoListList.get(i);
                Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                if (cacheItemIndexmOptInfoList == null) {
                    // Linked items are written with insertOrUpdate as well, so their own rows are
                    // overwritten by key rather than rejected.
                    cacheItemIndexmOptInfoList = OptInfoRealmProxy.insertOrUpdate(realm, mOptInfoListItem, cache);
                }
                // setRow keeps the list length and replaces the target at slot i.
                mOptInfoListOsList.setRow(i, cacheItemIndexmOptInfoList);
            }
        } else {
            // Remove all current items
            mOptInfoListOsList.removeAll();
            // A null source leaves the stored list empty after the removal.
            if (mOptInfoListList != null) {
                // Add the new items
                for (OptInfo mOptInfoListItem : mOptInfoListList) {
                    Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                    if (cacheItemIndexmOptInfoList == null) {
                        cacheItemIndexmOptInfoList = OptInfoRealmProxy.insertOrUpdate(realm, mOptInfoListItem, cache);
                    }
                    // Appends in source order after the list was emptied.
                    mOptInfoListOsList.addRow(cacheItemIndexmOptInfoList);
                }
            }
        }

        Sms mOptInfoObj = ((PersonRealmProxyInterface) object).realmGet$mOptInfo();
        if (mOptInfoObj != null) {
            Long cachemOptInfo = cache.get(mOptInfoObj);
            if (cachemOptInfo == null) {
                cachemOptInfo = SmsRealmProxy.insertOrUpdate(realm, mOptInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOptInfoIndex, rowIndex, cachemOptInfo, false);
        } else {
            // The Sms link is cleared when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mOptInfoIndex, rowIndex);
        }

        Story mLastActionInfoObj = ((PersonRealmProxyInterface) object).realmGet$mLastActionInfo();
        if (mLastActionInfoObj != null) {
            Long cachemLastActionInfo = cache.get(mLastActionInfoObj);
            if (cachemLastActionInfo == null) {
                cachemLastActionInfo = StoryRealmProxy.insertOrUpdate(realm, mLastActionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mLastActionInfoIndex, rowIndex, cachemLastActionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mLastActionInfoIndex, rowIndex);
        }
        String realmGet$mSyncId = ((PersonRealmProxyInterface) object).realmGet$mSyncId();
        if (realmGet$mSyncId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, realmGet$mSyncId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, false);
        }
        String realmGet$mPageSize = ((PersonRealmProxyInterface) object).realmGet$mPageSize();
        if (realmGet$mPageSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, realmGet$mPageSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordCallIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isRecordCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyMessageIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isNotifyMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mErrorCountIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mErrorCount(), false);

        OsList mErrorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mErrorListIndex);
        RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) object).realmGet$mErrorList();
        if (mErrorListList != null && mErrorListList.size() == mErrorListOsList.size()) {
            // Replace all items in the list
            int objects = mErrorListList.size();
            for (int i = 0; i < objects; i++) {
                PersonErrorInfo mErrorListItem = mErrorListList.get(i);
                Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                if (cacheItemIndexmErrorList == null) {
                    cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insertOrUpdate(realm, mErrorListItem, cache);
                }
                mErrorListOsList.setRow(i, cacheItemIndexmErrorList);
            }
        } else {
            // Remove all current items
            mErrorListOsList.removeAll();
            if (mErrorListList != null) {
                // Add the new items
                for (PersonErrorInfo mErrorListItem : mErrorListList) {
                    Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                    if (cacheItemIndexmErrorList == null) {
                        cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insertOrUpdate(realm, mErrorListItem, cache);
                    }
                    mErrorListOsList.addRow(cacheItemIndexmErrorList);
                }
            }
        }

        CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) object).realmGet$mCallbackSentAt();
        if (mCallbackSentAtObj != null) {
            Long cachemCallbackSentAt = cache.get(mCallbackSentAtObj);
            if (cachemCallbackSentAt == null) {
                cachemCallbackSentAt = CallbackSmsSentAtRealmProxy.insertOrUpdate(realm, mCallbackSentAtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallbackSentAtIndex, rowIndex, cachemCallbackSentAt, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallbackSentAtIndex, rowIndex);
        }

        KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) object).realmGet$mKakaoKey();
        if (mKakaoKeyObj != null) {
            Long cachemKakaoKey = cache.get(mKakaoKeyObj);
            if (cachemKakaoKey == null) {
                cachemKakaoKey = KakaoKeyRealmProxy.insertOrUpdate(realm, mKakaoKeyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKakaoKeyIndex, rowIndex, cachemKakaoKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mKakaoKeyIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mExpiredIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mExpired(), false);

        GarveBex mGarveBexObj = ((PersonRealmProxyInterface) object).realmGet$mGarveBex();
        if (mGarveBexObj != null) {
            Long cachemGarveBex = cache.get(mGarveBexObj);
            if (cachemGarveBex == null) {
                cachemGarveBex = GarveBexRealmProxy.insertOrUpdate(realm, mGarveBexObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mGarveBexIndex, rowIndex, cachemGarveBex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mGarveBexIndex, rowIndex);
        }

        KizClasses mKizClassObj = ((PersonRealmProxyInterface) object).realmGet$mKizClass();
        if (mKizClassObj != null) {
            Long cachemKizClass = cache.get(mKizClassObj);
            if (cachemKizClass == null) {
                cachemKizClass = KizClassesRealmProxy.insertOrUpdate(realm, mKizClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKizClassIndex, rowIndex, cachemKizClass, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mKizClassIndex, rowIndex);
        }

        KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) object).realmGet$mKizCardInfo();
        if (mKizCardInfoObj != null) {
            Long cachemKizCardInfo = cache.get(mKizCardInfoObj);
            if (cachemKizCardInfo == null) {
                cachemKizCardInfo = KizCardInfoRealmProxy.insertOrUpdate(realm, mKizCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mKizCardInfoIndex, rowIndex, cachemKizCardInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mKizCardInfoIndex, rowIndex);
        }
        String realmGet$mExtension = ((PersonRealmProxyInterface) object).realmGet$mExtension();
        if (realmGet$mExtension != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, realmGet$mExtension, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, false);
        }
        // Returns the reused or new row index.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same overwrite rules per object, with the table, pointer
     * and column info fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Person.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        Person object = null;
        while (objects.hasNext()) {
            object = (Person) objects.next();
            // Objects already cached in this batch are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm only have their row index recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
                }

                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((PersonRealmProxyInterface) object).realmGet$mPrimaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Found rows are reused; unlike the batch insert, there is no throw for an
                // existing key.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached as soon as the row is known, so links back to it reuse the index.
                cache.put(object, rowIndex);
                String realmGet$mPersonId = ((PersonRealmProxyInterface) object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                } else {
                    // The explicit null clears a value a reused row may still hold.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
                }
                String realmGet$mClientId = ((PersonRealmProxyInterface) object).realmGet$mClientId();
                if (realmGet$mClientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, realmGet$mClientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mClientIdIndex, rowIndex, false);
                }

                RawContact mRawContactObj = ((PersonRealmProxyInterface) object).realmGet$mRawContact();
                if (mRawContactObj != null) {
                    Long cachemRawContact = cache.get(mRawContactObj);
                    if (cachemRawContact == null) {
                        cachemRawContact = RawContactRealmProxy.insertOrUpdate(realm, mRawContactObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mRawContactIndex, rowIndex, cachemRawContact, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mRawContactIndex, rowIndex);
                }
                String realmGet$mInitial = ((PersonRealmProxyInterface) object).realmGet$mInitial();
                if (realmGet$mInitial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mInitialIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mFavorite(), false);
                String realmGet$mDisplayName = ((PersonRealmProxyInterface) object).realmGet$mDisplayName();
                if (realmGet$mDisplayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, realmGet$mDisplayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDisplayNameIndex, rowIndex, false);
                }
                java.util.Date realmGet$mCreatedAt = ((PersonRealmProxyInterface) object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mUpdatedAt = ((PersonRealmProxyInterface) object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mDeletedAt = ((PersonRealmProxyInterface) object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSyncedAt = ((PersonRealmProxyInterface) object).realmGet$mSyncedAt();
                if (realmGet$mSyncedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mDeleted(), false);
                java.util.Date realmGet$mStoryCallRead = ((PersonRealmProxyInterface) object).realmGet$mStoryCallRead();
                if (realmGet$mStoryCallRead != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, realmGet$mStoryCallRead.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStoryCallReadIndex, rowIndex, false);
                }
                java.util.Date realmGet$mStoryMessageRead = ((PersonRealmProxyInterface) object).realmGet$mStoryMessageRead();
                if (realmGet$mStoryMessageRead != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, realmGet$mStoryMessageRead.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStoryMessageReadIndex, rowIndex, false);
                }

                // Lists follow the same slot-by-slot or clear-and-append rule as the single
                // insertOrUpdate.
                OsList mOptInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOptInfoListIndex);
                RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) object).realmGet$mOptInfoList();
                // Equal sizes keep the list length; anything else rebuilds the list.
                if (mOptInfoListList != null && mOptInfoListList.size() == mOptInfoListOsList.size()) {
                    // Replace all items in the list
                    int objectCount = mOptInfoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OptInfo mOptInfoListItem = mOptInfoListList.get(i);
                        Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                        if (cacheItemIndexmOptInfoList == null) {
                            cacheItemIndexmOptInfoList = OptInfoRealmProxy.insertOrUpdate(realm, mOptInfoListItem, cache);
                        }
                        mOptInfoListOsList.setRow(i, cacheItemIndexmOptInfoList);
                    }
                } else {
                    // Remove all current items
                    mOptInfoListOsList.removeAll();
                    if (mOptInfoListList != null) {
                        // Add the new items
                        for (OptInfo mOptInfoListItem : mOptInfoListList) {
                            Long cacheItemIndexmOptInfoList = cache.get(mOptInfoListItem);
                            if (cacheItemIndexmOptInfoList == null) {
                                cacheItemIndexmOptInfoList = OptInfoRealmProxy.insertOrUpdate(realm, mOptInfoListItem, cache);
                            }
                            mOptInfoListOsList.addRow(cacheItemIndexmOptInfoList);
                        }
                    }
                }

                Sms mOptInfoObj = ((PersonRealmProxyInterface) object).realmGet$mOptInfo();
                if (mOptInfoObj != null) {
                    Long cachemOptInfo = cache.get(mOptInfoObj);
                    if (cachemOptInfo == null) {
                        cachemOptInfo = SmsRealmProxy.insertOrUpdate(realm, mOptInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mOptInfoIndex, rowIndex, cachemOptInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mOptInfoIndex, rowIndex);
                }

                Story mLastActionInfoObj = ((PersonRealmProxyInterface) object).realmGet$mLastActionInfo();
                if (mLastActionInfoObj != null) {
                    Long cachemLastActionInfo = cache.get(mLastActionInfoObj);
                    if (cachemLastActionInfo == null) {
                        cachemLastActionInfo = StoryRealmProxy.insertOrUpdate(realm, mLastActionInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mLastActionInfoIndex, rowIndex, cachemLastActionInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mLastActionInfoIndex, rowIndex);
                }
                String realmGet$mSyncId = ((PersonRealmProxyInterface) object).realmGet$mSyncId();
                if (realmGet$mSyncId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, realmGet$mSyncId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSyncIdIndex, rowIndex, false);
                }
                String realmGet$mPageSize = ((PersonRealmProxyInterface) object).realmGet$mPageSize();
                if (realmGet$mPageSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, realmGet$mPageSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPageSizeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecordCallIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isRecordCall(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNotifyMessageIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$isNotifyMessage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mErrorCountIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mErrorCount(), false);

                // The error list is opened on the same row and handled the same way as
                // mOptInfoList.
                OsList mErrorListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mErrorListIndex);
                RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) object).realmGet$mErrorList();
                if (mErrorListList != null && mErrorListList.size() == mErrorListOsList.size()) {
                    // Replace all items in the list
                    int objectCount = mErrorListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PersonErrorInfo mErrorListItem = mErrorListList.get(i);
                        Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                        if (cacheItemIndexmErrorList == null) {
                            cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insertOrUpdate(realm, mErrorListItem, cache);
                        }
                        mErrorListOsList.setRow(i, cacheItemIndexmErrorList);
                    }
                } else {
                    // Remove all current items
                    mErrorListOsList.removeAll();
                    if (mErrorListList != null) {
                        // Add the new items
                        for (PersonErrorInfo mErrorListItem : mErrorListList) {
                            Long cacheItemIndexmErrorList = cache.get(mErrorListItem);
                            if (cacheItemIndexmErrorList == null) {
                                cacheItemIndexmErrorList = PersonErrorInfoRealmProxy.insertOrUpdate(realm, mErrorListItem, cache);
                            }
                            mErrorListOsList.addRow(cacheItemIndexmErrorList);
                        }
                    }
                }

                CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) object).realmGet$mCallbackSentAt();
                if (mCallbackSentAtObj != null) {
                    Long cachemCallbackSentAt = cache.get(mCallbackSentAtObj);
                    if (cachemCallbackSentAt == null) {
                        cachemCallbackSentAt = CallbackSmsSentAtRealmProxy.insertOrUpdate(realm, mCallbackSentAtObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCallbackSentAtIndex, rowIndex, cachemCallbackSentAt, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallbackSentAtIndex, rowIndex);
                }

                KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) object).realmGet$mKakaoKey();
                if (mKakaoKeyObj != null) {
                    Long cachemKakaoKey = cache.get(mKakaoKeyObj);
                    if (cachemKakaoKey == null) {
                        cachemKakaoKey = KakaoKeyRealmProxy.insertOrUpdate(realm, mKakaoKeyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mKakaoKeyIndex, rowIndex, cachemKakaoKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mKakaoKeyIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mExpiredIndex, rowIndex, ((PersonRealmProxyInterface) object).realmGet$mExpired(), false);

                GarveBex mGarveBexObj = ((PersonRealmProxyInterface) object).realmGet$mGarveBex();
                if (mGarveBexObj != null) {
                    Long cachemGarveBex = cache.get(mGarveBexObj);
                    if (cachemGarveBex == null) {
                        cachemGarveBex = GarveBexRealmProxy.insertOrUpdate(realm, mGarveBexObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mGarveBexIndex, rowIndex, cachemGarveBex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mGarveBexIndex, rowIndex);
                }

                KizClasses mKizClassObj = ((PersonRealmProxyInterface) object).realmGet$mKizClass();
                if (mKizClassObj != null) {
                    Long cachemKizClass = cache.get(mKizClassObj);
                    if (cachemKizClass == null) {
                        cachemKizClass = KizClassesRealmProxy.insertOrUpdate(realm, mKizClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mKizClassIndex, rowIndex, cachemKizClass, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mKizClassIndex, rowIndex);
                }

                KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) object).realmGet$mKizCardInfo();
                if (mKizCardInfoObj != null) {
                    Long cachemKizCardInfo = cache.get(mKizCardInfoObj);
                    if (cachemKizCardInfo == null) {
                        cachemKizCardInfo = KizCardInfoRealmProxy.insertOrUpdate(realm, mKizCardInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mKizCardInfoIndex, rowIndex, cachemKizCardInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mKizCardInfoIndex, rowIndex);
                }
                String realmGet$mExtension = ((PersonRealmProxyInterface) object).realmGet$mExtension();
                if (realmGet$mExtension != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, realmGet$mExtension, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Person from a managed one, copying links and lists down to maxDepth.
     * Depth counts link steps from the starting object, and the cache stores each copy with the
     * smallest depth it was filled at.
     */
    public static Person createDetachedCopy(Person realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the caller gets null; this is how links beyond
        // maxDepth come out empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so one row reached through several paths gives
        // one unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Person unmanagedObject;
        // First visit: a new Person is cached before its fields are filled, so cycles back to it
        // return this same instance.
        if (cachedObject == null) {
            // A plain Person, not this proxy class, so its realmSet$ calls fill Java fields
            // instead of row columns.
            unmanagedObject = new Person();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, which copied at least as many
                // levels, so the existing copy is returned.
                return (Person)cachedObject.object;
            }
            // Seen before only at a deeper level, so fewer links were copied then; the same
            // instance is refilled from this shallower depth and minDepth is lowered. Example:
            // with maxDepth 2, a Person first met at depth 2 without links is met again at depth 1
            // and refilled with links.
            unmanagedObject = (Person)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mPrimaryKey(((PersonRealmProxyInterface) realmObject).realmGet$mPrimaryKey());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mPersonId(((PersonRealmProxyInterface) realmObject).realmGet$mPersonId());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mClientId(((PersonRealmProxyInterface) realmObject).realmGet$mClientId());

        // Deep copy of mRawContact
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mRawContact(RawContactRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mRawContact(), currentDepth + 1, maxDepth, cache));
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mInitial(((PersonRealmProxyInterface) realmObject).realmGet$mInitial());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mFavorite(((PersonRealmProxyInterface) realmObject).realmGet$mFavorite());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mDisplayName(((PersonRealmProxyInterface) realmObject).realmGet$mDisplayName());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mCreatedAt(((PersonRealmProxyInterface) realmObject).realmGet$mCreatedAt());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mUpdatedAt(((PersonRealmProxyInterface) realmObject).realmGet$mUpdatedAt());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mDeletedAt(((PersonRealmProxyInterface) realmObject).realmGet$mDeletedAt());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mSyncedAt(((PersonRealmProxyInterface) realmObject).realmGet$mSyncedAt());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mCreated(((PersonRealmProxyInterface) realmObject).realmGet$mCreated());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mUpdated(((PersonRealmProxyInterface) realmObject).realmGet$mUpdated());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mDeleted(((PersonRealmProxyInterface) realmObject).realmGet$mDeleted());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mStoryCallRead(((PersonRealmProxyInterface) realmObject).realmGet$mStoryCallRead());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mStoryMessageRead(((PersonRealmProxyInterface) realmObject).realmGet$mStoryMessageRead());

        // Deep copy of mOptInfoList
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).realmSet$mOptInfoList(null);
        } else {
            // Below maxDepth the list is copied into a new unmanaged RealmList. At maxDepth itself
            // the list is set to null instead, in the branch above.
            RealmList<OptInfo> managedmOptInfoListList = ((PersonRealmProxyInterface) realmObject).realmGet$mOptInfoList();
            // Attached to the copy before it is filled; items are added to the same list object
            // afterwards.
            RealmList<OptInfo> unmanagedmOptInfoListList = new RealmList<OptInfo>();
            ((PersonRealmProxyInterface) unmanagedObject).realmSet$mOptInfoList(unmanagedmOptInfoListList);
            // Items sit one level deeper than the Person that holds them.
            int nextDepth = currentDepth + 1;
            int size = managedmOptInfoListList.size();
            for (int i = 0; i < size; i++) {
                OptInfo item = managedmOptInfoListList.get(i);
                // nextDepth never exceeds maxDepth here, so each item gets a copy; an item already
                // cached at nextDepth or shallower is shared.
                OptInfo unmanagedItem = OptInfoRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmOptInfoListList.add(unmanagedItem);
            }
        }

        // Deep copy of mOptInfo
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mOptInfo(SmsRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mOptInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mLastActionInfo
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mLastActionInfo(StoryRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mLastActionInfo(), currentDepth + 1, maxDepth, cache));
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mSyncId(((PersonRealmProxyInterface) realmObject).realmGet$mSyncId());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mPageSize(((PersonRealmProxyInterface) realmObject).realmGet$mPageSize());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$isRecordCall(((PersonRealmProxyInterface) realmObject).realmGet$isRecordCall());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$isNotifyMessage(((PersonRealmProxyInterface) realmObject).realmGet$isNotifyMessage());
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mErrorCount(((PersonRealmProxyInterface) realmObject).realmGet$mErrorCount());

        // Deep copy of mErrorList
        if (currentDepth == maxDepth) {
            ((PersonRealmProxyInterface) unmanagedObject).realmSet$mErrorList(null);
        } else {
            // The error list is copied with the same depth rule as mOptInfoList.
            RealmList<PersonErrorInfo> managedmErrorListList = ((PersonRealmProxyInterface) realmObject).realmGet$mErrorList();
            RealmList<PersonErrorInfo> unmanagedmErrorListList = new RealmList<PersonErrorInfo>();
            ((PersonRealmProxyInterface) unmanagedObject).realmSet$mErrorList(unmanagedmErrorListList);
            int nextDepth = currentDepth + 1;
            int size = managedmErrorListList.size();
            for (int i = 0; i < size; i++) {
                PersonErrorInfo item = managedmErrorListList.get(i);
                PersonErrorInfo unmanagedItem = PersonErrorInfoRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmErrorListList.add(unmanagedItem);
            }
        }

        // Deep copy of mCallbackSentAt
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mCallbackSentAt(CallbackSmsSentAtRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mCallbackSentAt(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mKakaoKey
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mKakaoKey(KakaoKeyRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mKakaoKey(), currentDepth + 1, maxDepth, cache));
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mExpired(((PersonRealmProxyInterface) realmObject).realmGet$mExpired());

        // Deep copy of mGarveBex
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mGarveBex(GarveBexRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mGarveBex(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mKizClass
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mKizClass(KizClassesRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mKizClass(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mKizCardInfo
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mKizCardInfo(KizCardInfoRealmProxy.createDetachedCopy(((PersonRealmProxyInterface) realmObject).realmGet$mKizCardInfo(), currentDepth + 1, maxDepth, cache));
        ((PersonRealmProxyInterface) unmanagedObject).realmSet$mExtension(((PersonRealmProxyInterface) realmObject).realmGet$mExtension());
        // A plain Person is returned, never this proxy class.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the primary key with newObject's
     * values, passing update=true to every linked object.
     */
    static Person update(Realm realm, Person realmObject, Person newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PersonRealmProxyInterface) realmObject).realmSet$mPersonId(((PersonRealmProxyInterface) newObject).realmGet$mPersonId());
        ((PersonRealmProxyInterface) realmObject).realmSet$mClientId(((PersonRealmProxyInterface) newObject).realmGet$mClientId());

        // A null source link clears the managed link; otherwise a cached target or a copyOrUpdate
        // result is linked.
        RawContact mRawContactObj = ((PersonRealmProxyInterface) newObject).realmGet$mRawContact();
        if (mRawContactObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mRawContact(null);
        } else {
            // The cache lookup reuses a target already handled in this walk.
            RawContact cachemRawContact = (RawContact) cache.get(mRawContactObj);
            if (cachemRawContact != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mRawContact(cachemRawContact);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mRawContact(RawContactRealmProxy.copyOrUpdate(realm, mRawContactObj, true, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject).realmSet$mInitial(((PersonRealmProxyInterface) newObject).realmGet$mInitial());
        ((PersonRealmProxyInterface) realmObject).realmSet$mFavorite(((PersonRealmProxyInterface) newObject).realmGet$mFavorite());
        ((PersonRealmProxyInterface) realmObject).realmSet$mDisplayName(((PersonRealmProxyInterface) newObject).realmGet$mDisplayName());
        ((PersonRealmProxyInterface) realmObject).realmSet$mCreatedAt(((PersonRealmProxyInterface) newObject).realmGet$mCreatedAt());
        ((PersonRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((PersonRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        ((PersonRealmProxyInterface) realmObject).realmSet$mDeletedAt(((PersonRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((PersonRealmProxyInterface) realmObject).realmSet$mSyncedAt(((PersonRealmProxyInterface) newObject).realmGet$mSyncedAt());
        ((PersonRealmProxyInterface) realmObject).realmSet$mCreated(((PersonRealmProxyInterface) newObject).realmGet$mCreated());
        ((PersonRealmProxyInterface) realmObject).realmSet$mUpdated(((PersonRealmProxyInterface) newObject).realmGet$mUpdated());
        ((PersonRealmProxyInterface) realmObject).realmSet$mDeleted(((PersonRealmProxyInterface) newObject).realmGet$mDeleted());
        ((PersonRealmProxyInterface) realmObject).realmSet$mStoryCallRead(((PersonRealmProxyInterface) newObject).realmGet$mStoryCallRead());
        ((PersonRealmProxyInterface) realmObject).realmSet$mStoryMessageRead(((PersonRealmProxyInterface) newObject).realmGet$mStoryMessageRead());

        // The source list and the managed list are compared by size before writing.
        RealmList<OptInfo> mOptInfoListList = ((PersonRealmProxyInterface) newObject).realmGet$mOptInfoList();
        RealmList<OptInfo> mOptInfoListRealmList = ((PersonRealmProxyInterface) realmObject).realmGet$mOptInfoList();
        // Matching sizes replace items in place with set; otherwise the managed list is cleared
        // and refilled, and a null source leaves it empty. Example: 3 and 3 gives three set calls;
        // 3 and 1 gives clear and one add.
        if (mOptInfoListList != null && mOptInfoListList.size() == mOptInfoListRealmList.size()) {
            int objects = mOptInfoListList.size();
            for (int i = 0; i < objects; i++) {
                OptInfo mOptInfoListItem = mOptInfoListList.get(i);
                OptInfo cachemOptInfoList = (OptInfo) cache.get(mOptInfoListItem);
                if (cachemOptInfoList != null) {
                    // set keeps the list length and changes only slot i.
                    mOptInfoListRealmList.set(i, cachemOptInfoList);
                } else {
                    mOptInfoListRealmList.set(i, OptInfoRealmProxy.copyOrUpdate(realm, mOptInfoListList.get(i), true, cache));
                }
            }
        } else {
            // Cleared before refilling so no old items remain.
            mOptInfoListRealmList.clear();
            if (mOptInfoListList != null) {
                for (int i = 0; i < mOptInfoListList.size(); i++) {
                    OptInfo mOptInfoListItem = mOptInfoListList.get(i);
                    OptInfo cachemOptInfoList = (OptInfo) cache.get(mOptInfoListItem);
                    if (cachemOptInfoList != null) {
                        mOptInfoListRealmList.add(cachemOptInfoList);
                    } else {
                        mOptInfoListRealmList.add(OptInfoRealmProxy.copyOrUpdate(realm, mOptInfoListList.get(i), true, cache));
                    }
                }
            }
        }

        // The Sms link is updated through SmsRealmProxy with update=true.
        Sms mOptInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mOptInfo();
        if (mOptInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mOptInfo(null);
        } else {
            Sms cachemOptInfo = (Sms) cache.get(mOptInfoObj);
            if (cachemOptInfo != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mOptInfo(cachemOptInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mOptInfo(SmsRealmProxy.copyOrUpdate(realm, mOptInfoObj, true, cache));
            }
        }

        Story mLastActionInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mLastActionInfo();
        if (mLastActionInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mLastActionInfo(null);
        } else {
            Story cachemLastActionInfo = (Story) cache.get(mLastActionInfoObj);
            if (cachemLastActionInfo != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mLastActionInfo(cachemLastActionInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mLastActionInfo(StoryRealmProxy.copyOrUpdate(realm, mLastActionInfoObj, true, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject).realmSet$mSyncId(((PersonRealmProxyInterface) newObject).realmGet$mSyncId());
        ((PersonRealmProxyInterface) realmObject).realmSet$mPageSize(((PersonRealmProxyInterface) newObject).realmGet$mPageSize());
        ((PersonRealmProxyInterface) realmObject).realmSet$isRecordCall(((PersonRealmProxyInterface) newObject).realmGet$isRecordCall());
        ((PersonRealmProxyInterface) realmObject).realmSet$isNotifyMessage(((PersonRealmProxyInterface) newObject).realmGet$isNotifyMessage());
        ((PersonRealmProxyInterface) realmObject).realmSet$mErrorCount(((PersonRealmProxyInterface) newObject).realmGet$mErrorCount());

        // The error list follows the same in-place or clear-and-refill rule.
        RealmList<PersonErrorInfo> mErrorListList = ((PersonRealmProxyInterface) newObject).realmGet$mErrorList();
        RealmList<PersonErrorInfo> mErrorListRealmList = ((PersonRealmProxyInterface) realmObject).realmGet$mErrorList();
        if (mErrorListList != null && mErrorListList.size() == mErrorListRealmList.size()) {
            int objects = mErrorListList.size();
            for (int i = 0; i < objects; i++) {
                PersonErrorInfo mErrorListItem = mErrorListList.get(i);
                PersonErrorInfo cachemErrorList = (PersonErrorInfo) cache.get(mErrorListItem);
                if (cachemErrorList != null) {
                    mErrorListRealmList.set(i, cachemErrorList);
                } else {
                    mErrorListRealmList.set(i, PersonErrorInfoRealmProxy.copyOrUpdate(realm, mErrorListList.get(i), true, cache));
                }
            }
        } else {
            mErrorListRealmList.clear();
            if (mErrorListList != null) {
                for (int i = 0; i < mErrorListList.size(); i++) {
                    PersonErrorInfo mErrorListItem = mErrorListList.get(i);
                    PersonErrorInfo cachemErrorList = (PersonErrorInfo) cache.get(mErrorListItem);
                    if (cachemErrorList != null) {
                        mErrorListRealmList.add(cachemErrorList);
                    } else {
                        mErrorListRealmList.add(PersonErrorInfoRealmProxy.copyOrUpdate(realm, mErrorListList.get(i), true, cache));
                    }
                }
            }
        }

        CallbackSmsSentAt mCallbackSentAtObj = ((PersonRealmProxyInterface) newObject).realmGet$mCallbackSentAt();
        if (mCallbackSentAtObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mCallbackSentAt(null);
        } else {
            CallbackSmsSentAt cachemCallbackSentAt = (CallbackSmsSentAt) cache.get(mCallbackSentAtObj);
            if (cachemCallbackSentAt != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mCallbackSentAt(cachemCallbackSentAt);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mCallbackSentAt(CallbackSmsSentAtRealmProxy.copyOrUpdate(realm, mCallbackSentAtObj, true, cache));
            }
        }

        KakaoKey mKakaoKeyObj = ((PersonRealmProxyInterface) newObject).realmGet$mKakaoKey();
        if (mKakaoKeyObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mKakaoKey(null);
        } else {
            KakaoKey cachemKakaoKey = (KakaoKey) cache.get(mKakaoKeyObj);
            if (cachemKakaoKey != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKakaoKey(cachemKakaoKey);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKakaoKey(KakaoKeyRealmProxy.copyOrUpdate(realm, mKakaoKeyObj, true, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject).realmSet$mExpired(((PersonRealmProxyInterface) newObject).realmGet$mExpired());

        GarveBex mGarveBexObj = ((PersonRealmProxyInterface) newObject).realmGet$mGarveBex();
        if (mGarveBexObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mGarveBex(null);
        } else {
            GarveBex cachemGarveBex = (GarveBex) cache.get(mGarveBexObj);
            if (cachemGarveBex != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mGarveBex(cachemGarveBex);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mGarveBex(GarveBexRealmProxy.copyOrUpdate(realm, mGarveBexObj, true, cache));
            }
        }

        KizClasses mKizClassObj = ((PersonRealmProxyInterface) newObject).realmGet$mKizClass();
        if (mKizClassObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mKizClass(null);
        } else {
            KizClasses cachemKizClass = (KizClasses) cache.get(mKizClassObj);
            if (cachemKizClass != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKizClass(cachemKizClass);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKizClass(KizClassesRealmProxy.copyOrUpdate(realm, mKizClassObj, true, cache));
            }
        }

        KizCardInfo mKizCardInfoObj = ((PersonRealmProxyInterface) newObject).realmGet$mKizCardInfo();
        if (mKizCardInfoObj == null) {
            ((PersonRealmProxyInterface) realmObject).realmSet$mKizCardInfo(null);
        } else {
            KizCardInfo cachemKizCardInfo = (KizCardInfo) cache.get(mKizCardInfoObj);
            if (cachemKizCardInfo != null) {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKizCardInfo(cachemKizCardInfo);
            } else {
                ((PersonRealmProxyInterface) realmObject).realmSet$mKizCardInfo(KizCardInfoRealmProxy.copyOrUpdate(realm, mKizCardInfoObj, true, cache));
            }
        }

        ((PersonRealmProxyInterface) realmObject).realmSet$mExtension(((PersonRealmProxyInterface) newObject).realmGet$mExtension());
        // The same managed object is returned, now holding newObject's values.
        return realmObject;
    }

    /**
     * Describes the Person table this proxy expects: 32 persisted properties and no computed ones.
     * For addPersistedProperty the three booleans are isPrimaryKey, isIndexed and isRequired; link
     * properties name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Person", 32, 0);
        // mPrimaryKey is the primary key, indexed and not required, so one row may hold a null
        // key.
        builder.addPersistedProperty("mPrimaryKey", RealmFieldType.STRING, true, true, false);
        // Indexed strings such as mPersonId support fast equality queries; they are nullable
        // because required is false.
        builder.addPersistedProperty("mPersonId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mClientId", RealmFieldType.STRING, false, true, false);
        // OBJECT properties hold at most one target row of the named class.
        builder.addPersistedLinkProperty("mRawContact", RealmFieldType.OBJECT, "RawContact");
        // mInitial is neither indexed nor required.
        builder.addPersistedProperty("mInitial", RealmFieldType.STRING, false, false, false);
        // The primitive booleans and the int count are required, which matches the JSON readers
        // throwing when these fields are null.
        builder.addPersistedProperty("mFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mDisplayName", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mCreatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mDeletedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mSyncedAt", RealmFieldType.DATE, false, true, false);
        // mCreated, mUpdated and mDeleted are both indexed and required.
        builder.addPersistedProperty("mCreated", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mUpdated", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mDeleted", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mStoryCallRead", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mStoryMessageRead", RealmFieldType.DATE, false, false, false);
        // LIST properties hold an ordered list of rows of the named class.
        builder.addPersistedLinkProperty("mOptInfoList", RealmFieldType.LIST, "OptInfo");
        builder.addPersistedLinkProperty("mOptInfo", RealmFieldType.OBJECT, "Sms");
        builder.addPersistedLinkProperty("mLastActionInfo", RealmFieldType.OBJECT, "Story");
        builder.addPersistedProperty("mSyncId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mPageSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRecordCall", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isNotifyMessage", RealmFieldType.BOOLEAN, false, false, true);
        // mErrorCount is an INTEGER column; the accessors narrow it to int.
        builder.addPersistedProperty("mErrorCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("mErrorList", RealmFieldType.LIST, "PersonErrorInfo");
        builder.addPersistedLinkProperty("mCallbackSentAt", RealmFieldType.OBJECT, "CallbackSmsSentAt");
        builder.addPersistedLinkProperty("mKakaoKey", RealmFieldType.OBJECT, "KakaoKey");
        builder.addPersistedProperty("mExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("mGarveBex", RealmFieldType.OBJECT, "GarveBex");
        builder.addPersistedLinkProperty("mKizClass", RealmFieldType.OBJECT, "KizClasses");
        builder.addPersistedLinkProperty("mKizCardInfo", RealmFieldType.OBJECT, "KizCardInfo");
        // mExtension is an unindexed, nullable string, the 32nd property.
        builder.addPersistedProperty("mExtension", RealmFieldType.STRING, false, false, false);
        // Built once per class load through the static field above.
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the "Person" class of the given schema.
     */
    public static PersonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonColumnInfo(schemaInfo);
    }

    /**
     * Schema class name, matching the name used in the builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "Person";
    }

    /**
     * Creates, or with update true overwrites, a managed Person from a JSONObject. Only keys
     * present in the JSON are written, so for an existing row absent keys keep their stored
     * values. Linked objects are built by the target type's own JSON method with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static Person createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 10 matches the ten link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(10);
        Person obj = null;
        if (update) {
            Table table = realm.getTable(Person.class);
            PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(Person.class);
            long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so a missing key with
            // update true looks for the null-key row.
            if (json.isNull("mPrimaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString also turns a non-string value into text, such as the number 42 into
                // "42", before the lookup.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mPrimaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time values out of the existing
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Person.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PersonRealmProxy();
                } finally {
                    // Cleared in finally so the thread-local context never outlives this
                    // construction.
                    objectContext.clear();
                }
            }
        }
        // No existing row, or update false: a new row is created, and link fields present in the
        // JSON are excluded from construction-time values because they are set from the JSON
        // below.
        if (obj == null) {
            if (json.has("mRawContact")) {
                excludeFields.add("mRawContact");
            }
            if (json.has("mOptInfoList")) {
                excludeFields.add("mOptInfoList");
            }
            if (json.has("mOptInfo")) {
                excludeFields.add("mOptInfo");
            }
            if (json.has("mLastActionInfo")) {
                excludeFields.add("mLastActionInfo");
            }
            if (json.has("mErrorList")) {
                excludeFields.add("mErrorList");
            }
            if (json.has("mCallbackSentAt")) {
                excludeFields.add("mCallbackSentAt");
            }
            if (json.has("mKakaoKey")) {
                excludeFields.add("mKakaoKey");
            }
            if (json.has("mGarveBex")) {
                excludeFields.add("mGarveBex");
            }
            if (json.has("mKizClass")) {
                excludeFields.add("mKizClass");
            }
            if (json.has("mKizCardInfo")) {
                excludeFields.add("mKizCardInfo");
            }
            // Creating requires the key to be present; a JSON null creates the row with a null
            // key.
            if (json.has("mPrimaryKey")) {
                if (json.isNull("mPrimaryKey")) {
                    // acceptDefaultValue true: construction-time values are written, except for
                    // the excluded link fields.
                    obj = (io.realm.PersonRealmProxy) realm.createObjectInternal(Person.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PersonRealmProxy) realm.createObjectInternal(Person.class, json.getString("mPrimaryKey"), true, excludeFields);
                }
            } else {
                // A missing key fails before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPrimaryKey'.");
            }
        }
        // Scalar fields: a JSON null writes null, and any other value goes through the managed
        // setter, so the row changes immediately.
        if (json.has("mPersonId")) {
            if (json.isNull("mPersonId")) {
                ((PersonRealmProxyInterface) obj).realmSet$mPersonId(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mPersonId((String) json.getString("mPersonId"));
            }
        }
        if (json.has("mClientId")) {
            if (json.isNull("mClientId")) {
                ((PersonRealmProxyInterface) obj).realmSet$mClientId(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mClientId((String) json.getString("mClientId"));
            }
        }
        // Links are built from the nested object first, then linked; a JSON null clears the link.
        if (json.has("mRawContact")) {
            if (json.isNull("mRawContact")) {
                ((PersonRealmProxyInterface) obj).realmSet$mRawContact(null);
            } else {
                // getJSONObject throws if the value is not an object.
                RawContact mRawContactObj = RawContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mRawContact"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mRawContact(mRawContactObj);
            }
        }
        if (json.has("mInitial")) {
            if (json.isNull("mInitial")) {
                ((PersonRealmProxyInterface) obj).realmSet$mInitial(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mInitial((String) json.getString("mInitial"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException; org.json's getBoolean
        // also accepts the strings "true" and "false".
        if (json.has("mFavorite")) {
            if (json.isNull("mFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mFavorite' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mFavorite((boolean) json.getBoolean("mFavorite"));
            }
        }
        if (json.has("mDisplayName")) {
            if (json.isNull("mDisplayName")) {
                ((PersonRealmProxyInterface) obj).realmSet$mDisplayName(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mDisplayName((String) json.getString("mDisplayName"));
            }
        }
        // Dates accept two forms: a string parsed by JsonUtils.stringToDate, or a number read as
        // epoch milliseconds, for example 0 for the epoch start.
        if (json.has("mCreatedAt")) {
            if (json.isNull("mCreatedAt")) {
                ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(null);
            } else {
                // json.get returns the raw value, so its type chooses the parsing path.
                Object timestamp = json.get("mCreatedAt");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(json.getLong("mCreatedAt")));
                }
            }
        }
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
            } else {
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        if (json.has("mDeletedAt")) {
            if (json.isNull("mDeletedAt")) {
                ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(null);
            } else {
                Object timestamp = json.get("mDeletedAt");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(json.getLong("mDeletedAt")));
                }
            }
        }
        if (json.has("mSyncedAt")) {
            if (json.isNull("mSyncedAt")) {
                ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(null);
            } else {
                Object timestamp = json.get("mSyncedAt");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(new Date(json.getLong("mSyncedAt")));
                }
            }
        }
        // The required flags reject null like mFavorite.
        if (json.has("mCreated")) {
            if (json.isNull("mCreated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mCreated((boolean) json.getBoolean("mCreated"));
            }
        }
        if (json.has("mUpdated")) {
            if (json.isNull("mUpdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mUpdated((boolean) json.getBoolean("mUpdated"));
            }
        }
        if (json.has("mDeleted")) {
            if (json.isNull("mDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mDeleted' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mDeleted((boolean) json.getBoolean("mDeleted"));
            }
        }
        if (json.has("mStoryCallRead")) {
            if (json.isNull("mStoryCallRead")) {
                ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(null);
            } else {
                Object timestamp = json.get("mStoryCallRead");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(new Date(json.getLong("mStoryCallRead")));
                }
            }
        }
        if (json.has("mStoryMessageRead")) {
            if (json.isNull("mStoryMessageRead")) {
                ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(null);
            } else {
                Object timestamp = json.get("mStoryMessageRead");
                if (timestamp instanceof String) {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(new Date(json.getLong("mStoryMessageRead")));
                }
            }
        }
        // Lists are replaced as a whole: a JSON null clears the list, otherwise the list is
        // cleared and each array element is built and appended in order.
        if (json.has("mOptInfoList")) {
            if (json.isNull("mOptInfoList")) {
                ((PersonRealmProxyInterface) obj).realmSet$mOptInfoList(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmGet$mOptInfoList().clear();
                // getJSONArray throws if the value is not an array.
                JSONArray array = json.getJSONArray("mOptInfoList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; it is built with the same update flag.
                    OptInfo item = OptInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PersonRealmProxyInterface) obj).realmGet$mOptInfoList().add(item);
                }
            }
        }
        if (json.has("mOptInfo")) {
            if (json.isNull("mOptInfo")) {
                ((PersonRealmProxyInterface) obj).realmSet$mOptInfo(null);
            } else {
                Sms mOptInfoObj = SmsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mOptInfo"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mOptInfo(mOptInfoObj);
            }
        }
        if (json.has("mLastActionInfo")) {
            if (json.isNull("mLastActionInfo")) {
                ((PersonRealmProxyInterface) obj).realmSet$mLastActionInfo(null);
            } else {
                Story mLastActionInfoObj = StoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mLastActionInfo"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mLastActionInfo(mLastActionInfoObj);
            }
        }
        if (json.has("mSyncId")) {
            if (json.isNull("mSyncId")) {
                ((PersonRealmProxyInterface) obj).realmSet$mSyncId(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mSyncId((String) json.getString("mSyncId"));
            }
        }
        if (json.has("mPageSize")) {
            if (json.isNull("mPageSize")) {
                ((PersonRealmProxyInterface) obj).realmSet$mPageSize(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mPageSize((String) json.getString("mPageSize"));
            }
        }
        if (json.has("isRecordCall")) {
            if (json.isNull("isRecordCall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRecordCall' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$isRecordCall((boolean) json.getBoolean("isRecordCall"));
            }
        }
        if (json.has("isNotifyMessage")) {
            if (json.isNull("isNotifyMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyMessage' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$isNotifyMessage((boolean) json.getBoolean("isNotifyMessage"));
            }
        }
        // getInt narrows a fractional number instead of rejecting it, so 2.9 becomes 2.
        if (json.has("mErrorCount")) {
            if (json.isNull("mErrorCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mErrorCount' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mErrorCount((int) json.getInt("mErrorCount"));
            }
        }
        if (json.has("mErrorList")) {
            if (json.isNull("mErrorList")) {
                ((PersonRealmProxyInterface) obj).realmSet$mErrorList(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmGet$mErrorList().clear();
                JSONArray array = json.getJSONArray("mErrorList");
                for (int i = 0; i < array.length(); i++) {
                    PersonErrorInfo item = PersonErrorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PersonRealmProxyInterface) obj).realmGet$mErrorList().add(item);
                }
            }
        }
        if (json.has("mCallbackSentAt")) {
            if (json.isNull("mCallbackSentAt")) {
                ((PersonRealmProxyInterface) obj).realmSet$mCallbackSentAt(null);
            } else {
                CallbackSmsSentAt mCallbackSentAtObj = CallbackSmsSentAtRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCallbackSentAt"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mCallbackSentAt(mCallbackSentAtObj);
            }
        }
        if (json.has("mKakaoKey")) {
            if (json.isNull("mKakaoKey")) {
                ((PersonRealmProxyInterface) obj).realmSet$mKakaoKey(null);
            } else {
                KakaoKey mKakaoKeyObj = KakaoKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mKakaoKey"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mKakaoKey(mKakaoKeyObj);
            }
        }
        if (json.has("mExpired")) {
            if (json.isNull("mExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mExpired' to null.");
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mExpired((boolean) json.getBoolean("mExpired"));
            }
        }
        if (json.has("mGarveBex")) {
            if (json.isNull("mGarveBex")) {
                ((PersonRealmProxyInterface) obj).realmSet$mGarveBex(null);
            } else {
                GarveBex mGarveBexObj = GarveBexRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mGarveBex"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mGarveBex(mGarveBexObj);
            }
        }
        if (json.has("mKizClass")) {
            if (json.isNull("mKizClass")) {
                ((PersonRealmProxyInterface) obj).realmSet$mKizClass(null);
            } else {
                KizClasses mKizClassObj = KizClassesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mKizClass"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mKizClass(mKizClassObj);
            }
        }
        if (json.has("mKizCardInfo")) {
            if (json.isNull("mKizCardInfo")) {
                ((PersonRealmProxyInterface) obj).realmSet$mKizCardInfo(null);
            } else {
                KizCardInfo mKizCardInfoObj = KizCardInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mKizCardInfo"), update);
                ((PersonRealmProxyInterface) obj).realmSet$mKizCardInfo(mKizCardInfoObj);
            }
        }
        if (json.has("mExtension")) {
            if (json.isNull("mExtension")) {
                ((PersonRealmProxyInterface) obj).realmSet$mExtension(null);
            } else {
                ((PersonRealmProxyInterface) obj).realmSet$mExtension((String) json.getString("mExtension"));
            }
        }
        // The Person is already managed and written by the time it is returned.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Person, then copies it into the Realm
     * with copyToRealm. Unlike the JSONObject path it has no update mode, and linked objects are
     * read by their own stream methods.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Person createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Person, so the realmSet$ calls below fill Java fields rather than row columns.
        Person obj = new Person();
        // Records whether the key was present at all; a JSON null key still counts.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object.
        reader.beginObject();
        // Fields may arrive in any order, and each name is matched against the known fields.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPrimaryKey")) {
                // peek tells a null from a value; a null must be consumed with skipValue before
                // reading the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mPrimaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mPrimaryKey(null);
                }
                // Set for both null and non-null keys.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mPersonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mPersonId(null);
                }
            } else if (name.equals("mClientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mClientId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mClientId(null);
                }
            } else if (name.equals("mRawContact")) {
                // Nested objects are read from the same reader, which ends up past the nested
                // object's closing brace.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mRawContact(null);
                } else {
                    // The nested reader consumes the whole RawContact object.
                    RawContact mRawContactObj = RawContactRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mRawContact(mRawContactObj);
                }
            } else if (name.equals("mInitial")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mInitial((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mInitial(null);
                }
            } else if (name.equals("mFavorite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A required boolean rejects null after the token is consumed.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mFavorite' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mFavorite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mDisplayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mDisplayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mDisplayName(null);
                }
            } else if (name.equals("mCreatedAt")) {
                // Null clears the date, numbers are epoch milliseconds, and any other token is
                // read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric value of -1 or below is consumed but not stored, so the field
                    // keeps whatever the Person holds.
                    long timestamp = reader.nextLong();
                    // Example: 1000 stores one second after the epoch; -5 is skipped.
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mDeletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSyncedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mCreated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mUpdated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mDeleted' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mStoryCallRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryCallRead(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mStoryMessageRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(new Date(timestamp));
                    }
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mStoryMessageRead(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mOptInfoList")) {
                // A list value gets a new RealmList filled with each array element in order; a
                // null sets the list to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mOptInfoList(null);
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mOptInfoList(new RealmList<OptInfo>());
                    // The array brackets are consumed around the element loop.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read as one nested OptInfo object.
                        OptInfo item = OptInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((PersonRealmProxyInterface) obj).realmGet$mOptInfoList().add(item);
                    }
                    // endArray must follow the loop, or the next nextName call would land inside
                    // the array.
                    reader.endArray();
                }
            } else if (name.equals("mOptInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mOptInfo(null);
                } else {
                    Sms mOptInfoObj = SmsRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mOptInfo(mOptInfoObj);
                }
            } else if (name.equals("mLastActionInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mLastActionInfo(null);
                } else {
                    Story mLastActionInfoObj = StoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mLastActionInfo(mLastActionInfoObj);
                }
            } else if (name.equals("mSyncId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mSyncId(null);
                }
            } else if (name.equals("mPageSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mPageSize((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mPageSize(null);
                }
            } else if (name.equals("isRecordCall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRecordCall' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$isRecordCall((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNotifyMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNotifyMessage' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$isNotifyMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mErrorCount")) {
                // mErrorCount uses nextInt, which fails for numbers that are not exact ints, such
                // as 2.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mErrorCount' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mErrorCount((int) reader.nextInt());
                }
            } else if (name.equals("mErrorList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mErrorList(null);
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mErrorList(new RealmList<PersonErrorInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PersonErrorInfo item = PersonErrorInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((PersonRealmProxyInterface) obj).realmGet$mErrorList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mCallbackSentAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mCallbackSentAt(null);
                } else {
                    CallbackSmsSentAt mCallbackSentAtObj = CallbackSmsSentAtRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mCallbackSentAt(mCallbackSentAtObj);
                }
            } else if (name.equals("mKakaoKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mKakaoKey(null);
                } else {
                    KakaoKey mKakaoKeyObj = KakaoKeyRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mKakaoKey(mKakaoKeyObj);
                }
            } else if (name.equals("mExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mExpired' to null.");
                } else {
                    ((PersonRealmProxyInterface) obj).realmSet$mExpired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mGarveBex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mGarveBex(null);
                } else {
                    GarveBex mGarveBexObj = GarveBexRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mGarveBex(mGarveBexObj);
                }
            } else if (name.equals("mKizClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mKizClass(null);
                } else {
                    KizClasses mKizClassObj = KizClassesRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mKizClass(mKizClassObj);
                }
            } else if (name.equals("mKizCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mKizCardInfo(null);
                } else {
                    KizCardInfo mKizCardInfoObj = KizCardInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((PersonRealmProxyInterface) obj).realmSet$mKizCardInfo(mKizCardInfoObj);
                }
            } else if (name.equals("mExtension")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((PersonRealmProxyInterface) obj).realmSet$mExtension((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((PersonRealmProxyInterface) obj).realmSet$mExtension(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object.
        reader.endObject();
        // The key check runs only after the whole object is read, so a missing key fails after all
        // nested values have been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPrimaryKey'.");
        }
        // copyToRealm creates new rows, so a key already present is rejected rather than
        // overwritten.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the shared unmodifiable list of the 32 field names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Exposes this instance's state to the static helpers, which read its Realm and Row to detect
     * managed objects and to get row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
