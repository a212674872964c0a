/*
 * Maps the RawContactName model onto a Realm table of ten nullable string columns, and reads and
 * writes each property through a Row while the object is managed. RawContactNameColumnInfo
 * resolves each property name to a column index once per schema. realm$injectObjectContext then
 * gives each new proxy that index map and its Row, so injection must happen before any getter or
 * setter runs. Static helpers move data both ways: JSON objects and streams become managed
 * objects, unmanaged objects are copied or inserted row by row, and managed rows are copied back
 * out to plain objects. The identity caches passed into copy, insert and detach calls map each
 * source object to a single result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.contact.RawContactName;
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

/**
 * Managed subclass of RawContactName whose realmGet$/realmSet$ accessors work on the backing Row
 * rather than on Java fields. Every accessor dereferences proxyState and columnInfo, so neither
 * may be used until realm$injectObjectContext has filled both fields.
 */
public class RawContactNameRealmProxy extends RawContactName
    implements RealmObjectProxy, RawContactNameRealmProxyInterface {

    /**
     * Caches the column index of every RawContactName property for one schema, so accessors and
     * insert helpers can address a cell by number instead of looking up the name on each call.
     */
    static final class RawContactNameColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index for the property of the same name. All ten are
         * assigned together, either from a schema lookup or by copying another instance, and none
         * changes afterwards except through copy.
         */
        long mIdIndex;
        long mGivenNameIndex;
        long mFamilyNameIndex;
        long mPrefixIndex;
        long mMiddleNameIndex;
        long mSuffixIndex;
        long mPhoneticGivenNameIndex;
        long mPhoneticMiddleNameIndex;
        long mPhoneticFamilyNameIndex;
        long mNickNameIndex;

        /**
         * Builds the index map from a live schema. It must run after the RawContactName object
         * schema exists in schemaInfo, because each lookup below resolves a name against that
         * schema.
         */
        RawContactNameColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the base constructor matches the ten properties registered below.
            // Adding a property means raising this count and adding a matching addColumnDetails
            // call.
            super(10);
            // The schema is fetched by the same literal name that getSimpleClassName returns and
            // that createExpectedObjectSchemaInfo builds, so the three strings must stay
            // identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawContactName");
            // Each addColumnDetails call turns one property name into its column index in this
            // schema. The names must match those in FIELD_NAMES and the expected schema exactly.
            this.mIdIndex = addColumnDetails("mId", objectSchemaInfo);
            this.mGivenNameIndex = addColumnDetails("mGivenName", objectSchemaInfo);
            this.mFamilyNameIndex = addColumnDetails("mFamilyName", objectSchemaInfo);
            this.mPrefixIndex = addColumnDetails("mPrefix", objectSchemaInfo);
            this.mMiddleNameIndex = addColumnDetails("mMiddleName", objectSchemaInfo);
            this.mSuffixIndex = addColumnDetails("mSuffix", objectSchemaInfo);
            this.mPhoneticGivenNameIndex = addColumnDetails("mPhoneticGivenName", objectSchemaInfo);
            this.mPhoneticMiddleNameIndex = addColumnDetails("mPhoneticMiddleName", objectSchemaInfo);
            this.mPhoneticFamilyNameIndex = addColumnDetails("mPhoneticFamilyName", objectSchemaInfo);
            this.mNickNameIndex = addColumnDetails("mNickName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base receives the mutable flag, and the ten
         * subclass index fields are then filled from src.
         */
        RawContactNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know about the subclass fields, so without this call
            // every index in the new instance would stay 0 and all accessors would hit the first
            // column.
            copy(src, this);
        }

        /**
         * Produces a fresh instance with the requested mutability and the same indices, through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RawContactNameColumnInfo(this, mutable);
        }

        /**
         * Copies all ten indices from one instance to another. Both arguments are cast to
         * RawContactNameColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RawContactNameColumnInfo src = (RawContactNameColumnInfo) rawSrc;
            final RawContactNameColumnInfo dst = (RawContactNameColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mGivenNameIndex = src.mGivenNameIndex;
            dst.mFamilyNameIndex = src.mFamilyNameIndex;
            dst.mPrefixIndex = src.mPrefixIndex;
            dst.mMiddleNameIndex = src.mMiddleNameIndex;
            dst.mSuffixIndex = src.mSuffixIndex;
            dst.mPhoneticGivenNameIndex = src.mPhoneticGivenNameIndex;
            dst.mPhoneticMiddleNameIndex = src.mPhoneticMiddleNameIndex;
            dst.mPhoneticFamilyNameIndex = src.mPhoneticFamilyNameIndex;
            dst.mNickNameIndex = src.mNickNameIndex;
        }
    }

    /**
     * Schema this class expects the table to have, built once when the class is initialised. It is
     * declared before the static block, but it does not read FIELD_NAMES, so the initialisation
     * order does not matter here.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in column order, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is sized for exactly the ten names added below.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("mId");
        fieldNames.add("mGivenName");
        fieldNames.add("mFamilyName");
        fieldNames.add("mPrefix");
        fieldNames.add("mMiddleName");
        fieldNames.add("mSuffix");
        fieldNames.add("mPhoneticGivenName");
        fieldNames.add("mPhoneticMiddleName");
        fieldNames.add("mPhoneticFamilyName");
        fieldNames.add("mNickName");
        // Wrapped as unmodifiable, so callers of getFieldNames get an
        // UnsupportedOperationException if they try to change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Index map taken from the object context during injection. Every getter and setter reads its
     * column index from here.
     */
    private RawContactNameColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the Row, the construction flag, whether default values are accepted,
     * and the excluded fields. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<RawContactName> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set by
     * realm$injectObjectContext before this body runs. The field has no initializer, so a value
     * stored during the superclass constructor is kept rather than reset to null.
     */
    RawContactNameRealmProxy() {
        // From this point setters leave the under-construction branch and write straight to the
        // Row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current object context, so the proxy is
     * bound to whichever Realm and Row were being materialised when it was built.
     */
    @Override
    public void realm$injectObjectContext() {
        // Repeated calls are no-ops: the first injection wins and later contexts are ignored.
        if (this.proxyState != null) {
            return;
        }
        // The context is read from a thread-local, so injection only sees values prepared on the
        // same thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the RawContactName table. A context
        // holding another class's column info would throw ClassCastException here.
        columnInfo = (RawContactNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawContactName>(this);
        // Realm, Row, default-value policy and excluded fields are copied from the same context
        // snapshot, so all four describe the same pending object.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the Realm's validity first and then reads the string cell at this
     * property's column index from the Row. A null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mId() {
        // The validity check comes before the Row is touched, so a Realm that can no longer be
        // used fails here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * Every setter has two paths. A finished proxy validates and writes through the Row. A proxy
     * still under construction writes through the Table, and only when default values are
     * accepted. Null and non-null values take separate calls on both paths because the column is
     * nullable.
     */
    public void realmSet$mId(String value) {
        // Normal path once construction has finished.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the cell with setNull rather than storing an empty string, so a later
            // get returns null again.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mIdIndex, value);
            return;
        }

        // While the proxy is still being constructed, a set call only reaches the table when the
        // object context accepts default values. Otherwise the value is dropped and the row keeps
        // what it was created with.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The validity check is skipped on this path because the Realm is creating the row right
        // now.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // The write goes to the Table by row index, and the trailing true marks it as a
            // default value rather than an ordinary assignment.
            row.getTable().setNull(columnInfo.mIdIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mIdIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the given-name cell after the same validity check as realmGet$mId. A null cell returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mGivenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGivenNameIndex);
    }

    /**
     * Same two-path rule as realmSet$mId, applied to the given-name column: a direct Row write
     * once built, a default-flagged Table write during construction only if defaults are accepted.
     */
    public void realmSet$mGivenName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mGivenNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mGivenNameIndex, value);
            return;
        }

        // Calls made during construction are silently discarded when the context rejects default
        // values.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mGivenNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mGivenNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the family-name column after the validity check, returning null for an empty cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$mFamilyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mFamilyNameIndex);
    }

    /**
     * Family-name setter following the realmSet$mId pattern: null clears the cell, other values
     * replace it.
     */
    public void realmSet$mFamilyName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mFamilyNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mFamilyNameIndex, value);
            return;
        }

        // Defaults are written only when the object context allows them. Otherwise this call has
        // no effect.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mFamilyNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mFamilyNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the prefix column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPrefixIndex);
    }

    /**
     * Prefix setter with the same finished/under-construction split as realmSet$mId.
     */
    public void realmSet$mPrefix(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mPrefixIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mPrefixIndex, value);
            return;
        }

        // Dropped during construction unless default values are accepted.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mPrefixIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mPrefixIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the middle-name column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mMiddleName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMiddleNameIndex);
    }

    /**
     * Middle-name setter. Null becomes setNull, not an empty string, on both paths.
     */
    public void realmSet$mMiddleName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mMiddleNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mMiddleNameIndex, value);
            return;
        }

        // Same default-value gate as the other setters.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mMiddleNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mMiddleNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the suffix column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mSuffix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSuffixIndex);
    }

    /**
     * Suffix setter following the realmSet$mId pattern.
     */
    public void realmSet$mSuffix(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mSuffixIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mSuffixIndex, value);
            return;
        }

        // Discarded during construction unless defaults are accepted.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mSuffixIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mSuffixIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the phonetic given-name column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPhoneticGivenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhoneticGivenNameIndex);
    }

    /**
     * Phonetic given-name setter with the same two paths as realmSet$mId.
     */
    public void realmSet$mPhoneticGivenName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mPhoneticGivenNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mPhoneticGivenNameIndex, value);
            return;
        }

        // Same default-value gate as the other setters.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mPhoneticGivenNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mPhoneticGivenNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the phonetic middle-name column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPhoneticMiddleName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhoneticMiddleNameIndex);
    }

    /**
     * Phonetic middle-name setter following the realmSet$mId pattern.
     */
    public void realmSet$mPhoneticMiddleName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mPhoneticMiddleNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mPhoneticMiddleNameIndex, value);
            return;
        }

        // Dropped during construction unless defaults are accepted.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mPhoneticMiddleNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mPhoneticMiddleNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the phonetic family-name column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPhoneticFamilyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhoneticFamilyNameIndex);
    }

    /**
     * Phonetic family-name setter with the same two paths as realmSet$mId.
     */
    public void realmSet$mPhoneticFamilyName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mPhoneticFamilyNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mPhoneticFamilyNameIndex, value);
            return;
        }

        // Same default-value gate as the other setters.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mPhoneticFamilyNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mPhoneticFamilyNameIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the nickname column after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$mNickName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNickNameIndex);
    }

    /**
     * Nickname setter following the realmSet$mId pattern. Null clears the cell.
     */
    public void realmSet$mNickName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mNickNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mNickNameIndex, value);
            return;
        }

        // Dropped during construction unless defaults are accepted.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.mNickNameIndex, row.getIndex(), true);
            return;
        }
        row.getTable().setString(columnInfo.mNickNameIndex, row.getIndex(), value, true);
    }

    /**
     * Describes the table layout the model requires: ten string properties, none a primary key,
     * none indexed, none required. Every column therefore accepts null, which is what the setters'
     * setNull branches depend on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, 10 persisted properties and 0 computed properties. The
        // count must match the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RawContactName", 10, 0);
        // The three false flags mean not a primary key, not indexed and not required. Making a
        // property required would make it non-nullable and break the null paths in the setters and
        // insert helpers.
        builder.addPersistedProperty("mId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mGivenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mFamilyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPrefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mMiddleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSuffix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPhoneticGivenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPhoneticMiddleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPhoneticFamilyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mNickName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialisation, so every caller shares one
     * schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map for the given schema each time it is called. Nothing is cached
     * here.
     */
    public static RawContactNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawContactNameColumnInfo(schemaInfo);
    }

    /**
     * Table name used for schema lookups. It must match the literal in the ColumnInfo constructor
     * and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RawContactName";
    }

    /**
     * Returns the shared unmodifiable list of the ten property names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed RawContactName and fills it from a JSON object. Keys that are absent
     * leave the property untouched, keys holding JSON null set it to null, and keys outside the
     * ten known names are ignored.
     */
    @SuppressWarnings("cast")
    public static RawContactName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every property stays eligible for default values during
        // creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks createObjectInternal to accept default values, so the new row can
        // take whatever the model assigns during construction before the JSON values overwrite it.
        io.android.textory.model.contact.RawContactName obj = realm.createObjectInternal(io.android.textory.model.contact.RawContactName.class, true, excludeFields);
        // has checks only that the key is present. A present key whose value is JSON null passes
        // this test and is handled by the isNull branch instead of reaching getString.
        if (json.has("mId")) {
            // Example: with {"mId": null, "mNickName": "Al"}, mId is set to null, mNickName to
            // "Al", and the other eight columns keep their defaults.
            if (json.isNull("mId")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mId(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mId((String) json.getString("mId"));
            }
        }
        // Each later key repeats the same has/isNull/getString steps against its own setter. The
        // order of these blocks does not matter because each writes a separate column.
        if (json.has("mGivenName")) {
            if (json.isNull("mGivenName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mGivenName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mGivenName((String) json.getString("mGivenName"));
            }
        }
        if (json.has("mFamilyName")) {
            if (json.isNull("mFamilyName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mFamilyName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mFamilyName((String) json.getString("mFamilyName"));
            }
        }
        if (json.has("mPrefix")) {
            if (json.isNull("mPrefix")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPrefix(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPrefix((String) json.getString("mPrefix"));
            }
        }
        if (json.has("mMiddleName")) {
            if (json.isNull("mMiddleName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mMiddleName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mMiddleName((String) json.getString("mMiddleName"));
            }
        }
        if (json.has("mSuffix")) {
            if (json.isNull("mSuffix")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mSuffix(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mSuffix((String) json.getString("mSuffix"));
            }
        }
        if (json.has("mPhoneticGivenName")) {
            if (json.isNull("mPhoneticGivenName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticGivenName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticGivenName((String) json.getString("mPhoneticGivenName"));
            }
        }
        if (json.has("mPhoneticMiddleName")) {
            if (json.isNull("mPhoneticMiddleName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticMiddleName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticMiddleName((String) json.getString("mPhoneticMiddleName"));
            }
        }
        if (json.has("mPhoneticFamilyName")) {
            if (json.isNull("mPhoneticFamilyName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticFamilyName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticFamilyName((String) json.getString("mPhoneticFamilyName"));
            }
        }
        // Last of the ten keys, so any further key in the JSON has no effect on the object.
        if (json.has("mNickName")) {
            if (json.isNull("mNickName")) {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mNickName(null);
            } else {
                ((RawContactNameRealmProxyInterface) obj).realmSet$mNickName((String) json.getString("mNickName"));
            }
        }
        // The object returned is already managed, so later set calls on it write straight to the
        // Realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RawContactName and then copies it into
     * the Realm. The reader must be positioned at the start of an object, and it is left just
     * after that object's closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RawContactName createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance collects the values first, so a stream that fails partway throws
        // IOException before anything is written to the Realm.
        final io.android.textory.model.contact.RawContactName obj = new io.android.textory.model.contact.RawContactName();
        // beginObject throws if the next token is not an object start, so arrays or scalars at the
        // top level are rejected.
        reader.beginObject();
        // Keys are handled in whatever order they appear. A repeated key is processed twice, and
        // the later value overwrites the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                // peek decides between reading a string and consuming a JSON null. Calling
                // nextString on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                } else {
                    // The null token still has to be consumed with skipValue, or the next nextName
                    // call would find a value where it expects a name.
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mId(null);
                }
            } else if (name.equals("mGivenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mGivenName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mGivenName(null);
                }
            } else if (name.equals("mFamilyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mFamilyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mFamilyName(null);
                }
            } else if (name.equals("mPrefix")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPrefix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPrefix(null);
                }
            } else if (name.equals("mMiddleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mMiddleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mMiddleName(null);
                }
            } else if (name.equals("mSuffix")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mSuffix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mSuffix(null);
                }
            } else if (name.equals("mPhoneticGivenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticGivenName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticGivenName(null);
                }
            } else if (name.equals("mPhoneticMiddleName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticMiddleName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticMiddleName(null);
                }
            } else if (name.equals("mPhoneticFamilyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticFamilyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mPhoneticFamilyName(null);
                }
            } else if (name.equals("mNickName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mNickName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RawContactNameRealmProxyInterface) obj).realmSet$mNickName(null);
                }
            } else {
                // Unknown keys are skipped along with their entire value, including nested objects
                // or arrays, so extra data in the stream is tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller can keep reading from the same reader, for
        // example the next element of an array.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one, and that managed result is
        // what gets returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RawContactName for object in this Realm. An object already managed by a
     * Realm at the same path is returned unchanged, an object already in the cache gets its cached
     * copy, and anything else is copied into a new row.
     */
    public static io.android.textory.model.contact.RawContactName copyOrUpdate(Realm realm, io.android.textory.model.contact.RawContactName object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm. Plain model instances skip straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose Realm reference is null is treated like an unmanaged object and
            // copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread. Copying one from a Realm on another
                // thread is refused with IllegalArgumentException before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made
                // and the original proxy is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.android.textory.model.contact.RawContactName) cachedRealmObject;
        }
        // Only objects that are neither managed here nor cached reach this copy, which creates the
        // new row.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all ten properties into it from newObject. The property
     * values are read through newObject's own getters, so a managed source from another Realm file
     * is read through its proxy.
     */
    public static io.android.textory.model.contact.RawContactName copy(Realm realm, io.android.textory.model.contact.RawContactName newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy may be called directly, without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.android.textory.model.contact.RawContactName) cachedRealmObject;
        }

        // The false argument means no default values are accepted while the proxy is built. Any
        // assignment the model makes during construction is therefore dropped, and the row holds
        // only the values copied below.
        io.android.textory.model.contact.RawContactName realmObject = realm.createObjectInternal(io.android.textory.model.contact.RawContactName.class, false, Collections.<String>emptyList());
        // The mapping is recorded before the properties are copied, so anything that reaches the
        // same source object during this copy finds the new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mId(((RawContactNameRealmProxyInterface) newObject).realmGet$mId());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mGivenName(((RawContactNameRealmProxyInterface) newObject).realmGet$mGivenName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mFamilyName(((RawContactNameRealmProxyInterface) newObject).realmGet$mFamilyName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mPrefix(((RawContactNameRealmProxyInterface) newObject).realmGet$mPrefix());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mMiddleName(((RawContactNameRealmProxyInterface) newObject).realmGet$mMiddleName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mSuffix(((RawContactNameRealmProxyInterface) newObject).realmGet$mSuffix());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mPhoneticGivenName(((RawContactNameRealmProxyInterface) newObject).realmGet$mPhoneticGivenName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mPhoneticMiddleName(((RawContactNameRealmProxyInterface) newObject).realmGet$mPhoneticMiddleName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mPhoneticFamilyName(((RawContactNameRealmProxyInterface) newObject).realmGet$mPhoneticFamilyName());
        ((RawContactNameRealmProxyInterface) realmObject).realmSet$mNickName(((RawContactNameRealmProxyInterface) newObject).realmGet$mNickName());
        // Every property now matches the source, including nulls, because each setter clears the
        // cell for a null value.
        return realmObject;
    }

    /**
     * Writes one object into a new row using direct native table calls, without creating a proxy,
     * and returns the row index. An object already managed by a Realm at the same path is not
     * copied; its existing row index is returned instead.
     */
    public static long insert(Realm realm, io.android.textory.model.contact.RawContactName object, Map<RealmModel, Long> cache) {
        // The path comparison is the only check here. No thread check is made, unlike
        // copyOrUpdate.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns the existing row index, and the cache is not updated on this path.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column indices are looked up once per call and then reused for
        // every column write below.
        Table table = realm.getTable(io.android.textory.model.contact.RawContactName.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema's column info for this class is a RawContactNameColumnInfo,
        // which is what createColumnInfo produces.
        RawContactNameColumnInfo columnInfo = (RawContactNameColumnInfo) realm.getSchema().getColumnInfo(io.android.textory.model.contact.RawContactName.class);
        // A fresh row is added for each call, so inserting the same unmanaged object twice without
        // a shared cache gives two rows.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are filled, so later lookups for this object
        // in the same operation reuse the row.
        cache.put(object, rowIndex);
        String realmGet$mId = ((RawContactNameRealmProxyInterface) object).realmGet$mId();
        // Null values are skipped rather than written, so those columns keep the value the new row
        // was created with. insertOrUpdate writes setNull explicitly instead.
        if (realmGet$mId != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
        }
        String realmGet$mGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mGivenName();
        if (realmGet$mGivenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, realmGet$mGivenName, false);
        }
        String realmGet$mFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mFamilyName();
        if (realmGet$mFamilyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, realmGet$mFamilyName, false);
        }
        String realmGet$mPrefix = ((RawContactNameRealmProxyInterface) object).realmGet$mPrefix();
        if (realmGet$mPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, realmGet$mPrefix, false);
        }
        String realmGet$mMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mMiddleName();
        if (realmGet$mMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, realmGet$mMiddleName, false);
        }
        String realmGet$mSuffix = ((RawContactNameRealmProxyInterface) object).realmGet$mSuffix();
        if (realmGet$mSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, realmGet$mSuffix, false);
        }
        String realmGet$mPhoneticGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticGivenName();
        if (realmGet$mPhoneticGivenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, realmGet$mPhoneticGivenName, false);
        }
        String realmGet$mPhoneticMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticMiddleName();
        if (realmGet$mPhoneticMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, realmGet$mPhoneticMiddleName, false);
        }
        String realmGet$mPhoneticFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticFamilyName();
        if (realmGet$mPhoneticFamilyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, realmGet$mPhoneticFamilyName, false);
        }
        String realmGet$mNickName = ((RawContactNameRealmProxyInterface) object).realmGet$mNickName();
        if (realmGet$mNickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, realmGet$mNickName, false);
        }
        // Example: inserting into a table that already holds rows 0 to 4 usually adds row 5, and 5
        // is both cached and returned.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column indices are resolved once for the whole iterator,
     * and each element is cast to RawContactName, so mixing in another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.android.textory.model.contact.RawContactName.class);
        long tableNativePtr = table.getNativePtr();
        RawContactNameColumnInfo columnInfo = (RawContactNameColumnInfo) realm.getSchema().getColumnInfo(io.android.textory.model.contact.RawContactName.class);
        // Declared outside the loop and reassigned for each element. Nothing reads it after the
        // loop ends.
        io.android.textory.model.contact.RawContactName object = null;
        while (objects.hasNext()) {
            object = (io.android.textory.model.contact.RawContactName) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator, or was handled by an earlier call sharing the cache, gets only one
            // row.
            if(!cache.containsKey(object)) {
                // Objects already managed at this path are not copied. Unlike the single-object
                // insert, their existing row index is recorded in the cache.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    // Moves on to the next element without creating a row.
                    continue;
                }
                // Each remaining element gets a new row, and null properties are skipped just as
                // in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$mId = ((RawContactNameRealmProxyInterface) object).realmGet$mId();
                if (realmGet$mId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
                }
                String realmGet$mGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mGivenName();
                if (realmGet$mGivenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, realmGet$mGivenName, false);
                }
                String realmGet$mFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mFamilyName();
                if (realmGet$mFamilyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, realmGet$mFamilyName, false);
                }
                String realmGet$mPrefix = ((RawContactNameRealmProxyInterface) object).realmGet$mPrefix();
                if (realmGet$mPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, realmGet$mPrefix, false);
                }
                String realmGet$mMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mMiddleName();
                if (realmGet$mMiddleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, realmGet$mMiddleName, false);
                }
                String realmGet$mSuffix = ((RawContactNameRealmProxyInterface) object).realmGet$mSuffix();
                if (realmGet$mSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, realmGet$mSuffix, false);
                }
                String realmGet$mPhoneticGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticGivenName();
                if (realmGet$mPhoneticGivenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, realmGet$mPhoneticGivenName, false);
                }
                String realmGet$mPhoneticMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticMiddleName();
                if (realmGet$mPhoneticMiddleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, realmGet$mPhoneticMiddleName, false);
                }
                String realmGet$mPhoneticFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticFamilyName();
                if (realmGet$mPhoneticFamilyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, realmGet$mPhoneticFamilyName, false);
                }
                String realmGet$mNickName = ((RawContactNameRealmProxyInterface) object).realmGet$mNickName();
                if (realmGet$mNickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, realmGet$mNickName, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert: same-path managed objects return their row index and
     * everything else gets a new row. The difference is that every column is written, with null
     * values stored through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, io.android.textory.model.contact.RawContactName object, Map<RealmModel, Long> cache) {
        // Only the Realm path is compared. Any managed object from another path is copied into a
        // new row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(io.android.textory.model.contact.RawContactName.class);
        long tableNativePtr = table.getNativePtr();
        RawContactNameColumnInfo columnInfo = (RawContactNameColumnInfo) realm.getSchema().getColumnInfo(io.android.textory.model.contact.RawContactName.class);
        // A new row is created here, and no existing row is searched for or matched.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mId = ((RawContactNameRealmProxyInterface) object).realmGet$mId();
        // Writing both branches explicitly means every column in the new row ends up holding
        // exactly the source value, null included.
        if (realmGet$mId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
        } else {
            // Clears the cell with a non-default write, matching the false flag used for string
            // writes.
            Table.nativeSetNull(tableNativePtr, columnInfo.mIdIndex, rowIndex, false);
        }
        String realmGet$mGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mGivenName();
        if (realmGet$mGivenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, realmGet$mGivenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, false);
        }
        String realmGet$mFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mFamilyName();
        if (realmGet$mFamilyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, realmGet$mFamilyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, false);
        }
        String realmGet$mPrefix = ((RawContactNameRealmProxyInterface) object).realmGet$mPrefix();
        if (realmGet$mPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, realmGet$mPrefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, false);
        }
        String realmGet$mMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mMiddleName();
        if (realmGet$mMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, realmGet$mMiddleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, false);
        }
        String realmGet$mSuffix = ((RawContactNameRealmProxyInterface) object).realmGet$mSuffix();
        if (realmGet$mSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, realmGet$mSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, false);
        }
        String realmGet$mPhoneticGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticGivenName();
        if (realmGet$mPhoneticGivenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, realmGet$mPhoneticGivenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, false);
        }
        String realmGet$mPhoneticMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticMiddleName();
        if (realmGet$mPhoneticMiddleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, realmGet$mPhoneticMiddleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, false);
        }
        String realmGet$mPhoneticFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticFamilyName();
        if (realmGet$mPhoneticFamilyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, realmGet$mPhoneticFamilyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, false);
        }
        String realmGet$mNickName = ((RawContactNameRealmProxyInterface) object).realmGet$mNickName();
        if (realmGet$mNickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, realmGet$mNickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, false);
        }
        // The returned index is also the value just stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skipping and same-path shortcut as the
     * bulk insert, but every column is written explicitly, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.android.textory.model.contact.RawContactName.class);
        long tableNativePtr = table.getNativePtr();
        RawContactNameColumnInfo columnInfo = (RawContactNameColumnInfo) realm.getSchema().getColumnInfo(io.android.textory.model.contact.RawContactName.class);
        io.android.textory.model.contact.RawContactName object = null;
        while (objects.hasNext()) {
            object = (io.android.textory.model.contact.RawContactName) objects.next();
            // Cache hits are skipped, so duplicates in the iterator are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path managed objects are recorded with their existing row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$mId = ((RawContactNameRealmProxyInterface) object).realmGet$mId();
                if (realmGet$mId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
                } else {
                    // As in the single-object form, a null property becomes an explicit null cell
                    // instead of being left untouched.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mIdIndex, rowIndex, false);
                }
                String realmGet$mGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mGivenName();
                if (realmGet$mGivenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, realmGet$mGivenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGivenNameIndex, rowIndex, false);
                }
                String realmGet$mFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mFamilyName();
                if (realmGet$mFamilyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, realmGet$mFamilyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFamilyNameIndex, rowIndex, false);
                }
                String realmGet$mPrefix = ((RawContactNameRealmProxyInterface) object).realmGet$mPrefix();
                if (realmGet$mPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, realmGet$mPrefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPrefixIndex, rowIndex, false);
                }
                String realmGet$mMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mMiddleName();
                if (realmGet$mMiddleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, realmGet$mMiddleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMiddleNameIndex, rowIndex, false);
                }
                String realmGet$mSuffix = ((RawContactNameRealmProxyInterface) object).realmGet$mSuffix();
                if (realmGet$mSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, realmGet$mSuffix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSuffixIndex, rowIndex, false);
                }
                String realmGet$mPhoneticGivenName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticGivenName();
                if (realmGet$mPhoneticGivenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, realmGet$mPhoneticGivenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticGivenNameIndex, rowIndex, false);
                }
                String realmGet$mPhoneticMiddleName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticMiddleName();
                if (realmGet$mPhoneticMiddleName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, realmGet$mPhoneticMiddleName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticMiddleNameIndex, rowIndex, false);
                }
                String realmGet$mPhoneticFamilyName = ((RawContactNameRealmProxyInterface) object).realmGet$mPhoneticFamilyName();
                if (realmGet$mPhoneticFamilyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, realmGet$mPhoneticFamilyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhoneticFamilyNameIndex, rowIndex, false);
                }
                String realmGet$mNickName = ((RawContactNameRealmProxyInterface) object).realmGet$mNickName();
                if (realmGet$mNickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, realmGet$mNickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNickNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed RawContactName into a new unmanaged instance, limited by depth. The cache
     * records each source with the shallowest depth at which it was copied, so shared references
     * map to one unmanaged object.
     */
    public static io.android.textory.model.contact.RawContactName createDetachedCopy(io.android.textory.model.contact.RawContactName realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. Example: with maxDepth 0
        // a call at depth 0 copies the object, but a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry pairs the unmanaged copy with the depth at which it was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.android.textory.model.contact.RawContactName unmanagedObject;
        // First visit: create the copy and record it at the current depth before filling its
        // fields.
        if (cachedObject == null) {
            unmanagedObject = new io.android.textory.model.contact.RawContactName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry cached at minDepth 1 and reached again at depth 2 or 1 is
                // returned as it is.
                return (io.android.textory.model.contact.RawContactName) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is refilled
            // rather than replaced, so references already handed out stay valid.
            unmanagedObject = (io.android.textory.model.contact.RawContactName) cachedObject.object;
            // Records the shallower depth so later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mId(((RawContactNameRealmProxyInterface) realmObject).realmGet$mId());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mGivenName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mGivenName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mFamilyName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mFamilyName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mPrefix(((RawContactNameRealmProxyInterface) realmObject).realmGet$mPrefix());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mMiddleName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mMiddleName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mSuffix(((RawContactNameRealmProxyInterface) realmObject).realmGet$mSuffix());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mPhoneticGivenName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mPhoneticGivenName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mPhoneticMiddleName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mPhoneticMiddleName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mPhoneticFamilyName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mPhoneticFamilyName());
        ((RawContactNameRealmProxyInterface) unmanagedObject).realmSet$mNickName(((RawContactNameRealmProxyInterface) realmObject).realmGet$mNickName());
        // All ten string properties are copied whether the entry is new or refilled. The model has
        // no link fields, so depth only limits which objects get copied at all.
        return unmanagedObject;
    }

    /**
     * Exposes the proxy's state so static helpers can read its Realm and Row. It returns null
     * until injection has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm file path, the table name and the row index, never from
     * property values. Two proxies for the same row therefore hash alike even when their values
     * differ.
     */
    @Override
    public int hashCode() {
        // All three inputs come from proxyState, so calling this before injection throws
        // NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation. A null path or table name contributes 0 rather than
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: for rowIndex 4294967297, rowIndex >>> 32
        // is 1, the XOR is 4294967296, and the int cast yields 0, the same contribution as
        // rowIndex 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file. Property values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, with no state lookups.
        if (this == o) return true;

        // Null is never equal.
        if (o == null) return false;
        // An exact class match is required, so an unmanaged RawContactName or any subclass of this
        // proxy is never equal to it, even with identical values.
        if (RawContactNameRealmProxy.class != o.getClass()) return false;

        RawContactNameRealmProxy aRawContactName = (RawContactNameRealmProxy) o;

        // Paths are compared with null-safe logic: two null paths count as equal, while one null
        // and one non-null path do not.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRawContactName.proxyState.getRealm$realm().getPath();
        // Example: proxies from two Realm files differ here even when their tables and row indices
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRawContactName.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row position, so two proxies on different rows of the same table
        // are unequal.
        if (proxyState.getRow$realm().getIndex() != aRawContactName.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
