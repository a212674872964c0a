/*
 * Persists contact groups (called tags in the JSON names and method names) in a Realm database
 * opened from RealmUtils.personConfig, and tracks which groups have changed since the last server
 * sync. Each row carries created, updated, deleted and synced timestamps, and the custom setters
 * derive the mCreated, mUpdated and mDeleted flags by comparing each timestamp with mSyncedAt. The
 * static helpers open a Realm for one query or write. Most of them return detached copies and
 * close the Realm, while the RealmResults getters leave it open for the caller. A sync pass can
 * use the fetchNeed* lists and counts to find pending work, write results back with updateTag or
 * updateTagList, and use getLastUpdatedAt as the point to resume from.
 */
package io.android.textory.model.contact;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import app.ids.DeviceUtils;

import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.implement.ICache;
import io.android.textory.model.tag.TagSortOrder;
import io.android.textory.model.tag.TagUtils;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lombok with prefix "m" turns mGroupId into getGroupId/setGroupId and the booleans into isCreated
 * and similar accessors; the explicit setters below take the place of the generated ones for the
 * four timestamp fields.
 */
@Getter
@Setter
@Accessors(prefix = "m")
public class RawContactGroup extends RealmObject implements ICache {
    private static final String TAG = "RawContactGroup";

    /**
     * A random UUID assigned in the no-arg constructor, separate from mGroupId;
     * copyToRealmOrUpdate matches rows on this key, and equals compares it.
     */
    @PrimaryKey
    private String mPrimaryKey;

    /**
     * Server-side id, read from the JSON key "tagId"; create and fetchByTagId look rows up by it,
     * hashCode is derived from it, and create may store null here.
     */
    @SerializedName("tagId")
    @Index
    private String mGroupId;

    @SerializedName("createdAt")
    @Index
    private Date mCreatedAt;

    @SerializedName("updatedAt")
    @Index
    private Date mUpdatedAt;

    @SerializedName("syncedAt")
    @Index
    private Date mSyncedAt;

    /**
     * Soft-delete marker: a non-null value means deleted, and the list, count and priority queries
     * skip such rows with isNull("mDeletedAt").
     */
    @SerializedName("deletedAt")
    @Index
    private Date mDeletedAt;

    @SerializedName("tagName")
    @Index
    private String mGroupTitle;

    /**
     * These flags are derived by the timestamp setters below, so they stay consistent with
     * mSyncedAt; the fetchNeed* queries select rows on them.
     */
    @Index
    private boolean mCreated;  //마지막 동기화 이후에 생성됨
    @Index
    private boolean mDeleted;  //마지막 동기화 이후에 삭제됨
    @Index
    private boolean mUpdated;  //마지막 동기화 이후에 수정됨

    /**
     * Defaults to 1 from the constructor; compareTo sorts on it first, and getLastPriority reports
     * the largest value among non-deleted rows.
     */
    @SerializedName("pri")
    private int mPriority;      //정렬용

    @SerializedName("numberOfPeople")  //오브젝트에 포함 되어 있는 사람의 수
    private int mNumberOfPeople;

    /**
     * Each new object, including those built by create, gets priority 1 and a fresh random primary
     * key here, so two objects made for the same group id are different rows unless the key is
     * overwritten.
     */
    public RawContactGroup() {
        setPriority(1);//기본값 설정
        setPrimaryKey(DeviceUtils.randomUuid());
    }

    /**
     * Chains to the no-arg constructor for the default priority and key, but unlike create it
     * leaves all timestamps null, so every change flag stays false.
     */
    public RawContactGroup(String tagId, String tagName) {
        this();

        setGroupId(tagId);
        setGroupTitle(tagName);
    }

    /**
     * Prints only when priority is at least Log.ERROR (the VERBOSE test is then always met), so
     * the Log.DEBUG calls in this class produce no output.
     */
    static void log(int priority, String msg) {
        if (priority >= Log.VERBOSE && priority >= Log.ERROR) {
            Log.println(priority, TAG, msg);
        }
    }

