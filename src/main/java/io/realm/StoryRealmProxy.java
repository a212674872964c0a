/*
 * Maps the Story model onto a Realm table. StoryColumnInfo resolves each property's column index
 * from the open schema, and the realmGet$/realmSet$ accessors read and write those columns on one
 * bound row. Static helpers create, copy, insert, update or detach Story rows from a JSONObject, a
 * JsonReader or plain Story objects. A proxy only works after realm$injectObjectContext has taken
 * realm, row and column info from the thread-local BaseRealm.objectContext; the callers here set
 * that context just before the constructor and clear it in a finally block. Linked StoryContact,
 * StoryOrder and StoryAttachment records are written by recursive calls into their own proxy
 * classes. Each such call shares one identity cache per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.android.textory.model.order.StoryOrder;
import io.android.textory.model.story.Story;
import io.android.textory.model.story.StoryAttachment;
import io.android.textory.model.story.StoryContact;
import io.realm.exceptions.RealmException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Story whose accessors route every persisted field to one row of the Story table
 * instead of to the superclass fields. Apart from the cached attachment list, an instance keeps no
 * field data of its own. Two instances bound to the same row are equal under equals below.
 */
@SuppressWarnings("all")
public class StoryRealmProxy extends Story
    implements RealmObjectProxy, StoryRealmProxyInterface {

    /**
     * Holds the column index of each of the 30 persisted properties, looked up by property name in
     * the open schema. Accessors therefore never assume a declaration order. Every accessor and
     * every static writer in this class reads its column positions from one of these objects.
     */
    static final class StoryColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. The key lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long mClientIdIndex;
        long mStoryIdIndex;
        long mGroupIdIndex;
        long mPersonIdIndex;
        long mPersonKeyIndex;
        long mTypeIndex;
        long mContentIndex;
        long mFavoriteIndex;
        long mHiddenIndex;
        long mCreateAtIndex;
        long mUpdatedAtIndex;
        long mDeletedAtIndex;
        long mReservedAtIndex;
        long mNoteIndex;
        long mStatusIndex;
        long mMyStoryIndex;
        long mReferenceIdIndex;
        long mCloudSyncAtIndex;
        long mCloudSyncTriedAtIndex;
        long mTargetTransmittedAtIndex;
        long mTargetTransmitTriedAtIndex;
        long mTargetTransmitFailedAtIndex;
        long mTargetTransmitFailReasonIndex;
        /**
         * Link column pointing at a single StoryContact row. A link holds a row index, not a copy
         * of the contact's values.
         */
        long senderIndex;
        /**
         * Second link column to StoryContact. It is handled exactly like senderIndex: it holds one
         * row index or no link.
         */
        long mRecipientsIndex;
        /**
         * List column holding an ordered sequence of StoryAttachment row indices. It is read
         * through getModelList and OsList rather than a plain get/set.
         */
        long mAttachmentsIndex;
        long mUploadedIndex;
        long errorIndex;
        /**
         * Link column to a single StoryOrder row.
         */
        long mOrderIndex;
        long mTitleIndex;

        /**
         * Resolves every index once, when the schema is opened. The 30 passed to the base class
         * matches the number of addColumnDetails calls below. Adding a property here also needs a
         * new field, a line in copy, an entry in FIELD_NAMES and a line in
         * createExpectedObjectSchemaInfo, with the count of 30 raised in each place.
         */
        StoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            // Looks the type up under the name "Story", the same name that getSimpleClassName
            // returns and that the schema builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Story");
            this.mClientIdIndex = addColumnDetails("mClientId", objectSchemaInfo);
            this.mStoryIdIndex = addColumnDetails("mStoryId", objectSchemaInfo);
            this.mGroupIdIndex = addColumnDetails("mGroupId", objectSchemaInfo);
            this.mPersonIdIndex = addColumnDetails("mPersonId", objectSchemaInfo);
            this.mPersonKeyIndex = addColumnDetails("mPersonKey", objectSchemaInfo);
            this.mTypeIndex = addColumnDetails("mType", objectSchemaInfo);
            this.mContentIndex = addColumnDetails("mContent", objectSchemaInfo);
            this.mFavoriteIndex = addColumnDetails("mFavorite", objectSchemaInfo);
            this.mHiddenIndex = addColumnDetails("mHidden", objectSchemaInfo);
            this.mCreateAtIndex = addColumnDetails("mCreateAt", objectSchemaInfo);
            this.mUpdatedAtIndex = addColumnDetails("mUpdatedAt", objectSchemaInfo);
            this.mDeletedAtIndex = addColumnDetails("mDeletedAt", objectSchemaInfo);
            this.mReservedAtIndex = addColumnDetails("mReservedAt", objectSchemaInfo);
            this.mNoteIndex = addColumnDetails("mNote", objectSchemaInfo);
            this.mStatusIndex = addColumnDetails("mStatus", objectSchemaInfo);
            this.mMyStoryIndex = addColumnDetails("mMyStory", objectSchemaInfo);
            this.mReferenceIdIndex = addColumnDetails("mReferenceId", objectSchemaInfo);
            this.mCloudSyncAtIndex = addColumnDetails("mCloudSyncAt", objectSchemaInfo);
            this.mCloudSyncTriedAtIndex = addColumnDetails("mCloudSyncTriedAt", objectSchemaInfo);
            this.mTargetTransmittedAtIndex = addColumnDetails("mTargetTransmittedAt", objectSchemaInfo);
            this.mTargetTransmitTriedAtIndex = addColumnDetails("mTargetTransmitTriedAt", objectSchemaInfo);
            this.mTargetTransmitFailedAtIndex = addColumnDetails("mTargetTransmitFailedAt", objectSchemaInfo);
            this.mTargetTransmitFailReasonIndex = addColumnDetails("mTargetTransmitFailReason", objectSchemaInfo);
            // Link properties such as sender get their index the same way as value columns; only
            // the schema entry differs.
            this.senderIndex = addColumnDetails("sender", objectSchemaInfo);
            this.mRecipientsIndex = addColumnDetails("mRecipients", objectSchemaInfo);
            this.mAttachmentsIndex = addColumnDetails("mAttachments", objectSchemaInfo);
            this.mUploadedIndex = addColumnDetails("mUploaded", objectSchemaInfo);
            this.errorIndex = addColumnDetails("error", objectSchemaInfo);
            this.mOrderIndex = addColumnDetails("mOrder", objectSchemaInfo);
            this.mTitleIndex = addColumnDetails("mTitle", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the generic
         * name-to-index data. The typed index fields are unknown to the base class, so they are
         * copied by the two-argument copy method.
         */
        StoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoryColumnInfo src = (StoryColumnInfo) rawSrc;
            final StoryColumnInfo dst = (StoryColumnInfo) rawDst;
            dst.mClientIdIndex = src.mClientIdIndex;
            dst.mStoryIdIndex = src.mStoryIdIndex;
            dst.mGroupIdIndex = src.mGroupIdIndex;
            dst.mPersonIdIndex = src.mPersonIdIndex;
            dst.mPersonKeyIndex = src.mPersonKeyIndex;
            dst.mTypeIndex = src.mTypeIndex;
            dst.mContentIndex = src.mContentIndex;
            dst.mFavoriteIndex = src.mFavoriteIndex;
            dst.mHiddenIndex = src.mHiddenIndex;
            dst.mCreateAtIndex = src.mCreateAtIndex;
            dst.mUpdatedAtIndex = src.mUpdatedAtIndex;
            dst.mDeletedAtIndex = src.mDeletedAtIndex;
            dst.mReservedAtIndex = src.mReservedAtIndex;
            dst.mNoteIndex = src.mNoteIndex;
            dst.mStatusIndex = src.mStatusIndex;
            dst.mMyStoryIndex = src.mMyStoryIndex;
            dst.mReferenceIdIndex = src.mReferenceIdIndex;
            dst.mCloudSyncAtIndex = src.mCloudSyncAtIndex;
            dst.mCloudSyncTriedAtIndex = src.mCloudSyncTriedAtIndex;
            dst.mTargetTransmittedAtIndex = src.mTargetTransmittedAtIndex;
            dst.mTargetTransmitTriedAtIndex = src.mTargetTransmitTriedAtIndex;
            dst.mTargetTransmitFailedAtIndex = src.mTargetTransmitFailedAtIndex;
            dst.mTargetTransmitFailReasonIndex = src.mTargetTransmitFailReasonIndex;
            dst.senderIndex = src.senderIndex;
            dst.mRecipientsIndex = src.mRecipientsIndex;
            dst.mAttachmentsIndex = src.mAttachmentsIndex;
            dst.mUploadedIndex = src.mUploadedIndex;
            dst.errorIndex = src.errorIndex;
            dst.mOrderIndex = src.mOrderIndex;
            dst.mTitleIndex = src.mTitleIndex;
        }
    }

    /**
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo. It is declared before the FIELD_NAMES static block, which is
     * harmless because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so an accessor
     * called before injection throws NullPointerException.
     */
    private StoryColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound Row, the accept-default-value flag, the excluded field names
     * and the under-construction flag that the setters branch on. It is null until injection.
     */
    private ProxyState<Story> proxyState;
    /**
     * Filled lazily by realmGet$mAttachments. Later calls return this same RealmList instance
     * instead of wrapping the list column again.
     */
    private RealmList<StoryAttachment> mAttachmentsRealmList;

    /**
     * The property names in the same order as the column info and the schema builder, returned
     * unchanged by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Sized for exactly the 30 names added below, so the list never grows.
        List<String> fieldNames = new ArrayList<>(30);
        fieldNames.add("mClientId");
        fieldNames.add("mStoryId");
        fieldNames.add("mGroupId");
        fieldNames.add("mPersonId");
        fieldNames.add("mPersonKey");
        fieldNames.add("mType");
        fieldNames.add("mContent");
        fieldNames.add("mFavorite");
        fieldNames.add("mHidden");
        fieldNames.add("mCreateAt");
        fieldNames.add("mUpdatedAt");
        fieldNames.add("mDeletedAt");
        fieldNames.add("mReservedAt");
        fieldNames.add("mNote");
        fieldNames.add("mStatus");
        fieldNames.add("mMyStory");
        fieldNames.add("mReferenceId");
        fieldNames.add("mCloudSyncAt");
        fieldNames.add("mCloudSyncTriedAt");
        fieldNames.add("mTargetTransmittedAt");
        fieldNames.add("mTargetTransmitTriedAt");
        fieldNames.add("mTargetTransmitFailedAt");
        fieldNames.add("mTargetTransmitFailReason");
        fieldNames.add("sender");
        fieldNames.add("mRecipients");
        fieldNames.add("mAttachments");
        fieldNames.add("mUploaded");
        fieldNames.add("error");
        fieldNames.add("mOrder");
        fieldNames.add("mTitle");
        // Wrapping makes add or remove through getFieldNames throw UnsupportedOperationException,
        // so callers cannot alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs only after realm$injectObjectContext has filled proxyState, or the next line throws
     * NullPointerException. copyOrUpdate and createOrUpdateUsingJsonObject set
     * BaseRealm.objectContext just before calling this constructor for that reason.
     */
    StoryRealmProxy() {
        // Ends the construction phase. Setter calls made before this line take their
        // isUnderConstruction branches; calls after it take the managed write path with its
        // validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the current thread placed in
     * BaseRealm.objectContext. It does so at most once per instance.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the binding from the first call can never be replaced by
        // a later context on the same thread.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. The values read here are whatever the same thread last
        // passed to objectContext.set, for example in copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The stored column info must be a StoryColumnInfo; the callers pass
        // realm.getSchema().getColumnInfo(Story.class).
        this.columnInfo = (StoryColumnInfo) context.getColumnInfo();
        // The state keeps a reference back to this proxy, and its row and realm are set right
        // after.
        this.proxyState = new ProxyState<Story>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the accept-default-value flag that all setters consult while construction is
        // unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Copies the names of link fields that the setters must skip during construction, such as
        // those filled in later from JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$mClientId() {
        proxyState.getRealm$realm().checkIfValid();
        // The key column is not marked as required, so this can return null for a row created with
        // a null key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mClientIdIndex);
    }

    /**
     * The key can only be written when the row is created, never through this setter on a managed
     * object.
     */
    public void realmSet$mClientId(String value) {
        // During construction the key is already stored, because createObjectInternal received it
        // when the row was made, so the call is ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is the primary key, it can only be changed by the user before object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even when value equals the stored key. The
        // checkIfValid call just above means a closed Realm reports that problem first.
        throw new RealmException("Primary key field 'mClientId' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable, indexed mStoryId string of the bound row; a null cell comes back as
     * null. Like every getter here, it calls checkIfValid first, so a closed Realm or a call from
     * another thread fails before the row is read.
     */
    @SuppressWarnings("cast")
    public String realmGet$mStoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mStoryIdIndex);
    }

    /**
     * Has three outcomes. While the proxy is under construction and the context rejected default
     * values, the call is dropped and the row keeps what it was created with. While under
     * construction with defaults accepted, the value goes straight into the table and is flagged
     * as a default write. After construction, the normal managed write below runs after the
     * validity check.
     */
    public void realmSet$mStoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy() and the update branches in copyOrUpdate and createOrUpdateUsingJsonObject
            // create proxies with acceptDefaultValue false. Any assignment made during their
            // construction is therefore ignored, and only the explicit setter calls that follow
            // take effect.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the owning table with this row's index and a trailing true that marks
            // the value as a default. The managed path further down uses the Row directly instead.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable, so a null becomes a null cell instead of an exception.
                row.getTable().setNull(columnInfo.mStoryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mStoryIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for a finished proxy. The validity check comes before any write, so a closed
        // Realm or a call from another thread fails first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull is used because setString is only called with a non-null value in this
            // class.
            proxyState.getRow$realm().setNull(columnInfo.mStoryIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStoryIdIndex, value);
        }
    }

    /**
     * Reads the nullable, indexed mGroupId string; a null cell gives null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mGroupIdIndex);
    }

    /**
     * Same three-way logic as realmSet$mStoryId, applied to the mGroupId column.
     */
    public void realmSet$mGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGroupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mGroupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGroupIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mGroupIdIndex, value);
        }
    }

    /**
     * Reads the nullable, indexed mPersonId string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPersonId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPersonIdIndex);
    }

    /**
     * Same construction and managed branches as the other string setters, writing mPersonId. Null
     * stores a null cell.
     */
    public void realmSet$mPersonId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPersonIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPersonIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPersonIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPersonIdIndex, value);
        }
    }

    /**
     * Reads the nullable, indexed mPersonKey string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPersonKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPersonKeyIndex);
    }

    /**
     * Writes mPersonKey with the shared string-setter logic: dropped, default-flagged or managed
     * write, depending on the construction state.
     */
    public void realmSet$mPersonKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPersonKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPersonKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPersonKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPersonKeyIndex, value);
        }
    }

    /**
     * mType is an indexed, required INTEGER column stored as a long. The cast keeps only the low
     * 32 bits, which matches what realmSet$mType writes, because an int always fits.
     */
    public int realmGet$mType() {
        proxyState.getRealm$realm().checkIfValid();
        // No null check is needed, because the schema marks the column required.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mTypeIndex);
    }

    /**
     * The column is required, so there is no null branch. The int is widened to long when stored,
     * so 7 is written as 7L.
     */
    public void realmSet$mType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-flagged write used only while constructing with defaults accepted.
            row.getTable().setLong(columnInfo.mTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mTypeIndex, value);
    }

    /**
     * Reads mContent, a nullable string column that is not indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$mContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mContentIndex);
    }

    /**
     * Writes the unindexed, nullable mContent column with the usual construction and managed
     * branches.
     */
    public void realmSet$mContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mContentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mContentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mContentIndex, value);
        }
    }

    /**
     * mFavorite is a required boolean, so it always yields true or false and never null.
     */
    public boolean realmGet$mFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mFavoriteIndex);
    }

    /**
     * Boolean setter with no null case. During construction it writes a default-flagged value only
     * when defaults are accepted.
     */
    public void realmSet$mFavorite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mFavoriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mFavoriteIndex, value);
    }

    /**
     * Reads the required boolean mHidden.
     */
    public boolean realmGet$mHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mHiddenIndex);
    }

    /**
     * Writes mHidden. The column is required and unindexed, so this is a plain boolean store on
     * the managed path.
     */
    public void realmSet$mHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mHiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mHiddenIndex, value);
    }

    /**
     * Date getter. isNull is checked before getDate so that an empty cell yields null rather than
     * being read as a date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mCreateAt() {
        proxyState.getRealm$realm().checkIfValid();
        // mCreateAt is nullable and indexed in the schema, so an empty cell is a valid stored
        // state.
        if (proxyState.getRow$realm().isNull(columnInfo.mCreateAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCreateAtIndex);
    }

    /**
     * Date setter with the same construction rules as the string setters. A null value clears the
     * cell and a non-null Date is stored as a timestamp.
     */
    public void realmSet$mCreateAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCreateAtIndex, row.getIndex(), true);
            } else {
                // Default-flagged date write made while the proxy is being constructed with
                // defaults accepted.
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
     * Same null-aware read as mCreateAt, for the indexed mUpdatedAt column.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mUpdatedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mUpdatedAtIndex);
    }

    /**
     * Writes mUpdatedAt. Passing null empties the cell, and the getter then returns null.
     */
    public void realmSet$mUpdatedAt(java.util.Date value) {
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
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mUpdatedAtIndex, value);
        }
    }

    /**
     * Returns null when mDeletedAt holds no timestamp, otherwise the stored Date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mDeletedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mDeletedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mDeletedAtIndex);
    }

    /**
     * Writes or clears mDeletedAt through the shared date-setter branches.
     */
    public void realmSet$mDeletedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Null-aware read of the indexed mReservedAt column.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mReservedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mReservedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mReservedAtIndex);
    }

    /**
     * Writes or clears mReservedAt. During construction it obeys the accept-default-value flag
     * like every non-key value setter.
     */
    public void realmSet$mReservedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mReservedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mReservedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mReservedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mReservedAtIndex, value);
        }
    }

    /**
     * Reads mNote, nullable and not indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$mNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNoteIndex);
    }

    /**
     * String setter for mNote. A finished proxy needs a valid Realm, and null maps to a null cell.
     */
    public void realmSet$mNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mNoteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mNoteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNoteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNoteIndex, value);
        }
    }

    /**
     * Reads mStatus, a nullable, unindexed string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mStatusIndex);
    }

    /**
     * Writes mStatus through the shared string-setter branches.
     */
    public void realmSet$mStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStatusIndex, value);
        }
    }

    /**
     * Reads the required boolean mMyStory.
     */
    public boolean realmGet$mMyStory() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mMyStoryIndex);
    }

    /**
     * Writes mMyStory. It has no null handling because the column is required.
     */
    public void realmSet$mMyStory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mMyStoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mMyStoryIndex, value);
    }

    /**
     * Reads mReferenceId, a nullable string that the schema indexes.
     */
    @SuppressWarnings("cast")
    public String realmGet$mReferenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mReferenceIdIndex);
    }

    /**
     * String setter for the indexed mReferenceId column.
     */
    public void realmSet$mReferenceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mReferenceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mReferenceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mReferenceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mReferenceIdIndex, value);
        }
    }

    /**
     * Null-aware read of the indexed mCloudSyncAt timestamp.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mCloudSyncAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCloudSyncAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCloudSyncAtIndex);
    }

    /**
     * Writes or clears mCloudSyncAt.
     */
    public void realmSet$mCloudSyncAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Null-aware read of mCloudSyncTriedAt.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mCloudSyncTriedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mCloudSyncTriedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mCloudSyncTriedAtIndex);
    }

    /**
     * Writes or clears mCloudSyncTriedAt through the shared date-setter branches.
     */
    public void realmSet$mCloudSyncTriedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCloudSyncTriedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mCloudSyncTriedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCloudSyncTriedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mCloudSyncTriedAtIndex, value);
        }
    }

    /**
     * Null-aware read of mTargetTransmittedAt.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mTargetTransmittedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mTargetTransmittedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mTargetTransmittedAtIndex);
    }

    /**
     * Writes or clears mTargetTransmittedAt.
     */
    public void realmSet$mTargetTransmittedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTargetTransmittedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mTargetTransmittedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTargetTransmittedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mTargetTransmittedAtIndex, value);
        }
    }

    /**
     * Null-aware read of mTargetTransmitTriedAt.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mTargetTransmitTriedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mTargetTransmitTriedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mTargetTransmitTriedAtIndex);
    }

    /**
     * Writes or clears mTargetTransmitTriedAt.
     */
    public void realmSet$mTargetTransmitTriedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTargetTransmitTriedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mTargetTransmitTriedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTargetTransmitTriedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mTargetTransmitTriedAtIndex, value);
        }
    }

    /**
     * Null-aware read of mTargetTransmitFailedAt, the one Date column the schema leaves unindexed.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mTargetTransmitFailedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mTargetTransmitFailedAtIndex)) { return null; }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mTargetTransmitFailedAtIndex);
    }

    /**
     * Writes or clears mTargetTransmitFailedAt.
     */
    public void realmSet$mTargetTransmitFailedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTargetTransmitFailedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mTargetTransmitFailedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTargetTransmitFailedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mTargetTransmitFailedAtIndex, value);
        }
    }

    /**
     * Reads mTargetTransmitFailReason, a nullable, unindexed string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mTargetTransmitFailReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTargetTransmitFailReasonIndex);
    }

    /**
     * Writes mTargetTransmitFailReason with the usual string-setter branches.
     */
    public void realmSet$mTargetTransmitFailReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTargetTransmitFailReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTargetTransmitFailReasonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTargetTransmitFailReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTargetTransmitFailReasonIndex, value);
        }
    }

    /**
     * Follows the sender link. Each call builds a new managed StoryContact object for the linked
     * row, so two reads give different instances that are equal only by their own equals.
     */
    @SuppressWarnings("cast")
    public StoryContact realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null without touching the StoryContact table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.senderIndex)) {
            return null;
        }
        // getLink gives the target row index, and the realm turns that index into a managed
        // StoryContact without default values or excluded fields.
        return proxyState.getRealm$realm().get(StoryContact.class, proxyState.getRow$realm().getLink(columnInfo.senderIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours both the accept-default-value flag and the
     * excluded-field list, and copies an unmanaged contact into the Realm before linking it. After
     * construction it only links objects that are already managed.
     */
    public void realmSet$sender(StoryContact value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes sender when the JSON carries it, so a default
            // contact is not created here only to be replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("sender")) {
                return;
            }
            // An unmanaged contact has no row to point at, so copyToRealm first writes it into
            // this proxy's Realm and the returned managed copy is linked. The caller's own object
            // stays unmanaged.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.senderIndex);
            } else {
                // Checks that the contact is a valid managed object of this proxy's Realm before
                // its row index is used.
                proxyState.checkValidObject(value);
                // Stores the contact's row index in the link column, flagged as a default write.
                row.getTable().setLink(columnInfo.senderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Managed path. Unlike the construction branch, it does not copy an unmanaged value;
        // checkValidObject is left to reject it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the previously linked contact row in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.senderIndex);
        } else {
            // Validates the contact before the link is written, so an invalid object never reaches
            // the row.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.senderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the mRecipients link to one StoryContact row, in the same way as realmGet$sender but
     * on its own column.
     */
    @SuppressWarnings("cast")
    public StoryContact realmGet$mRecipients() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mRecipientsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StoryContact.class, proxyState.getRow$realm().getLink(columnInfo.mRecipientsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$sender, applied to the mRecipients link column.
     */
    public void realmSet$mRecipients(StoryContact value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON loader will set mRecipients itself.
            if (proxyState.getExcludeFields$realm().contains("mRecipients")) {
                return;
            }
            // Copies an unmanaged contact into the Realm so the link can hold its row index.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mRecipientsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mRecipientsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mRecipientsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mRecipientsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a live RealmList over this row's attachment list column, created on first use and
     * reused afterwards.
     */
    @SuppressWarnings("cast")
    public RealmList<StoryAttachment> realmGet$mAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mAttachmentsRealmList != null) {
            return mAttachmentsRealmList;
        } else {
            // getModelList wraps the list column of the bound row. Changes made through the
            // returned list change the stored list directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAttachmentsIndex);
            // The list is bound to this proxy's Realm and to the StoryAttachment class, so added
            // items must be managed objects of that Realm.
            mAttachmentsRealmList = new RealmList<StoryAttachment>(StoryAttachment.class, osList, proxyState.getRealm$realm());
            return mAttachmentsRealmList;
        }
    }

    /**
     * Replaces the row's attachment list with the given items. Null empties it. During
     * construction, unmanaged items are copied into the Realm first.
     */
    public void realmSet$mAttachments(RealmList<StoryAttachment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes mAttachments when the JSON supplies it, so
            // nothing is written here during construction.
            if (proxyState.getExcludeFields$realm().contains("mAttachments")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null and already-managed items are kept
            // as they are, and unmanaged ones are replaced by their copyToRealm result. This
            // construction branch has no return, so it falls through to the list write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StoryAttachment> original = value;
                value = new RealmList<StoryAttachment>();
                for (StoryAttachment item : original) {
                    // A null item is kept in the rebuilt list and passed on to the write below
                    // unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the row's list is overwritten in place, both for finished proxies and for
        // the construction branch above.
        proxyState.getRealm$realm().checkIfValid();
        // Wraps the row's list column again here rather than using the cached RealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAttachmentsIndex);
        // With 3 new items and 3 stored ones, the loop below overwrites positions 0 to 2. With 2
        // new items and 3 stored ones, the else branch empties the list and appends 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            // Position i of the stored list gets the row index of item i; no element is removed or
            // inserted.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm before its row index is
                // taken.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null, so the stored list is emptied before refilling. The
            // linked attachment rows themselves stay in their table.
            osList.removeAll();
            // A null value leaves the list empty, which is how null clears it.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Appends in source order, so the stored order matches the order of value.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the required boolean mUploaded.
     */
    public boolean realmGet$mUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mUploadedIndex);
    }

    /**
     * Writes mUploaded. There is no null case because the column is required.
     */
    public void realmSet$mUploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mUploadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mUploadedIndex, value);
    }

    /**
     * Reads the nullable, unindexed string column named error.
     */
    @SuppressWarnings("cast")
    public String realmGet$error() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorIndex);
    }

    /**
     * Writes error through the shared string-setter branches. Null maps to a null cell.
     */
    public void realmSet$error(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorIndex, value);
        }
    }

    /**
     * Follows the mOrder link to a StoryOrder row, or returns null when no link is set.
     */
    @SuppressWarnings("cast")
    public StoryOrder realmGet$mOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mOrderIndex)) {
            return null;
        }
        // A new managed StoryOrder object is built for the linked row on every call.
        return proxyState.getRealm$realm().get(StoryOrder.class, proxyState.getRow$realm().getLink(columnInfo.mOrderIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as sender, targeting StoryOrder. It copies unmanaged values only
     * during construction and clears the link on null.
     */
    public void realmSet$mOrder(StoryOrder value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON loader will provide mOrder.
            if (proxyState.getExcludeFields$realm().contains("mOrder")) {
                return;
            }
            // copyToRealm gives the unmanaged order a row in this Realm so it can be linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mOrderIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mOrderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link but does not delete the StoryOrder row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mOrderIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mOrderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads mTitle, a nullable, unindexed string.
     */
    @SuppressWarnings("cast")
    public String realmGet$mTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTitleIndex);
    }

    /**
     * Writes mTitle through the shared string-setter branches.
     */
    public void realmSet$mTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTitleIndex, value);
        }
    }

    /**
     * Describes the Story table as the code expects it: 26 value properties and 4 link properties,
     * with no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments per property: name, type, primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Story", 30, 0);
        // mClientId is the only property flagged as primary key. It is also indexed and not
        // required, so null is an allowed key value.
        builder.addPersistedProperty("mClientId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mStoryId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mGroupId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mPersonId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mPersonKey", RealmFieldType.STRING, false, true, false);
        // The three flags read primary key false, indexed true, required true. mType is the one
        // INTEGER column and it cannot be null.
        builder.addPersistedProperty("mType", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("mContent", RealmFieldType.STRING, false, false, false);
        // Booleans here are required but not indexed.
        builder.addPersistedProperty("mFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mCreateAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mUpdatedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mDeletedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mReservedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mMyStory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mReferenceId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("mCloudSyncAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mCloudSyncTriedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mTargetTransmittedAt", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("mTargetTransmitTriedAt", RealmFieldType.DATE, false, true, false);
        // Unlike the other timestamp columns, mTargetTransmitFailedAt is not indexed.
        builder.addPersistedProperty("mTargetTransmitFailedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mTargetTransmitFailReason", RealmFieldType.STRING, false, false, false);
        // Link properties carry only the target type name. Their nullability and indexing come
        // from the link kind, not from flags.
        builder.addPersistedLinkProperty("sender", RealmFieldType.OBJECT, "StoryContact");
        builder.addPersistedLinkProperty("mRecipients", RealmFieldType.OBJECT, "StoryContact");
        // LIST makes mAttachments an ordered list of StoryAttachment rows rather than a single
        // link.
        builder.addPersistedLinkProperty("mAttachments", RealmFieldType.LIST, "StoryAttachment");
        builder.addPersistedProperty("mUploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("error", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mOrder", RealmFieldType.OBJECT, "StoryOrder");
        builder.addPersistedProperty("mTitle", RealmFieldType.STRING, false, false, false);
        // The result is held in expectedObjectSchemaInfo, so this builder runs once per class
        // load.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the index map from the schema of an open Realm; the constructor does the name
     * lookups.
     */
    public static StoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoryColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in StoryColumnInfo, both "Story".
     */
    public static String getSimpleClassName() {
        return "Story";
    }

    /**
     * The same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Loads one Story from a JSONObject into the Realm. With update set, an existing row with the
     * same mClientId is reused. Otherwise a new row is created, and the call fails if the JSON
     * lacks mClientId. Then every property present in the JSON is written, and absent properties
     * are left alone. Linked objects are loaded recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Story createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four link fields that can end up on this list.
        final List<String> excludeFields = new ArrayList<String>(4);
        StoryRealmProxy obj = null;
        // Looks for an existing row only when updating. obj stays null when no row matches, which
        // sends control into the create branch below.
        if (update) {
            Table table = realm.getTable(Story.class);
            StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
            // The primary key column is searched to find the row to update.
            long pkColumnIndex = columnInfo.mClientIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without mClientId is
            // matched against a row whose key is null.
            if (json.isNull("mClientId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Exact string match on the key column; the first matching row index is returned,
                // or Table.NO_MATCH.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mClientId"));
            }
            // Only a matched row gets a proxy here; a miss keeps obj null.
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is set just before the constructor so that
                // realm$injectObjectContext can bind the new proxy to the matched row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false means any assignment during proxy construction is
                    // ignored, so construction cannot overwrite the stored values. No fields are
                    // excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Story.class), false, Collections.<String>emptyList());
                    obj = new io.realm.StoryRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale context from leaking into the next proxy
                    // built on this thread, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // New-row path, taken when not updating or when no row matched.
        if (obj == null) {
            // Each link or list field present in the JSON is excluded from defaults, because it is
            // set from the JSON further down.
            if (json.has("sender")) {
                excludeFields.add("sender");
            }
            if (json.has("mRecipients")) {
                excludeFields.add("mRecipients");
            }
            if (json.has("mAttachments")) {
                excludeFields.add("mAttachments");
            }
            if (json.has("mOrder")) {
                excludeFields.add("mOrder");
            }
            // A present but null key creates a row with a null key; an absent key throws below.
            if (json.has("mClientId")) {
                if (json.isNull("mClientId")) {
                    // true accepts default values for the fields that are not excluded.
                    obj = (io.realm.StoryRealmProxy) realm.createObjectInternal(Story.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StoryRealmProxy) realm.createObjectInternal(Story.class, json.getString("mClientId"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so nothing has been written for this object.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClientId'.");
            }
        }
        // From here every property is optional. A missing key leaves the column as it is, which is
        // either the stored value or the new row's default.
        if (json.has("mStoryId")) {
            if (json.isNull("mStoryId")) {
                ((StoryRealmProxyInterface) obj).realmSet$mStoryId(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mStoryId((String) json.getString("mStoryId"));
            }
        }
        if (json.has("mGroupId")) {
            if (json.isNull("mGroupId")) {
                ((StoryRealmProxyInterface) obj).realmSet$mGroupId(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mGroupId((String) json.getString("mGroupId"));
            }
        }
        if (json.has("mPersonId")) {
            if (json.isNull("mPersonId")) {
                ((StoryRealmProxyInterface) obj).realmSet$mPersonId(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mPersonId((String) json.getString("mPersonId"));
            }
        }
        if (json.has("mPersonKey")) {
            if (json.isNull("mPersonKey")) {
                ((StoryRealmProxyInterface) obj).realmSet$mPersonKey(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mPersonKey((String) json.getString("mPersonKey"));
            }
        }
        // A JSON null for a required column throws. Properties handled above this point are
        // already written to the row.
        if (json.has("mType")) {
            if (json.isNull("mType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mType' to null.");
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mType((int) json.getInt("mType"));
            }
        }
        if (json.has("mContent")) {
            if (json.isNull("mContent")) {
                ((StoryRealmProxyInterface) obj).realmSet$mContent(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mContent((String) json.getString("mContent"));
            }
        }
        // Same required-column rule for mFavorite: null throws, and any other value goes through
        // getBoolean.
        if (json.has("mFavorite")) {
            if (json.isNull("mFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mFavorite' to null.");
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mFavorite((boolean) json.getBoolean("mFavorite"));
            }
        }
        if (json.has("mHidden")) {
            if (json.isNull("mHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mHidden' to null.");
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mHidden((boolean) json.getBoolean("mHidden"));
            }
        }
        // Date fields accept JSON null, a date string or a number of milliseconds.
        if (json.has("mCreateAt")) {
            if (json.isNull("mCreateAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(null);
            } else {
                // A String is parsed by JsonUtils.stringToDate. Anything else is read with getLong
                // as milliseconds, so 1500 becomes new Date(1500). Because instanceof is tested
                // first, a numeric string such as "1500" still goes through the string parser.
                Object timestamp = json.get("mCreateAt");
                // Same type test as above; the other timestamp fields below repeat it.
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(new Date(json.getLong("mCreateAt")));
                }
            }
        }
        if (json.has("mUpdatedAt")) {
            if (json.isNull("mUpdatedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
            } else {
                Object timestamp = json.get("mUpdatedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(json.getLong("mUpdatedAt")));
                }
            }
        }
        if (json.has("mDeletedAt")) {
            if (json.isNull("mDeletedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(null);
            } else {
                Object timestamp = json.get("mDeletedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(json.getLong("mDeletedAt")));
                }
            }
        }
        if (json.has("mReservedAt")) {
            if (json.isNull("mReservedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(null);
            } else {
                Object timestamp = json.get("mReservedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(new Date(json.getLong("mReservedAt")));
                }
            }
        }
        if (json.has("mNote")) {
            if (json.isNull("mNote")) {
                ((StoryRealmProxyInterface) obj).realmSet$mNote(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mNote((String) json.getString("mNote"));
            }
        }
        if (json.has("mStatus")) {
            if (json.isNull("mStatus")) {
                ((StoryRealmProxyInterface) obj).realmSet$mStatus(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mStatus((String) json.getString("mStatus"));
            }
        }
        if (json.has("mMyStory")) {
            if (json.isNull("mMyStory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mMyStory' to null.");
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mMyStory((boolean) json.getBoolean("mMyStory"));
            }
        }
        if (json.has("mReferenceId")) {
            if (json.isNull("mReferenceId")) {
                ((StoryRealmProxyInterface) obj).realmSet$mReferenceId(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mReferenceId((String) json.getString("mReferenceId"));
            }
        }
        if (json.has("mCloudSyncAt")) {
            if (json.isNull("mCloudSyncAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(null);
            } else {
                Object timestamp = json.get("mCloudSyncAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(new Date(json.getLong("mCloudSyncAt")));
                }
            }
        }
        if (json.has("mCloudSyncTriedAt")) {
            if (json.isNull("mCloudSyncTriedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(null);
            } else {
                Object timestamp = json.get("mCloudSyncTriedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(new Date(json.getLong("mCloudSyncTriedAt")));
                }
            }
        }
        if (json.has("mTargetTransmittedAt")) {
            if (json.isNull("mTargetTransmittedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(null);
            } else {
                Object timestamp = json.get("mTargetTransmittedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(new Date(json.getLong("mTargetTransmittedAt")));
                }
            }
        }
        if (json.has("mTargetTransmitTriedAt")) {
            if (json.isNull("mTargetTransmitTriedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(null);
            } else {
                Object timestamp = json.get("mTargetTransmitTriedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(new Date(json.getLong("mTargetTransmitTriedAt")));
                }
            }
        }
        if (json.has("mTargetTransmitFailedAt")) {
            if (json.isNull("mTargetTransmitFailedAt")) {
                ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(null);
            } else {
                Object timestamp = json.get("mTargetTransmitFailedAt");
                if (timestamp instanceof String) {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(new Date(json.getLong("mTargetTransmitFailedAt")));
                }
            }
        }
        // Plain nullable string, written only when the key is present.
        if (json.has("mTargetTransmitFailReason")) {
            if (json.isNull("mTargetTransmitFailReason")) {
                ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailReason(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailReason((String) json.getString("mTargetTransmitFailReason"));
            }
        }
        // A JSON null clears the sender link. Otherwise the nested object is loaded or updated
        // first, and the managed result is linked.
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                ((StoryRealmProxyInterface) obj).realmSet$sender(null);
            } else {
                // Recurses with the same update flag, so a nested contact whose key already exists
                // is updated rather than duplicated, but only when update is true.
                StoryContact senderObj = StoryContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sender"), update);
                ((StoryRealmProxyInterface) obj).realmSet$sender(senderObj);
            }
        }
        // Handled like sender, on the mRecipients link.
        if (json.has("mRecipients")) {
            if (json.isNull("mRecipients")) {
                ((StoryRealmProxyInterface) obj).realmSet$mRecipients(null);
            } else {
                StoryContact mRecipientsObj = StoryContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mRecipients"), update);
                ((StoryRealmProxyInterface) obj).realmSet$mRecipients(mRecipientsObj);
            }
        }
        // A JSON null empties the list through the setter. An array replaces the whole list.
        if (json.has("mAttachments")) {
            // Null clears the list through realmSet$mAttachments, which removes every element.
            if (json.isNull("mAttachments")) {
                ((StoryRealmProxyInterface) obj).realmSet$mAttachments(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmGet$mAttachments().clear();
                // getJSONArray throws JSONException when mAttachments is not an array.
                JSONArray array = json.getJSONArray("mAttachments");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is loaded or updated on its own, then appended. Array order
                    // becomes list order, and any earlier contents were cleared just before.
                    StoryAttachment item = StoryAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((StoryRealmProxyInterface) obj).realmGet$mAttachments().add(item);
                }
            }
        }
        // Null for the required mUploaded column throws, as for the other booleans.
        if (json.has("mUploaded")) {
            if (json.isNull("mUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUploaded' to null.");
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mUploaded((boolean) json.getBoolean("mUploaded"));
            }
        }
        if (json.has("error")) {
            if (json.isNull("error")) {
                ((StoryRealmProxyInterface) obj).realmSet$error(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$error((String) json.getString("error"));
            }
        }
        // A JSON null clears the mOrder link. Otherwise a nested StoryOrder is loaded with the
        // same update flag and linked.
        if (json.has("mOrder")) {
            if (json.isNull("mOrder")) {
                ((StoryRealmProxyInterface) obj).realmSet$mOrder(null);
            } else {
                // The returned StoryOrder is managed, so the setter links it without copying.
                StoryOrder mOrderObj = StoryOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mOrder"), update);
                ((StoryRealmProxyInterface) obj).realmSet$mOrder(mOrderObj);
            }
        }
        // mTitle is the last property handled; a missing key leaves it unchanged.
        if (json.has("mTitle")) {
            if (json.isNull("mTitle")) {
                ((StoryRealmProxyInterface) obj).realmSet$mTitle(null);
            } else {
                ((StoryRealmProxyInterface) obj).realmSet$mTitle((String) json.getString("mTitle"));
            }
        }
        // Returns the managed proxy for the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain Story and copies it into the
     * Realm at the end. It never updates an existing row. Unknown names are skipped, and the
     * object must contain mClientId.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Story createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Becomes true only when the mClientId name is read, even if its value is null.
        boolean jsonHasPrimaryKey = false;
        // A plain Story, so the setter calls below only fill Java fields. Nothing reaches the
        // Realm until copyToRealm at the end, except nested objects, which their own loaders write
        // straight away.
        final Story obj = new Story();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are handled in whatever order the stream gives them; a repeated name is
            // applied again and the last value wins.
            String name = reader.nextName();
            if (name.equals("mClientId")) {
                // peek decides between reading a string and consuming a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mClientId((String) reader.nextString());
                } else {
                    // The null must be consumed with skipValue, or the next nextName would fail on
                    // the unread value.
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mClientId(null);
                }
                // Recorded so the check after the loop can insist on a key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mStoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mStoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mStoryId(null);
                }
            } else if (name.equals("mGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mGroupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mGroupId(null);
                }
            } else if (name.equals("mPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mPersonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mPersonId(null);
                }
            } else if (name.equals("mPersonKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mPersonKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mPersonKey(null);
                }
            } else if (name.equals("mType")) {
                // Required int: a number is read with nextInt, while a null is consumed and then
                // rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mType((int) reader.nextInt());
                } else {
                    // The null is consumed before the exception, so the reader is not left holding
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mType' to null.");
                }
            } else if (name.equals("mContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mContent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mContent(null);
                }
            } else if (name.equals("mFavorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mFavorite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mFavorite' to null.");
                }
            } else if (name.equals("mHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mHidden((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mHidden' to null.");
                }
            } else if (name.equals("mCreateAt")) {
                // A timestamp can be null, a number or a string; each case consumes the token in
                // its own way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as milliseconds only when it is greater than -1. 0 gives
                    // the epoch Date, while -1 or -42 is consumed and ignored, so the field keeps
                    // its previous value.
                    long timestamp = reader.nextLong();
                    // The same greater-than-minus-one rule appears in every timestamp branch of
                    // this loop.
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCreateAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mDeletedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mDeletedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mReservedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mReservedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mNote(null);
                }
            } else if (name.equals("mStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mStatus(null);
                }
            } else if (name.equals("mMyStory")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mMyStory((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mMyStory' to null.");
                }
            } else if (name.equals("mReferenceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mReferenceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mReferenceId(null);
                }
            } else if (name.equals("mCloudSyncAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCloudSyncTriedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mCloudSyncTriedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTargetTransmittedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmittedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTargetTransmitTriedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitTriedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTargetTransmitFailedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(new Date(timestamp));
                    }
                } else {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTargetTransmitFailReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mTargetTransmitFailReason(null);
                }
            } else if (name.equals("sender")) {
                // A non-null value starts a nested object, which the contact loader reads from the
                // same reader.
                if (reader.peek() != JsonToken.NULL) {
                    // The nested loader consumes the whole nested object and returns a managed
                    // StoryContact, leaving the reader at the next name of this object.
                    StoryContact senderObj = StoryContactRealmProxy.createUsingJsonStream(realm, reader);
                    ((StoryRealmProxyInterface) obj).realmSet$sender(senderObj);
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$sender(null);
                }
            } else if (name.equals("mRecipients")) {
                if (reader.peek() != JsonToken.NULL) {
                    StoryContact mRecipientsObj = StoryContactRealmProxy.createUsingJsonStream(realm, reader);
                    ((StoryRealmProxyInterface) obj).realmSet$mRecipients(mRecipientsObj);
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mRecipients(null);
                }
            } else if (name.equals("mAttachments")) {
                // A fresh unmanaged list is set first, and the loop then appends to the list that
                // realmGet$mAttachments returns.
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mAttachments(new RealmList<StoryAttachment>());
                    // The value must be an array, or beginArray throws.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read as a nested object and copied into the Realm by the
                        // attachment loader before being added.
                        StoryAttachment item = StoryAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                        ((StoryRealmProxyInterface) obj).realmGet$mAttachments().add(item);
                    }
                    // Closes the array so the outer loop can read the next name.
                    reader.endArray();
                } else {
                    // A JSON null leaves mAttachments null on the plain Story.
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mAttachments(null);
                }
            } else if (name.equals("mUploaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mUploaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUploaded' to null.");
                }
            } else if (name.equals("error")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$error((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$error(null);
                }
            } else if (name.equals("mOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    StoryOrder mOrderObj = StoryOrderRealmProxy.createUsingJsonStream(realm, reader);
                    ((StoryRealmProxyInterface) obj).realmSet$mOrder(mOrderObj);
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mOrder(null);
                }
            } else if (name.equals("mTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((StoryRealmProxyInterface) obj).realmSet$mTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((StoryRealmProxyInterface) obj).realmSet$mTitle(null);
                }
            } else {
                // Names that match no property are skipped with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object.
        reader.endObject();
        // The key is checked only after the whole object has been read, so nested objects read
        // earlier are already in the Realm when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mClientId'.");
        }
        // copyToRealm copies without update, so a key already present in the table makes it fail.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Story for object. Objects already in this Realm come back as they are, and
     * the cache handles objects already seen in this operation. With update set, an existing row
     * with the same key is overwritten through update(); every other case creates a new row
     * through copy().
     */
    public static Story copyOrUpdate(Realm realm, Story object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm; a plain Story skips these checks.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy's realm can be null, and then it is treated like a plain Story.
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's Realm is rejected rather than read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file: the object already lives in the target, so it is returned
                // without any write. An object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Read once here and reused for the update-path proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this whole operation, so an
        // object reached twice, or reached through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        } else {
            Story realmObject = null;
            // Starts as the caller's update flag. It is switched off below when no row has the
            // key, and that routes the object to copy().
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Story.class);
                StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
                long pkColumnIndex = columnInfo.mClientIdIndex;
                String value = ((StoryRealmProxyInterface) object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                // A null key is matched against a row whose key is null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // A matching row exists, so a proxy is built for it and filled by update().
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // acceptDefaultValue false keeps construction from writing into the
                        // existing row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Story.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StoryRealmProxy();
                        // Cached before update() runs, so a linked object that points back here
                        // resolves to this proxy instead of recursing without end.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The thread-local context is cleared even if construction fails.
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is created instead of updated.
                    canUpdate = false;
                }
            }
            // Update path: every non-key property is overwritten from object.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // Create path. The original update flag is passed on, so linked objects can still
                // be updated by their own keys.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with object's key and copies every property into it. Links and list items
     * are resolved through the cache or through their own copyOrUpdate. It fails if the key
     * already exists, because createObjectInternal creates a row for it.
     */
    public static Story copy(Realm realm, Story newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the copy already made in this operation, if any.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Story realmObject = realm.createObjectInternal(Story.class, ((StoryRealmProxyInterface) newObject).realmGet$mClientId(), false, Collections.<String>emptyList());
            // Cached before links are followed, so a cycle back to newObject links to this new row
            // rather than creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((StoryRealmProxyInterface) realmObject).realmSet$mStoryId(((StoryRealmProxyInterface) newObject).realmGet$mStoryId());
            ((StoryRealmProxyInterface) realmObject).realmSet$mGroupId(((StoryRealmProxyInterface) newObject).realmGet$mGroupId());
            ((StoryRealmProxyInterface) realmObject).realmSet$mPersonId(((StoryRealmProxyInterface) newObject).realmGet$mPersonId());
            ((StoryRealmProxyInterface) realmObject).realmSet$mPersonKey(((StoryRealmProxyInterface) newObject).realmGet$mPersonKey());
            ((StoryRealmProxyInterface) realmObject).realmSet$mType(((StoryRealmProxyInterface) newObject).realmGet$mType());
            ((StoryRealmProxyInterface) realmObject).realmSet$mContent(((StoryRealmProxyInterface) newObject).realmGet$mContent());
            ((StoryRealmProxyInterface) realmObject).realmSet$mFavorite(((StoryRealmProxyInterface) newObject).realmGet$mFavorite());
            ((StoryRealmProxyInterface) realmObject).realmSet$mHidden(((StoryRealmProxyInterface) newObject).realmGet$mHidden());
            ((StoryRealmProxyInterface) realmObject).realmSet$mCreateAt(((StoryRealmProxyInterface) newObject).realmGet$mCreateAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((StoryRealmProxyInterface) newObject).realmGet$mUpdatedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mDeletedAt(((StoryRealmProxyInterface) newObject).realmGet$mDeletedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mReservedAt(((StoryRealmProxyInterface) newObject).realmGet$mReservedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mNote(((StoryRealmProxyInterface) newObject).realmGet$mNote());
            ((StoryRealmProxyInterface) realmObject).realmSet$mStatus(((StoryRealmProxyInterface) newObject).realmGet$mStatus());
            ((StoryRealmProxyInterface) realmObject).realmSet$mMyStory(((StoryRealmProxyInterface) newObject).realmGet$mMyStory());
            ((StoryRealmProxyInterface) realmObject).realmSet$mReferenceId(((StoryRealmProxyInterface) newObject).realmGet$mReferenceId());
            ((StoryRealmProxyInterface) realmObject).realmSet$mCloudSyncAt(((StoryRealmProxyInterface) newObject).realmGet$mCloudSyncAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mCloudSyncTriedAt(((StoryRealmProxyInterface) newObject).realmGet$mCloudSyncTriedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmittedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmittedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitTriedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitTriedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitFailedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitFailedAt());
            ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitFailReason(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitFailReason());

            // A null sender clears the link. Otherwise the contact is looked up in the cache
            // before being copied or updated.
            StoryContact senderObj = ((StoryRealmProxyInterface) newObject).realmGet$sender();
            if (senderObj == null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$sender(null);
            } else {
                // A contact already copied in this operation is reused; otherwise copyOrUpdate
                // decides between returning, updating and copying it.
                StoryContact cachesender = (StoryContact) cache.get(senderObj);
                if (cachesender != null) {
                    ((StoryRealmProxyInterface) realmObject).realmSet$sender(cachesender);
                } else {
                    ((StoryRealmProxyInterface) realmObject).realmSet$sender(StoryContactRealmProxy.copyOrUpdate(realm, senderObj, update, cache));
                }
            }

            StoryContact mRecipientsObj = ((StoryRealmProxyInterface) newObject).realmGet$mRecipients();
            if (mRecipientsObj == null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(null);
            } else {
                StoryContact cachemRecipients = (StoryContact) cache.get(mRecipientsObj);
                if (cachemRecipients != null) {
                    ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(cachemRecipients);
                } else {
                    ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(StoryContactRealmProxy.copyOrUpdate(realm, mRecipientsObj, update, cache));
                }
            }

            // A null source list is skipped, and the new row keeps its empty list.
            RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) newObject).realmGet$mAttachments();
            // The new row's list is reached through its own proxy getter, so adds go straight into
            // the stored list.
            if (mAttachmentsList != null) {
                RealmList<StoryAttachment> mAttachmentsRealmList = ((StoryRealmProxyInterface) realmObject).realmGet$mAttachments();
                // The list is cleared first so that it ends up holding exactly the source items,
                // in source order.
                mAttachmentsRealmList.clear();
                for (int i = 0; i < mAttachmentsList.size(); i++) {
                    StoryAttachment mAttachmentsItem = mAttachmentsList.get(i);
                    // Items already copied in this operation are reused, so an attachment listed
                    // twice maps to one row.
                    StoryAttachment cachemAttachments = (StoryAttachment) cache.get(mAttachmentsItem);
                    if (cachemAttachments != null) {
                        mAttachmentsRealmList.add(cachemAttachments);
                    } else {
                        mAttachmentsRealmList.add(StoryAttachmentRealmProxy.copyOrUpdate(realm, mAttachmentsItem, update, cache));
                    }
                }
            }

            ((StoryRealmProxyInterface) realmObject).realmSet$mUploaded(((StoryRealmProxyInterface) newObject).realmGet$mUploaded());
            ((StoryRealmProxyInterface) realmObject).realmSet$error(((StoryRealmProxyInterface) newObject).realmGet$error());

            // mOrder follows the same null, cache and copyOrUpdate steps as sender.
            StoryOrder mOrderObj = ((StoryRealmProxyInterface) newObject).realmGet$mOrder();
            if (mOrderObj == null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(null);
            } else {
                StoryOrder cachemOrder = (StoryOrder) cache.get(mOrderObj);
                if (cachemOrder != null) {
                    ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(cachemOrder);
                } else {
                    ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(StoryOrderRealmProxy.copyOrUpdate(realm, mOrderObj, update, cache));
                }
            }

            ((StoryRealmProxyInterface) realmObject).realmSet$mTitle(((StoryRealmProxyInterface) newObject).realmGet$mTitle());
            // Returns the managed proxy for the new row.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls, without creating proxies, and
     * returns the row index. A key that already exists in the table throws. Linked contacts,
     * orders and attachments are inserted recursively unless the cache already holds their row.
     */
    public static long insert(Realm realm, Story object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Story.class);
        // The native pointer is reused by every static set call below.
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        String primaryKeyValue = ((StoryRealmProxyInterface) object).realmGet$mClientId();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched as a null cell, a non-null key by exact string match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key leads to a new row; an existing one makes the next branch throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException reports the clashing key value.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that points back here reuses this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$mStoryId = ((StoryRealmProxyInterface)object).realmGet$mStoryId();
        // A null value is skipped, because the fresh row already holds null in nullable columns.
        if (realmGet$mStoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, realmGet$mStoryId, false);
        }
        String realmGet$mGroupId = ((StoryRealmProxyInterface)object).realmGet$mGroupId();
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
        }
        String realmGet$mPersonId = ((StoryRealmProxyInterface)object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        }
        String realmGet$mPersonKey = ((StoryRealmProxyInterface)object).realmGet$mPersonKey();
        if (realmGet$mPersonKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, realmGet$mPersonKey, false);
        }
        // Required columns have no null state, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mType(), false);
        String realmGet$mContent = ((StoryRealmProxyInterface)object).realmGet$mContent();
        if (realmGet$mContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
        }
        // Both required booleans are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mHiddenIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mHidden(), false);
        java.util.Date realmGet$mCreateAt = ((StoryRealmProxyInterface)object).realmGet$mCreateAt();
        if (realmGet$mCreateAt != null) {
            // getTime gives the Date as milliseconds, which is what the timestamp setter stores.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
        }
        java.util.Date realmGet$mUpdatedAt = ((StoryRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        }
        java.util.Date realmGet$mDeletedAt = ((StoryRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        }
        java.util.Date realmGet$mReservedAt = ((StoryRealmProxyInterface)object).realmGet$mReservedAt();
        if (realmGet$mReservedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, realmGet$mReservedAt.getTime(), false);
        }
        String realmGet$mNote = ((StoryRealmProxyInterface)object).realmGet$mNote();
        if (realmGet$mNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
        }
        String realmGet$mStatus = ((StoryRealmProxyInterface)object).realmGet$mStatus();
        if (realmGet$mStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mMyStoryIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mMyStory(), false);
        String realmGet$mReferenceId = ((StoryRealmProxyInterface)object).realmGet$mReferenceId();
        if (realmGet$mReferenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, realmGet$mReferenceId, false);
        }
        java.util.Date realmGet$mCloudSyncAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncAt();
        if (realmGet$mCloudSyncAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
        }
        java.util.Date realmGet$mCloudSyncTriedAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncTriedAt();
        if (realmGet$mCloudSyncTriedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, realmGet$mCloudSyncTriedAt.getTime(), false);
        }
        java.util.Date realmGet$mTargetTransmittedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmittedAt();
        if (realmGet$mTargetTransmittedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, realmGet$mTargetTransmittedAt.getTime(), false);
        }
        java.util.Date realmGet$mTargetTransmitTriedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitTriedAt();
        if (realmGet$mTargetTransmitTriedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, realmGet$mTargetTransmitTriedAt.getTime(), false);
        }
        java.util.Date realmGet$mTargetTransmitFailedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailedAt();
        if (realmGet$mTargetTransmitFailedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, realmGet$mTargetTransmitFailedAt.getTime(), false);
        }
        String realmGet$mTargetTransmitFailReason = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailReason();
        if (realmGet$mTargetTransmitFailReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, realmGet$mTargetTransmitFailReason, false);
        }

        // Nothing is written for a null sender, so the new row keeps an empty link.
        StoryContact senderObj = ((StoryRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            // A cache hit gives the contact's row index directly, with no second insert.
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                // The recursive insert returns the contact's row index and adds it to the same
                // cache.
                cachesender = StoryContactRealmProxy.insert(realm, senderObj, cache);
            }
            // Links this row to the contact's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
        }

        StoryContact mRecipientsObj = ((StoryRealmProxyInterface) object).realmGet$mRecipients();
        if (mRecipientsObj != null) {
            Long cachemRecipients = cache.get(mRecipientsObj);
            if (cachemRecipients == null) {
                cachemRecipients = StoryContactRealmProxy.insert(realm, mRecipientsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mRecipientsIndex, rowIndex, cachemRecipients, false);
        }

        // A null list is skipped; a non-null one has its items appended in order.
        RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) object).realmGet$mAttachments();
        if (mAttachmentsList != null) {
            // An OsList on the new row's list column, which is empty at this point.
            OsList mAttachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAttachmentsIndex);
            for (StoryAttachment mAttachmentsItem : mAttachmentsList) {
                // Each item is inserted at most once per cache, so an attachment listed twice gets
                // one row linked twice.
                Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                if (cachemAttachmentsItem == null) {
                    cachemAttachmentsItem = StoryAttachmentRealmProxy.insert(realm, mAttachmentsItem, cache);
                }
                // Appends the attachment's row index to the end of the list.
                mAttachmentsOsList.addRow(cachemAttachmentsItem);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mUploaded(), false);
        String realmGet$error = ((StoryRealmProxyInterface)object).realmGet$error();
        if (realmGet$error != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorIndex, rowIndex, realmGet$error, false);
        }

        // mOrder uses the same cache-or-insert step as sender before linking.
        StoryOrder mOrderObj = ((StoryRealmProxyInterface) object).realmGet$mOrder();
        if (mOrderObj != null) {
            Long cachemOrder = cache.get(mOrderObj);
            if (cachemOrder == null) {
                cachemOrder = StoryOrderRealmProxy.insert(realm, mOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOrderIndex, rowIndex, cachemOrder, false);
        }
        String realmGet$mTitle = ((StoryRealmProxyInterface)object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
        }
        // Row index of the inserted Story, also stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts many Story objects in one pass, with the same rules as the single insert. The table,
     * native pointer and column info are looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Looked up once before the loop rather than once per object.
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, whether they appeared earlier in the
            // iterator or were inserted as a link of another object.
            if(!cache.containsKey(object)) {
                // A proxy of this Realm file only has its existing row index cached; nothing is
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caching that index lets later links to this object resolve without another
                    // lookup.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The key lookup and duplicate check are the same as in the single insert.
                String primaryKeyValue = ((StoryRealmProxyInterface) object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws partway through the iterator, and objects before it
                    // stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links, as in the single insert.
                cache.put(object, rowIndex);
                // From here the per-field writes match the single insert: non-null values are
                // written and nulls are left as the new row's defaults.
                String realmGet$mStoryId = ((StoryRealmProxyInterface)object).realmGet$mStoryId();
                if (realmGet$mStoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, realmGet$mStoryId, false);
                }
                String realmGet$mGroupId = ((StoryRealmProxyInterface)object).realmGet$mGroupId();
                if (realmGet$mGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
                }
                String realmGet$mPersonId = ((StoryRealmProxyInterface)object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                }
                String realmGet$mPersonKey = ((StoryRealmProxyInterface)object).realmGet$mPersonKey();
                if (realmGet$mPersonKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, realmGet$mPersonKey, false);
                }
                // The required int and the required booleans are always written.
                Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mType(), false);
                String realmGet$mContent = ((StoryRealmProxyInterface)object).realmGet$mContent();
                if (realmGet$mContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mHiddenIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mHidden(), false);
                java.util.Date realmGet$mCreateAt = ((StoryRealmProxyInterface)object).realmGet$mCreateAt();
                if (realmGet$mCreateAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
                }
                java.util.Date realmGet$mUpdatedAt = ((StoryRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                }
                java.util.Date realmGet$mDeletedAt = ((StoryRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                }
                java.util.Date realmGet$mReservedAt = ((StoryRealmProxyInterface)object).realmGet$mReservedAt();
                if (realmGet$mReservedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, realmGet$mReservedAt.getTime(), false);
                }
                String realmGet$mNote = ((StoryRealmProxyInterface)object).realmGet$mNote();
                if (realmGet$mNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
                }
                String realmGet$mStatus = ((StoryRealmProxyInterface)object).realmGet$mStatus();
                if (realmGet$mStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mMyStoryIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mMyStory(), false);
                String realmGet$mReferenceId = ((StoryRealmProxyInterface)object).realmGet$mReferenceId();
                if (realmGet$mReferenceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, realmGet$mReferenceId, false);
                }
                java.util.Date realmGet$mCloudSyncAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncAt();
                if (realmGet$mCloudSyncAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
                }
                java.util.Date realmGet$mCloudSyncTriedAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncTriedAt();
                if (realmGet$mCloudSyncTriedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, realmGet$mCloudSyncTriedAt.getTime(), false);
                }
                java.util.Date realmGet$mTargetTransmittedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmittedAt();
                if (realmGet$mTargetTransmittedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, realmGet$mTargetTransmittedAt.getTime(), false);
                }
                java.util.Date realmGet$mTargetTransmitTriedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitTriedAt();
                if (realmGet$mTargetTransmitTriedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, realmGet$mTargetTransmitTriedAt.getTime(), false);
                }
                java.util.Date realmGet$mTargetTransmitFailedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailedAt();
                if (realmGet$mTargetTransmitFailedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, realmGet$mTargetTransmitFailedAt.getTime(), false);
                }
                String realmGet$mTargetTransmitFailReason = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailReason();
                if (realmGet$mTargetTransmitFailReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, realmGet$mTargetTransmitFailReason, false);
                }

                // Links are resolved through the cache or by recursive insert, then set with the
                // table's setLink.
                StoryContact senderObj = ((StoryRealmProxyInterface) object).realmGet$sender();
                if (senderObj != null) {
                    Long cachesender = cache.get(senderObj);
                    if (cachesender == null) {
                        cachesender = StoryContactRealmProxy.insert(realm, senderObj, cache);
                    }
                    // Sets the link through the Table object rather than the static native call
                    // used in the single insert; both take the column, the row and the target row
                    // index.
                    table.setLink(columnInfo.senderIndex, rowIndex, cachesender, false);
                }

                StoryContact mRecipientsObj = ((StoryRealmProxyInterface) object).realmGet$mRecipients();
                if (mRecipientsObj != null) {
                    Long cachemRecipients = cache.get(mRecipientsObj);
                    if (cachemRecipients == null) {
                        cachemRecipients = StoryContactRealmProxy.insert(realm, mRecipientsObj, cache);
                    }
                    table.setLink(columnInfo.mRecipientsIndex, rowIndex, cachemRecipients, false);
                }

                // A non-null list has its items appended to the new row's empty list column.
                RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) object).realmGet$mAttachments();
                if (mAttachmentsList != null) {
                    // The OsList is built on the row just created for this object.
                    OsList mAttachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAttachmentsIndex);
                    for (StoryAttachment mAttachmentsItem : mAttachmentsList) {
                        Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                        if (cachemAttachmentsItem == null) {
                            cachemAttachmentsItem = StoryAttachmentRealmProxy.insert(realm, mAttachmentsItem, cache);
                        }
                        mAttachmentsOsList.addRow(cachemAttachmentsItem);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mUploaded(), false);
                String realmGet$error = ((StoryRealmProxyInterface)object).realmGet$error();
                if (realmGet$error != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorIndex, rowIndex, realmGet$error, false);
                }

                // mOrder is linked after being found in the cache or inserted.
                StoryOrder mOrderObj = ((StoryRealmProxyInterface) object).realmGet$mOrder();
                if (mOrderObj != null) {
                    Long cachemOrder = cache.get(mOrderObj);
                    if (cachemOrder == null) {
                        cachemOrder = StoryOrderRealmProxy.insert(realm, mOrderObj, cache);
                    }
                    table.setLink(columnInfo.mOrderIndex, rowIndex, cachemOrder, false);
                }
                // mTitle is written last; a null is left as the default.
                String realmGet$mTitle = ((StoryRealmProxyInterface)object).realmGet$mTitle();
                if (realmGet$mTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of rejected. Every
     * column is written, nulls included, so the row ends up matching object exactly. Links and
     * list items are written recursively through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Story object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is returned by row index without rewriting
        // it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        String primaryKeyValue = ((StoryRealmProxyInterface) object).realmGet$mClientId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A key that is already present reuses its row, so nothing is thrown.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links so that cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$mStoryId = ((StoryRealmProxyInterface)object).realmGet$mStoryId();
        if (realmGet$mStoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, realmGet$mStoryId, false);
        } else {
            // Unlike insert, a null clears the cell explicitly, because an existing row may hold
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, false);
        }
        String realmGet$mGroupId = ((StoryRealmProxyInterface)object).realmGet$mGroupId();
        if (realmGet$mGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, false);
        }
        String realmGet$mPersonId = ((StoryRealmProxyInterface)object).realmGet$mPersonId();
        if (realmGet$mPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
        }
        String realmGet$mPersonKey = ((StoryRealmProxyInterface)object).realmGet$mPersonKey();
        if (realmGet$mPersonKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, realmGet$mPersonKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, false);
        }
        // Required values are always written, overwriting the old ones.
        Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mType(), false);
        String realmGet$mContent = ((StoryRealmProxyInterface)object).realmGet$mContent();
        if (realmGet$mContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mContentIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mHiddenIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mHidden(), false);
        java.util.Date realmGet$mCreateAt = ((StoryRealmProxyInterface)object).realmGet$mCreateAt();
        if (realmGet$mCreateAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
        } else {
            // Clears an old timestamp when the source Date is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mUpdatedAt = ((StoryRealmProxyInterface)object).realmGet$mUpdatedAt();
        if (realmGet$mUpdatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mDeletedAt = ((StoryRealmProxyInterface)object).realmGet$mDeletedAt();
        if (realmGet$mDeletedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mReservedAt = ((StoryRealmProxyInterface)object).realmGet$mReservedAt();
        if (realmGet$mReservedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, realmGet$mReservedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, false);
        }
        String realmGet$mNote = ((StoryRealmProxyInterface)object).realmGet$mNote();
        if (realmGet$mNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNoteIndex, rowIndex, false);
        }
        String realmGet$mStatus = ((StoryRealmProxyInterface)object).realmGet$mStatus();
        if (realmGet$mStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStatusIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mMyStoryIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mMyStory(), false);
        String realmGet$mReferenceId = ((StoryRealmProxyInterface)object).realmGet$mReferenceId();
        if (realmGet$mReferenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, realmGet$mReferenceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$mCloudSyncAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncAt();
        if (realmGet$mCloudSyncAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mCloudSyncTriedAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncTriedAt();
        if (realmGet$mCloudSyncTriedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, realmGet$mCloudSyncTriedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mTargetTransmittedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmittedAt();
        if (realmGet$mTargetTransmittedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, realmGet$mTargetTransmittedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mTargetTransmitTriedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitTriedAt();
        if (realmGet$mTargetTransmitTriedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, realmGet$mTargetTransmitTriedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$mTargetTransmitFailedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailedAt();
        if (realmGet$mTargetTransmitFailedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, realmGet$mTargetTransmitFailedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, false);
        }
        String realmGet$mTargetTransmitFailReason = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailReason();
        if (realmGet$mTargetTransmitFailReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, realmGet$mTargetTransmitFailReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, false);
        }

        // A non-null sender is linked after being found in the cache or written by recursive
        // insertOrUpdate. A null sender clears the link.
        StoryContact senderObj = ((StoryRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                // Updates the contact's own row by its key, or creates it if the key is new.
                cachesender = StoryContactRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
        } else {
            // Removes any link left from the previous contents of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
        }

        StoryContact mRecipientsObj = ((StoryRealmProxyInterface) object).realmGet$mRecipients();
        if (mRecipientsObj != null) {
            Long cachemRecipients = cache.get(mRecipientsObj);
            if (cachemRecipients == null) {
                cachemRecipients = StoryContactRealmProxy.insertOrUpdate(realm, mRecipientsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mRecipientsIndex, rowIndex, cachemRecipients, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mRecipientsIndex, rowIndex);
        }

        // Wraps the row's current list, which may already hold items when the row existed before.
        OsList mAttachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAttachmentsIndex);
        RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) object).realmGet$mAttachments();
        // Equal lengths overwrite positions in place: 2 items over 2 stored ones give two setRow
        // calls. Any other length, or a null source, empties the list first.
        if (mAttachmentsList != null && mAttachmentsList.size() == mAttachmentsOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = mAttachmentsList.size();
            for (int i = 0; i < objects; i++) {
                StoryAttachment mAttachmentsItem = mAttachmentsList.get(i);
                Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                if (cachemAttachmentsItem == null) {
                    cachemAttachmentsItem = StoryAttachmentRealmProxy.insertOrUpdate(realm, mAttachmentsItem, cache);
                }
                mAttachmentsOsList.setRow(i, cachemAttachmentsItem);
            }
        } else {
            // Different length or null source: all stored entries are removed first, without
            // deleting the attachment rows.
            mAttachmentsOsList.removeAll();
            // A null source leaves the list empty.
            if (mAttachmentsList != null) {
                for (StoryAttachment mAttachmentsItem : mAttachmentsList) {
                    Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                    if (cachemAttachmentsItem == null) {
                        cachemAttachmentsItem = StoryAttachmentRealmProxy.insertOrUpdate(realm, mAttachmentsItem, cache);
                    }
                    mAttachmentsOsList.addRow(cachemAttachmentsItem);
                }
            }
        }
        // Required boolean, always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mUploaded(), false);
        String realmGet$error = ((StoryRealmProxyInterface)object).realmGet$error();
        if (realmGet$error != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorIndex, rowIndex, realmGet$error, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorIndex, rowIndex, false);
        }

        StoryOrder mOrderObj = ((StoryRealmProxyInterface) object).realmGet$mOrder();
        if (mOrderObj != null) {
            Long cachemOrder = cache.get(mOrderObj);
            if (cachemOrder == null) {
                cachemOrder = StoryOrderRealmProxy.insertOrUpdate(realm, mOrderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOrderIndex, rowIndex, cachemOrder, false);
        } else {
            // Removes an old mOrder link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrderIndex, rowIndex);
        }
        String realmGet$mTitle = ((StoryRealmProxyInterface)object).realmGet$mTitle();
        if (realmGet$mTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTitleIndex, rowIndex, false);
        }
        // Row index of the inserted or updated Story.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are looked up once, and the
     * per-object logic matches the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryColumnInfo columnInfo = (StoryColumnInfo) realm.getSchema().getColumnInfo(Story.class);
        long pkColumnIndex = columnInfo.mClientIdIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, so each appears at most once in this pass.
            if(!cache.containsKey(object)) {
                // A proxy of this Realm file only contributes its row index to the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((StoryRealmProxyInterface) object).realmGet$mClientId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses the row; a missing one creates it with the key set.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before any link is followed.
                cache.put(object, rowIndex);
                String realmGet$mStoryId = ((StoryRealmProxyInterface)object).realmGet$mStoryId();
                if (realmGet$mStoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, realmGet$mStoryId, false);
                } else {
                    // Nulls are written explicitly, so fields cleared in the source are cleared in
                    // the stored row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStoryIdIndex, rowIndex, false);
                }
                String realmGet$mGroupId = ((StoryRealmProxyInterface)object).realmGet$mGroupId();
                if (realmGet$mGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, realmGet$mGroupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mGroupIdIndex, rowIndex, false);
                }
                String realmGet$mPersonId = ((StoryRealmProxyInterface)object).realmGet$mPersonId();
                if (realmGet$mPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, realmGet$mPersonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPersonIdIndex, rowIndex, false);
                }
                String realmGet$mPersonKey = ((StoryRealmProxyInterface)object).realmGet$mPersonKey();
                if (realmGet$mPersonKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, realmGet$mPersonKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPersonKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mType(), false);
                String realmGet$mContent = ((StoryRealmProxyInterface)object).realmGet$mContent();
                if (realmGet$mContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mContentIndex, rowIndex, realmGet$mContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mContentIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mFavoriteIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mHiddenIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mHidden(), false);
                java.util.Date realmGet$mCreateAt = ((StoryRealmProxyInterface)object).realmGet$mCreateAt();
                if (realmGet$mCreateAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, realmGet$mCreateAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCreateAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mUpdatedAt = ((StoryRealmProxyInterface)object).realmGet$mUpdatedAt();
                if (realmGet$mUpdatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, realmGet$mUpdatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUpdatedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mDeletedAt = ((StoryRealmProxyInterface)object).realmGet$mDeletedAt();
                if (realmGet$mDeletedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, realmGet$mDeletedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDeletedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mReservedAt = ((StoryRealmProxyInterface)object).realmGet$mReservedAt();
                if (realmGet$mReservedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, realmGet$mReservedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mReservedAtIndex, rowIndex, false);
                }
                String realmGet$mNote = ((StoryRealmProxyInterface)object).realmGet$mNote();
                if (realmGet$mNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNoteIndex, rowIndex, false);
                }
                String realmGet$mStatus = ((StoryRealmProxyInterface)object).realmGet$mStatus();
                if (realmGet$mStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStatusIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mMyStoryIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mMyStory(), false);
                String realmGet$mReferenceId = ((StoryRealmProxyInterface)object).realmGet$mReferenceId();
                if (realmGet$mReferenceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, realmGet$mReferenceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mReferenceIdIndex, rowIndex, false);
                }
                java.util.Date realmGet$mCloudSyncAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncAt();
                if (realmGet$mCloudSyncAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, realmGet$mCloudSyncAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mCloudSyncTriedAt = ((StoryRealmProxyInterface)object).realmGet$mCloudSyncTriedAt();
                if (realmGet$mCloudSyncTriedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, realmGet$mCloudSyncTriedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCloudSyncTriedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mTargetTransmittedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmittedAt();
                if (realmGet$mTargetTransmittedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, realmGet$mTargetTransmittedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmittedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mTargetTransmitTriedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitTriedAt();
                if (realmGet$mTargetTransmitTriedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, realmGet$mTargetTransmitTriedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitTriedAtIndex, rowIndex, false);
                }
                java.util.Date realmGet$mTargetTransmitFailedAt = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailedAt();
                if (realmGet$mTargetTransmitFailedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, realmGet$mTargetTransmitFailedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitFailedAtIndex, rowIndex, false);
                }
                String realmGet$mTargetTransmitFailReason = ((StoryRealmProxyInterface)object).realmGet$mTargetTransmitFailReason();
                if (realmGet$mTargetTransmitFailReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, realmGet$mTargetTransmitFailReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTargetTransmitFailReasonIndex, rowIndex, false);
                }

                StoryContact senderObj = ((StoryRealmProxyInterface) object).realmGet$sender();
                if (senderObj != null) {
                    Long cachesender = cache.get(senderObj);
                    if (cachesender == null) {
                        // A contact not yet in the cache is written by its own insertOrUpdate,
                        // which returns its row index.
                        cachesender = StoryContactRealmProxy.insertOrUpdate(realm, senderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
                } else {
                    // A null sender clears any earlier link on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
                }

                StoryContact mRecipientsObj = ((StoryRealmProxyInterface) object).realmGet$mRecipients();
                if (mRecipientsObj != null) {
                    Long cachemRecipients = cache.get(mRecipientsObj);
                    if (cachemRecipients == null) {
                        cachemRecipients = StoryContactRealmProxy.insertOrUpdate(realm, mRecipientsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mRecipientsIndex, rowIndex, cachemRecipients, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mRecipientsIndex, rowIndex);
                }

                // The list column of the reused or new row.
                OsList mAttachmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mAttachmentsIndex);
                RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) object).realmGet$mAttachments();
                // Same equal-length rule as the single insertOrUpdate: overwrite in place when the
                // sizes match, otherwise empty the list and append.
                if (mAttachmentsList != null && mAttachmentsList.size() == mAttachmentsOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = mAttachmentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StoryAttachment mAttachmentsItem = mAttachmentsList.get(i);
                        Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                        if (cachemAttachmentsItem == null) {
                            cachemAttachmentsItem = StoryAttachmentRealmProxy.insertOrUpdate(realm, mAttachmentsItem, cache);
                        }
                        mAttachmentsOsList.setRow(i, cachemAttachmentsItem);
                    }
                } else {
                    // Empties the stored list before appending; a null source list stays empty.
                    mAttachmentsOsList.removeAll();
                    if (mAttachmentsList != null) {
                        for (StoryAttachment mAttachmentsItem : mAttachmentsList) {
                            Long cachemAttachmentsItem = cache.get(mAttachmentsItem);
                            if (cachemAttachmentsItem == null) {
                                cachemAttachmentsItem = StoryAttachmentRealmProxy.insertOrUpdate(realm, mAttachmentsItem, cache);
                            }
                            mAttachmentsOsList.addRow(cachemAttachmentsItem);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedIndex, rowIndex, ((StoryRealmProxyInterface)object).realmGet$mUploaded(), false);
                String realmGet$error = ((StoryRealmProxyInterface)object).realmGet$error();
                if (realmGet$error != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorIndex, rowIndex, realmGet$error, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorIndex, rowIndex, false);
                }

                StoryOrder mOrderObj = ((StoryRealmProxyInterface) object).realmGet$mOrder();
                if (mOrderObj != null) {
                    Long cachemOrder = cache.get(mOrderObj);
                    if (cachemOrder == null) {
                        cachemOrder = StoryOrderRealmProxy.insertOrUpdate(realm, mOrderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mOrderIndex, rowIndex, cachemOrder, false);
                } else {
                    // Clears the mOrder link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrderIndex, rowIndex);
                }
                String realmGet$mTitle = ((StoryRealmProxyInterface)object).realmGet$mTitle();
                if (realmGet$mTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTitleIndex, rowIndex, realmGet$mTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTitleIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Story holding the values of a managed one, following links and lists
     * down to maxDepth. Deeper links become null, and a list at maxDepth becomes null. The cache
     * keeps shared or cyclic references pointing at one unmanaged copy.
     */
    public static Story createDetachedCopy(Story realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or for a null link, the result is null. With maxDepth 0, every
        // link of the top object is requested at depth 1 and becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each unmanaged copy along with the smallest depth at which it has been
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Story unmanagedObject;
        // First visit: a new unmanaged object is cached before its fields are copied, so a cycle
        // back to it returns this object.
        if (cachedObject == null) {
            unmanagedObject = new Story();
            // Records the depth of this first visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or shallower, so it has at least as much linked
                // data as a fill here would give.
                return (Story)cachedObject.object;
            } else {
                // Seen before only at a deeper level. The same object is refilled from this
                // shallower depth so that its links can reach further.
                unmanagedObject = (Story) cachedObject.object;
                // With maxDepth 2, an object first met at depth 2 has null links. Met again at
                // depth 1, its minDepth drops to 1 and its links are copied at depth 2.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mClientId(((StoryRealmProxyInterface) realmObject).realmGet$mClientId());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mStoryId(((StoryRealmProxyInterface) realmObject).realmGet$mStoryId());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mGroupId(((StoryRealmProxyInterface) realmObject).realmGet$mGroupId());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mPersonId(((StoryRealmProxyInterface) realmObject).realmGet$mPersonId());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mPersonKey(((StoryRealmProxyInterface) realmObject).realmGet$mPersonKey());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mType(((StoryRealmProxyInterface) realmObject).realmGet$mType());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mContent(((StoryRealmProxyInterface) realmObject).realmGet$mContent());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mFavorite(((StoryRealmProxyInterface) realmObject).realmGet$mFavorite());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mHidden(((StoryRealmProxyInterface) realmObject).realmGet$mHidden());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mCreateAt(((StoryRealmProxyInterface) realmObject).realmGet$mCreateAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mUpdatedAt(((StoryRealmProxyInterface) realmObject).realmGet$mUpdatedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mDeletedAt(((StoryRealmProxyInterface) realmObject).realmGet$mDeletedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mReservedAt(((StoryRealmProxyInterface) realmObject).realmGet$mReservedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mNote(((StoryRealmProxyInterface) realmObject).realmGet$mNote());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mStatus(((StoryRealmProxyInterface) realmObject).realmGet$mStatus());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mMyStory(((StoryRealmProxyInterface) realmObject).realmGet$mMyStory());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mReferenceId(((StoryRealmProxyInterface) realmObject).realmGet$mReferenceId());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mCloudSyncAt(((StoryRealmProxyInterface) realmObject).realmGet$mCloudSyncAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mCloudSyncTriedAt(((StoryRealmProxyInterface) realmObject).realmGet$mCloudSyncTriedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mTargetTransmittedAt(((StoryRealmProxyInterface) realmObject).realmGet$mTargetTransmittedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mTargetTransmitTriedAt(((StoryRealmProxyInterface) realmObject).realmGet$mTargetTransmitTriedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mTargetTransmitFailedAt(((StoryRealmProxyInterface) realmObject).realmGet$mTargetTransmitFailedAt());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mTargetTransmitFailReason(((StoryRealmProxyInterface) realmObject).realmGet$mTargetTransmitFailReason());

        // Deep copy of sender
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$sender(StoryContactRealmProxy.createDetachedCopy(((StoryRealmProxyInterface) realmObject).realmGet$sender(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mRecipients
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mRecipients(StoryContactRealmProxy.createDetachedCopy(((StoryRealmProxyInterface) realmObject).realmGet$mRecipients(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mAttachments
        if (currentDepth == maxDepth) {
            ((StoryRealmProxyInterface) unmanagedObject).realmSet$mAttachments(null);
        } else {
            // Reached only when currentDepth is below maxDepth, so the items can still be copied
            // one level down.
            RealmList<StoryAttachment> managedmAttachmentsList = ((StoryRealmProxyInterface) realmObject).realmGet$mAttachments();
            // A new unmanaged list is attached to the copy before it is filled.
            RealmList<StoryAttachment> unmanagedmAttachmentsList = new RealmList<StoryAttachment>();
            ((StoryRealmProxyInterface) unmanagedObject).realmSet$mAttachments(unmanagedmAttachmentsList);
            // Every list item is copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedmAttachmentsList.size();
            for (int i = 0; i < size; i++) {
                // Items already copied elsewhere in this operation come back from the cache
                // instead of being copied again.
                StoryAttachment item = StoryAttachmentRealmProxy.createDetachedCopy(managedmAttachmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmAttachmentsList.add(item);
            }
        }
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mUploaded(((StoryRealmProxyInterface) realmObject).realmGet$mUploaded());
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$error(((StoryRealmProxyInterface) realmObject).realmGet$error());

        // Deep copy of mOrder
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mOrder(StoryOrderRealmProxy.createDetachedCopy(((StoryRealmProxyInterface) realmObject).realmGet$mOrder(), currentDepth + 1, maxDepth, cache));
        ((StoryRealmProxyInterface) unmanagedObject).realmSet$mTitle(((StoryRealmProxyInterface) realmObject).realmGet$mTitle());
        // The filled unmanaged copy, also kept in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every property of the managed realmObject except the key with the values of
     * newObject. Links and list items go through the cache or copyOrUpdate with update true. The
     * key column is left alone because it cannot change.
     */
    static Story update(Realm realm, Story realmObject, Story newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StoryRealmProxyInterface) realmObject).realmSet$mStoryId(((StoryRealmProxyInterface) newObject).realmGet$mStoryId());
        ((StoryRealmProxyInterface) realmObject).realmSet$mGroupId(((StoryRealmProxyInterface) newObject).realmGet$mGroupId());
        ((StoryRealmProxyInterface) realmObject).realmSet$mPersonId(((StoryRealmProxyInterface) newObject).realmGet$mPersonId());
        ((StoryRealmProxyInterface) realmObject).realmSet$mPersonKey(((StoryRealmProxyInterface) newObject).realmGet$mPersonKey());
        ((StoryRealmProxyInterface) realmObject).realmSet$mType(((StoryRealmProxyInterface) newObject).realmGet$mType());
        ((StoryRealmProxyInterface) realmObject).realmSet$mContent(((StoryRealmProxyInterface) newObject).realmGet$mContent());
        ((StoryRealmProxyInterface) realmObject).realmSet$mFavorite(((StoryRealmProxyInterface) newObject).realmGet$mFavorite());
        ((StoryRealmProxyInterface) realmObject).realmSet$mHidden(((StoryRealmProxyInterface) newObject).realmGet$mHidden());
        ((StoryRealmProxyInterface) realmObject).realmSet$mCreateAt(((StoryRealmProxyInterface) newObject).realmGet$mCreateAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mUpdatedAt(((StoryRealmProxyInterface) newObject).realmGet$mUpdatedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mDeletedAt(((StoryRealmProxyInterface) newObject).realmGet$mDeletedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mReservedAt(((StoryRealmProxyInterface) newObject).realmGet$mReservedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mNote(((StoryRealmProxyInterface) newObject).realmGet$mNote());
        ((StoryRealmProxyInterface) realmObject).realmSet$mStatus(((StoryRealmProxyInterface) newObject).realmGet$mStatus());
        ((StoryRealmProxyInterface) realmObject).realmSet$mMyStory(((StoryRealmProxyInterface) newObject).realmGet$mMyStory());
        ((StoryRealmProxyInterface) realmObject).realmSet$mReferenceId(((StoryRealmProxyInterface) newObject).realmGet$mReferenceId());
        ((StoryRealmProxyInterface) realmObject).realmSet$mCloudSyncAt(((StoryRealmProxyInterface) newObject).realmGet$mCloudSyncAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mCloudSyncTriedAt(((StoryRealmProxyInterface) newObject).realmGet$mCloudSyncTriedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmittedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmittedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitTriedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitTriedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitFailedAt(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitFailedAt());
        ((StoryRealmProxyInterface) realmObject).realmSet$mTargetTransmitFailReason(((StoryRealmProxyInterface) newObject).realmGet$mTargetTransmitFailReason());

        // A null source clears the link; otherwise a cached or updated contact is linked.
        StoryContact senderObj = ((StoryRealmProxyInterface) newObject).realmGet$sender();
        if (senderObj == null) {
            ((StoryRealmProxyInterface) realmObject).realmSet$sender(null);
        } else {
            // Nested contacts are always updated by key here, whatever flag the top-level caller
            // used.
            StoryContact cachesender = (StoryContact) cache.get(senderObj);
            if (cachesender != null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$sender(cachesender);
            } else {
                ((StoryRealmProxyInterface) realmObject).realmSet$sender(StoryContactRealmProxy.copyOrUpdate(realm, senderObj, true, cache));
            }
        }

        StoryContact mRecipientsObj = ((StoryRealmProxyInterface) newObject).realmGet$mRecipients();
        if (mRecipientsObj == null) {
            ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(null);
        } else {
            StoryContact cachemRecipients = (StoryContact) cache.get(mRecipientsObj);
            if (cachemRecipients != null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(cachemRecipients);
            } else {
                ((StoryRealmProxyInterface) realmObject).realmSet$mRecipients(StoryContactRealmProxy.copyOrUpdate(realm, mRecipientsObj, true, cache));
            }
        }

        // The source list, which may be null.
        RealmList<StoryAttachment> mAttachmentsList = ((StoryRealmProxyInterface) newObject).realmGet$mAttachments();
        // The target row's live list; its contents are changed in place below.
        RealmList<StoryAttachment> mAttachmentsRealmList = ((StoryRealmProxyInterface) realmObject).realmGet$mAttachments();
        // With 3 source items and 3 stored items, each position is replaced by set. Any other
        // size, or a null source, clears the list and appends.
        if (mAttachmentsList != null && mAttachmentsList.size() == mAttachmentsRealmList.size()) {
            int objects = mAttachmentsList.size();
            for (int i = 0; i < objects; i++) {
                StoryAttachment mAttachmentsItem = mAttachmentsList.get(i);
                StoryAttachment cachemAttachments = (StoryAttachment) cache.get(mAttachmentsItem);
                if (cachemAttachments != null) {
                    // Replaces position i with the cached managed attachment.
                    mAttachmentsRealmList.set(i, cachemAttachments);
                } else {
                    mAttachmentsRealmList.set(i, StoryAttachmentRealmProxy.copyOrUpdate(realm, mAttachmentsItem, true, cache));
                }
            }
        } else {
            // Clears the stored list; the attachment rows stay in their table.
            mAttachmentsRealmList.clear();
            // A null source leaves the list empty after the clear.
            if (mAttachmentsList != null) {
                for (int i = 0; i < mAttachmentsList.size(); i++) {
                    StoryAttachment mAttachmentsItem = mAttachmentsList.get(i);
                    StoryAttachment cachemAttachments = (StoryAttachment) cache.get(mAttachmentsItem);
                    if (cachemAttachments != null) {
                        mAttachmentsRealmList.add(cachemAttachments);
                    } else {
                        mAttachmentsRealmList.add(StoryAttachmentRealmProxy.copyOrUpdate(realm, mAttachmentsItem, true, cache));
                    }
                }
            }
        }
        ((StoryRealmProxyInterface) realmObject).realmSet$mUploaded(((StoryRealmProxyInterface) newObject).realmGet$mUploaded());
        ((StoryRealmProxyInterface) realmObject).realmSet$error(((StoryRealmProxyInterface) newObject).realmGet$error());

        // mOrder follows the same rule: null clears the link, and otherwise a cached or updated
        // order is linked.
        StoryOrder mOrderObj = ((StoryRealmProxyInterface) newObject).realmGet$mOrder();
        if (mOrderObj == null) {
            ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(null);
        } else {
            StoryOrder cachemOrder = (StoryOrder) cache.get(mOrderObj);
            if (cachemOrder != null) {
                ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(cachemOrder);
            } else {
                ((StoryRealmProxyInterface) realmObject).realmSet$mOrder(StoryOrderRealmProxy.copyOrUpdate(realm, mOrderObj, true, cache));
            }
        }
        ((StoryRealmProxyInterface) realmObject).realmSet$mTitle(((StoryRealmProxyInterface) newObject).realmGet$mTitle());
        // Returns the proxy passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lets other code reach the row and realm behind this proxy; the value is null before
     * injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm file path, the table name and the row index, matching equals, so
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        // Reads the path through the bound realm.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Index 5 gives 5, while index 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself.
        if (this == o) return true;
        // The exact class must match, so a plain Story or another proxy class is never equal to
        // this one.
        if (o == null || StoryRealmProxy.class != o.getClass()) return false;

        StoryRealmProxy aStory = (StoryRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStory.proxyState.getRealm$realm().getPath();
        // Different Realm files mean different rows, even when the row index matches.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides equality once path and table match.
        if (proxyState.getRow$realm().getIndex() != aStory.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
