/*
 * Maps the CallbackSms model onto a Realm table so that a managed object reads and writes a stored
 * row instead of Java fields. A proxy instance holds a ProxyState (realm, row, construction flags)
 * and a CallbackSmsColumnInfo whose column indices its getters and setters use. Static helpers
 * build the expected schema, create or update rows from a JSONObject or a JsonReader stream, copy
 * unmanaged objects in (copyOrUpdate, copy, update), insert them through native table calls
 * (insert, insertOrUpdate), and produce unmanaged copies (createDetachedCopy). The four link
 * fields are handed to the CallbackSmsSendTargetRealmProxy and CallbackSmsMessageRealmProxy
 * helpers of the same kind, and the copy and insert paths pass one identity cache along so an
 * object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.callbacksms.CallbackSms;
import io.android.textory.model.callbacksms.CallbackSmsMessage;
import io.android.textory.model.callbacksms.CallbackSmsSendTarget;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Extends the model so a managed row can be used wherever a CallbackSms is expected; each
 * overridden realmGet$/realmSet$ accessor goes to the bound row rather than to the inherited
 * fields, which stay unused on a proxy.
 */
public class CallbackSmsRealmProxy extends CallbackSms
    implements RealmObjectProxy, CallbackSmsRealmProxyInterface {

    /**
     * Holds the column index of each of the ten CallbackSms properties, as looked up by name in
     * the schema of the open file. Accessors and the static helpers read these indices instead of
     * fixed positions, so a reordered column in the file still resolves correctly.
     */
    static final class CallbackSmsColumnInfo extends ColumnInfo {

        /**
         * Each index is filled by the schema constructor or by copy; a new property needs a field
         * here, a line in both constructors' paths, in copy, in FIELD_NAMES and in
         * createExpectedObjectSchemaInfo, or its index stays zero and reads the wrong column.
         */
        long mCallbackIdIndex;
        long mOwnerIndex;
        long mUpdatedAtIndex;
        long mSendTargetIndex;
        long mAbsentMessageIndex;
        long mCallInMessageIndex;
        long mCallOutMessageIndex;
        long mCreateAtIndex;
        long mDeletedAtIndex;
        long mCloudSyncAtIndex;

        /**
         * Resolves every index from the "CallbackSms" object schema; addColumnDetails records the
         * column under its property name and returns its index.
         */
        CallbackSmsColumnInfo(OsSchemaInfo schemaInfo) {
            // The base capacity of 10 matches the ten addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CallbackSms");
            this.mCallbackIdIndex = addColumnDetails("mCallbackId", objectSchemaInfo);
            this.mOwnerIndex = addColumnDetails("mOwner", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mSendTargetIndex = addColumnDetails("mSendTarget", objectSchemaInfo);
            this.mAbsentMessageIndex = addColumnDetails("mAbsentMessage", objectSchemaInfo);
            this.mCallInMessageIndex = addColumnDetails("mCallInMessage", objectSchemaInfo);
            this.mCallOutMessageIndex = addColumnDetails("mCallOutMessage", objectSchemaInfo);
            this.mCreateAtIndex = addColumnDetails("mCreateAt", objectSchemaInfo);
            this.mDeletedAtIndex = addColumnDetails("mDeletedAt", objectSchemaInfo);
            this.mCloudSyncAtIndex = addColumnDetails("mCloudSyncAt", objectSchemaInfo);
        }

        /**
         * Duplicates another column info; the base constructor takes the mutability flag, then
         * copy fills the ten indices of this subclass.
         */
        CallbackSmsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the subclass index fields would remain at their default of zero
            // even though the base part was copied.
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of the right subclass with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CallbackSmsColumnInfo(this, mutable);
        }

        /**
         * Copies every index field one by one; it must list the same fields as the class declares,
         * or a copy would silently keep a stale index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo built for another model is
            // passed in.
            final CallbackSmsColumnInfo src = (CallbackSmsColumnInfo) rawSrc;
            final CallbackSmsColumnInfo dst = (CallbackSmsColumnInfo) rawDst;
            dst.mCallbackIdIndex = src.mCallbackIdIndex;
            dst.mOwnerIndex = src.mOwnerIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mSendTargetIndex = src.mSendTargetIndex;
            dst.mAbsentMessageIndex = src.mAbsentMessageIndex;
            dst.mCallInMessageIndex = src.mCallInMessageIndex;
            dst.mCallOutMessageIndex = src.mCallOutMessageIndex;
            dst.mCreateAtIndex = src.mCreateAtIndex;
            dst.mDeletedAtIndex = src.mDeletedAtIndex;
            dst.mCloudSyncAtIndex = src.mCloudSyncAtIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so a proxy used
     * before injection fails with a NullPointerException.
     */
    private CallbackSmsColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row and the construction flags; null until
     * realm$injectObjectContext runs, which is also how that method detects a second call.
     */
    private ProxyState<CallbackSms> proxyState;
    /**
     * Built once at class initialisation; because this initializer comes first in the text, it
     * runs before the static block that fills FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // An anonymous ArrayList subclass fills the list in its instance initializer, and the
        // unmodifiable wrapper stops callers of getFieldNames from changing it; the order follows
        // the column info.
        FIELD_NAMES = Collections.unmodifiableList(new ArrayList<String>(10) {{
            add("mCallbackId");
            add("mOwner");
            add("mUpdatedAt");
            add("mSendTarget");
            add("mAbsentMessage");
            add("mCallInMessage");
            add("mCallOutMessage");
            add("mCreateAt");
            add("mDeletedAt");
            add("mCloudSyncAt");
        }});
    }

    /**
     * A static block may assign a static final field declared later in the text, so this
     * declaration after the block is legal Java.
     */
    private static final List<String> FIELD_NAMES;

    /**
     * By the time this body runs, proxyState must already be set during superclass construction
     * through realm$injectObjectContext, since nothing else assigns it; the setters called in
     * between see isUnderConstruction() true, and this call ends that phase.
     */
    CallbackSmsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row and realm prepared in the thread-local object context; callers
     * such as copyOrUpdate and createOrUpdateUsingJsonObject set that context before constructing
     * a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the context captured first stays in force even if the
        // thread-local is later changed.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be set on the same thread that then constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CallbackSmsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CallbackSms>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values from the model's constructor should be written and which
        // fields to skip; the construction-phase branches of the setters consult both.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like the other getters, validates the realm first and then reads the column through the
     * cached index, so a closed realm fails here instead of touching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mCallbackId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCallbackIdIndex);
    }

    /**
     * Accepts a call only during construction, where it does nothing, so a default assigned by the
     * model's constructor cannot replace the key that createObjectInternal already stored; after
     * that every call fails.
     */
    public void realmSet$mCallbackId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used.
            return;
        }

        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed or invalid realm that error is raised instead of
        // this one; otherwise any call outside construction reaches this throw.
        throw new RealmException("Primary key field 'mCallbackId' cannot be changed after object was created.");
    }

    /**
     * Reads the owner string straight from the row; a null column comes back as a Java null from
     * getString.
     */
    @SuppressWarnings("cast")
    public String realmGet$mOwner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOwnerIndex);
    }

    /**
     * Has two paths: during construction it writes through the table with the row index, and
     * afterwards it validates the realm and writes through the row; the other scalar setters below
     * follow the same pattern.
     */
    public void realmSet$mOwner(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says defaults are not accepted, as for a proxy bound to an existing
            // row, a value assigned by the model's constructor is dropped so it cannot overwrite
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row's index and a trailing true, which marks the
            // write as a default-value write, unlike the false passed on the insert paths.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mOwnerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mOwnerIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: the realm must be valid before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOwnerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mOwnerIndex, value);
        }
    }

    /**
     * Dates are nullable here; the null test comes first so an empty column maps to a Java null.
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
     * Same two-phase logic as realmSet$mOwner, writing dates instead of strings; null clears the
     * column in either phase.
     */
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

    /**
     * Returns a new reference bound to the linked CallbackSmsSendTarget row rather than a stored
     * Java object, so changes made through it go to that row.
     */
    @SuppressWarnings("cast")
    public CallbackSmsSendTarget realmGet$mSendTarget() {
        proxyState.getRealm$realm().checkIfValid();
        // A link with no target is reported as null before any row lookup is attempted.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mSendTargetIndex)) {
            return null;
        }
        // Realm.get builds an object for the linked row index; false and the empty list mean no
        // default values and no excluded fields for it.
        return proxyState.getRealm$realm().get(CallbackSmsSendTarget.class, proxyState.getRow$realm().getLink(columnInfo.mSendTargetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the send target. During construction an unmanaged value is first copied into the
     * realm, because a link can only point at an existing row; after construction the value is
     * linked as given, and null clears the link.
     */
    public void realmSet$mSendTarget(CallbackSmsSendTarget value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a link name here when the JSON holds that key, so
            // a constructor default is not copied into the realm only to be replaced by the JSON
            // value.
            if (proxyState.getExcludeFields$realm().contains("mSendTarget")) {
                return;
            }
            // copyToRealm returns the managed counterpart, which replaces value so its row index
            // can be read below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mSendTargetIndex);
            } else {
                // Checked before the value's row index is read, guarding that the object can be
                // linked from this row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mSendTargetIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no automatic copy: the value must already be a managed
        // proxy, since its row index is reached through the RealmObjectProxy cast below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mSendTargetIndex);
            return;
        }
        // The cast fails with ClassCastException for a plain unmanaged object that is not a proxy,
        // if checkValidObject has not already rejected it.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mSendTargetIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as the send-target getter, resolving the link to a CallbackSmsMessage row.
     */
    @SuppressWarnings("cast")
    public CallbackSmsMessage realmGet$mAbsentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mAbsentMessageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CallbackSmsMessage.class, proxyState.getRow$realm().getLink(columnInfo.mAbsentMessageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$mSendTarget for the absent-message link, including the exclusion
     * check and the copy of an unmanaged value during construction.
     */
    public void realmSet$mAbsentMessage(CallbackSmsMessage value) {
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
                row.getTable().setLink(columnInfo.mAbsentMessageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mAbsentMessageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mAbsentMessageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the call-in message link; a null link returns null.
     */
    @SuppressWarnings("cast")
    public CallbackSmsMessage realmGet$mCallInMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCallInMessageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CallbackSmsMessage.class, proxyState.getRow$realm().getLink(columnInfo.mCallInMessageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters, for the call-in message; this link and the absent and
     * call-out links can each point at a different CallbackSmsMessage row or at the same one.
     */
    public void realmSet$mCallInMessage(CallbackSmsMessage value) {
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
                row.getTable().setLink(columnInfo.mCallInMessageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCallInMessageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mCallInMessageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the call-out message link; a null link returns null.
     */
    @SuppressWarnings("cast")
    public CallbackSmsMessage realmGet$mCallOutMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCallOutMessageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CallbackSmsMessage.class, proxyState.getRow$realm().getLink(columnInfo.mCallOutMessageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters, for the call-out message.
     */
    public void realmSet$mCallOutMessage(CallbackSmsMessage value) {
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
                row.getTable().setLink(columnInfo.mCallOutMessageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCallOutMessageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mCallOutMessageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable date read, same checks as realmGet$mUpdatedAt.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mCreateAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCreateAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCreateAtIndex);
    }

    /**
     * Same two-phase date setter as realmSet$mUpdatedAt.
     */
    public void realmSet$mCreateAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreateAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mCreateAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCreateAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mCreateAtIndex, value);
        }
    }

    /**
     * Nullable date read for the deletion time column.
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
     * Same two-phase date setter; null clears the column.
     */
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

    /**
     * Nullable date read for the cloud sync column.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mCloudSyncAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCloudSyncAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCloudSyncAtIndex);
    }

    /**
     * Same two-phase date setter as the other date fields.
     */
    public void realmSet$mCloudSyncAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCloudSyncAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mCloudSyncAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCloudSyncAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mCloudSyncAtIndex, value);
        }
    }

    /**
     * Exposes the bound state so other proxies and the static helpers can reach this object's
     * realm and row index, as the link setters do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: seven persisted scalar properties and four links;
     * mCallbackId is the only property whose first flag is set, marking it as the primary key used
     * by every lookup below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 10 matches the ten properties added below, and no second kind of property
        // is added, hence zero.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CallbackSms", 10, 0);
        builder.addPersistedProperty("mCallbackId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mOwner", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        // Link properties name their target table; the three message links all point to
        // "CallbackSmsMessage".
        builder.addPersistedLinkProperty("mSendTarget", RealmFieldType.OBJECT, "CallbackSmsSendTarget");
        builder.addPersistedLinkProperty("mAbsentMessage", RealmFieldType.OBJECT, "CallbackSmsMessage");
        builder.addPersistedLinkProperty("mCallInMessage", RealmFieldType.OBJECT, "CallbackSmsMessage");
        builder.addPersistedLinkProperty("mCallOutMessage", RealmFieldType.OBJECT, "CallbackSmsMessage");
        builder.addPersistedProperty("mCreateAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mDeletedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mCloudSyncAt", RealmFieldType.DATE, false, true, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; callers cast the stored ColumnInfo back to
     * this type when reading the indices.
     */
    public static CallbackSmsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CallbackSmsColumnInfo(schemaInfo);
    }

    /**
     * The table name used throughout this class for the schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "CallbackSms";
    }

    /**
     * Returns the unmodifiable list, in the same order as the column info.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the row for the JSON's key, then sets only the fields whose keys appear;
     * absent keys leave existing values untouched. With update false, or when no row matches, a
     * new row is created and a missing mCallbackId key throws. Nested objects are created or
     * updated recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CallbackSms createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set, so construction of a new row skips
        // their defaults.
        final List<String> excludeFields = new ArrayList<String>(4);
        CallbackSms obj = null;
        // Looks for an existing row first; a hit binds a proxy to it and bypasses creation
        // entirely.
        if (update) {
            Table table = realm.getTable(CallbackSms.class);
            long pkColumnIndex = ((CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class)).mCallbackIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so on update an absent
            // mCallbackId searches for the row with a null key and, if one exists, updates it
            // without reaching the missing-key check.
            if (json.isNull("mCallbackId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mCallbackId"));
            }
            // Table.NO_MATCH marks "no row found"; only a real index leads to binding an existing
            // row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false disables default values, so the model constructor's defaults are
                    // not written over the stored row while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CallbackSms.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CallbackSmsRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row carries the key; a new row must then be
        // created.
        if (obj == null) {
            // Only the keys present are excluded; a link whose key is absent keeps whatever
            // default the model's constructor assigns.
            if (json.has("mSendTarget")) {
                excludeFields.add("mSendTarget");
            }
            if (json.has("mAbsentMessage")) {
                excludeFields.add("mAbsentMessage");
            }
            if (json.has("mCallInMessage")) {
                excludeFields.add("mCallInMessage");
            }
            if (json.has("mCallOutMessage")) {
                excludeFields.add("mCallOutMessage");
            }
            // The key is given to createObjectInternal because it cannot be set afterwards; a JSON
            // null creates the row with a null key.
            if (json.has("mCallbackId")) {
                if (json.isNull("mCallbackId")) {
                    obj = (io.realm.CallbackSmsRealmProxy) realm.createObjectInternal(CallbackSms.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CallbackSmsRealmProxy) realm.createObjectInternal(CallbackSms.class, json.getString("mCallbackId"), true, excludeFields);
                }
            } else {
                // On the creation path the key is mandatory, since the row cannot be made without
                // it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mCallbackId'.");
            }
        }
        // Each field is written only when its key exists; an explicit JSON null clears the column,
        // which differs from leaving the key out.
        if (json.has("mOwner")) {
            if (json.isNull("mOwner")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mOwner(null);
            } else {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mOwner((String) json.getString("mOwner"));
            }
        }
        // Dates accept either a string, parsed by JsonUtils.stringToDate, or a number of
        // milliseconds, so 1000 becomes new Date(1000).
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
            } else {
                // json.get returns the raw value so its type decides between the string parser and
                // getLong.
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        // A JSON object here is turned into a managed CallbackSmsSendTarget before linking, so the
        // setter receives a proxy as it requires.
        if (json.has("mSendTarget")) {
            if (json.isNull("mSendTarget")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mSendTarget(null);
            } else {
                // Recursion uses the same update flag, so with update true an existing target with
                // the same key is updated instead of duplicated.
                CallbackSmsSendTarget mSendTargetObj = CallbackSmsSendTargetRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mSendTarget"), update);
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mSendTarget(mSendTargetObj);
            }
        }
        if (json.has("mAbsentMessage")) {
            if (json.isNull("mAbsentMessage")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mAbsentMessage(null);
            } else {
                // Same recursive creation for the absent-message link.
                CallbackSmsMessage mAbsentMessageObj = CallbackSmsMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mAbsentMessage"), update);
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mAbsentMessage(mAbsentMessageObj);
            }
        }
        if (json.has("mCallInMessage")) {
            if (json.isNull("mCallInMessage")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallInMessage(null);
            } else {
                // Same recursive creation for the call-in message link; if the same nested JSON
                // appears under two keys, each call processes it separately.
                CallbackSmsMessage mCallInMessageObj = CallbackSmsMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCallInMessage"), update);
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallInMessage(mCallInMessageObj);
            }
        }
        if (json.has("mCallOutMessage")) {
            if (json.isNull("mCallOutMessage")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallOutMessage(null);
            } else {
                // Same recursive creation for the call-out message link.
                CallbackSmsMessage mCallOutMessageObj = CallbackSmsMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCallOutMessage"), update);
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallOutMessage(mCallOutMessageObj);
            }
        }
        // Same string-or-number date handling as mUpdatedAt.
        if (json.has("mCreateAt")) {
            if (json.isNull("mCreateAt")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(null);
            } else {
                Object timestamp = json.get("mCreateAt");
                if (timestamp instanceof String) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(new Date(json.getLong("mCreateAt")));
                }
            }
        }
        if (json.has("mDeletedAt")) {
            if (json.isNull("mDeletedAt")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(null);
            } else {
                Object timestamp = json.get("mDeletedAt");
                if (timestamp instanceof String) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(json.getLong("mDeletedAt")));
                }
            }
        }
        if (json.has("mCloudSyncAt")) {
            if (json.isNull("mCloudSyncAt")) {
                ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(null);
            } else {
                Object timestamp = json.get("mCloudSyncAt");
                if (timestamp instanceof String) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(new Date(json.getLong("mCloudSyncAt")));
                }
            }
        }
        // Returns the managed object bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CallbackSms, then copies the
     * finished object into the realm in one step. Nested link objects are read by the linked
     * classes' createUsingJsonStream while the reader sits on them. The key field is tracked and
     * its absence throws only after the object has been read to its end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CallbackSms createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged, so the setters below only fill Java fields; nothing reaches the realm until
        // copyToRealm at the end.
        CallbackSms obj = new CallbackSms();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mCallbackId")) {
                // peek decides the branch without consuming, so a JSON null can be skipped
                // explicitly and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallbackId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the next nextName would fail
                    // on the unread value.
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallbackId(null);
                }
                // Set for null keys too, so a JSON null key counts as present and is passed on to
                // copyToRealm.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mOwner")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mOwner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mOwner(null);
                }
            } else if (name.equals("mUpdatedAt")) {
                // Dates come as null, a number of milliseconds, or a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied: 0 sets the epoch, while -1 or -500
                    // are consumed but leave the field at the value the model's constructor gave
                    // it.
                    if (timestamp > -1L) {
                        ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mSendTarget")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mSendTarget(null);
                } else {
                    // The nested call consumes the whole nested object from the reader, leaving
                    // the stream at the next name of this object.
                    CallbackSmsSendTarget mSendTargetObj = CallbackSmsSendTargetRealmProxy.createUsingJsonStream(realm, reader);
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mSendTarget(mSendTargetObj);
                }
            } else if (name.equals("mAbsentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mAbsentMessage(null);
                } else {
                    CallbackSmsMessage mAbsentMessageObj = CallbackSmsMessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mAbsentMessage(mAbsentMessageObj);
                }
            } else if (name.equals("mCallInMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallInMessage(null);
                } else {
                    CallbackSmsMessage mCallInMessageObj = CallbackSmsMessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallInMessage(mCallInMessageObj);
                }
            } else if (name.equals("mCallOutMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallOutMessage(null);
                } else {
                    CallbackSmsMessage mCallOutMessageObj = CallbackSmsMessageRealmProxy.createUsingJsonStream(realm, reader);
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCallOutMessage(mCallOutMessageObj);
                }
            } else if (name.equals("mCreateAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same non-negative rule as mUpdatedAt: a negative number is read but not
                    // stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(new Date(timestamp));
                    }
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCreateAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mDeletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(timestamp));
                    }
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCloudSyncAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(new Date(timestamp));
                    }
                } else {
                    ((CallbackSmsRealmProxyInterface) obj).realmSet$mCloudSyncAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject();
        // Checked only after the full object is read, so on failure the stream has already been
        // consumed and nested objects have already been processed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mCallbackId'.");
        }
        // The key fields and links set above are written by copyToRealm, which returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: itself if it already lives in this realm file, a
     * cached copy, an existing row with the same key updated from it when update is true, or else
     * a new copy. The cache maps source objects to managed proxies and is shared with the linked
     * classes' copyOrUpdate, so shared or cyclic references resolve to one row.
     */
    public static CallbackSms copyOrUpdate(Realm realm, CallbackSms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed proxies have a realm in their state; unmanaged objects skip these checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot move between threads, so a proxy from another thread's Realm
            // is rejected before any of its fields is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means same data, so no copy is needed; a managed object from a different
            // file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched up front; it is set and cleared only when an existing row is bound below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, for example
        // through another object's link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CallbackSms) cachedRealmObject;
        }

        CallbackSms realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the key, which sends the
        // object down the copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CallbackSms.class);
            long pkColumnIndex = ((CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class)).mCallbackIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$mCallbackId();
            // A null key is looked up with findFirstNull, so at most one null-keyed row is treated
            // as the match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Binds a proxy to the existing row with defaults disabled, as in
            // createOrUpdateUsingJsonObject.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CallbackSms.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CallbackSmsRealmProxy();
                    // Cached before update runs, so a link chain that leads back to this object
                    // finds the bound proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so a new one must be created even though update was
                // requested.
                canUpdate = false;
            }
        }

        // Update rewrites every non-key field of the existing row; copy creates a row and fills
        // it.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's mCallbackId and fills every other field; links reuse
     * cached copies or go through the linked class's copyOrUpdate with the same update flag.
     */
    public static CallbackSms copy(Realm realm, CallbackSms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check because copy may be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CallbackSms) cachedRealmObject;
        }

        // Defaults are disabled for the new row, so only values copied below end up in it; the key
        // is fixed at creation.
        CallbackSms realmObject = realm.createObjectInternal(CallbackSms.class, newObject.realmGet$mCallbackId(), false, Collections.<String>emptyList());
        // Caching right after creation and before the links lets a cycle back to newObject resolve
        // to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mOwner(((CallbackSmsRealmProxyInterface) newObject).realmGet$mOwner());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mUpdatedAt());

        // A null link is written as null, clearing any link on the new row.
        CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mSendTarget();
        if (mSendTargetObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(null);
        } else {
            // A cached entry is already managed, so it can be linked directly without another
            // copy.
            CallbackSmsSendTarget cachemSendTarget = (CallbackSmsSendTarget) cache.get(mSendTargetObj);
            if (cachemSendTarget != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(cachemSendTarget);
            } else {
                // With update true an existing target with the same key is reused and updated;
                // otherwise a new row is made.
                CallbackSmsSendTarget copymSendTarget = CallbackSmsSendTargetRealmProxy.copyOrUpdate(realm, mSendTargetObj, update, cache);
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(copymSendTarget);
            }
        }

        // Same cache-or-copy handling for the absent-message link.
        CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mAbsentMessage();
        if (mAbsentMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(null);
        } else {
            CallbackSmsMessage cachemAbsentMessage = (CallbackSmsMessage) cache.get(mAbsentMessageObj);
            if (cachemAbsentMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(cachemAbsentMessage);
            } else {
                CallbackSmsMessage copymAbsentMessage = CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mAbsentMessageObj, update, cache);
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(copymAbsentMessage);
            }
        }

        // Same cache-or-copy handling for the call-in message link.
        CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mCallInMessage();
        if (mCallInMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(null);
        } else {
            CallbackSmsMessage cachemCallInMessage = (CallbackSmsMessage) cache.get(mCallInMessageObj);
            if (cachemCallInMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(cachemCallInMessage);
            } else {
                CallbackSmsMessage copymCallInMessage = CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mCallInMessageObj, update, cache);
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(copymCallInMessage);
            }
        }

        // Same cache-or-copy handling for the call-out message link.
        CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mCallOutMessage();
        if (mCallOutMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(null);
        } else {
            CallbackSmsMessage cachemCallOutMessage = (CallbackSmsMessage) cache.get(mCallOutMessageObj);
            if (cachemCallOutMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(cachemCallOutMessage);
            } else {
                CallbackSmsMessage copymCallOutMessage = CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mCallOutMessageObj, update, cache);
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(copymCallOutMessage);
            }
        }
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCreateAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mCreateAt());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mDeletedAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCloudSyncAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mCloudSyncAt());
        // Returns the new managed object, which is also the value stored in the cache for
        // newObject.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without creating proxies for the result. A key already present is reported as a duplicate
     * rather than updated. Null scalar values and null links are not written, so those columns
     * keep the new row's initial values.
     */
    public static long insert(Realm realm, CallbackSms object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm file needs no insert; its current row index is returned as
        // is.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CallbackSms.class);
        // The native table pointer is fetched once and reused for every native call below.
        long tableNativePtr = table.getNativePtr();
        CallbackSmsColumnInfo columnInfo = (CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class);
        long pkColumnIndex = columnInfo.mCallbackIdIndex;
        String primaryKeyValue = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallbackId();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with the null lookup; a string key by exact string match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key leads to row creation; createRowWithPrimaryKey stores the key with
        // the new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key is passed to throwDuplicatePrimaryKeyException
            // instead of being reused as the target.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are inserted so a link cycle back to this object gets this row
        // index instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$mOwner = ((CallbackSmsRealmProxyInterface) object).realmGet$mOwner();
        // Only non-null owners are written; the false flag marks these writes as not default
        // values.
        if (realmGet$mOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
        }
        Date realmGet$mUpdatedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            // Dates are stored as milliseconds from getTime, so new Date(1000) is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }

        CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mSendTarget();
        if (mSendTargetObj != null) {
            // The cache holds row indices here, not proxies; a hit means the target was inserted
            // earlier in the same operation.
            Long cachemSendTarget = cache.get(mSendTargetObj);
            if (cachemSendTarget == null) {
                // Inserts the target first so its row index is known before the link is set; a
                // duplicate key there throws as it does here.
                cachemSendTarget = CallbackSmsSendTargetRealmProxy.insert(realm, mSendTargetObj, cache);
            }
            // Links this row to the target row by index.
            Table.nativeSetLink(tableNativePtr, columnInfo.mSendTargetIndex, rowIndex, cachemSendTarget, false);
        }

        CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mAbsentMessage();
        if (mAbsentMessageObj != null) {
            Long cachemAbsentMessage = cache.get(mAbsentMessageObj);
            if (cachemAbsentMessage == null) {
                // Same insert-then-link order for the absent-message link.
                cachemAbsentMessage = CallbackSmsMessageRealmProxy.insert(realm, mAbsentMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cachemAbsentMessage, false);
        }

        CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallInMessage();
        if (mCallInMessageObj != null) {
            Long cachemCallInMessage = cache.get(mCallInMessageObj);
            if (cachemCallInMessage == null) {
                // Same insert-then-link order for the call-in message link.
                cachemCallInMessage = CallbackSmsMessageRealmProxy.insert(realm, mCallInMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cachemCallInMessage, false);
        }

        CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallOutMessage();
        if (mCallOutMessageObj != null) {
            Long cachemCallOutMessage = cache.get(mCallOutMessageObj);
            if (cachemCallOutMessage == null) {
                // Same insert-then-link order for the call-out message link.
                cachemCallOutMessage = CallbackSmsMessageRealmProxy.insert(realm, mCallOutMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cachemCallOutMessage, false);
        }
        Date realmGet$mCreateAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCreateAt();
        if (realmGet$mCreateAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
        }
        Date realmGet$mDeletedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        }
        Date realmGet$mCloudSyncAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCloudSyncAt();
        if (realmGet$mCloudSyncAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
        }
        // The index of the row just created, as also stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same rules as the single-object insert, fetching the
     * table, pointer and column info once for the whole batch. Objects already in the cache,
     * because they were reached earlier through a link or appear twice in the iterator, are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CallbackSms.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsColumnInfo columnInfo = (CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class);
        long pkColumnIndex = columnInfo.mCallbackIdIndex;
        CallbackSms object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (CallbackSms) objects.next();
            // A second occurrence of the same object is skipped instead of raising a duplicate-key
            // error.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm file only records its row index, so links from
                // later objects to it still resolve.
                if (object instanceof RealmObjectProxy &&  ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallbackId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key already stored, including one written earlier in this batch, is passed
                    // to throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before links so a cycle resolves to this row.
                cache.put(object, rowIndex);
                String realmGet$mOwner = ((CallbackSmsRealmProxyInterface) object).realmGet$mOwner();
                if (realmGet$mOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
                }
                Date realmGet$mUpdatedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }

                CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mSendTarget();
                if (mSendTargetObj != null) {
                    Long cachemSendTarget = cache.get(mSendTargetObj);
                    if (cachemSendTarget == null) {
                        cachemSendTarget = CallbackSmsSendTargetRealmProxy.insert(realm, mSendTargetObj, cache);
                    }
                    // Links are set through the Table wrapper here rather than the native static
                    // call, with the same column, row, target and false flag.
                    table.setLink(columnInfo.mSendTargetIndex, rowIndex, cachemSendTarget, false);
                }

                CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mAbsentMessage();
                if (mAbsentMessageObj != null) {
                    Long cachemAbsentMessage = cache.get(mAbsentMessageObj);
                    if (cachemAbsentMessage == null) {
                        cachemAbsentMessage = CallbackSmsMessageRealmProxy.insert(realm, mAbsentMessageObj, cache);
                    }
                    table.setLink(columnInfo.mAbsentMessageIndex, rowIndex, cachemAbsentMessage, false);
                }

                CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallInMessage();
                if (mCallInMessageObj != null) {
                    Long cachemCallInMessage = cache.get(mCallInMessageObj);
                    if (cachemCallInMessage == null) {
                        cachemCallInMessage = CallbackSmsMessageRealmProxy.insert(realm, mCallInMessageObj, cache);
                    }
                    table.setLink(columnInfo.mCallInMessageIndex, rowIndex, cachemCallInMessage, false);
                }

                CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallOutMessage();
                if (mCallOutMessageObj != null) {
                    Long cachemCallOutMessage = cache.get(mCallOutMessageObj);
                    if (cachemCallOutMessage == null) {
                        cachemCallOutMessage = CallbackSmsMessageRealmProxy.insert(realm, mCallOutMessageObj, cache);
                    }
                    table.setLink(columnInfo.mCallOutMessageIndex, rowIndex, cachemCallOutMessage, false);
                }
                Date realmGet$mCreateAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCreateAt();
                if (realmGet$mCreateAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
                }
                Date realmGet$mDeletedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                }
                Date realmGet$mCloudSyncAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCloudSyncAt();
                if (realmGet$mCloudSyncAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * reported. Every column is written: null values are stored as nulls and null links are
     * cleared, so the row ends up matching the object exactly. Nested links go through the linked
     * classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CallbackSms object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CallbackSms.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsColumnInfo columnInfo = (CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class);
        long pkColumnIndex = columnInfo.mCallbackIdIndex;
        String primaryKeyValue = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallbackId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is kept and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mOwner = ((CallbackSmsRealmProxyInterface) object).realmGet$mOwner();
        if (realmGet$mOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
        } else {
            // Writing null explicitly matters on update: a stored owner is cleared when the
            // object's owner is null, whereas insert would leave it.
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, false);
        }
        Date realmGet$mUpdatedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            // A null date clears the stored date on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }

        CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mSendTarget();
        if (mSendTargetObj != null) {
            Long cachemSendTarget = cache.get(mSendTargetObj);
            if (cachemSendTarget == null) {
                // Nested targets use insertOrUpdate too, so a target with an existing key is
                // updated rather than causing a duplicate error.
                cachemSendTarget = CallbackSmsSendTargetRealmProxy.insertOrUpdate(realm, mSendTargetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mSendTargetIndex, rowIndex, cachemSendTarget, false);
        } else {
            // A null link removes any link the existing row had to a send target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mSendTargetIndex, rowIndex);
        }

        CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mAbsentMessage();
        if (mAbsentMessageObj != null) {
            Long cachemAbsentMessage = cache.get(mAbsentMessageObj);
            if (cachemAbsentMessage == null) {
                cachemAbsentMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mAbsentMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cachemAbsentMessage, false);
        } else {
            // Clears a previous absent-message link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex);
        }

        CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallInMessage();
        if (mCallInMessageObj != null) {
            Long cachemCallInMessage = cache.get(mCallInMessageObj);
            if (cachemCallInMessage == null) {
                cachemCallInMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mCallInMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cachemCallInMessage, false);
        } else {
            // Clears a previous call-in link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex);
        }

        CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallOutMessage();
        if (mCallOutMessageObj != null) {
            Long cachemCallOutMessage = cache.get(mCallOutMessageObj);
            if (cachemCallOutMessage == null) {
                cachemCallOutMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mCallOutMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cachemCallOutMessage, false);
        } else {
            // Clears a previous call-out link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex);
        }
        Date realmGet$mCreateAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCreateAt();
        if (realmGet$mCreateAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, false);
        }
        Date realmGet$mDeletedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
        }
        Date realmGet$mCloudSyncAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCloudSyncAt();
        if (realmGet$mCloudSyncAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, false);
        }
        // The row index of the updated or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over and proxies of this realm file are only recorded. Each remaining object
     * overwrites or creates the row for its key, including nulls and cleared links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CallbackSms.class);
        long tableNativePtr = table.getNativePtr();
        CallbackSmsColumnInfo columnInfo = (CallbackSmsColumnInfo) realm.getSchema().getColumnInfo(CallbackSms.class);
        long pkColumnIndex = columnInfo.mCallbackIdIndex;
        CallbackSms object = null;
        while (objects.hasNext()) {
            object = (CallbackSms) objects.next();
            // An object seen earlier in this call is not written again, so its first write stands.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallbackId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row found by key is reused; if two different objects in the batch share a
                    // key, the later one overwrites the earlier one's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mOwner = ((CallbackSmsRealmProxyInterface) object).realmGet$mOwner();
                if (realmGet$mOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, realmGet$mOwner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIndex, rowIndex, false);
                }
                Date realmGet$mUpdatedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }

                CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mSendTarget();
                if (mSendTargetObj != null) {
                    Long cachemSendTarget = cache.get(mSendTargetObj);
                    if (cachemSendTarget == null) {
                        cachemSendTarget = CallbackSmsSendTargetRealmProxy.insertOrUpdate(realm, mSendTargetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mSendTargetIndex, rowIndex, cachemSendTarget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mSendTargetIndex, rowIndex);
                }

                CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mAbsentMessage();
                if (mAbsentMessageObj != null) {
                    Long cachemAbsentMessage = cache.get(mAbsentMessageObj);
                    if (cachemAbsentMessage == null) {
                        cachemAbsentMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mAbsentMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex, cachemAbsentMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mAbsentMessageIndex, rowIndex);
                }

                CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallInMessage();
                if (mCallInMessageObj != null) {
                    Long cachemCallInMessage = cache.get(mCallInMessageObj);
                    if (cachemCallInMessage == null) {
                        cachemCallInMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mCallInMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex, cachemCallInMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallInMessageIndex, rowIndex);
                }

                CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) object).realmGet$mCallOutMessage();
                if (mCallOutMessageObj != null) {
                    Long cachemCallOutMessage = cache.get(mCallOutMessageObj);
                    if (cachemCallOutMessage == null) {
                        cachemCallOutMessage = CallbackSmsMessageRealmProxy.insertOrUpdate(realm, mCallOutMessageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex, cachemCallOutMessage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCallOutMessageIndex, rowIndex);
                }
                Date realmGet$mCreateAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCreateAt();
                if (realmGet$mCreateAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, false);
                }
                Date realmGet$mDeletedAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
                }
                Date realmGet$mCloudSyncAt = ((CallbackSmsRealmProxyInterface) object).realmGet$mCloudSyncAt();
                if (realmGet$mCloudSyncAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels; links
     * beyond the limit come back as null. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at, so shared objects stay shared and cycles end.
     */
    public static CallbackSms createDetachedCopy(CallbackSms realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1, the root at depth 0 and its linked objects at depth 1 are copied, while
        // their own links at depth 2 return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already copied in the same call.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CallbackSms unmanagedObject;
        // A first visit creates the copy and records the depth it is being filled at.
        if (cachedObject == null) {
            unmanagedObject = new CallbackSms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or a shallower one is complete enough, so the
            // existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (CallbackSms) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the same instance is refilled so links
            // that were cut off earlier get copied; for example a message first met at depth 2
            // with maxDepth 2 lost its links, but met again at depth 1 they are filled.
            unmanagedObject = (CallbackSms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mCallbackId(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mCallbackId());
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mOwner(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mOwner());
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mUpdatedAt(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mUpdatedAt());

        // Deep copy of mSendTarget
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mSendTarget(CallbackSmsSendTargetRealmProxy.createDetachedCopy(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mSendTarget(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mAbsentMessage
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mAbsentMessage(CallbackSmsMessageRealmProxy.createDetachedCopy(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mAbsentMessage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mCallInMessage
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mCallInMessage(CallbackSmsMessageRealmProxy.createDetachedCopy(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mCallInMessage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mCallOutMessage
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mCallOutMessage(CallbackSmsMessageRealmProxy.createDetachedCopy(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mCallOutMessage(), currentDepth + 1, maxDepth, cache));
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mCreateAt(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mCreateAt());
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mDeletedAt(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mDeletedAt());
        ((CallbackSmsRealmProxyInterface) unmanagedObject).realmSet$mCloudSyncAt(((CallbackSmsRealmProxyInterface) realmObject).realmGet$mCloudSyncAt());
        // Returns the unmanaged copy, whose links are themselves unmanaged copies or null.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the key on an existing managed row with the values of
     * newObject; null links clear the stored link. Linked objects are taken from the cache or
     * passed to the linked class's copyOrUpdate with update fixed to true, so their existing rows
     * are updated too.
     */
    static CallbackSms update(Realm realm, CallbackSms realmObject, CallbackSms newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mOwner(((CallbackSmsRealmProxyInterface) newObject).realmGet$mOwner());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        // Read from the source object, which may be unmanaged; a null here clears the managed
        // link.
        CallbackSmsSendTarget mSendTargetObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mSendTarget();
        if (mSendTargetObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(null);
        } else {
            // The cache holds managed proxies, so a hit can be linked directly.
            CallbackSmsSendTarget cachemSendTarget = (CallbackSmsSendTarget) cache.get(mSendTargetObj);
            if (cachemSendTarget != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(cachemSendTarget);
            } else {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mSendTarget(CallbackSmsSendTargetRealmProxy.copyOrUpdate(realm, mSendTargetObj, true, cache));
            }
        }
        // Same cache-or-update handling for the absent-message link.
        CallbackSmsMessage mAbsentMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mAbsentMessage();
        if (mAbsentMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(null);
        } else {
            CallbackSmsMessage cachemAbsentMessage = (CallbackSmsMessage) cache.get(mAbsentMessageObj);
            if (cachemAbsentMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(cachemAbsentMessage);
            } else {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mAbsentMessage(CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mAbsentMessageObj, true, cache));
            }
        }
        // Same cache-or-update handling for the call-in message link.
        CallbackSmsMessage mCallInMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mCallInMessage();
        if (mCallInMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(null);
        } else {
            CallbackSmsMessage cachemCallInMessage = (CallbackSmsMessage) cache.get(mCallInMessageObj);
            if (cachemCallInMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(cachemCallInMessage);
            } else {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallInMessage(CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mCallInMessageObj, true, cache));
            }
        }
        // Same cache-or-update handling for the call-out message link.
        CallbackSmsMessage mCallOutMessageObj = ((CallbackSmsRealmProxyInterface) newObject).realmGet$mCallOutMessage();
        if (mCallOutMessageObj == null) {
            ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(null);
        } else {
            CallbackSmsMessage cachemCallOutMessage = (CallbackSmsMessage) cache.get(mCallOutMessageObj);
            if (cachemCallOutMessage != null) {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(cachemCallOutMessage);
            } else {
                ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCallOutMessage(CallbackSmsMessageRealmProxy.copyOrUpdate(realm, mCallOutMessageObj, true, cache));
            }
        }
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCreateAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mCreateAt());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mDeletedAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((CallbackSmsRealmProxyInterface) realmObject).realmSet$mCloudSyncAt(((CallbackSmsRealmProxyInterface) newObject).realmGet$mCloudSyncAt());
        // The same instance passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm file path, same table name
     * and same row index, even if they are different instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so an unmanaged CallbackSms is never equal to a proxy.
        if (CallbackSmsRealmProxy.class != o.getClass()) return false;

        CallbackSmsRealmProxy aCallbackSms = (CallbackSmsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCallbackSms.proxyState.getRealm$realm().getPath();
        // Compares the file paths, treating two nulls as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCallbackSms.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row index; path and table already match by this point.
        if (proxyState.getRow$realm().getIndex() != aCallbackSms.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies give equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with a factor of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for a row
        // index of 5 the high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