    /**
     * Returns a detached copy of the stored, not-deleted group with the same non-empty tagId if
     * one exists; otherwise it builds a new group. The new object is not written to Realm here, so
     * the caller must save it, for example with updateTag.
     */
    public static RawContactGroup create(String tagId, String tagName) {
        if (tagId != null) {
            if (!tagId.equals("")) {
                // fetchByTagId does not filter out deleted rows, so a soft-deleted match falls
                // through and a fresh group with a new primary key is built beside it.
                RawContactGroup tag = RawContactGroup.fetchByTagId(tagId);
                if (tag != null) {
                    if (tag.getDeletedAt() == null) {
                        RawContactGroup.log(Log.DEBUG, "동일한 그룹ID를 갖고 있는 TAG가 있다." + tagId + "/title:" + tagName);
                        return tag;
                    }
                }
            }
        }

        RawContactGroup tag = new RawContactGroup();
        // With mSyncedAt still null, both setters mark the group as created and updated, so once
        // it is saved it appears in fetchNeedCreateTagList and fetchNeedSyncTagList.
        tag.setCreatedAt(new Date());
        tag.setUpdatedAt(tag.getCreatedAt());

        tag.setGroupId(tagId);
        tag.setGroupTitle(tagName);

        return tag;
    }

    /**
     * Selects rows flagged mDeleted regardless of mDeletedAt; setDeletedAt sets that flag only for
     * a non-null date newer than the last sync. On any failure the list comes back empty, not
     * null.
     */
    public static ArrayList<RawContactGroup> fetchNeedDeleteTagList() {
        ArrayList<RawContactGroup> tagList = new ArrayList<RawContactGroup>();

        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            RealmResults<RawContactGroup> results = realm.where(RawContactGroup.class)
                    .equalTo("mDeleted", true)
                    .findAll();
            // copyFromRealm detaches the objects so they stay readable after the Realm is closed
            // in finally.
            tagList.addAll(realm.copyFromRealm(results));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tagList;
    }

    /**
     * Selects the same non-deleted rows as getTagFullList, but copies them into a plain list so
     * the Realm can be closed; the sort field and direction come from tagSortOrder.getOrder().
     */
    public static ArrayList<RawContactGroup> fetchTagList(TagSortOrder tagSortOrder) {
        ArrayList<RawContactGroup> tagList = new ArrayList<RawContactGroup>();

        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            RealmResults<RawContactGroup> results = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .findAllSorted(tagSortOrder.getOrder());
            tagList.addAll(realm.copyFromRealm(results));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tagList;
    }

