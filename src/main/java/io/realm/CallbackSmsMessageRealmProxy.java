/*
 * Maps the CallbackSmsMessage model onto a Realm table row that holds a required boolean, a
 * nullable string and three links to CallbackSmsMessageContent rows. Static methods move objects
 * into the database (copy and copyOrUpdate, a JSONObject, a JsonReader stream, insert and
 * insertOrUpdate) and out of it (createDetachedCopy). Each of them threads an identity cache
 * through the walk, so a child reached twice is written or copied once, and recurses into
 * CallbackSmsMessageContentRealmProxy for the links. Instance accessors read and write the backing
 * row through proxyState and the column indices in columnInfo, which realm$injectObjectContext
 * must fill before any accessor runs. While an object is still under construction, its setters
 * obey the accept-defaults flag and exclude list chosen by whoever created it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.callbacksms.CallbackSmsMessage;
import io.android.textory.model.callbacksms.CallbackSmsMessageContent;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CallbackSmsMessageRealmProxy extends CallbackSmsMessage
        implements RealmObjectProxy, CallbackSmsMessageRealmProxyInterface {

    /**
     * Built once when the class loads and describes five persisted properties; names and order
     * must match FIELD_NAMES and CallbackSmsMessageColumnInfo, or lookups by name will miss.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Read-only list so getFieldNames can hand out the shared instance without callers being able
     * to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Entries follow the same order as the properties declared in
        // createExpectedObjectSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mUsing");
        fieldNames.add("mSendRule");
        fieldNames.add("mAbsentMessage");
        fieldNames.add("mCallInMessage");
        fieldNames.add("mCallOutMessage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stays null until realm$injectObjectContext runs; every realmGet$ and realmSet$ method
     * dereferences it to find its column.
     */
    private CallbackSmsMessageColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flag, the accept-defaults flag and
     * the exclude list that the setters consult.
     */
    private ProxyState<CallbackSmsMessage> proxyState;

    /**
     * Ends the construction phase, after which setters write directly and ignore defaults and
     * excluded fields; proxyState must already be non-null when this runs.
     */
    CallbackSmsMessageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Called only after a cache miss; creates a fresh managed row and fills it field by field,
     * returning the managed object that now stands in for newObject.
     */
    public static CallbackSmsMessage copy(Realm realm, CallbackSmsMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CallbackSmsMessage) cachedRealmObject;
        }

        // The managed object is created without accepting default values.
        CallbackSmsMessage realmObject = realm.createObjectInternal(CallbackSmsMessage.class, false, Collections.<String>emptyList());
        // The new object is cached before any link is followed, so a child that leads back to
        // newObject resolves to this row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Scalars need no cache lookup; the boolean and the possibly null string are copied as
        // they are.
        realmObject.realmSet$mUsing(newObject.realmGet$mUsing());
        realmObject.realmSet$mSendRule(newObject.realmGet$mSendRule());

        // Each link is handled the same way: null clears it, an object copied earlier in this walk
        // is reused, and anything else is copied or updated recursively. For example, if one
        // content object is both mCallInMessage and mCallOutMessage, the first branch copies it
        // and the second finds it in the cache, so both links point at a single row.
        CallbackSmsMessageContent mAbsentMessageObj = newObject.realmGet$mAbsentMessage();
        if (mAbsentMessageObj == null) {
            realmObject.realmSet$mAbsentMessage(null);
        } else {
            CallbackSmsMessageContent cachemAbsentMessage = (CallbackSmsMessageContent) cache.get(mAbsentMessageObj);
            if (cachemAbsentMessage != null) {
                realmObject.realmSet$mAbsentMessage(cachemAbsentMessage);
            } else {
                realmObject.realmSet$mAbsentMessage(CallbackSmsMessageContentRealmProxy.copyOrUpdate(realm, mAbsentMessageObj, update, cache));
            }
        }
        CallbackSmsMessageContent mCallInMessageObj = newObject.realmGet$mCallInMessage();
        if (mCallInMessageObj == null) {
            realmObject.realmSet$mCallInMessage(null);
        } else {
            CallbackSmsMessageContent cachemCallInMessage = (CallbackSmsMessageContent) cache.get(mCallInMessageObj);
            if (cachemCallInMessage != null) {
                realmObject.realmSet$mCallInMessage(cachemCallInMessage);
            } else {
                realmObject.realmSet$mCallInMessage(CallbackSmsMessageContentRealmProxy.copyOrUpdate(realm, mCallInMessageObj, update, cache));
            }
        }
        CallbackSmsMessageContent mCallOutMessageObj = newObject.realmGet$mCallOutMessage();
        if (mCallOutMessageObj == null) {
            realmObject.realmSet$mCallOutMessage(null);
        } else {
            CallbackSmsMessageContent cachemCallOutMessage = (CallbackSmsMessageContent) cache.get(mCallOutMessageObj);
            if (cachemCallOutMessage != null) {
                realmObject.realmSet$mCallOutMessage(cachemCallOutMessage);
            } else {
                realmObject.realmSet$mCallOutMessage(CallbackSmsMessageContentRealmProxy.copyOrUpdate(realm, mCallOutMessageObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns the input unchanged when it is already managed by a Realm on this thread with the
     * same file path; otherwise it yields a managed copy, reusing any copy already made in this
     * walk.
     */
    public static CallbackSmsMessage copyOrUpdate(Realm realm, CallbackSmsMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealmOrCurRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread are rejected outright rather than
                // read across threads.
                if (baseRealmOrCurRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so nothing is
                // copied; a different file falls through to a fresh copy.
                if (baseRealmOrCurRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache key is the source object, so a source seen earlier in the same copy operation
        // maps back to its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CallbackSmsMessage) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Resolves this class's column indices from the schema of the opened Realm.
     */
    public static CallbackSmsMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CallbackSmsMessageColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged, in-memory copy, following links only down to maxDepth; with maxDepth 0
     * the root is copied but every link becomes null, because the children are asked for at depth
     * 1, which exceeds 0. Returns null for a null input or once the depth limit is passed.
     */
    public static CallbackSmsMessage createDetachedCopy(CallbackSmsMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source object, its unmanaged copy and the shallowest depth
        // at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CallbackSmsMessage unmanagedObject;
        // The unmanaged copy is cached before its fields are filled, so a cycle reaching it again
        // reuses this instance instead of looping.
        if (cachedObject == null) {
            unmanagedObject = new CallbackSmsMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower already reaches at least as far
            // down, so it is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (CallbackSmsMessage) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the same instance is refilled so its
            // links can go deeper. For example, first seen at depth 2 with maxDepth 3, its
            // children stopped at depth 3; reached again at depth 1, its children are copied from
            // depth 2 and minDepth becomes 1.
            unmanagedObject = (CallbackSmsMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$mUsing(realmObject.realmGet$mUsing());
        unmanagedObject.realmSet$mSendRule(realmObject.realmGet$mSendRule());

        // Links are copied one level deeper and share the same cache, so a content object linked
        // from several fields is copied once at the shallowest depth.
        unmanagedObject.realmSet$mAbsentMessage(CallbackSmsMessageContentRealmProxy.createDetachedCopy(realmObject.realmGet$mAbsentMessage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$mCallInMessage(CallbackSmsMessageContentRealmProxy.createDetachedCopy(realmObject.realmGet$mCallInMessage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$mCallOutMessage(CallbackSmsMessageContentRealmProxy.createDetachedCopy(realmObject.realmGet$mCallOutMessage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name must match the table name used in CallbackSmsMessageColumnInfo; 5 is the
        // number of persisted properties and 0 the number of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CallbackSmsMessage", 5, 0);
        // The last flag marks mUsing as required, so it can never hold null, while mSendRule may
        // be null.
        builder.addPersistedProperty("mUsing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mSendRule", RealmFieldType.STRING, false, false, false);
        // Each link names its target class, so the schema for CallbackSmsMessageContent must exist
        // in the same Realm.
        builder.addPersistedLinkProperty("mAbsentMessage", RealmFieldType.OBJECT, "CallbackSmsMessageContent");
        builder.addPersistedLinkProperty("mCallInMessage", RealmFieldType.OBJECT, "CallbackSmsMessageContent");
        builder.addPersistedLinkProperty("mCallOutMessage", RealmFieldType.OBJECT, "CallbackSmsMessageContent");
        return builder.build();
    }

    /**
     * Creates a new managed row and applies only the keys present in json; keys that are absent
     * keep whatever value the row received when it was created.
     */
    public static CallbackSmsMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Room for three, since only the three link fields can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        // A link present in the JSON is excluded from defaults, so a default child object is not
        // created only to be replaced at once by the JSON value.
        if (json.has("mAbsentMessage")) {
            excludeFields.add("mAbsentMessage");
        }
        if (json.has("mCallInMessage")) {
            excludeFields.add("mCallInMessage");
        }
        if (json.has("mCallOutMessage")) {
            excludeFields.add("mCallOutMessage");
        }
        // Created with defaults accepted; the setters running under construction skip the fields
        // listed in excludeFields. For example, {"mUsing":true,"mCallInMessage":null} excludes
        // only mCallInMessage, sets mUsing to true, clears mCallInMessage and leaves the other
        // three fields as created.
        CallbackSmsMessage obj = realm.createObjectInternal(CallbackSmsMessage.class, true, excludeFields);
        // An explicit JSON null for the required boolean is an error, while a missing key simply
        // leaves the created value in place.
        if (json.has("mUsing")) {
            if (json.isNull("mUsing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUsing' to null.");
            } else {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mUsing((boolean) json.getBoolean("mUsing"));
            }
        }
        // For the nullable string, an explicit JSON null clears the column.
        if (json.has("mSendRule")) {
            if (json.isNull("mSendRule")) {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mSendRule(null);
            } else {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mSendRule((String) json.getString("mSendRule"));
            }
        }
        // A nested object goes through the content proxy's own JSON method, which receives the
        // same update flag; here that flag is only passed on to the children.
        if (json.has("mAbsentMessage")) {
            if (json.isNull("mAbsentMessage")) {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mAbsentMessage(null);
            } else {
                CallbackSmsMessageContent mAbsentMessageObj = CallbackSmsMessageContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mAbsentMessage"), update);
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mAbsentMessage(mAbsentMessageObj);
            }
        }
        if (json.has("mCallInMessage")) {
            if (json.isNull("mCallInMessage")) {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mCallInMessage(null);
            } else {
                CallbackSmsMessageContent mCallInMessageObj = CallbackSmsMessageContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCallInMessage"), update);
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mCallInMessage(mCallInMessageObj);
            }
        }
        if (json.has("mCallOutMessage")) {
            if (json.isNull("mCallOutMessage")) {
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mCallOutMessage(null);
            } else {
                CallbackSmsMessageContent mCallOutMessageObj = CallbackSmsMessageContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCallOutMessage"), update);
                ((CallbackSmsMessageRealmProxyInterface) obj).realmSet$mCallOutMessage(mCallOutMessageObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies that instance
     * into the realm and returns the managed result.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CallbackSmsMessage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are collected on a plain unmanaged object, so no row exists until the whole
        // object has been read.
        CallbackSmsMessage obj = new CallbackSmsMessage();
        CallbackSmsMessageRealmProxyInterface objProxy = (CallbackSmsMessageRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, and it is left just after that
        // object's closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mUsing")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader at the next
                    // name, although the object itself is abandoned.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUsing' to null.");
                } else {
                    objProxy.realmSet$mUsing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mSendRule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable fields, a JSON null becomes a null field after its token is
                    // consumed.
                    objProxy.realmSet$mSendRule(null);
                } else {
                    objProxy.realmSet$mSendRule((String) reader.nextString());
                }
            } else if (name.equals("mAbsentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mAbsentMessage(null);
                } else {
                    // The nested reader call consumes the whole child object and returns it
                    // already copied into the realm, so the final copy of obj finds it managed
                    // here and links it as it is.
                    CallbackSmsMessageContent mAbsentMessageObj = CallbackSmsMessageContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mAbsentMessage(mAbsentMessageObj);
                }
            } else if (name.equals("mCallInMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCallInMessage(null);
                } else {
                    CallbackSmsMessageContent mCallInMessageObj = CallbackSmsMessageContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mCallInMessage(mCallInMessageObj);
                }
            } else if (name.equals("mCallOutMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCallOutMessage(null);
                } else {
                    CallbackSmsMessageContent mCallOutMessageObj = CallbackSmsMessageContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mCallOutMessage(mCallOutMessageObj);
                }
            } else {
                // Names that are not part of the schema are skipped together with their values
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only at this point does the object reach the database, through the usual copy path with
        // its cache.
        return realm.copyToRealm(obj);
    }

    /**
     * Hands out the schema built once at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Must match the class name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "CallbackSmsMessage";
    }

    /**
     * Writes object straight into the table through native setters, without building a managed
     * proxy, and returns its row index.
     */
    public static long insert(Realm realm, CallbackSmsMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same file path keeps its existing row,
            // whose index is returned without any write.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CallbackSmsMessage.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsMessageColumnInfo columnInfo = (CallbackSmsMessageColumnInfo) realm.getSchema().getColumnInfo(CallbackSmsMessage.class);
        // Always appends a new row, since the class has no primary key to match against an
        // existing one.
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are written, so a child that leads back here reuses this row
        // index rather than creating another row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUsingIndex, rowIndex, ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mUsing(), false);
        String realmGet$mSendRule = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mSendRule();
        // A null string is not written, so the column keeps the value the new row started with.
        if (realmGet$mSendRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, realmGet$mSendRule, false);
        }

        // Each non-null link reuses a row index already in the cache or inserts the child first
        // and links to its new row; null links are left unset.
        CallbackSmsMessageContent mAbsentMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mAbsentMessage();
        if (mAbsentMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mAbsentMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mAbsentMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        }
        CallbackSmsMessageContent mCallInMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallInMessage();
        if (mCallInMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mCallInMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mCallInMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        }
        CallbackSmsMessageContent mCallOutMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallOutMessage();
        if (mCallOutMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mCallOutMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mCallOutMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; the table, native pointer and column info are looked up once and
     * shared by every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CallbackSmsMessage.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsMessageColumnInfo columnInfo = (CallbackSmsMessageColumnInfo) realm.getSchema().getColumnInfo(CallbackSmsMessage.class);
        CallbackSmsMessage object = null;
        while (objects.hasNext()) {
            object = (CallbackSmsMessage) objects.next();
            // Objects already written in this call, whether earlier in the iterator or as
            // someone's child, are skipped, so duplicates yield one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // An object already managed by this Realm is recorded with its existing row index
                // so later links can point to it, and nothing is written for it.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here on the steps match the single-object insert, except that the links are set
            // through the Table object rather than the native pointer.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mUsingIndex, rowIndex, ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mUsing(), false);
            String realmGet$mSendRule = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mSendRule();
            if (realmGet$mSendRule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, realmGet$mSendRule, false);
            }

            CallbackSmsMessageContent mAbsentMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mAbsentMessage();
            if (mAbsentMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mAbsentMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mAbsentMessageObj, cache);
                }
                table.setLink(columnInfo.mAbsentMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            }
            CallbackSmsMessageContent mCallInMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallInMessage();
            if (mCallInMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mCallInMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mCallInMessageObj, cache);
                }
                table.setLink(columnInfo.mCallInMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            }
            CallbackSmsMessageContent mCallOutMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallOutMessage();
            if (mCallOutMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mCallOutMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insert(realm, mCallOutMessageObj, cache);
                }
                table.setLink(columnInfo.mCallOutMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            }
        }
    }

    /**
     * Like insert, but it writes every column, including an explicit null for a null string or
     * link, and sends the children through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CallbackSmsMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CallbackSmsMessage.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsMessageColumnInfo columnInfo = (CallbackSmsMessageColumnInfo) realm.getSchema().getColumnInfo(CallbackSmsMessage.class);
        // Still appends a new row every time; without a primary key there is no existing row to
        // look up and update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUsingIndex, rowIndex, ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mUsing(), false);
        String realmGet$mSendRule = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mSendRule();
        if (realmGet$mSendRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, realmGet$mSendRule, false);
        } else {
            // An explicit null is written instead of relying on the new row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, false);
        }

        CallbackSmsMessageContent mAbsentMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mAbsentMessage();
        if (mAbsentMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mAbsentMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                // Children go through insertOrUpdate as well, so the whole linked graph is handled
                // the same way.
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mAbsentMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        } else {
            // A null link is cleared explicitly, matching the null string case above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex);
        }
        CallbackSmsMessageContent mCallInMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallInMessage();
        if (mCallInMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mCallInMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mCallInMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex);
        }
        CallbackSmsMessageContent mCallOutMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallOutMessage();
        if (mCallOutMessageObj != null) {
            Long cacheCallbackSmsMessageContent = cache.get(mCallOutMessageObj);
            if (cacheCallbackSmsMessageContent == null) {
                cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mCallOutMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert, writing each
     * column explicitly, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CallbackSmsMessage.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsMessageColumnInfo columnInfo = (CallbackSmsMessageColumnInfo) realm.getSchema().getColumnInfo(CallbackSmsMessage.class);
        CallbackSmsMessage object = null;
        while (objects.hasNext()) {
            object = (CallbackSmsMessage) objects.next();
            // Objects already in the cache, as duplicates in the iterator or as children written
            // earlier, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mUsingIndex, rowIndex, ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mUsing(), false);
            String realmGet$mSendRule = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mSendRule();
            if (realmGet$mSendRule != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, realmGet$mSendRule, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSendRuleIndex, rowIndex, false);
            }

            CallbackSmsMessageContent mAbsentMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mAbsentMessage();
            if (mAbsentMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mAbsentMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mAbsentMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex);
            }
            CallbackSmsMessageContent mCallInMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallInMessage();
            if (mCallInMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mCallInMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mCallInMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex);
            }
            CallbackSmsMessageContent mCallOutMessageObj = ((CallbackSmsMessageRealmProxyInterface) object).realmGet$mCallOutMessage();
            if (mCallOutMessageObj != null) {
                Long cacheCallbackSmsMessageContent = cache.get(mCallOutMessageObj);
                if (cacheCallbackSmsMessageContent == null) {
                    cacheCallbackSmsMessageContent = CallbackSmsMessageContentRealmProxy.insertOrUpdate(realm, mCallOutMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cacheCallbackSmsMessageContent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex);
            }
        }
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file path, same table name
     * and same row index, even if they are separate Java instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this proxy class can match, so an unmanaged CallbackSmsMessage never equals a
        // managed one.
        if (o == null || CallbackSmsMessageRealmProxy.class != o.getClass()) return false;

        CallbackSmsMessageRealmProxy aCallbackSmsMessage = (CallbackSmsMessageRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCallbackSmsMessage.proxyState.getRealm$realm().getPath();
        // A null path only matches another null path, and the table name check below follows the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCallbackSmsMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCallbackSmsMessage.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves; for row 5
        // the high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Takes the Realm, row, column info and construction settings from the thread-local object
     * context that the caller prepared before instantiating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once injected, the state is kept, so a later call cannot rebind this proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CallbackSmsMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CallbackSmsMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise it looks up the linked row and wraps it as a
     * managed content object, with defaults off and nothing excluded.
     */
    @SuppressWarnings("cast")
    public CallbackSmsMessageContent realmGet$mAbsentMessage() {
        // Checks that the owning Realm is still usable before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mAbsentMessageIndex)) {
            return null;
        }
        // A new proxy instance is returned on each call, so compare results with equals rather
        // than ==.
        return (CallbackSmsMessageContent) proxyState.getRealm$realm().get(CallbackSmsMessageContent.class, proxyState.getRow$realm().getLink(columnInfo.mAbsentMessageIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public CallbackSmsMessageContent realmGet$mCallInMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCallInMessageIndex)) {
            return null;
        }
        return (CallbackSmsMessageContent) proxyState.getRealm$realm().get(CallbackSmsMessageContent.class, proxyState.getRow$realm().getLink(columnInfo.mCallInMessageIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public CallbackSmsMessageContent realmGet$mCallOutMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCallOutMessageIndex)) {
            return null;
        }
        return (CallbackSmsMessageContent) proxyState.getRealm$realm().get(CallbackSmsMessageContent.class, proxyState.getRow$realm().getLink(columnInfo.mCallOutMessageIndex), false, Collections.<String>emptyList());
    }

    /**
     * A null string stored in the column comes back as null.
     */
    public String realmGet$mSendRule() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSendRuleIndex);
    }

    /**
     * The column is required, so there is always a boolean to return.
     */
    public boolean realmGet$mUsing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mUsingIndex);
    }

    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * While under construction the setter may do nothing at all: it returns early when defaults
     * are not accepted or the field is excluded. An unmanaged value is then copied into the realm
     * so there is a row to link to.
     */
    public void realmSet$mAbsentMessage(CallbackSmsMessageContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mAbsentMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mAbsentMessageIndex);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the link as a default value written during construction.
                row.getTable().setLink(columnInfo.mAbsentMessageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, value must already be managed by this Realm; checkValidObject
        // rejects it otherwise, and nothing is copied automatically as it is during construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mAbsentMessageIndex);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's row index is stored; the link follows that row, not the Java
            // object passed in.
            proxyState.getRow$realm().setLink(columnInfo.mAbsentMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same rules as realmSet$mAbsentMessage, applied to the mCallInMessage column and its exclude
     * entry.
     */
    public void realmSet$mCallInMessage(CallbackSmsMessageContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCallInMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mCallInMessageIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mCallInMessageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCallInMessageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mCallInMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same rules as realmSet$mAbsentMessage, applied to the mCallOutMessage column and its exclude
     * entry.
     */
    public void realmSet$mCallOutMessage(CallbackSmsMessageContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCallOutMessage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mCallOutMessageIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mCallOutMessageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCallOutMessageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mCallOutMessageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * During construction the value is written as a default unless defaults are off; afterwards it
     * is written directly, and null clears the column.
     */
    public void realmSet$mSendRule(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string setter does not consult the exclude list, since only link fields are ever
            // excluded.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSendRuleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSendRuleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSendRuleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSendRuleIndex, value);
    }

    /**
     * Same pattern as the string setter, without a null case because the column is required.
     */
    public void realmSet$mUsing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mUsingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mUsingIndex, value);
    }

    /**
     * Lists the scalar values, but shows each link only as the type name or "null" rather than
     * printing the linked object.
     */
    @Override
    public String toString() {
        // A deleted object or one whose Realm is closed prints a fixed marker instead of reading
        // columns, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CallbackSmsMessage = proxy[");
        stringBuilder.append("{mUsing:");
        stringBuilder.append(realmGet$mUsing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSendRule:");
        // realmGet$mSendRule runs twice here, and each call checks validity and reads the row
        // again.
        stringBuilder.append(realmGet$mSendRule() != null ? realmGet$mSendRule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAbsentMessage:");
        stringBuilder.append(realmGet$mAbsentMessage() != null ? "CallbackSmsMessageContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCallInMessage:");
        stringBuilder.append(realmGet$mCallInMessage() != null ? "CallbackSmsMessageContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCallOutMessage:");
        stringBuilder.append(realmGet$mCallOutMessage() != null ? "CallbackSmsMessageContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each property as resolved from the opened Realm's schema, so the
     * accessors above find the right column.
     */
    static final class CallbackSmsMessageColumnInfo extends ColumnInfo {
        long mUsingIndex;
        long mSendRuleIndex;
        long mAbsentMessageIndex;
        long mCallInMessageIndex;
        long mCallOutMessageIndex;

        /**
         * Copy constructor: the base class copies its own state, then copy(ColumnInfo, ColumnInfo)
         * transfers the five index fields.
         */
        CallbackSmsMessageColumnInfo(ColumnInfo inColumnInfo, boolean mutable) {
            super(inColumnInfo, mutable);
            copy(inColumnInfo, this);
        }

        /**
         * Indices are looked up by property name, so they remain right whatever order the columns
         * have in the file; 5 is the number of columns to record.
         */
        CallbackSmsMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CallbackSmsMessage");
            this.mUsingIndex = addColumnDetails("mUsing", objectSchemaInfo);
            this.mSendRuleIndex = addColumnDetails("mSendRule", objectSchemaInfo);
            this.mAbsentMessageIndex = addColumnDetails("mAbsentMessage", objectSchemaInfo);
            this.mCallInMessageIndex = addColumnDetails("mCallInMessage", objectSchemaInfo);
            this.mCallOutMessageIndex = addColumnDetails("mCallOutMessage", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CallbackSmsMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CallbackSmsMessageColumnInfo src = (CallbackSmsMessageColumnInfo) rawSrc;
            final CallbackSmsMessageColumnInfo dst = (CallbackSmsMessageColumnInfo) rawDst;
            dst.mUsingIndex = src.mUsingIndex;
            dst.mSendRuleIndex = src.mSendRuleIndex;
            dst.mAbsentMessageIndex = src.mAbsentMessageIndex;
            dst.mCallInMessageIndex = src.mCallInMessageIndex;
            dst.mCallOutMessageIndex = src.mCallOutMessageIndex;
        }
    }
}
