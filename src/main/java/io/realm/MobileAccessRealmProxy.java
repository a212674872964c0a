/*
 * Maps the MobileAccess model onto one Realm table. Each getter and setter reads or writes a
 * column of the row held in proxyState, at a column index that MobileAccessColumnInfo resolves
 * once per schema. Static helpers bring data into the table from a JSONObject, from a JsonReader
 * stream or from unmanaged instances. Some go through proxy setters (copy, update, copyOrUpdate)
 * and some write straight into the native table (insert, insertOrUpdate), while createDetachedCopy
 * copies a row back out into a plain object. The uuid column is the primary key: every import path
 * looks it up first, and its setter refuses changes once an object is built. The constructor
 * dereferences proxyState, so realm$injectObjectContext must already have run, and callers fill
 * the thread-local object context, construct, then clear it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.account.MobileAccess;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * A managed MobileAccess: it overrides the model's accessors so that values live in a database row
 * rather than in the object's own fields. Equality and hashing follow the row, not the field
 * values.
 */
public class MobileAccessRealmProxy extends MobileAccess
        implements RealmObjectProxy, io.realm.MobileAccessRealmProxyInterface {

    /**
     * Holds the column index of each of the sixteen persisted fields, resolved against one
     * concrete schema. Every accessor indexes the row with these values, so an index that is stale
     * or left unset would read or write the wrong column.
     */
    static final class MobileAccessColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long uuidIndex;
        long ts_createIndex;
        long ts_sentIndex;
        long device_idIndex;
        long modelnameIndex;
        long platformversionIndex;
        long appversionIndex;
        long carrierIndex;
        long mobilenumberIndex;
        long iccidIndex;
        long countryIndex;
        long batterystatIndex;
        long networkstatIndex;
        long appsettingsIndex;
        long gcmtokenIndex;
        long fcmtokenIndex;

        MobileAccessColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 16 matches the sixteen addColumnDetails calls below and the sixteen
            // properties declared in createExpectedObjectSchemaInfo. Adding a field means changing
            // all three places together.
            super(16);
            // The object schema is found by the literal "MobileAccess", the same string returned
            // by getSimpleClassName and passed to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobileAccess");
            // Each addColumnDetails call registers a property name and returns its column index.
            // The names must match the persisted property names exactly, or the lookup cannot find
            // the column.
            this.uuidIndex = addColumnDetails("uuid", objectSchemaInfo);
            this.ts_createIndex = addColumnDetails("ts_create", objectSchemaInfo);
            this.ts_sentIndex = addColumnDetails("ts_sent", objectSchemaInfo);
            this.device_idIndex = addColumnDetails("device_id", objectSchemaInfo);
            this.modelnameIndex = addColumnDetails("modelname", objectSchemaInfo);
            this.platformversionIndex = addColumnDetails("platformversion", objectSchemaInfo);
            this.appversionIndex = addColumnDetails("appversion", objectSchemaInfo);
            this.carrierIndex = addColumnDetails("carrier", objectSchemaInfo);
            this.mobilenumberIndex = addColumnDetails("mobilenumber", objectSchemaInfo);
            this.iccidIndex = addColumnDetails("iccid", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", objectSchemaInfo);
            this.batterystatIndex = addColumnDetails("batterystat", objectSchemaInfo);
            this.networkstatIndex = addColumnDetails("networkstat", objectSchemaInfo);
            this.appsettingsIndex = addColumnDetails("appsettings", objectSchemaInfo);
            this.gcmtokenIndex = addColumnDetails("gcmtoken", objectSchemaInfo);
            this.fcmtokenIndex = addColumnDetails("fcmtoken", objectSchemaInfo);
        }

        /**
         * The super call copies the base class's column details, and copy(src, this) then fills
         * the sixteen index fields, which the base class does not know about. The mutable flag is
         * passed through unchanged.
         */
        MobileAccessColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Makes a new instance carrying the same column indices, mutable or frozen as the
            // caller asks, by way of the copy constructor above.
            return new MobileAccessColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume MobileAccessColumnInfo on either side; any other ColumnInfo
            // subclass fails here with ClassCastException before a single index is copied.
            final MobileAccessColumnInfo src = (MobileAccessColumnInfo) rawSrc;
            final MobileAccessColumnInfo dst = (MobileAccessColumnInfo) rawDst;
            // One assignment per field. A newly added index field that is left out of this list
            // would keep its default of zero in the copy and point at the wrong column.
            dst.uuidIndex = src.uuidIndex;
            dst.ts_createIndex = src.ts_createIndex;
            dst.ts_sentIndex = src.ts_sentIndex;
            dst.device_idIndex = src.device_idIndex;
            dst.modelnameIndex = src.modelnameIndex;
            dst.platformversionIndex = src.platformversionIndex;
            dst.appversionIndex = src.appversionIndex;
            dst.carrierIndex = src.carrierIndex;
            dst.mobilenumberIndex = src.mobilenumberIndex;
            dst.iccidIndex = src.iccidIndex;
            dst.countryIndex = src.countryIndex;
            dst.batterystatIndex = src.batterystatIndex;
            dst.networkstatIndex = src.networkstatIndex;
            dst.appsettingsIndex = src.appsettingsIndex;
            dst.gcmtokenIndex = src.gcmtokenIndex;
            dst.fcmtokenIndex = src.fcmtokenIndex;
        }
    }

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo uses only literals, so it
     * does not depend on FIELD_NAMES, which is set later in the static block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set by the constructor; realm$injectObjectContext sets both. Every
     * accessor, hashCode and equals dereferences them, so a proxy that never got its context
     * throws NullPointerException on first use.
     */
    private MobileAccessColumnInfo columnInfo;
    private ProxyState<MobileAccess> proxyState;

    /**
     * Property names in the same order as the columns registered in MobileAccessColumnInfo and the
     * properties in createExpectedObjectSchemaInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The initial capacity of sixteen equals the number of add calls that follow, so the list
        // never has to grow.
        List<String> fieldNames = new ArrayList<>(16);
        fieldNames.add("uuid");
        fieldNames.add("ts_create");
        fieldNames.add("ts_sent");
        fieldNames.add("device_id");
        fieldNames.add("modelname");
        fieldNames.add("platformversion");
        fieldNames.add("appversion");
        fieldNames.add("carrier");
        fieldNames.add("mobilenumber");
        fieldNames.add("iccid");
        fieldNames.add("country");
        fieldNames.add("batterystat");
        fieldNames.add("networkstat");
        fieldNames.add("appsettings");
        fieldNames.add("gcmtoken");
        fieldNames.add("fcmtoken");
        // Wrapping the list makes the instance handed out by getFieldNames read-only; a caller
        // that calls add or remove on it gets UnsupportedOperationException instead of corrupting
        // the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Until setConstructionFinished runs, the setters treat calls as default-value initialisation
     * during construction (see realmSet$ts_create). Because proxyState must already be non-null
     * here, the object context has to be injected before this constructor body runs, or this line
     * throws NullPointerException.
     */
    MobileAccessRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and construction options from the thread-local context.
     * Callers such as createOrUpdateUsingJsonObject and copyOrUpdate fill that context just before
     * constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so a proxy that already has its state
        // keeps the row it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set on this same thread beforehand; the cast on the next line
        // assumes it carries a MobileAccessColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MobileAccessColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MobileAccess>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are stored or
        // dropped; createOrUpdateUsingJsonObject and copyOrUpdate pass false, so defaults set in
        // the model's constructor do not overwrite an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters call checkIfValid on the owning realm before touching the row, so a read on a closed
     * or invalid instance fails there instead of reaching the native row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the Date getters, there is no isNull check here; the value comes straight from
        // getString at the primary-key column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * The primary key can only be set when the row is created (by createObjectInternal or
     * createRowWithPrimaryKey). During construction the call is ignored, even when default values
     * are accepted, so a default uuid in the model's constructor never reaches the row.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is the first call to setter outside of constructor, we need to make sure target object
        // is loaded.
        proxyState.getRealm$realm().checkIfValid();

        // Thrown on every call after construction, after the validity check, even when the new
        // value equals the current key. Code that copies all fields into a managed object must
        // therefore skip uuid, as copy and update do.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * ts_create is a nullable, indexed date column in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ts_create() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a null cell returns null instead of reaching getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.ts_createIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ts_createIndex);
    }

    /**
     * Setters split three ways. During construction without acceptDefaultValue the value is
     * dropped. During construction with it, the value goes straight to the table at this row's
     * index. After construction, the realm is validated and the value goes through the Row. A null
     * value goes to setNull on every path, since a date cell cannot hold a Java null.
     */
    @Override
    public void realmSet$ts_create(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the row's Table with the row index and a
            // trailing true argument, where the post-construction path below calls the Row setter
            // without that argument.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ts_createIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.ts_createIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Reached only after the constructor has finished: ordinary writes such as those from
        // copy, update or the JSON import, which must run against a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ts_createIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.ts_createIndex, value);
        }
    }

    /**
     * Same null-then-getDate read as realmGet$ts_create, on the ts_sent column, which the schema
     * also declares indexed and nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ts_sent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ts_sentIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ts_sentIndex);
    }

    /**
     * Mirrors realmSet$ts_create exactly, only against ts_sentIndex: dropped, written as a
     * default, or written through the Row, with null mapped to setNull.
     */
    @Override
    public void realmSet$ts_sent(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ts_sentIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.ts_sentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ts_sentIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.ts_sentIndex, value);
        }
    }

    /**
     * device_id is a plain nullable string column with no index; the read comes after the usual
     * validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$device_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.device_idIndex);
    }

    /**
     * Same three-way split as the date setters, but with setString in place of setDate; a null
     * still clears the cell with setNull.
     */
    @Override
    public void realmSet$device_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.device_idIndex, row.getIndex(), true);
            } else {
                // A non-null string written during construction carries the same trailing true
                // argument as the date defaults above.
                row.getTable().setString(columnInfo.device_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.device_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.device_idIndex, value);
        }
    }

    /**
     * Reads modelname from its own column index, which is resolved per schema rather than fixed,
     * so column order in the file does not matter here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$modelname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelnameIndex);
    }

    /**
     * Identical in shape to realmSet$device_id; only the column index differs. A change to the
     * construction rules has to be repeated in every setter of this class.
     */
    @Override
    public void realmSet$modelname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.modelnameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelnameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelnameIndex, value);
        }
    }

    /**
     * platformversion: nullable, unindexed string column; null cells pass through getString
     * without a separate isNull check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$platformversion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.platformversionIndex);
    }

    /**
     * Writes platformversion; when acceptDefaultValue is false during construction, the model's
     * initial value is discarded and the row keeps what it already held.
     */
    @Override
    public void realmSet$platformversion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.platformversionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.platformversionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platformversionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platformversionIndex, value);
        }
    }

    /**
     * Reads appversion after checkIfValid, so a read from a closed realm throws instead of
     * returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appversion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appversionIndex);
    }

    /**
     * appversion setter; a null argument after construction becomes setNull on the row rather than
     * a string write.
     */
    @Override
    public void realmSet$appversion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appversionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appversionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appversionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appversionIndex, value);
        }
    }

    /**
     * carrier is read like the other optional string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierIndex);
    }

    /**
     * carrier setter, following the same construction and post-construction branches as the other
     * string setters.
     */
    @Override
    public void realmSet$carrier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.carrierIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carrierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carrierIndex, value);
        }
    }

    /**
     * mobilenumber: another nullable, unindexed string column with the standard read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobilenumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobilenumberIndex);
    }

    /**
     * mobilenumber setter; createOrUpdateUsingJsonObject, copy and update all reach the row
     * through this method, so its checks apply to them too.
     */
    @Override
    public void realmSet$mobilenumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobilenumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobilenumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobilenumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobilenumberIndex, value);
        }
    }

    /**
     * Reads iccid from its column index; the schema marks it neither indexed nor required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iccid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iccidIndex);
    }

    /**
     * iccid setter with the same dropped, default and normal write paths.
     */
    @Override
    public void realmSet$iccid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iccidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iccidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iccidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iccidIndex, value);
        }
    }

    /**
     * country is read through the usual validity check and getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    /**
     * country setter; during construction with defaults accepted, the write goes to the table by
     * row index instead of through the Row.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
        }
    }

    /**
     * batterystat is stored as text, and getString returns it unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$batterystat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batterystatIndex);
    }

    /**
     * batterystat setter; the value is stored as given, with no parsing or validation of its
     * content.
     */
    @Override
    public void realmSet$batterystat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batterystatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.batterystatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batterystatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.batterystatIndex, value);
        }
    }

    /**
     * networkstat, like batterystat, is an optional string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$networkstat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkstatIndex);
    }

    /**
     * networkstat setter, same branches as the other string setters.
     */
    @Override
    public void realmSet$networkstat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkstatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.networkstatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkstatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.networkstatIndex, value);
        }
    }

    /**
     * appsettings is held as a single string column; any structure inside it is opaque to this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appsettings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appsettingsIndex);
    }

    /**
     * appsettings setter; the whole string is replaced on each write, with null clearing the cell.
     */
    @Override
    public void realmSet$appsettings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appsettingsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appsettingsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appsettingsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.appsettingsIndex, value);
        }
    }

    /**
     * gcmtoken: nullable, unindexed string column read after checkIfValid.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$gcmtoken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gcmtokenIndex);
    }

    /**
     * gcmtoken setter; the import helpers call it with null when the source value is null, which
     * clears the column.
     */
    @Override
    public void realmSet$gcmtoken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gcmtokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gcmtokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gcmtokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gcmtokenIndex, value);
        }
    }

    /**
     * fcmtoken is the last of the sixteen columns, read in the same way as the other strings.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fcmtoken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fcmtokenIndex);
    }

    /**
     * fcmtoken setter, identical in structure to gcmtoken's apart from the column index.
     */
    @Override
    public void realmSet$fcmtoken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fcmtokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fcmtokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fcmtokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fcmtokenIndex, value);
        }
    }

    /**
     * Fills one row from a JSONObject. With update set, it first looks for an existing row by uuid
     * and wraps it. Otherwise, or when nothing matches, it creates a new object whose key comes
     * from the JSON. Only keys present in the JSON are written: a JSON null sets the column to
     * null, and an absent key leaves the column as it was. Example: with update true and
     * {"uuid":"a","carrier":null} where row "a" exists, carrier becomes null and the other
     * fourteen columns stay unchanged.
     */
    @SuppressWarnings("cast")
    public static MobileAccess createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created further down.
        final List<String> excludeFields = Collections.<String>emptyList();
        MobileAccess obj = null;
        if (update) {
            Table table = realm.getTable(MobileAccess.class);
            final MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing entirely, so with update set
            // and no uuid key this searches for a row whose key is null. If one exists, that row
            // is updated and the missing-key exception below is never reached.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString reads the key as a string, and findFirstString returns the index of
                // the first matching row or Table.NO_MATCH.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // A match is wrapped in a proxy by filling the thread-local context, constructing,
            // then clearing. acceptDefaultValue is false, so any defaults assigned while
            // constructing do not overwrite the stored row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MobileAccess.class), false, Collections.<String>emptyList());
                    obj = new io.realm.MobileAccessRealmProxy();
                } finally {
                    // Clearing in finally keeps this row and realm from leaking into a later
                    // construction on the same thread, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null either when update was false or when the key lookup found no row; both
        // cases create a fresh object.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A key present in the JSON but null creates an object with a null primary
                    // key, which the nullable uuid column allows.
                    obj = (io.realm.MobileAccessRealmProxy) realm.createObjectInternal(MobileAccess.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MobileAccessRealmProxy) realm.createObjectInternal(MobileAccess.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Creation without a key is refused: a new row cannot be made without its primary
                // key value.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Each optional field follows the same has/isNull/value pattern, so absent keys never
        // touch the row.
        if (json.has("ts_create")) {
            if (json.isNull("ts_create")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(null);
            } else {
                // A timestamp may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                // number taken as milliseconds since the epoch. For example 1000 becomes a Date
                // one second after the epoch.
                Object timestamp = json.get("ts_create");
                if (timestamp instanceof String) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(new Date(json.getLong("ts_create")));
                }
            }
        }
        // ts_sent accepts the same two timestamp forms as ts_create.
        if (json.has("ts_sent")) {
            if (json.isNull("ts_sent")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(null);
            } else {
                Object timestamp = json.get("ts_sent");
                if (timestamp instanceof String) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(new Date(json.getLong("ts_sent")));
                }
            }
        }
        // String fields are set from getString, and a JSON null is mapped to realmSet$...(null)
        // rather than to the text "null".
        if (json.has("device_id")) {
            if (json.isNull("device_id")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$device_id(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$device_id((String) json.getString("device_id"));
            }
        }
        if (json.has("modelname")) {
            if (json.isNull("modelname")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$modelname(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$modelname((String) json.getString("modelname"));
            }
        }
        if (json.has("platformversion")) {
            if (json.isNull("platformversion")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$platformversion(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$platformversion((String) json.getString("platformversion"));
            }
        }
        if (json.has("appversion")) {
            if (json.isNull("appversion")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$appversion(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$appversion((String) json.getString("appversion"));
            }
        }
        if (json.has("carrier")) {
            if (json.isNull("carrier")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$carrier(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$carrier((String) json.getString("carrier"));
            }
        }
        if (json.has("mobilenumber")) {
            if (json.isNull("mobilenumber")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$mobilenumber(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$mobilenumber((String) json.getString("mobilenumber"));
            }
        }
        if (json.has("iccid")) {
            if (json.isNull("iccid")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$iccid(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$iccid((String) json.getString("iccid"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        // batterystat, like the other string fields, is written only when its key appears in the
        // JSON.
        if (json.has("batterystat")) {
            if (json.isNull("batterystat")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$batterystat(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$batterystat((String) json.getString("batterystat"));
            }
        }
        if (json.has("networkstat")) {
            if (json.isNull("networkstat")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$networkstat(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$networkstat((String) json.getString("networkstat"));
            }
        }
        if (json.has("appsettings")) {
            if (json.isNull("appsettings")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$appsettings(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$appsettings((String) json.getString("appsettings"));
            }
        }
        if (json.has("gcmtoken")) {
            if (json.isNull("gcmtoken")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$gcmtoken(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$gcmtoken((String) json.getString("gcmtoken"));
            }
        }
        // Last field; once it is written the object holds every column the JSON supplied.
        if (json.has("fcmtoken")) {
            if (json.isNull("fcmtoken")) {
                ((MobileAccessRealmProxyInterface) obj).realmSet$fcmtoken(null);
            } else {
                ((MobileAccessRealmProxyInterface) obj).realmSet$fcmtoken((String) json.getString("fcmtoken"));
            }
        }
        // The result is always a managed object bound to a row in this realm, whether found or
        // newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged MobileAccess and then persists it with
     * copyToRealm. Unlike the JSONObject variant, this path has no update mode. Keys may appear in
     * any order, and keys not in the schema are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MobileAccess createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Becomes true as soon as a uuid key is seen, even if its value is null; the check comes
        // only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // This is a plain MobileAccess, not a proxy, so the realmSet$ calls below dispatch to the
        // model class's own methods rather than the row-backed overrides in this class.
        final MobileAccess obj = new MobileAccess();
        // beginObject requires the reader to sit at the start of an object; anything else is a
        // parse error.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A non-null value is read as a string; a null token must still be consumed with
                // skipValue, or the next nextName call would find a value where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ts_create")) {
                // Timestamps come in three forms: a null token, which clears the field, a number
                // of milliseconds, or anything else, read with nextString and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only values of zero or more are applied. For example -5 is consumed but
                    // ignored, leaving whatever the unmanaged object already held, while 0 becomes
                    // the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(new Date(timestamp));
                    }
                } else {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_create(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("ts_sent")) {
                // ts_sent is parsed with the same three-way branch as ts_create.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same cut-off as above: negative millisecond values are dropped without an
                    // error.
                    if (timestamp > -1) {
                        ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(new Date(timestamp));
                    }
                } else {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$ts_sent(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("device_id")) {
                // String fields: a present value is read with nextString, and a null token is
                // skipped and mapped to a null field.
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$device_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$device_id(null);
                }
            } else if (name.equals("modelname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$modelname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$modelname(null);
                }
            } else if (name.equals("platformversion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$platformversion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$platformversion(null);
                }
            } else if (name.equals("appversion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$appversion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$appversion(null);
                }
            } else if (name.equals("carrier")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$carrier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$carrier(null);
                }
            } else if (name.equals("mobilenumber")) {
                // mobilenumber uses the same string-or-null handling as the fields above.
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$mobilenumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$mobilenumber(null);
                }
            } else if (name.equals("iccid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$iccid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$iccid(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("batterystat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$batterystat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$batterystat(null);
                }
            } else if (name.equals("networkstat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$networkstat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$networkstat(null);
                }
            } else if (name.equals("appsettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$appsettings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$appsettings(null);
                }
            } else if (name.equals("gcmtoken")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$gcmtoken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$gcmtoken(null);
                }
            } else if (name.equals("fcmtoken")) {
                // fcmtoken is the last known name; any other name falls through to the final else.
                if (reader.peek() != JsonToken.NULL) {
                    ((MobileAccessRealmProxyInterface) obj).realmSet$fcmtoken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((MobileAccessRealmProxyInterface) obj).realmSet$fcmtoken(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects or
                // arrays included, so extra JSON properties do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It must come after the loop ends on hasNext() being false,
        // or the reader is left inside the object.
        reader.endObject();
        // The missing-key check happens only here, so a stream without uuid is read completely
        // before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealm turns the unmanaged object into a managed row, and the managed copy is what
        // gets returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this realm, reusing it where possible. A managed object from another
     * thread is rejected, and one already in this realm's file is returned as is. Otherwise the
     * cache is consulted, and with update set, an existing row with the same uuid is overwritten
     * through update; if none exists, copy creates a new row.
     */
    public static MobileAccess copyOrUpdate(Realm realm, MobileAccess object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Unmanaged objects, and managed ones whose realm is null, skip this block and are always
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Realm instances are confined to their thread, so a managed source from another
            // thread is refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here and nothing needs
            // copying. A managed object from a different file on the same thread falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced for it in this
        // operation, so the same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobileAccess) cachedRealmObject;
        }

        MobileAccess realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row matches, so the
        // final line picks copy to create the missing row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MobileAccess.class);
            final MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((MobileAccessRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched with findFirstNull, mirroring the JSON import.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matching row with defaults rejected (false), then
                    // clears the context in finally, as in createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MobileAccess.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MobileAccessRealmProxy();
                    // The proxy goes into the cache before update runs, so later lookups of the
                    // same source during this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the fifteen non-key columns of the found row; copy creates a row keyed
        // by the source's uuid.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's uuid and copies the other fifteen fields through the
     * managed setters. uuid itself is not in the copy list, because the row already carries it and
     * its setter throws after construction.
     */
    public static MobileAccess copy(Realm realm, MobileAccess newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MobileAccess) cachedRealmObject;
        }

        // createObjectInternal receives the key directly; this is the only point where the new
        // row's uuid is set.
        MobileAccess realmObject = realm.createObjectInternal(MobileAccess.class, ((MobileAccessRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Caching the new object before its fields are filled means a repeat reference to the same
        // source returns this object rather than a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        MobileAccessRealmProxyInterface realmObjectSource = (MobileAccessRealmProxyInterface) newObject;
        MobileAccessRealmProxyInterface realmObjectCopy = (MobileAccessRealmProxyInterface) realmObject;

        // Each pair reads from the source and writes through the new proxy's setter, so every
        // write runs after construction and passes checkIfValid.
        realmObjectCopy.realmSet$ts_create(realmObjectSource.realmGet$ts_create());
        realmObjectCopy.realmSet$ts_sent(realmObjectSource.realmGet$ts_sent());
        realmObjectCopy.realmSet$device_id(realmObjectSource.realmGet$device_id());
        realmObjectCopy.realmSet$modelname(realmObjectSource.realmGet$modelname());
        realmObjectCopy.realmSet$platformversion(realmObjectSource.realmGet$platformversion());
        realmObjectCopy.realmSet$appversion(realmObjectSource.realmGet$appversion());
        realmObjectCopy.realmSet$carrier(realmObjectSource.realmGet$carrier());
        realmObjectCopy.realmSet$mobilenumber(realmObjectSource.realmGet$mobilenumber());
        realmObjectCopy.realmSet$iccid(realmObjectSource.realmGet$iccid());
        realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectCopy.realmSet$batterystat(realmObjectSource.realmGet$batterystat());
        realmObjectCopy.realmSet$networkstat(realmObjectSource.realmGet$networkstat());
        realmObjectCopy.realmSet$appsettings(realmObjectSource.realmGet$appsettings());
        realmObjectCopy.realmSet$gcmtoken(realmObjectSource.realmGet$gcmtoken());
        realmObjectCopy.realmSet$fcmtoken(realmObjectSource.realmGet$fcmtoken());
        return realmObject;
    }

    /**
     * Writes one object directly into the native table without creating a proxy, and returns its
     * row index. An object already managed by this realm's file is not written again; its current
     * row index is returned. A new row is created for an unused key. Only non-null fields are
     * written, so null fields keep whatever a freshly created row holds.
     */
    public static long insert(Realm realm, MobileAccess object, Map<RealmModel,Long> cache) {
        // The short-circuit needs three things: a proxy, a non-null realm, and the same file path
        // as the target.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MobileAccess.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((MobileAccessRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The key lookup goes through the native table pointer, matching the native setters
            // used for the fields.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row and stores the key in one step, so no later
            // write touches the uuid column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is not reused; it is passed
            // to Table.throwDuplicatePrimaryKeyException instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping so the caller can tell which row each object went to.
        cache.put(object, rowIndex);
        Date realmGet$ts_create = ((MobileAccessRealmProxyInterface)object).realmGet$ts_create();
        if (realmGet$ts_create != null) {
            // Dates are stored as getTime(), milliseconds since the epoch, through
            // nativeSetTimestamp. The trailing false is used on every native write here.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_createIndex, rowIndex, realmGet$ts_create.getTime(), false);
        }
        Date realmGet$ts_sent = ((MobileAccessRealmProxyInterface)object).realmGet$ts_sent();
        if (realmGet$ts_sent != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, realmGet$ts_sent.getTime(), false);
        }
        String realmGet$device_id = ((MobileAccessRealmProxyInterface)object).realmGet$device_id();
        if (realmGet$device_id != null) {
            // String columns are written with nativeSetString only when non-null; there is no else
            // branch here, unlike insertOrUpdate.
            Table.nativeSetString(tableNativePtr, columnInfo.device_idIndex, rowIndex, realmGet$device_id, false);
        }
        String realmGet$modelname = ((MobileAccessRealmProxyInterface)object).realmGet$modelname();
        if (realmGet$modelname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelnameIndex, rowIndex, realmGet$modelname, false);
        }
        String realmGet$platformversion = ((MobileAccessRealmProxyInterface)object).realmGet$platformversion();
        if (realmGet$platformversion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformversionIndex, rowIndex, realmGet$platformversion, false);
        }
        String realmGet$appversion = ((MobileAccessRealmProxyInterface)object).realmGet$appversion();
        if (realmGet$appversion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appversionIndex, rowIndex, realmGet$appversion, false);
        }
        String realmGet$carrier = ((MobileAccessRealmProxyInterface)object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierIndex, rowIndex, realmGet$carrier, false);
        }
        String realmGet$mobilenumber = ((MobileAccessRealmProxyInterface)object).realmGet$mobilenumber();
        if (realmGet$mobilenumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, realmGet$mobilenumber, false);
        }
        String realmGet$iccid = ((MobileAccessRealmProxyInterface)object).realmGet$iccid();
        if (realmGet$iccid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iccidIndex, rowIndex, realmGet$iccid, false);
        }
        String realmGet$country = ((MobileAccessRealmProxyInterface)object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$batterystat = ((MobileAccessRealmProxyInterface)object).realmGet$batterystat();
        if (realmGet$batterystat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batterystatIndex, rowIndex, realmGet$batterystat, false);
        }
        String realmGet$networkstat = ((MobileAccessRealmProxyInterface)object).realmGet$networkstat();
        if (realmGet$networkstat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkstatIndex, rowIndex, realmGet$networkstat, false);
        }
        String realmGet$appsettings = ((MobileAccessRealmProxyInterface)object).realmGet$appsettings();
        if (realmGet$appsettings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, realmGet$appsettings, false);
        }
        String realmGet$gcmtoken = ((MobileAccessRealmProxyInterface)object).realmGet$gcmtoken();
        if (realmGet$gcmtoken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, realmGet$gcmtoken, false);
        }
        String realmGet$fcmtoken = ((MobileAccessRealmProxyInterface)object).realmGet$fcmtoken();
        if (realmGet$fcmtoken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, realmGet$fcmtoken, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer, column info and key column are resolved once for the
     * whole iterator, and each object then goes through the same steps as the single insert. An
     * object already in the cache is skipped, so the same instance appearing twice is written only
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MobileAccess.class);
        long tableNativePtr = table.getNativePtr();
        MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        MobileAccess object = null;
        while (objects.hasNext()) {
            object = (MobileAccess) objects.next();
            // containsKey is checked before any work, so objects handled earlier in this call or
            // by a caller sharing the cache are passed over.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm's file is only recorded with its existing row
                    // index; continue skips the field writes.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MobileAccessRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Duplicate keys go to the same exception helper as in the single-object
                    // insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row index is cached before the fields are written, as in the single-object
                // form.
                cache.put(object, rowIndex);
                // Field writes match the single insert: only non-null values are stored.
                Date realmGet$ts_create = ((MobileAccessRealmProxyInterface) object).realmGet$ts_create();
                if (realmGet$ts_create != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_createIndex, rowIndex, realmGet$ts_create.getTime(), false);
                }
                Date realmGet$ts_sent = ((MobileAccessRealmProxyInterface) object).realmGet$ts_sent();
                if (realmGet$ts_sent != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, realmGet$ts_sent.getTime(), false);
                }
                String realmGet$device_id = ((MobileAccessRealmProxyInterface) object).realmGet$device_id();
                if (realmGet$device_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.device_idIndex, rowIndex, realmGet$device_id, false);
                }
                String realmGet$modelname = ((MobileAccessRealmProxyInterface) object).realmGet$modelname();
                if (realmGet$modelname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelnameIndex, rowIndex, realmGet$modelname, false);
                }
                String realmGet$platformversion = ((MobileAccessRealmProxyInterface) object).realmGet$platformversion();
                if (realmGet$platformversion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformversionIndex, rowIndex, realmGet$platformversion, false);
                }
                String realmGet$appversion = ((MobileAccessRealmProxyInterface) object).realmGet$appversion();
                if (realmGet$appversion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appversionIndex, rowIndex, realmGet$appversion, false);
                }
                String realmGet$carrier = ((MobileAccessRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierIndex, rowIndex, realmGet$carrier, false);
                }
                String realmGet$mobilenumber = ((MobileAccessRealmProxyInterface) object).realmGet$mobilenumber();
                if (realmGet$mobilenumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, realmGet$mobilenumber, false);
                }
                String realmGet$iccid = ((MobileAccessRealmProxyInterface) object).realmGet$iccid();
                if (realmGet$iccid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iccidIndex, rowIndex, realmGet$iccid, false);
                }
                String realmGet$country = ((MobileAccessRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$batterystat = ((MobileAccessRealmProxyInterface) object).realmGet$batterystat();
                if (realmGet$batterystat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batterystatIndex, rowIndex, realmGet$batterystat, false);
                }
                String realmGet$networkstat = ((MobileAccessRealmProxyInterface) object).realmGet$networkstat();
                if (realmGet$networkstat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkstatIndex, rowIndex, realmGet$networkstat, false);
                }
                String realmGet$appsettings = ((MobileAccessRealmProxyInterface) object).realmGet$appsettings();
                if (realmGet$appsettings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, realmGet$appsettings, false);
                }
                String realmGet$gcmtoken = ((MobileAccessRealmProxyInterface) object).realmGet$gcmtoken();
                if (realmGet$gcmtoken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, realmGet$gcmtoken, false);
                }
                String realmGet$fcmtoken = ((MobileAccessRealmProxyInterface) object).realmGet$fcmtoken();
                if (realmGet$fcmtoken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, realmGet$fcmtoken, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused instead of rejected. Every
     * column is then written, with nulls stored explicitly. Example: a stored row with carrier "x"
     * and a source object with carrier null ends up with carrier null, where insert would only
     * ever write into a fresh row.
     */
    public static long insertOrUpdate(Realm realm, MobileAccess object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MobileAccess.class);
        long tableNativePtr = table.getNativePtr();
        MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = ((MobileAccessRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is missing, so calling this twice with the same uuid
        // updates one row rather than adding a second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$ts_create = ((MobileAccessRealmProxyInterface)object).realmGet$ts_create();
        if (realmGet$ts_create != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_createIndex, rowIndex, realmGet$ts_create.getTime(), false);
        } else {
            // The else branches store null explicitly, clearing any earlier value in a reused row,
            // so the row matches the source field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.ts_createIndex, rowIndex, false);
        }
        Date realmGet$ts_sent = ((MobileAccessRealmProxyInterface)object).realmGet$ts_sent();
        if (realmGet$ts_sent != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, realmGet$ts_sent.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, false);
        }
        String realmGet$device_id = ((MobileAccessRealmProxyInterface)object).realmGet$device_id();
        if (realmGet$device_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.device_idIndex, rowIndex, realmGet$device_id, false);
        } else {
            // Same explicit clearing for each string column; leaving it out would keep stale
            // values when a field turns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.device_idIndex, rowIndex, false);
        }
        String realmGet$modelname = ((MobileAccessRealmProxyInterface)object).realmGet$modelname();
        if (realmGet$modelname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelnameIndex, rowIndex, realmGet$modelname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelnameIndex, rowIndex, false);
        }
        String realmGet$platformversion = ((MobileAccessRealmProxyInterface)object).realmGet$platformversion();
        if (realmGet$platformversion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformversionIndex, rowIndex, realmGet$platformversion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformversionIndex, rowIndex, false);
        }
        String realmGet$appversion = ((MobileAccessRealmProxyInterface)object).realmGet$appversion();
        if (realmGet$appversion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appversionIndex, rowIndex, realmGet$appversion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appversionIndex, rowIndex, false);
        }
        String realmGet$carrier = ((MobileAccessRealmProxyInterface)object).realmGet$carrier();
        if (realmGet$carrier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carrierIndex, rowIndex, realmGet$carrier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierIndex, rowIndex, false);
        }
        String realmGet$mobilenumber = ((MobileAccessRealmProxyInterface)object).realmGet$mobilenumber();
        if (realmGet$mobilenumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, realmGet$mobilenumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, false);
        }
        String realmGet$iccid = ((MobileAccessRealmProxyInterface)object).realmGet$iccid();
        if (realmGet$iccid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iccidIndex, rowIndex, realmGet$iccid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iccidIndex, rowIndex, false);
        }
        String realmGet$country = ((MobileAccessRealmProxyInterface)object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$batterystat = ((MobileAccessRealmProxyInterface)object).realmGet$batterystat();
        if (realmGet$batterystat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batterystatIndex, rowIndex, realmGet$batterystat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batterystatIndex, rowIndex, false);
        }
        String realmGet$networkstat = ((MobileAccessRealmProxyInterface)object).realmGet$networkstat();
        if (realmGet$networkstat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkstatIndex, rowIndex, realmGet$networkstat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkstatIndex, rowIndex, false);
        }
        String realmGet$appsettings = ((MobileAccessRealmProxyInterface)object).realmGet$appsettings();
        if (realmGet$appsettings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, realmGet$appsettings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, false);
        }
        String realmGet$gcmtoken = ((MobileAccessRealmProxyInterface)object).realmGet$gcmtoken();
        if (realmGet$gcmtoken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, realmGet$gcmtoken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, false);
        }
        String realmGet$fcmtoken = ((MobileAccessRealmProxyInterface)object).realmGet$fcmtoken();
        if (realmGet$fcmtoken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, realmGet$fcmtoken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, false);
        }
        // Returns the row index whether the row was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Shared lookups happen once, cached objects are skipped, and
     * same-file managed objects are only recorded. Every other object upserts its row and
     * overwrites all fifteen non-key columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MobileAccess.class);
        long tableNativePtr = table.getNativePtr();
        MobileAccessColumnInfo columnInfo = (MobileAccessColumnInfo) realm.getSchema().getColumnInfo(MobileAccess.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        MobileAccess object = null;
        while (objects.hasNext()) {
            object = (MobileAccess) objects.next();
            // Skipping cached objects also means a source instance repeated in the iterator is
            // written only on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MobileAccessRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing rows are reused rather than treated as duplicates, which is what makes
                // this the update form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$ts_create = ((MobileAccessRealmProxyInterface) object).realmGet$ts_create();
                if (realmGet$ts_create != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_createIndex, rowIndex, realmGet$ts_create.getTime(), false);
                } else {
                    // Explicit nulls again make the stored row match the source object field for
                    // field.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ts_createIndex, rowIndex, false);
                }
                Date realmGet$ts_sent = ((MobileAccessRealmProxyInterface) object).realmGet$ts_sent();
                if (realmGet$ts_sent != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, realmGet$ts_sent.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ts_sentIndex, rowIndex, false);
                }
                String realmGet$device_id = ((MobileAccessRealmProxyInterface) object).realmGet$device_id();
                if (realmGet$device_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.device_idIndex, rowIndex, realmGet$device_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.device_idIndex, rowIndex, false);
                }
                String realmGet$modelname = ((MobileAccessRealmProxyInterface) object).realmGet$modelname();
                if (realmGet$modelname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelnameIndex, rowIndex, realmGet$modelname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelnameIndex, rowIndex, false);
                }
                String realmGet$platformversion = ((MobileAccessRealmProxyInterface) object).realmGet$platformversion();
                if (realmGet$platformversion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformversionIndex, rowIndex, realmGet$platformversion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.platformversionIndex, rowIndex, false);
                }
                String realmGet$appversion = ((MobileAccessRealmProxyInterface) object).realmGet$appversion();
                if (realmGet$appversion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appversionIndex, rowIndex, realmGet$appversion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appversionIndex, rowIndex, false);
                }
                String realmGet$carrier = ((MobileAccessRealmProxyInterface) object).realmGet$carrier();
                if (realmGet$carrier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carrierIndex, rowIndex, realmGet$carrier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carrierIndex, rowIndex, false);
                }
                String realmGet$mobilenumber = ((MobileAccessRealmProxyInterface) object).realmGet$mobilenumber();
                if (realmGet$mobilenumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, realmGet$mobilenumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobilenumberIndex, rowIndex, false);
                }
                String realmGet$iccid = ((MobileAccessRealmProxyInterface) object).realmGet$iccid();
                if (realmGet$iccid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iccidIndex, rowIndex, realmGet$iccid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iccidIndex, rowIndex, false);
                }
                String realmGet$country = ((MobileAccessRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$batterystat = ((MobileAccessRealmProxyInterface) object).realmGet$batterystat();
                if (realmGet$batterystat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batterystatIndex, rowIndex, realmGet$batterystat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batterystatIndex, rowIndex, false);
                }
                String realmGet$networkstat = ((MobileAccessRealmProxyInterface) object).realmGet$networkstat();
                if (realmGet$networkstat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkstatIndex, rowIndex, realmGet$networkstat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.networkstatIndex, rowIndex, false);
                }
                String realmGet$appsettings = ((MobileAccessRealmProxyInterface) object).realmGet$appsettings();
                if (realmGet$appsettings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, realmGet$appsettings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appsettingsIndex, rowIndex, false);
                }
                String realmGet$gcmtoken = ((MobileAccessRealmProxyInterface) object).realmGet$gcmtoken();
                if (realmGet$gcmtoken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, realmGet$gcmtoken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gcmtokenIndex, rowIndex, false);
                }
                String realmGet$fcmtoken = ((MobileAccessRealmProxyInterface) object).realmGet$fcmtoken();
                if (realmGet$fcmtoken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, realmGet$fcmtoken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fcmtokenIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged MobileAccess. It returns null past maxDepth or
     * for a null input. The cache maps each source to its copy and to the smallest depth at which
     * it was copied, so a source reached again at the same or a greater depth reuses that copy.
     */
    public static MobileAccess createDetachedCopy(MobileAccess realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobileAccess unmanagedObject;
        // First visit: a new unmanaged object is created and cached together with the current
        // depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MobileAccess();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MobileAccess)cachedObject.object;
            }
            // Reached only when currentDepth is below the cached minDepth. Example: cached at
            // depth 2 and now seen at depth 1, the same object is refilled and minDepth becomes 1.
            unmanagedObject = (MobileAccess)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MobileAccessRealmProxyInterface unmanagedCopy = (MobileAccessRealmProxyInterface) unmanagedObject;
        MobileAccessRealmProxyInterface realmSource = (MobileAccessRealmProxyInterface) realmObject;
        // uuid is copied too, because the target is a plain MobileAccess whose own setter, not the
        // throwing proxy override, receives the value.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$ts_create(realmSource.realmGet$ts_create());
        unmanagedCopy.realmSet$ts_sent(realmSource.realmGet$ts_sent());
        unmanagedCopy.realmSet$device_id(realmSource.realmGet$device_id());
        unmanagedCopy.realmSet$modelname(realmSource.realmGet$modelname());
        unmanagedCopy.realmSet$platformversion(realmSource.realmGet$platformversion());
        unmanagedCopy.realmSet$appversion(realmSource.realmGet$appversion());
        unmanagedCopy.realmSet$carrier(realmSource.realmGet$carrier());
        unmanagedCopy.realmSet$mobilenumber(realmSource.realmGet$mobilenumber());
        unmanagedCopy.realmSet$iccid(realmSource.realmGet$iccid());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$batterystat(realmSource.realmGet$batterystat());
        unmanagedCopy.realmSet$networkstat(realmSource.realmGet$networkstat());
        unmanagedCopy.realmSet$appsettings(realmSource.realmGet$appsettings());
        unmanagedCopy.realmSet$gcmtoken(realmSource.realmGet$gcmtoken());
        unmanagedCopy.realmSet$fcmtoken(realmSource.realmGet$fcmtoken());

        // The returned object is independent of the realm; later changes to it do not reach the
        // row.
        return unmanagedObject;
    }

    /**
     * Overwrites the fifteen non-key columns of an existing managed object with the source's
     * values, nulls included, and returns that same managed object. uuid is left alone: both
     * objects already share it through the key lookup in copyOrUpdate, and its setter would throw.
     */
    static MobileAccess update(Realm realm, MobileAccess realmObject, MobileAccess newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MobileAccessRealmProxyInterface realmObjectTarget = (MobileAccessRealmProxyInterface) realmObject;
        MobileAccessRealmProxyInterface realmObjectSource = (MobileAccessRealmProxyInterface) newObject;
        // Each value is written through the managed proxy's setter, so each write runs the realm
        // validity check.
        realmObjectTarget.realmSet$ts_create(realmObjectSource.realmGet$ts_create());
        realmObjectTarget.realmSet$ts_sent(realmObjectSource.realmGet$ts_sent());
        realmObjectTarget.realmSet$device_id(realmObjectSource.realmGet$device_id());
        realmObjectTarget.realmSet$modelname(realmObjectSource.realmGet$modelname());
        realmObjectTarget.realmSet$platformversion(realmObjectSource.realmGet$platformversion());
        realmObjectTarget.realmSet$appversion(realmObjectSource.realmGet$appversion());
        realmObjectTarget.realmSet$carrier(realmObjectSource.realmGet$carrier());
        realmObjectTarget.realmSet$mobilenumber(realmObjectSource.realmGet$mobilenumber());
        realmObjectTarget.realmSet$iccid(realmObjectSource.realmGet$iccid());
        realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectTarget.realmSet$batterystat(realmObjectSource.realmGet$batterystat());
        realmObjectTarget.realmSet$networkstat(realmObjectSource.realmGet$networkstat());
        realmObjectTarget.realmSet$appsettings(realmObjectSource.realmGet$appsettings());
        realmObjectTarget.realmSet$gcmtoken(realmObjectSource.realmGet$gcmtoken());
        realmObjectTarget.realmSet$fcmtoken(realmObjectSource.realmGet$fcmtoken());
        return realmObject;
    }

    /**
     * Returns the schema built once at class load; the same instance is shared across callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against the given schema; the result is the type that
     * realm$injectObjectContext expects to find in the object context.
     */
    public static MobileAccessColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MobileAccessColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the table name used in MobileAccessColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "MobileAccess";
    }

    /**
     * Declares the sixteen persisted properties and no computed ones (the 0 argument). Order and
     * names must match FIELD_NAMES and MobileAccessColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MobileAccess", 16, 0);
        // uuid is a string primary key, indexed and not required, so a single null key is
        // possible, as the findFirstNull lookups elsewhere allow.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // The two date properties are the only non-key columns marked as indexed; all remaining
        // strings are plain and optional.
        builder.addPersistedProperty("ts_create", RealmFieldType.DATE, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ts_sent", RealmFieldType.DATE, !Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // From here on every property is an optional, unindexed string, which matches the
        // setString and setNull calls in the setters.
        builder.addPersistedProperty("device_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("modelname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("platformversion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("appversion", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("carrier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("mobilenumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("iccid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("country", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("batterystat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("networkstat", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("appsettings", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("gcmtoken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fcmtoken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared read-only list built in the static block; callers cannot modify it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Exposes this proxy's row and realm state; copyOrUpdate, insert and insertOrUpdate read it to
     * tell whether an object is already managed by a given realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from row identity: realm file path, table name and row index, not field
     * values. Two proxies on the same row therefore hash alike, matching equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining. A null path or table name counts as 0 rather than throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its halves. For example 5 stays 5,
        // while 4294967297 (2^32 + 1) becomes 4294967296 and then 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are the same proxy class and point at the same file path, table name and row
     * index, so two proxy instances for one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged MobileAccess never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.MobileAccessRealmProxy aMobileAccess = (io.realm.MobileAccessRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMobileAccess.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMobileAccess.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name, which together identify the
        // table.
        if (proxyState.getRow$realm().getIndex() != aMobileAccess.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