    /**
     * Returns live results, so the Realm is closed in finally only when no results are handed
     * back, and the returned results keep that Realm instance open for the caller. Returns null
     * rather than an empty result when no non-deleted groups exist or the query fails.
     */
    public static RealmResults<RawContactGroup> getTagList(TagSortOrder tagSortOrder) {
        Realm realm = null;
        RealmResults<RawContactGroup> results = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            long count = realm.where(RawContactGroup.class).isNull("mDeletedAt").count();
            if (count > 0) {
                RawContactGroup.log(Log.DEBUG, "삭제안된 RawContactGroup 개수 : " + count);
            } else {
                return null;
            }
            results = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .findAllSorted(tagSortOrder.getOrder());
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // results is still null on every early return and on the exception path, which are
            // exactly the cases where this method must close the Realm itself.
            if (realm != null && results == null) {
                realm.close();
            }
        }
    }

    /**
     * Works like getTagList but returns an empty RealmResults instead of null when there are no
     * groups; it returns null only on failure.
     */
    public static RealmResults<RawContactGroup> getTagFullList(TagSortOrder tagSortOrder) {
        Realm realm = null;
        RealmResults<RawContactGroup> results = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            results = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .findAllSorted(tagSortOrder.getOrder());
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (realm != null && results == null) {
                realm.close();
            }
        }
    }

    /**
     * Drops every non-deleted group whose title matches an entry of TagUtils.getFilterTagList. The
     * notEqualTo conditions are ANDed, so the titles ["A","B"] yield mDeletedAt == null AND title
     * != "A" AND title != "B". A null or empty filter list returns all non-deleted groups, and the
     * open-Realm rule of getTagList applies.
     */
    public static RealmResults<RawContactGroup> getFilteredTagList(TagSortOrder tagSortOrder) {
        List<String> filterTagList = TagUtils.getFilterTagList();

        Realm realm = null;
        RealmResults<RawContactGroup> results = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            RealmQuery query = realm.where(RawContactGroup.class).isNull("mDeletedAt");

            if (filterTagList != null && filterTagList.size() > 0) {
                for (String filterTag : filterTagList) {
                    query = query.notEqualTo("mGroupTitle", filterTag);
                }
            }

            results = query.findAllSorted(tagSortOrder.getOrder());
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (realm != null && results == null) {
                realm.close();
            }
        }
    }

    /**
     * Matches only on the group id, soft-deleted rows included; when several rows share the id,
     * findFirst returns one of them. Returns a detached copy, or null when nothing matches or the
     * query fails.
     */
    public static RawContactGroup fetchByTagId(String tagId) {
        Realm realm = null;
        RawContactGroup tag = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            tag = realm.where(RawContactGroup.class)
                    .equalTo("mGroupId", tagId)
                    .findFirst();
            if (tag != null) {
                tag = realm.copyFromRealm(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tag = null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tag;
    }

    /**
     * Matches the exact title whether the row is deleted or not; fetchByTagNameIsNullDeletedAt
     * adds the deleted filter, and fetchByTagNameWithCreated restricts the match to groups created
     * since the last sync.
     */
    public static RawContactGroup fetchByTagName(String tagName) {
        Realm realm = null;
        RawContactGroup tag = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            tag = realm.where(RawContactGroup.class)
                    .equalTo("mGroupTitle", tagName)
                    .findFirst();
            if (tag != null) {
                tag = realm.copyFromRealm(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tag = null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tag;
    }

    public static RawContactGroup fetchByTagNameIsNullDeletedAt(String tagName) {
        Realm realm = null;
        RawContactGroup tag = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            tag = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mGroupTitle", tagName)
                    .findFirst();
            if (tag != null) {
                tag = realm.copyFromRealm(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tag = null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tag;
    }

    /**
     * Does not check mDeletedAt, so a group that was created and then deleted before any sync can
     * still be returned.
     */
    public static RawContactGroup fetchByTagNameWithCreated(String tagName) {
        Realm realm = null;
        RawContactGroup tag = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            tag = realm.where(RawContactGroup.class)
                    .equalTo("mCreated", true)
                    .equalTo("mGroupTitle", tagName)
                    .findFirst();
            if (tag != null) {
                tag = realm.copyFromRealm(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tag = null;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tag;
    }

    /**
     * Selects non-deleted groups whose creation is newer than the last sync; a group created and
     * then deleted before syncing is left out here and shows up only in fetchNeedDeleteTagList.
     */
    public static ArrayList<RawContactGroup> fetchNeedCreateTagList() {
        ArrayList<RawContactGroup> tagList = new ArrayList<RawContactGroup>();

        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            RealmResults<RawContactGroup> results = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mCreated", true)
                    .findAll();
            tagList.addAll(realm.copyFromRealm(results));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tagList;
    }

    /**
     * Selects non-deleted groups with an update newer than mSyncedAt; because create sets
     * updatedAt equal to createdAt, newly created groups appear here as well.
     */
    public static ArrayList<RawContactGroup> fetchNeedSyncTagList() {
        ArrayList<RawContactGroup> tagList = new ArrayList<RawContactGroup>();

        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            RealmResults<RawContactGroup> results = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mUpdated", true)
                    .findAll();
            tagList.addAll(realm.copyFromRealm(results));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return tagList;
    }

    /**
     * Uses the same filters as fetchNeedSyncTagList, returns 0 on failure, and narrows the long
     * count to int.
     */
    public static int getNeedUpdateCount() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            long needUpdateCount = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mUpdated", true)
                    .count();

            return (int) needUpdateCount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same filters as fetchNeedCreateTagList, with the same 0-on-failure rule.
     */
    public static int getNeedCreateCount() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            long needCreateCount = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mCreated", true)
                    .count();

            return (int) needCreateCount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public static int getNeedDeleteCount() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            // Checks only the mDeleted flag without the mDeletedAt filter, mirroring
            // fetchNeedDeleteTagList.
            long needDeleteCount = realm.where(RawContactGroup.class)
                    .equalTo("mDeleted", true)
                    .count();

            return (int) needDeleteCount;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Only writes each pending-update group to the debug log and returns nothing; because of the
     * threshold in log, those lines are not printed.
     */
    public static void getNeedUpdatePeopleList() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            RealmResults<RawContactGroup> updatedTagList = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .equalTo("mUpdated", true)
                    .findAll();

            if (updatedTagList != null && updatedTagList.size() > 0) {
                for (RawContactGroup people : updatedTagList) {
                    RawContactGroup.log(Log.DEBUG, people.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Reports the largest priority among non-deleted groups; max yields null when there are no
     * rows, which maps to 0, and 0 is also returned on error.
     */
    public static int getLastPriority() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);

            Number lastPriority = realm.where(RawContactGroup.class)
                    .isNull("mDeletedAt")
                    .max("mPriority");
            if (lastPriority == null) {
                return 0;
            }

            return lastPriority.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return 0;
    }

    /**
     * Inserts new groups and overwrites existing ones matched by primary key within one
     * transaction. Objects are stored as given, so their flags and timestamps must already be set
     * through the setters.
     */
    public static void updateTagList(Collection<RawContactGroup> tagList) {
        if (tagList != null) {
            RawContactGroup.log(Log.DEBUG, "updateTagList:tagList:" + tagList.size());
        }
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(tagList);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Single-object form of updateTagList: a copy from create or from a fetch* method is written
     * under its primary key.
     */
    public static void updateTag(RawContactGroup tag) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(tag);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Removes rows permanently instead of setting mDeletedAt, and it matches by title, so every
     * row sharing this group title is deleted, not only the row with this primary key. tag must be
     * non-null because toString is called before the Realm opens.
     */
    public static void deleteTag(RawContactGroup tag) {
        RawContactGroup.log(Log.DEBUG, "deleteTag:실제 realmDB에서 tag를 지워본다." + tag.toString());
        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            realm.beginTransaction();
            RealmResults<RawContactGroup> results = realm.where(RawContactGroup.class)
                    .equalTo("mGroupTitle", tag.getGroupTitle())
                    .findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Finds the newest mUpdatedAt among groups with no pending create, update or delete. The
     * epoch, new Date(0), is used when no such group exists, its mUpdatedAt is null, or the query
     * fails. For example, synced rows updated at 10:00 and 10:05 plus a pending row at 10:10 give
     * 10:05.
     */
    public static Date getLastUpdatedAt() {
        Date lastUpdatedAt = null;

        Realm realm = null;
        try {
            realm = Realm.getInstance(RealmUtils.personConfig);
            RealmResults<RawContactGroup> tagList = realm.where(RawContactGroup.class)
                    .equalTo("mCreated", false)
                    .equalTo("mDeleted", false)
                    .equalTo("mUpdated", false)
                    .findAllSorted("mUpdatedAt", Sort.DESCENDING);

            if (tagList.size() > 0) {
                lastUpdatedAt = tagList.get(0).getUpdatedAt();

                if (lastUpdatedAt == null) {
                    lastUpdatedAt = new Date(0);
                }
            } else {
                lastUpdatedAt = new Date(0);
            }
        } catch (Exception e) {
            e.printStackTrace();

            lastUpdatedAt = new Date(0);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return lastUpdatedAt;
    }

    /**
     * The ICache id is the local primary key, not the server group id.
     */
    @Override
    public String getId() {
        return getPrimaryKey();
    }

    /**
     * mCreated is true when the group was never synced or was synced strictly before date; with
     * syncedAt 10:00, a date of 10:05 gives true and 09:55 gives false. Once mSyncedAt is set,
     * date must be non-null or compareTo receives null.
     */
    public void setCreatedAt(Date date) {
        mCreatedAt = date;
        mCreated = getSyncedAt() == null || getSyncedAt().compareTo(date) < 0;
    }

    /**
     * Applies the same rule to mUpdated; create passes the creation time here, so a new group
     * starts out flagged as updated too.
     */
    public void setUpdatedAt(Date date) {
        mUpdatedAt = date;
        mUpdated = getSyncedAt() == null || getSyncedAt().compareTo(date) < 0;
    }

    /**
     * A null date clears mDeleted; otherwise the same strictly-after-sync rule as the other
     * setters applies.
     */
    public void setDeletedAt(Date date) {
        mDeletedAt = date;
        try {
            mDeleted = date != null && (getSyncedAt() == null || getSyncedAt().compareTo(date) < 0);
        } catch (Exception e) {
            // As a fallback, the group counts as deleted only when it has never been synced.
            mDeleted = getSyncedAt() == null;
            RawContactGroup.log(Log.DEBUG, "TAG 생성 시에 어떤 이유로 인해 syncedAt이 세팅되지 않은 경우이다.. mDeleted:" + isDeleted());
        }
    }

    /**
     * Recomputes all three flags against the new sync time, and each stays set only for a
     * timestamp strictly after it. For example, updatedAt 10:05 with syncedAt 10:05 clears
     * mUpdated, while syncedAt 10:00 keeps it; a null date throws whenever any timestamp is set.
     */
    public void setSyncedAt(Date date) {
        mSyncedAt = date;
        mCreated = getCreatedAt() != null && getCreatedAt().compareTo(date) > 0;
        mUpdated = getUpdatedAt() != null && getUpdatedAt().compareTo(date) > 0;
        mDeleted = getDeletedAt() != null && getDeletedAt().compareTo(date) > 0;
    }

    /**
     * Orders by ascending priority, then by title in String natural order; priorities 1 and 3 give
     * -2. When either title is null, groups of equal priority compare as equal, and o must be a
     * RawContactGroup or the cast fails.
     */
    @Override
    public int compareTo(ICache o) {
        int customOrder = (this.getPriority() - ((RawContactGroup) o).getPriority());
        if (customOrder == 0) {
            //우선순위가 완젼 같다면..
            if (this.getGroupTitle() != null && ((RawContactGroup) o).getGroupTitle() != null) {
                return this.getGroupTitle().compareTo(((RawContactGroup) o).getGroupTitle());
            } else {
                return 0;
            }
        } else {
            return customOrder;
        }
    }

    /**
     * Identity is the local primary key, so two copies of the same row are equal even when their
     * other fields differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj instanceof RawContactGroup) {
            RawContactGroup person = (RawContactGroup) obj;
            return person.getPrimaryKey().equals(this.getPrimaryKey());
        } else {
            return false;
        }

    }

    /**
     * Hashes the group id, not the primary key that equals compares.
     */
    @Override
    public int hashCode() {
        return (this.getGroupId() == null) ? 0 : this.getGroupId().hashCode();
    }

    /**
     * Used by the log calls above to dump the id, priority and title, and each change flag next to
     * its timestamp.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(this.getGroupId())
                .append(":")
                .append(this.getPriority())
                .append(":")
                .append(this.getGroupTitle())
                .append("/mCreated:")
                .append(this.isCreated())
                .append("/mCreatedAt:")
                .append(this.getCreatedAt())
                .append("/mDeleted:")
                .append(this.isDeleted())
                .append("/mDeletedAt:")
                .append(this.getDeletedAt())
                .append("/mUpdated:")
                .append(this.isUpdated())
                .append("/mUpdatedAt:")
                .append(this.getUpdatedAt())
                .append("/mSyncedAt:")
                .append(this.getSyncedAt());

        return sb.toString();
    }
}
