/*
 * Maps the RawContact model onto one Realm table row: a proxy instance reads and writes the 19
 * columns of its row, and the static helpers move RawContact object graphs between plain objects,
 * JSON and the Realm file. RawContactColumnInfo turns each property name into a column index once
 * per schema, and every accessor and helper reaches the row through those indexes. A proxy takes
 * its Realm, row, column info and construction flags from the thread-local
 * BaseRealm.objectContext, which this file's own callers set just before `new
 * RawContactRealmProxy()` and clear in a finally block right after. copyOrUpdate, copy, update,
 * insert and insertOrUpdate follow the single links and the lists by calling the same-named static
 * method on the linked type's proxy, and they share one identity cache so an object reached twice
 * maps to one row. mId is the string primary key: every lookup goes through it, and a built proxy
 * refuses to change it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.contact.RawContact;
import io.android.textory.model.contact.RawContactEmail;
import io.android.textory.model.contact.RawContactEvent;
import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.contact.RawContactName;
import io.android.textory.model.contact.RawContactOrganization;
import io.android.textory.model.contact.RawContactPhone;
import io.android.textory.model.contact.RawContactPostal;
import io.android.textory.model.contact.RawContactWebsite;
import io.android.textory.model.person.CustomField;
import io.realm.exceptions.RealmException;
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

/**
 * A managed RawContact: it extends the model class so callers can treat it as a RawContact, while
 * each realmGet$/realmSet$ pair goes to the bound row instead of Java fields.
 * RawContactRealmProxyInterface is what the static helpers cast to, so they can call these
 * accessors on both managed proxies and plain RawContact objects.
 */
