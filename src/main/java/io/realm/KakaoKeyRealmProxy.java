/*
 * Maps KakaoKey model objects onto rows of a "KakaoKey" table with five columns: four strings and
 * one date. KakaoKeyColumnInfo resolves each column's index from the schema, and the proxy's
 * getters and setters read and write the bound row through ProxyState using those indices. Static
 * helpers bring unmanaged objects into a Realm (copy, copyOrUpdate, insert, insertOrUpdate), build
 * objects from JSON, or make detached copies back out. The maps passed to them record which source
 * object became which proxy or row, so each object is handled once per operation.
 * realm$injectObjectContext must run before any accessor, since each accessor dereferences
 * proxyState and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.kakao.KakaoKey;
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

public class KakaoKeyRealmProxy extends KakaoKey
        implements RealmObjectProxy, KakaoKeyRealmProxyInterface {

    /**
     * Holds the column index of each of the five persisted fields, so accessors can address a
     * column by number instead of looking it up by name on every read or write.
     */
    static final class KakaoKeyColumnInfo extends ColumnInfo {
        long mKakaoIdIndex;
        long mSenderKeyIndex;
        long mUserKeyIndex;
        long mUuidIndex;
        long mSentAtIndex;

        KakaoKeyColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the base class for exactly five columns, one per field registered
            // below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KakaoKey");
            // addColumnDetails finds the named property in the "KakaoKey" object schema and
            // returns its column index; the five names must match those in
            // createExpectedObjectSchemaInfo and FIELD_NAMES.
            this.mKakaoIdIndex = addColumnDetails("mKakaoId", objectSchemaInfo);
            this.mSenderKeyIndex = addColumnDetails("mSenderKey", objectSchemaInfo);
            this.mUserKeyIndex = addColumnDetails("mUserKey", objectSchemaInfo);
            this.mUuidIndex = addColumnDetails("mUuid", objectSchemaInfo);
            this.mSentAtIndex = addColumnDetails("mSentAt", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the source's shared state and mutability, then
         * copy(src, this) carries over the five index fields, which the base class does not know
         * about.
         */
        KakaoKeyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KakaoKeyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KakaoKeyColumnInfo src = (KakaoKeyColumnInfo) rawSrc;
            final KakaoKeyColumnInfo dst = (KakaoKeyColumnInfo) rawDst;
            dst.mKakaoIdIndex = src.mKakaoIdIndex;
            dst.mSenderKeyIndex = src.mSenderKeyIndex;
            dst.mUserKeyIndex = src.mUserKeyIndex;
            dst.mUuidIndex = src.mUuidIndex;
            dst.mSentAtIndex = src.mSentAtIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("mKakaoId");
        fieldNames.add("mSenderKey");
        fieldNames.add("mUserKey");
        fieldNames.add("mUuid");
        fieldNames.add("mSentAt");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; the
        // order matches the order the columns are declared in the schema.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, hashCode and
     * equals relies on them being set.
     */
    private KakaoKeyColumnInfo columnInfo;
    private ProxyState<KakaoKey> proxyState;

    KakaoKeyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set means a second call keeps the first
        // binding instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Pulls the Realm, row, column info, default-value flag and excluded fields from the
        // context held in BaseRealm.objectContext, which must have been filled in for this object
        // before the call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KakaoKeyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KakaoKey>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$mKakaoId() {
        // checkIfValid runs before touching the row, so reading through a closed or otherwise
        // unusable Realm fails here rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mKakaoIdIndex);
    }

    @Override
    public void realmSet$mKakaoId(String value) {
        // While the proxy is still under construction, a write is dropped unless the context
        // accepts default values; an accepted write goes through the table with the trailing flag
        // true, so it is stored as a default value instead of a normal change.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mKakaoIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mKakaoIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes go straight to the bound row; a null value clears the column
        // with setNull instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mKakaoIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mKakaoIdIndex, value);
        }
    }

    @Override
    public String realmGet$mSenderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mSenderKeyIndex);
    }

    @Override
    public void realmSet$mSenderKey(String value) {
        // Same construction-time rule as realmSet$mKakaoId: ignored unless default values are
        // accepted, otherwise written through the table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSenderKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mSenderKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSenderKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mSenderKeyIndex, value);
        }
    }

    @Override
    public String realmGet$mUserKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mUserKeyIndex);
    }

    @Override
    public void realmSet$mUserKey(String value) {
        // Same construction-time rule as the other string setters, applied to the mUserKey column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUserKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mUserKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUserKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mUserKeyIndex, value);
        }
    }

    @Override
    public String realmGet$mUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mUuidIndex);
    }

    @Override
    public void realmSet$mUuid(String value) {
        // Same construction-time rule as the other string setters, applied to the mUuid column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mUuidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mUuidIndex, value);
        }
    }

    @Override
    public Date realmGet$mSentAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is checked first and reported as a Java null, so callers get null rather
        // than a Date for an unset timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.mSentAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.mSentAtIndex);
    }

    @Override
    public void realmSet$mSentAt(Date value) {
        // Same construction-time rule as the string setters, but a non-null value is written with
        // setDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSentAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mSentAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSentAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mSentAtIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for five persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KakaoKey", 5, 0);
        // The three booleans are, in order, primary key, indexed and required: no column is a
        // primary key or required, so every field may hold null, while mSenderKey, mUserKey and
        // mSentAt are indexed.
        builder.addPersistedProperty("mKakaoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSenderKey", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mUserKey", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSentAt", RealmFieldType.DATE, false, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new KakaoKeyColumnInfo, resolving the column indices against the given
     * schema.
     */
    public static KakaoKeyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KakaoKeyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "KakaoKey";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static KakaoKey createDetachedCopy(KakaoKey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or with no source object, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final KakaoKey unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KakaoKey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. Example: first
            // reached at depth 2, then again at depth 1, the object is copied again and its
            // minDepth drops to 1; reached later at depth 3, the cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (KakaoKey) cachedObject.object;
            }
            unmanagedObject = (KakaoKey) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the managed getters, so a closed Realm fails here via
        // checkIfValid.
        unmanagedObject.realmSet$mKakaoId(realmObject.realmGet$mKakaoId());
        unmanagedObject.realmSet$mSenderKey(realmObject.realmGet$mSenderKey());
        unmanagedObject.realmSet$mUserKey(realmObject.realmGet$mUserKey());
        unmanagedObject.realmSet$mUuid(realmObject.realmGet$mUuid());
        unmanagedObject.realmSet$mSentAt(realmObject.realmGet$mSentAt());
        return unmanagedObject;
    }

    /**
     * Returns a managed KakaoKey for object in realm, reusing an existing proxy where possible and
     * otherwise copying the values into a new row.
     */
    public static KakaoKey copyOrUpdate(Realm realm, KakaoKey object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy owned by a Realm on another thread is rejected, since its values cannot be
            // read from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned unchanged; nothing
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to its proxy in the cache,
        // so it is not copied a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KakaoKey) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static KakaoKey copy(Realm realm, KakaoKey newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KakaoKey) cachedRealmObject;
        } else {
            // Creates the row with default values not accepted and no excluded fields; once this
            // returns, the setters below take the normal write path, not the construction-time
            // one.
            KakaoKey realmObject = realm.createObjectInternal(KakaoKey.class, false, Collections.<String>emptyList());
            // The source is registered before its fields are copied, so any later lookup of the
            // same source in this operation finds this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$mKakaoId(newObject.realmGet$mKakaoId());
            realmObject.realmSet$mSenderKey(newObject.realmGet$mSenderKey());
            realmObject.realmSet$mUserKey(newObject.realmGet$mUserKey());
            realmObject.realmSet$mUuid(newObject.realmGet$mUuid());
            realmObject.realmSet$mSentAt(newObject.realmGet$mSentAt());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row without building a proxy and returns the row index; an object
     * already managed by a Realm at the same path keeps its existing row and nothing is written.
     */
    public static long insert(Realm realm, KakaoKey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KakaoKey.class);
        long tableNativePtr = table.getNativePtr();
        KakaoKeyColumnInfo columnInfo = (KakaoKeyColumnInfo) realm.getSchema().getColumnInfo(KakaoKey.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached against the source object, which lets the batch insert skip
        // an object it meets more than once.
        cache.put(object, rowIndex);
        String realmGet$mKakaoId = object.realmGet$mKakaoId();
        // Only non-null values are written; a null field leaves that column at the value a new row
        // starts with. The trailing false marks each write as a normal value, not a default.
        if (realmGet$mKakaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, realmGet$mKakaoId, false);
        }
        String realmGet$mSenderKey = object.realmGet$mSenderKey();
        if (realmGet$mSenderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, realmGet$mSenderKey, false);
        }
        String realmGet$mUserKey = object.realmGet$mUserKey();
        if (realmGet$mUserKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, realmGet$mUserKey, false);
        }
        String realmGet$mUuid = object.realmGet$mUuid();
        if (realmGet$mUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUuidIndex, rowIndex, realmGet$mUuid, false);
        }
        Date realmGet$mSentAt = object.realmGet$mSentAt();
        if (realmGet$mSentAt != null) {
            // Dates are stored as epoch milliseconds from getTime; a Date one and a half seconds
            // after the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KakaoKey.class);
        long tableNativePtr = table.getNativePtr();
        KakaoKeyColumnInfo columnInfo = (KakaoKeyColumnInfo) realm.getSchema().getColumnInfo(KakaoKey.class);
        KakaoKey object = null;
        while (objects.hasNext()) {
            // Every element is cast to KakaoKey, so an iterator holding any other model type
            // throws ClassCastException.
            object = (KakaoKey) objects.next();
            // An object already in the cache was handled earlier in this batch, or in an earlier
            // call that shared the cache, so it is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm gets no new row; its existing row index
                // is cached so later lookups resolve to it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a fresh row, filled only with its non-null fields, as in
            // the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mKakaoId = ((KakaoKeyRealmProxyInterface) object).realmGet$mKakaoId();
            if (realmGet$mKakaoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, realmGet$mKakaoId, false);
            }
            String realmGet$mSenderKey = ((KakaoKeyRealmProxyInterface) object).realmGet$mSenderKey();
            if (realmGet$mSenderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, realmGet$mSenderKey, false);
            }
            String realmGet$mUserKey = ((KakaoKeyRealmProxyInterface) object).realmGet$mUserKey();
            if (realmGet$mUserKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, realmGet$mUserKey, false);
            }
            String realmGet$mUuid = ((KakaoKeyRealmProxyInterface) object).realmGet$mUuid();
            if (realmGet$mUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUuidIndex, rowIndex, realmGet$mUuid, false);
            }
            Date realmGet$mSentAt = ((KakaoKeyRealmProxyInterface) object).realmGet$mSentAt();
            if (realmGet$mSentAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
            }
        }
    }

    /**
     * Like insert, except that null fields are written as explicit nulls instead of being skipped.
     * The schema marks no primary key, so there is no existing row to match and a new row is
     * always created for an unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, KakaoKey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KakaoKey.class);
        long tableNativePtr = table.getNativePtr();
        KakaoKeyColumnInfo columnInfo = (KakaoKeyColumnInfo) realm.getSchema().getColumnInfo(KakaoKey.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mKakaoId = object.realmGet$mKakaoId();
        if (realmGet$mKakaoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, realmGet$mKakaoId, false);
        } else {
            // An explicit null is written so the column ends up null regardless of the value the
            // new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, false);
        }
        String realmGet$mSenderKey = object.realmGet$mSenderKey();
        if (realmGet$mSenderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, realmGet$mSenderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, false);
        }
        String realmGet$mUserKey = object.realmGet$mUserKey();
        if (realmGet$mUserKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, realmGet$mUserKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, false);
        }
        String realmGet$mUuid = object.realmGet$mUuid();
        if (realmGet$mUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUuidIndex, rowIndex, realmGet$mUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUuidIndex, rowIndex, false);
        }
        Date realmGet$mSentAt = object.realmGet$mSentAt();
        if (realmGet$mSentAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache checks as the batch insert and explicit
     * nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(KakaoKey.class);
        long tableNativePtr = table.getNativePtr();
        KakaoKeyColumnInfo columnInfo = (KakaoKeyColumnInfo) realm.getSchema().getColumnInfo(KakaoKey.class);
        KakaoKey object = null;
        while (objects.hasNext()) {
            object = (KakaoKey) objects.next();
            // Objects seen before in this batch, or recorded in the shared cache, are skipped so
            // they do not get a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each unmanaged object is written exactly like the single-object
            // insertOrUpdate: a new row, then each column set to its value or to null.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mKakaoId = ((KakaoKeyRealmProxyInterface) object).realmGet$mKakaoId();
            if (realmGet$mKakaoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, realmGet$mKakaoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mKakaoIdIndex, rowIndex, false);
            }
            String realmGet$mSenderKey = ((KakaoKeyRealmProxyInterface) object).realmGet$mSenderKey();
            if (realmGet$mSenderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, realmGet$mSenderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSenderKeyIndex, rowIndex, false);
            }
            String realmGet$mUserKey = ((KakaoKeyRealmProxyInterface) object).realmGet$mUserKey();
            if (realmGet$mUserKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, realmGet$mUserKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mUserKeyIndex, rowIndex, false);
            }
            String realmGet$mUuid = ((KakaoKeyRealmProxyInterface) object).realmGet$mUuid();
            if (realmGet$mUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUuidIndex, rowIndex, realmGet$mUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mUuidIndex, rowIndex, false);
            }
            Date realmGet$mSentAt = ((KakaoKeyRealmProxyInterface) object).realmGet$mSentAt();
            if (realmGet$mSentAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, realmGet$mSentAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSentAtIndex, rowIndex, false);
            }
        }
    }

    /**
     * Creates a managed KakaoKey with default values accepted, then sets only the fields whose
     * keys appear in json.
     */
    public static KakaoKey createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        KakaoKey obj = realm.createObjectInternal(KakaoKey.class, true, excludeFields);
        // A missing key leaves the field as created, while a key with JSON null explicitly sets it
        // to null.
        if (json.has("mKakaoId")) {
            if (json.isNull("mKakaoId")) {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mKakaoId(null);
            } else {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mKakaoId((String) json.getString("mKakaoId"));
            }
        }
        if (json.has("mSenderKey")) {
            if (json.isNull("mSenderKey")) {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mSenderKey(null);
            } else {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mSenderKey((String) json.getString("mSenderKey"));
            }
        }
        if (json.has("mUserKey")) {
            if (json.isNull("mUserKey")) {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mUserKey(null);
            } else {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mUserKey((String) json.getString("mUserKey"));
            }
        }
        if (json.has("mUuid")) {
            if (json.isNull("mUuid")) {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mUuid(null);
            } else {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mUuid((String) json.getString("mUuid"));
            }
        }
        if (json.has("mSentAt")) {
            if (json.isNull("mSentAt")) {
                ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate; any other value is read
                // with getLong as epoch milliseconds, so "mSentAt": 1500 becomes new Date(1500).
                Object timestamp = json.get("mSentAt");
                if (timestamp instanceof String) {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(new Date(json.getLong("mSentAt")));
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static KakaoKey createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object is built unmanaged while streaming and only copied into realm at the end, so
        // a read failure partway through leaves nothing in the Realm.
        KakaoKey obj = new KakaoKey();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mKakaoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mKakaoId((String) reader.nextString());
                } else {
                    // A JSON null token must still be consumed with skipValue so the reader
                    // advances to the next name.
                    reader.skipValue();
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mKakaoId(null);
                }
            } else if (name.equals("mSenderKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSenderKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSenderKey(null);
                }
            } else if (name.equals("mUserKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mUserKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mUserKey(null);
                }
            } else if (name.equals("mUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mUuid(null);
                }
            } else if (name.equals("mSentAt")) {
                // mSentAt may be null, a number of epoch milliseconds, or a string passed to
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of zero or more are applied; a negative number such as -5 is
                    // consumed but leaves mSentAt unset.
                    if (timestamp > -1) {
                        ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(new Date(timestamp));
                    }
                } else {
                    ((KakaoKeyRealmProxyInterface) obj).realmSet$mSentAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Names that match none of the five fields are skipped along with their whole
                // value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object goes through copyToRealm, so the result returned is a managed
        // proxy, not obj itself.
        return realm.copyToRealm(obj);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, Realm path, table name and row index, so
        // equal proxies always get equal hash codes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; a row
        // index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another KakaoKeyRealmProxy can be equal; a plain unmanaged KakaoKey with the same
        // values is not.
        if (o == null || KakaoKeyRealmProxy.class != o.getClass()) return false;

        KakaoKeyRealmProxy aKakaoKey = (KakaoKeyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKakaoKey.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when they point at the same row of the same table in a Realm at
        // the same path, regardless of field values.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKakaoKey.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aKakaoKey.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
