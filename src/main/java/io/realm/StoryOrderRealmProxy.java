/*
 * Maps a StoryOrder onto one row of a Realm table. The nested column-info class looks up the nine
 * column indices once per schema, and each instance accessor reads or writes the bound row through
 * proxyState. Static helpers do several jobs: they build the expected schema, create managed
 * orders from a JSONObject or a streaming JsonReader, copy unmanaged object graphs in
 * (copyOrUpdate, then copy), and bulk-write rows through native table calls (insert,
 * insertOrUpdate). They also copy managed orders back out as plain objects (createDetachedCopy). A
 * cache map is threaded through the helpers and into the StoryContact and StoryOrderItem proxies,
 * so a linked object already handled in the same operation reuses its row or copy. An instance
 * must have realm$injectObjectContext run before any accessor, because that call is what fills
 * columnInfo and proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.order.StoryOrder;
import io.android.textory.model.order.StoryOrderItem;
import io.android.textory.model.story.StoryContact;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class StoryOrderRealmProxy extends StoryOrder
    implements RealmObjectProxy, StoryOrderRealmProxyInterface {

  /**
   * Holds the column index of each of the nine persisted fields, as found in the live schema. The
   * count passed to super matches those nine fields. Every index field must also be handled in
   * copy(src, dst), or a copied info would carry a stale index.
   */
  static final class StoryOrderColumnInfo extends ColumnInfo {
    long mTotalIndex;
    long mOrderDateIndex;
    long mShipDateIndex;
    long mInvoiceNumberIndex;
    long mOrdererIndex;
    long mCurrencyIndex;
    long mPayMethodIndex;
    long itemsIndex;
    long mCommentIndex;

    /**
     * Resolves each index by field name from the StoryOrder object schema. These names must match
     * the ones given to the builder in createExpectedObjectSchemaInfo, because a mismatch would
     * leave an accessor pointing at the wrong column.
     */
    StoryOrderColumnInfo(OsSchemaInfo schemaInfo) {
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoryOrder");
      this.mTotalIndex = addColumnDetails("mTotal", objectSchemaInfo);
      this.mOrderDateIndex = addColumnDetails("mOrderDate", objectSchemaInfo);
      this.mShipDateIndex = addColumnDetails("mShipDate", objectSchemaInfo);
      this.mInvoiceNumberIndex = addColumnDetails("mInvoiceNumber", objectSchemaInfo);
      this.mOrdererIndex = addColumnDetails("mOrderer", objectSchemaInfo);
      this.mCurrencyIndex = addColumnDetails("mCurrency", objectSchemaInfo);
      this.mPayMethodIndex = addColumnDetails("mPayMethod", objectSchemaInfo);
      this.itemsIndex = addColumnDetails("items", objectSchemaInfo);
      this.mCommentIndex = addColumnDetails("mComment", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class takes the mutable flag, then copy(src, this) brings over
     * all nine indices.
     */
    StoryOrderColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new StoryOrderColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final StoryOrderColumnInfo src = (StoryOrderColumnInfo) rawSrc;
      final StoryOrderColumnInfo dst = (StoryOrderColumnInfo) rawDst;
      dst.mTotalIndex = src.mTotalIndex;
      dst.mOrderDateIndex = src.mOrderDateIndex;
      dst.mShipDateIndex = src.mShipDateIndex;
      dst.mInvoiceNumberIndex = src.mInvoiceNumberIndex;
      dst.mOrdererIndex = src.mOrdererIndex;
      dst.mCurrencyIndex = src.mCurrencyIndex;
      dst.mPayMethodIndex = src.mPayMethodIndex;
      dst.itemsIndex = src.itemsIndex;
      dst.mCommentIndex = src.mCommentIndex;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set only by realm$injectObjectContext; until then it is null and any accessor that reads an
   * index fails.
   */
  private StoryOrderColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm and row. It also carries the construction flag, the
   * accept-default flag and the excluded field names that the setters consult.
   */
  private ProxyState<StoryOrder> proxyState;
  /**
   * Lazily created wrapper over the items link list; after the first realmGet$items call, the same
   * list object is returned every time.
   */
  private RealmList<StoryOrderItem> itemsRealmList;
  /**
   * Persisted field names, in the same order as the schema builder declares them. The list is
   * wrapped unmodifiable so callers of getFieldNames cannot change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("mTotal");
    fieldNames.add("mOrderDate");
    fieldNames.add("mShipDate");
    fieldNames.add("mInvoiceNumber");
    fieldNames.add("mOrderer");
    fieldNames.add("mCurrency");
    fieldNames.add("mPayMethod");
    fieldNames.add("items");
    fieldNames.add("mComment");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState must already be set when this body runs, or this line throws NullPointerException.
   * Marking construction finished switches every setter from the default-value path to the
   * live-write path.
   */
  StoryOrderRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills this proxy from the current object context: column info, realm, row, accept-default flag
   * and excluded fields. The early return keeps the first binding if this is called again.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context supplies whatever the code creating this object prepared for it, so this must
    // run while that context is still set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (StoryOrderColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<StoryOrder>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid fails if the Realm is no longer usable here, before the integer is read from the
   * bound row.
   */
  @SuppressWarnings("cast")
  public long realmGet$mTotal() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.mTotalIndex);
  }

  /**
   * While the object is still being created, a value is written only when default values are
   * accepted, and it goes through the table with the default flag set. Once construction has
   * finished, the Realm is checked and the row is written directly. Example: during
   * createObjectInternal with acceptDefaultValue false, an initializer that assigns 5 is dropped
   * and the column is left untouched.
   */
  public void realmSet$mTotal(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The trailing true marks this write as a default value rather than an explicit one.
      row.getTable().setLong(columnInfo.mTotalIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mTotalIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$mOrderDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOrderDateIndex);
  }

  /**
   * Follows the same two-phase rule as realmSet$mTotal. The column is nullable in the expected
   * schema, so null becomes a null cell instead of an error.
   */
  public void realmSet$mOrderDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs its own call because setString takes the text value itself.
      if (value == null) {
        row.getTable().setNull(columnInfo.mOrderDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mOrderDateIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mOrderDateIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mOrderDateIndex, value);
  }

  /**
   * Reads the ship-date text from the bound row once the validity check passes.
   */
  @SuppressWarnings("cast")
  public String realmGet$mShipDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mShipDateIndex);
  }

  /**
   * Follows the same default-value and null handling as realmSet$mOrderDate, for the ship-date
   * column.
   */
  public void realmSet$mShipDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mShipDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mShipDateIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mShipDateIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mShipDateIndex, value);
  }

  /**
   * Reads the invoice-number text after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$mInvoiceNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mInvoiceNumberIndex);
  }

  /**
   * Follows the same two-phase, null-tolerant pattern as the other string setters.
   */
  public void realmSet$mInvoiceNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mInvoiceNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mInvoiceNumberIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mInvoiceNumberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mInvoiceNumberIndex, value);
  }

  /**
   * Returns null for an empty link. Otherwise it asks the Realm for a StoryContact bound to the
   * linked row index, with no excluded fields and the accept-default flag false.
   */
  @SuppressWarnings("cast")
  public StoryContact realmGet$mOrderer() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.mOrdererIndex)) {
      return null;
    }
    return (StoryContact) proxyState.getRealm$realm().get(StoryContact.class, proxyState.getRow$realm().getLink(columnInfo.mOrdererIndex), false, Collections.<String>emptyList());
  }

  /**
   * During creation, it returns early when defaults are refused or when mOrderer is in the
   * excluded list; the JSON path puts it there so that it can set the link itself. After creation,
   * the value must already be a valid managed object of this Realm, which checkValidObject
   * enforces.
   */
  public void realmSet$mOrderer(StoryContact value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("mOrderer")) {
        return;
      }
      // An unmanaged contact has no row yet, so it is copied into this Realm first to obtain a row
      // index to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value = (StoryContact) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.mOrdererIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The link stores the target's row index, marked as a default write.
      row.getTable().setLink(columnInfo.mOrdererIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null clears the link rather than writing a null value.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.mOrdererIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.mOrdererIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Reads the currency text after the validity check.
   */
  @SuppressWarnings("cast")
  public String realmGet$mCurrency() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCurrencyIndex);
  }

  /**
   * Follows the same default-value and null handling as the other string setters, for the currency
   * column.
   */
  public void realmSet$mCurrency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mCurrencyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mCurrencyIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mCurrencyIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mCurrencyIndex, value);
  }

  /**
   * The column is a 64-bit integer, and the cast to int keeps only its low 32 bits. Example: a
   * stored 4294967297 reads back as 1.
   */
  @SuppressWarnings("cast")
  public int realmGet$mPayMethod() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.mPayMethodIndex);
  }

  /**
   * The int widens to long for storage. This column is required in the schema, so there is no null
   * branch.
   */
  public void realmSet$mPayMethod(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mPayMethodIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mPayMethodIndex, value);
  }

  /**
   * Builds the RealmList over the row's link list once and caches it, so repeated calls return the
   * same live list. Adding or removing through that list changes the stored links directly.
   */
  public RealmList<StoryOrderItem> realmGet$items() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (itemsRealmList != null) {
      return itemsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
      itemsRealmList = new RealmList<StoryOrderItem>(StoryOrderItem.class, osList, proxyState.getRealm$realm());
      return itemsRealmList;
    }
  }

  /**
   * During creation, it returns early if defaults are refused or items is excluded. An unmanaged
   * list is replaced by a new list in which each unmanaged element has been copied into this
   * Realm, while null and already-managed elements are kept as they are. Unlike the other setters,
   * this creation branch then falls through to the same write as a normal call.
   */
  public void realmSet$items(RealmList<StoryOrderItem> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("items")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<StoryOrderItem> original = value;
        value = new RealmList<StoryOrderItem>();
        for (StoryOrderItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // When the new list has the same size as the stored one, each position is overwritten in place
    // with setRow; otherwise the stored list is emptied and refilled in order. Example: stored [a,
    // b] with new [c, d] gives two setRow calls; new [c] clears both and adds c; null clears the
    // list and stops.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
    if (value != null && value.size() == osList.size()) {
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        StoryOrderItem linkedObject = value.get(i);
        // Each element must be a valid managed object of this Realm before its row index can be
        // linked.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clearing runs even when value is null, so a null argument leaves an empty list, not the
      // old contents.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        StoryOrderItem linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$mComment() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCommentIndex);
  }

  public void realmSet$mComment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mCommentIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mCommentIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mCommentIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mCommentIndex, value);
  }

  /**
   * Declares nine persisted properties in field order, none of them a primary key or indexed.
   * mTotal and mPayMethod are required integers, which is why a JSON null for either is rejected
   * below. The string columns are nullable, mOrderer links to one StoryContact, and items holds a
   * list of StoryOrderItem.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoryOrder", 9, 0);
    builder.addPersistedProperty("mTotal", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mOrderDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mShipDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mInvoiceNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("mOrderer", RealmFieldType.OBJECT, "StoryContact");
    builder.addPersistedProperty("mCurrency", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mPayMethod", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "StoryOrderItem");
    builder.addPersistedProperty("mComment", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared schema built when the class loads; callers get the same instance every
   * time.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh set of column indices resolved against the given schema.
   */
  public static StoryOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StoryOrderColumnInfo(schemaInfo);
  }

  /**
   * The same class name that the schema builder and StoryOrderColumnInfo use to find this model.
   */
  public static String getSimpleClassName() {
    return "StoryOrder";
  }

  /**
   * Returns the shared unmodifiable list, in schema order.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates one new managed StoryOrder with defaults accepted, then sets only the keys present in
   * json; absent keys keep what creation left. mOrderer and items are added to the excluded list
   * when present, so creation skips defaults for them before this method sets them from the JSON.
   * The update flag is only passed to the nested contact and item creators; this method itself
   * never looks up an existing order row.
   */
  public static StoryOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // A capacity of 2 covers the only two fields that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("mOrderer")) {
      excludeFields.add("mOrderer");
    }
    if (json.has("items")) {
      excludeFields.add("items");
    }
    StoryOrder obj = realm.createObjectInternal(StoryOrder.class, true, excludeFields);
    if (json.has("mTotal")) {
      // A JSON null for the required integer is an error, while for the string fields below a null
      // clears the column.
      if (json.isNull("mTotal")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mTotal' to null.");
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mTotal((long) json.getLong("mTotal"));
      }
    }
    if (json.has("mOrderDate")) {
      if (json.isNull("mOrderDate")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderDate(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderDate((String) json.getString("mOrderDate"));
      }
    }
    if (json.has("mShipDate")) {
      if (json.isNull("mShipDate")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mShipDate(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mShipDate((String) json.getString("mShipDate"));
      }
    }
    if (json.has("mInvoiceNumber")) {
      if (json.isNull("mInvoiceNumber")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mInvoiceNumber(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mInvoiceNumber((String) json.getString("mInvoiceNumber"));
      }
    }
    if (json.has("mOrderer")) {
      if (json.isNull("mOrderer")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderer(null);
      } else {
        // The nested contact is created, or updated per the flag, by the contact proxy first, and
        // the result is then linked.
        StoryContact mOrderer = StoryContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mOrderer"), update);
        ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderer(mOrderer);
      }
    }
    if (json.has("mCurrency")) {
      if (json.isNull("mCurrency")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mCurrency(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mCurrency((String) json.getString("mCurrency"));
      }
    }
    if (json.has("mPayMethod")) {
      if (json.isNull("mPayMethod")) {
        // Same rule as mTotal: the required integer rejects JSON null.
        throw new IllegalArgumentException("Trying to set non-nullable field 'mPayMethod' to null.");
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mPayMethod((int) json.getInt("mPayMethod"));
      }
    }
    if (json.has("items")) {
      if (json.isNull("items")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$items(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmGet$items().clear();
        // After the clear above, each array element becomes a StoryOrderItem appended in array
        // order. An element that is not a JSON object makes getJSONObject throw JSONException,
        // leaving the list partly filled.
        JSONArray array = json.getJSONArray("items");
        for (int i = 0; i < array.length(); i++) {
          StoryOrderItem item = StoryOrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((StoryOrderRealmProxyInterface) obj).realmGet$items().add(item);
        }
      }
    }
    if (json.has("mComment")) {
      if (json.isNull("mComment")) {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mComment(null);
      } else {
        ((StoryOrderRealmProxyInterface) obj).realmSet$mComment((String) json.getString("mComment"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a plain unmanaged StoryOrder and copies it into the Realm only
   * after endObject, so the order row itself is written at the end. Keys not listed are skipped.
   * If a key appears twice, its setter runs twice and the last value wins; for items, a second
   * array replaces the first list.
   */
  @TargetApi(11)
  public static StoryOrder createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    StoryOrder obj = new StoryOrder();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("mTotal")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null token, and then the required integer rejects it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'mTotal' to null.");
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mTotal((long) reader.nextLong());
        }
      } else if (name.equals("mOrderDate")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed so the next nextName call lands on the following key.
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderDate(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderDate((String) reader.nextString());
        }
      } else if (name.equals("mShipDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mShipDate(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mShipDate((String) reader.nextString());
        }
      } else if (name.equals("mInvoiceNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mInvoiceNumber(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mInvoiceNumber((String) reader.nextString());
        }
      } else if (name.equals("mOrderer")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderer(null);
        } else {
          // The contact proxy reads the nested object from the same reader. It must consume that
          // whole object so the loop's next nextName call finds the following key.
          StoryContact mOrdererObj = StoryContactRealmProxy.createUsingJsonStream(realm, reader);
          ((StoryOrderRealmProxyInterface) obj).realmSet$mOrderer(mOrdererObj);
        }
      } else if (name.equals("mCurrency")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mCurrency(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mCurrency((String) reader.nextString());
        }
      } else if (name.equals("mPayMethod")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // Same rule as mTotal for the other required integer.
          throw new IllegalArgumentException("Trying to set non-nullable field 'mPayMethod' to null.");
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mPayMethod((int) reader.nextInt());
        }
      } else if (name.equals("items")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$items(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$items(new RealmList<StoryOrderItem>());
          // A fresh unmanaged list was set just above so realmGet$items has a list to append to.
          // Each array element is then parsed in order by the item proxy.
          reader.beginArray();
          while (reader.hasNext()) {
            StoryOrderItem item = StoryOrderItemRealmProxy.createUsingJsonStream(realm, reader);
            ((StoryOrderRealmProxyInterface) obj).realmGet$items().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("mComment")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((StoryOrderRealmProxyInterface) obj).realmSet$mComment(null);
        } else {
          ((StoryOrderRealmProxyInterface) obj).realmSet$mComment((String) reader.nextString());
        }
      } else {
        // Any other key's value, including a whole nested object or array, is skipped.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged order and its unmanaged links into rows and returns the
    // managed object.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object unchanged when it is already managed by a Realm with the same path, and
   * throws when it is managed by a Realm on a different thread. A managed object from another path
   * falls through and is copied. Otherwise a cache hit returns the copy already made during this
   * operation, and a miss goes to copy.
   */
  public static StoryOrder copyOrUpdate(Realm realm, StoryOrder object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (StoryOrder) realmObject;
    }

    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new row without defaults and records it in the cache before copying any field. A
   * link chain that leads back to newObject during the nested copies therefore finds this row
   * instead of recursing forever. Fields are copied through the interface getters and setters, and
   * links either reuse cached copies or go through the target proxy's copyOrUpdate.
   */
  public static StoryOrder copy(Realm realm, StoryOrder newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (StoryOrder) cachedRealmObject;
    }

    // With the accept-default flag false and nothing excluded, every value comes from newObject.
    StoryOrder realmObject = realm.createObjectInternal(StoryOrder.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mTotal(((StoryOrderRealmProxyInterface) newObject).realmGet$mTotal());
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mOrderDate(((StoryOrderRealmProxyInterface) newObject).realmGet$mOrderDate());
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mShipDate(((StoryOrderRealmProxyInterface) newObject).realmGet$mShipDate());
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mInvoiceNumber(((StoryOrderRealmProxyInterface) newObject).realmGet$mInvoiceNumber());

    // A null contact clears the link. A contact already copied in this operation is reused, so two
    // orders sharing one contact end up linked to the same row.
    StoryContact mOrderObj = ((StoryOrderRealmProxyInterface) newObject).realmGet$mOrderer();
    if (mOrderObj == null) {
      ((StoryOrderRealmProxyInterface) realmObject).realmSet$mOrderer(null);
    } else {
      StoryContact cachemOrderer = (StoryContact) cache.get(mOrderObj);
      if (cachemOrderer != null) {
        ((StoryOrderRealmProxyInterface) realmObject).realmSet$mOrderer(cachemOrderer);
      } else {
        ((StoryOrderRealmProxyInterface) realmObject).realmSet$mOrderer(StoryContactRealmProxy.copyOrUpdate(realm, mOrderObj, update, cache));
      }
    }
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mCurrency(((StoryOrderRealmProxyInterface) newObject).realmGet$mCurrency());
    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mPayMethod(((StoryOrderRealmProxyInterface) newObject).realmGet$mPayMethod());

    // A null source list leaves the new row's list as created. Otherwise the list is cleared and
    // refilled in order, reusing cached copies, so an item that appears twice links to the same
    // row twice.
    RealmList<StoryOrderItem> itemsList = ((StoryOrderRealmProxyInterface) newObject).realmGet$items();
    if (itemsList != null) {
      RealmList<StoryOrderItem> itemsRealmList = ((StoryOrderRealmProxyInterface) realmObject).realmGet$items();
      itemsRealmList.clear();
      for (int i = 0; i < itemsList.size(); i++) {
        StoryOrderItem itemsItem = itemsList.get(i);
        StoryOrderItem cacheitems = (StoryOrderItem) cache.get(itemsItem);
        if (cacheitems != null) {
          itemsRealmList.add(cacheitems);
        } else {
          itemsRealmList.add(StoryOrderItemRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
        }
      }
    }

    ((StoryOrderRealmProxyInterface) realmObject).realmSet$mComment(((StoryOrderRealmProxyInterface) newObject).realmGet$mComment());
    return realmObject;
  }

  /**
   * Writes one object straight into the table through native setters, bypassing proxies, and
   * returns its row index. An object already managed by a Realm at the same path is not written
   * again; its existing row index is returned. Null strings and a null contact are simply not
   * written, leaving those columns as the new row had them.
   */
  public static long insert(Realm realm, StoryOrder object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(StoryOrder.class);
    long tableNativePtr = table.getNativePtr();
    StoryOrderColumnInfo columnInfo = (StoryOrderColumnInfo) realm.getSchema().getColumnInfo(StoryOrder.class);
    long rowIndex = OsObject.createRow(table);
    // The object is cached before its links are written, so code that checks the cache, as this
    // method does for its own links, finds this row instead of inserting again.
    cache.put(object, rowIndex);
    // The final false marks these as explicit rather than default writes.
    Table.nativeSetLong(tableNativePtr, columnInfo.mTotalIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mTotal(), false);
    String realmGet$mOrderDate = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderDate();
    if (realmGet$mOrderDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, realmGet$mOrderDate, false);
    }
    String realmGet$mShipDate = ((StoryOrderRealmProxyInterface) object).realmGet$mShipDate();
    if (realmGet$mShipDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, realmGet$mShipDate, false);
    }
    String realmGet$mInvoiceNumber = ((StoryOrderRealmProxyInterface) object).realmGet$mInvoiceNumber();
    if (realmGet$mInvoiceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, realmGet$mInvoiceNumber, false);
    }

    StoryContact mOrderObj = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderer();
    if (mOrderObj != null) {
      Long cachemOrderer = cache.get(mOrderObj);
      if (cachemOrderer == null) {
        // A contact not yet in the cache is inserted first, to get the row index to link.
        cachemOrderer = StoryContactRealmProxy.insert(realm, mOrderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mOrdererIndex, rowIndex, cachemOrderer, false);
    }
    String realmGet$mCurrency = ((StoryOrderRealmProxyInterface) object).realmGet$mCurrency();
    if (realmGet$mCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, realmGet$mCurrency, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mPayMethodIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mPayMethod(), false);

    RealmList<StoryOrderItem> itemsList = ((StoryOrderRealmProxyInterface) object).realmGet$items();
    if (itemsList != null) {
      // Wraps the new row's link list; item row indices are appended in the order of the source
      // list, inserting items not yet cached.
      OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
      for (StoryOrderItem itemsItem : itemsList) {
        Long cacheitems = cache.get(itemsItem);
        if (cacheitems == null) {
          cacheitems = StoryOrderItemRealmProxy.insert(realm, itemsItem, cache);
        }
        itemsOsList.addRow(cacheitems);
      }
    }

    // The comment column is written last, under the same skip-on-null rule as the other strings.
    String realmGet$mComment = ((StoryOrderRealmProxyInterface) object).realmGet$mComment();
    if (realmGet$mComment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mCommentIndex, rowIndex, realmGet$mComment, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. It resolves the table, native pointer and column info once, then handles
   * each object in turn. An object already in the cache, for example one written earlier as a
   * nested link, is skipped. An object already managed at the same path only has its row index
   * recorded, and any other object gets a new row written the same way as in the single insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(StoryOrder.class);
    long tableNativePtr = table.getNativePtr();
    StoryOrderColumnInfo columnInfo = (StoryOrderColumnInfo) realm.getSchema().getColumnInfo(StoryOrder.class);
    StoryOrder object = null;
    while (objects.hasNext()) {
      object = (StoryOrder) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Recording the existing row lets later objects in the batch link to it without writing
          // a duplicate.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTotalIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mTotal(), false);
        String realmGet$mOrderDate = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderDate();
        if (realmGet$mOrderDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, realmGet$mOrderDate, false);
        }
        String realmGet$mShipDate = ((StoryOrderRealmProxyInterface) object).realmGet$mShipDate();
        if (realmGet$mShipDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, realmGet$mShipDate, false);
        }
        String realmGet$mInvoiceNumber = ((StoryOrderRealmProxyInterface) object).realmGet$mInvoiceNumber();
        if (realmGet$mInvoiceNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, realmGet$mInvoiceNumber, false);
        }

        StoryContact mOrderObj = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderer();
        if (mOrderObj != null) {
          Long cachemOrderer = cache.get(mOrderObj);
          if (cachemOrderer == null) {
            cachemOrderer = StoryContactRealmProxy.insert(realm, mOrderObj, cache);
          }
          // Links the contact row through the table object rather than the native pointer; the
          // target row index comes from the cache or a fresh insert.
          table.setLink(columnInfo.mOrdererIndex, rowIndex, cachemOrderer, false);
        }
        String realmGet$mCurrency = ((StoryOrderRealmProxyInterface) object).realmGet$mCurrency();
        if (realmGet$mCurrency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, realmGet$mCurrency, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mPayMethodIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mPayMethod(), false);

        // Items are appended in source order, inserting any that are not yet cached.
        RealmList<StoryOrderItem> itemsList = ((StoryOrderRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
          OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
          for (StoryOrderItem itemsItem : itemsList) {
            Long cacheitems = cache.get(itemsItem);
            if (cacheitems == null) {
              cacheitems = StoryOrderItemRealmProxy.insert(realm, itemsItem, cache);
            }
            itemsOsList.addRow(cacheitems);
          }
        }

        String realmGet$mComment = ((StoryOrderRealmProxyInterface) object).realmGet$mComment();
        if (realmGet$mComment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mCommentIndex, rowIndex, realmGet$mComment, false);
        }
      }
    }
  }

  /**
   * Like insert, but every column is written explicitly: null strings become null cells, a null
   * contact clears the link, and the items list is synced by position. Nested links go through the
   * target proxies' insertOrUpdate. An unmanaged object still gets a new row, because the schema
   * declares no primary key to match an existing one.
   */
  public static long insertOrUpdate(Realm realm, StoryOrder object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(StoryOrder.class);
    long tableNativePtr = table.getNativePtr();
    StoryOrderColumnInfo columnInfo = (StoryOrderColumnInfo) realm.getSchema().getColumnInfo(StoryOrder.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.mTotalIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mTotal(), false);
    String realmGet$mOrderDate = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderDate();
    if (realmGet$mOrderDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, realmGet$mOrderDate, false);
    } else {
      // Writing null explicitly, instead of skipping, is what makes the stored value match the
      // object even when it is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, false);
    }
    String realmGet$mShipDate = ((StoryOrderRealmProxyInterface) object).realmGet$mShipDate();
    if (realmGet$mShipDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, realmGet$mShipDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, false);
    }
    String realmGet$mInvoiceNumber = ((StoryOrderRealmProxyInterface) object).realmGet$mInvoiceNumber();
    if (realmGet$mInvoiceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, realmGet$mInvoiceNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, false);
    }

    StoryContact mOrderObj = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderer();
    if (mOrderObj != null) {
      Long cachemOrderer = cache.get(mOrderObj);
      if (cachemOrderer == null) {
        cachemOrderer = StoryContactRealmProxy.insertOrUpdate(realm, mOrderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.mOrdererIndex, rowIndex, cachemOrderer, false);
    } else {
      // A null contact clears the link instead of leaving whatever the row held.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrdererIndex, rowIndex);
    }
    String realmGet$mCurrency = ((StoryOrderRealmProxyInterface) object).realmGet$mCurrency();
    if (realmGet$mCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, realmGet$mCurrency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mPayMethodIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mPayMethod(), false);

    // The list wrapper is created before the source list is read, so the two sizes can be
    // compared. Example: a new row's list has size 0, so a source of 3 items takes the else
    // branch, with removeAll on the empty list and then 3 addRow calls. Only an empty source
    // matches size 0 and takes the in-place loop, which then does nothing.
    OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
    RealmList<StoryOrderItem> itemsList = ((StoryOrderRealmProxyInterface) object).realmGet$items();
    if (itemsList != null && itemsList.size() == itemsOsList.size()) {
      int objectCount = itemsList.size();
      for (int i = 0; i < objectCount; i++) {
        StoryOrderItem itemsItem = itemsList.get(i);
        Long cacheitems = cache.get(itemsItem);
        if (cacheitems == null) {
          cacheitems = StoryOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
        }
        itemsOsList.setRow(i, cacheitems);
      }
    } else {
      // A null source list ends here with the stored list emptied.
      itemsOsList.removeAll();
      if (itemsList != null) {
        for (StoryOrderItem itemsItem : itemsList) {
          Long cacheitems = cache.get(itemsItem);
          if (cacheitems == null) {
            cacheitems = StoryOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
          }
          itemsOsList.addRow(cacheitems);
        }
      }
    }

    String realmGet$mComment = ((StoryOrderRealmProxyInterface) object).realmGet$mComment();
    if (realmGet$mComment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mCommentIndex, rowIndex, realmGet$mComment, false);
    } else {
      // A null comment is written as a null cell, matching the other nullable strings.
      Table.nativeSetNull(tableNativePtr, columnInfo.mCommentIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It resolves the table and column info once, skips objects
   * already in the cache, records the existing row for objects already managed at the same path,
   * and writes every column of a new row for each remaining object, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(StoryOrder.class);
    long tableNativePtr = table.getNativePtr();
    StoryOrderColumnInfo columnInfo = (StoryOrderColumnInfo) realm.getSchema().getColumnInfo(StoryOrder.class);
    StoryOrder object = null;
    while (objects.hasNext()) {
      object = (StoryOrder) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Cached so that later objects in this batch, and nested links, reuse this row index.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTotalIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mTotal(), false);
        String realmGet$mOrderDate = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderDate();
        if (realmGet$mOrderDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, realmGet$mOrderDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mOrderDateIndex, rowIndex, false);
        }
        String realmGet$mShipDate = ((StoryOrderRealmProxyInterface) object).realmGet$mShipDate();
        if (realmGet$mShipDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, realmGet$mShipDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mShipDateIndex, rowIndex, false);
        }
        String realmGet$mInvoiceNumber = ((StoryOrderRealmProxyInterface) object).realmGet$mInvoiceNumber();
        if (realmGet$mInvoiceNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, realmGet$mInvoiceNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mInvoiceNumberIndex, rowIndex, false);
        }

        StoryContact mOrderObj = ((StoryOrderRealmProxyInterface) object).realmGet$mOrderer();
        if (mOrderObj != null) {
          Long cachemOrderer = cache.get(mOrderObj);
          if (cachemOrderer == null) {
            cachemOrderer = StoryContactRealmProxy.insertOrUpdate(realm, mOrderObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.mOrdererIndex, rowIndex, cachemOrderer, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrdererIndex, rowIndex);
        }
        String realmGet$mCurrency = ((StoryOrderRealmProxyInterface) object).realmGet$mCurrency();
        if (realmGet$mCurrency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, realmGet$mCurrency, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mCurrencyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mPayMethodIndex, rowIndex, ((StoryOrderRealmProxyInterface) object).realmGet$mPayMethod(), false);

        // Same position-by-position sync as the single insertOrUpdate: an equal size overwrites in
        // place, and any other size clears the list and appends.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<StoryOrderItem> itemsList = ((StoryOrderRealmProxyInterface) object).realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
          int objectCount = itemsList.size();
          for (int i = 0; i < objectCount; i++) {
            StoryOrderItem itemsItem = itemsList.get(i);
            Long cacheitems = cache.get(itemsItem);
            if (cacheitems == null) {
              cacheitems = StoryOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
            }
            itemsOsList.setRow(i, cacheitems);
          }
        } else {
          itemsOsList.removeAll();
          if (itemsList != null) {
            for (StoryOrderItem itemsItem : itemsList) {
              Long cacheitems = cache.get(itemsItem);
              if (cacheitems == null) {
                cacheitems = StoryOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
              }
              itemsOsList.addRow(cacheitems);
            }
          }
        }

        String realmGet$mComment = ((StoryOrderRealmProxyInterface) object).realmGet$mComment();
        if (realmGet$mComment != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mCommentIndex, rowIndex, realmGet$mComment, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mCommentIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged StoryOrder from a managed one, following links up to maxDepth levels, and
   * returns null past maxDepth or for a null input. The cache maps each managed object to its copy
   * and the shallowest depth at which it was copied. Met again at the same or a deeper level, an
   * object returns its existing copy; met at a shallower level, it refills that same copy so its
   * links can reach further. Example: with maxDepth 1, an order copied at depth 0 copies its
   * contact and items at depth 1, and their own links become null.
   */
  public static StoryOrder createDetachedCopy(StoryOrder realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StoryOrder unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new StoryOrder();
      // Registered before any field is copied, so a link chain that leads back to this order
      // returns the same copy instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at this depth or a shallower one already reaches at least as deep, so it is
        // returned as is.
        return (StoryOrder) cachedObject.object;
      }
      unmanagedObject = (StoryOrder) cachedObject.object;
      // The existing copy is reused and refilled, so earlier references to it see the deeper
      // links.
      cachedObject.minDepth = currentDepth;
    }
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mTotal(((StoryOrderRealmProxyInterface) realmObject).realmGet$mTotal());
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mOrderDate(((StoryOrderRealmProxyInterface) realmObject).realmGet$mOrderDate());
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mShipDate(((StoryOrderRealmProxyInterface) realmObject).realmGet$mShipDate());
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mInvoiceNumber(((StoryOrderRealmProxyInterface) realmObject).realmGet$mInvoiceNumber());

    // Deep copy of mOrderer
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mOrderer(StoryContactRealmProxy.createDetachedCopy(((StoryOrderRealmProxyInterface) realmObject).realmGet$mOrderer(), currentDepth + 1, maxDepth, cache));
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mCurrency(((StoryOrderRealmProxyInterface) realmObject).realmGet$mCurrency());
    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mPayMethod(((StoryOrderRealmProxyInterface) realmObject).realmGet$mPayMethod());

    // Deep copy of items
    if (currentDepth == maxDepth) {
      ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$items(null);
    } else {
      // Reached only when currentDepth is below maxDepth. At maxDepth the list is set to null
      // instead, just as the contact copy above returns null because its depth then exceeds
      // maxDepth.
      RealmList<StoryOrderItem> managemItems = ((StoryOrderRealmProxyInterface) realmObject).realmGet$items();
      // The empty unmanaged list is attached before it is filled; each item is copied one level
      // deeper and appended in the managed list's order.
      RealmList<StoryOrderItem> unmanagemItems = new RealmList<StoryOrderItem>();
      ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$items(unmanagemItems);
      int nextDepth = currentDepth + 1;
      int size = managemItems.size();
      for (int i = 0; i < size; i++) {
        StoryOrderItem item = StoryOrderItemRealmProxy.createDetachedCopy(managemItems.get(i), nextDepth, maxDepth, cache);
        unmanagemItems.add(item);
      }
    }

    ((StoryOrderRealmProxyInterface) unmanagedObject).realmSet$mComment(((StoryOrderRealmProxyInterface) realmObject).realmGet$mComment());
    return unmanagedObject;
  }

  /**
   * Returns the binding set by realm$injectObjectContext, or null before it has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines Realm path, table name and row index with the 17/31 scheme, so proxies of the same
   * row hash equally whatever their field values. The row index is folded to an int by xoring its
   * two halves. Example: index 5 contributes 5, while 2^32 + 5 contributes 4.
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

  /**
   * Two proxies are equal only when both are exactly this class and point at the same row index of
   * the same table, in Realms with the same path. Field values are never compared, so two rows
   * holding identical data are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (StoryOrderRealmProxy.class != o.getClass()) return false;
    StoryOrderRealmProxy aStoryOrder = (StoryOrderRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aStoryOrder.proxyState.getRealm$realm().getPath();
    // Compares the paths in a null-safe way: two null paths count as equal, and one null path
    // counts as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aStoryOrder.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is the last test, after path and table name have matched.
    if (proxyState.getRow$realm().getIndex() != aStoryOrder.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
