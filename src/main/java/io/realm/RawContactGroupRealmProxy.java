/*
 * Backs each managed RawContactGroup with one table row, so that every realmGet$/realmSet$ call
 * becomes a read or write of a column found through RawContactGroupColumnInfo. A proxy gets its
 * Realm, row, column indices and default-value policy from the thread-local
 * BaseRealm.objectContext. Callers must set that context, construct the proxy and then clear the
 * context, in that order. The static methods describe the expected schema and build objects from
 * org.json objects or JsonReader streams. They also copy unmanaged objects in (copyOrUpdate, copy,
 * update), write them straight to native tables (insert, insertOrUpdate) and make unmanaged
 * snapshots (createDetachedCopy). Every path finds rows by the string column mPrimaryKey, which
 * may hold null but cannot change once a row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.contact.RawContactGroup;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accessors here keep no field values of their own. Every getter and setter goes through
 * proxyState's row, so the state of a proxy is exactly the state of its row in the Realm.
 */
public class RawContactGroupRealmProxy extends RawContactGroup
    implements RealmObjectProxy, RawContactGroupRealmProxyInterface {

    /**
     * Holds the column index of each of the 12 persisted fields, resolved once by name. The
     * accessors can then address cells by number without a name lookup on every call.
     */
    static final class RawContactGroupColumnInfo extends ColumnInfo {
        long mPrimaryKeyIndex;
        long mGroupIdIndex;
        long mGroupTitleIndex;
        long mNumberOfPeopleIndex;
        long mPriorityIndex;
        long mCreatedAtIndex;
        long mUpdatedAtIndex;
        long mSyncedAtIndex;
        long mDeletedAtIndex;
        long mCreatedIndex;
        long mUpdatedIndex;
        long mDeletedIndex;

        /**
         * super(12) sizes the base details for twelve columns. Each addColumnDetails call looks up
         * the named property in the "RawContactGroup" object schema and returns its index, so an
         * index reflects the opened file's layout rather than the order of the fields below.
         */
        RawContactGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawContactGroup");
            this.mPrimaryKeyIndex = addColumnDetails("mPrimaryKey", objectSchemaInfo);
            this.mGroupIdIndex = addColumnDetails("mGroupId", objectSchemaInfo);
            this.mGroupTitleIndex = addColumnDetails("mGroupTitle", objectSchemaInfo);
            this.mNumberOfPeopleIndex = addColumnDetails("mNumberOfPeople", objectSchemaInfo);
            this.mPriorityIndex = addColumnDetails("mPriority", objectSchemaInfo);
            this.mCreatedAtIndex = addColumnDetails("mCreatedAt", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mSyncedAtIndex = addColumnDetails("mSyncedAt", objectSchemaInfo);
            this.mDeletedAtIndex = addColumnDetails("mDeletedAt", objectSchemaInfo);
            this.mCreatedIndex = addColumnDetails("mCreated", objectSchemaInfo);
            this.mUpdatedIndex = addColumnDetails("mUpdated", objectSchemaInfo);
            this.mDeletedIndex = addColumnDetails("mDeleted", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the shared details and the mutability
         * flag, and copy(src, this) then fills the twelve index fields, which the base class does
         * not know about.
         */
        RawContactGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RawContactGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RawContactGroupColumnInfo src = (RawContactGroupColumnInfo) rawSrc;
            final RawContactGroupColumnInfo dst = (RawContactGroupColumnInfo) rawDst;
            dst.mPrimaryKeyIndex = src.mPrimaryKeyIndex;
            dst.mGroupIdIndex = src.mGroupIdIndex;
            dst.mGroupTitleIndex = src.mGroupTitleIndex;
            dst.mNumberOfPeopleIndex = src.mNumberOfPeopleIndex;
            dst.mPriorityIndex = src.mPriorityIndex;
            dst.mCreatedAtIndex = src.mCreatedAtIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mSyncedAtIndex = src.mSyncedAtIndex;
            dst.mDeletedAtIndex = src.mDeletedAtIndex;
            dst.mCreatedIndex = src.mCreatedIndex;
            dst.mUpdatedIndex = src.mUpdatedIndex;
            dst.mDeletedIndex = src.mDeletedIndex;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo. It
     * is initialised before FIELD_NAMES, which is safe because the builder does not read that
     * list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both instance fields stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so using a proxy that was never injected fails with a
     * NullPointerException.
     */
    private RawContactGroupColumnInfo columnInfo;
    private ProxyState<RawContactGroup> proxyState;
    /**
     * Lists the names in the same order as the schema builder and the column info. The static
     * block wraps the list as unmodifiable so that callers of getFieldNames cannot change the
     * shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPrimaryKey");
        fieldNames.add("mGroupId");
        fieldNames.add("mGroupTitle");
        fieldNames.add("mNumberOfPeople");
        fieldNames.add("mPriority");
        fieldNames.add("mCreatedAt");
        fieldNames.add("mUpdatedAt");
        fieldNames.add("mSyncedAt");
        fieldNames.add("mDeletedAt");
        fieldNames.add("mCreated");
        fieldNames.add("mUpdated");
        fieldNames.add("mDeleted");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be non-null here, so the object context has to be injected before
     * this body runs. The paths below prime BaseRealm.objectContext with set(...) before calling
     * this constructor and clear it in a finally block. Marking construction finished ends the
     * window in which setters treat writes as default values.
     */
    RawContactGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Repeated calls are no-ops, so a proxy stays bound to the row it was first given even if
        // the thread-local context is later set for another object.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context the caller filled in. The cast assumes that context carries
        // RawContactGroupColumnInfo, as every set(...) call in this class does by passing
        // realm.getSchema().getColumnInfo(RawContactGroup.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawContactGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawContactGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are carried over so that setters run
        // during construction know whether to persist model defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mPrimaryKey() {
        // checkIfValid runs before each row access, so a read on a closed Realm or from the wrong
        // thread fails in Java before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPrimaryKeyIndex);
    }

    public void realmSet$mPrimaryKey(String value) {
        // During construction the key has already been fixed by createObjectInternal when the row
        // was made, so any default the model assigns is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and we can't change it.
        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, every call ends in this exception, even when value equals the current
        // key. Because of the checkIfValid before it, a closed Realm reports that instead.
        throw new RealmException("Primary key field 'mPrimaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGroupIdIndex);
    }

    public void realmSet$mGroupId(String value) {
        // Every non-key setter shares this pattern. During construction a write happens only when
        // acceptDefaultValue is true, and it goes through Table with a trailing true that marks it
        // as a default value. After construction the write goes straight to the row, after
        // checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes setNull rather than setString because mGroupId is declared
            // nullable in the expected schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.mGroupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mGroupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null split as the construction branch, but through Row, which addresses the cell by
        // column alone because it already knows its row index.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGroupIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mGroupIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mGroupTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGroupTitleIndex);
    }

    public void realmSet$mGroupTitle(String value) {
        // Follows the mGroupId pattern exactly. With acceptDefaultValue false, a title the model
        // assigns while being built never reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGroupTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mGroupTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGroupTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mGroupTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$mNumberOfPeople() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast to int keeps only the low 32 bits. For
        // example, a stored 4294967297 would read as 1. Values written through
        // realmSet$mNumberOfPeople always fit because they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mNumberOfPeopleIndex);
    }

    public void realmSet$mNumberOfPeople(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the INTEGER column. There is no null branch because
            // the column is required and a primitive cannot be null.
            row.getTable().setLong(columnInfo.mNumberOfPeopleIndex, row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mNumberOfPeopleIndex, (long) value);

    }

    @SuppressWarnings("cast")
    public int realmGet$mPriority() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long exactly as realmGet$mNumberOfPeople does.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mPriorityIndex);
    }

    public void realmSet$mPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes a default-flagged long during construction only when defaults are accepted.
            // Otherwise the row keeps the value it was created with.
            row.getTable().setLong(columnInfo.mPriorityIndex, row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mPriorityIndex, (long) value);

    }

    @SuppressWarnings("cast")
    public Date realmGet$mCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are nullable, so the null test comes first and turns an empty cell into a
        // null Date instead of reading it as a timestamp.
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
            // Null dates are stored as a cleared cell. Non-null dates go through setDate with the
            // default flag, like the string fields.
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreatedAtIndex, row.getIndex(), true);
            } else {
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

    @SuppressWarnings("cast")
    public Date realmGet$mUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as mCreatedAt.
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

    @SuppressWarnings("cast")
    public Date realmGet$mSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as mCreatedAt.
        if (proxyState.getRow$realm().isNull(columnInfo.mSyncedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSyncedAtIndex);
    }

    public void realmSet$mSyncedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null date clears the cell, so a later realmGet$mSyncedAt returns null.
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

    @SuppressWarnings("cast")
    public Date realmGet$mDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as mCreatedAt.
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

    @SuppressWarnings("cast")
    public boolean realmGet$mCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is required, so getBoolean is called without a null check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mCreatedIndex);
    }

    public void realmSet$mCreated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The boolean is written with the default flag during construction, and only when
            // acceptDefaultValue is true.
            row.getTable().setBoolean(columnInfo.mCreatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mCreatedIndex, value);

    }

    @SuppressWarnings("cast")
    public boolean realmGet$mUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean without a null check, like realmGet$mCreated.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mUpdatedIndex);
    }

    public void realmSet$mUpdated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mUpdatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mUpdatedIndex, value);

    }

    @SuppressWarnings("cast")
    public boolean realmGet$mDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean without a null check, like realmGet$mCreated.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mDeletedIndex);
    }

    public void realmSet$mDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mDeletedIndex, value);

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        // Must equal the class name passed to the schema builder and to getObjectSchemaInfo,
        // because that name is how this model's table is found.
        return "RawContactGroup";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 matches the number of addPersistedProperty calls below and the twelve columns
        // RawContactGroupColumnInfo registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RawContactGroup", 12, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("mPrimaryKey", RealmFieldType.STRING, true, true, false);
        // The required flag is false for this string, which is what lets the setters and both JSON
        // readers store null in it.
        builder.addPersistedProperty("mGroupId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mGroupTitle", RealmFieldType.STRING, false, true, false);
        // A required integer: both JSON readers reject null for it, and no code path here writes
        // null to it.
        builder.addPersistedProperty("mNumberOfPeople", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mPriority", RealmFieldType.INTEGER, false, false, true);
        // The four DATE columns are nullable, which matches their getters returning null for empty
        // cells and insertOrUpdate clearing them with nativeSetNull.
        builder.addPersistedProperty("mCreatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mSyncedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mDeletedAt", RealmFieldType.DATE, false, true, false);
        // The three BOOLEAN columns are required, so a JSON null for any of them raises
        // IllegalArgumentException in both readers.
        builder.addPersistedProperty("mCreated", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mUpdated", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mDeleted", RealmFieldType.BOOLEAN, false, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of the file actually opened, so the indices describe that file rather
     * than this class's field order.
     */
    public static RawContactGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawContactGroupColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list. Its order matches the schema builder.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RawContactGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list: when a row is created here, no field is shielded from default
        // values.
        final List<String> excludeFields = Collections.<String> emptyList();
        RawContactGroup obj = null;
        if (update) {
            Table table = realm.getTable(RawContactGroup.class);
            RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
            long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. A json
            // without mPrimaryKey therefore searches for a row whose key is null. If none exists,
            // the creation branch below throws, because has() is then false.
            if (json.isNull("mPrimaryKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mPrimaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so that constructing the proxy cannot overwrite
                    // the existing row with model defaults. The finally clears the thread-local
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawContactGroup.class), false, Collections.<String> emptyList());
                    obj = new RawContactGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The key must be present, either as a
            // value or as an explicit null.
            if (json.has("mPrimaryKey")) {
                if (json.isNull("mPrimaryKey")) {
                    // A null key is allowed because the key column is nullable. Passing true lets
                    // model defaults land in the new row before the json values below overwrite
                    // them.
                    obj = (RawContactGroupRealmProxy) realm.createObjectInternal(RawContactGroup.class, null, true, excludeFields);
                } else {
                    obj = (RawContactGroupRealmProxy) realm.createObjectInternal(RawContactGroup.class, json.getString("mPrimaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPrimaryKey'.");
            }
        }
        // Pattern for each optional field: an absent key means no write, and an explicit null
        // writes null to the column.
        if (json.has("mGroupId")) {
            if (json.isNull("mGroupId")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupId(null);
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupId((String) json.getString("mGroupId"));
            }
        }
        if (json.has("mGroupTitle")) {
            if (json.isNull("mGroupTitle")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupTitle(null);
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupTitle((String) json.getString("mGroupTitle"));
            }
        }
        if (json.has("mNumberOfPeople")) {
            if (json.isNull("mNumberOfPeople")) {
                // A null for a required int is refused. Fields already applied above stay written
                // in the row when this throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfPeople' to null.");
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mNumberOfPeople((int) json.getInt("mNumberOfPeople"));
            }
        }
        if (json.has("mPriority")) {
            if (json.isNull("mPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPriority' to null.");
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mPriority((int) json.getInt("mPriority"));
            }
        }
        if (json.has("mCreatedAt")) {
            if (json.isNull("mCreatedAt")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(null);
            } else {
                // get returns the raw value. A String is parsed with JsonUtils.stringToDate, and
                // anything else is read with getLong as milliseconds. For example, 86400000
                // becomes a Date one day after the epoch.
                Object timestamp = json.get("mCreatedAt");
                if (timestamp instanceof String) {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(json.getLong("mCreatedAt")));
                }
            }
        }
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
            } else {
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        if (json.has("mSyncedAt")) {
            if (json.isNull("mSyncedAt")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(null);
            } else {
                Object timestamp = json.get("mSyncedAt");
                if (timestamp instanceof String) {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(new Date(json.getLong("mSyncedAt")));
                }
            }
        }
        if (json.has("mDeletedAt")) {
            if (json.isNull("mDeletedAt")) {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(null);
            } else {
                Object timestamp = json.get("mDeletedAt");
                if (timestamp instanceof String) {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(json.getLong("mDeletedAt")));
                }
            }
        }
        if (json.has("mCreated")) {
            if (json.isNull("mCreated")) {
                // Required booleans refuse null just as the integer columns do.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreated((boolean) json.getBoolean("mCreated"));
            }
        }
        if (json.has("mUpdated")) {
            if (json.isNull("mUpdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdated((boolean) json.getBoolean("mUpdated"));
            }
        }
        if (json.has("mDeleted")) {
            if (json.isNull("mDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mDeleted' to null.");
            } else {
                ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeleted((boolean) json.getBoolean("mDeleted"));
            }
        }
        // Returns the proxy for the found or newly created row, with the json fields applied.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RawContactGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RawContactGroup obj = new RawContactGroup();
        // Records that the key was seen, including as an explicit null. It is tested only after
        // endObject, so the whole object is consumed before the missing-key error is thrown.
        boolean tempMPrimaryKeyExists = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mPrimaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token. Without it the reader would still sit on
                    // the value, and the next nextName call would fail.
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mPrimaryKey(null);
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mPrimaryKey((String) reader.nextString());
                }
                tempMPrimaryKeyExists = true;
            } else if (name.equals("mGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupId(null);
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupId((String) reader.nextString());
                }
            } else if (name.equals("mGroupTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupTitle(null);
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mGroupTitle((String) reader.nextString());
                }
            } else if (name.equals("mNumberOfPeople")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is left positioned
                    // after the value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfPeople' to null.");
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mNumberOfPeople((int) reader.nextInt());
                }
            } else if (name.equals("mPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPriority' to null.");
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mPriority((int) reader.nextInt());
                }
            } else if (name.equals("mCreatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds, and only values above -1 are stored.
                    // For example, 0 becomes the epoch Date, while -1 or any smaller number leaves
                    // mCreatedAt as it was on the fresh object. Any token other than null or a
                    // number is read as a string for JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(new Date(timestamp));
                    }
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric cutoff as mCreatedAt: negative numbers leave the field
                    // untouched.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSyncedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric cutoff as mCreatedAt.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(new Date(timestamp));
                    }
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mSyncedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mDeletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric cutoff as mCreatedAt.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(timestamp));
                    }
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCreated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mCreated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mUpdated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mDeleted' to null.");
                } else {
                    ((RawContactGroupRealmProxyInterface) obj).realmSet$mDeleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!tempMPrimaryKeyExists) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mPrimaryKey'.");
        }
        // The fields collected so far, including the key, are written to a new managed row by
        // copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the source. It is the source itself when already managed by
     * this file, a cached result, an existing row updated from the source when update finds its
     * key, or a freshly copied row.
     */
    public static RawContactGroup copyOrUpdate(Realm realm, RawContactGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused before any of its fields is
        // read.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm with the same path, so it is returned as is. No cache entry
        // is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one top-level call, so
        // an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawContactGroup) cachedRealmObject;
        } else {
            RawContactGroup realmObject = null;
            boolean canUpdate = update;
            // For example, if the source key is "g1" and a row with key "g1" exists, that row is
            // wrapped, cached and then overwritten by update(). If no such row exists, canUpdate
            // becomes false and copy() creates a new row.
            if (canUpdate) {
                Table table = realm.getTable(RawContactGroup.class);
                RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
                long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
                String value = ((RawContactGroupRealmProxyInterface) object).realmGet$mPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawContactGroup.class), false, Collections.<String> emptyList());
                        realmObject = new RawContactGroupRealmProxy();
                        // The wrapper is cached before update() runs, so a repeat of the same
                        // source during this call maps to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update() receives the wrapped existing row. copy() receives the original update flag
            // even though no row matched.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's mPrimaryKey and copies every other field into it. It
     * returns the cached result if the source was already handled.
     */
    public static RawContactGroup copy(Realm realm, RawContactGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawContactGroup) cachedRealmObject;
        } else {
            // The key is passed at creation because it cannot be set afterwards.
            // acceptDefaultValue false keeps model defaults out, so the row holds only the values
            // copied below.
            RawContactGroup realmObject = realm.createObjectInternal(RawContactGroup.class, ((RawContactGroupRealmProxyInterface) newObject).realmGet$mPrimaryKey(), false, Collections.<String>emptyList());
            // Caching happens before the field copies, matching the order used in copyOrUpdate.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mGroupId(((RawContactGroupRealmProxyInterface) newObject).realmGet$mGroupId());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mGroupTitle(((RawContactGroupRealmProxyInterface) newObject).realmGet$mGroupTitle());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mNumberOfPeople(((RawContactGroupRealmProxyInterface) newObject).realmGet$mNumberOfPeople());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mPriority(((RawContactGroupRealmProxyInterface) newObject).realmGet$mPriority());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mCreatedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mCreatedAt());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mUpdatedAt());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mSyncedAt(
                    ((RawContactGroupRealmProxyInterface) newObject).realmGet$mSyncedAt());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mDeletedAt(
                    ((RawContactGroupRealmProxyInterface) newObject).realmGet$mDeletedAt());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mCreated(((RawContactGroupRealmProxyInterface) newObject).realmGet$mCreated());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mUpdated(((RawContactGroupRealmProxyInterface) newObject).realmGet$mUpdated());
            ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mDeleted(
                    ((RawContactGroupRealmProxyInterface) newObject).realmGet$mDeleted());
            // Returns the managed proxy for the new row.
            return realmObject;
        }
    }

    /**
     * Writes a single object straight into the native table and returns its row index. It does not
     * build a proxy or call the setters.
     */
    public static long insert(Realm realm, RawContactGroup object, Map<RealmModel, Long> cache) {
        // An object already managed by this file is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RawContactGroup.class);
        long tableNativePtr = table.getNativePtr();
        RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        String primaryKeyValue = ((RawContactGroupRealmProxyInterface) object).realmGet$mPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with findFirstNull because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert fail here. insertOrUpdate reuses that
            // row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$mGroupId = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupId();
        // Null values are skipped. The row was just created, so its nullable cells keep the value
        // a new row starts with.
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
        }
        String realmGet$mGroupTitle = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupTitle();
        if (realmGet$mGroupTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, realmGet$mGroupTitle, false);
        }
        // Each native setter ends with false, meaning an ordinary write rather than a default
        // value. The int is widened to the column's long.
        Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPeopleIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mNumberOfPeople(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mPriority(), false);
        java.util.Date realmGet$mCreatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            // Dates are stored as their getTime() milliseconds in the timestamp column.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        }
        java.util.Date realmGet$mUpdatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }
        java.util.Date realmGet$mSyncedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mSyncedAt();
        if (realmGet$mSyncedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
        }
        java.util.Date realmGet$mDeletedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mDeleted(), false);
        // Returns the index of the row that was just created.
        return rowIndex;
    }

    /**
     * Inserts many objects. The table, its native pointer and the column info are fetched once,
     * and every object follows the single-object insert rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawContactGroup.class);
        long tableNativePtr = table.getNativePtr();
        RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        RawContactGroup object = null;
        while (objects.hasNext()) {
            object = (RawContactGroup) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written once. Two different instances with the same key still reach the
            // duplicate-key exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded with its current row index and
                    // left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RawContactGroupRealmProxyInterface)object).realmGet$mPrimaryKey();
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
                String realmGet$mGroupId = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupId();
                if (realmGet$mGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
                }
                String realmGet$mGroupTitle = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupTitle();
                if (realmGet$mGroupTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, realmGet$mGroupTitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPeopleIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mNumberOfPeople(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mPriority(), false);
                java.util.Date realmGet$mCreatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                }
                java.util.Date realmGet$mUpdatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }
                java.util.Date realmGet$mSyncedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mSyncedAt();
                if (realmGet$mSyncedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
                }
                java.util.Date realmGet$mDeletedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mDeleted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused and every field is overwritten, so the
     * call never fails on an existing key.
     */
    public static long insertOrUpdate(Realm realm, RawContactGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RawContactGroup.class);
        long tableNativePtr = table.getNativePtr();
        RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        String primaryKeyValue = ((RawContactGroupRealmProxyInterface) object).realmGet$mPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch, so a matching row is kept and written over below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mGroupId = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupId();
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
        } else {
            // An explicit null is needed because a reused row may hold an older value. For
            // example, a row with title "x" and an object with a null title ends with a null cell,
            // not "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, false);
        }
        String realmGet$mGroupTitle = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupTitle();
        if (realmGet$mGroupTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, realmGet$mGroupTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPeopleIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mNumberOfPeople(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mPriority(), false);
        java.util.Date realmGet$mCreatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        } else {
            // Clears the date cell for the same reason the string columns are nulled.
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mUpdatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSyncedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mSyncedAt();
        if (realmGet$mSyncedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mDeletedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mDeleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached and already-managed
     * objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawContactGroup.class);
        long tableNativePtr = table.getNativePtr();
        RawContactGroupColumnInfo columnInfo = (RawContactGroupColumnInfo) realm.getSchema().getColumnInfo(RawContactGroup.class);
        long pkColumnIndex = columnInfo.mPrimaryKeyIndex;
        RawContactGroup object = null;
        while (objects.hasNext()) {
            object = (RawContactGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RawContactGroupRealmProxyInterface)object).realmGet$mPrimaryKey();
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
                String realmGet$mGroupId = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupId();
                if (realmGet$mGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
                } else {
                    // A null in the source clears the stored value in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, false);
                }
                String realmGet$mGroupTitle = ((RawContactGroupRealmProxyInterface)object).realmGet$mGroupTitle();
                if (realmGet$mGroupTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, realmGet$mGroupTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGroupTitleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPeopleIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mNumberOfPeople(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mPriorityIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mPriority(), false);
                java.util.Date realmGet$mCreatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mUpdatedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSyncedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mSyncedAt();
                if (realmGet$mSyncedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, realmGet$mSyncedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSyncedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mDeletedAt = ((RawContactGroupRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mDeletedIndex, rowIndex, ((RawContactGroupRealmProxyInterface)object).realmGet$mDeleted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RawContactGroup that holds the managed object's current values, sharing
     * one copy per source through the cache.
     */
    public static RawContactGroup createDetachedCopy(RawContactGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object at depth 0 is copied, while anything asked
        // for at depth 1 yields null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object. Each CacheData holds the unmanaged copy and
        // the smallest depth at which it was reached.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RawContactGroup unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before it is filled.
            unmanagedObject = new RawContactGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, if the cached minDepth is 1, a request at depth 2 reuses the copy,
                // while a request at depth 0 refills it and records 0. RawContactGroup has no link
                // fields, so a refill rewrites the same scalar values.
                return (RawContactGroup) cachedObject.object;
            }
            unmanagedObject = (RawContactGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mPrimaryKey(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mPrimaryKey());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mGroupId(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mGroupId());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mGroupTitle(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mGroupTitle());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mNumberOfPeople(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mNumberOfPeople());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mPriority(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mPriority());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mCreatedAt(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mCreatedAt());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mUpdatedAt(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mUpdatedAt());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mSyncedAt(
                ((RawContactGroupRealmProxyInterface) realmObject).realmGet$mSyncedAt());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mDeletedAt(
                ((RawContactGroupRealmProxyInterface) realmObject).realmGet$mDeletedAt());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mCreated(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mCreated());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mUpdated(((RawContactGroupRealmProxyInterface) realmObject).realmGet$mUpdated());
        ((RawContactGroupRealmProxyInterface) unmanagedObject).realmSet$mDeleted(
                ((RawContactGroupRealmProxyInterface) realmObject).realmGet$mDeleted());
        // The copy carries the key as well, since its setter is not blocked the way the managed
        // proxy's key setter is.
        return unmanagedObject;
    }

    /**
     * Copies every field except mPrimaryKey from newObject onto the managed realmObject, whose row
     * was found by that same key. Calling the key setter on a managed proxy would throw.
     */
    static RawContactGroup update(Realm realm, RawContactGroup realmObject, RawContactGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mGroupId(((RawContactGroupRealmProxyInterface) newObject).realmGet$mGroupId());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mGroupTitle(((RawContactGroupRealmProxyInterface) newObject).realmGet$mGroupTitle());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mNumberOfPeople(((RawContactGroupRealmProxyInterface) newObject).realmGet$mNumberOfPeople());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mPriority(((RawContactGroupRealmProxyInterface) newObject).realmGet$mPriority());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mCreatedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mCreatedAt());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mSyncedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mSyncedAt());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mDeletedAt(((RawContactGroupRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mCreated(((RawContactGroupRealmProxyInterface) newObject).realmGet$mCreated());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mUpdated(((RawContactGroupRealmProxyInterface) newObject).realmGet$mUpdated());
        ((RawContactGroupRealmProxyInterface) realmObject).realmSet$mDeleted(((RawContactGroupRealmProxyInterface) newObject).realmGet$mDeleted());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

}
