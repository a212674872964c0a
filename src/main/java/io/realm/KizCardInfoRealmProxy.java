/*
 * Binds the KizCardInfo model to a Realm table with four columns: a string list of keys, a card id
 * string, an update date and an owner string. Managed instances read and write through a
 * ProxyState holding the Realm and the row, using column indices resolved once into
 * KizCardInfoColumnInfo; setters called while a proxy is still under construction act only as
 * default-value writes. Static helpers move data in bulk: insert and insertOrUpdate write plain
 * objects straight into new rows, copy and copyOrUpdate make managed copies, createDetachedCopy
 * makes unmanaged ones, and two JSON readers fill objects from a JSONObject or a JsonReader
 * stream. Two managed instances are the same when Realm path, table name and row index all match.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass whose accessors go to the stored row instead of the model's fields; columnInfo and
 * proxyState stay null until realm$injectObjectContext fills them.
 */
@SuppressWarnings("all")
public class KizCardInfoRealmProxy extends KizCardInfo
    implements RealmObjectProxy, KizCardInfoRealmProxyInterface {

  /**
   * Holds the column index of each of the four fields as found in the schema, so accessors never
   * look columns up by name at call time.
   */
  static final class KizCardInfoColumnInfo extends ColumnInfo {
    long mKeysIndex;
    long mKizCardIdIndex;
    long mUpdatedAtIndex;
    long mOwnerIndex;

    /**
     * Resolves each field's index from the "KizCardInfo" object schema; super(4) sizes the base
     * for four columns, and a field added to the schema needs a matching line here, in copy and in
     * the schema builder.
     */
    KizCardInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KizCardInfo");
      this.mKeysIndex = addColumnDetails("mKeys", objectSchemaInfo);
      this.mKizCardIdIndex = addColumnDetails("mKizCardId", objectSchemaInfo);
      this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
      this.mOwnerIndex = addColumnDetails("mOwner", objectSchemaInfo);
    }

    /**
     * The mutable flag goes to the base; copy(src, this) then moves the four indices, so src must
     * be a KizCardInfoColumnInfo or the cast in copy throws ClassCastException.
     */
    KizCardInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new KizCardInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final KizCardInfoColumnInfo src = (KizCardInfoColumnInfo) rawSrc;
      final KizCardInfoColumnInfo dst = (KizCardInfoColumnInfo) rawDst;
      dst.mKeysIndex = src.mKeysIndex;
      dst.mKizCardIdIndex = src.mKizCardIdIndex;
      dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
      dst.mOwnerIndex = src.mOwnerIndex;
    }
  }

  /**
   * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Capacity for four persisted properties and no computed ones; the names added here must match
    // those in KizCardInfoColumnInfo, FIELD_NAMES and the JSON readers.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KizCardInfo", 4, 0);
    // mKeys is stored as a value list of strings, not a link to another table, which is why its
    // accessors work through OsList.
    builder.addPersistedValueListProperty("mKeys", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("mKizCardId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
    builder.addPersistedProperty("mOwner", RealmFieldType.STRING, false, true, false);
    return builder.build();
  }

  /**
   * The same four names in schema order, wrapped unmodifiable so callers of getFieldNames cannot
   * alter the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>(4);
    fieldNames.add("mKeys");
    fieldNames.add("mKizCardId");
    fieldNames.add("mUpdatedAt");
    fieldNames.add("mOwner");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  private KizCardInfoColumnInfo columnInfo;
  private ProxyState<KizCardInfo> proxyState;
  /**
   * Lazily built wrapper over the row's value list, kept so later realmGet$mKeys calls return the
   * same instance.
   */
  private RealmList<String> mKeysRealmList;

  /**
   * The body reads proxyState, so realm$injectObjectContext must have filled it before this runs;
   * marking construction finished ends the window in which setters only write default values.
   */
  KizCardInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once per instance; a second call keeps the existing Realm, row and
    // column info.
    if (this.proxyState != null) {
      return;
    }
    // Realm, row, column info and the default and exclude settings all come from the thread-local
    // object context prepared for the object now being created.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (KizCardInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<KizCardInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public RealmList<String> realmGet$mKeys() {
    proxyState.getRealm$realm().checkIfValid();
    RealmList<String> mKeysRealmList = this.mKeysRealmList;
    // Once built, the wrapper is returned as is, so every caller sees the same live RealmList over
    // the stored list.
    if (mKeysRealmList != null) {
      return mKeysRealmList;
    }
    // The list is read from the row with its column index and wrapped together with the Realm, so
    // reads and writes on it go to the stored data.
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mKeysIndex, RealmFieldType.STRING_LIST);
    this.mKeysRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
    return this.mKeysRealmList;
  }

  public void realmSet$mKeys(RealmList<String> value) {
    // While under construction a call comes from the model's own default values: it is dropped
    // when defaults are not accepted, and also when the creator listed mKeys in the exclude
    // fields, as the JSON reader does when its input carries the list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mKeys")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mKeysIndex, RealmFieldType.STRING_LIST);
    // The stored list is cleared before appending, so null leaves it empty and ["a", null] stores
    // exactly two entries, "a" and then a null element.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item: value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$mKizCardId() {
    proxyState.getRealm$realm().checkIfValid();
    // Nullable column; the row's value is returned as it is.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mKizCardIdIndex);
  }

  public void realmSet$mKizCardId(String value) {
    // During construction the value is written through the table with the last argument true,
    // marking it as a default, and the validity check is skipped; afterwards the row is written
    // directly, and null clears the column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mKizCardIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mKizCardIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mKizCardIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mKizCardIdIndex, value);
  }

  @SuppressWarnings("cast")
  public Date realmGet$mUpdatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    // The date column is nullable, so an empty column is reported as null before any date is read.
    if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedAtIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedAtIndex);
  }

  public void realmSet$mUpdatedAt(Date value) {
    // Same construction and null handling as realmSet$mKizCardId, for the date column.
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
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.mUpdatedAtIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$mOwner() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOwnerIndex);
  }

  public void realmSet$mOwner(String value) {
    // Same construction and null handling as realmSet$mKizCardId, for the owner column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mOwnerIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mOwnerIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mOwnerIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mOwnerIndex, value);
  }

  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each schema gets its own column info, since the indices depend on that schema's table layout.
   */
  public static KizCardInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new KizCardInfoColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "KizCardInfo";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static long insert(Realm realm, KizCardInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(KizCardInfo.class);
    long tableNativePtr = table.getNativePtr();
    KizCardInfoColumnInfo columnInfo = (KizCardInfoColumnInfo) realm.getSchema().getColumnInfo(KizCardInfo.class);
    long rowIndex = OsObject.createRow(table);
    // The object is mapped to its row before any field is written, so the cache can resolve it
    // during the rest of the call.
    cache.put(object, rowIndex);
    RealmList<String> mKeysList = object.realmGet$mKeys();
    // A null list leaves the new row's list empty; null entries inside a list are kept as null
    // elements.
    if (mKeysList != null) {
      OsList mKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mKeysIndex);
      for (String mKeysItem : mKeysList) {
        if (mKeysItem == null) {
          mKeysOsList.addNull();
        } else {
          mKeysOsList.addString(mKeysItem);
        }
      }
    }
    String realmGet$mKizCardId = object.realmGet$mKizCardId();
    // Null fields are skipped, so those columns keep whatever a new row starts with; the final
    // false writes the value as a normal, not default, value.
    if (realmGet$mKizCardId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, realmGet$mKizCardId, false);
    }
    Date realmGet$mUpdatedAt = object.realmGet$mUpdatedAt();
    if (realmGet$mUpdatedAt != null) {
      // Dates are stored as milliseconds since the epoch from getTime, e.g. new Date(1000) is
      // written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
    }
    String realmGet$mOwner = object.realmGet$mOwner();
    if (realmGet$mOwner != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
    }
    return rowIndex;
  }

  @SuppressWarnings("cast")
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(KizCardInfo.class);
    long tableNativePtr = table.getNativePtr();
    KizCardInfoColumnInfo columnInfo = (KizCardInfoColumnInfo) realm.getSchema().getColumnInfo(KizCardInfo.class);
    KizCardInfo object = null;
    while (objects.hasNext()) {
      object = (KizCardInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          long rowIndex = OsObject.createRow(table);
          cache.put(object, rowIndex);
          // Items arrive typed as RealmModel, so fields are read through the proxy interface.
          RealmList<String> mKeysList = ((KizCardInfoRealmProxyInterface) object).realmGet$mKeys();
          if (mKeysList != null) {
            OsList mKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mKeysIndex);
            for (String mKeysItem : mKeysList) {
              if (mKeysItem == null) {
                mKeysOsList.addNull();
              } else {
                mKeysOsList.addString(mKeysItem);
              }
            }
          }
          String realmGet$mKizCardId = ((KizCardInfoRealmProxyInterface) object).realmGet$mKizCardId();
          if (realmGet$mKizCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, realmGet$mKizCardId, false);
          }
          Date realmGet$mUpdatedAt = ((KizCardInfoRealmProxyInterface) object).realmGet$mUpdatedAt();
          if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
          }
          String realmGet$mOwner = ((KizCardInfoRealmProxyInterface) object).realmGet$mOwner();
          if (realmGet$mOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
          }
        }
      }
    }
  }

  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, KizCardInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(KizCardInfo.class);
    long tableNativePtr = table.getNativePtr();
    KizCardInfoColumnInfo columnInfo = (KizCardInfoColumnInfo) realm.getSchema().getColumnInfo(KizCardInfo.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    OsList mKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mKeysIndex);
    // Clearing first makes the stored list match the source exactly, whatever the row's list held
    // before.
    mKeysOsList.removeAll();
    RealmList<String> mKeysList = object.realmGet$mKeys();
    if (mKeysList != null) {
      for (String mKeysItem : mKeysList) {
        if (mKeysItem == null) {
          mKeysOsList.addNull();
        } else {
          mKeysOsList.addString(mKeysItem);
        }
      }
    }
    String realmGet$mKizCardId = object.realmGet$mKizCardId();
    if (realmGet$mKizCardId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, realmGet$mKizCardId, false);
    } else {
      // An explicit null keeps the column in step with a null in the source object.
      Table.nativeSetNull(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, false);
    }
    Date realmGet$mUpdatedAt = object.realmGet$mUpdatedAt();
    if (realmGet$mUpdatedAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
    }
    String realmGet$mOwner = object.realmGet$mOwner();
    if (realmGet$mOwner != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @SuppressWarnings("cast")
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(KizCardInfo.class);
    long tableNativePtr = table.getNativePtr();
    KizCardInfoColumnInfo columnInfo = (KizCardInfoColumnInfo) realm.getSchema().getColumnInfo(KizCardInfo.class);
    KizCardInfo object = null;
    while (objects.hasNext()) {
      object = (KizCardInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        } else {
          long rowIndex = OsObject.createRow(table);
          cache.put(object, rowIndex);
          OsList mKeysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mKeysIndex);
          mKeysOsList.removeAll();
          RealmList<String> mKeysList = ((KizCardInfoRealmProxyInterface) object).realmGet$mKeys();
          if (mKeysList != null) {
            for (String mKeysItem : mKeysList) {
              if (mKeysItem == null) {
                mKeysOsList.addNull();
              } else {
                mKeysOsList.addString(mKeysItem);
              }
            }
          }
          String realmGet$mKizCardId = ((KizCardInfoRealmProxyInterface) object).realmGet$mKizCardId();
          if (realmGet$mKizCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, realmGet$mKizCardId, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mKizCardIdIndex, rowIndex, false);
          }
          Date realmGet$mUpdatedAt = ((KizCardInfoRealmProxyInterface) object).realmGet$mUpdatedAt();
          if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
          }
          String realmGet$mOwner = ((KizCardInfoRealmProxyInterface) object).realmGet$mOwner();
          if (realmGet$mOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, false);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged KizCardInfo holding the row's current values; the cache maps each managed
   * object to its copy and the shallowest depth at which it was reached. Returns null for null
   * input or when currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth 0 copies and
   * one at depth 1 returns null.
   */
  public static KizCardInfo createDetachedCopy(KizCardInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    KizCardInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new KizCardInfo();
      // The copy is cached before its fields are filled, recording the depth at which it was first
      // made.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (KizCardInfo) cachedObject.object;
      } else {
        unmanagedObject = (KizCardInfo) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Deep copy of mKeys
    unmanagedObject.realmSet$mKeys(new RealmList<String>());
    // The strings are copied into a new standalone list, so the detached object does not share the
    // managed list.
    unmanagedObject.realmGet$mKeys().addAll(realmObject.realmGet$mKeys());
    // Scalar values are read from the row at this moment; later changes to the row do not reach
    // the copy.
    unmanagedObject.realmSet$mKizCardId(realmObject.realmGet$mKizCardId());
    unmanagedObject.realmSet$mUpdatedAt(realmObject.realmGet$mUpdatedAt());
    unmanagedObject.realmSet$mOwner(realmObject.realmGet$mOwner());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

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
    if (o == null || KizCardInfoRealmProxy.class != o.getClass()) return false;

    KizCardInfoRealmProxy otherCardInfo = (KizCardInfoRealmProxy)o;

    // The path comparison is null-safe, so two null paths count as equal.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherCardInfo.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherCardInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != otherCardInfo.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  @SuppressWarnings("cast")
  public static KizCardInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Listing mKeys as excluded keeps the constructor's default list from being written when the
    // JSON supplies its own list.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("mKeys")) {
      excludeFields.add("mKeys");
    }
    KizCardInfo obj = realm.createObjectInternal(KizCardInfo.class, true, excludeFields);

    if (json.has("mKeys")) {
      if (json.isNull("mKeys")) {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mKeys(null);
      } else {
        // Each array element becomes one list entry, JSON nulls becoming null entries; the
        // resulting list then replaces the stored one.
        JSONArray mKeysArray = json.getJSONArray("mKeys");
        RealmList<String> mKeysList = new RealmList<String>();
        for (int i = 0; i < mKeysArray.length(); i++) {
          if (mKeysArray.isNull(i)) {
            mKeysList.add(null);
          } else {
            mKeysList.add(mKeysArray.getString(i));
          }
        }
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mKeys(mKeysList);
      }
    }
    if (json.has("mKizCardId")) {
      if (json.isNull("mKizCardId")) {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mKizCardId(null);
      } else {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mKizCardId((String) json.getString("mKizCardId"));
      }
    }
    if (json.has("mUpdatedAt")) {
      if (json.isNull("mUpdatedAt")) {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
      } else {
        // A string is parsed with JsonUtils.stringToDate, anything else is read as milliseconds,
        // e.g. 1000 becomes one second after the epoch.
        Object timestamp = json.get("mUpdatedAt");
        if (timestamp instanceof String) {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
        }
      }
    }
    if (json.has("mOwner")) {
      if (json.isNull("mOwner")) {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mOwner(null);
      } else {
        ((KizCardInfoRealmProxyInterface) obj).realmSet$mOwner((String) json.getString("mOwner"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static KizCardInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Reads one JSON object into an unmanaged KizCardInfo, so setters here write plain fields;
    // only the final copyToRealm stores it and returns the managed result.
    final KizCardInfo obj = new KizCardInfo();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("mKeys")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token still has to be consumed with skipValue, otherwise the next nextName
          // call would find the null instead of a name.
          reader.skipValue();
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mKeys(null);
        } else {
          RealmList<String> mKeysList = new RealmList<String>();
          reader.beginArray();
          while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
              reader.skipValue();
              mKeysList.add(null);
            } else {
              mKeysList.add(reader.nextString());
            }
          }
          reader.endArray();
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mKeys(mKeysList);
        }
      } else if (name.equals("mKizCardId")) {
        if (reader.peek() == JsonToken.NULL) {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mKizCardId(null);
          reader.skipValue();
        } else {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mKizCardId((String) reader.nextString());
        }
      } else if (name.equals("mUpdatedAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Negative numbers are read but ignored, leaving the field as the constructor set it;
          // e.g. -1 is skipped while 0 becomes the epoch.
          if (timestamp > -1) {
            ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
          }
        } else {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("mOwner")) {
        if (reader.peek() == JsonToken.NULL) {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mOwner(null);
          reader.skipValue();
        } else {
          ((KizCardInfoRealmProxyInterface) obj).realmSet$mOwner((String) reader.nextString());
        }
      } else {
        // Values of unknown names are skipped whole, nested content included, so the reader stays
        // on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  @SuppressWarnings("unused")
  public static KizCardInfo copyOrUpdate(Realm realm, KizCardInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (KizCardInfo) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  public static KizCardInfo copy(Realm realm, KizCardInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The cache is checked again so callers going straight to copy also reuse an existing copy of
    // the same source.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (KizCardInfo) cachedRealmObject;
    }

    // The new managed object is registered before its fields are set, so the same source maps to
    // it for the rest of the copy pass.
    KizCardInfo realmObject = realm.createObjectInternal(KizCardInfo.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    KizCardInfoRealmProxyInterface realmObjectSource = (KizCardInfoRealmProxyInterface) newObject;
    // Both sides are used through the accessor interface, so the source may be plain or managed;
    // the mKeys setter on the managed copy clears its list and appends each source string, so the
    // copy never shares the source list, and a null source list leaves it empty.
    KizCardInfoRealmProxyInterface realmObjectCopy = (KizCardInfoRealmProxyInterface) realmObject;

    // Deep copy of mKeys
    realmObjectCopy.realmSet$mKeys(realmObjectSource.realmGet$mKeys());
    // These setters run after construction, so they check the Realm and write the row directly, a
    // null value clearing the column.
    realmObjectCopy.realmSet$mKizCardId(realmObjectSource.realmGet$mKizCardId());
    realmObjectCopy.realmSet$mUpdatedAt(realmObjectSource.realmGet$mUpdatedAt());
    realmObjectCopy.realmSet$mOwner(realmObjectSource.realmGet$mOwner());
    return realmObject;
  }
}
