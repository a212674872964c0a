/*
 * Binds a KizClasses model to one row of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes a single column through proxyState's row, using the column positions held in columnInfo.
 * Static methods bring data in from JSON objects, JSON streams and unmanaged instances, or write
 * it directly into the native table in insert and insertOrUpdate. createDetachedCopy copies data
 * back out to a plain KizClasses. A proxy instance works only after realm$injectObjectContext has
 * filled proxyState and columnInfo from BaseRealm.objectContext, which the factory methods set
 * just before construction and clear afterwards. mClassesId is the string primary key: it is
 * looked up or created on insert and refused afterwards by its setter.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import garvebex.model.KizClasses;

import org.json.JSONException;
import org.json.JSONObject;

public class KizClassesRealmProxy extends KizClasses
    implements RealmObjectProxy, KizClassesRealmProxyInterface {

    /**
     * Holds the table column position of each persisted KizClasses field. The schema constructor
     * looks every name up in the live object schema, so the indexes follow the table as it
     * actually exists. The copy constructor and both copy methods let the base class take mutable
     * or immutable snapshots of all thirteen indexes. A field added to the model needs a field
     * here, a line in the schema constructor and a line in copy; otherwise its index stays at
     * Java's default of 0.
     */
    static final class KizClassesColumnInfo extends ColumnInfo {
        long mClassesIdIndex;
        long mOwnerIdIndex;
        long mNameIndex;
        long mTeacherIndex;
        long mAgeIndex;
        long mMemoIndex;
        long mPhoneNumberIndex;
        long mIsDeletedIndex;
        long mCreatedAtIndex;
        long mUpdatedAtIndex;
        long mDeletedAtIndex;
        long mPeopleListIndex;
        long mExtensionIndex;

        KizClassesColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 13 matches the thirteen addColumnDetails calls below, one per entry
            // in FIELD_NAMES.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KizClasses");
            this.mClassesIdIndex = addColumnDetails("mClassesId", objectSchemaInfo);
            this.mOwnerIdIndex = addColumnDetails("mOwnerId", objectSchemaInfo);
            this.mNameIndex = addColumnDetails("mName", objectSchemaInfo);
            this.mTeacherIndex = addColumnDetails("mTeacher", objectSchemaInfo);
            this.mAgeIndex = addColumnDetails("mAge", objectSchemaInfo);
            this.mMemoIndex = addColumnDetails("mMemo", objectSchemaInfo);
            this.mPhoneNumberIndex = addColumnDetails("mPhoneNumber", objectSchemaInfo);
            this.mIsDeletedIndex = addColumnDetails("mIsDeleted", objectSchemaInfo);
            this.mCreatedAtIndex = addColumnDetails("mCreatedAt", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mDeletedAtIndex = addColumnDetails("mDeletedAt", objectSchemaInfo);
            this.mPeopleListIndex = addColumnDetails("mPeopleList", objectSchemaInfo);
            this.mExtensionIndex = addColumnDetails("mExtension", objectSchemaInfo);
        }

        /**
         * The base constructor copies the details it keeps itself, and copy(src, this) then copies
         * the thirteen long indexes that exist only in this subclass.
         */
        KizClassesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KizClassesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be KizClassesColumnInfo; any other ColumnInfo subclass
            // makes these casts throw ClassCastException.
            final KizClassesColumnInfo src = (KizClassesColumnInfo) rawSrc;
            final KizClassesColumnInfo dst = (KizClassesColumnInfo) rawDst;
            dst.mClassesIdIndex = src.mClassesIdIndex;
            dst.mOwnerIdIndex = src.mOwnerIdIndex;
            dst.mNameIndex = src.mNameIndex;
            dst.mTeacherIndex = src.mTeacherIndex;
            dst.mAgeIndex = src.mAgeIndex;
            dst.mMemoIndex = src.mMemoIndex;
            dst.mPhoneNumberIndex = src.mPhoneNumberIndex;
            dst.mIsDeletedIndex = src.mIsDeletedIndex;
            dst.mCreatedAtIndex = src.mCreatedAtIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mDeletedAtIndex = src.mDeletedAtIndex;
            dst.mPeopleListIndex = src.mPeopleListIndex;
            dst.mExtensionIndex = src.mExtensionIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * Its fields must stay in step with KizClassesColumnInfo and FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The names follow the same order as the schema properties and column lookups. Wrapping
        // the list with unmodifiableList means callers of getFieldNames cannot change the shared
        // list.
        List<String> fieldNames = new ArrayList<String>(13);
        fieldNames.add("mClassesId");
        fieldNames.add("mOwnerId");
        fieldNames.add("mName");
        fieldNames.add("mTeacher");
        fieldNames.add("mAge");
        fieldNames.add("mMemo");
        fieldNames.add("mPhoneNumber");
        fieldNames.add("mIsDeleted");
        fieldNames.add("mCreatedAt");
        fieldNames.add("mUpdatedAt");
        fieldNames.add("mDeletedAt");
        fieldNames.add("mPeopleList");
        fieldNames.add("mExtension");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo and proxyState are both assigned only in realm$injectObjectContext. Every
     * accessor below dereferences them with no null check.
     */
    private KizClassesColumnInfo columnInfo;
    private ProxyState<KizClasses> proxyState;
    /**
     * Lazily created wrapper over the stored string list. Keeping it means repeated
     * realmGet$mPeopleList calls return the same RealmList instance instead of a new wrapper each
     * time.
     */
    private RealmList<String> mPeopleListRealmList;

    /**
     * Ends the construction phase. After this, every setter skips its isUnderConstruction branch
     * and writes through the Row after checkIfValid. The line relies on proxyState already being
     * assigned when the constructor body runs.
     */
    KizClassesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance in effect: a later call finds proxyState set and keeps
        // the realm and row bound the first time.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that createOrUpdateUsingJsonObject and copyOrUpdate fill with
        // objectContext.set just before `new KizClassesRealmProxy()`. It supplies the realm, the
        // row this proxy is bound to, the column indexes, and the accept-default and
        // exclude-fields choices that the setters consult while construction is still in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KizClassesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KizClasses>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mClassesId() {
        // checkIfValid guards each read. The value comes straight from the row at mClassesIdIndex;
        // the proxy keeps no copy of the field.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mClassesIdIndex);
    }

    public void realmSet$mClassesId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction, every call ends in a RealmException after the validity check, even
        // one that passes the current value. For this reason update() never sets mClassesId, and
        // copy() hands the key to createObjectInternal instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'mClassesId' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'mClassesId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mOwnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOwnerIdIndex);
    }

    public void realmSet$mOwnerId(String value) {
        // While the object is still being constructed, the context decides what happens. With
        // accept-default off, the value is dropped, which copy() requests by passing false to
        // createObjectInternal. With it on, the value is written through the Table, and the
        // trailing true marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value during construction is stored with setNull on the Table, again with
                // the default flag set.
                row.getTable().setNull(columnInfo.mOwnerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mOwnerIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the Row setters take over: null becomes setNull and anything else
        // becomes setString on the same column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOwnerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mOwnerIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    public void realmSet$mName(String value) {
        // Follows the same construction and null rules as realmSet$mOwnerId, applied to the mName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mTeacher() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTeacherIndex);
    }

    public void realmSet$mTeacher(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTeacherIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTeacherIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTeacherIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTeacherIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAgeIndex);
    }

    public void realmSet$mAge(String value) {
        // mAge is stored as a STRING column, so any text is accepted as given, including text that
        // is not numeric. Nothing here parses the value or checks a range.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAgeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAgeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAgeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAgeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mMemo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMemoIndex);
    }

    public void realmSet$mMemo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMemoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMemoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMemoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMemoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhoneNumberIndex);
    }

    public void realmSet$mPhoneNumber(String value) {
        // The phone number is stored exactly as passed; no format or length check is made before
        // the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhoneNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mPhoneNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhoneNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mPhoneNumberIndex, value);
    }

    /**
     * The schema marks this boolean as required, so the row always yields true or false and the
     * getter needs no isNull check.
     */
    public boolean realmGet$mIsDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsDeletedIndex);
    }

    public void realmSet$mIsDeleted(boolean value) {
        // This setter has no null branch because the parameter is a primitive. A JSON null for
        // mIsDeleted is rejected in both JSON readers before a setter is reached.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsDeletedIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$mCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty cell returns null without calling getDate, so callers must handle a null Date.
        // Only a set cell is read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.mCreatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCreatedAtIndex);
    }

    public void realmSet$mCreatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Date during construction clears the cell as a default. A non-null Date goes
            // to setDate with the same default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mCreatedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, null clears the column with setNull; anything else is
        // written with setDate on the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCreatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mCreatedAtIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$mUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Behaves like realmGet$mCreatedAt: an empty mUpdatedAt cell gives null rather than a
        // Date.
        if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedAtIndex);
    }

    public void realmSet$mUpdatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUpdatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mUpdatedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUpdatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mUpdatedAtIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$mDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // mDeletedAt is nullable and not indexed in the schema. An empty cell reads back as null
        // here.
        if (proxyState.getRow$realm().isNull(columnInfo.mDeletedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mDeletedAtIndex);
    }

    public void realmSet$mDeletedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDeletedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mDeletedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDeletedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mDeletedAtIndex, value);
    }

    public RealmList<String> realmGet$mPeopleList() {
        // checkIfValid runs on every call, cached or not. The first call wraps the row's
        // STRING_LIST column in a RealmList bound to this Realm and stores it in
        // mPeopleListRealmList. Later calls return that same object, so additions through it go to
        // the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPeopleListRealmList != null) {
            return mPeopleListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mPeopleListIndex, RealmFieldType.STRING_LIST);
            mPeopleListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return mPeopleListRealmList;
        }
    }

    public void realmSet$mPeopleList(RealmList<String> value) {
        // Unlike the scalar setters, this construction branch does not return once its checks
        // pass. When defaults are accepted and "mPeopleList" is not in the exclude list, control
        // falls through to the same write used after construction. createOrUpdateUsingJsonObject
        // adds that name to the list when its JSON contains the key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("mPeopleList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The new value replaces the contents instead of merging with them. The stored list is
        // emptied first, then each item of value is appended in order, and null items become null
        // entries. Example: stored ["x"] with value ["a", null] becomes ["a", null]; a null value
        // leaves the list empty.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mPeopleListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Like mIsDeleted, mExtension is a required boolean column, so the row returns a plain true or
     * false.
     */
    public boolean realmGet$mExtension() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mExtensionIndex);
    }

    public void realmSet$mExtension(boolean value) {
        // This setter follows the same two paths as realmSet$mIsDeleted: during construction it
        // writes a default through the Table, and afterwards it writes through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mExtensionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mExtensionIndex, value);
    }

    /**
     * Describes the table layout this proxy expects: 13 persisted properties and 0 computed ones.
     * The flags after each type mean primary key, indexed and required. mClassesId is the only
     * primary key. mClassesId, mOwnerId, mCreatedAt and mUpdatedAt are indexed. Only the two
     * booleans are required, which matches the null rejections in both JSON readers. The final
     * false on mPeopleList lets its items be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KizClasses", 13, 0);
        builder.addPersistedProperty("mClassesId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mOwnerId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mTeacher", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mMemo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPhoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mIsDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mCreatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mDeletedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedValueListProperty("mPeopleList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("mExtension", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh indexes from the schema it is given on every call. The static
     * expectedObjectSchemaInfo is not consulted here.
     */
    public static KizClassesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KizClassesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "KizClasses";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, looks for an existing row with the JSON's mClassesId and wraps it in a
     * proxy. If no row matches, or update is false, a new object is created with that key. A JSON
     * object that lacks the key entirely is refused with IllegalArgumentException. Each other
     * field is set only when its key is present, so an absent key leaves the current or default
     * value in place.
     */
    public static KizClasses createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is 1 because "mPeopleList" is the only name this method can add.
        final List<String> excludeFields = new ArrayList<String>(1);
        KizClasses obj = null;
        if (update) {
            Table table = realm.getTable(KizClasses.class);
            KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
            long pkColumnIndex = columnInfo.mClassesIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update set, a JSON
            // object without mClassesId therefore searches for a row whose key is null. The
            // missing key reaches the exception below only if that search finds nothing.
            if (json.isNull("mClassesId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mClassesId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just for the constructor call and cleared in finally, so a
                // failure cannot leave this row in place for the next proxy to pick up. Passing
                // false and an empty list means setters called during construction drop their
                // values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(KizClasses.class), false, Collections.<String> emptyList());
                    obj = new io.realm.KizClassesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("mPeopleList")) {
                // Listing the name here makes realmSet$mPeopleList return early for the new object
                // while it is being built.
                excludeFields.add("mPeopleList");
            }
            if (json.has("mClassesId")) {
                if (json.isNull("mClassesId")) {
                    // Passes true as the third argument so values set during construction are
                    // written as defaults; copy() passes false there. The key comes from the JSON,
                    // or is null when the JSON holds null.
                    obj = (io.realm.KizClassesRealmProxy) realm.createObjectInternal(KizClasses.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.KizClassesRealmProxy) realm.createObjectInternal(KizClasses.class, json.getString("mClassesId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClassesId'.");
            }
        }
        // From here, the same setters serve both branches: on an existing row they overwrite
        // columns, and on a new row they fill it. Each setter runs after construction has
        // finished, so nulls become setNull on the row.
        if (json.has("mOwnerId")) {
            if (json.isNull("mOwnerId")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mOwnerId(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mOwnerId((String) json.getString("mOwnerId"));
            }
        }

        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mTeacher")) {
            if (json.isNull("mTeacher")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mTeacher(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mTeacher((String) json.getString("mTeacher"));
            }
        }
        if (json.has("mAge")) {
            if (json.isNull("mAge")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mAge(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mAge((String) json.getString("mAge"));
            }
        }
        if (json.has("mMemo")) {
            if (json.isNull("mMemo")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mMemo(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mMemo((String) json.getString("mMemo"));
            }
        }
        if (json.has("mPhoneNumber")) {
            if (json.isNull("mPhoneNumber")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mPhoneNumber(null);
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mPhoneNumber((String) json.getString("mPhoneNumber"));
            }
        }
        if (json.has("mIsDeleted")) {
            // A JSON null for a required boolean is refused with IllegalArgumentException. By this
            // point the object may already exist and the earlier fields may already have been
            // applied.
            if (json.isNull("mIsDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDeleted' to null.");
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mIsDeleted((boolean) json.getBoolean("mIsDeleted"));
            }
        }
        if (json.has("mCreatedAt")) {
            if (json.isNull("mCreatedAt")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(null);
            } else {
                // A string value goes through JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the epoch; for example, 1500 gives a Date 1.5
                // seconds after the epoch.
                Object timestamp = json.get("mCreatedAt");
                if (timestamp instanceof String) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(json.getLong("mCreatedAt")));
                }
            }
        }
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
            } else {
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        if (json.has("mDeletedAt")) {
            if (json.isNull("mDeletedAt")) {
                ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(null);
            } else {
                Object timestamp = json.get("mDeletedAt");
                if (timestamp instanceof String) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(json.getLong("mDeletedAt")));
                }
            }
        }

        if (json.has("mExtension")) {
            // mExtension gets the same treatment as mIsDeleted: an explicit JSON null is refused,
            // while a missing key leaves the column unchanged.
            if (json.isNull("mExtension")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mExtension' to null.");
            } else {
                ((KizClassesRealmProxyInterface) obj).realmSet$mExtension((boolean) json.getBoolean("mExtension"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static KizClasses createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain KizClasses first, so nothing touches the Realm until the
        // whole object has been parsed and copyToRealm runs. Unlike createOrUpdateUsingJsonObject,
        // this path has no update mode.
        KizClasses obj = new KizClasses();

        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mClassesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mClassesId((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue before the setter runs,
                    // otherwise the reader would stay on the null token instead of moving to the
                    // next name.
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mClassesId(null);
                }
                // Records only that the key was present, null or not. Its absence is reported
                // after endObject, once every name has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mOwnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mOwnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mOwnerId(null);
                }
            } else if (name.equals("mName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mName(null);
                }
            } else if (name.equals("mTeacher")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mTeacher((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mTeacher(null);
                }
            } else if (name.equals("mAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mAge((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mAge(null);
                }
            } else if (name.equals("mMemo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mMemo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mMemo(null);
                }
            } else if (name.equals("mPhoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mPhoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mPhoneNumber(null);
                }
            } else if (name.equals("mIsDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Because values so far live only on the unmanaged instance, throwing here
                    // leaves the Realm unchanged. The null token is skipped before the throw.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsDeleted' to null.");
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mIsDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mCreatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is read as milliseconds and applied only when it is 0 or
                    // more. So -1 or -5 leaves mCreatedAt as it was on the new instance, while 0
                    // sets the epoch itself. Any other non-null token is read as a string and
                    // parsed with stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(timestamp));
                    }
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mDeletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Applies the same rule as the other two dates: a negative number leaves
                    // mDeletedAt unset on the instance, and a string is parsed.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(timestamp));
                    }
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate(reader.nextString()));
                }

            } else if (name.equals("mPeopleList")) {
                // skip not set
                reader.skipValue();
            } else if (name.equals("mExtension")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mExtension' to null.");
                } else {
                    ((KizClassesRealmProxyInterface) obj).realmSet$mExtension((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised names are skipped along with their values, so extra keys in the
                // stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClassesId'.");
        }
        // copyToRealm creates the managed object from the collected values and returns the managed
        // instance, not obj.
        return realm.copyToRealm(obj);
    }

    public static KizClasses copyOrUpdate(Realm realm, KizClasses object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm with this same path is returned unchanged. A
        // managed object whose Realm belongs to another thread is refused.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one call, the cache maps each source object to its managed counterpart, so a
        // source seen before returns the earlier result instead of being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KizClasses) cachedRealmObject;
        } else {
            KizClasses realmObject = null;
            boolean canUpdate = update;
            // With update set, looks for a row with the same mClassesId, treating null as its own
            // key value. A match is wrapped in a proxy and then overwritten through update(). No
            // match clears canUpdate, so copy() creates a new row instead.
            if (canUpdate) {
                Table table = realm.getTable(KizClasses.class);
                KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
                long pkColumnIndex = columnInfo.mClassesIdIndex;
                String value = ((KizClassesRealmProxyInterface) object).realmGet$mClassesId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(KizClasses.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.KizClassesRealmProxy();
                        // The managed proxy is cached against the source before update() runs, so
                        // later lookups of object in this cache find the existing row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static KizClasses copy(Realm realm, KizClasses newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KizClasses) cachedRealmObject;
        } else {
            // rejectDefaultValues to make sure that the Object doesn't use the default values from Java.
            KizClasses realmObject = realm.createObjectInternal(KizClasses.class, ((KizClassesRealmProxyInterface) newObject).realmGet$mClassesId(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so any later lookup of
            // newObject in the same cache returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mOwnerId(((KizClassesRealmProxyInterface) newObject).realmGet$mOwnerId());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mName(((KizClassesRealmProxyInterface) newObject).realmGet$mName());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mTeacher(((KizClassesRealmProxyInterface) newObject).realmGet$mTeacher());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mAge(((KizClassesRealmProxyInterface) newObject).realmGet$mAge());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mMemo(((KizClassesRealmProxyInterface) newObject).realmGet$mMemo());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mPhoneNumber(((KizClassesRealmProxyInterface) newObject).realmGet$mPhoneNumber());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mIsDeleted(((KizClassesRealmProxyInterface) newObject).realmGet$mIsDeleted());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mCreatedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mCreatedAt());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mUpdatedAt());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mDeletedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mDeletedAt());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mPeopleList(((KizClassesRealmProxyInterface) newObject).realmGet$mPeopleList());
            ((KizClassesRealmProxyInterface) realmObject).realmSet$mExtension(((KizClassesRealmProxyInterface) newObject).realmGet$mExtension());
            return realmObject;
        }
    }

    /**
     * Writes object directly into the native table without building a proxy, and returns its row
     * index. If a row with the same mClassesId already exists, its key is passed to
     * Table.throwDuplicatePrimaryKeyException instead of reusing the row. Null fields are skipped
     * rather than written, because the row was just created by createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, KizClasses object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // For an object already managed by a Realm with this path, the existing row index is
            // returned. No columns are written and cache is not updated.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KizClasses.class);
        // The native pointer and column indexes are read once here and reused by every static
        // native setter below.
        long tableNativePtr = table.getNativePtr();
        KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
        long pkColumnIndex = columnInfo.mClassesIdIndex;
        String primaryKeyValue = ((KizClassesRealmProxyInterface) object).realmGet$mClassesId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mOwnerId = ((KizClassesRealmProxyInterface)object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        }
        String realmGet$mName = ((KizClassesRealmProxyInterface)object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mTeacher = ((KizClassesRealmProxyInterface)object).realmGet$mTeacher();
        if (realmGet$mTeacher != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, realmGet$mTeacher, false);
        }
        String realmGet$mAge = ((KizClassesRealmProxyInterface)object).realmGet$mAge();
        if (realmGet$mAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAgeIndex, rowIndex, realmGet$mAge, false);
        }
        String realmGet$mMemo = ((KizClassesRealmProxyInterface)object).realmGet$mMemo();
        if (realmGet$mMemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMemoIndex, rowIndex, realmGet$mMemo, false);
        }
        String realmGet$mPhoneNumber = ((KizClassesRealmProxyInterface)object).realmGet$mPhoneNumber();
        if (realmGet$mPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, realmGet$mPhoneNumber, false);
        }
        // Booleans come from primitive getters, so they are written without any null check. The
        // final false on each native setter marks the write as not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDeletedIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mIsDeleted(), false);
        Date realmGet$mCreatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            // getTime turns the Date into epoch milliseconds, which is the value
            // nativeSetTimestamp stores.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        }
        Date realmGet$mUpdatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }
        Date realmGet$mDeletedAt = ((KizClassesRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        }

        RealmList<String> mPeopleListList = ((KizClassesRealmProxyInterface) object).realmGet$mPeopleList();
        if (mPeopleListList != null) {
            // The list is appended to without being cleared because the row is brand new. A null
            // source list leaves the column as an empty list.
            OsList mPeopleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPeopleListIndex);
            for (String mPeopleListItem : mPeopleListList) {
                if (mPeopleListItem == null) {
                    mPeopleListOsList.addNull();
                } else {
                    mPeopleListOsList.addString(mPeopleListItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mExtension(), false);
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, but fetches the table, native pointer
     * and column indexes once for the whole batch. cache.containsKey skips an instance already
     * handled, so the same object appearing twice in the iterator is written only once. Two
     * distinct objects with the same mClassesId still reach the duplicate-key call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KizClasses.class);
        long tableNativePtr = table.getNativePtr();
        KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
        long pkColumnIndex = columnInfo.mClassesIdIndex;
        KizClasses object = null;
        while (objects.hasNext()) {
            object = (KizClasses) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm path are recorded with their existing row
                    // index and skipped, so the cache still holds a row for every object seen.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((KizClassesRealmProxyInterface)object).realmGet$mClassesId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mOwnerId = ((KizClassesRealmProxyInterface)object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                }
                String realmGet$mName = ((KizClassesRealmProxyInterface)object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                String realmGet$mTeacher = ((KizClassesRealmProxyInterface)object).realmGet$mTeacher();
                if (realmGet$mTeacher != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, realmGet$mTeacher, false);
                }
                String realmGet$mAge = ((KizClassesRealmProxyInterface)object).realmGet$mAge();
                if (realmGet$mAge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAgeIndex, rowIndex, realmGet$mAge, false);
                }
                String realmGet$mMemo = ((KizClassesRealmProxyInterface)object).realmGet$mMemo();
                if (realmGet$mMemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMemoIndex, rowIndex, realmGet$mMemo, false);
                }
                String realmGet$mPhoneNumber = ((KizClassesRealmProxyInterface)object).realmGet$mPhoneNumber();
                if (realmGet$mPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, realmGet$mPhoneNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDeletedIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mIsDeleted(), false);
                Date realmGet$mCreatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                }
                Date realmGet$mUpdatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }
                Date realmGet$mDeletedAt = ((KizClassesRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                }

                RealmList<String> mPeopleListList = ((KizClassesRealmProxyInterface) object).realmGet$mPeopleList();
                if (mPeopleListList != null) {
                    OsList mPeopleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPeopleListIndex);
                    for (String mPeopleListItem : mPeopleListList) {
                        if (mPeopleListItem == null) {
                            mPeopleListOsList.addNull();
                        } else {
                            mPeopleListOsList.addString(mPeopleListItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mExtension(), false);
            }
        }
    }

    /**
     * Reuses the row that has the same mClassesId, creating one only when none matches, then
     * overwrites every column. Null values are written with nativeSetNull so an earlier value
     * cannot survive. Example: a stored row with mMemo "a", given an object whose mMemo is null,
     * ends with mMemo null; insert would instead have passed the key to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insertOrUpdate(Realm realm, KizClasses object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KizClasses.class);
        long tableNativePtr = table.getNativePtr();
        KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
        long pkColumnIndex = columnInfo.mClassesIdIndex;
        String primaryKeyValue = ((KizClassesRealmProxyInterface) object).realmGet$mClassesId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mOwnerId = ((KizClassesRealmProxyInterface)object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        } else {
            // This clearing is what separates insertOrUpdate from insert: a reused row must not
            // keep the previous mOwnerId when the new object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
        }
        String realmGet$mName = ((KizClassesRealmProxyInterface)object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        String realmGet$mTeacher = ((KizClassesRealmProxyInterface)object).realmGet$mTeacher();
        if (realmGet$mTeacher != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, realmGet$mTeacher, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, false);
        }
        String realmGet$mAge = ((KizClassesRealmProxyInterface)object).realmGet$mAge();
        if (realmGet$mAge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAgeIndex, rowIndex, realmGet$mAge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAgeIndex, rowIndex, false);
        }
        String realmGet$mMemo = ((KizClassesRealmProxyInterface)object).realmGet$mMemo();
        if (realmGet$mMemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMemoIndex, rowIndex, realmGet$mMemo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMemoIndex, rowIndex, false);
        }
        String realmGet$mPhoneNumber = ((KizClassesRealmProxyInterface)object).realmGet$mPhoneNumber();
        if (realmGet$mPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, realmGet$mPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDeletedIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mIsDeleted(), false);
        Date realmGet$mCreatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
        }
        Date realmGet$mUpdatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }
        Date realmGet$mDeletedAt = ((KizClassesRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
        }

        OsList mPeopleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPeopleListIndex);
        // The list is emptied before appending because the row may already exist; without
        // removeAll, repeated calls would stack the same entries again. Example: stored ["a"] with
        // object list ["a", "b"] ends as ["a", "b"], not ["a", "a", "b"]. A null source list
        // leaves it empty.
        mPeopleListOsList.removeAll();
        RealmList<String> mPeopleListList = ((KizClassesRealmProxyInterface)object).realmGet$mPeopleList();
        if (mPeopleListList != null) {
            for (String mPeopleListItem : mPeopleListList) {
                if (mPeopleListItem == null) {
                    mPeopleListOsList.addNull();
                } else {
                    mPeopleListOsList.addString(mPeopleListItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mExtension(), false);
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate logic to each object in the iterator, reusing one table,
     * native pointer and set of column indexes. An object already present in cache, or already
     * managed by this Realm path, is not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KizClasses.class);
        long tableNativePtr = table.getNativePtr();
        KizClassesColumnInfo columnInfo = (KizClassesColumnInfo) realm.getSchema().getColumnInfo(KizClasses.class);
        long pkColumnIndex = columnInfo.mClassesIdIndex;
        KizClasses object = null;
        while (objects.hasNext()) {
            object = (KizClasses) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((KizClassesRealmProxyInterface) object).realmGet$mClassesId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mOwnerId = ((KizClassesRealmProxyInterface)object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
                }
                String realmGet$mName = ((KizClassesRealmProxyInterface)object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                String realmGet$mTeacher = ((KizClassesRealmProxyInterface)object).realmGet$mTeacher();
                if (realmGet$mTeacher != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, realmGet$mTeacher, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTeacherIndex, rowIndex, false);
                }
                String realmGet$mAge = ((KizClassesRealmProxyInterface)object).realmGet$mAge();
                if (realmGet$mAge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAgeIndex, rowIndex, realmGet$mAge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAgeIndex, rowIndex, false);
                }
                String realmGet$mMemo = ((KizClassesRealmProxyInterface)object).realmGet$mMemo();
                if (realmGet$mMemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMemoIndex, rowIndex, realmGet$mMemo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMemoIndex, rowIndex, false);
                }
                String realmGet$mPhoneNumber = ((KizClassesRealmProxyInterface)object).realmGet$mPhoneNumber();
                if (realmGet$mPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, realmGet$mPhoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsDeletedIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mIsDeleted(), false);
                Date realmGet$mCreatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
                }
                Date realmGet$mUpdatedAt = ((KizClassesRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }
                Date realmGet$mDeletedAt = ((KizClassesRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
                }

                OsList mPeopleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPeopleListIndex);
                // This is the same clear-then-append rule as the single insertOrUpdate, done per
                // object so each reused row ends with exactly the source object's names.
                mPeopleListOsList.removeAll();
                RealmList<String> mPeopleListList = ((KizClassesRealmProxyInterface)object).realmGet$mPeopleList();
                if (mPeopleListList != null) {
                    for (String mPeopleListItem : mPeopleListList) {
                        if (mPeopleListItem == null) {
                            mPeopleListOsList.addNull();
                        } else {
                            mPeopleListOsList.addString(mPeopleListItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mExtensionIndex, rowIndex, ((KizClassesRealmProxyInterface)object).realmGet$mExtension(), false);
            }
        }
    }

    /**
     * Builds an unmanaged KizClasses that holds realmObject's current values. Returns null when
     * realmObject is null or currentDepth is past maxDepth; for example, currentDepth 2 with
     * maxDepth 1 gives null. The cache maps each managed object to its unmanaged copy and the
     * smallest depth at which it was requested.
     */
    public static KizClasses createDetachedCopy(KizClasses realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KizClasses unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KizClasses();
            // Reference for this object is not available in the cache.
            // A reference to the object and its proxy is added to cache
            // to avoid recursive callbacks
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 serves a request at depth 3 as it is. A request at depth 1
            // reuses the same instance, sets minDepth to 1, and copies the fields into it again
            // below.
            if (currentDepth >= cachedObject.minDepth) {
                return (KizClasses) cachedObject.object;
            } else {
                // An object is added to cache but does not have the required depth
                // Thus increase the min depth so it can serve further requests
                unmanagedObject = (KizClasses)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mClassesId(((KizClassesRealmProxyInterface) realmObject).realmGet$mClassesId());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mOwnerId(((KizClassesRealmProxyInterface) realmObject).realmGet$mOwnerId());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mName(((KizClassesRealmProxyInterface) realmObject).realmGet$mName());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mTeacher(((KizClassesRealmProxyInterface) realmObject).realmGet$mTeacher());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mAge(((KizClassesRealmProxyInterface) realmObject).realmGet$mAge());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mMemo(((KizClassesRealmProxyInterface) realmObject).realmGet$mMemo());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mPhoneNumber(((KizClassesRealmProxyInterface) realmObject).realmGet$mPhoneNumber());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mIsDeleted(((KizClassesRealmProxyInterface) realmObject).realmGet$mIsDeleted());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mCreatedAt(((KizClassesRealmProxyInterface) realmObject).realmGet$mCreatedAt());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mUpdatedAt(((KizClassesRealmProxyInterface) realmObject).realmGet$mUpdatedAt());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mDeletedAt(((KizClassesRealmProxyInterface) realmObject).realmGet$mDeletedAt());

        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mPeopleList(new RealmList<String>());
        ((KizClassesRealmProxyInterface) unmanagedObject).realmGet$mPeopleList().addAll(((KizClassesRealmProxyInterface) realmObject).realmGet$mPeopleList());

        ((KizClassesRealmProxyInterface) unmanagedObject).realmSet$mExtension(((KizClassesRealmProxyInterface) realmObject).realmGet$mExtension());
        // The returned object shares no RealmList with realmObject: mPeopleList was given a fresh
        // list and filled with addAll from the managed one.
        return unmanagedObject;
    }

    /**
     * Copies every field except mClassesId from newObject into the managed realmObject through its
     * setters. The key is left alone because the two already match by lookup and its setter
     * refuses changes. This method neither reads nor writes the cache.
     */
    static KizClasses update(Realm realm, KizClasses realmObject, KizClasses newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mOwnerId(((KizClassesRealmProxyInterface) newObject).realmGet$mOwnerId());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mName(((KizClassesRealmProxyInterface) newObject).realmGet$mName());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mTeacher(((KizClassesRealmProxyInterface) newObject).realmGet$mTeacher());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mAge(((KizClassesRealmProxyInterface) newObject).realmGet$mAge());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mMemo(((KizClassesRealmProxyInterface) newObject).realmGet$mMemo());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mPhoneNumber(((KizClassesRealmProxyInterface) newObject).realmGet$mPhoneNumber());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mIsDeleted(((KizClassesRealmProxyInterface) newObject).realmGet$mIsDeleted());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mCreatedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mCreatedAt());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mDeletedAt(((KizClassesRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mPeopleList(((KizClassesRealmProxyInterface) newObject).realmGet$mPeopleList());
        ((KizClassesRealmProxyInterface) realmObject).realmSet$mExtension(((KizClassesRealmProxyInterface) newObject).realmGet$mExtension());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state that realm$injectObjectContext filled in. copyOrUpdate and the insert
        // methods use it to find the owning Realm and row.
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, so two proxies for the same row hash
     * alike. The 64-bit row index is folded to an int by XOR-ing its two halves. Example: rowIndex
     * 5 adds 5, while rowIndex 2^32+1 gives 2^32 before the cast and 0 after it. A null path or
     * table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object whose class is exactly KizClassesRealmProxy can match. A plain
        // KizClasses, or any subclass, makes this method return false.
        if (o == null || KizClassesRealmProxy.class != o.getClass()) return false;

        KizClassesRealmProxy aKizClasses = (KizClassesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKizClasses.proxyState.getRealm$realm().getPath();
        // Paths are compared in a null-safe way: two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKizClasses.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared. Two proxies are equal when they point at the same Realm
        // path, table and row index, whatever the row holds at the time.
        if (proxyState.getRow$realm().getIndex() != aKizClasses.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
