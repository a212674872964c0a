/*
 * Maps the RegisterFacebook model onto one Realm table: each proxy instance reads and writes a
 * single row through its ProxyState, using column indices held in a RegisterFacebookColumnInfo
 * that is resolved by column name from the live schema. Static helpers declare the expected table
 * layout, build managed objects from JSON objects or JSON streams, copy unmanaged objects in,
 * detach managed ones into plain objects, and bulk-insert rows straight into the native table. The
 * mPicture link is the only field that recurses, always into the matching
 * RegisterFacebookPictureRealmProxy helper, and every recursive path shares one identity cache so
 * that a picture reached twice maps to a single row or copy. An instance must have its object
 * context injected before the constructor finishes, and any accessor call needs a Realm that is
 * still valid.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.account.RegisterFacebook;
import io.android.textory.model.account.RegisterFacebookPicture;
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
 * Realm Proxy Class
 */
public class RegisterFacebookRealmProxy extends RegisterFacebook
        implements RealmObjectProxy, RegisterFacebookRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, keyed by the same names that
     * createExpectedObjectSchemaInfo declares. Every accessor and every static writer in the outer
     * class addresses columns only through these indices, so adding a persisted field means adding
     * an index here, a lookup in the schema constructor and a line in copy(src, dst).
     */
    static final class RegisterFacebookColumnInfo extends ColumnInfo {
        long mUpdatedTimeIndex;
        long mGenderIndex;
        long mFirstNameIndex;
        long mNameIndex;
        long mLastNameIndex;
        long mIdIndex;
        long mPictureIndex;
        long mLinkIndex;
        long mEmailIndex;
        long mVerifiedIndex;
        long mTimezoneIndex;
        long mLocaleIndex;

        /**
         * super(12) sizes the base detail map for the twelve columns listed below. Each
         * addColumnDetails call looks a column up by its exact property name in the
         * "RegisterFacebook" object schema and returns its index, so a name that differs from the
         * schema string would fail to resolve.
         */
        RegisterFacebookColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegisterFacebook");
            this.mUpdatedTimeIndex = addColumnDetails("mUpdatedTime", objectSchemaInfo);
            this.mGenderIndex = addColumnDetails("mGender", objectSchemaInfo);
            this.mFirstNameIndex = addColumnDetails("mFirstName", objectSchemaInfo);
            this.mNameIndex = addColumnDetails("mName", objectSchemaInfo);
            this.mLastNameIndex = addColumnDetails("mLastName", objectSchemaInfo);
            this.mIdIndex = addColumnDetails("mId", objectSchemaInfo);
            this.mPictureIndex = addColumnDetails("mPicture", objectSchemaInfo);
            this.mLinkIndex = addColumnDetails("mLink", objectSchemaInfo);
            this.mEmailIndex = addColumnDetails("mEmail", objectSchemaInfo);
            this.mVerifiedIndex = addColumnDetails("mVerified", objectSchemaInfo);
            this.mTimezoneIndex = addColumnDetails("mTimezone", objectSchemaInfo);
            this.mLocaleIndex = addColumnDetails("mLocale", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of an existing column info. The base constructor copies the shared
         * details and the mutability flag, and copy(src, this) then carries over the twelve index
         * fields the base class does not know about.
         */
        RegisterFacebookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy through the copy constructor above, so the copy keeps every index of
         * this instance and carries the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RegisterFacebookColumnInfo(this, mutable);
        }

        /**
         * Overwrites all twelve indices of dst with those of src. Both arguments are cast to this
         * class, so passing column info that belongs to any other model ends in a
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RegisterFacebookColumnInfo src = (RegisterFacebookColumnInfo) rawSrc;
            final RegisterFacebookColumnInfo dst = (RegisterFacebookColumnInfo) rawDst;
            dst.mUpdatedTimeIndex = src.mUpdatedTimeIndex;
            dst.mGenderIndex = src.mGenderIndex;
            dst.mFirstNameIndex = src.mFirstNameIndex;
            dst.mNameIndex = src.mNameIndex;
            dst.mLastNameIndex = src.mLastNameIndex;
            dst.mIdIndex = src.mIdIndex;
            dst.mPictureIndex = src.mPictureIndex;
            dst.mLinkIndex = src.mLinkIndex;
            dst.mEmailIndex = src.mEmailIndex;
            dst.mVerifiedIndex = src.mVerifiedIndex;
            dst.mTimezoneIndex = src.mTimezoneIndex;
            dst.mLocaleIndex = src.mLocaleIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table layout this proxy expects: nine string columns, one date, one
        // boolean, one integer and one object link, added in the same order as FIELD_NAMES.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegisterFacebook", 12, 0);
        builder.addPersistedProperty("mUpdatedTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mGender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mId", RealmFieldType.STRING, false, false, false);
        // mPicture is an object link to the RegisterFacebookPicture table rather than a value
        // column, which is why its setters and the insert methods write a row index for it instead
        // of a value.
        builder.addPersistedLinkProperty("mPicture", RealmFieldType.OBJECT, "RegisterFacebookPicture");
        builder.addPersistedProperty("mLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mEmail", RealmFieldType.STRING, false, false, false);
        // The trailing flag is true only for mVerified and mTimezone. These back the primitive
        // boolean and int accessors, and both JSON readers throw an IllegalArgumentException when
        // either field is given as null instead of storing it.
        builder.addPersistedProperty("mVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mTimezone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mLocale", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Field names in schema order, wrapped as unmodifiable so that callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(12);
        fieldNames.add("mUpdatedTime");
        fieldNames.add("mGender");
        fieldNames.add("mFirstName");
        fieldNames.add("mName");
        fieldNames.add("mLastName");
        fieldNames.add("mId");
        fieldNames.add("mPicture");
        fieldNames.add("mLink");
        fieldNames.add("mEmail");
        fieldNames.add("mVerified");
        fieldNames.add("mTimezone");
        fieldNames.add("mLocale");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the Realm this row lives in. Set only by realm$injectObjectContext and
     * read by every accessor.
     */
    private RegisterFacebookColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the accept-default flag and the excluded field
     * names, and tracks whether construction is still under way.
     */
    private ProxyState<RegisterFacebook> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method has to run before
     * this constructor body, or the call below throws a NullPointerException. Once construction is
     * marked finished, setters stop taking the default-value path and write straight through the
     * row.
     */
    RegisterFacebookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current BaseRealm object context into this proxy. A non-null proxyState means
     * injection has already happened, and returning early keeps a second call from replacing the
     * bound row or column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the column info, Realm, row, accept-default flag and excluded
        // fields that were prepared for the object now being built. Each of these is copied into
        // columnInfo or proxyState below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegisterFacebookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegisterFacebook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid so that a read against a Realm that can no longer be
     * used fails before the row is touched. A date column holding null is reported as a null Date
     * through the isNull check, rather than by reading the cell.
     */
    @SuppressWarnings("cast")
    public Date realmGet$mUpdatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedTimeIndex);
    }

    /**
     * Every setter follows the same two-phase scheme. While the proxy is under construction, a
     * write is dropped when the context does not accept default values, and otherwise goes through
     * the Table with the trailing true flag, which marks it as a default value. After
     * construction, the Realm is validated and the value is written through the row, with null
     * stored as a null cell.
     */
    public void realmSet$mUpdatedTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, any value the model's own constructor assigns
            // during construction is thrown away, and the row keeps the column's initial content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUpdatedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mUpdatedTimeIndex, row.getIndex(), value, true);
            return;
        }
        // checkIfValid runs only on the post-construction path, so writes made during construction
        // skip this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUpdatedTimeIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mUpdatedTimeIndex, value);
    }

    /**
     * Unlike the date getter, this one makes no isNull check: whatever getString returns for the
     * column is handed back as it is. The other string getters below work the same way.
     */
    public String realmGet$mGender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mGenderIndex);
    }

    /**
     * Same two-phase write as realmSet$mUpdatedTime. A null value clears the cell on both paths,
     * because the schema declares this string column as optional.
     */
    public void realmSet$mGender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGenderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mGenderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGenderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mGenderIndex, value);
    }

    public String realmGet$mFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mFirstNameIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mFirstName column.
     */
    public void realmSet$mFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFirstNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mFirstNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFirstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mFirstNameIndex, value);
    }

    public String realmGet$mName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mName column.
     */
    public void realmSet$mName(String value) {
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

    public String realmGet$mLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mLastNameIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mLastName column.
     */
    public void realmSet$mLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLastNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mLastNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mLastNameIndex, value);
    }

    public String realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mId column. Nothing here
     * enforces uniqueness, so two rows can hold the same mId.
     */
    public void realmSet$mId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mIdIndex, value);
    }

    /**
     * A null link yields null. Otherwise the linked row index is looked up and wrapped in a
     * RegisterFacebookPicture proxy from the same Realm, built with an empty excluded-field list.
     */
    public RegisterFacebookPicture realmGet$mPicture() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPictureIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RegisterFacebookPicture.class, proxyState.getRow$realm().getLink(columnInfo.mPictureIndex), false, Collections.<String>emptyList());
    }

    /**
     * The link setter differs from the value setters in two ways. During construction, an
     * unmanaged picture is copied into the Realm first, so the link can point at a real row. After
     * construction no such copy is made, so an unmanaged value is rejected by checkValidObject.
     */
    public void realmSet$mPicture(RegisterFacebookPicture value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When mPicture is on the excluded list, construction writes no link at all.
            // createOrUpdateUsingJsonObject relies on this when the JSON will supply the picture
            // itself.
            if (!proxyState.getExcludeFields$realm().contains("mPicture")) {
                // copyToRealm turns an unmanaged picture into a managed one, whose row index can
                // then be linked. A value that is already managed is left as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mPictureIndex);
                    return;
                }
                // checkValidObject throws unless value is a valid managed object of this proxy's
                // Realm. Only after that can the cast to RealmObjectProxy be relied on to reach a
                // row index.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mPictureIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction, null removes the link with nullifyLink, and the picture row it
        // pointed at is not deleted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPictureIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mPictureIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public String realmGet$mLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mLinkIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mLink column.
     */
    public void realmSet$mLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLinkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mLinkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mLinkIndex, value);
    }

    public String realmGet$mEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mEmailIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mEmail column.
     */
    public void realmSet$mEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEmailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mEmailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEmailIndex, value);
    }

    /**
     * Boolean column with the required flag, so there is no null check; the stored value is
     * returned directly.
     */
    public boolean realmGet$mVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mVerifiedIndex);
    }

    /**
     * Primitive boolean, so there is no null branch. Both paths always write the value, apart from
     * the skipped write during construction when defaults are not accepted.
     */
    public void realmSet$mVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mVerifiedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mVerifiedIndex, value);
    }

    /**
     * The column stores a long that is narrowed to int here. Values written by the setter come
     * from an int, so they come back unchanged, for example -300 becomes -300L and then -300
     * again.
     */
    public int realmGet$mTimezone() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mTimezoneIndex);
    }

    /**
     * The int is widened to long before storage, both through the Table on the construction path
     * and through the explicit cast on the row path.
     */
    public void realmSet$mTimezone(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mTimezoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mTimezoneIndex, (long) value);
    }

    public String realmGet$mLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mLocaleIndex);
    }

    /**
     * Same two-phase string write as realmSet$mGender, applied to the mLocale column.
     */
    public void realmSet$mLocale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLocaleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mLocaleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLocaleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mLocaleIndex, value);
    }

    /**
     * Exposes the row binding to Realm internals and to the static helpers in this class, which
     * read the Realm path and row index from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged copy whose links go at most maxDepth levels below the root, which sits
     * at depth 0. With maxDepth 0, the root is copied but the picture call runs at depth 1, which
     * is greater than 0, so the returned copy has a null mPicture. A null input also returns null.
     */
    public static RegisterFacebook createDetachedCopy(RegisterFacebook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which it was filled. This keeps shared or cyclic references to one copy and stops the
        // recursion from looping.
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RegisterFacebook unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RegisterFacebook();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is. If
            // it is now reached at a shallower depth, for example depth 1 after an earlier visit
            // at depth 2, the same copy is filled again and its minDepth lowered, so the child
            // links can reach one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (RegisterFacebook) cachedObject.object;
            }
            unmanagedObject = (RegisterFacebook) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Plain values are copied through the getters, so reading a managed source performs the
        // same validity check as any other read.
        unmanagedObject.realmSet$mUpdatedTime(realmObject.realmGet$mUpdatedTime());
        unmanagedObject.realmSet$mGender(realmObject.realmGet$mGender());
        unmanagedObject.realmSet$mFirstName(realmObject.realmGet$mFirstName());
        unmanagedObject.realmSet$mName(realmObject.realmGet$mName());
        unmanagedObject.realmSet$mLastName(realmObject.realmGet$mLastName());
        unmanagedObject.realmSet$mId(realmObject.realmGet$mId());

        // Deep copy of mPicture
        unmanagedObject.realmSet$mPicture(RegisterFacebookPictureRealmProxy.createDetachedCopy(realmObject.realmGet$mPicture(), currentDepth + 1, maxDepth, cache));

        // The picture above was detached recursively at currentDepth + 1 with the same cache. The
        // remaining fields hold plain values and need no depth handling.
        unmanagedObject.realmSet$mLink(realmObject.realmGet$mLink());
        unmanagedObject.realmSet$mEmail(realmObject.realmGet$mEmail());
        unmanagedObject.realmSet$mVerified(realmObject.realmGet$mVerified());
        unmanagedObject.realmSet$mTimezone(realmObject.realmGet$mTimezone());
        unmanagedObject.realmSet$mLocale(realmObject.realmGet$mLocale());
        return unmanagedObject;
    }

    /**
     * Creates a new managed object and fills only the keys present in json. Absent keys keep
     * whatever construction left behind, and explicit JSON nulls clear optional fields. The update
     * flag is only passed on to the picture helper, since the object here is always freshly
     * created.
     */
    public static RegisterFacebook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries mPicture, that field is excluded from construction, so no picture
        // set by the model's constructor gets copied into the Realm and then replaced at once.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("mPicture")) {
            excludeFields.add("mPicture");
        }
        // The true argument lets the model's construction-time values be written as defaults.
        // After this call the proxy is no longer under construction, so the setters below write
        // through the row.
        RegisterFacebook obj = realm.createObjectInternal(RegisterFacebook.class, true, excludeFields);

        // For example, {"mUpdatedTime": null} clears the date, a string is parsed by
        // JsonUtils.stringToDate, and any other value is read with getLong as milliseconds since
        // the epoch.
        if (json.has("mUpdatedTime")) {
            if (json.isNull("mUpdatedTime")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(null);
            } else {
                // The raw value is fetched first only to choose between the string and the numeric
                // forms; a numeric value is then read again with getLong.
                Object timestamp = json.get("mUpdatedTime");
                if (timestamp instanceof String) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(new Date(json.getLong("mUpdatedTime")));
                }
            }
        }
        // Each optional string follows one pattern: a key that is missing leaves the field
        // untouched, JSON null stores null, and anything else goes through getString, which also
        // turns a number such as 42 into the text "42".
        if (json.has("mGender")) {
            if (json.isNull("mGender")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mGender(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mGender((String) json.getString("mGender"));
            }
        }
        if (json.has("mFirstName")) {
            if (json.isNull("mFirstName")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mFirstName(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mFirstName((String) json.getString("mFirstName"));
            }
        }
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mLastName")) {
            if (json.isNull("mLastName")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLastName(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLastName((String) json.getString("mLastName"));
            }
        }
        if (json.has("mId")) {
            if (json.isNull("mId")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mId(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mId((String) json.getString("mId"));
            }
        }
        // A nested picture object is created or updated through its own proxy helper, and the
        // managed result is linked. JSON null removes the link.
        if (json.has("mPicture")) {
            if (json.isNull("mPicture")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mPicture(null);
            } else {
                // getJSONObject throws a JSONException when mPicture holds a value that is neither
                // null nor an object, for example a plain string.
                RegisterFacebookPicture mPictureObj = RegisterFacebookPictureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPicture"), update);
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mPicture(mPictureObj);
            }
        }
        if (json.has("mLink")) {
            if (json.isNull("mLink")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLink(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLink((String) json.getString("mLink"));
            }
        }
        if (json.has("mEmail")) {
            if (json.isNull("mEmail")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mEmail(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mEmail((String) json.getString("mEmail"));
            }
        }
        // mVerified cannot hold null, so a JSON null throws instead of being stored. Any other
        // value goes through getBoolean, which throws a JSONException for values it cannot read as
        // a boolean.
        if (json.has("mVerified")) {
            if (json.isNull("mVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mVerified((boolean) json.getBoolean("mVerified"));
            }
        }
        // Same null rule as mVerified. getInt also accepts numeric strings and truncates
        // fractional numbers, so 5.5 is stored as 5.
        if (json.has("mTimezone")) {
            if (json.isNull("mTimezone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mTimezone' to null.");
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mTimezone((int) json.getInt("mTimezone"));
            }
        }
        if (json.has("mLocale")) {
            if (json.isNull("mLocale")) {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLocale(null);
            } else {
                ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLocale((String) json.getString("mLocale"));
            }
        }
        // Rows created here are managed objects, so this method depends on being called inside an
        // open write transaction of realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged RegisterFacebook, then copies
     * it into the Realm only after the whole object has been consumed. Unlike the JSONObject
     * variant, fields that do not appear keep the model's construction values.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RegisterFacebook createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RegisterFacebook obj = new RegisterFacebook();
        // The reader must be placed just before an object; beginObject and endObject consume its
        // braces, so the stream is left right after the object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly and case-sensitively. A name such as "MUPDATEDTIME" is
            // not matched and falls through to the final skipValue branch.
            if (name.equals("mUpdatedTime")) {
                // The null token still has to be consumed with skipValue before the field is
                // cleared, or the next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are taken as milliseconds since the epoch. Only values above -1 are
                    // stored, so 0 becomes the epoch itself while -5 is read and dropped, leaving
                    // the field unchanged.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(new Date(timestamp));
                    }
                } else {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mUpdatedTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mGender")) {
                // Each optional string reads a value token with nextString, or consumes a null
                // token and clears the field; the other string keys repeat this shape.
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mGender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mGender(null);
                }
            } else if (name.equals("mFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mFirstName(null);
                }
            } else if (name.equals("mName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mName(null);
                }
            } else if (name.equals("mLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLastName(null);
                }
            } else if (name.equals("mId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mId(null);
                }
            } else if (name.equals("mPicture")) {
                // A nested object is read recursively from the same stream by the picture helper,
                // which leaves the reader positioned after that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mPicture(null);
                } else {
                    // The picture helper returns a managed object, and it is set on the unmanaged
                    // obj, so copyToRealm at the end links to it rather than creating a second
                    // picture row.
                    RegisterFacebookPicture mPictureObj = RegisterFacebookPictureRealmProxy.createUsingJsonStream(realm, reader);
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mPicture(mPictureObj);
                }
            } else if (name.equals("mLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLink(null);
                }
            } else if (name.equals("mEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mEmail(null);
                }
            } else if (name.equals("mVerified")) {
                // Null is consumed before throwing, but the exception still ends the parse in the
                // middle of the object, and nothing is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
                } else {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mTimezone")) {
                // Null is rejected for the int field just as for mVerified. A non-integer number
                // such as 2.5 makes nextInt throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mTimezone' to null.");
                } else {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mTimezone((int) reader.nextInt());
                }
            } else if (name.equals("mLocale")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLocale((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RegisterFacebookRealmProxyInterface) obj).realmSet$mLocale(null);
                }
            } else {
                // Unknown keys are consumed whole, nested values included, so extra JSON
                // properties are ignored and the loop stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj; later changes to obj are not reflected in the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm on the same thread with the same
     * path. Otherwise it falls back to the cache, or to a new managed copy.
     */
    public static RegisterFacebook copyOrUpdate(Realm realm, RegisterFacebook object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can be managed; a plain RegisterFacebook always skips this block and is
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread is refused outright instead of being
                // read across threads.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path means the object belongs to another Realm,
                // so its data is copied in rather than reused.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies made during the current copy
        // operation, so an object reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegisterFacebook) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills it field by field from newObject, which may be a plain model
     * object or a proxy from another Realm. The update flag is only forwarded when the picture is
     * copied.
     */
    public static RegisterFacebook copy(Realm realm, RegisterFacebook newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegisterFacebook) cachedRealmObject;
        } else {
            // false means construction-time defaults are not accepted, so the model's constructor
            // values are dropped and every column is set explicitly from newObject below.
            RegisterFacebook realmObject = realm.createObjectInternal(RegisterFacebook.class, false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so a reference back to
            // newObject, reached through the picture, resolves to this row instead of recursing
            // again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mUpdatedTime(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mUpdatedTime());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mGender(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mGender());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mFirstName(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mFirstName());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mName(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mName());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mLastName(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mLastName());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mId(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mId());
            // Unlike the value fields, the picture is either reused from the cache or copied
            // through copyOrUpdate, which also returns pictures that are already managed by this
            // Realm unchanged.
            RegisterFacebookPicture mPictureObj = ((RegisterFacebookRealmProxyInterface) newObject).realmGet$mPicture();
            if (mPictureObj == null) {
                ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mPicture(null);
            } else {
                RegisterFacebookPicture cachemPicture = (RegisterFacebookPicture) cache.get(mPictureObj);
                if (cachemPicture != null) {
                    ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mPicture(cachemPicture);
                } else {
                    ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mPicture(RegisterFacebookPictureRealmProxy.copyOrUpdate(realm, mPictureObj, update, cache));
                }
            }
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mLink(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mLink());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mEmail(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mEmail());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mVerified(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mVerified());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mTimezone(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mTimezone());
            ((RegisterFacebookRealmProxyInterface) realmObject).realmSet$mLocale(((RegisterFacebookRealmProxyInterface) newObject).realmGet$mLocale());
            // All writes above run on a managed row, so copy has to be called inside a write
            // transaction of realm.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row using the native table calls, without building a proxy, and
     * returns the row index. The cache maps each model already written to its row index, so shared
     * pictures are inserted only once.
     */
    public static long insert(Realm realm, RegisterFacebook object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm's path is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RegisterFacebook.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the live schema of realm, not from a proxy, because object may
        // be unmanaged.
        RegisterFacebookColumnInfo columnInfo = (RegisterFacebookColumnInfo) realm.getSchema().getColumnInfo(RegisterFacebook.class);
        // The cache entry is recorded right after the row exists and before any link is followed,
        // so a cycle that returns to object finds this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null optional values are simply not written, so such columns keep whatever value a
        // freshly created row starts with.
        Date realmGet$mUpdatedTime = ((RegisterFacebookRealmProxyInterface) object).realmGet$mUpdatedTime();
        if (realmGet$mUpdatedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedTimeIndex, rowIndex, realmGet$mUpdatedTime.getTime(), false);
        }
        String realmGet$mGender = ((RegisterFacebookRealmProxyInterface) object).realmGet$mGender();
        if (realmGet$mGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
        }
        String realmGet$mFirstName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mFirstName();
        if (realmGet$mFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFirstNameIndex, rowIndex, realmGet$mFirstName, false);
        }
        String realmGet$mName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mLastName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLastName();
        if (realmGet$mLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLastNameIndex, rowIndex, realmGet$mLastName, false);
        }
        String realmGet$mId = ((RegisterFacebookRealmProxyInterface) object).realmGet$mId();
        if (realmGet$mId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
        }
        // A missing picture writes nothing. Otherwise the cached row index is used, or the picture
        // is inserted first and its new index is linked.
        RegisterFacebookPicture mPictureObj = ((RegisterFacebookRealmProxyInterface) object).realmGet$mPicture();
        if (mPictureObj != null) {
            Long cachemPicture = cache.get(mPictureObj);
            if (cachemPicture == null) {
                cachemPicture = RegisterFacebookPictureRealmProxy.insert(realm, mPictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPictureIndex, rowIndex, cachemPicture, false);
        }
        String realmGet$mLink = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLink();
        if (realmGet$mLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
        }
        String realmGet$mEmail = ((RegisterFacebookRealmProxyInterface) object).realmGet$mEmail();
        if (realmGet$mEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmailIndex, rowIndex, realmGet$mEmail, false);
        }
        // The primitive fields are always written, because they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mVerified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTimezoneIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mTimezone(), false);
        String realmGet$mLocale = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLocale();
        if (realmGet$mLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocaleIndex, rowIndex, realmGet$mLocale, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column indices are resolved once for the
     * whole iterator, and every element has to be a RegisterFacebook, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RegisterFacebook.class);
        long tableNativePtr = table.getNativePtr();
        RegisterFacebookColumnInfo columnInfo = (RegisterFacebookColumnInfo) realm.getSchema().getColumnInfo(RegisterFacebook.class);
        RegisterFacebook object = null;
        while (objects.hasNext()) {
            object = (RegisterFacebook) objects.next();
            // Objects already in the cache, including repeats in the same iterator, are skipped,
            // so each distinct object produces at most one row.
            if(!cache.containsKey(object)) {
                // Objects managed by this Realm are recorded with their existing row index and
                // skipped. Later links to them still resolve through the cache.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on each element follows the same field-by-field write as the
                // single-object insert, with null optional values left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$mUpdatedTime = ((RegisterFacebookRealmProxyInterface) object).realmGet$mUpdatedTime();
                if (realmGet$mUpdatedTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedTimeIndex, rowIndex, realmGet$mUpdatedTime.getTime(), false);
                }
                String realmGet$mGender = ((RegisterFacebookRealmProxyInterface) object).realmGet$mGender();
                if (realmGet$mGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
                }
                String realmGet$mFirstName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mFirstName();
                if (realmGet$mFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFirstNameIndex, rowIndex, realmGet$mFirstName, false);
                }
                String realmGet$mName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                String realmGet$mLastName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLastName();
                if (realmGet$mLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLastNameIndex, rowIndex, realmGet$mLastName, false);
                }
                String realmGet$mId = ((RegisterFacebookRealmProxyInterface) object).realmGet$mId();
                if (realmGet$mId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mIdIndex, rowIndex, realmGet$mId, false);
                }
                RegisterFacebookPicture mPictureObj = ((RegisterFacebookRealmProxyInterface) object).realmGet$mPicture();
                if (mPictureObj != null) {
                    Long cachemPicture = cache.get(mPictureObj);
                    if (cachemPicture == null) {
                        cachemPicture = RegisterFacebookPictureRealmProxy.insert(realm, mPictureObj, cache);
                    }
                    // The link is set through the Table object instead of the raw native pointer,
                    // with the same column, row and target index.
                    table.setLink(columnInfo.mPictureIndex, rowIndex, cachemPicture, false);
                }
                String realmGet$mLink = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLink();
                if (realmGet$mLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLinkIndex, rowIndex, realmGet$mLink, false);
                }
                String realmGet$mEmail = ((RegisterFacebookRealmProxyInterface) object).realmGet$mEmail();
                if (realmGet$mEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mEmailIndex, rowIndex, realmGet$mEmail, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mVerified(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mTimezoneIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mTimezone(), false);
                String realmGet$mLocale = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLocale();
                if (realmGet$mLocale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocaleIndex, rowIndex, realmGet$mLocale, false);
                }
            }
        }
    }

    /**
     * Like insert, this creates a new row for every unmanaged object and returns its index. The
     * difference is that null values are written explicitly: optional columns get nativeSetNull
     * and a missing picture gets nativeNullifyLink. The picture is passed on through
     * insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, RegisterFacebook object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RegisterFacebook.class);
        long tableNativePtr = table.getNativePtr();
        RegisterFacebookColumnInfo columnInfo = (RegisterFacebookColumnInfo) realm.getSchema().getColumnInfo(RegisterFacebook.class);
        // A fresh row is always created here; nothing in this method looks up an existing row by
        // any field.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$mUpdatedTime = ((RegisterFacebookRealmProxyInterface) object).realmGet$mUpdatedTime();
        long mUpdatedTimeIndex = columnInfo.mUpdatedTimeIndex;
        // Each optional column is written on both branches, for example a null mUpdatedTime
        // becomes an explicit null cell instead of being skipped as in insert.
        if (realmGet$mUpdatedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, mUpdatedTimeIndex, rowIndex, realmGet$mUpdatedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, mUpdatedTimeIndex, rowIndex, false);
        }
        String realmGet$mGender = ((RegisterFacebookRealmProxyInterface) object).realmGet$mGender();
        long mGenderIndex = columnInfo.mGenderIndex;
        if (realmGet$mGender != null) {
            Table.nativeSetString(tableNativePtr, mGenderIndex, rowIndex, realmGet$mGender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mGenderIndex, rowIndex, false);
        }
        String realmGet$mFirstName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mFirstName();
        long mFirstNameIndex = columnInfo.mFirstNameIndex;
        if (realmGet$mFirstName != null) {
            Table.nativeSetString(tableNativePtr, mFirstNameIndex, rowIndex, realmGet$mFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mFirstNameIndex, rowIndex, false);
        }
        String realmGet$mName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mName();
        long mNameIndex = columnInfo.mNameIndex;
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mNameIndex, rowIndex, false);
        }
        String realmGet$mLastName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLastName();
        long mLastNameIndex = columnInfo.mLastNameIndex;
        if (realmGet$mLastName != null) {
            Table.nativeSetString(tableNativePtr, mLastNameIndex, rowIndex, realmGet$mLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mLastNameIndex, rowIndex, false);
        }
        String realmGet$mId = ((RegisterFacebookRealmProxyInterface) object).realmGet$mId();
        long mIdIndex = columnInfo.mIdIndex;
        if (realmGet$mId != null) {
            Table.nativeSetString(tableNativePtr, mIdIndex, rowIndex, realmGet$mId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mIdIndex, rowIndex, false);
        }
        RegisterFacebookPicture mPictureObj = ((RegisterFacebookRealmProxyInterface) object).realmGet$mPicture();
        // The picture row index comes from the cache when available, otherwise the picture's own
        // insertOrUpdate writes it and returns the index.
        if (mPictureObj != null) {
            Long cachemPicture = cache.get(mPictureObj);
            if (cachemPicture == null) {
                cachemPicture = RegisterFacebookPictureRealmProxy.insertOrUpdate(realm, mPictureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPictureIndex, rowIndex, cachemPicture, false);
        } else {
            // With no picture, the link column is cleared explicitly so the row never keeps a
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPictureIndex, rowIndex);
        }
        String realmGet$mLink = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLink();
        long mLinkIndex = columnInfo.mLinkIndex;
        if (realmGet$mLink != null) {
            Table.nativeSetString(tableNativePtr, mLinkIndex, rowIndex, realmGet$mLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mLinkIndex, rowIndex, false);
        }
        String realmGet$mEmail = ((RegisterFacebookRealmProxyInterface) object).realmGet$mEmail();
        long mEmailIndex = columnInfo.mEmailIndex;
        if (realmGet$mEmail != null) {
            Table.nativeSetString(tableNativePtr, mEmailIndex, rowIndex, realmGet$mEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mEmailIndex, rowIndex, false);
        }
        // Required primitive columns are written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mVerified(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mTimezoneIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mTimezone(), false);
        String realmGet$mLocale = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLocale();
        long mLocaleIndex = columnInfo.mLocaleIndex;
        if (realmGet$mLocale != null) {
            Table.nativeSetString(tableNativePtr, mLocaleIndex, rowIndex, realmGet$mLocale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, mLocaleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same once-only table and column lookup as the
     * batch insert, the same cache-based skipping of duplicates and managed objects, and writes
     * explicit nulls for null values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RegisterFacebook.class);
        long tableNativePtr = table.getNativePtr();
        RegisterFacebookColumnInfo columnInfo = (RegisterFacebookColumnInfo) realm.getSchema().getColumnInfo(RegisterFacebook.class);
        RegisterFacebook object = null;
        while (objects.hasNext()) {
            object = (RegisterFacebook) objects.next();
            // An object seen earlier, whether earlier in this iterator or through a link, is
            // neither written again nor given a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each unmanaged element gets a new row whose index is cached before its fields
                // and links are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$mUpdatedTime = ((RegisterFacebookRealmProxyInterface) object).realmGet$mUpdatedTime();
                long mUpdatedTimeIndex = columnInfo.mUpdatedTimeIndex;
                if (realmGet$mUpdatedTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, mUpdatedTimeIndex, rowIndex, realmGet$mUpdatedTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mUpdatedTimeIndex, rowIndex, false);
                }
                String realmGet$mGender = ((RegisterFacebookRealmProxyInterface) object).realmGet$mGender();
                long mGenderIndex = columnInfo.mGenderIndex;
                if (realmGet$mGender != null) {
                    Table.nativeSetString(tableNativePtr, mGenderIndex, rowIndex, realmGet$mGender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mGenderIndex, rowIndex, false);
                }
                String realmGet$mFirstName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mFirstName();
                long mFirstNameIndex = columnInfo.mFirstNameIndex;
                if (realmGet$mFirstName != null) {
                    Table.nativeSetString(tableNativePtr, mFirstNameIndex, rowIndex, realmGet$mFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mFirstNameIndex, rowIndex, false);
                }
                String realmGet$mName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mName();
                long mNameIndex = columnInfo.mNameIndex;
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mNameIndex, rowIndex, false);
                }
                String realmGet$mLastName = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLastName();
                long mLastNameIndex = columnInfo.mLastNameIndex;
                if (realmGet$mLastName != null) {
                    Table.nativeSetString(tableNativePtr, mLastNameIndex, rowIndex, realmGet$mLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mLastNameIndex, rowIndex, false);
                }
                String realmGet$mId = ((RegisterFacebookRealmProxyInterface) object).realmGet$mId();
                long mIdIndex = columnInfo.mIdIndex;
                if (realmGet$mId != null) {
                    Table.nativeSetString(tableNativePtr, mIdIndex, rowIndex, realmGet$mId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mIdIndex, rowIndex, false);
                }
                RegisterFacebookPicture mPictureObj = ((RegisterFacebookRealmProxyInterface) object).realmGet$mPicture();
                if (mPictureObj != null) {
                    Long cachemPicture = cache.get(mPictureObj);
                    if (cachemPicture == null) {
                        cachemPicture = RegisterFacebookPictureRealmProxy.insertOrUpdate(realm, mPictureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPictureIndex, rowIndex, cachemPicture, false);
                } else {
                    // Explicitly clears the link on the new row when the element has no picture,
                    // as in the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPictureIndex, rowIndex);
                }
                String realmGet$mLink = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLink();
                long mLinkIndex = columnInfo.mLinkIndex;
                if (realmGet$mLink != null) {
                    Table.nativeSetString(tableNativePtr, mLinkIndex, rowIndex, realmGet$mLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mLinkIndex, rowIndex, false);
                }
                String realmGet$mEmail = ((RegisterFacebookRealmProxyInterface) object).realmGet$mEmail();
                long mEmailIndex = columnInfo.mEmailIndex;
                if (realmGet$mEmail != null) {
                    Table.nativeSetString(tableNativePtr, mEmailIndex, rowIndex, realmGet$mEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mEmailIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mVerified(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mTimezoneIndex, rowIndex, ((RegisterFacebookRealmProxyInterface) object).realmGet$mTimezone(), false);
                String realmGet$mLocale = ((RegisterFacebookRealmProxyInterface) object).realmGet$mLocale();
                long mLocaleIndex = columnInfo.mLocaleIndex;
                if (realmGet$mLocale != null) {
                    Table.nativeSetString(tableNativePtr, mLocaleIndex, rowIndex, realmGet$mLocale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, mLocaleIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Resolves column indices for this model from a concrete schema, through the schema-reading
     * constructor of the column info class.
     */
    public static RegisterFacebookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegisterFacebookColumnInfo(schemaInfo);
    }

    /**
     * The returned name matches the class name given to the schema builder and the column info
     * lookup; the three have to agree.
     */
    public static String getSimpleClassName() {
        return "RegisterFacebook";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it; an attempt to add to it
     * throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An invalid proxy, for example one whose row was deleted, prints "Invalid object" instead of
     * touching the row. Otherwise each field prints as "{name:value}", separated by commas inside
     * "RegisterFacebook = proxy[...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RegisterFacebook = proxy[");
        stringBuilder.append("{mUpdatedTime:");
        stringBuilder.append(realmGet$mUpdatedTime() != null ? realmGet$mUpdatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGender:");
        stringBuilder.append(realmGet$mGender() != null ? realmGet$mGender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFirstName:");
        stringBuilder.append(realmGet$mFirstName() != null ? realmGet$mFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(realmGet$mName() != null ? realmGet$mName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLastName:");
        stringBuilder.append(realmGet$mLastName() != null ? realmGet$mLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPicture:");
        // The picture prints only as its type name or "null", so its own fields are never read
        // here.
        stringBuilder.append(realmGet$mPicture() != null ? "RegisterFacebookPicture" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLink:");
        stringBuilder.append(realmGet$mLink() != null ? realmGet$mLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(realmGet$mEmail() != null ? realmGet$mEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mVerified:");
        stringBuilder.append(realmGet$mVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTimezone:");
        stringBuilder.append(realmGet$mTimezone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLocale:");
        stringBuilder.append(realmGet$mLocale() != null ? realmGet$mLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is derived from row identity (Realm path, table name and row index), not from field
     * values, which matches equals below. Two proxies for the same row therefore hash alike, even
     * though each hashCode call reads the proxy state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier combination starting at 17, with a null path or table name
        // counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. An index of 5 gives 5 ^ 0 = 5, while 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another proxy of exactly this class that points to the same row, meaning the
     * same Realm path, table name and row index. A plain unmanaged RegisterFacebook therefore
     * never equals a proxy, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RegisterFacebookRealmProxy.class != o.getClass()) return false;

        RegisterFacebookRealmProxy aRegisterFacebook = (RegisterFacebookRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRegisterFacebook.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, while null against
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegisterFacebook.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the Realm path and table name have matched, so it
        // is only checked when both proxies point into the same table of the same Realm.
        if (proxyState.getRow$realm().getIndex() != aRegisterFacebook.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
