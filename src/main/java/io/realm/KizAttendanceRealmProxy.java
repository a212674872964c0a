/*
 * Maps the KizAttendance model onto a Realm table of thirty-one columns, keyed by the string
 * column mClientId. Each proxy instance wraps one row, and each realmGet$/realmSet$ pair validates
 * the Realm and then reads or writes one column through an index held in KizAttendanceColumnInfo.
 * The static helpers put data into the table from JSON objects, JSON streams, unmanaged objects
 * (copyOrUpdate, copy, update) and bulk inserts; each first finds or creates the row by primary
 * key and then writes the other thirty columns, while createDetachedCopy reads a row back into a
 * plain object. A proxy takes its Realm, row and column info from the shared object context, so
 * callers set that context, construct the proxy, and clear the context in a finally block. The
 * column info, FIELD_NAMES and the expected schema repeat the same names in the same order and
 * must change together.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import garvebex.model.KizAttendance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed row can be handed out wherever KizAttendance is expected, with
 * every accessor going to the row instead of to inherited Java fields. The static helpers also
 * cast plain KizAttendance instances to KizAttendanceRealmProxyInterface, so the same
 * realmGet$/realmSet$ calls serve both managed and unmanaged objects.
 */
public class KizAttendanceRealmProxy extends KizAttendance
    implements RealmObjectProxy, KizAttendanceRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by name against the schema, so
     * accessors never search by name at run time. A field added to the model needs an index field
     * here, a lookup in the schema constructor, a line in copy(src, dst), and matching entries in
     * FIELD_NAMES and createExpectedObjectSchemaInfo.
     */
    static final class KizAttendanceColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate all search this column to decide whether to reuse a row or create one.
         */
        long mClientIdIndex;
        long mAttendIdIndex;
        long mPersonIdIndex;
        long mClassIdIndex;
        /**
         * Points at a STRING column, so the value is kept as text and not as a Realm DATE.
         */
        long mAttendDateIndex;
        long mAttendStatusIndex;
        long mAttendStartAtIndex;
        long mAttendStartTypeIndex;
        long mAttendStartReasonIndex;
        long mAttendEndAtIndex;
        long mAttendEndTypeIndex;
        long mAttendEndReasonIndex;
        long mAttendEndConfirmIndex;
        long mRemarkIndex;
        /**
         * One of the nullable DATE columns, whose getters test isNull before calling getDate.
         */
        long mLastScanTimeIndex;
        long mLastScanTypeIndex;
        long mGoHomeFinishTimeIndex;
        long mSubmittedAtIndex;
        long mSubmitStatusIndex;
        long mCreatedAtIndex;
        long mUpdatedAtIndex;
        /**
         * Required BOOLEAN column, so its accessors have no null path.
         */
        long mSentStartedAtToCISServerIndex;
        long mSentEndAtToCISServerIndex;
        long mSentStartedAtToCISServerResultIndex;
        long mSentStartedAtToCISServerTimeIndex;
        long mSentEndAtToCISServerResultIndex;
        long mSentEndAtToCISServerTimeIndex;
        long mCreatedIndex;
        long mSyncedIndex;
        long mUpdatedIndex;
        long isDuplicatedIndex;

        /**
         * Resolves every index against the live schema entry. super(31) tells the base class how
         * many columns to expect, and that count must equal the thirty-one addColumnDetails calls
         * here and the property count given to the schema builder.
         */
        KizAttendanceColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // Looks the entry up under the same name that getSimpleClassName returns and that the
            // schema builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KizAttendance");
            // Each call returns the index found for the given name in objectSchemaInfo, so the
            // indices follow the actual table and not the order of these lines.
            this.mClientIdIndex = addColumnDetails("mClientId", objectSchemaInfo);
            this.mAttendIdIndex = addColumnDetails("mAttendId", objectSchemaInfo);
            this.mPersonIdIndex = addColumnDetails("mPersonId", objectSchemaInfo);
            this.mClassIdIndex = addColumnDetails("mClassId", objectSchemaInfo);
            this.mAttendDateIndex = addColumnDetails("mAttendDate", objectSchemaInfo);
            this.mAttendStatusIndex = addColumnDetails("mAttendStatus", objectSchemaInfo);
            this.mAttendStartAtIndex = addColumnDetails("mAttendStartAt", objectSchemaInfo);
            this.mAttendStartTypeIndex = addColumnDetails("mAttendStartType", objectSchemaInfo);
            this.mAttendStartReasonIndex = addColumnDetails("mAttendStartReason", objectSchemaInfo);
            this.mAttendEndAtIndex = addColumnDetails("mAttendEndAt", objectSchemaInfo);
            this.mAttendEndTypeIndex = addColumnDetails("mAttendEndType", objectSchemaInfo);
            this.mAttendEndReasonIndex = addColumnDetails("mAttendEndReason", objectSchemaInfo);
            this.mAttendEndConfirmIndex = addColumnDetails("mAttendEndConfirm", objectSchemaInfo);
            this.mRemarkIndex = addColumnDetails("mRemark", objectSchemaInfo);
            this.mLastScanTimeIndex = addColumnDetails("mLastScanTime", objectSchemaInfo);
            this.mLastScanTypeIndex = addColumnDetails("mLastScanType", objectSchemaInfo);
            this.mGoHomeFinishTimeIndex = addColumnDetails("mGoHomeFinishTime", objectSchemaInfo);
            this.mSubmittedAtIndex = addColumnDetails("mSubmittedAt", objectSchemaInfo);
            this.mSubmitStatusIndex = addColumnDetails("mSubmitStatus", objectSchemaInfo);
            this.mCreatedAtIndex = addColumnDetails("mCreatedAt", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mSentStartedAtToCISServerIndex = addColumnDetails("mSentStartedAtToCISServer", objectSchemaInfo);
            this.mSentEndAtToCISServerIndex = addColumnDetails("mSentEndAtToCISServer", objectSchemaInfo);
            this.mSentStartedAtToCISServerResultIndex = addColumnDetails("mSentStartedAtToCISServerResult", objectSchemaInfo);
            this.mSentStartedAtToCISServerTimeIndex = addColumnDetails("mSentStartedAtToCISServerTime", objectSchemaInfo);
            this.mSentEndAtToCISServerResultIndex = addColumnDetails("mSentEndAtToCISServerResult", objectSchemaInfo);
            this.mSentEndAtToCISServerTimeIndex = addColumnDetails("mSentEndAtToCISServerTime", objectSchemaInfo);
            this.mCreatedIndex = addColumnDetails("mCreated", objectSchemaInfo);
            this.mSyncedIndex = addColumnDetails("mSynced", objectSchemaInfo);
            this.mUpdatedIndex = addColumnDetails("mUpdated", objectSchemaInfo);
            this.isDuplicatedIndex = addColumnDetails("isDuplicated", objectSchemaInfo);
        }

        /**
         * Builds a copy of existing column info. The base constructor takes the shared state, and
         * copy(src, this) then fills the thirty-one index fields, so the copy resolves every
         * column exactly as src does.
         */
        KizAttendanceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KizAttendanceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KizAttendanceColumnInfo src = (KizAttendanceColumnInfo) rawSrc;
            final KizAttendanceColumnInfo dst = (KizAttendanceColumnInfo) rawDst;
            dst.mClientIdIndex = src.mClientIdIndex;
            dst.mAttendIdIndex = src.mAttendIdIndex;
            dst.mPersonIdIndex = src.mPersonIdIndex;
            dst.mClassIdIndex = src.mClassIdIndex;
            dst.mAttendDateIndex = src.mAttendDateIndex;
            dst.mAttendStatusIndex = src.mAttendStatusIndex;
            dst.mAttendStartAtIndex = src.mAttendStartAtIndex;
            dst.mAttendStartTypeIndex = src.mAttendStartTypeIndex;
            dst.mAttendStartReasonIndex = src.mAttendStartReasonIndex;
            dst.mAttendEndAtIndex = src.mAttendEndAtIndex;
            dst.mAttendEndTypeIndex = src.mAttendEndTypeIndex;
            dst.mAttendEndReasonIndex = src.mAttendEndReasonIndex;
            dst.mAttendEndConfirmIndex = src.mAttendEndConfirmIndex;
            dst.mRemarkIndex = src.mRemarkIndex;
            dst.mLastScanTimeIndex = src.mLastScanTimeIndex;
            dst.mLastScanTypeIndex = src.mLastScanTypeIndex;
            dst.mGoHomeFinishTimeIndex = src.mGoHomeFinishTimeIndex;
            dst.mSubmittedAtIndex = src.mSubmittedAtIndex;
            dst.mSubmitStatusIndex = src.mSubmitStatusIndex;
            dst.mCreatedAtIndex = src.mCreatedAtIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mSentStartedAtToCISServerIndex = src.mSentStartedAtToCISServerIndex;
            dst.mSentEndAtToCISServerIndex = src.mSentEndAtToCISServerIndex;
            dst.mSentStartedAtToCISServerResultIndex = src.mSentStartedAtToCISServerResultIndex;
            dst.mSentStartedAtToCISServerTimeIndex = src.mSentStartedAtToCISServerTimeIndex;
            dst.mSentEndAtToCISServerResultIndex = src.mSentEndAtToCISServerResultIndex;
            dst.mSentEndAtToCISServerTimeIndex = src.mSentEndAtToCISServerTimeIndex;
            dst.mCreatedIndex = src.mCreatedIndex;
            dst.mSyncedIndex = src.mSyncedIndex;
            dst.mUpdatedIndex = src.mUpdatedIndex;
            dst.isDuplicatedIndex = src.isDuplicatedIndex;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo. It describes the
     * table this class expects, independent of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the Realm this proxy belongs to. Only realm$injectObjectContext sets it,
     * and every accessor reads it.
     */
    private KizAttendanceColumnInfo columnInfo;
    /**
     * Per-instance link to the Realm and row. It stays null until realm$injectObjectContext runs,
     * and its under-construction flag decides which path each setter takes.
     */
    private ProxyState<KizAttendance> proxyState;

    /**
     * Persisted field names, in the same order as the column info and schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Initial capacity 31 matches the number of add calls below.
        List<String> fieldNames = new ArrayList<String>(31);
        fieldNames.add("mClientId");
        fieldNames.add("mAttendId");
        fieldNames.add("mPersonId");
        fieldNames.add("mClassId");
        fieldNames.add("mAttendDate");
        fieldNames.add("mAttendStatus");
        fieldNames.add("mAttendStartAt");
        fieldNames.add("mAttendStartType");
        fieldNames.add("mAttendStartReason");
        fieldNames.add("mAttendEndAt");
        fieldNames.add("mAttendEndType");
        fieldNames.add("mAttendEndReason");
        fieldNames.add("mAttendEndConfirm");
        fieldNames.add("mRemark");
        fieldNames.add("mLastScanTime");
        fieldNames.add("mLastScanType");
        fieldNames.add("mGoHomeFinishTime");
        fieldNames.add("mSubmittedAt");
        fieldNames.add("mSubmitStatus");
        fieldNames.add("mCreatedAt");
        fieldNames.add("mUpdatedAt");
        fieldNames.add("mSentStartedAtToCISServer");
        fieldNames.add("mSentEndAtToCISServer");
        fieldNames.add("mSentStartedAtToCISServerResult");
        fieldNames.add("mSentStartedAtToCISServerTime");
        fieldNames.add("mSentEndAtToCISServerResult");
        fieldNames.add("mSentEndAtToCISServerTime");
        fieldNames.add("mCreated");
        fieldNames.add("mSynced");
        fieldNames.add("mUpdated");
        fieldNames.add("isDuplicated");
        // Wrapped unmodifiable so getFieldNames can return this shared list without callers
        // altering it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, and built only after the object context has been set, because proxyState
     * must already be non-null when this line runs. Marking construction finished moves the
     * setters from the default-value path to direct row writes, and makes realmSet$mClientId throw
     * from then on.
     */
    KizAttendanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the shared object context that the caller set just
     * before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call keeps the first Realm and
        // row instead of reading the context again.
        if (this.proxyState != null) {
            return;
        }
        // The context carries the Realm, row, column info, default-value flag and exclude list for
        // the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info. Every caller in this
        // class ensures that by passing realm.getSchema().getColumnInfo(KizAttendance.class).
        this.columnInfo = (KizAttendanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KizAttendance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stored so the setters know, while the proxy is under construction, whether values
        // written then should be kept as defaults or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key cell. Like every getter here, it calls checkIfValid first, so a closed
     * or otherwise unusable Realm fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$mClientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mClientIdIndex);
    }

    /**
     * The key cannot change on a managed object. Calls made while the proxy is still under
     * construction return silently, and any later call validates the Realm and then throws
     * RealmException. The key is written only when the row is created, through
     * createObjectInternal or createRowWithPrimaryKey.
     */
    public void realmSet$mClientId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validation runs before the throw, so a call on an unusable Realm reports that problem
        // rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'mClientId' cannot be changed after object was created.");
    }

    /**
     * Unlike the Date getters, the String getters do not test isNull first; they return
     * getString's result directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendIdIndex);
    }

    /**
     * Pattern shared by every nullable setter. During construction the value is written only if
     * the context accepted default values. After construction the Realm is validated and the row
     * is written directly, with null routed to setNull.
     */
    public void realmSet$mAttendId(String value) {
        // While under construction, the write goes through the Table with the row's index rather
        // than through the Row, and no checkIfValid runs.
        if (proxyState.isUnderConstruction()) {
            // With the context's default-value flag false, anything written during construction is
            // dropped and the column keeps the new row's initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is split off first so that it goes to setNull on the same cell and never to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendIdIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks this as a default-value write, unlike the plain row writes
            // after construction.
            row.getTable().setString(columnInfo.mAttendIdIndex, row.getIndex(), value, true);
            return;
        }
        // Construction is finished from here on, so the Realm is validated before each write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendIdIndex);
            return;
        }
        // Stores the string as given, with no trimming or format check; an empty string is kept as
        // empty, not as null.
        proxyState.getRow$realm().setString(columnInfo.mAttendIdIndex, value);
    }

    /**
     * Backs an indexed, nullable STRING column, read through the same validate-then-getString path
     * as mAttendId.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPersonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPersonIdIndex);
    }

    /**
     * Same construction and null handling as realmSet$mAttendId. The JSON-object path calls it
     * with null when the key is present but null, and skips it when the key is absent.
     */
    public void realmSet$mPersonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPersonIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mPersonIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPersonIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mPersonIdIndex, value);
    }

    /**
     * Indexed nullable STRING column; the stored text is returned as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$mClassId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mClassIdIndex);
    }

    /**
     * copy, update and insertOrUpdate carry this value across unchanged, null included, while
     * insert skips a null.
     */
    public void realmSet$mClassId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mClassIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mClassIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mClassIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mClassIdIndex, value);
    }

    /**
     * Although the name suggests a date, the column is STRING, so callers get the stored text with
     * no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendDateIndex);
    }

    /**
     * Takes text, not a Date. The JSON paths read this key with getString or nextString and never
     * run it through JsonUtils.stringToDate as they do for the DATE columns.
     */
    public void realmSet$mAttendDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendDateIndex, value);
    }

    /**
     * Kept as free text in an indexed STRING column; this class checks the value against no fixed
     * set.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendStatusIndex);
    }

    /**
     * Any string, including an empty one, is stored; only null takes the setNull branch.
     */
    public void realmSet$mAttendStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendStatusIndex, value);
    }

    /**
     * Another time-named STRING column, which callers get back as stored text rather than as a
     * Date.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendStartAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendStartAtIndex);
    }

    /**
     * Stored verbatim, because the JSON paths pass this key through the string readers and not
     * through the date conversion used for the DATE columns.
     */
    public void realmSet$mAttendStartAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendStartAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendStartAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendStartAtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendStartAtIndex, value);
    }

    /**
     * Non-indexed nullable STRING column, unlike the indexed start and end time columns beside it.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendStartType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendStartTypeIndex);
    }

    /**
     * Same write rules as the other nullable string setters, including the default-value check
     * while under construction.
     */
    public void realmSet$mAttendStartType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendStartTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendStartTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendStartTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendStartTypeIndex, value);
    }

    /**
     * Non-indexed nullable STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendStartReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendStartReasonIndex);
    }

    /**
     * The column is nullable, so a null from JSON or from a source object clears the cell instead
     * of raising an error.
     */
    public void realmSet$mAttendStartReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendStartReasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendStartReasonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendStartReasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendStartReasonIndex, value);
    }

    /**
     * Indexed STRING column despite the time-like name; no Date conversion happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendEndAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendEndAtIndex);
    }

    /**
     * Stored as given; the value is text, and insert and insertOrUpdate write it with
     * nativeSetString, not nativeSetTimestamp.
     */
    public void realmSet$mAttendEndAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendEndAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendEndAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendEndAtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendEndAtIndex, value);
    }

    /**
     * Non-indexed nullable STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendEndType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendEndTypeIndex);
    }

    /**
     * Same pattern as the other nullable string setters; null clears the cell.
     */
    public void realmSet$mAttendEndType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendEndTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendEndTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendEndTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendEndTypeIndex, value);
    }

    /**
     * Non-indexed nullable STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAttendEndReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAttendEndReasonIndex);
    }

    /**
     * Nullable, so clearing it through JSON null or a null source value is allowed.
     */
    public void realmSet$mAttendEndReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAttendEndReasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mAttendEndReasonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAttendEndReasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAttendEndReasonIndex, value);
    }

    /**
     * Reads the INTEGER cell as a long and narrows it to int. A value written by the setter always
     * survives the cast, but a cell holding 4294967303 (2^32 + 7) would come back as 7.
     */
    public int realmGet$mAttendEndConfirm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mAttendEndConfirmIndex);
    }

    /**
     * Required column, so there is no null path, and the int is widened to long for storage. Both
     * JSON paths throw IllegalArgumentException before reaching here when the input holds null for
     * this key.
     */
    public void realmSet$mAttendEndConfirm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for a required column, with the same trailing true flag as the
            // string setters.
            row.getTable().setLong(columnInfo.mAttendEndConfirmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mAttendEndConfirmIndex, value);
    }

    /**
     * Non-indexed nullable STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mRemarkIndex);
    }

    /**
     * Same nullable string rules; remarks of any length or content are stored unchanged.
     */
    public void realmSet$mRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRemarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mRemarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRemarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mRemarkIndex, value);
    }

    /**
     * DATE getter. It tests isNull first and returns null for an empty cell, so only a set cell
     * reaches getDate, and callers must handle null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mLastScanTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mLastScanTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mLastScanTimeIndex);
    }

    /**
     * Null clears the cell through setNull, and any other Date goes through setDate. The bulk
     * insert paths bypass this setter and store getTime() milliseconds with nativeSetTimestamp
     * instead.
     */
    public void realmSet$mLastScanTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLastScanTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mLastScanTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLastScanTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mLastScanTimeIndex, value);
    }

    /**
     * Non-indexed nullable STRING column that sits between two DATE columns in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$mLastScanType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mLastScanTypeIndex);
    }

    /**
     * Same nullable string rules as the other string setters.
     */
    public void realmSet$mLastScanType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLastScanTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mLastScanTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLastScanTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mLastScanTypeIndex, value);
    }

    /**
     * Same null-guarded DATE read as realmGet$mLastScanTime.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mGoHomeFinishTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mGoHomeFinishTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mGoHomeFinishTimeIndex);
    }

    /**
     * Same rules as realmSet$mLastScanTime. JSON input for it may be a date string or a
     * millisecond number, converted to a Date before this call.
     */
    public void realmSet$mGoHomeFinishTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGoHomeFinishTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mGoHomeFinishTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGoHomeFinishTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mGoHomeFinishTimeIndex, value);
    }

    /**
     * Nullable, non-indexed DATE column; an empty cell yields null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mSubmittedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSubmittedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSubmittedAtIndex);
    }

    /**
     * Date setter with the usual null and construction handling.
     */
    public void realmSet$mSubmittedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSubmittedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mSubmittedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSubmittedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mSubmittedAtIndex, value);
    }

    /**
     * Required INTEGER, narrowed to int like mAttendEndConfirm. Unlike that column, it is not
     * indexed.
     */
    public int realmGet$mSubmitStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mSubmitStatusIndex);
    }

    /**
     * No null path; a JSON null for this key is rejected before this setter is reached.
     */
    public void realmSet$mSubmitStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mSubmitStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mSubmitStatusIndex, value);
    }

    /**
     * Indexed nullable DATE column, read with the isNull guard.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCreatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCreatedAtIndex);
    }

    /**
     * Same Date write rules; the JSON paths accept either a parseable string or epoch milliseconds
     * for it.
     */
    public void realmSet$mCreatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreatedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mCreatedAtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCreatedAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mCreatedAtIndex, value);
    }

    /**
     * Indexed nullable DATE column, read with the isNull guard.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedAtIndex);
    }

    /**
     * Same Date write rules as realmSet$mCreatedAt.
     */
    public void realmSet$mUpdatedAt(java.util.Date value) {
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

    /**
     * Reads a required BOOLEAN cell directly, since there is no null state to test.
     */
    public boolean realmGet$mSentStartedAtToCISServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mSentStartedAtToCISServerIndex);
    }

    /**
     * During construction the value goes through Table.setBoolean with the default flag;
     * afterwards it goes through Row.setBoolean.
     */
    public void realmSet$mSentStartedAtToCISServer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mSentStartedAtToCISServerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mSentStartedAtToCISServerIndex, value);
    }

    /**
     * Required, indexed BOOLEAN column read directly.
     */
    public boolean realmGet$mSentEndAtToCISServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mSentEndAtToCISServerIndex);
    }

    /**
     * Same boolean write rules as realmSet$mSentStartedAtToCISServer.
     */
    public void realmSet$mSentEndAtToCISServer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mSentEndAtToCISServerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mSentEndAtToCISServerIndex, value);
    }

    /**
     * Nullable STRING column, not indexed, unlike the BOOLEAN flag with the related name.
     */
    @SuppressWarnings("cast")
    public String realmGet$mSentStartedAtToCISServerResult() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSentStartedAtToCISServerResultIndex);
    }

    /**
     * Nullable, so a null result clears the cell.
     */
    public void realmSet$mSentStartedAtToCISServerResult(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentStartedAtToCISServerResultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSentStartedAtToCISServerResultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentStartedAtToCISServerResultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSentStartedAtToCISServerResultIndex, value);
    }

    /**
     * Nullable DATE column read with the isNull guard.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mSentStartedAtToCISServerTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSentStartedAtToCISServerTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSentStartedAtToCISServerTimeIndex);
    }

    /**
     * Same Date write rules; in the stream parser a negative number for this key is consumed
     * without being stored.
     */
    public void realmSet$mSentStartedAtToCISServerTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentStartedAtToCISServerTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mSentStartedAtToCISServerTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentStartedAtToCISServerTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mSentStartedAtToCISServerTimeIndex, value);
    }

    /**
     * Nullable, non-indexed STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$mSentEndAtToCISServerResult() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSentEndAtToCISServerResultIndex);
    }

    /**
     * Same nullable string rules.
     */
    public void realmSet$mSentEndAtToCISServerResult(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentEndAtToCISServerResultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSentEndAtToCISServerResultIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentEndAtToCISServerResultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSentEndAtToCISServerResultIndex, value);
    }

    /**
     * Nullable DATE column read with the isNull guard.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mSentEndAtToCISServerTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSentEndAtToCISServerTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSentEndAtToCISServerTimeIndex);
    }

    /**
     * Same Date write rules as the other DATE setters.
     */
    public void realmSet$mSentEndAtToCISServerTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentEndAtToCISServerTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mSentEndAtToCISServerTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentEndAtToCISServerTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mSentEndAtToCISServerTimeIndex, value);
    }

    /**
     * Required, unindexed BOOLEAN column read directly.
     */
    public boolean realmGet$mCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mCreatedIndex);
    }

    /**
     * No null path; JSON null for this key throws before any write.
     */
    public void realmSet$mCreated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mCreatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mCreatedIndex, value);
    }

    /**
     * Required, unindexed BOOLEAN column.
     */
    public boolean realmGet$mSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mSyncedIndex);
    }

    /**
     * Same boolean write rules as the other required flags.
     */
    public void realmSet$mSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mSyncedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mSyncedIndex, value);
    }

    /**
     * Required, unindexed BOOLEAN column.
     */
    public boolean realmGet$mUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mUpdatedIndex);
    }

    /**
     * Same boolean write rules.
     */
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

    /**
     * Required, unindexed BOOLEAN column, stored under the name "isDuplicated".
     */
    public boolean realmGet$isDuplicated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDuplicatedIndex);
    }

    /**
     * Same boolean write rules as the other flags.
     */
    public void realmSet$isDuplicated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDuplicatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDuplicatedIndex, value);
    }

    /**
     * Exposes the per-instance state. The static helpers read its Realm to tell managed objects
     * from unmanaged ones, and read its row to get an index.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects. Each addPersistedProperty call takes the name and
     * type, then the isPrimaryKey, isIndexed and isRequired flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Thirty-one persisted properties and no computed ones; the first count must match the
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KizAttendance", 31, 0);
        // mClientId is the only primary key. It is indexed but not required, which is why every
        // key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("mClientId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mAttendId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mPersonId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mClassId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mAttendDate", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mAttendStatus", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mAttendStartAt", RealmFieldType.STRING, false, true, false);
        // Indexing is off for the start and end type and reason columns, the remark, the scan
        // columns, the submit columns and the sent result and time columns.
        builder.addPersistedProperty("mAttendStartType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAttendStartReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAttendEndAt", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mAttendEndType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAttendEndReason", RealmFieldType.STRING, false, false, false);
        // The INTEGER and BOOLEAN columns are the only required ones, matching the primitive int
        // and boolean accessors, which have no null path.
        builder.addPersistedProperty("mAttendEndConfirm", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("mRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mLastScanTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mLastScanType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mGoHomeFinishTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mSubmittedAt", RealmFieldType.DATE, false, false, false);
        // mSubmitStatus is required but not indexed, while mAttendEndConfirm above is both.
        builder.addPersistedProperty("mSubmitStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mCreatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        // The two sent flags are indexed, required BOOLEANs. mCreated, mSynced, mUpdated and
        // isDuplicated below are required but unindexed.
        builder.addPersistedProperty("mSentStartedAtToCISServer", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mSentEndAtToCISServer", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("mSentStartedAtToCISServerResult", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSentStartedAtToCISServerTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mSentEndAtToCISServerResult", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSentEndAtToCISServerTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mCreated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mUpdated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDuplicated", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info on each call, with indices taken from the given schema rather than
     * from the expected one.
     */
    public static KizAttendanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KizAttendanceColumnInfo(schemaInfo);
    }

    /**
     * Name under which the schema entry is looked up. It must match the strings in the column info
     * constructor and the schema builder.
     */
    public static String getSimpleClassName() {
        return "KizAttendance";
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to change it gets
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a row from a JSONObject or, when update is true, reuses the row whose mClientId
     * equals the JSON key. After that, only keys present in the JSON are written: an absent key
     * leaves the column as it was, and a null value clears nullable columns but throws
     * IllegalArgumentException for required ones. Fields are written one at a time, so a throw
     * part-way leaves the earlier fields already set.
     */
    @SuppressWarnings("cast")
    public static KizAttendance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclude list, so no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        KizAttendanceRealmProxy obj = null;
        // The key lookup happens only for update; without it, a new row is always requested.
        if (update) {
            Table table = realm.getTable(KizAttendance.class);
            KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
            long pkColumnIndex = columnInfo.mClientIdIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is missing, so JSON without mClientId searches
            // for the row with a null key. If none exists, the has check below throws.
            if (json.isNull("mClientId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Exact string match on the key column.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mClientId"));
            }
            // On a match, a new proxy is built over the existing row and no row is created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false, so nothing written while the proxy is under
                    // construction reaches the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(KizAttendance.class), false, Collections.<String> emptyList());
                    obj = new io.realm.KizAttendanceRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the key.
        if (obj == null) {
            // Creating a row needs the key to be present. A missing key is an error here, even
            // though an explicit JSON null key is accepted.
            if (!json.has("mClientId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClientId'.");
            }
            if (json.isNull("mClientId")) {
                // Passes true to accept default values for the new object, and an empty exclude
                // list.
                obj = (KizAttendanceRealmProxy) realm.createObjectInternal(KizAttendance.class, null, true, excludeFields);
            } else {
                obj = (KizAttendanceRealmProxy) realm.createObjectInternal(KizAttendance.class, json.getString("mClientId"), true, excludeFields);
            }
        }

        // Each remaining field follows one pattern: an absent key means no write, JSON null means
        // null, and any other value is read with the matching typed getter.
        if (json.has("mAttendId")) {
            if (json.isNull("mAttendId")) {
                obj.realmSet$mAttendId(null);
            } else {
                obj.realmSet$mAttendId((String) json.getString("mAttendId"));
            }
        }
        if (json.has("mPersonId")) {
            if (json.isNull("mPersonId")) {
                obj.realmSet$mPersonId(null);
            } else {
                obj.realmSet$mPersonId((String) json.getString("mPersonId"));
            }
        }
        if (json.has("mClassId")) {
            if (json.isNull("mClassId")) {
                obj.realmSet$mClassId(null);
            } else {
                obj.realmSet$mClassId((String) json.getString("mClassId"));
            }
        }
        if (json.has("mAttendDate")) {
            if (json.isNull("mAttendDate")) {
                obj.realmSet$mAttendDate(null);
            } else {
                obj.realmSet$mAttendDate((String) json.getString("mAttendDate"));
            }
        }
        if (json.has("mAttendStatus")) {
            if (json.isNull("mAttendStatus")) {
                obj.realmSet$mAttendStatus(null);
            } else {
                obj.realmSet$mAttendStatus((String) json.getString("mAttendStatus"));
            }
        }
        if (json.has("mAttendStartAt")) {
            if (json.isNull("mAttendStartAt")) {
                obj.realmSet$mAttendStartAt(null);
            } else {
                obj.realmSet$mAttendStartAt((String) json.getString("mAttendStartAt"));
            }
        }
        if (json.has("mAttendStartType")) {
            if (json.isNull("mAttendStartType")) {
                obj.realmSet$mAttendStartType(null);
            } else {
                obj.realmSet$mAttendStartType((String) json.getString("mAttendStartType"));
            }
        }
        if (json.has("mAttendStartReason")) {
            if (json.isNull("mAttendStartReason")) {
                obj.realmSet$mAttendStartReason(null);
            } else {
                obj.realmSet$mAttendStartReason((String) json.getString("mAttendStartReason"));
            }
        }
        if (json.has("mAttendEndAt")) {
            if (json.isNull("mAttendEndAt")) {
                obj.realmSet$mAttendEndAt(null);
            } else {
                obj.realmSet$mAttendEndAt((String) json.getString("mAttendEndAt"));
            }
        }
        if (json.has("mAttendEndType")) {
            if (json.isNull("mAttendEndType")) {
                obj.realmSet$mAttendEndType(null);
            } else {
                obj.realmSet$mAttendEndType((String) json.getString("mAttendEndType"));
            }
        }
        if (json.has("mAttendEndReason")) {
            if (json.isNull("mAttendEndReason")) {
                obj.realmSet$mAttendEndReason(null);
            } else {
                obj.realmSet$mAttendEndReason((String) json.getString("mAttendEndReason"));
            }
        }
        // Required column, so a JSON null is rejected here rather than stored, while an absent key
        // still leaves the column alone.
        if (json.has("mAttendEndConfirm")) {
            if (json.isNull("mAttendEndConfirm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAttendEndConfirm' to null.");
            } else {
                obj.realmSet$mAttendEndConfirm((int) json.getInt("mAttendEndConfirm"));
            }
        }
        if (json.has("mRemark")) {
            if (json.isNull("mRemark")) {
                obj.realmSet$mRemark(null);
            } else {
                obj.realmSet$mRemark((String) json.getString("mRemark"));
            }
        }
        // DATE fields accept either a string, parsed by JsonUtils.stringToDate, or a non-string
        // value read with getLong as epoch milliseconds; 86400000 gives a Date one day after the
        // epoch.
        if (json.has("mLastScanTime")) {
            if (json.isNull("mLastScanTime")) {
                obj.realmSet$mLastScanTime(null);
            } else {
                // json.get returns the stored object, whose runtime type decides the branch.
                Object timestamp = json.get("mLastScanTime");
                if (timestamp instanceof String) {
                    obj.realmSet$mLastScanTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Negative numbers are not filtered here, unlike in the stream parser, so -1
                    // gives a Date one millisecond before the epoch.
                    obj.realmSet$mLastScanTime(new Date(json.getLong("mLastScanTime")));
                }
            }
        }
        if (json.has("mLastScanType")) {
            if (json.isNull("mLastScanType")) {
                obj.realmSet$mLastScanType(null);
            } else {
                obj.realmSet$mLastScanType((String) json.getString("mLastScanType"));
            }
        }
        if (json.has("mGoHomeFinishTime")) {
            if (json.isNull("mGoHomeFinishTime")) {
                obj.realmSet$mGoHomeFinishTime(null);
            } else {
                Object timestamp = json.get("mGoHomeFinishTime");
                if (timestamp instanceof String) {
                    obj.realmSet$mGoHomeFinishTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mGoHomeFinishTime(new Date(json.getLong("mGoHomeFinishTime")));
                }
            }
        }
        if (json.has("mSubmittedAt")) {
            if (json.isNull("mSubmittedAt")) {
                obj.realmSet$mSubmittedAt(null);
            } else {
                Object timestamp = json.get("mSubmittedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$mSubmittedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mSubmittedAt(new Date(json.getLong("mSubmittedAt")));
                }
            }
        }
        // Required INTEGER, so a null is rejected here while an absent key leaves the value
        // unchanged.
        if (json.has("mSubmitStatus")) {
            if (json.isNull("mSubmitStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSubmitStatus' to null.");
            } else {
                obj.realmSet$mSubmitStatus((int) json.getInt("mSubmitStatus"));
            }
        }
        if (json.has("mCreatedAt")) {
            if (json.isNull("mCreatedAt")) {
                obj.realmSet$mCreatedAt(null);
            } else {
                Object timestamp = json.get("mCreatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$mCreatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mCreatedAt(new Date(json.getLong("mCreatedAt")));
                }
            }
        }
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                obj.realmSet$mUpdatedAt(null);
            } else {
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        // Required BOOLEAN, so a null is rejected with IllegalArgumentException.
        if (json.has("mSentStartedAtToCISServer")) {
            if (json.isNull("mSentStartedAtToCISServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSentStartedAtToCISServer' to null.");
            } else {
                obj.realmSet$mSentStartedAtToCISServer((boolean) json.getBoolean("mSentStartedAtToCISServer"));
            }
        }
        if (json.has("mSentEndAtToCISServer")) {
            if (json.isNull("mSentEndAtToCISServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSentEndAtToCISServer' to null.");
            } else {
                obj.realmSet$mSentEndAtToCISServer((boolean) json.getBoolean("mSentEndAtToCISServer"));
            }
        }
        if (json.has("mSentStartedAtToCISServerResult")) {
            if (json.isNull("mSentStartedAtToCISServerResult")) {
                obj.realmSet$mSentStartedAtToCISServerResult(null);
            } else {
                obj.realmSet$mSentStartedAtToCISServerResult((String) json.getString("mSentStartedAtToCISServerResult"));
            }
        }
        if (json.has("mSentStartedAtToCISServerTime")) {
            if (json.isNull("mSentStartedAtToCISServerTime")) {
                obj.realmSet$mSentStartedAtToCISServerTime(null);
            } else {
                Object timestamp = json.get("mSentStartedAtToCISServerTime");
                if (timestamp instanceof String) {
                    obj.realmSet$mSentStartedAtToCISServerTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mSentStartedAtToCISServerTime(new Date(json.getLong("mSentStartedAtToCISServerTime")));
                }
            }
        }
        if (json.has("mSentEndAtToCISServerResult")) {
            if (json.isNull("mSentEndAtToCISServerResult")) {
                obj.realmSet$mSentEndAtToCISServerResult(null);
            } else {
                obj.realmSet$mSentEndAtToCISServerResult((String) json.getString("mSentEndAtToCISServerResult"));
            }
        }
        if (json.has("mSentEndAtToCISServerTime")) {
            if (json.isNull("mSentEndAtToCISServerTime")) {
                obj.realmSet$mSentEndAtToCISServerTime(null);
            } else {
                Object timestamp = json.get("mSentEndAtToCISServerTime");
                if (timestamp instanceof String) {
                    obj.realmSet$mSentEndAtToCISServerTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$mSentEndAtToCISServerTime(new Date(json.getLong("mSentEndAtToCISServerTime")));
                }
            }
        }
        // The four trailing flags are required BOOLEANs and follow the same reject-on-null rule.
        if (json.has("mCreated")) {
            if (json.isNull("mCreated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
            } else {
                obj.realmSet$mCreated((boolean) json.getBoolean("mCreated"));
            }
        }
        if (json.has("mSynced")) {
            if (json.isNull("mSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mSynced' to null.");
            } else {
                obj.realmSet$mSynced((boolean) json.getBoolean("mSynced"));
            }
        }
        if (json.has("mUpdated")) {
            if (json.isNull("mUpdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
            } else {
                obj.realmSet$mUpdated((boolean) json.getBoolean("mUpdated"));
            }
        }
        if (json.has("isDuplicated")) {
            if (json.isNull("isDuplicated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDuplicated' to null.");
            } else {
                obj.realmSet$isDuplicated((boolean) json.getBoolean("isDuplicated"));
            }
        }
        // Returns the managed proxy, whether it wraps a reused row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged KizAttendance, then copies it into
     * the Realm in one step. Keys may come in any order, and unknown keys are skipped. The primary
     * key must appear, possibly as null, or the method throws after reading the whole object.
     * Unlike createOrUpdateUsingJsonObject, it never looks for an existing row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KizAttendance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain object first, because the stream can deliver the key
        // after other fields, while a managed row needs its key when it is created.
        KizAttendance obj = new KizAttendance();
        // The cast relies on the model class implementing the proxy interface, so these setters
        // act on the plain object.
        final KizAttendanceRealmProxyInterface objProxy = (KizAttendanceRealmProxyInterface) obj;
        // Tracks whether the key name was seen at all, and an explicit null key still counts.
        boolean hasPrimaryKey = false;
        // Consumes the opening brace; a reader not positioned at an object makes this throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value, which keeps the reader aligned for the next
            // nextName call.
            if (name.equals("mClientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mClientId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it, the next nextName call would
                    // find a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$mClientId(null);
                }
                // Set in both branches, so {"mClientId": null} passes the check at the end.
                hasPrimaryKey = true;
            } else if (name.equals("mAttendId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendId(null);
                }
            } else if (name.equals("mPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPersonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mPersonId(null);
                }
            } else if (name.equals("mClassId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mClassId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mClassId(null);
                }
            } else if (name.equals("mAttendDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendDate(null);
                }
            } else if (name.equals("mAttendStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendStatus(null);
                }
            } else if (name.equals("mAttendStartAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendStartAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendStartAt(null);
                }
            } else if (name.equals("mAttendStartType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendStartType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendStartType(null);
                }
            } else if (name.equals("mAttendStartReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendStartReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendStartReason(null);
                }
            } else if (name.equals("mAttendEndAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendEndAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendEndAt(null);
                }
            } else if (name.equals("mAttendEndType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendEndType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendEndType(null);
                }
            } else if (name.equals("mAttendEndReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendEndReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mAttendEndReason(null);
                }
            } else if (name.equals("mAttendEndConfirm")) {
                // For a required field, the null token is consumed and then
                // IllegalArgumentException is thrown, so the object is abandoned mid-read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mAttendEndConfirm((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mAttendEndConfirm' to null.");
                }
            } else if (name.equals("mRemark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mRemark((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mRemark(null);
                }
            } else if (name.equals("mLastScanTime")) {
                // Stream dates take three forms: a null token clears the field, a NUMBER is epoch
                // milliseconds, and any other token is read as a string and parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mLastScanTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. -1 or -5000 is consumed and dropped,
                    // leaving the field as the new object has it, while 0 gives the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$mLastScanTime(new Date(timestamp));
                    }
                } else {
                    // A token that is neither null nor a number goes through nextString and
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$mLastScanTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mLastScanType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mLastScanType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mLastScanType(null);
                }
            } else if (name.equals("mGoHomeFinishTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mGoHomeFinishTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mGoHomeFinishTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mGoHomeFinishTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSubmittedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSubmittedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mSubmittedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mSubmittedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSubmitStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSubmitStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSubmitStatus' to null.");
                }
            } else if (name.equals("mCreatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCreatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mCreatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mCreatedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mUpdatedAt((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSentStartedAtToCISServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSentStartedAtToCISServer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSentStartedAtToCISServer' to null.");
                }
            } else if (name.equals("mSentEndAtToCISServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSentEndAtToCISServer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSentEndAtToCISServer' to null.");
                }
            } else if (name.equals("mSentStartedAtToCISServerResult")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSentStartedAtToCISServerResult((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mSentStartedAtToCISServerResult(null);
                }
            } else if (name.equals("mSentStartedAtToCISServerTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSentStartedAtToCISServerTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mSentStartedAtToCISServerTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mSentStartedAtToCISServerTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSentEndAtToCISServerResult")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSentEndAtToCISServerResult((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mSentEndAtToCISServerResult(null);
                }
            } else if (name.equals("mSentEndAtToCISServerTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSentEndAtToCISServerTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mSentEndAtToCISServerTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mSentEndAtToCISServerTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCreated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mCreated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mCreated' to null.");
                }
            } else if (name.equals("mSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mSynced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mSynced' to null.");
                }
            } else if (name.equals("mUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mUpdated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUpdated' to null.");
                }
            } else if (name.equals("isDuplicated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDuplicated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDuplicated' to null.");
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // The key check runs only after the full object is read, so a missing key is reported only
        // at the end.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClientId'.");
        }
        // Callers get the managed copy returned by copyToRealm, while obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed KizAttendance for object. That is the same instance if it already belongs
     * to this Realm file, a cached result if this operation already handled it, an existing row
     * overwritten with the object's values when update is true and the key matches, or otherwise a
     * new row made by copy. An object owned by a Realm on another thread is rejected.
     */
    public static KizAttendance copyOrUpdate(Realm realm, KizAttendance object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; plain model objects go straight to the cache and
        // key lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose Realm is null is handled like an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread id is compared before the path, so an object from another thread is
                // refused even when it comes from the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned without copying.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so a
        // source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        KizAttendance realmObject = null;
        if (cachedRealmObject != null) {
            return (KizAttendance) cachedRealmObject;
        } else {
            // With update, an existing row with the same key is wrapped here and later overwritten
            // field by field.
            if (update) {
                Table table = realm.getTable(KizAttendance.class);
                KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
                long pkColumnIndex = columnInfo.mClientIdIndex;
                String value = ((KizAttendanceRealmProxyInterface) object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                // A null key searches for the row holding a null key, matching the nullable key
                // column.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The default-value flag is false, so nothing written during construction
                        // touches the existing row before update copies the source values in.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.KizAttendanceRealmProxy();
                        // Cached before update runs, so a repeat of the same source within this
                        // operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no row for the key, the method falls back to creating one, so update
                    // being false below means copy.
                    update = false;
                }
            }
        }

        // realmObject is non-null here, because update stays true only when a row was found.
        if (update) {
            return update(realm, realmObject, object, cache);
        } else {
            // copy receives update, which is always false on this path.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's mClientId and copies the other thirty fields into it
     * through the managed setters. A source already in the cache returns its earlier copy. This
     * method does not look for an existing row with the same key; copyOrUpdate does that first
     * when updating.
     */
    public static KizAttendance copy(Realm realm, KizAttendance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KizAttendance) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            KizAttendance realmObject = realm.createObjectInternal(KizAttendance.class, ((KizAttendanceRealmProxyInterface) newObject).realmGet$mClientId(), false, Collections.<String>emptyList());
            // Cached right after creation and before the fields are copied, so the source already
            // maps to this row while copying runs.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            KizAttendanceRealmProxyInterface realmObjectSource = (KizAttendanceRealmProxyInterface) newObject;
            KizAttendanceRealmProxyInterface realmObjectCopy = (KizAttendanceRealmProxyInterface) realmObject;

            // mClientId is not in this list, because it was set at creation and its managed setter
            // throws.
            realmObjectCopy.realmSet$mAttendId(realmObjectSource.realmGet$mAttendId());
            realmObjectCopy.realmSet$mPersonId(realmObjectSource.realmGet$mPersonId());
            realmObjectCopy.realmSet$mClassId(realmObjectSource.realmGet$mClassId());
            realmObjectCopy.realmSet$mAttendDate(realmObjectSource.realmGet$mAttendDate());
            realmObjectCopy.realmSet$mAttendStatus(realmObjectSource.realmGet$mAttendStatus());
            realmObjectCopy.realmSet$mAttendStartAt(realmObjectSource.realmGet$mAttendStartAt());
            realmObjectCopy.realmSet$mAttendStartType(realmObjectSource.realmGet$mAttendStartType());
            realmObjectCopy.realmSet$mAttendStartReason(realmObjectSource.realmGet$mAttendStartReason());
            realmObjectCopy.realmSet$mAttendEndAt(realmObjectSource.realmGet$mAttendEndAt());
            realmObjectCopy.realmSet$mAttendEndType(realmObjectSource.realmGet$mAttendEndType());
            realmObjectCopy.realmSet$mAttendEndReason(realmObjectSource.realmGet$mAttendEndReason());
            // Required int copied as is, since the source getter cannot return null for it.
            realmObjectCopy.realmSet$mAttendEndConfirm(realmObjectSource.realmGet$mAttendEndConfirm());
            realmObjectCopy.realmSet$mRemark(realmObjectSource.realmGet$mRemark());
            realmObjectCopy.realmSet$mLastScanTime(realmObjectSource.realmGet$mLastScanTime());
            realmObjectCopy.realmSet$mLastScanType(realmObjectSource.realmGet$mLastScanType());
            realmObjectCopy.realmSet$mGoHomeFinishTime(realmObjectSource.realmGet$mGoHomeFinishTime());
            realmObjectCopy.realmSet$mSubmittedAt(realmObjectSource.realmGet$mSubmittedAt());
            realmObjectCopy.realmSet$mSubmitStatus(realmObjectSource.realmGet$mSubmitStatus());
            realmObjectCopy.realmSet$mCreatedAt(realmObjectSource.realmGet$mCreatedAt());
            realmObjectCopy.realmSet$mUpdatedAt(realmObjectSource.realmGet$mUpdatedAt());
            realmObjectCopy.realmSet$mSentStartedAtToCISServer(realmObjectSource.realmGet$mSentStartedAtToCISServer());
            realmObjectCopy.realmSet$mSentEndAtToCISServer(realmObjectSource.realmGet$mSentEndAtToCISServer());
            realmObjectCopy.realmSet$mSentStartedAtToCISServerResult(realmObjectSource.realmGet$mSentStartedAtToCISServerResult());
            realmObjectCopy.realmSet$mSentStartedAtToCISServerTime(realmObjectSource.realmGet$mSentStartedAtToCISServerTime());
            realmObjectCopy.realmSet$mSentEndAtToCISServerResult(realmObjectSource.realmGet$mSentEndAtToCISServerResult());
            realmObjectCopy.realmSet$mSentEndAtToCISServerTime(realmObjectSource.realmGet$mSentEndAtToCISServerTime());
            realmObjectCopy.realmSet$mCreated(realmObjectSource.realmGet$mCreated());
            realmObjectCopy.realmSet$mSynced(realmObjectSource.realmGet$mSynced());
            realmObjectCopy.realmSet$mUpdated(realmObjectSource.realmGet$mUpdated());
            realmObjectCopy.realmSet$isDuplicated(realmObjectSource.realmGet$isDuplicated());
            // Returns the new managed object, not the source.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. An
     * object already managed by this Realm file returns its own index and nothing is written.
     * Otherwise a row is created for the object's key, and a key that already exists raises a
     * duplicate-key exception. Null strings and dates are skipped, which leaves those columns as
     * the new row has them.
     */
    public static long insert(Realm realm, KizAttendance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // This early return adds no cache entry.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KizAttendance.class);
        // The native pointer is taken once and passed to every static Table call below.
        long tableNativePtr = table.getNativePtr();
        KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        Object primaryKeyValue = ((KizAttendanceRealmProxyInterface)object).realmGet$mClientId();
        long rowIndex = Table.NO_MATCH;
        // A null key searches for the row with a null key, because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
        } else {
            // A row with this key already exists, so the insert is refused with a duplicate-key
            // exception instead of overwriting that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object in the caller's cache; the iterator version checks
        // the same cache with containsKey to skip objects already written.
        cache.put(object, rowIndex);
        String realmGet$mAttendId = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendId();
        // A null is skipped because the row is new; insertOrUpdate writes null explicitly instead.
        if (realmGet$mAttendId != null) {
            // The trailing false marks a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, realmGet$mAttendId, false);
        }
        String realmGet$mPersonId = ((KizAttendanceRealmProxyInterface)object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        }
        String realmGet$mClassId = ((KizAttendanceRealmProxyInterface)object).realmGet$mClassId();
        if (realmGet$mClassId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, realmGet$mClassId, false);
        }
        String realmGet$mAttendDate = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendDate();
        if (realmGet$mAttendDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, realmGet$mAttendDate, false);
        }
        String realmGet$mAttendStatus = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStatus();
        if (realmGet$mAttendStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, realmGet$mAttendStatus, false);
        }
        String realmGet$mAttendStartAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartAt();
        if (realmGet$mAttendStartAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, realmGet$mAttendStartAt, false);
        }
        String realmGet$mAttendStartType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartType();
        if (realmGet$mAttendStartType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, realmGet$mAttendStartType, false);
        }
        String realmGet$mAttendStartReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartReason();
        if (realmGet$mAttendStartReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, realmGet$mAttendStartReason, false);
        }
        String realmGet$mAttendEndAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndAt();
        if (realmGet$mAttendEndAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, realmGet$mAttendEndAt, false);
        }
        String realmGet$mAttendEndType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndType();
        if (realmGet$mAttendEndType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, realmGet$mAttendEndType, false);
        }
        String realmGet$mAttendEndReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndReason();
        if (realmGet$mAttendEndReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, realmGet$mAttendEndReason, false);
        }
        // Required int written unconditionally, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.mAttendEndConfirmIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndConfirm(), false);
        String realmGet$mRemark = ((KizAttendanceRealmProxyInterface)object).realmGet$mRemark();
        if (realmGet$mRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, realmGet$mRemark, false);
        }
        java.util.Date realmGet$mLastScanTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanTime();
        if (realmGet$mLastScanTime != null) {
            // Dates are stored as getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, realmGet$mLastScanTime.getTime(), false);
        }
        String realmGet$mLastScanType = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanType();
        if (realmGet$mLastScanType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, realmGet$mLastScanType, false);
        }
        java.util.Date realmGet$mGoHomeFinishTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mGoHomeFinishTime();
        if (realmGet$mGoHomeFinishTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, realmGet$mGoHomeFinishTime.getTime(), false);
        }
        java.util.Date realmGet$mSubmittedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmittedAt();
        if (realmGet$mSubmittedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, realmGet$mSubmittedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mSubmitStatusIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmitStatus(), false);
        java.util.Date realmGet$mCreatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        }
        java.util.Date realmGet$mUpdatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }
        // Booleans are written unconditionally because they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentStartedAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentEndAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServer(), false);
        String realmGet$mSentStartedAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerResult();
        if (realmGet$mSentStartedAtToCISServerResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, realmGet$mSentStartedAtToCISServerResult, false);
        }
        java.util.Date realmGet$mSentStartedAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerTime();
        if (realmGet$mSentStartedAtToCISServerTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, realmGet$mSentStartedAtToCISServerTime.getTime(), false);
        }
        String realmGet$mSentEndAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerResult();
        if (realmGet$mSentEndAtToCISServerResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, realmGet$mSentEndAtToCISServerResult, false);
        }
        java.util.Date realmGet$mSentEndAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerTime();
        if (realmGet$mSentEndAtToCISServerTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, realmGet$mSentEndAtToCISServerTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSyncedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDuplicatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$isDuplicated(), false);
        // Index of the row just written.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are fetched once
     * for all objects. An object already in the cache is skipped, so one appearing twice is
     * written once, and an object managed by this Realm file only has its index recorded. Any
     * other object gets a new row; an existing key raises the duplicate-key exception and ends the
     * loop with the earlier objects already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KizAttendance.class);
        long tableNativePtr = table.getNativePtr();
        KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        KizAttendance object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a KizAttendance; an element of another model class
            // throws ClassCastException.
            object = (KizAttendance) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file have their index recorded but are not copied.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((KizAttendanceRealmProxyInterface)object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
                } else {
                    // Two unmanaged objects with the same key in one batch fail here on the second
                    // one, because the first already created the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Same column writes as single-object insert, with nulls skipped.
                String realmGet$mAttendId = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendId();
                if (realmGet$mAttendId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, realmGet$mAttendId, false);
                }
                String realmGet$mPersonId = ((KizAttendanceRealmProxyInterface)object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                }
                String realmGet$mClassId = ((KizAttendanceRealmProxyInterface)object).realmGet$mClassId();
                if (realmGet$mClassId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, realmGet$mClassId, false);
                }
                String realmGet$mAttendDate = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendDate();
                if (realmGet$mAttendDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, realmGet$mAttendDate, false);
                }
                String realmGet$mAttendStatus = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStatus();
                if (realmGet$mAttendStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, realmGet$mAttendStatus, false);
                }
                String realmGet$mAttendStartAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartAt();
                if (realmGet$mAttendStartAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, realmGet$mAttendStartAt, false);
                }
                String realmGet$mAttendStartType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartType();
                if (realmGet$mAttendStartType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, realmGet$mAttendStartType, false);
                }
                String realmGet$mAttendStartReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartReason();
                if (realmGet$mAttendStartReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, realmGet$mAttendStartReason, false);
                }
                String realmGet$mAttendEndAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndAt();
                if (realmGet$mAttendEndAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, realmGet$mAttendEndAt, false);
                }
                String realmGet$mAttendEndType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndType();
                if (realmGet$mAttendEndType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, realmGet$mAttendEndType, false);
                }
                String realmGet$mAttendEndReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndReason();
                if (realmGet$mAttendEndReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, realmGet$mAttendEndReason, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mAttendEndConfirmIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndConfirm(), false);
                String realmGet$mRemark = ((KizAttendanceRealmProxyInterface)object).realmGet$mRemark();
                if (realmGet$mRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, realmGet$mRemark, false);
                }
                java.util.Date realmGet$mLastScanTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanTime();
                if (realmGet$mLastScanTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, realmGet$mLastScanTime.getTime(), false);
                }
                String realmGet$mLastScanType = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanType();
                if (realmGet$mLastScanType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, realmGet$mLastScanType, false);
                }
                java.util.Date realmGet$mGoHomeFinishTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mGoHomeFinishTime();
                if (realmGet$mGoHomeFinishTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, realmGet$mGoHomeFinishTime.getTime(), false);
                }
                java.util.Date realmGet$mSubmittedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmittedAt();
                if (realmGet$mSubmittedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, realmGet$mSubmittedAt.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mSubmitStatusIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmitStatus(), false);
                java.util.Date realmGet$mCreatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                }
                java.util.Date realmGet$mUpdatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentStartedAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentEndAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServer(), false);
                String realmGet$mSentStartedAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerResult();
                if (realmGet$mSentStartedAtToCISServerResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, realmGet$mSentStartedAtToCISServerResult, false);
                }
                java.util.Date realmGet$mSentStartedAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerTime();
                if (realmGet$mSentStartedAtToCISServerTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, realmGet$mSentStartedAtToCISServerTime.getTime(), false);
                }
                String realmGet$mSentEndAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerResult();
                if (realmGet$mSentEndAtToCISServerResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, realmGet$mSentEndAtToCISServerResult, false);
                }
                java.util.Date realmGet$mSentEndAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerTime();
                if (realmGet$mSentEndAtToCISServerTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, realmGet$mSentEndAtToCISServerTime.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSyncedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDuplicatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$isDuplicated(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with an existing key is reused and overwritten instead of
     * refused. Every column then ends up equal to the object's value, with nulls included.
     */
    public static long insertOrUpdate(Realm realm, KizAttendance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KizAttendance.class);
        long tableNativePtr = table.getNativePtr();
        KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        Object primaryKeyValue = ((KizAttendanceRealmProxyInterface)object).realmGet$mClientId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // There is no exception path here: an existing row falls through and is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mAttendId = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendId();
        if (realmGet$mAttendId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, realmGet$mAttendId, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value;
            // insert can skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, false);
        }
        String realmGet$mPersonId = ((KizAttendanceRealmProxyInterface)object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
        }
        String realmGet$mClassId = ((KizAttendanceRealmProxyInterface)object).realmGet$mClassId();
        if (realmGet$mClassId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, realmGet$mClassId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, false);
        }
        String realmGet$mAttendDate = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendDate();
        if (realmGet$mAttendDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, realmGet$mAttendDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, false);
        }
        String realmGet$mAttendStatus = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStatus();
        if (realmGet$mAttendStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, realmGet$mAttendStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, false);
        }
        String realmGet$mAttendStartAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartAt();
        if (realmGet$mAttendStartAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, realmGet$mAttendStartAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, false);
        }
        String realmGet$mAttendStartType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartType();
        if (realmGet$mAttendStartType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, realmGet$mAttendStartType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, false);
        }
        String realmGet$mAttendStartReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartReason();
        if (realmGet$mAttendStartReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, realmGet$mAttendStartReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, false);
        }
        String realmGet$mAttendEndAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndAt();
        if (realmGet$mAttendEndAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, realmGet$mAttendEndAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, false);
        }
        String realmGet$mAttendEndType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndType();
        if (realmGet$mAttendEndType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, realmGet$mAttendEndType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, false);
        }
        String realmGet$mAttendEndReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndReason();
        if (realmGet$mAttendEndReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, realmGet$mAttendEndReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, false);
        }
        // Required int, written every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.mAttendEndConfirmIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndConfirm(), false);
        String realmGet$mRemark = ((KizAttendanceRealmProxyInterface)object).realmGet$mRemark();
        if (realmGet$mRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, realmGet$mRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, false);
        }
        java.util.Date realmGet$mLastScanTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanTime();
        if (realmGet$mLastScanTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, realmGet$mLastScanTime.getTime(), false);
        } else {
            // Dates are cleared the same way; a source with a null mLastScanTime removes a scan
            // time stored earlier on that row.
            Table.nativeSetNull(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, false);
        }
        String realmGet$mLastScanType = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanType();
        if (realmGet$mLastScanType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, realmGet$mLastScanType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, false);
        }
        java.util.Date realmGet$mGoHomeFinishTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mGoHomeFinishTime();
        if (realmGet$mGoHomeFinishTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, realmGet$mGoHomeFinishTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSubmittedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmittedAt();
        if (realmGet$mSubmittedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, realmGet$mSubmittedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mSubmitStatusIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmitStatus(), false);
        java.util.Date realmGet$mCreatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mCreatedAt();
        if (realmGet$mCreatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mUpdatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }
        // Booleans are overwritten every time.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentStartedAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentEndAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServer(), false);
        String realmGet$mSentStartedAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerResult();
        if (realmGet$mSentStartedAtToCISServerResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, realmGet$mSentStartedAtToCISServerResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSentStartedAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerTime();
        if (realmGet$mSentStartedAtToCISServerTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, realmGet$mSentStartedAtToCISServerTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, false);
        }
        String realmGet$mSentEndAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerResult();
        if (realmGet$mSentEndAtToCISServerResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, realmGet$mSentEndAtToCISServerResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSentEndAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerTime();
        if (realmGet$mSentEndAtToCISServerTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, realmGet$mSentEndAtToCISServerTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mCreated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mSyncedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdated(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDuplicatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$isDuplicated(), false);
        // Index of the reused or new row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The shared lookups are made once, cached objects are skipped,
     * and managed objects from this file only have their index recorded. Every other object is
     * written onto the row with its key, new or existing, with nulls written explicitly. If two
     * different objects in one batch share a key, the later one overwrites the earlier one's
     * columns on that single row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KizAttendance.class);
        long tableNativePtr = table.getNativePtr();
        KizAttendanceColumnInfo columnInfo = (KizAttendanceColumnInfo) realm.getSchema().getColumnInfo(KizAttendance.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        KizAttendance object = null;
        while (objects.hasNext()) {
            object = (KizAttendance) objects.next();
            // An object already handled in this operation is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((KizAttendanceRealmProxyInterface)object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A new row is created only when no row has the key; otherwise the found row is
                // reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
                }
                // Cached before the columns are written, the same as in the single-object form.
                cache.put(object, rowIndex);
                String realmGet$mAttendId = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendId();
                if (realmGet$mAttendId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, realmGet$mAttendId, false);
                } else {
                    // An explicit null clears any value left on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendIdIndex, rowIndex, false);
                }
                String realmGet$mPersonId = ((KizAttendanceRealmProxyInterface)object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
                }
                String realmGet$mClassId = ((KizAttendanceRealmProxyInterface)object).realmGet$mClassId();
                if (realmGet$mClassId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, realmGet$mClassId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mClassIdIndex, rowIndex, false);
                }
                String realmGet$mAttendDate = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendDate();
                if (realmGet$mAttendDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, realmGet$mAttendDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendDateIndex, rowIndex, false);
                }
                String realmGet$mAttendStatus = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStatus();
                if (realmGet$mAttendStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, realmGet$mAttendStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStatusIndex, rowIndex, false);
                }
                String realmGet$mAttendStartAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartAt();
                if (realmGet$mAttendStartAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, realmGet$mAttendStartAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartAtIndex, rowIndex, false);
                }
                String realmGet$mAttendStartType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartType();
                if (realmGet$mAttendStartType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, realmGet$mAttendStartType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartTypeIndex, rowIndex, false);
                }
                String realmGet$mAttendStartReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendStartReason();
                if (realmGet$mAttendStartReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, realmGet$mAttendStartReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendStartReasonIndex, rowIndex, false);
                }
                String realmGet$mAttendEndAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndAt();
                if (realmGet$mAttendEndAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, realmGet$mAttendEndAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndAtIndex, rowIndex, false);
                }
                String realmGet$mAttendEndType = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndType();
                if (realmGet$mAttendEndType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, realmGet$mAttendEndType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndTypeIndex, rowIndex, false);
                }
                String realmGet$mAttendEndReason = ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndReason();
                if (realmGet$mAttendEndReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, realmGet$mAttendEndReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAttendEndReasonIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mAttendEndConfirmIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mAttendEndConfirm(), false);
                String realmGet$mRemark = ((KizAttendanceRealmProxyInterface)object).realmGet$mRemark();
                if (realmGet$mRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, realmGet$mRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRemarkIndex, rowIndex, false);
                }
                java.util.Date realmGet$mLastScanTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanTime();
                if (realmGet$mLastScanTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, realmGet$mLastScanTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLastScanTimeIndex, rowIndex, false);
                }
                String realmGet$mLastScanType = ((KizAttendanceRealmProxyInterface)object).realmGet$mLastScanType();
                if (realmGet$mLastScanType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, realmGet$mLastScanType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLastScanTypeIndex, rowIndex, false);
                }
                java.util.Date realmGet$mGoHomeFinishTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mGoHomeFinishTime();
                if (realmGet$mGoHomeFinishTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, realmGet$mGoHomeFinishTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGoHomeFinishTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSubmittedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmittedAt();
                if (realmGet$mSubmittedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, realmGet$mSubmittedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSubmittedAtIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mSubmitStatusIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSubmitStatus(), false);
                java.util.Date realmGet$mCreatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mCreatedAt();
                if (realmGet$mCreatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, realmGet$mCreatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mUpdatedAt = ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentStartedAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSentEndAtToCISServerIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServer(), false);
                String realmGet$mSentStartedAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerResult();
                if (realmGet$mSentStartedAtToCISServerResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, realmGet$mSentStartedAtToCISServerResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSentStartedAtToCISServerResultIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSentStartedAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentStartedAtToCISServerTime();
                if (realmGet$mSentStartedAtToCISServerTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, realmGet$mSentStartedAtToCISServerTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSentStartedAtToCISServerTimeIndex, rowIndex, false);
                }
                String realmGet$mSentEndAtToCISServerResult = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerResult();
                if (realmGet$mSentEndAtToCISServerResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, realmGet$mSentEndAtToCISServerResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSentEndAtToCISServerResultIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSentEndAtToCISServerTime = ((KizAttendanceRealmProxyInterface)object).realmGet$mSentEndAtToCISServerTime();
                if (realmGet$mSentEndAtToCISServerTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, realmGet$mSentEndAtToCISServerTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSentEndAtToCISServerTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mCreatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mCreated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mSyncedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUpdatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$mUpdated(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDuplicatedIndex, rowIndex, ((KizAttendanceRealmProxyInterface)object).realmGet$isDuplicated(), false);
            }
        }
    }

    /**
     * Builds an unmanaged KizAttendance holding the values of a managed one, for use outside the
     * Realm. currentDepth and maxDepth bound the copy: past maxDepth, or for a null input, null is
     * returned. The cache keeps one unmanaged object per source, together with the smallest depth
     * at which it was reached.
     */
    public static KizAttendance createDetachedCopy(KizAttendance realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KizAttendance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KizAttendance();
            // A new entry records the depth at which the source was first reached.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached at the same or a greater depth than before, the existing copy is returned
            // unchanged. Reached at a shallower depth, for example cached at 3 and now at 1, the
            // same copy is refilled and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (KizAttendance) cachedObject.object;
            }
            unmanagedObject = (KizAttendance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        KizAttendanceRealmProxyInterface unmanagedCopy = (KizAttendanceRealmProxyInterface) unmanagedObject;
        KizAttendanceRealmProxyInterface realmSource = (KizAttendanceRealmProxyInterface) realmObject;
        // The key is included here, whereas copy and update leave it out.
        unmanagedCopy.realmSet$mClientId(realmSource.realmGet$mClientId());
        unmanagedCopy.realmSet$mAttendId(realmSource.realmGet$mAttendId());
        unmanagedCopy.realmSet$mPersonId(realmSource.realmGet$mPersonId());
        unmanagedCopy.realmSet$mClassId(realmSource.realmGet$mClassId());
        unmanagedCopy.realmSet$mAttendDate(realmSource.realmGet$mAttendDate());
        unmanagedCopy.realmSet$mAttendStatus(realmSource.realmGet$mAttendStatus());
        unmanagedCopy.realmSet$mAttendStartAt(realmSource.realmGet$mAttendStartAt());
        unmanagedCopy.realmSet$mAttendStartType(realmSource.realmGet$mAttendStartType());
        unmanagedCopy.realmSet$mAttendStartReason(realmSource.realmGet$mAttendStartReason());
        unmanagedCopy.realmSet$mAttendEndAt(realmSource.realmGet$mAttendEndAt());
        unmanagedCopy.realmSet$mAttendEndType(realmSource.realmGet$mAttendEndType());
        unmanagedCopy.realmSet$mAttendEndReason(realmSource.realmGet$mAttendEndReason());
        unmanagedCopy.realmSet$mAttendEndConfirm(realmSource.realmGet$mAttendEndConfirm());
        unmanagedCopy.realmSet$mRemark(realmSource.realmGet$mRemark());
        unmanagedCopy.realmSet$mLastScanTime(realmSource.realmGet$mLastScanTime());
        unmanagedCopy.realmSet$mLastScanType(realmSource.realmGet$mLastScanType());
        unmanagedCopy.realmSet$mGoHomeFinishTime(realmSource.realmGet$mGoHomeFinishTime());
        unmanagedCopy.realmSet$mSubmittedAt(realmSource.realmGet$mSubmittedAt());
        unmanagedCopy.realmSet$mSubmitStatus(realmSource.realmGet$mSubmitStatus());
        unmanagedCopy.realmSet$mCreatedAt(realmSource.realmGet$mCreatedAt());
        unmanagedCopy.realmSet$mUpdatedAt(realmSource.realmGet$mUpdatedAt());
        unmanagedCopy.realmSet$mSentStartedAtToCISServer(realmSource.realmGet$mSentStartedAtToCISServer());
        unmanagedCopy.realmSet$mSentEndAtToCISServer(realmSource.realmGet$mSentEndAtToCISServer());
        unmanagedCopy.realmSet$mSentStartedAtToCISServerResult(realmSource.realmGet$mSentStartedAtToCISServerResult());
        unmanagedCopy.realmSet$mSentStartedAtToCISServerTime(realmSource.realmGet$mSentStartedAtToCISServerTime());
        unmanagedCopy.realmSet$mSentEndAtToCISServerResult(realmSource.realmGet$mSentEndAtToCISServerResult());
        unmanagedCopy.realmSet$mSentEndAtToCISServerTime(realmSource.realmGet$mSentEndAtToCISServerTime());
        unmanagedCopy.realmSet$mCreated(realmSource.realmGet$mCreated());
        unmanagedCopy.realmSet$mSynced(realmSource.realmGet$mSynced());
        unmanagedCopy.realmSet$mUpdated(realmSource.realmGet$mUpdated());
        unmanagedCopy.realmSet$isDuplicated(realmSource.realmGet$isDuplicated());

        // Returns the same unmanaged instance that the cache holds for this source.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of an existing managed row with the values from newObject,
     * then returns the managed object. The key is left alone, because the row was found by that
     * key and the managed key setter throws.
     */
    static KizAttendance update(Realm realm, KizAttendance realmObject, KizAttendance newObject, Map<RealmModel, RealmObjectProxy> cache) {
        KizAttendanceRealmProxyInterface realmObjectTarget = (KizAttendanceRealmProxyInterface) realmObject;
        KizAttendanceRealmProxyInterface realmObjectSource = (KizAttendanceRealmProxyInterface) newObject;
        // Null source values go through the setters' setNull branch, so update clears columns
        // rather than keeping old values.
        realmObjectTarget.realmSet$mAttendId(realmObjectSource.realmGet$mAttendId());
        realmObjectTarget.realmSet$mPersonId(realmObjectSource.realmGet$mPersonId());
        realmObjectTarget.realmSet$mClassId(realmObjectSource.realmGet$mClassId());
        realmObjectTarget.realmSet$mAttendDate(realmObjectSource.realmGet$mAttendDate());
        realmObjectTarget.realmSet$mAttendStatus(realmObjectSource.realmGet$mAttendStatus());
        realmObjectTarget.realmSet$mAttendStartAt(realmObjectSource.realmGet$mAttendStartAt());
        realmObjectTarget.realmSet$mAttendStartType(realmObjectSource.realmGet$mAttendStartType());
        realmObjectTarget.realmSet$mAttendStartReason(realmObjectSource.realmGet$mAttendStartReason());
        realmObjectTarget.realmSet$mAttendEndAt(realmObjectSource.realmGet$mAttendEndAt());
        realmObjectTarget.realmSet$mAttendEndType(realmObjectSource.realmGet$mAttendEndType());
        realmObjectTarget.realmSet$mAttendEndReason(realmObjectSource.realmGet$mAttendEndReason());
        realmObjectTarget.realmSet$mAttendEndConfirm(realmObjectSource.realmGet$mAttendEndConfirm());
        realmObjectTarget.realmSet$mRemark(realmObjectSource.realmGet$mRemark());
        realmObjectTarget.realmSet$mLastScanTime(realmObjectSource.realmGet$mLastScanTime());
        realmObjectTarget.realmSet$mLastScanType(realmObjectSource.realmGet$mLastScanType());
        realmObjectTarget.realmSet$mGoHomeFinishTime(realmObjectSource.realmGet$mGoHomeFinishTime());
        realmObjectTarget.realmSet$mSubmittedAt(realmObjectSource.realmGet$mSubmittedAt());
        realmObjectTarget.realmSet$mSubmitStatus(realmObjectSource.realmGet$mSubmitStatus());
        realmObjectTarget.realmSet$mCreatedAt(realmObjectSource.realmGet$mCreatedAt());
        realmObjectTarget.realmSet$mUpdatedAt(realmObjectSource.realmGet$mUpdatedAt());
        realmObjectTarget.realmSet$mSentStartedAtToCISServer(realmObjectSource.realmGet$mSentStartedAtToCISServer());
        realmObjectTarget.realmSet$mSentEndAtToCISServer(realmObjectSource.realmGet$mSentEndAtToCISServer());
        realmObjectTarget.realmSet$mSentStartedAtToCISServerResult(realmObjectSource.realmGet$mSentStartedAtToCISServerResult());
        realmObjectTarget.realmSet$mSentStartedAtToCISServerTime(realmObjectSource.realmGet$mSentStartedAtToCISServerTime());
        realmObjectTarget.realmSet$mSentEndAtToCISServerResult(realmObjectSource.realmGet$mSentEndAtToCISServerResult());
        realmObjectTarget.realmSet$mSentEndAtToCISServerTime(realmObjectSource.realmGet$mSentEndAtToCISServerTime());
        realmObjectTarget.realmSet$mCreated(realmObjectSource.realmGet$mCreated());
        realmObjectTarget.realmSet$mSynced(realmObjectSource.realmGet$mSynced());
        realmObjectTarget.realmSet$mUpdated(realmObjectSource.realmGet$mUpdated());
        realmObjectTarget.realmSet$isDuplicated(realmObjectSource.realmGet$isDuplicated());
        // Returns the target row's proxy, not newObject.
        return realmObject;
    }

    /**
     * Two proxies are equal when they point to the same row, meaning the same Realm file path, the
     * same table name and the same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain KizAttendance is never equal to a proxy.
        if (o == null || KizAttendanceRealmProxy.class != o.getClass()) return false;

        KizAttendanceRealmProxy aKizAttendance = (KizAttendanceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKizAttendance.proxyState.getRealm$realm().getPath();
        // The comparison handles null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKizAttendance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different index means different rows.
        if (proxyState.getRow$realm().getIndex() != aKizAttendance.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The hash uses the same three parts as equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With a null path, a null table name and row index 5, the result goes from 17 to 527,
        // then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 5 the term is 5, and for 4294967297 (2^32
        // + 1) it is (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