public class RawContactRealmProxy extends RawContact
    implements RealmObjectProxy, RawContactRealmProxyInterface {

    /**
     * Holds the column index of every RawContact property for one schema. Each index is looked up
     * once by name in the constructor and then used by every accessor, so a property added to the
     * schema needs a field here, a line in both constructors' paths, a line in copy(src, dst), a
     * FIELD_NAMES entry and a builder line, or its reads and writes go to the wrong column.
     */
    static final class RawContactColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the column index of the property named by its prefix; all 19 are
         * long because the Realm row and table calls take a long column index.
         */
        long mIdIndex;
        long mRawContactIdIndex;
        long mNameIndex;
        long mPhoneListIndex;
        long mEmailListIndex;
        long mGroupListIndex;
        long mPostalListIndex;
        long mOrganizationListIndex;
        long mWebsiteListIndex;
        long mBirthdayIndex;
        long mAnniversaryListIndex;
        long mProfileImgIndex;
        long mAboutIndex;
        long mInitialIndex;
        long mBusinessCardIndex;
        long mGenderIndex;
        long mOccupationIndex;
        long mCustomFieldListIndex;
        long mFilterStringIndex;

        /**
         * Resolves all 19 indexes from the "RawContact" object schema; the order of the
         * addColumnDetails calls does not matter, since each index is found by property name.
         */
        RawContactColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 is the number of columns this info tracks and matches the 19 addColumnDetails
            // calls below, the 19 FIELD_NAMES entries and the property count given to the schema
            // builder.
            super(19);
            // The class name passed here has to match the name the schema builder uses in
            // createExpectedObjectSchemaInfo, or no object schema would be found for these
            // lookups.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RawContact");
            this.mIdIndex = addColumnDetails("mId", objectSchemaInfo);
            this.mRawContactIdIndex = addColumnDetails("mRawContactId", objectSchemaInfo);
            this.mNameIndex = addColumnDetails("mName", objectSchemaInfo);
            this.mPhoneListIndex = addColumnDetails("mPhoneList", objectSchemaInfo);
            this.mEmailListIndex = addColumnDetails("mEmailList", objectSchemaInfo);
            this.mGroupListIndex = addColumnDetails("mGroupList", objectSchemaInfo);
            this.mPostalListIndex = addColumnDetails("mPostalList", objectSchemaInfo);
            this.mOrganizationListIndex = addColumnDetails("mOrganizationList", objectSchemaInfo);
            this.mWebsiteListIndex = addColumnDetails("mWebsiteList", objectSchemaInfo);
            this.mBirthdayIndex = addColumnDetails("mBirthday", objectSchemaInfo);
            this.mAnniversaryListIndex = addColumnDetails("mAnniversaryList", objectSchemaInfo);
            this.mProfileImgIndex = addColumnDetails("mProfileImg", objectSchemaInfo);
            this.mAboutIndex = addColumnDetails("mAbout", objectSchemaInfo);
            this.mInitialIndex = addColumnDetails("mInitial", objectSchemaInfo);
            this.mBusinessCardIndex = addColumnDetails("mBusinessCard", objectSchemaInfo);
            this.mGenderIndex = addColumnDetails("mGender", objectSchemaInfo);
            this.mOccupationIndex = addColumnDetails("mOccupation", objectSchemaInfo);
            this.mCustomFieldListIndex = addColumnDetails("mCustomFieldList", objectSchemaInfo);
            this.mFilterStringIndex = addColumnDetails("mFilterString", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state and the
         * mutable flag, then copy(src, this) fills in the 19 indexes this subclass adds.
         */
        RawContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every index at 0, which would point
            // every accessor at the first column.
            copy(src, this);
        }

        /**
         * Returns a fresh info carrying the same indexes, with the requested mutability, so the
         * caller can hold a copy that later changes to this one do not reach.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RawContactColumnInfo(this, mutable);
        }

        /**
         * Field-by-field index transfer; both arguments are cast to RawContactColumnInfo, so
         * passing info built for another class fails with a ClassCastException instead of copying
         * wrong indexes.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RawContactColumnInfo src = (RawContactColumnInfo) rawSrc;
            final RawContactColumnInfo dst = (RawContactColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mRawContactIdIndex = src.mRawContactIdIndex;
            dst.mNameIndex = src.mNameIndex;
            dst.mPhoneListIndex = src.mPhoneListIndex;
            dst.mEmailListIndex = src.mEmailListIndex;
            dst.mGroupListIndex = src.mGroupListIndex;
            dst.mPostalListIndex = src.mPostalListIndex;
            dst.mOrganizationListIndex = src.mOrganizationListIndex;
            dst.mWebsiteListIndex = src.mWebsiteListIndex;
            dst.mBirthdayIndex = src.mBirthdayIndex;
            dst.mAnniversaryListIndex = src.mAnniversaryListIndex;
            dst.mProfileImgIndex = src.mProfileImgIndex;
            dst.mAboutIndex = src.mAboutIndex;
            dst.mInitialIndex = src.mInitialIndex;
            dst.mBusinessCardIndex = src.mBusinessCardIndex;
            dst.mGenderIndex = src.mGenderIndex;
            dst.mOccupationIndex = src.mOccupationIndex;
            dst.mCustomFieldListIndex = src.mCustomFieldListIndex;
            dst.mFilterStringIndex = src.mFilterStringIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call, so the builder runs only once.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names in schema order, held in an unmodifiable list so the list getFieldNames
     * returns cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 19 matches the property count, so the list never grows while it is filled.
        List<String> fieldNames = new ArrayList<String>(19);
        fieldNames.add("mId");
        fieldNames.add("mRawContactId");
        fieldNames.add("mName");
        fieldNames.add("mPhoneList");
        fieldNames.add("mEmailList");
        fieldNames.add("mGroupList");
        fieldNames.add("mPostalList");
        fieldNames.add("mOrganizationList");
        fieldNames.add("mWebsiteList");
        fieldNames.add("mBirthday");
        fieldNames.add("mAnniversaryList");
        fieldNames.add("mProfileImg");
        fieldNames.add("mAbout");
        fieldNames.add("mInitial");
        fieldNames.add("mBusinessCard");
        fieldNames.add("mGender");
        fieldNames.add("mOccupation");
        fieldNames.add("mCustomFieldList");
        fieldNames.add("mFilterString");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for the row; set only by realm$injectObjectContext and read by every
     * accessor, so it has to be set before any realmGet$ or realmSet$ runs.
     */
    private RawContactColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the under-construction, accept-default and
     * exclude-fields flags the setters read. It stays null until realm$injectObjectContext runs,
     * and that method uses the null to detect the first call.
     */
    private ProxyState<RawContact> proxyState;
    /**
     * Cached list wrappers, one per list column below: each getter builds its RealmList over the
     * row's OsList on the first call and hands back that same wrapper afterwards, so repeated
     * reads do not allocate.
     */
    private RealmList<RawContactPhone> mPhoneListRealmList;
    private RealmList<RawContactEmail> mEmailListRealmList;
    private RealmList<RawContactGroup> mGroupListRealmList;
    private RealmList<RawContactPostal> mPostalListRealmList;
    private RealmList<RawContactOrganization> mOrganizationListRealmList;
    private RealmList<RawContactWebsite> mWebsiteListRealmList;
    private RealmList<RawContactEvent> mAnniversaryListRealmList;
    private RealmList<CustomField> mCustomFieldListRealmList;

    /**
     * Package-private: instances are made only with a filled BaseRealm.objectContext, as in
     * createOrUpdateUsingJsonObject and copyOrUpdate below.
     */
    RawContactRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have run by the time
        // this body runs; otherwise it fails with a NullPointerException. After this call
        // isUnderConstruction is false and the setters write straight to the row instead of taking
        // their construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and the two construction flags out of the thread-local
     * object context into a new ProxyState. The values are whatever the caller placed in
     * BaseRealm.objectContext, so a proxy built on a thread with an empty context gets no valid
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected; returning here keeps a
        // second call from swapping in whatever the thread-local holds at that later time.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why callers in this file set it, construct the proxy
        // and clear it in a finally block, all on one thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RawContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RawContact>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether default values assigned while the model constructor runs are written to the row;
        // false for proxies over rows that already exist, so their stored values are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose defaults the setters skip during construction,
        // because the caller will set them itself, as createOrUpdateUsingJsonObject does for
        // fields present in the JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; like every getter here it first runs checkIfValid on the owning
     * Realm, so it throws instead of reading once that Realm is closed or used incorrectly.
     */
    @SuppressWarnings("cast")
    public String realmGet$mId() {
        // Same validity check that opens each accessor below; it comes before any row access so a
        // stale row is never read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes: during
     * construction the call is dropped without an error, afterwards it throws.
     */
    public void realmSet$mId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction; checkIfValid runs first, so a closed Realm reports that
        // problem instead of this one.
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column; the schema marks it required, so the row always holds a
     * number and a long is returned with no null case.
     */
    @SuppressWarnings("cast")
    public long realmGet$mRawContactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mRawContactIdIndex);
    }

    /**
     * Same two-path shape as every non-key setter: during construction a default may be written
     * through the table, afterwards the row is written directly.
     */
    public void realmSet$mRawContactId(long value) {
        if (proxyState.isUnderConstruction()) {
            // For proxies made over existing rows, accept-default is false, so a value assigned by
            // the model constructor cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through the table with the row's index and a trailing true that marks the write
            // as a default value, unlike the plain row write after construction.
            row.getTable().setLong(columnInfo.mRawContactIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the Realm is checked before writing, so a write after close throws
        // instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mRawContactIdIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise it builds a managed RawContactName for the linked
     * row index.
     */
    @SuppressWarnings("cast")
    public RawContactName realmGet$mName() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because reading the link of an empty column would give no row to build a
        // proxy for.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mNameIndex)) {
            return null;
        }
        // Builds the proxy through the Realm with acceptDefaultValue false and no excluded fields,
        // so nothing from the model constructor is written to the linked row.
        return proxyState.getRealm$realm().get(RawContactName.class, proxyState.getRow$realm().getLink(columnInfo.mNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to a RawContactName row. During construction an unmanaged
     * value is first copied into the Realm; after construction the value must already be a managed
     * object, since no copy is made on that path.
     */
    public void realmSet$mName(RawContactName value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed by the caller are skipped here, so a model-constructor default for
            // mName is not written when the caller will set the link itself.
            if (proxyState.getExcludeFields$realm().contains("mName")) {
                    return;
                }
            // copyToRealm turns an unmanaged name into a managed row, whose index the link then
            // stores; a value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // null empties the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.mNameIndex);
                return;
            }
            // The value is checked before its row index is read, so an object that is not valid
            // for this proxy's Realm is rejected before the link is written.
            proxyState.checkValidObject(value);
            // Links by the target's row index, written through the table with the default flag
            // set, as for the other construction-time writes.
            row.getTable().setLink(columnInfo.mNameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction there is no copyToRealm step: the value goes straight to
        // checkValidObject below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mNameIndex);
            return;
        }
        // Rejects a value that this proxy's Realm cannot link to, before its row index is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mNameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The returned RealmList is live over the row's list column, so adding to it or removing from
     * it changes the stored list directly.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactPhone> realmGet$mPhoneList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPhoneListRealmList != null) {
            return mPhoneListRealmList;
        } else {
            // Fetches the native list for this row and column; the wrapper built next reads and
            // writes through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPhoneListIndex);
            // Stored in the field so later calls return this same wrapper.
            mPhoneListRealmList = new RealmList<RawContactPhone>(RawContactPhone.class, osList, proxyState.getRealm$realm());
            return mPhoneListRealmList;
        }
    }

    /**
     * Replaces the stored phone list with the given list. It keeps existing slots when the sizes
     * match and rebuilds the list otherwise; null leaves the list empty.
     */
    public void realmSet$mPhoneList(RealmList<RawContactPhone> value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped entirely when defaults are not accepted, so an existing row keeps its list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller will fill mPhoneList itself, as
            // createOrUpdateUsingJsonObject does for a list present in the JSON.
            if (proxyState.getExcludeFields$realm().contains("mPhoneList")) {
                    return;
                }
            // An unmanaged list is rebuilt as a new list in which each unmanaged element is
            // replaced by its managed copy from copyToRealm, because only managed objects have row
            // indexes to store. Null elements and elements that are already managed are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactPhone> original = value;
                value = new RealmList<RawContactPhone>();
                for (RawContactPhone item : original) {
                    // Element by element, so one list may mix managed and unmanaged objects; only
                    // the unmanaged ones are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the other construction-time branches, the one above has no return: once the value
        // has been prepared, the list is written through the same code that runs after
        // construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPhoneListIndex);
        // Equal sizes overwrite slot by slot; for example 3 stored rows and a new list of 3 give
        // setRow(0), setRow(1) and setRow(2), with no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Slot i is repointed at the element's row; the number of slots does not change.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes, or a null value, clear every slot first; for example 3 stored rows
            // and a new list of 2 give removeAll and then two addRow calls.
            osList.removeAll();
            // After removeAll, null leaves an empty list, so null and an empty list store the same
            // thing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view over the email list column, built on the first call and reused afterwards through
     * mEmailListRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactEmail> realmGet$mEmailList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mEmailListRealmList != null) {
            return mEmailListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mEmailListIndex);
            mEmailListRealmList = new RealmList<RawContactEmail>(RawContactEmail.class, osList, proxyState.getRealm$realm());
            return mEmailListRealmList;
        }
    }

    /**
     * Same replace rules as realmSet$mPhoneList, for the email list: unmanaged elements are copied
     * into the Realm during construction, equal sizes are overwritten in place, and any other size
     * is cleared and rebuilt.
     */
    public void realmSet$mEmailList(RealmList<RawContactEmail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mEmailList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactEmail> original = value;
                value = new RealmList<RawContactEmail>();
                for (RawContactEmail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mEmailListIndex);
        // Equal sizes keep the slots; each is repointed at the new element's row index.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactEmail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any size change, or null, empties the stored list before refilling it in the order
            // of the given list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactEmail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view over the group list column, cached in mGroupListRealmList after the first read.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactGroup> realmGet$mGroupList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mGroupListRealmList != null) {
            return mGroupListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mGroupListIndex);
            mGroupListRealmList = new RealmList<RawContactGroup>(RawContactGroup.class, osList, proxyState.getRealm$realm());
            return mGroupListRealmList;
        }
    }

    /**
     * Replaces the stored group list with the same rules as the other list setters; the exclude
     * check uses the name "mGroupList", which has to match the name createOrUpdateUsingJsonObject
     * adds.
     */
    public void realmSet$mGroupList(RealmList<RawContactGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mGroupList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactGroup> original = value;
                value = new RealmList<RawContactGroup>();
                for (RawContactGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mGroupListIndex);
        // Same-size path: slot i takes the row of element i, so the order of the given list is
        // kept.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Rebuild path: the list is emptied, then each element is appended after
            // checkValidObject, in the given order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactGroup linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view over the postal list column, cached in mPostalListRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactPostal> realmGet$mPostalList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mPostalListRealmList != null) {
            return mPostalListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPostalListIndex);
            mPostalListRealmList = new RealmList<RawContactPostal>(RawContactPostal.class, osList, proxyState.getRealm$realm());
            return mPostalListRealmList;
        }
    }

    /**
     * Replaces the stored postal list; the construction-time conversion and the same-size versus
     * rebuild choice match realmSet$mPhoneList.
     */
    public void realmSet$mPostalList(RealmList<RawContactPostal> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPostalList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactPostal> original = value;
                value = new RealmList<RawContactPostal>();
                for (RawContactPostal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPostalListIndex);
        // With matching sizes no slot is removed; each one is repointed.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactPostal linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Size mismatch or null clears every slot; null then returns with the list left empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactPostal linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view over the organization list column, cached in mOrganizationListRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactOrganization> realmGet$mOrganizationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mOrganizationListRealmList != null) {
            return mOrganizationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOrganizationListIndex);
            mOrganizationListRealmList = new RealmList<RawContactOrganization>(RawContactOrganization.class, osList, proxyState.getRealm$realm());
            return mOrganizationListRealmList;
        }
    }

    /**
     * Replaces the stored organization list under the same rules as the other list setters.
     */
    public void realmSet$mOrganizationList(RealmList<RawContactOrganization> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mOrganizationList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactOrganization> original = value;
                value = new RealmList<RawContactOrganization>();
                for (RawContactOrganization item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOrganizationListIndex);
        // In-place overwrite when the sizes are equal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactOrganization linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptied and refilled when the sizes differ; null stops after the emptying.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactOrganization linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view over the website list column, cached in mWebsiteListRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactWebsite> realmGet$mWebsiteList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mWebsiteListRealmList != null) {
            return mWebsiteListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mWebsiteListIndex);
            mWebsiteListRealmList = new RealmList<RawContactWebsite>(RawContactWebsite.class, osList, proxyState.getRealm$realm());
            return mWebsiteListRealmList;
        }
    }

    /**
     * Replaces the stored website list under the same rules as the other list setters.
     */
    public void realmSet$mWebsiteList(RealmList<RawContactWebsite> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mWebsiteList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactWebsite> original = value;
                value = new RealmList<RawContactWebsite>();
                for (RawContactWebsite item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mWebsiteListIndex);
        // Equal sizes: each slot is repointed at the row of the element at the same position.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactWebsite linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is cleared and rebuilt, or left empty for null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactWebsite linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the birthday link is empty, else a managed RawContactEvent for the linked
     * row, built with acceptDefaultValue false.
     */
    @SuppressWarnings("cast")
    public RawContactEvent realmGet$mBirthday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mBirthdayIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RawContactEvent.class, proxyState.getRow$realm().getLink(columnInfo.mBirthdayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single birthday link under the same rules as realmSet$mName: during
     * construction an unmanaged event is copied in with copyToRealm; afterwards the value must
     * already be managed.
     */
    public void realmSet$mBirthday(RawContactEvent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the caller will set mBirthday itself.
            if (proxyState.getExcludeFields$realm().contains("mBirthday")) {
                    return;
                }
            // Only unmanaged events are copied; a managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null birthday empties the link.
            if (value == null) {
                row.nullifyLink(columnInfo.mBirthdayIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mBirthdayIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Post-construction path: the Realm is checked, then the link is cleared or set to the
        // value's row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mBirthdayIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mBirthdayIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Live view over the anniversary list column, cached in mAnniversaryListRealmList; its
     * elements are the same RawContactEvent type as the single mBirthday link.
     */
    @SuppressWarnings("cast")
    public RealmList<RawContactEvent> realmGet$mAnniversaryList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mAnniversaryListRealmList != null) {
            return mAnniversaryListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAnniversaryListIndex);
            mAnniversaryListRealmList = new RealmList<RawContactEvent>(RawContactEvent.class, osList, proxyState.getRealm$realm());
            return mAnniversaryListRealmList;
        }
    }

    /**
     * Replaces the stored anniversary list under the same rules as the other list setters.
     */
    public void realmSet$mAnniversaryList(RealmList<RawContactEvent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mAnniversaryList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RawContactEvent> original = value;
                value = new RealmList<RawContactEvent>();
                for (RawContactEvent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAnniversaryListIndex);
        // Equal sizes: slots are kept and repointed.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                RawContactEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any other case empties the list first; null leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RawContactEvent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable string column: the schema marks mProfileImg as not required, so null may come back.
     */
    @SuppressWarnings("cast")
    public String realmGet$mProfileImg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProfileImgIndex);
    }

    /**
     * Writes the string, or stores null for a null value; during construction this happens only
     * when defaults are accepted, and it is written with the default flag.
     */
    public void realmSet$mProfileImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null needs its own setNull call; the string write is used only for non-null values.
            if (value == null) {
                row.getTable().setNull(columnInfo.mProfileImgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProfileImgIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProfileImgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProfileImgIndex, value);
        }
    }

    /**
     * Nullable string column read from the row; null is a possible result.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAbout() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAboutIndex);
    }

    /**
     * Same null handling and construction rules as realmSet$mProfileImg, for the mAbout column.
     */
    public void realmSet$mAbout(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAboutIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mAboutIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAboutIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mAboutIndex, value);
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mInitial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mInitialIndex);
    }

    /**
     * Same null handling and construction rules as the other string setters, for the mInitial
     * column.
     */
    public void realmSet$mInitial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mInitialIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mInitialIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mInitialIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mInitialIndex, value);
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mBusinessCard() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBusinessCardIndex);
    }

    /**
     * Same null handling and construction rules as the other string setters, for the mBusinessCard
     * column.
     */
    public void realmSet$mBusinessCard(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBusinessCardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mBusinessCardIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBusinessCardIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBusinessCardIndex, value);
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mGender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGenderIndex);
    }

    /**
     * Same null handling and construction rules as the other string setters, for the mGender
     * column.
     */
    public void realmSet$mGender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGenderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mGenderIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGenderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mGenderIndex, value);
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mOccupation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOccupationIndex);
    }

    /**
     * Same null handling and construction rules as the other string setters, for the mOccupation
     * column.
     */
    public void realmSet$mOccupation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mOccupationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mOccupationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOccupationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mOccupationIndex, value);
        }
    }

    /**
     * Live view over the CustomField list column, cached in mCustomFieldListRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<CustomField> realmGet$mCustomFieldList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mCustomFieldListRealmList != null) {
            return mCustomFieldListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCustomFieldListIndex);
            mCustomFieldListRealmList = new RealmList<CustomField>(CustomField.class, osList, proxyState.getRealm$realm());
            return mCustomFieldListRealmList;
        }
    }

    /**
     * Replaces the stored CustomField list under the same rules as the other list setters.
     */
    public void realmSet$mCustomFieldList(RealmList<CustomField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mCustomFieldList")) {
                    return;
                }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomField> original = value;
                value = new RealmList<CustomField>();
                for (CustomField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mCustomFieldListIndex);
        // Equal sizes: each slot is repointed at the row of the CustomField at the same position.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Update all
            for (int i = 0; i < objects; i++) {
                CustomField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different size or null: the list is emptied, then refilled unless the value is null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable string column read from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mFilterString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mFilterStringIndex);
    }

    /**
     * Same null handling and construction rules as the other string setters, for the mFilterString
     * column.
     */
    public void realmSet$mFilterString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFilterStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mFilterStringIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFilterStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mFilterStringIndex, value);
        }
    }

    /**
     * Returns the schema built once at class load; the same instance comes back on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the RawContact table: 19 persisted properties and 0 computed ones. The property
     * order here follows the order of FIELD_NAMES and of the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The second and third arguments are the persisted and computed property counts; 19 must
        // match the number of add calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RawContact", 19, 0);
        // The booleans read as primary key, indexed, required: mId is the indexed primary key and
        // may be null, which is why every lookup in this file has a findFirstNull branch.
        builder.addPersistedProperty("mId", RealmFieldType.STRING, true, true, false);
        // Required, so the column never holds null; the JSON readers throw when mRawContactId is
        // null.
        builder.addPersistedProperty("mRawContactId", RealmFieldType.INTEGER, false, false, true);
        // OBJECT marks a single link to one row of the named type; mName and mBirthday use it.
        builder.addPersistedLinkProperty("mName", RealmFieldType.OBJECT, "RawContactName");
        // LIST marks an ordered list of links to rows of the named type; each of the list
        // properties here uses it.
        builder.addPersistedLinkProperty("mPhoneList", RealmFieldType.LIST, "RawContactPhone");
        builder.addPersistedLinkProperty("mEmailList", RealmFieldType.LIST, "RawContactEmail");
        builder.addPersistedLinkProperty("mGroupList", RealmFieldType.LIST, "RawContactGroup");
        builder.addPersistedLinkProperty("mPostalList", RealmFieldType.LIST, "RawContactPostal");
        builder.addPersistedLinkProperty("mOrganizationList", RealmFieldType.LIST, "RawContactOrganization");
        builder.addPersistedLinkProperty("mWebsiteList", RealmFieldType.LIST, "RawContactWebsite");
        builder.addPersistedLinkProperty("mBirthday", RealmFieldType.OBJECT, "RawContactEvent");
        // mAnniversaryList and mBirthday both target the RawContactEvent table, one as a list and
        // one as a single link.
        builder.addPersistedLinkProperty("mAnniversaryList", RealmFieldType.LIST, "RawContactEvent");
        // Not required, so the string columns accept null; the setters and insertOrUpdate write
        // null through setNull or nativeSetNull.
        builder.addPersistedProperty("mProfileImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mAbout", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mInitial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mBusinessCard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mGender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mOccupation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mCustomFieldList", RealmFieldType.LIST, "CustomField");
        builder.addPersistedProperty("mFilterString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves the column indexes for a given schema; the Realm calls this and keeps the result,
     * and that result is what getColumnInfo returns below.
     */
    public static RawContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawContactColumnInfo(schemaInfo);
    }

    /**
     * Table/class name used for RawContact in the schema; it matches the name in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RawContact";
    }

    /**
     * Returns the unmodifiable property-name list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a RawContact from a JSONObject and returns the managed object. With
     * update true, an existing row with the same mId is reused; otherwise a new row is made. Each
     * key present in the JSON is then applied, keys that are absent are left untouched, and nested
     * objects and list items go through the matching proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RawContact createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list names found in the JSON; the new proxy's setters skip
        // model-constructor defaults for those names, since the JSON values are written right
        // after.
        final List<String> excludeFields = new ArrayList<String>(10);
        RawContactRealmProxy obj = null;
        // Update mode looks for an existing row first; if none is found obj stays null and the
        // code falls through to the create path.
        if (update) {
            Table table = realm.getTable(RawContact.class);
            RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true for an absent key, so JSON without mId searches for the
            // row whose key is null; if that row is missing too, the create path below throws for
            // the absent key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            // A match gets a proxy over that row with acceptDefaultValue false, so the model
            // constructor's defaults do not overwrite stored fields.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this thread-local context, so it has to be set
                    // immediately before the `new`.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawContact.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RawContactRealmProxy();
                } finally {
                    // Cleared in finally, so even a failing constructor leaves no stale row in the
                    // thread's context for the next object built.
                    objectContext.clear();
                }
            }
        }
        // Create path: reached when update is false or no row matched.
        if (obj == null) {
            // Each link or list key present in the JSON, including a JSON null, is excluded from
            // defaults, because the matching block below sets or clears it anyway.
            if (json.has("mName")) {
                excludeFields.add("mName");
            }
            if (json.has("mPhoneList")) {
                excludeFields.add("mPhoneList");
            }
            if (json.has("mEmailList")) {
                excludeFields.add("mEmailList");
            }
            if (json.has("mGroupList")) {
                excludeFields.add("mGroupList");
            }
            if (json.has("mPostalList")) {
                excludeFields.add("mPostalList");
            }
            if (json.has("mOrganizationList")) {
                excludeFields.add("mOrganizationList");
            }
            if (json.has("mWebsiteList")) {
                excludeFields.add("mWebsiteList");
            }
            if (json.has("mBirthday")) {
                excludeFields.add("mBirthday");
            }
            if (json.has("mAnniversaryList")) {
                excludeFields.add("mAnniversaryList");
            }
            if (json.has("mCustomFieldList")) {
                excludeFields.add("mCustomFieldList");
            }
            // The primary key must be passed to createObjectInternal, since the row is created
            // with its key and realmSet$mId refuses later changes.
            if (json.has("mId")) {
                // An explicit JSON null creates the row with a null key, which the nullable key
                // column accepts.
                if (json.isNull("mId")) {
                    obj = (io.realm.RawContactRealmProxy) realm.createObjectInternal(RawContact.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RawContactRealmProxy) realm.createObjectInternal(RawContact.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                // Create needs the key; an update that found no match ends here too when mId is
                // absent.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        // From here on, obj is a fully built proxy, so each setter writes straight to the row.
        if (json.has("mRawContactId")) {
            if (json.isNull("mRawContactId")) {
                // The column is required, so an explicit null is refused instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'mRawContactId' to null.");
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mRawContactId((long) json.getLong("mRawContactId"));
            }
        }
        // Absent key: the link is left as it is. JSON null: the link is cleared. Object: a
        // RawContactName is created or updated first, then linked.
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                // The nested object is handled with the same update flag, so in update mode a name
                // with a matching key reuses its row.
                RawContactName mNameObj = RawContactNameRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mName"), update);
                ((RawContactRealmProxyInterface) obj).realmSet$mName(mNameObj);
            }
        }
        // A present list replaces the stored one: null empties it through the setter; an array
        // clears it and appends one item per element.
        if (json.has("mPhoneList")) {
            if (json.isNull("mPhoneList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mPhoneList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mPhoneList().clear();
                // getJSONArray throws a JSONException if the value is not an array, for example a
                // bare object.
                JSONArray array = json.getJSONArray("mPhoneList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the phone proxy with the same update flag, and the
                    // returned managed object is appended, so the stored order follows the array
                    // order.
                    RawContactPhone item = RawContactPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mPhoneList().add(item);
                }
            }
        }
        if (json.has("mEmailList")) {
            if (json.isNull("mEmailList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mEmailList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mEmailList().clear();
                JSONArray array = json.getJSONArray("mEmailList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactEmail item = RawContactEmailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mEmailList().add(item);
                }
            }
        }
        if (json.has("mGroupList")) {
            if (json.isNull("mGroupList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mGroupList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mGroupList().clear();
                JSONArray array = json.getJSONArray("mGroupList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactGroup item = RawContactGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mGroupList().add(item);
                }
            }
        }
        if (json.has("mPostalList")) {
            if (json.isNull("mPostalList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mPostalList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mPostalList().clear();
                JSONArray array = json.getJSONArray("mPostalList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactPostal item = RawContactPostalRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mPostalList().add(item);
                }
            }
        }
        if (json.has("mOrganizationList")) {
            if (json.isNull("mOrganizationList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mOrganizationList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mOrganizationList().clear();
                JSONArray array = json.getJSONArray("mOrganizationList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactOrganization item = RawContactOrganizationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mOrganizationList().add(item);
                }
            }
        }
        if (json.has("mWebsiteList")) {
            if (json.isNull("mWebsiteList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mWebsiteList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mWebsiteList().clear();
                JSONArray array = json.getJSONArray("mWebsiteList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactWebsite item = RawContactWebsiteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mWebsiteList().add(item);
                }
            }
        }
        // Absent key leaves mBirthday alone, null clears it, and an object is created or updated
        // as a RawContactEvent and then linked.
        if (json.has("mBirthday")) {
            if (json.isNull("mBirthday")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mBirthday(null);
            } else {
                RawContactEvent mBirthdayObj = RawContactEventRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mBirthday"), update);
                ((RawContactRealmProxyInterface) obj).realmSet$mBirthday(mBirthdayObj);
            }
        }
        if (json.has("mAnniversaryList")) {
            if (json.isNull("mAnniversaryList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mAnniversaryList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mAnniversaryList().clear();
                JSONArray array = json.getJSONArray("mAnniversaryList");
                for (int i = 0; i < array.length(); i++) {
                    RawContactEvent item = RawContactEventRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mAnniversaryList().add(item);
                }
            }
        }
        // String fields follow the same three cases: absent leaves the column as it is, null
        // stores null, and any other value is read with getString.
        if (json.has("mProfileImg")) {
            if (json.isNull("mProfileImg")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mProfileImg(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mProfileImg((String) json.getString("mProfileImg"));
            }
        }
        if (json.has("mAbout")) {
            if (json.isNull("mAbout")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mAbout(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mAbout((String) json.getString("mAbout"));
            }
        }
        if (json.has("mInitial")) {
            if (json.isNull("mInitial")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mInitial(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mInitial((String) json.getString("mInitial"));
            }
        }
        if (json.has("mBusinessCard")) {
            if (json.isNull("mBusinessCard")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mBusinessCard(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mBusinessCard((String) json.getString("mBusinessCard"));
            }
        }
        if (json.has("mGender")) {
            if (json.isNull("mGender")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mGender(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mGender((String) json.getString("mGender"));
            }
        }
        if (json.has("mOccupation")) {
            if (json.isNull("mOccupation")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mOccupation(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mOccupation((String) json.getString("mOccupation"));
            }
        }
        // CustomField items are built through the CustomField proxy with the same update flag and
        // appended after the list is cleared.
        if (json.has("mCustomFieldList")) {
            if (json.isNull("mCustomFieldList")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mCustomFieldList(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmGet$mCustomFieldList().clear();
                JSONArray array = json.getJSONArray("mCustomFieldList");
                for (int i = 0; i < array.length(); i++) {
                    CustomField item = CustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RawContactRealmProxyInterface) obj).realmGet$mCustomFieldList().add(item);
                }
            }
        }
        if (json.has("mFilterString")) {
            if (json.isNull("mFilterString")) {
                ((RawContactRealmProxyInterface) obj).realmSet$mFilterString(null);
            } else {
                ((RawContactRealmProxyInterface) obj).realmSet$mFilterString((String) json.getString("mFilterString"));
            }
        }
        // Always a managed proxy: the existing row's proxy in update mode, or the newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain RawContact and then copies it into the
     * Realm in one step. Unlike the JSONObject path it never updates an existing row, it requires
     * mId, and it skips keys it does not know.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RawContact createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the mId name is seen, even with a null value; checked after the whole object
        // has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain, unmanaged RawContact: all fields are collected on it first and copied into the
        // Realm at the end.
        final RawContact obj = new RawContact();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched in whatever order the stream gives them; each branch has to
            // consume exactly one value so the reader stays in step.
            String name = reader.nextName();
            if (name.equals("mId")) {
                // peek tells null apart from a string; the null token still has to be consumed
                // with skipValue before moving on.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // A JSON null key still counts as present; the copy at the end then stores a null
                // key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mRawContactId")) {
                // Required column: a null value is consumed and then refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Thrown after skipValue, so the reader has already moved past the null when
                    // the error leaves this method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mRawContactId' to null.");
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mRawContactId((long) reader.nextLong());
                }
            } else if (name.equals("mName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mName(null);
                } else {
                    // The nested object is read from the same reader, which leaves the stream
                    // positioned after that object.
                    RawContactName mNameObj = RawContactNameRealmProxy.createUsingJsonStream(realm, reader);
                    ((RawContactRealmProxyInterface) obj).realmSet$mName(mNameObj);
                }
            } else if (name.equals("mPhoneList")) {
                // A null list is stored as null on the plain object; otherwise a new empty list is
                // set and one phone is read per array element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mPhoneList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mPhoneList(new RealmList<RawContactPhone>());
                    // beginArray and endArray bracket the elements; every element must be an
                    // object the phone proxy can read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactPhone item = RawContactPhoneRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mPhoneList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mEmailList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mEmailList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mEmailList(new RealmList<RawContactEmail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactEmail item = RawContactEmailRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mEmailList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mGroupList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mGroupList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mGroupList(new RealmList<RawContactGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactGroup item = RawContactGroupRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mGroupList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mPostalList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mPostalList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mPostalList(new RealmList<RawContactPostal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactPostal item = RawContactPostalRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mPostalList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mOrganizationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mOrganizationList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mOrganizationList(new RealmList<RawContactOrganization>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactOrganization item = RawContactOrganizationRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mOrganizationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mWebsiteList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mWebsiteList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mWebsiteList(new RealmList<RawContactWebsite>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactWebsite item = RawContactWebsiteRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mWebsiteList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mBirthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mBirthday(null);
                } else {
                    RawContactEvent mBirthdayObj = RawContactEventRealmProxy.createUsingJsonStream(realm, reader);
                    ((RawContactRealmProxyInterface) obj).realmSet$mBirthday(mBirthdayObj);
                }
            } else if (name.equals("mAnniversaryList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mAnniversaryList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mAnniversaryList(new RealmList<RawContactEvent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RawContactEvent item = RawContactEventRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mAnniversaryList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mProfileImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mProfileImg(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mProfileImg((String) reader.nextString());
                }
            } else if (name.equals("mAbout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mAbout(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mAbout((String) reader.nextString());
                }
            } else if (name.equals("mInitial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mInitial(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mInitial((String) reader.nextString());
                }
            } else if (name.equals("mBusinessCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mBusinessCard(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mBusinessCard((String) reader.nextString());
                }
            } else if (name.equals("mGender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mGender(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mGender((String) reader.nextString());
                }
            } else if (name.equals("mOccupation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mOccupation(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mOccupation((String) reader.nextString());
                }
            } else if (name.equals("mCustomFieldList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mCustomFieldList(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mCustomFieldList(new RealmList<CustomField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomField item = CustomFieldRealmProxy.createUsingJsonStream(realm, reader);
                        ((RawContactRealmProxyInterface) obj).realmGet$mCustomFieldList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mFilterString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RawContactRealmProxyInterface) obj).realmSet$mFilterString(null);
                } else {
                    ((RawContactRealmProxyInterface) obj).realmSet$mFilterString((String) reader.nextString());
                }
            } else {
                // Keys not in the schema are skipped with their whole value, nested or not, so
                // extra JSON data is ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader stands after this object.
        reader.endObject();
        // Only checked after the whole object is read; JSON with no mId therefore throws after
        // consuming the entire object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // copyToRealm turns the collected plain object, with its lists and links, into managed
        // rows and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RawContact for the given object. An object already managed by a Realm at
     * this path comes back as it is; otherwise, with update true, an existing row with the same
     * mId is updated, and in every other case a new row is created by copy.
     */
    public static RawContact copyOrUpdate(Realm realm, RawContact object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies that belong to some Realm take this branch; plain objects go straight to
        // the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused outright; its row cannot be read
            // here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this call tree to their managed
        // results, so a shared or cyclic reference reuses one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawContact) cachedRealmObject;
        }

        RawContact realmObject = null;
        // Becomes false when no row has the key, which sends a would-be update to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RawContact.class);
            RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((RawContactRealmProxyInterface) object).realmGet$mId();
            // A null key is looked up as a null entry in the nullable key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A found row gets a proxy over it with acceptDefaultValue false, so its stored fields
            // stay until update writes the source's values.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Sets the thread-local context that the proxy constructor reads; cleared in
                    // the finally below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RawContact.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RawContactRealmProxy();
                    // Cached before update runs, so a child that refers back to this contact
                    // resolves to this proxy instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row: a create with the same update flag follows, and that flag still
                // applies to the children.
                canUpdate = false;
            }
        }

        // update overwrites the fields of the found row; copy creates a new row keyed by the
        // source's mId.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed RawContact row keyed by newObject's mId and copies every other field
     * into it, converting linked objects and list items through their proxies' copyOrUpdate. A
     * source object already in the cache is returned as its cached result instead.
     */
    public static RawContact copy(Realm realm, RawContact newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An earlier step of this copy may already have produced this object; returning it keeps
        // one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawContact) cachedRealmObject;
        } else {
            // acceptDefaultValue false: values assigned by the model constructor are not written,
            // since every field is set from newObject below.
            RawContact realmObject = realm.createObjectInternal(RawContact.class, ((RawContactRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            // Cached before any child is copied, so a child pointing back here gets this object
            // instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

          ((RawContactRealmProxyInterface) realmObject).realmSet$mRawContactId(((RawContactRealmProxyInterface) newObject).realmGet$mRawContactId());

            // Single links: null clears the link; a cached managed object is reused; otherwise the
            // child is copied or updated with the same update flag.
            RawContactName mNameObj = ((RawContactRealmProxyInterface) newObject).realmGet$mName();
            if (mNameObj == null) {
                ((RawContactRealmProxyInterface) realmObject).realmSet$mName(null);
            } else {
                // Looks up the child object itself; a hit means this call tree already produced
                // its managed counterpart.
                RawContactName cachemNameObj = (RawContactName) cache.get(mNameObj);
                if (cachemNameObj != null) {
                    ((RawContactRealmProxyInterface) realmObject).realmSet$mName(cachemNameObj);
                } else {
                    ((RawContactRealmProxyInterface) realmObject).realmSet$mName(RawContactNameRealmProxy.copyOrUpdate(realm, mNameObj, update, cache));
                }
            }

            // A null source list leaves the new row's list empty, since it is not touched at all.
            RealmList<RawContactPhone> mPhoneListList = ((RawContactRealmProxyInterface) newObject).realmGet$mPhoneList();
            if (mPhoneListList != null) {
                RealmList<RawContactPhone> mPhoneListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mPhoneList();
                // The new row's list is cleared before filling; for a row created a moment ago
                // this removes nothing.
                mPhoneListRealmList.clear();
                for (int i = 0; i < mPhoneListList.size(); i++) {
                    RawContactPhone mPhoneListItem = mPhoneListList.get(i);
                    // Each item goes through the cache first, so an item that appears twice, in
                    // this list or elsewhere in the graph, is stored once and linked twice.
                    RawContactPhone cachemPhoneListItem = (RawContactPhone) cache.get(mPhoneListItem);
                    if (cachemPhoneListItem != null) {
                        mPhoneListRealmList.add(cachemPhoneListItem);
                    } else {
                        mPhoneListRealmList.add(RawContactPhoneRealmProxy.copyOrUpdate(realm, mPhoneListItem, update, cache));
                    }
                }
            }

            RealmList<RawContactEmail> mEmailListList = ((RawContactRealmProxyInterface) newObject).realmGet$mEmailList();
            if (mEmailListList != null) {
                RealmList<RawContactEmail> mEmailListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mEmailList();
                mEmailListRealmList.clear();
                for (int i = 0; i < mEmailListList.size(); i++) {
                    RawContactEmail mEmailListItem = mEmailListList.get(i);
                    RawContactEmail cachemEmailListItem = (RawContactEmail) cache.get(mEmailListItem);
                    if (cachemEmailListItem != null) {
                        mEmailListRealmList.add(cachemEmailListItem);
                    } else {
                        mEmailListRealmList.add(RawContactEmailRealmProxy.copyOrUpdate(realm, mEmailListItem, update, cache));
                    }
                }
            }

            RealmList<RawContactGroup> mGroupListList = ((RawContactRealmProxyInterface) newObject).realmGet$mGroupList();
            if (mGroupListList != null) {
                RealmList<RawContactGroup> mGroupListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mGroupList();
                mGroupListRealmList.clear();
                for (int i = 0; i < mGroupListList.size(); i++) {
                    RawContactGroup mGroupListItem = mGroupListList.get(i);
                    RawContactGroup cachemGroupListItem = (RawContactGroup) cache.get(mGroupListItem);
                    if (cachemGroupListItem != null) {
                        mGroupListRealmList.add(cachemGroupListItem);
                    } else {
                        mGroupListRealmList.add(RawContactGroupRealmProxy.copyOrUpdate(realm, mGroupListItem, update, cache));
                    }
                }
            }

            RealmList<RawContactPostal> mPostalListList = ((RawContactRealmProxyInterface) newObject).realmGet$mPostalList();
            if (mPostalListList != null) {
                RealmList<RawContactPostal> mPostalListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mPostalList();
                mPostalListRealmList.clear();
                for (int i = 0; i < mPostalListList.size(); i++) {
                    RawContactPostal mPostalListItem = mPostalListList.get(i);
                    RawContactPostal cachemPostalListItem = (RawContactPostal) cache.get(mPostalListItem);
                    if (cachemPostalListItem != null) {
                        mPostalListRealmList.add(cachemPostalListItem);
                    } else {
                        mPostalListRealmList.add(RawContactPostalRealmProxy.copyOrUpdate(realm, mPostalListItem, update, cache));
                    }
                }
            }

            RealmList<RawContactOrganization> mOrganizationListList = ((RawContactRealmProxyInterface) newObject).realmGet$mOrganizationList();
            if (mOrganizationListList != null) {
                RealmList<RawContactOrganization> mOrganizationListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mOrganizationList();
                mOrganizationListRealmList.clear();
                for (int i = 0; i < mOrganizationListList.size(); i++) {
                    RawContactOrganization mOrganizationListItem = mOrganizationListList.get(i);
                    RawContactOrganization cachemOrganizationListItem = (RawContactOrganization) cache.get(mOrganizationListItem);
                    if (cachemOrganizationListItem != null) {
                        mOrganizationListRealmList.add(cachemOrganizationListItem);
                    } else {
                        mOrganizationListRealmList.add(RawContactOrganizationRealmProxy.copyOrUpdate(realm, mOrganizationListItem, update, cache));
                    }
                }
            }

            RealmList<RawContactWebsite> mWebsiteListList = ((RawContactRealmProxyInterface) newObject).realmGet$mWebsiteList();
            if (mWebsiteListList != null) {
                RealmList<RawContactWebsite> mWebsiteListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mWebsiteList();
                mWebsiteListRealmList.clear();
                for (int i = 0; i < mWebsiteListList.size(); i++) {
                    RawContactWebsite mWebsiteListItem = mWebsiteListList.get(i);
                    RawContactWebsite cachemWebsiteListItem = (RawContactWebsite) cache.get(mWebsiteListItem);
                    if (cachemWebsiteListItem != null) {
                        mWebsiteListRealmList.add(cachemWebsiteListItem);
                    } else {
                        mWebsiteListRealmList.add(RawContactWebsiteRealmProxy.copyOrUpdate(realm, mWebsiteListItem, update, cache));
                    }
                }
            }

            // Birthday follows the same rules as mName: null clears the link, a cached object is
            // reused, otherwise the child is copied or updated.
            RawContactEvent mBirthdayObj = ((RawContactRealmProxyInterface) newObject).realmGet$mBirthday();
            if (mBirthdayObj == null) {
                ((RawContactRealmProxyInterface) realmObject).realmSet$mBirthday(null);
            } else {
                RawContactEvent cachemBirthdayObj = (RawContactEvent) cache.get(mBirthdayObj);
                if (cachemBirthdayObj != null) {
                    ((RawContactRealmProxyInterface) realmObject).realmSet$mBirthday(cachemBirthdayObj);
                } else {
                    ((RawContactRealmProxyInterface) realmObject).realmSet$mBirthday(RawContactEventRealmProxy.copyOrUpdate(realm, mBirthdayObj, update, cache));
                }
            }

            RealmList<RawContactEvent> mAnniversaryListList = ((RawContactRealmProxyInterface) newObject).realmGet$mAnniversaryList();
            if (mAnniversaryListList != null) {
                RealmList<RawContactEvent> mAnniversaryListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mAnniversaryList();
                mAnniversaryListRealmList.clear();
                for (int i = 0; i < mAnniversaryListList.size(); i++) {
                    RawContactEvent mAnniversaryListItem = mAnniversaryListList.get(i);
                    RawContactEvent cachemAnniversaryListItem = (RawContactEvent) cache.get(mAnniversaryListItem);
                    if (cachemAnniversaryListItem != null) {
                        mAnniversaryListRealmList.add(cachemAnniversaryListItem);
                    } else {
                        mAnniversaryListRealmList.add(RawContactEventRealmProxy.copyOrUpdate(realm, mAnniversaryListItem, update, cache));
                    }
                }
            }

          ((RawContactRealmProxyInterface) realmObject).realmSet$mProfileImg(((RawContactRealmProxyInterface) newObject).realmGet$mProfileImg());
          ((RawContactRealmProxyInterface) realmObject).realmSet$mAbout(((RawContactRealmProxyInterface) newObject).realmGet$mAbout());
          ((RawContactRealmProxyInterface) realmObject).realmSet$mInitial(((RawContactRealmProxyInterface) newObject).realmGet$mInitial());
          ((RawContactRealmProxyInterface) realmObject).realmSet$mBusinessCard(((RawContactRealmProxyInterface) newObject).realmGet$mBusinessCard());
          ((RawContactRealmProxyInterface) realmObject).realmSet$mGender(((RawContactRealmProxyInterface) newObject).realmGet$mGender());
          ((RawContactRealmProxyInterface) realmObject).realmSet$mOccupation(((RawContactRealmProxyInterface) newObject).realmGet$mOccupation());

            // CustomField items are added in source order, each reused from the cache or copied or
            // updated through the CustomField proxy.
            RealmList<CustomField> mCustomFieldListList = ((RawContactRealmProxyInterface) newObject).realmGet$mCustomFieldList();
            if (mCustomFieldListList != null) {
                RealmList<CustomField> mCustomFieldListRealmList = ((RawContactRealmProxyInterface) realmObject).realmGet$mCustomFieldList();
                mCustomFieldListRealmList.clear();
                for (int i = 0; i < mCustomFieldListList.size(); i++) {
                    CustomField mCustomFieldListItem = mCustomFieldListList.get(i);
                    CustomField cachemCustomFieldListItem = (CustomField) cache.get(mCustomFieldListItem);
                    if (cachemCustomFieldListItem != null) {
                        mCustomFieldListRealmList.add(cachemCustomFieldListItem);
                    } else {
                        mCustomFieldListRealmList.add(CustomFieldRealmProxy.copyOrUpdate(realm, mCustomFieldListItem, update, cache));
                    }
                }
            }

          ((RawContactRealmProxyInterface) realmObject).realmSet$mFilterString(((RawContactRealmProxyInterface) newObject).realmGet$mFilterString());
            // The managed object is returned; the caller and the cache both refer to it.
            return realmObject;
        }
    }

    /**
     * Overwrites every non-key field of an existing managed row with newObject's values and
     * returns that row. Children always go through copyOrUpdate with update true, so linked
     * objects with existing keys are updated as well.
     */
    static RawContact update(Realm realm, RawContact realmObject, RawContact newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        RawContactRealmProxyInterface realmObjectTarget = (RawContactRealmProxyInterface) realmObject;
        RawContactRealmProxyInterface realmObjectSource = (RawContactRealmProxyInterface) newObject;
        // mId is not copied: the row was found by that key, and realmSet$mId refuses changes once
        // the proxy is built.
        realmObjectTarget.realmSet$mRawContactId(realmObjectSource.realmGet$mRawContactId());

        RawContactName mNameObj = realmObjectSource.realmGet$mName();
        if (mNameObj == null) {
            realmObjectTarget.realmSet$mName(null);
        } else {
            RawContactName cachemNameObj = (RawContactName) cache.get(mNameObj);
            if (cachemNameObj != null) {
                realmObjectTarget.realmSet$mName(cachemNameObj);
            } else {
                // Update mode passes true for children instead of forwarding a flag, since this
                // method runs only in update mode.
                realmObjectTarget.realmSet$mName(RawContactNameRealmProxy.copyOrUpdate(realm, mNameObj, true, cache));
            }
        }

        RealmList<RawContactPhone> mPhoneListList = realmObjectSource.realmGet$mPhoneList();
        RealmList<RawContactPhone> mPhoneListRealmList = realmObjectTarget.realmGet$mPhoneList();
        // Equal sizes keep the slots and replace item i with source item i; for example 2 stored
        // phones and 2 source phones give set(0) and set(1).
        if (mPhoneListList != null && mPhoneListList.size() == mPhoneListRealmList.size()) {
            // Update Existing List items
            int objects = mPhoneListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactPhone mPhoneListItem = mPhoneListList.get(i);
                RawContactPhone cachemPhoneListItem = (RawContactPhone) cache.get(mPhoneListItem);
                if (cachemPhoneListItem != null) {
                    mPhoneListRealmList.set(i, cachemPhoneListItem);
                } else {
                    mPhoneListRealmList.set(i, RawContactPhoneRealmProxy.copyOrUpdate(realm, mPhoneListItem, true, cache));
                }
            }
        } else {
            // Any other size, or a null source list, clears the stored list; items are then
            // appended in source order unless the source is null.
            mPhoneListRealmList.clear();
            if (mPhoneListList != null) {
                for (int i = 0; i < mPhoneListList.size(); i++) {
                    RawContactPhone mPhoneListItem = mPhoneListList.get(i);
                    RawContactPhone cachemPhoneListItem = (RawContactPhone) cache.get(mPhoneListItem);
                    if (cachemPhoneListItem != null) {
                        mPhoneListRealmList.add(cachemPhoneListItem);
                    } else {
                        mPhoneListRealmList.add(RawContactPhoneRealmProxy.copyOrUpdate(realm, mPhoneListItem, true, cache));
                    }
                }
            }
        }

        RealmList<RawContactEmail> mEmailListList = realmObjectSource.realmGet$mEmailList();
        RealmList<RawContactEmail> mEmailListRealmList = realmObjectTarget.realmGet$mEmailList();
        if (mEmailListList != null && mEmailListList.size() == mEmailListRealmList.size()) {
            // Update Existing List items
            int objects = mEmailListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactEmail mEmailListItem = mEmailListList.get(i);
                RawContactEmail cachemEmailListItem = (RawContactEmail) cache.get(mEmailListItem);
                if (cachemEmailListItem != null) {
                    mEmailListRealmList.set(i, cachemEmailListItem);
                } else {
                    mEmailListRealmList.set(i, RawContactEmailRealmProxy.copyOrUpdate(realm, mEmailListItem, true, cache));
                }
            }
        } else {
            mEmailListRealmList.clear();
            if (mEmailListList != null) {
                for (int i = 0; i < mEmailListList.size(); i++) {
                    RawContactEmail mEmailListItem = mEmailListList.get(i);
                    RawContactEmail cachemEmailListItem = (RawContactEmail) cache.get(mEmailListItem);
                    if (cachemEmailListItem != null) {
                        mEmailListRealmList.add(cachemEmailListItem);
                    } else {
                        mEmailListRealmList.add(RawContactEmailRealmProxy.copyOrUpdate(realm, mEmailListItem, true, cache));
                    }
                }
            }
        }

        RealmList<RawContactGroup> mGroupListList = realmObjectSource.realmGet$mGroupList();
        RealmList<RawContactGroup> mGroupListRealmList = realmObjectTarget.realmGet$mGroupList();
        if (mGroupListList != null && mGroupListList.size() == mGroupListRealmList.size()) {
            // Update Existing List items
            int objects = mGroupListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactGroup mGroupListItem = mGroupListList.get(i);
                RawContactGroup cachemGroupListItem = (RawContactGroup) cache.get(mGroupListItem);
                if (cachemGroupListItem != null) {
                    mGroupListRealmList.set(i, cachemGroupListItem);
                } else {
                    mGroupListRealmList.set(i, RawContactGroupRealmProxy.copyOrUpdate(realm, mGroupListItem, true, cache));
                }
            }
        } else {
            mGroupListRealmList.clear();
            if (mGroupListList != null) {
                for (int i = 0; i < mGroupListList.size(); i++) {
                    RawContactGroup mGroupListItem = mGroupListList.get(i);
                    RawContactGroup cachemGroupListItem = (RawContactGroup) cache.get(mGroupListItem);
                    if (cachemGroupListItem != null) {
                        mGroupListRealmList.add(cachemGroupListItem);
                    } else {
                        mGroupListRealmList.add(RawContactGroupRealmProxy.copyOrUpdate(realm, mGroupListItem, true, cache));
                    }
                }
            }
        }

        RealmList<RawContactPostal> mPostalListList = realmObjectSource.realmGet$mPostalList();
        RealmList<RawContactPostal> mPostalListRealmList = realmObjectTarget.realmGet$mPostalList();
        if (mPostalListList != null && mPostalListList.size() == mPostalListRealmList.size()) {
            // Update Existing List items
            int objects = mPostalListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactPostal mPostalListItem = mPostalListList.get(i);
                RawContactPostal cachemPostalListItem = (RawContactPostal) cache.get(mPostalListItem);
                if (cachemPostalListItem != null) {
                    mPostalListRealmList.set(i, cachemPostalListItem);
                } else {
                    mPostalListRealmList.set(i, RawContactPostalRealmProxy.copyOrUpdate(realm, mPostalListItem, true, cache));
                }
            }
        } else {
            mPostalListRealmList.clear();
            if (mPostalListList != null) {
                for (int i = 0; i < mPostalListList.size(); i++) {
                    RawContactPostal mPostalListItem = mPostalListList.get(i);
                    RawContactPostal cachemPostalListItem = (RawContactPostal) cache.get(mPostalListItem);
                    if (cachemPostalListItem != null) {
                        mPostalListRealmList.add(cachemPostalListItem);
                    } else {
                        mPostalListRealmList.add(RawContactPostalRealmProxy.copyOrUpdate(realm, mPostalListItem, true, cache));
                    }
                }
            }
        }

        RealmList<RawContactOrganization> mOrganizationListList = realmObjectSource.realmGet$mOrganizationList();
        RealmList<RawContactOrganization> mOrganizationListRealmList = realmObjectTarget.realmGet$mOrganizationList();
        if (mOrganizationListList != null && mOrganizationListList.size() == mOrganizationListRealmList.size()) {
            // Update Existing List items
            int objects = mOrganizationListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactOrganization mOrganizationListItem = mOrganizationListList.get(i);
                RawContactOrganization cachemOrganizationListItem = (RawContactOrganization) cache.get(mOrganizationListItem);
                if (cachemOrganizationListItem != null) {
                    mOrganizationListRealmList.set(i, cachemOrganizationListItem);
                } else {
                    mOrganizationListRealmList.set(i, RawContactOrganizationRealmProxy.copyOrUpdate(realm, mOrganizationListItem, true, cache));
                }
            }
        } else {
            mOrganizationListRealmList.clear();
            if (mOrganizationListList != null) {
                for (int i = 0; i < mOrganizationListList.size(); i++) {
                    RawContactOrganization mOrganizationListItem = mOrganizationListList.get(i);
                    RawContactOrganization cachemOrganizationListItem = (RawContactOrganization) cache.get(mOrganizationListItem);
                    if (cachemOrganizationListItem != null) {
                        mOrganizationListRealmList.add(cachemOrganizationListItem);
                    } else {
                        mOrganizationListRealmList.add(RawContactOrganizationRealmProxy.copyOrUpdate(realm, mOrganizationListItem, true, cache));
                    }
                }
            }
        }

        RealmList<RawContactWebsite> mWebsiteListList = realmObjectSource.realmGet$mWebsiteList();
        RealmList<RawContactWebsite> mWebsiteListRealmList = realmObjectTarget.realmGet$mWebsiteList();
        if (mWebsiteListList != null && mWebsiteListList.size() == mWebsiteListRealmList.size()) {
            // Update Existing List items
            int objects = mWebsiteListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactWebsite mWebsiteListItem = mWebsiteListList.get(i);
                RawContactWebsite cachemWebsiteListItem = (RawContactWebsite) cache.get(mWebsiteListItem);
                if (cachemWebsiteListItem != null) {
                    mWebsiteListRealmList.set(i, cachemWebsiteListItem);
                } else {
                    mWebsiteListRealmList.set(i, RawContactWebsiteRealmProxy.copyOrUpdate(realm, mWebsiteListItem, true, cache));
                }
            }
        } else {
            mWebsiteListRealmList.clear();
            if (mWebsiteListList != null) {
                for (int i = 0; i < mWebsiteListList.size(); i++) {
                    RawContactWebsite mWebsiteListItem = mWebsiteListList.get(i);
                    RawContactWebsite cachemWebsiteListItem = (RawContactWebsite) cache.get(mWebsiteListItem);
                    if (cachemWebsiteListItem != null) {
                        mWebsiteListRealmList.add(cachemWebsiteListItem);
                    } else {
                        mWebsiteListRealmList.add(RawContactWebsiteRealmProxy.copyOrUpdate(realm, mWebsiteListItem, true, cache));
                    }
                }
            }
        }

        // Null in the source clears the stored birthday link instead of leaving the old one.
        RawContactEvent mBirthdayObj = realmObjectSource.realmGet$mBirthday();
        if (mBirthdayObj == null) {
            realmObjectTarget.realmSet$mBirthday(null);
        } else {
            RawContactEvent cachemBirthdayObj = (RawContactEvent) cache.get(mBirthdayObj);
            if (cachemBirthdayObj != null) {
                realmObjectTarget.realmSet$mBirthday(cachemBirthdayObj);
            } else {
                realmObjectTarget.realmSet$mBirthday(RawContactEventRealmProxy.copyOrUpdate(realm, mBirthdayObj, true, cache));
            }
        }

        RealmList<RawContactEvent> mAnniversaryListList = realmObjectSource.realmGet$mAnniversaryList();
        RealmList<RawContactEvent> mAnniversaryListRealmList = realmObjectTarget.realmGet$mAnniversaryList();
        if (mAnniversaryListList != null && mAnniversaryListList.size() == mAnniversaryListRealmList.size()) {
            // Update Existing List items
            int objects = mAnniversaryListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactEvent mAnniversaryListItem = mAnniversaryListList.get(i);
                RawContactEvent cachemAnniversaryListItem = (RawContactEvent) cache.get(mAnniversaryListItem);
                if (cachemAnniversaryListItem != null) {
                    mAnniversaryListRealmList.set(i, cachemAnniversaryListItem);
                } else {
                    mAnniversaryListRealmList.set(i, RawContactEventRealmProxy.copyOrUpdate(realm, mAnniversaryListItem, true, cache));
                }
            }
        } else {
            mAnniversaryListRealmList.clear();
            if (mAnniversaryListList != null) {
                for (int i = 0; i < mAnniversaryListList.size(); i++) {
                    RawContactEvent mAnniversaryListItem = mAnniversaryListList.get(i);
                    RawContactEvent cachemAnniversaryListItem = (RawContactEvent) cache.get(mAnniversaryListItem);
                    if (cachemAnniversaryListItem != null) {
                        mAnniversaryListRealmList.add(cachemAnniversaryListItem);
                    } else {
                        mAnniversaryListRealmList.add(RawContactEventRealmProxy.copyOrUpdate(realm, mAnniversaryListItem, true, cache));
                    }
                }
            }
        }

        // String fields are copied as they are, null included, so a null in the source clears the
        // stored value.
        realmObjectTarget.realmSet$mProfileImg(realmObjectSource.realmGet$mProfileImg());
        realmObjectTarget.realmSet$mAbout(realmObjectSource.realmGet$mAbout());
        realmObjectTarget.realmSet$mInitial(realmObjectSource.realmGet$mInitial());
        realmObjectTarget.realmSet$mBusinessCard(realmObjectSource.realmGet$mBusinessCard());
        realmObjectTarget.realmSet$mGender(realmObjectSource.realmGet$mGender());
        realmObjectTarget.realmSet$mOccupation(realmObjectSource.realmGet$mOccupation());

        RealmList<CustomField> mCustomFieldListList = realmObjectSource.realmGet$mCustomFieldList();
        RealmList<CustomField> mCustomFieldListRealmList = realmObjectTarget.realmGet$mCustomFieldList();
        if (mCustomFieldListList != null && mCustomFieldListList.size() == mCustomFieldListRealmList.size()) {
            // Update Existing List items
            int objects = mCustomFieldListList.size();
            for (int i = 0; i < objects; i++) {
                CustomField mCustomFieldListItem = mCustomFieldListList.get(i);
                CustomField cachemCustomFieldListItem = (CustomField) cache.get(mCustomFieldListItem);
                if (cachemCustomFieldListItem != null) {
                    mCustomFieldListRealmList.set(i, cachemCustomFieldListItem);
                } else {
                    mCustomFieldListRealmList.set(i, CustomFieldRealmProxy.copyOrUpdate(realm, mCustomFieldListItem, true, cache));
                }
            }
        } else {
            mCustomFieldListRealmList.clear();
            if (mCustomFieldListList != null) {
                for (int i = 0; i < mCustomFieldListList.size(); i++) {
                    CustomField mCustomFieldListItem = mCustomFieldListList.get(i);
                    CustomField cachemCustomFieldListItem = (CustomField) cache.get(mCustomFieldListItem);
                    if (cachemCustomFieldListItem != null) {
                        mCustomFieldListRealmList.add(cachemCustomFieldListItem);
                    } else {
                        mCustomFieldListRealmList.add(CustomFieldRealmProxy.copyOrUpdate(realm, mCustomFieldListItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$mFilterString(realmObjectSource.realmGet$mFilterString());
        // Returns the same managed object that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Writes a new RawContact row straight into the table and returns its row index. It throws if
     * the key already exists, and it stores the row index of every object it writes in the cache
     * so a shared child is inserted once.
     */
    public static long insert(Realm realm, RawContact object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RawContact.class);
        long tableNativePtr = table.getNativePtr();
        RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        long rowIndex = Table.NO_MATCH;
        // Read through the interface, so this works for plain RawContact objects as well as
        // proxies from another Realm.
        Object primaryKeyValue = ((RawContactRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Insert never reuses a row: a free key gets a new row created with that key, while a key
        // that is already stored goes to the duplicate-key exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Thrown before any field is written, so the existing row is left unchanged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the children are inserted, so a child that refers back to this contact
        // finds this row index.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.mRawContactIdIndex, rowIndex, ((RawContactRealmProxyInterface)object).realmGet$mRawContactId(), false);

        RawContactName mNameObj = ((RawContactRealmProxyInterface)object).realmGet$mName();
        // A null link is skipped: the new row's link starts empty, so there is nothing to clear.
        if (mNameObj != null) {
            Long cachemNameObj = cache.get(mNameObj);
            if (cachemNameObj == null) {
              cachemNameObj = RawContactNameRealmProxy.insert(realm, mNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNameIndex, rowIndex, cachemNameObj, false);
        }

        RealmList<RawContactPhone> mPhoneListList = ((RawContactRealmProxyInterface)object).realmGet$mPhoneList();
        if (mPhoneListList != null) {
            // Wraps the new row's list column; a null source list leaves it empty.
            OsList mPhoneListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPhoneListIndex);
            // Items are appended in source order; an item already in the cache is linked by its
            // cached row index instead of being inserted again.
            for (RawContactPhone mPhoneListItem : mPhoneListList) {
                Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                if (cacheItemIndexmPhoneList == null) {
                    cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insert(realm, mPhoneListItem, cache);
                }
                mPhoneListOsList.addRow(cacheItemIndexmPhoneList);
            }
        }

        RealmList<RawContactEmail> mEmailListList = ((RawContactRealmProxyInterface)object).realmGet$mEmailList();
        if (mEmailListList != null) {
            OsList mEmailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mEmailListIndex);
            for (RawContactEmail mEmailListItem : mEmailListList) {
                Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                if (cacheItemIndexmEmailList == null) {
                    cacheItemIndexmEmailList = RawContactEmailRealmProxy.insert(realm, mEmailListItem, cache);
                }
                mEmailListOsList.addRow(cacheItemIndexmEmailList);
            }
        }

        RealmList<RawContactGroup> mGroupListList = ((RawContactRealmProxyInterface)object).realmGet$mGroupList();
        if (mGroupListList != null) {
            OsList mGroupListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupListIndex);
            for (RawContactGroup mGroupListItem : mGroupListList) {
                Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                if (cacheItemIndexmGroupList == null) {
                    cacheItemIndexmGroupList = RawContactGroupRealmProxy.insert(realm, mGroupListItem, cache);
                }
                mGroupListOsList.addRow(cacheItemIndexmGroupList);
            }
        }

        RealmList<RawContactPostal> mPostalListList = ((RawContactRealmProxyInterface)object).realmGet$mPostalList();
        if (mPostalListList != null) {
            OsList mPostalListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPostalListIndex);
            for (RawContactPostal mPostalListItem : mPostalListList) {
                Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                if (cacheItemIndexmPostalList == null) {
                    cacheItemIndexmPostalList = RawContactPostalRealmProxy.insert(realm, mPostalListItem, cache);
                }
                mPostalListOsList.addRow(cacheItemIndexmPostalList);
            }
        }

        RealmList<RawContactOrganization> mOrganizationListList = ((RawContactRealmProxyInterface)object).realmGet$mOrganizationList();
        if (mOrganizationListList != null) {
            OsList mOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOrganizationListIndex);
            for (RawContactOrganization mOrganizationListItem : mOrganizationListList) {
                Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                if (cacheItemIndexmOrganizationList == null) {
                    cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insert(realm, mOrganizationListItem, cache);
                }
                mOrganizationListOsList.addRow(cacheItemIndexmOrganizationList);
            }
        }

        RealmList<RawContactWebsite> mWebsiteListList = ((RawContactRealmProxyInterface)object).realmGet$mWebsiteList();
        if (mWebsiteListList != null) {
            OsList mWebsiteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mWebsiteListIndex);
            for (RawContactWebsite mWebsiteListItem : mWebsiteListList) {
                Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                if (cacheItemIndexmWebsiteList == null) {
                    cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insert(realm, mWebsiteListItem, cache);
                }
                mWebsiteListOsList.addRow(cacheItemIndexmWebsiteList);
            }
        }

        RawContactEvent mBirthdayObj = ((RawContactRealmProxyInterface)object).realmGet$mBirthday();
        if (mBirthdayObj != null) {
            Long cachemBirthdayObj = cache.get(mBirthdayObj);
            if (cachemBirthdayObj == null) {
              cachemBirthdayObj = RawContactEventRealmProxy.insert(realm, mBirthdayObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mBirthdayIndex, rowIndex, cachemBirthdayObj, false);
        }

        RealmList<RawContactEvent> mAnniversaryListList = ((RawContactRealmProxyInterface)object).realmGet$mAnniversaryList();
        if (mAnniversaryListList != null) {
            OsList mAnniversaryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAnniversaryListIndex);
            for (RawContactEvent mAnniversaryListItem : mAnniversaryListList) {
                Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                if (cacheItemIndexmAnniversaryList == null) {
                    cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insert(realm, mAnniversaryListItem, cache);
                }
                mAnniversaryListOsList.addRow(cacheItemIndexmAnniversaryList);
            }
        }

        String realmGet$mProfileImg = ((RawContactRealmProxyInterface)object).realmGet$mProfileImg();
        // Null strings are skipped for the same reason as null links: the column of a new row
        // starts empty.
        if (realmGet$mProfileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, realmGet$mProfileImg, false);
        }
        String realmGet$mAbout = ((RawContactRealmProxyInterface)object).realmGet$mAbout();
        if (realmGet$mAbout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAboutIndex, rowIndex, realmGet$mAbout, false);
        }
        String realmGet$mInitial = ((RawContactRealmProxyInterface)object).realmGet$mInitial();
        if (realmGet$mInitial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
        }
        String realmGet$mBusinessCard = ((RawContactRealmProxyInterface)object).realmGet$mBusinessCard();
        if (realmGet$mBusinessCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, realmGet$mBusinessCard, false);
        }
        String realmGet$mGender = ((RawContactRealmProxyInterface)object).realmGet$mGender();
        if (realmGet$mGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
        }
        String realmGet$mOccupation = ((RawContactRealmProxyInterface)object).realmGet$mOccupation();
        if (realmGet$mOccupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, realmGet$mOccupation, false);
        }

        RealmList<CustomField> mCustomFieldListList = ((RawContactRealmProxyInterface)object).realmGet$mCustomFieldList();
        if (mCustomFieldListList != null) {
            OsList mCustomFieldListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCustomFieldListIndex);
            for (CustomField mCustomFieldListItem : mCustomFieldListList) {
                Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                if (cacheItemIndexmCustomFieldList == null) {
                    cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insert(realm, mCustomFieldListItem, cache);
                }
                mCustomFieldListOsList.addRow(cacheItemIndexmCustomFieldList);
            }
        }

        String realmGet$mFilterString = ((RawContactRealmProxyInterface)object).realmGet$mFilterString();
        if (realmGet$mFilterString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, realmGet$mFilterString, false);
        }
        // The row index lets a caller, such as the proxy of an object linking to this contact,
        // store a link to it.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator as a new row with the same rules as the single-object
     * insert; objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawContact.class);
        long tableNativePtr = table.getNativePtr();
        RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // An object handled earlier in this batch, or as a child of an earlier object, already
            // has its row and is not written again.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm only has its existing row index recorded, so
                // other objects can still link to it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RawContactRealmProxyInterface) object).realmGet$mId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // Same duplicate-key rule as the single insert: only a free key creates a row, and
                // a duplicate throws partway through the batch.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mRawContactIdIndex, rowIndex, ((RawContactRealmProxyInterface)object).realmGet$mRawContactId(), false);

                RawContactName mNameObj = ((RawContactRealmProxyInterface)object).realmGet$mName();
                if (mNameObj != null) {
                    Long cachemNameObj = cache.get(mNameObj);
                    if (cachemNameObj == null) {
                      cachemNameObj = RawContactNameRealmProxy.insert(realm, mNameObj, cache);
                    }
                    // Links are set through the Table object here rather than the static native
                    // call used by the single insert; both take the same column, row and target
                    // index.
                    table.setLink(columnInfo.mNameIndex, rowIndex, cachemNameObj, false);
                }

                RealmList<RawContactPhone> mPhoneListList = ((RawContactRealmProxyInterface) object).realmGet$mPhoneList();
                if (mPhoneListList != null) {
                    OsList mPhoneListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPhoneListIndex);
                    for (RawContactPhone mPhoneListItem : mPhoneListList) {
                        Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                        if (cacheItemIndexmPhoneList == null) {
                            cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insert(realm, mPhoneListItem, cache);
                        }
                        mPhoneListOsList.addRow(cacheItemIndexmPhoneList);
                    }
                }

                RealmList<RawContactEmail> mEmailListList = ((RawContactRealmProxyInterface) object).realmGet$mEmailList();
                if (mEmailListList != null) {
                    OsList mEmailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mEmailListIndex);
                    for (RawContactEmail mEmailListItem : mEmailListList) {
                        Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                        if (cacheItemIndexmEmailList == null) {
                            cacheItemIndexmEmailList = RawContactEmailRealmProxy.insert(realm, mEmailListItem, cache);
                        }
                        mEmailListOsList.addRow(cacheItemIndexmEmailList);
                    }
                }

                RealmList<RawContactGroup> mGroupListList = ((RawContactRealmProxyInterface) object).realmGet$mGroupList();
                if (mGroupListList != null) {
                    OsList mGroupListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupListIndex);
                    for (RawContactGroup mGroupListItem : mGroupListList) {
                        Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                        if (cacheItemIndexmGroupList == null) {
                            cacheItemIndexmGroupList = RawContactGroupRealmProxy.insert(realm, mGroupListItem, cache);
                        }
                        mGroupListOsList.addRow(cacheItemIndexmGroupList);
                    }
                }

                RealmList<RawContactPostal> mPostalListList = ((RawContactRealmProxyInterface) object).realmGet$mPostalList();
                if (mPostalListList != null) {
                    OsList mPostalListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPostalListIndex);
                    for (RawContactPostal mPostalListItem : mPostalListList) {
                        Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                        if (cacheItemIndexmPostalList == null) {
                            cacheItemIndexmPostalList = RawContactPostalRealmProxy.insert(realm, mPostalListItem, cache);
                        }
                        mPostalListOsList.addRow(cacheItemIndexmPostalList);
                    }
                }

                RealmList<RawContactOrganization> mOrganizationListList = ((RawContactRealmProxyInterface) object).realmGet$mOrganizationList();
                if (mOrganizationListList != null) {
                    OsList mOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOrganizationListIndex);
                    for (RawContactOrganization mOrganizationListItem : mOrganizationListList) {
                        Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                        if (cacheItemIndexmOrganizationList == null) {
                            cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insert(realm, mOrganizationListItem, cache);
                        }
                        mOrganizationListOsList.addRow(cacheItemIndexmOrganizationList);
                    }
                }

                RealmList<RawContactWebsite> mWebsiteListList = ((RawContactRealmProxyInterface) object).realmGet$mWebsiteList();
                if (mWebsiteListList != null) {
                    OsList mWebsiteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mWebsiteListIndex);
                    for (RawContactWebsite mWebsiteListItem : mWebsiteListList) {
                        Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                        if (cacheItemIndexmWebsiteList == null) {
                            cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insert(realm, mWebsiteListItem, cache);
                        }
                        mWebsiteListOsList.addRow(cacheItemIndexmWebsiteList);
                    }
                }

                RawContactEvent mBirthdayObj = ((RawContactRealmProxyInterface) object).realmGet$mBirthday();
                if (mBirthdayObj != null) {
                    Long cachemBirthdayObj = cache.get(mBirthdayObj);
                    if (cachemBirthdayObj == null) {
                      cachemBirthdayObj = RawContactEventRealmProxy.insert(realm, mBirthdayObj, cache);
                    }
                    table.setLink(columnInfo.mBirthdayIndex, rowIndex, cachemBirthdayObj, false);
                }

                RealmList<RawContactEvent> mAnniversaryListList = ((RawContactRealmProxyInterface) object).realmGet$mAnniversaryList();
                if (mAnniversaryListList != null) {
                    OsList mAnniversaryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAnniversaryListIndex);
                    for (RawContactEvent mAnniversaryListItem : mAnniversaryListList) {
                        Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                        if (cacheItemIndexmAnniversaryList == null) {
                            cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insert(realm, mAnniversaryListItem, cache);
                        }
                        mAnniversaryListOsList.addRow(cacheItemIndexmAnniversaryList);
                    }
                }

                String realmGet$mProfileImg = ((RawContactRealmProxyInterface)object).realmGet$mProfileImg();
                if (realmGet$mProfileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, realmGet$mProfileImg, false);
                }
                String realmGet$mAbout = ((RawContactRealmProxyInterface)object).realmGet$mAbout();
                if (realmGet$mAbout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAboutIndex, rowIndex, realmGet$mAbout, false);
                }
                String realmGet$mInitial = ((RawContactRealmProxyInterface)object).realmGet$mInitial();
                if (realmGet$mInitial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
                }
                String realmGet$mBusinessCard = ((RawContactRealmProxyInterface)object).realmGet$mBusinessCard();
                if (realmGet$mBusinessCard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, realmGet$mBusinessCard, false);
                }
                String realmGet$mGender = ((RawContactRealmProxyInterface)object).realmGet$mGender();
                if (realmGet$mGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
                }
                String realmGet$mOccupation = ((RawContactRealmProxyInterface)object).realmGet$mOccupation();
                if (realmGet$mOccupation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, realmGet$mOccupation, false);
                }

                RealmList<CustomField> mCustomFieldListList = ((RawContactRealmProxyInterface) object).realmGet$mCustomFieldList();
                if (mCustomFieldListList != null) {
                    OsList mCustomFieldListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCustomFieldListIndex);
                    for (CustomField mCustomFieldListItem : mCustomFieldListList) {
                        Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                        if (cacheItemIndexmCustomFieldList == null) {
                            cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insert(realm, mCustomFieldListItem, cache);
                        }
                        mCustomFieldListOsList.addRow(cacheItemIndexmCustomFieldList);
                    }
                }

                String realmGet$mFilterString = ((RawContactRealmProxyInterface)object).realmGet$mFilterString();
                if (realmGet$mFilterString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, realmGet$mFilterString, false);
                }
            }
        }
    }

    /**
     * Writes one RawContact into the table, creating the row when its key is new and overwriting
     * every field when it already exists, and returns the row index. Unlike insert, nulls are
     * written out as well, so no old value survives.
     */
    public static long insertOrUpdate(Realm realm, RawContact object, Map<RealmModel, Long> cache) {
        // A managed object from this Realm is returned by its row index without being rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RawContact.class);
        long tableNativePtr = table.getNativePtr();
        RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RawContactRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // No duplicate check here: a found key row is reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the children run, so a cycle back to this contact resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mRawContactIdIndex, rowIndex, ((RawContactRealmProxyInterface)object).realmGet$mRawContactId(), false);

        RawContactName mNameObj = ((RawContactRealmProxyInterface)object).realmGet$mName();
        if (mNameObj != null) {
            Long cachemNameObj = cache.get(mNameObj);
            if (cachemNameObj == null) {
              cachemNameObj = RawContactNameRealmProxy.insertOrUpdate(realm, mNameObj ,cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mNameIndex, rowIndex, cachemNameObj, false);
        } else {
            // Cleared explicitly because a reused row may still link to an old name.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mNameIndex, rowIndex);
        }

        // Wraps the row's current phone list; for a reused row it may already hold items.
        OsList mPhoneListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPhoneListIndex);
        RealmList<RawContactPhone> mPhoneListList = ((RawContactRealmProxyInterface) object).realmGet$mPhoneList();
        // Equal sizes overwrite the slots in place; for example 2 stored and 2 source phones give
        // setRow(0) and setRow(1). Any other size, or null, empties the list first and appends
        // items unless the source is null.
        if (mPhoneListList != null && mPhoneListList.size() == mPhoneListOsList.size()) {
            // Update Existing List items
            int objects = mPhoneListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactPhone mPhoneListItem = mPhoneListList.get(i);
                Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                if (cacheItemIndexmPhoneList == null) {
                    cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insertOrUpdate(realm, mPhoneListItem, cache);
                }
                mPhoneListOsList.setRow(i, cacheItemIndexmPhoneList);
            }
        } else {
            // Remove all current items
            mPhoneListOsList.removeAll();
            if (mPhoneListList != null) {
                // Add the new List items
                for (RawContactPhone mPhoneListItem : mPhoneListList) {
                    Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                    if (cacheItemIndexmPhoneList == null) {
                        cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insertOrUpdate(realm, mPhoneListItem, cache);
                    }
                    mPhoneListOsList.addRow(cacheItemIndexmPhoneList);
                }
            }
        }

        OsList mEmailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mEmailListIndex);
        RealmList<RawContactEmail> mEmailListList = ((RawContactRealmProxyInterface) object).realmGet$mEmailList();
        if (mEmailListList != null && mEmailListList.size() == mEmailListOsList.size()) {
            // Update Existing List items
            int objects = mEmailListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactEmail mEmailListItem = mEmailListList.get(i);
                Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                if (cacheItemIndexmEmailList == null) {
                    cacheItemIndexmEmailList = RawContactEmailRealmProxy.insertOrUpdate(realm, mEmailListItem, cache);
                }
                mEmailListOsList.setRow(i, cacheItemIndexmEmailList);
            }
        } else {
            // Remove all current items
            mEmailListOsList.removeAll();
            if (mEmailListList != null) {
                // Add the new List items
                for (RawContactEmail mEmailListItem : mEmailListList) {
                    Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                    if (cacheItemIndexmEmailList == null) {
                        cacheItemIndexmEmailList = RawContactEmailRealmProxy.insertOrUpdate(realm, mEmailListItem, cache);
                    }
                    mEmailListOsList.addRow(cacheItemIndexmEmailList);
                }
            }
        }

        OsList mGroupListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupListIndex);
        RealmList<RawContactGroup> mGroupListList = ((RawContactRealmProxyInterface) object).realmGet$mGroupList();
        if (mGroupListList != null && mGroupListList.size() == mGroupListOsList.size()) {
            // Update Existing List items
            int objects = mGroupListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactGroup mGroupListItem = mGroupListList.get(i);
                Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                if (cacheItemIndexmGroupList == null) {
                    cacheItemIndexmGroupList = RawContactGroupRealmProxy.insertOrUpdate(realm, mGroupListItem, cache);
                }
                mGroupListOsList.setRow(i, cacheItemIndexmGroupList);
            }
        } else {
            // Remove all current items
            mGroupListOsList.removeAll();
            if (mGroupListList != null) {
                // Add the new List items
                for (RawContactGroup mGroupListItem : mGroupListList) {
                    Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                    if (cacheItemIndexmGroupList == null) {
                        cacheItemIndexmGroupList = RawContactGroupRealmProxy.insertOrUpdate(realm, mGroupListItem, cache);
                    }
                    mGroupListOsList.addRow(cacheItemIndexmGroupList);
                }
            }
        }

        OsList mPostalListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPostalListIndex);
        RealmList<RawContactPostal> mPostalListList = ((RawContactRealmProxyInterface) object).realmGet$mPostalList();
        if (mPostalListList != null && mPostalListList.size() == mPostalListOsList.size()) {
            // Update Existing List items
            int objects = mPostalListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactPostal mPostalListItem = mPostalListList.get(i);
                Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                if (cacheItemIndexmPostalList == null) {
                    cacheItemIndexmPostalList = RawContactPostalRealmProxy.insertOrUpdate(realm, mPostalListItem, cache);
                }
                mPostalListOsList.setRow(i, cacheItemIndexmPostalList);
            }
        } else {
            // Remove all current items
            mPostalListOsList.removeAll();
            if (mPostalListList != null) {
                // Add the new List items
                for (RawContactPostal mPostalListItem : mPostalListList) {
                    Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                    if (cacheItemIndexmPostalList == null) {
                        cacheItemIndexmPostalList = RawContactPostalRealmProxy.insertOrUpdate(realm, mPostalListItem, cache);
                    }
                    mPostalListOsList.addRow(cacheItemIndexmPostalList);
                }
            }
        }

        OsList mOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOrganizationListIndex);
        RealmList<RawContactOrganization> mOrganizationListList = ((RawContactRealmProxyInterface) object).realmGet$mOrganizationList();
        if (mOrganizationListList != null && mOrganizationListList.size() == mOrganizationListOsList.size()) {
            // Update Existing List items
            int objects = mOrganizationListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactOrganization mOrganizationListItem = mOrganizationListList.get(i);
                Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                if (cacheItemIndexmOrganizationList == null) {
                    cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insertOrUpdate(realm, mOrganizationListItem, cache);
                }
                mOrganizationListOsList.setRow(i, cacheItemIndexmOrganizationList);
            }
        } else {
            // Remove all current items
            mOrganizationListOsList.removeAll();
            if (mOrganizationListList != null) {
                // Add the new List items
                for (RawContactOrganization mOrganizationListItem : mOrganizationListList) {
                    Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                    if (cacheItemIndexmOrganizationList == null) {
                        cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insertOrUpdate(realm, mOrganizationListItem, cache);
                    }
                    mOrganizationListOsList.addRow(cacheItemIndexmOrganizationList);
                }
            }
        }

        OsList mWebsiteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mWebsiteListIndex);
        RealmList<RawContactWebsite> mWebsiteListList = ((RawContactRealmProxyInterface) object).realmGet$mWebsiteList();
        if (mWebsiteListList != null && mWebsiteListList.size() == mWebsiteListOsList.size()) {
            // Update Existing List items
            int objects = mWebsiteListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactWebsite mWebsiteListItem = mWebsiteListList.get(i);
                Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                if (cacheItemIndexmWebsiteList == null) {
                    cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insertOrUpdate(realm, mWebsiteListItem, cache);
                }
                mWebsiteListOsList.setRow(i, cacheItemIndexmWebsiteList);
            }
        } else {
            // Remove all current items
            mWebsiteListOsList.removeAll();
            if (mWebsiteListList != null) {
                // Add the new List items
                for (RawContactWebsite mWebsiteListItem : mWebsiteListList) {
                    Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                    if (cacheItemIndexmWebsiteList == null) {
                        cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insertOrUpdate(realm, mWebsiteListItem, cache);
                    }
                    mWebsiteListOsList.addRow(cacheItemIndexmWebsiteList);
                }
            }
        }

        RawContactEvent mBirthdayObj = ((RawContactRealmProxyInterface)object).realmGet$mBirthday();
        if (mBirthdayObj != null) {
            Long cachemBirthdayObj = cache.get(mBirthdayObj);
            if (cachemBirthdayObj == null) {
              cachemBirthdayObj = RawContactEventRealmProxy.insertOrUpdate(realm, mBirthdayObj ,cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mBirthdayIndex, rowIndex, cachemBirthdayObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mBirthdayIndex, rowIndex);
        }

        OsList mAnniversaryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAnniversaryListIndex);
        RealmList<RawContactEvent> mAnniversaryListList = ((RawContactRealmProxyInterface) object).realmGet$mAnniversaryList();
        if (mAnniversaryListList != null && mAnniversaryListList.size() == mAnniversaryListOsList.size()) {
            // Update Existing List items
            int objects = mAnniversaryListList.size();
            for (int i = 0; i < objects; i++) {
                RawContactEvent mAnniversaryListItem = mAnniversaryListList.get(i);
                Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                if (cacheItemIndexmAnniversaryList == null) {
                    cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insertOrUpdate(realm, mAnniversaryListItem, cache);
                }
                mAnniversaryListOsList.setRow(i, cacheItemIndexmAnniversaryList);
            }
        } else {
            // Remove all current items
            mAnniversaryListOsList.removeAll();
            if (mAnniversaryListList != null) {
                // Add the new List items
                for (RawContactEvent mAnniversaryListItem : mAnniversaryListList) {
                    Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                    if (cacheItemIndexmAnniversaryList == null) {
                        cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insertOrUpdate(realm, mAnniversaryListItem, cache);
                    }
                    mAnniversaryListOsList.addRow(cacheItemIndexmAnniversaryList);
                }
            }
        }

        String realmGet$mProfileImg = ((RawContactRealmProxyInterface)object).realmGet$mProfileImg();
        if (realmGet$mProfileImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, realmGet$mProfileImg, false);
        } else {
            // Null is written explicitly so a reused row loses its old value; the other string
            // columns below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, false);
        }
        String realmGet$mAbout = ((RawContactRealmProxyInterface)object).realmGet$mAbout();
        if (realmGet$mAbout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAboutIndex, rowIndex, realmGet$mAbout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAboutIndex, rowIndex, false);
        }
        String realmGet$mInitial = ((RawContactRealmProxyInterface)object).realmGet$mInitial();
        if (realmGet$mInitial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mInitialIndex, rowIndex, false);
        }
        String realmGet$mBusinessCard = ((RawContactRealmProxyInterface)object).realmGet$mBusinessCard();
        if (realmGet$mBusinessCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, realmGet$mBusinessCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, false);
        }
        String realmGet$mGender = ((RawContactRealmProxyInterface)object).realmGet$mGender();
        if (realmGet$mGender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGenderIndex, rowIndex, false);
        }
        String realmGet$mOccupation = ((RawContactRealmProxyInterface)object).realmGet$mOccupation();
        if (realmGet$mOccupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, realmGet$mOccupation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, false);
        }

        OsList mCustomFieldListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCustomFieldListIndex);
        RealmList<CustomField> mCustomFieldListList = ((RawContactRealmProxyInterface) object).realmGet$mCustomFieldList();
        if (mCustomFieldListList != null && mCustomFieldListList.size() == mCustomFieldListOsList.size()) {
            // Update Existing List items
            int objects = mCustomFieldListList.size();
            for (int i = 0; i < objects; i++) {
                CustomField mCustomFieldListItem = mCustomFieldListList.get(i);
                Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                if (cacheItemIndexmCustomFieldList == null) {
                    cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insertOrUpdate(realm, mCustomFieldListItem, cache);
                }
                mCustomFieldListOsList.setRow(i, cacheItemIndexmCustomFieldList);
            }
        } else {
            // Remove all current items
            mCustomFieldListOsList.removeAll();
            if (mCustomFieldListList != null) {
                // Add the new List items
                for (CustomField mCustomFieldListItem : mCustomFieldListList) {
                    Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                    if (cacheItemIndexmCustomFieldList == null) {
                        cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insertOrUpdate(realm, mCustomFieldListItem, cache);
                    }
                    mCustomFieldListOsList.addRow(cacheItemIndexmCustomFieldList);
                }
            }
        }

        String realmGet$mFilterString = ((RawContactRealmProxyInterface)object).realmGet$mFilterString();
        if (realmGet$mFilterString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, realmGet$mFilterString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, false);
        }
        // The row index of the written row, whether it was new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache is written with the same
     * create-or-overwrite rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RawContact.class);
        long tableNativePtr = table.getNativePtr();
        RawContactColumnInfo columnInfo = (RawContactColumnInfo) realm.getSchema().getColumnInfo(RawContact.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects cached earlier in this batch, for example as children of a previous contact,
            // are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RawContactRealmProxyInterface) object).realmGet$mId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // A key already present reuses its row, so a batch holding the same key twice ends
                // with the later object's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.mRawContactIdIndex, rowIndex, ((RawContactRealmProxyInterface)object).realmGet$mRawContactId(), false);

                RawContactName mNameObj = ((RawContactRealmProxyInterface)object).realmGet$mName();
                if (mNameObj != null) {
                    Long cachemNameObj = cache.get(mNameObj);
                    if (cachemNameObj == null) {
                      cachemNameObj = RawContactNameRealmProxy.insertOrUpdate(realm, mNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mNameIndex, rowIndex, cachemNameObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mNameIndex, rowIndex);
                }

                // Same reconciliation as the single version: slots are kept on equal size, and the
                // list is emptied and rebuilt otherwise.
                OsList mPhoneListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPhoneListIndex);
                RealmList<RawContactPhone> mPhoneListList = ((RawContactRealmProxyInterface) object).realmGet$mPhoneList();
                if (mPhoneListList != null && mPhoneListList.size() == mPhoneListOsList.size()) {
                    int objectsCount = mPhoneListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactPhone mPhoneListItem = mPhoneListList.get(i);
                        Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                        if (cacheItemIndexmPhoneList == null) {
                            cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insertOrUpdate(realm, mPhoneListItem, cache);
                        }
                        mPhoneListOsList.setRow(i, cacheItemIndexmPhoneList);
                    }
                } else {
                    mPhoneListOsList.removeAll();
                    if (mPhoneListList != null) {
                        for (RawContactPhone mPhoneListItem : mPhoneListList) {
                            Long cacheItemIndexmPhoneList = cache.get(mPhoneListItem);
                            if (cacheItemIndexmPhoneList == null) {
                                cacheItemIndexmPhoneList = RawContactPhoneRealmProxy.insertOrUpdate(realm, mPhoneListItem, cache);
                            }
                            mPhoneListOsList.addRow(cacheItemIndexmPhoneList);
                        }
                    }
                }

                OsList mEmailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mEmailListIndex);
                RealmList<RawContactEmail> mEmailListList = ((RawContactRealmProxyInterface) object).realmGet$mEmailList();
                if (mEmailListList != null && mEmailListList.size() == mEmailListOsList.size()) {
                    int objectsCount = mEmailListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactEmail mEmailListItem = mEmailListList.get(i);
                        Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                        if (cacheItemIndexmEmailList == null) {
                            cacheItemIndexmEmailList = RawContactEmailRealmProxy.insertOrUpdate(realm, mEmailListItem, cache);
                        }
                        mEmailListOsList.setRow(i, cacheItemIndexmEmailList);
                    }
                } else {
                    mEmailListOsList.removeAll();
                    if (mEmailListList != null) {
                        for (RawContactEmail mEmailListItem : mEmailListList) {
                            Long cacheItemIndexmEmailList = cache.get(mEmailListItem);
                            if (cacheItemIndexmEmailList == null) {
                                cacheItemIndexmEmailList = RawContactEmailRealmProxy.insertOrUpdate(realm, mEmailListItem, cache);
                            }
                            mEmailListOsList.addRow(cacheItemIndexmEmailList);
                        }
                    }
                }

                OsList mGroupListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mGroupListIndex);
                RealmList<RawContactGroup> mGroupListList = ((RawContactRealmProxyInterface) object).realmGet$mGroupList();
                if (mGroupListList != null && mGroupListList.size() == mGroupListOsList.size()) {
                    int objectsCount = mGroupListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactGroup mGroupListItem = mGroupListList.get(i);
                        Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                        if (cacheItemIndexmGroupList == null) {
                            cacheItemIndexmGroupList = RawContactGroupRealmProxy.insertOrUpdate(realm, mGroupListItem, cache);
                        }
                        mGroupListOsList.setRow(i, cacheItemIndexmGroupList);
                    }
                } else {
                    mGroupListOsList.removeAll();
                    if (mGroupListList != null) {
                        for (RawContactGroup mGroupListItem : mGroupListList) {
                            Long cacheItemIndexmGroupList = cache.get(mGroupListItem);
                            if (cacheItemIndexmGroupList == null) {
                                cacheItemIndexmGroupList = RawContactGroupRealmProxy.insertOrUpdate(realm, mGroupListItem, cache);
                            }
                            mGroupListOsList.addRow(cacheItemIndexmGroupList);
                        }
                    }
                }

                OsList mPostalListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPostalListIndex);
                RealmList<RawContactPostal> mPostalListList = ((RawContactRealmProxyInterface) object).realmGet$mPostalList();
                if (mPostalListList != null && mPostalListList.size() == mPostalListOsList.size()) {
                    int objectsCount = mPostalListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactPostal mPostalListItem = mPostalListList.get(i);
                        Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                        if (cacheItemIndexmPostalList == null) {
                            cacheItemIndexmPostalList = RawContactPostalRealmProxy.insertOrUpdate(realm, mPostalListItem, cache);
                        }
                        mPostalListOsList.setRow(i, cacheItemIndexmPostalList);
                    }
                } else {
                    mPostalListOsList.removeAll();
                    if (mPostalListList != null) {
                        for (RawContactPostal mPostalListItem : mPostalListList) {
                            Long cacheItemIndexmPostalList = cache.get(mPostalListItem);
                            if (cacheItemIndexmPostalList == null) {
                                cacheItemIndexmPostalList = RawContactPostalRealmProxy.insertOrUpdate(realm, mPostalListItem, cache);
                            }
                            mPostalListOsList.addRow(cacheItemIndexmPostalList);
                        }
                    }
                }

                OsList mOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOrganizationListIndex);
                RealmList<RawContactOrganization> mOrganizationListList = ((RawContactRealmProxyInterface) object).realmGet$mOrganizationList();
                if (mOrganizationListList != null && mOrganizationListList.size() == mOrganizationListOsList.size()) {
                    int objectsCount = mOrganizationListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactOrganization mOrganizationListItem = mOrganizationListList.get(i);
                        Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                        if (cacheItemIndexmOrganizationList == null) {
                            cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insertOrUpdate(realm, mOrganizationListItem, cache);
                        }
                        mOrganizationListOsList.setRow(i, cacheItemIndexmOrganizationList);
                    }
                } else {
                    mOrganizationListOsList.removeAll();
                    if (mOrganizationListList != null) {
                        for (RawContactOrganization mOrganizationListItem : mOrganizationListList) {
                            Long cacheItemIndexmOrganizationList = cache.get(mOrganizationListItem);
                            if (cacheItemIndexmOrganizationList == null) {
                                cacheItemIndexmOrganizationList = RawContactOrganizationRealmProxy.insertOrUpdate(realm, mOrganizationListItem, cache);
                            }
                            mOrganizationListOsList.addRow(cacheItemIndexmOrganizationList);
                        }
                    }
                }

                OsList mWebsiteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mWebsiteListIndex);
                RealmList<RawContactWebsite> mWebsiteListList = ((RawContactRealmProxyInterface) object).realmGet$mWebsiteList();
                if (mWebsiteListList != null && mWebsiteListList.size() == mWebsiteListOsList.size()) {
                    int objectsCount = mWebsiteListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactWebsite mWebsiteListItem = mWebsiteListList.get(i);
                        Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                        if (cacheItemIndexmWebsiteList == null) {
                            cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insertOrUpdate(realm, mWebsiteListItem, cache);
                        }
                        mWebsiteListOsList.setRow(i, cacheItemIndexmWebsiteList);
                    }
                } else {
                    mWebsiteListOsList.removeAll();
                    if (mWebsiteListList != null) {
                        for (RawContactWebsite mWebsiteListItem : mWebsiteListList) {
                            Long cacheItemIndexmWebsiteList = cache.get(mWebsiteListItem);
                            if (cacheItemIndexmWebsiteList == null) {
                                cacheItemIndexmWebsiteList = RawContactWebsiteRealmProxy.insertOrUpdate(realm, mWebsiteListItem, cache);
                            }
                            mWebsiteListOsList.addRow(cacheItemIndexmWebsiteList);
                        }
                    }
                }

                RawContactEvent mBirthdayObj = ((RawContactRealmProxyInterface) object).realmGet$mBirthday();
                if (mBirthdayObj != null) {
                    Long cachemBirthdayObj = cache.get(mBirthdayObj);
                    if (cachemBirthdayObj == null) {
                      cachemBirthdayObj = RawContactEventRealmProxy.insertOrUpdate(realm, mBirthdayObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mBirthdayIndex, rowIndex, cachemBirthdayObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mBirthdayIndex, rowIndex);
                }

                OsList mAnniversaryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAnniversaryListIndex);
                RealmList<RawContactEvent> mAnniversaryListList = ((RawContactRealmProxyInterface) object).realmGet$mAnniversaryList();
                if (mAnniversaryListList != null && mAnniversaryListList.size() == mAnniversaryListOsList.size()) {
                    int objectsCount = mAnniversaryListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RawContactEvent mAnniversaryListItem = mAnniversaryListList.get(i);
                        Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                        if (cacheItemIndexmAnniversaryList == null) {
                            cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insertOrUpdate(realm, mAnniversaryListItem, cache);
                        }
                        mAnniversaryListOsList.setRow(i, cacheItemIndexmAnniversaryList);
                    }
                } else {
                    mAnniversaryListOsList.removeAll();
                    if (mAnniversaryListList != null) {
                        for (RawContactEvent mAnniversaryListItem : mAnniversaryListList) {
                            Long cacheItemIndexmAnniversaryList = cache.get(mAnniversaryListItem);
                            if (cacheItemIndexmAnniversaryList == null) {
                                cacheItemIndexmAnniversaryList = RawContactEventRealmProxy.insertOrUpdate(realm, mAnniversaryListItem, cache);
                            }
                            mAnniversaryListOsList.addRow(cacheItemIndexmAnniversaryList);
                        }
                    }
                }

                String realmGet$mProfileImg = ((RawContactRealmProxyInterface)object).realmGet$mProfileImg();
                if (realmGet$mProfileImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, realmGet$mProfileImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProfileImgIndex, rowIndex, false);
                }
                String realmGet$mAbout = ((RawContactRealmProxyInterface)object).realmGet$mAbout();
                if (realmGet$mAbout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAboutIndex, rowIndex, realmGet$mAbout, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAboutIndex, rowIndex, false);
                }
                String realmGet$mInitial = ((RawContactRealmProxyInterface)object).realmGet$mInitial();
                if (realmGet$mInitial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mInitialIndex, rowIndex, realmGet$mInitial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mInitialIndex, rowIndex, false);
                }
                String realmGet$mBusinessCard = ((RawContactRealmProxyInterface)object).realmGet$mBusinessCard();
                if (realmGet$mBusinessCard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, realmGet$mBusinessCard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessCardIndex, rowIndex, false);
                }
                String realmGet$mGender = ((RawContactRealmProxyInterface)object).realmGet$mGender();
                if (realmGet$mGender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGenderIndex, rowIndex, realmGet$mGender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGenderIndex, rowIndex, false);
                }
                String realmGet$mOccupation = ((RawContactRealmProxyInterface)object).realmGet$mOccupation();
                if (realmGet$mOccupation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, realmGet$mOccupation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOccupationIndex, rowIndex, false);
                }

                OsList mCustomFieldListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mCustomFieldListIndex);
                RealmList<CustomField> mCustomFieldListList = ((RawContactRealmProxyInterface) object).realmGet$mCustomFieldList();
                if (mCustomFieldListList != null && mCustomFieldListList.size() == mCustomFieldListOsList.size()) {
                    int objectsCount = mCustomFieldListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CustomField mCustomFieldListItem = mCustomFieldListList.get(i);
                        Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                        if (cacheItemIndexmCustomFieldList == null) {
                            cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insertOrUpdate(realm, mCustomFieldListItem, cache);
                        }
                        mCustomFieldListOsList.setRow(i, cacheItemIndexmCustomFieldList);
                    }
                } else {
                    mCustomFieldListOsList.removeAll();
                    if (mCustomFieldListList != null) {
                        for (CustomField mCustomFieldListItem : mCustomFieldListList) {
                            Long cacheItemIndexmCustomFieldList = cache.get(mCustomFieldListItem);
                            if (cacheItemIndexmCustomFieldList == null) {
                                cacheItemIndexmCustomFieldList = CustomFieldRealmProxy.insertOrUpdate(realm, mCustomFieldListItem, cache);
                            }
                            mCustomFieldListOsList.addRow(cacheItemIndexmCustomFieldList);
                        }
                    }
                }

                String realmGet$mFilterString = ((RawContactRealmProxyInterface)object).realmGet$mFilterString();
                if (realmGet$mFilterString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, realmGet$mFilterString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFilterStringIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged RawContact from a managed one, following links and lists down to
     * maxDepth. At currentDepth == maxDepth the lists are set to null instead of copied, so the
     * copy stops there. The cache keeps one copy per source object, with the smallest depth at
     * which it was filled.
     */
    public static RawContact createDetachedCopy(RawContact realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, there is nothing to copy; the caller
        // stores null in that field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry holds the copy and the depth it was filled at, so a graph with cycles or
        // shared children reuses one copy per source object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RawContact unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RawContact();
            // Cached before any field is filled, so a link back to this contact further down
            // returns this same copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so its links reach at least as
                // deep as this call would.
                return (RawContact)cachedObject.object;
            }
            // Seen before, but deeper: for example, first filled at depth 2 with maxDepth 2, so
            // its lists were null; reached now at depth 1, it is refilled so its lists get copied.
            unmanagedObject = (RawContact)cachedObject.object;
            // Records the new, shallower depth, so a later visit at depth 1 or more returns the
            // copy without filling it again.
            cachedObject.minDepth = currentDepth;
        }
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mId(((RawContactRealmProxyInterface) realmObject).realmGet$mId());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mRawContactId(((RawContactRealmProxyInterface) realmObject).realmGet$mRawContactId());
        // Deep copy of mName
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mName(RawContactNameRealmProxy.createDetachedCopy(((RawContactRealmProxyInterface) realmObject).realmGet$mName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mPhoneList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mPhoneList(null);
        } else {
            // Below the limit the list is copied item by item; for example, with currentDepth 0
            // and maxDepth 1, each phone is copied at depth 1.
            RealmList<RawContactPhone> managedmPhoneListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mPhoneList();
            RealmList<RawContactPhone> unmanagedmPhoneListList = new RealmList<RawContactPhone>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mPhoneList(unmanagedmPhoneListList);
            // Items are copied one level deeper than this contact, so a list and a single link
            // consume the depth budget the same way.
            int nextDepth = currentDepth + 1;
            int size = managedmPhoneListList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache is passed down, so a phone reached from two contacts becomes
                // one unmanaged copy.
                RawContactPhone item = RawContactPhoneRealmProxy.createDetachedCopy(managedmPhoneListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPhoneListList.add(item);
            }
        }

        // Deep copy of mEmailList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mEmailList(null);
        } else {
            RealmList<RawContactEmail> managedmEmailListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mEmailList();
            RealmList<RawContactEmail> unmanagedmEmailListList = new RealmList<RawContactEmail>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mEmailList(unmanagedmEmailListList);
            int nextDepth = currentDepth + 1;
            int size = managedmEmailListList.size();
            for (int i = 0; i < size; i++) {
                RawContactEmail item = RawContactEmailRealmProxy.createDetachedCopy(managedmEmailListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmEmailListList.add(item);
            }
        }

        // Deep copy of mGroupList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mGroupList(null);
        } else {
            RealmList<RawContactGroup> managedmGroupListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mGroupList();
            RealmList<RawContactGroup> unmanagedmGroupListList = new RealmList<RawContactGroup>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mGroupList(unmanagedmGroupListList);
            int nextDepth = currentDepth + 1;
            int size = managedmGroupListList.size();
            for (int i = 0; i < size; i++) {
                RawContactGroup item = RawContactGroupRealmProxy.createDetachedCopy(managedmGroupListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmGroupListList.add(item);
            }
        }

        // Deep copy of mPostalList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mPostalList(null);
        } else {
            RealmList<RawContactPostal> managedmPostalListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mPostalList();
            RealmList<RawContactPostal> unmanagedmPostalListList = new RealmList<RawContactPostal>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mPostalList(unmanagedmPostalListList);
            int nextDepth = currentDepth + 1;
            int size = managedmPostalListList.size();
            for (int i = 0; i < size; i++) {
                RawContactPostal item = RawContactPostalRealmProxy.createDetachedCopy(managedmPostalListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPostalListList.add(item);
            }
        }

        // Deep copy of mOrganizationList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mOrganizationList(null);
        } else {
            RealmList<RawContactOrganization> managedmOrganizationListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mOrganizationList();
            RealmList<RawContactOrganization> unmanagedmOrganizationListList = new RealmList<RawContactOrganization>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mOrganizationList(unmanagedmOrganizationListList);
            int nextDepth = currentDepth + 1;
            int size = managedmOrganizationListList.size();
            for (int i = 0; i < size; i++) {
                RawContactOrganization item = RawContactOrganizationRealmProxy.createDetachedCopy(managedmOrganizationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmOrganizationListList.add(item);
            }
        }

        // Deep copy of mWebsiteList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mWebsiteList(null);
        } else {
            RealmList<RawContactWebsite> managedmWebsiteListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mWebsiteList();
            RealmList<RawContactWebsite> unmanagedmWebsiteListList = new RealmList<RawContactWebsite>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mWebsiteList(unmanagedmWebsiteListList);
            int nextDepth = currentDepth + 1;
            int size = managedmWebsiteListList.size();
            for (int i = 0; i < size; i++) {
                RawContactWebsite item = RawContactWebsiteRealmProxy.createDetachedCopy(managedmWebsiteListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmWebsiteListList.add(item);
            }
        }

        // Deep copy of mBirthday
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mBirthday(RawContactEventRealmProxy.createDetachedCopy(((RawContactRealmProxyInterface) realmObject).realmGet$mBirthday(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mAnniversaryList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mAnniversaryList(null);
        } else {
            RealmList<RawContactEvent> managedmAnniversaryListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mAnniversaryList();
            RealmList<RawContactEvent> unmanagedmAnniversaryListList = new RealmList<RawContactEvent>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mAnniversaryList(unmanagedmAnniversaryListList);
            int nextDepth = currentDepth + 1;
            int size = managedmAnniversaryListList.size();
            for (int i = 0; i < size; i++) {
                RawContactEvent item = RawContactEventRealmProxy.createDetachedCopy(managedmAnniversaryListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmAnniversaryListList.add(item);
            }
        }
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mProfileImg(((RawContactRealmProxyInterface) realmObject).realmGet$mProfileImg());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mAbout(((RawContactRealmProxyInterface) realmObject).realmGet$mAbout());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mInitial(((RawContactRealmProxyInterface) realmObject).realmGet$mInitial());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mBusinessCard(((RawContactRealmProxyInterface) realmObject).realmGet$mBusinessCard());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mGender(((RawContactRealmProxyInterface) realmObject).realmGet$mGender());
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mOccupation(((RawContactRealmProxyInterface) realmObject).realmGet$mOccupation());

        // Deep copy of mCustomFieldList
        if (currentDepth == maxDepth) {
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mCustomFieldList(null);
        } else {
            RealmList<CustomField> managedmCustomFieldListList = ((RawContactRealmProxyInterface) realmObject).realmGet$mCustomFieldList();
            RealmList<CustomField> unmanagedmCustomFieldListList = new RealmList<CustomField>();
            ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mCustomFieldList(unmanagedmCustomFieldListList);
            int nextDepth = currentDepth + 1;
            int size = managedmCustomFieldListList.size();
            for (int i = 0; i < size; i++) {
                CustomField item = CustomFieldRealmProxy.createDetachedCopy(managedmCustomFieldListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmCustomFieldListList.add(item);
            }
        }
        ((RawContactRealmProxyInterface) unmanagedObject).realmSet$mFilterString(((RawContactRealmProxyInterface) realmObject).realmGet$mFilterString());
        // The unmanaged copy, now filled in; it is also reachable through the cache entry for the
        // source object.
        return unmanagedObject;
    }

    /**
     * Exposes the binding to the Realm and row; the static helpers read the Realm and row index
     * through it to tell whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
