/*
 * Reads, searches, counts, writes and purges Person records in the Realm opened with
 * RealmUtils.personConfig, through one lazily created PersonManager. Most reads open a Realm,
 * query it and close it, copying rows out with copyFromRealm so callers get detached objects; the
 * *Cache list methods instead return live RealmResults. Writes run on new background threads that
 * take mPersonLock, store through storePeople, raise the static SET_PERSON flag while running, and
 * tell Story about people whose deletedAt is set. Per-person change listeners are kept by key and
 * fired by notifyPersonChange, either directly or through a main-looper Handler. The chosen list
 * sort order is kept in mSortOrder and saved under the "person_sort_type" preference.
 */
package io.android.textory.model.person;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import io.android.kidsstory.utils.PreferenceStore;
import io.android.kidsstory.utils.RealmUtils;
import io.android.textory.model.contact.ContactUtils;
import io.android.textory.model.contact.RawContact;
import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.story.Story;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import app.ids.BaseTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PersonManager {
    /**
     * Set to true by the setPerson, setPersonList and setPersonSync threads while they write, and
     * reset in their finally blocks. It is one shared static, so when writers overlap it reads
     * false as soon as any one of them finishes.
     */
    public static boolean SET_PERSON = false;

    private static final String TAG = "PersonManager";

    private static PersonManager sInstance;

    /**
     * Held around each background write, so the store-then-tell-Story sequences started from
     * different threads run one at a time and never interleave.
     */
    private final Object mPersonLock = new Object();

    /**
     * Default order for the list getters that take no sort argument. It is loaded in the
     * constructor and changed only through setSortOrder, which also saves it.
     */
    private PersonSortOrder mSortOrder;

    /**
     * Bound to the main looper, so a listener whose change is reported on a worker thread still
     * runs on the UI thread. Each message's obj is an Object[] of {listener, person}, and its what
     * is the person's hashCode.
     */
    private Handler mPersonChangeListenerHandler;

    private HashMap<String, RealmResults<Person>> mTagPersonListCacheMap;

    private HashMap<String, HashSet<String>> mTagPersonIdMap;

    /**
     * Listeners keyed by the string passed to addPersonChangeListener. notifyPersonChange looks
     * them up by Person.getPrimaryKey(), so a listener is reached only if it was registered under
     * that key.
     */
    private HashMap<String, ArrayList<RealmChangeListener>> mPersonChangeListener;

    private PersonManager() {
        this.mPersonChangeListenerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The cast order matches the array built in notifyPersonChange: index 0 holds the
                // listener and index 1 the changed person.
                Object[] objects = (Object[]) msg.obj;
                RealmChangeListener changeListener = (RealmChangeListener) objects[0];
                Person person = (Person) objects[1];
                log(Log.DEBUG, "mPersonChangeListenerHandler:onChange CALL");
                changeListener.onChange(person);
            }
        };
        this.mTagPersonListCacheMap = new HashMap<String, RealmResults<Person>>();
        this.mTagPersonIdMap = new HashMap<String, HashSet<String>>();
        this.mPersonChangeListener = new HashMap<String, ArrayList<RealmChangeListener>>();

        try {
            // Uses ALPHABETICAL when the preference is absent. A stored name that is not an enum
            // constant makes valueOf throw, and the catch below handles that case.
            mSortOrder = PersonSortOrder.valueOf(PreferenceStore.getString("person_sort_type", PersonSortOrder.ALPHABETICAL.name()));
        } catch (Exception e) {
            e.printStackTrace();
            // Overwrites the bad stored value so later constructions do not hit the same
            // exception. The reread then yields ALPHABETICAL.
            PreferenceStore.putString("person_sort_type", PersonSortOrder.ALPHABETICAL.name());
            mSortOrder = PersonSortOrder.valueOf(PreferenceStore.getString("person_sort_type", PersonSortOrder.ALPHABETICAL.name()));
        }
    }

    /**
     * Creates the instance on the first call. The second null check inside the class lock stops
     * two threads that both saw null from building two managers.
     */
    public static PersonManager getInstance() {
        if (sInstance == null) {
            synchronized (PersonManager.class) {
                if (sInstance == null) {
                    sInstance = new PersonManager();
                    log(Log.DEBUG, "getInstance() new PersonManager");
                }
            }
        }
        return sInstance;
    }

    static void log(int level, String msg) {
        // The second comparison implies the first, so only the ERROR and ASSERT levels print. The
        // Log.DEBUG calls throughout this class therefore produce no output.
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, msg);
        }
    }

    /**
     * Appends without checking for duplicates, so registering the same listener twice makes
     * notifyPersonChange call it twice. A key seen for the first time gets a new list.
     */
    public void addPersonChangeListener(String personId, RealmChangeListener changeListener) {
        ArrayList<RealmChangeListener> changeListeners = mPersonChangeListener.get(personId);
        if (changeListeners == null) {
            changeListeners = new ArrayList<RealmChangeListener>();
            mPersonChangeListener.put(personId, changeListeners);
        }
        changeListeners.add(changeListener);
    }

    /**
     * Counts people that are live by both markers, mDeleted false and mDeletedAt null. Returns 0
     * if the query throws.
     */
    public long countPersonList() {
        log(Log.DEBUG, "countPersonList:START:");
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        ArrayList<Person> list = new ArrayList<Person>();
        try {
            long size = mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt").count();
            return size;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return 0;
    }

    /**
     * Hard-deletes, in one transaction, the same rows that getAllDeletedPersonCount counts.
     * Returns what deleteAllFromRealm reports, or false when an exception is caught.
     */
    public boolean deleteAllDeletedPersonCount() {
        boolean rtn = false;
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            mRealm.beginTransaction();
            rtn = mRealm.where(Person.class).isNotNull("mDeletedAt").isNotNull("mSyncedAt").equalTo("mCreated", false).equalTo("mDeleted", false).equalTo("mUpdated", false)
                    .findAll().deleteAllFromRealm();
            mRealm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return rtn;
    }

    /**
     * Removes every Person row in one transaction, whatever its flags.
     */
    public void deleteAllPersonList() {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            mRealm.beginTransaction();
            mRealm.where(Person.class).findAll().deleteAllFromRealm();
            mRealm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
    }

    /**
     * Deletes each given person by primary key inside one transaction. A key with no stored row
     * deletes nothing, and an exception skips the rest of the loop and the commit.
     */
    public void deletePersonList(List<Person> people) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            mRealm.beginTransaction();
            for (Person person : people) {
                mRealm.where(Person.class).equalTo("mPrimaryKey", person.getPrimaryKey())
                        .findAll().deleteAllFromRealm();
            }
            mRealm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
    }

    /**
     * Returns a detached copy of the first live person whose display name or any custom field
     * value contains the text, ignoring case. Returns null when the text is null or empty, when no
     * live person exists, when nothing matches, or when the query throws.
     */
    public Person fetchPersonByDevice(CharSequence charSequence) {
        final Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        Person person = null;
        try {
            RealmQuery<Person> realmQuery = mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt");

            long size = realmQuery.count();
            if (size > 0 && charSequence != null && charSequence.length() > 0) {
                // The group narrows the base query with an OR of two contains tests. For example,
                // the text "ann" matches a person named "Joanne", or one with a custom field value
                // "Annex".
                realmQuery.beginGroup().isNull("mDeletedAt").contains("mDisplayName", charSequence.toString(), Case.INSENSITIVE).or().isNull("mDeletedAt")
                        .contains("mRawContact.mCustomFieldList.mFieldValue", charSequence.toString(), Case.INSENSITIVE).endGroup();

                Person result = realmQuery.findFirst();
                if (result != null) {
                    // The copy is needed because the Realm is closed in finally, and the managed
                    // result could not be read after that.
                    person = mRealm.copyFromRealm(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return person;
    }

    /**
     * Returns live people sorted by display name A to Z, copied out of Realm so the list survives
     * the close. Returns an empty list when there are none or on error.
     */
    public List<Person> fetchPersonList() {
        log(Log.DEBUG, "fetchPersonList:START:");
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        List<Person> list = new ArrayList<Person>();
        try {
            // findAllSorted orders the rows before they are copied, so the copied list keeps that
            // order.
            RealmResults<Person> results = mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt").findAllSorted("mDisplayName", Sort.ASCENDING);
            if (results != null && results.size() > 0) {
                list = mRealm.copyFromRealm(results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return list;
    }

    /**
     * Works like fetchPersonList but keeps only people linked to a raw-contact group whose title
     * equals tag, ignoring case. Membership in any one matching group is enough.
     */
    public List<Person> fetchPersonList(String tag) {
        log(Log.DEBUG, "fetchPersonList:START:groupName:" + tag);
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        List<Person> list = new ArrayList<Person>();
        try {
            RealmResults<Person> results = mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt").equalTo("mRawContact.mGroupList.mGroupTitle", tag, Case.INSENSITIVE)
                    .findAllSorted("mDisplayName", Sort.ASCENDING);
            list = mRealm.copyFromRealm(results);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return list;
    }

    /**
     * Counts soft-deleted people that are ready for purging: mDeletedAt and mSyncedAt are both
     * set, while mCreated, mDeleted and mUpdated are all false. An exception here is not caught
     * and reaches the caller.
     */
    public long getAllDeletedPersonCount() {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        long count = mRealm.where(Person.class).isNotNull("mDeletedAt").isNotNull("mSyncedAt").equalTo("mCreated", false).equalTo("mDeleted", false).equalTo("mUpdated", false).count();
        mRealm.close();
        return count;
    }

    /**
     * Returns detached copies of the rows that getAllDeletedPersonCount counts, or null if the
     * query throws. Wrapping them in a new ArrayList gives the caller a list it can change.
     */
    public ArrayList<Person> getAllDeletedPersonList() {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            RealmResults<Person> result = mRealm.where(Person.class).isNotNull("mDeletedAt").isNotNull("mSyncedAt").equalTo("mCreated", false).equalTo("mDeleted", false)
                    .equalTo("mUpdated", false)
                    .findAll();
            return new ArrayList<Person>(mRealm.copyFromRealm(result));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }
        return null;
    }

    /**
     * Counts every row with mDeletedAt unset, including rows whose mDeleted flag is true.
     */
    public long getAllNonDeletedPersonCount() {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        long count = mRealm.where(Person.class).isNull("mDeletedAt").count();
        mRealm.close();
        return count;
    }

    /**
     * Counts all Person rows, soft-deleted ones included.
     */
    public long getAllPersonCount() {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        long count = mRealm.where(Person.class).count();
        mRealm.close();
        return count;
    }

    /**
     * Uses the stored sort order, no search text and the "all" filter.
     */
    public RealmResults<Person> getFavoritePersonListCache() {
        return getFavoritePersonListCache(getSortOrder());
    }

    public RealmResults<Person> getFavoritePersonListCache(PersonSortOrder sortOrder) {
        return getFavoritePersonListCache(sortOrder, null, "all");
    }

    public RealmResults<Person> getFavoritePersonListCache(PersonSortOrder sortOrder, CharSequence constraint) {
        return getFavoritePersonListCache(sortOrder, constraint, "all");
    }

    /**
     * Returns live favorite people, sorted according to sortOrder and optionally narrowed by
     * search text. With filter "optin", only favorites whose mOptInfo.mIsoptin is false are kept;
     * any other filter, null included, keeps all favorites. Returns null rather than an empty
     * result when no favorite matches the base query or an exception is caught, so callers must
     * check for null.
     */
    public RealmResults<Person> getFavoritePersonListCache(PersonSortOrder sortOrder, CharSequence constraint, String filter) {
        log(Log.DEBUG, "getFavoritePersonListCache:START:");
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            RealmQuery<Person> realmQuery;
            if (filter != null && filter.equals("optin")) {
                realmQuery = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mFavorite", true).equalTo("mOptInfo.mIsoptin", false);
            } else {
                realmQuery = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mFavorite", true);
            }
            // Counting first lets the no-match case skip the switch and reach the close below,
            // instead of returning an empty live result.
            long size = realmQuery.count();
            if (size > 0) {
                // ALPHABETICAL sorts by display name ascending. UPDATED and CREATED sort newest
                // first by their timestamps. Any other constant returns the rows unsorted.
                switch (sortOrder) {
                    case ALPHABETICAL:
                        // A null or empty constraint skips the text search. Otherwise the group
                        // ORs 13 case-insensitive contains tests over the name, the initial and
                        // the raw contact's phone, about, custom field, email, group title,
                        // occupation, postal address, city, region, country and website. A person
                        // matches if any one of these fields contains the text. The
                        // isNull("mDeletedAt") repeated inside each branch is already required by
                        // the base query.
                        if (constraint != null && constraint.length() > 0) {

                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mDisplayName", Sort.ASCENDING);
                            // Search matches are returned only when there is at least one.
                            if (results != null && results.size() > 0)
                                return results;
                        }

                        // Reached when there is no constraint, or when the text search returned
                        // nothing.
                        return realmQuery.findAll().sort("mDisplayName", Sort.ASCENDING);

                    // Runs the same text search as ALPHABETICAL; only the sort differs, by
                    // mUpdatedAt newest first.
                    case UPDATED:
                        if (constraint != null && constraint.length() > 0) {
                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mUpdatedAt", Sort.DESCENDING);

                            if (results != null && results.size() > 0)
                                return results;
                        }
                        return realmQuery.findAll().sort("mUpdatedAt", Sort.DESCENDING);

                    // Runs the same text search again, sorted by mCreatedAt newest first.
                    case CREATED:
                        if (constraint != null && constraint.length() > 0) {
                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mCreatedAt", Sort.DESCENDING);

                            if (results != null && results.size() > 0)
                                return results;
                        }
                        return realmQuery.findAll().sort("mCreatedAt", Sort.DESCENDING);

                    default:
                        return realmQuery.findAll();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            log(Log.DEBUG, "getFavoritePersonListCache:END:");
        }
        mRealm.close(); // 돌려준 결과는 열린 Realm 에서만 읽힌다. 결과가 없을 때만 닫는다
        return null;
    }

    /**
     * Delegates with isOptin set to true.
     */
    public long getOptinCountOfPersonListCache(String filter) {
        return getOptinCountOfPersonListCache(filter, true);
    }

    /**
     * Counts, only when filter is "optin", live people (mDeletedAt null) whose opt-in flag is
     * false, favorites or not. Any other filter, no matching row, or an error returns 0.
     */
    public long getOptinCountOfPersonListCache(String filter, boolean isOptin) {
        if (filter != null && filter.equals("optin")) {
            Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
            try {
                RealmQuery<Person> realmQuery = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mOptInfo.mIsoptin", false);
                long size = realmQuery.count();
                if (size > 0) {
                    return size;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mRealm.close();
            }
        }
        return 0;
    }

    /**
     * Looks the id up as a primary key first and, if that finds nothing, as a person id. Only
     * exceptions from the second lookup are caught, and null means neither lookup found the
     * person.
     */
    public Person getPersonCache(String personId) {
        Person person = Person.fetchByPrimaryKey(personId);
        if (person == null) {
            try {
                person = Person.fetchByPersonId(personId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return person;
    }

    /**
     * Returns the first title, in group-list order, of a live person's raw-contact group that
     * contains the character "반". Returns null when the person has no raw contact, no groups or no
     * such title. It also returns null when no person has this id; that case ends in the catch.
     */
    public String getPersonGroupTitleName(String sotcId) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            Person person = mRealm.copyFromRealm(mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt").equalTo("mPersonId", sotcId).findFirst());
            if (person.getRawContact() != null && person.getRawContact().getGroupList() != null) {
                for (RawContactGroup group : person.getRawContact().getGroupList()) {
                    if (group.getGroupTitle() != null && group.getGroupTitle().contains("반")) {
                        return group.getGroupTitle();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
        }

        return null;
    }

    /**
     * Uses the stored sort order and no search text.
     */
    public RealmResults<Person> getPersonListCache() {
        return getPersonListCache(getInstance().getSortOrder());
    }

    public RealmResults<Person> getPersonListCache(PersonSortOrder sortOrder) {
        return getPersonListCache(sortOrder, null);
    }

    /**
     * Applies the same search and sort rules as getFavoritePersonListCache, but to all people with
     * mDeleted false and mDeletedAt null instead of only favorites. Returns null when none exist
     * or on error.
     */
    public RealmResults<Person> getPersonListCache(PersonSortOrder sortOrder, CharSequence constraint) {
        log(Log.DEBUG, "getPersonListCache:START:");
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            RealmQuery<Person> realmQuery = mRealm.where(Person.class).equalTo("mDeleted", false).isNull("mDeletedAt");

            long size = realmQuery.count();
            if (size > 0) {
                switch (sortOrder) {
                    case ALPHABETICAL:
                        if (constraint != null && constraint.length() > 0) {

                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mDisplayName", Sort.ASCENDING);
                            if (results != null && results.size() > 0)
                                return results;
                        }

                        return realmQuery.findAll().sort("mDisplayName", Sort.ASCENDING);

                    case UPDATED:
                        if (constraint != null && constraint.length() > 0) {
                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mUpdatedAt", Sort.DESCENDING);

                            if (results != null && results.size() > 0)
                                return results;
                        }
                        return realmQuery.findAll().sort("mUpdatedAt", Sort.DESCENDING);

                    case CREATED:
                        if (constraint != null && constraint.length() > 0) {
                            RealmResults<Person> results = realmQuery.beginGroup().isNull("mDeletedAt")
                                    .contains("mDisplayName", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mInitial", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPhoneList.mNumber", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mAbout", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mCustomFieldList.mFieldValue", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mEmailList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mGroupList.mGroupTitle", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mOccupation", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mAddress", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCity", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mRegion", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mPostalList.mCountry", constraint.toString(), Case.INSENSITIVE).or()
                                    .isNull("mDeletedAt").contains("mRawContact.mWebsiteList.mUrl", constraint.toString(), Case.INSENSITIVE)
                                    .endGroup().findAll().sort("mCreatedAt", Sort.DESCENDING);

                            if (results != null && results.size() > 0)
                                return results;
                        }
                        return realmQuery.findAll().sort("mCreatedAt", Sort.DESCENDING);

                    default:
                        return realmQuery.findAll();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            log(Log.DEBUG, "getPersonListCache:END:");
        }
        mRealm.close(); // 돌려준 결과는 열린 Realm 에서만 읽힌다. 결과가 없을 때만 닫는다
        return null;
    }

    public RealmResults<Person> getPersonListCache(String filter) {
        return getPersonListCache(filter, true);
    }

    /**
     * Returns all live people, unsorted. With filter "optin", returns only those whose opt-in flag
     * is false. Returns null when none match or on error.
     */
    public RealmResults<Person> getPersonListCache(String filter, boolean isOptin) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            RealmQuery<Person> realmQuery;
            if (filter != null && filter.equals("optin")) {
                realmQuery = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mOptInfo.mIsoptin", false);
            } else {
                realmQuery = mRealm.where(Person.class).isNull("mDeletedAt");
            }
            long size = realmQuery.count();
            if (size > 0) {
                return realmQuery.findAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRealm.close(); // 돌려준 결과는 열린 Realm 에서만 읽힌다. 결과가 없을 때만 닫는다
        return null;
    }

    /**
     * Counts rows with mDeletedAt unset. Unlike countPersonList it ignores mDeleted, so the two
     * counts can differ. Returns 0 on error.
     */
    public long getPersonListCacheCount() {
        log(Log.DEBUG, "getPersonListCacheCount:START:");
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        long size = 0;
        try {
            RealmQuery<Person> realmQuery = mRealm.where(Person.class).isNull("mDeletedAt");
            size = realmQuery.count();
            log(Log.DEBUG, "size:" + size);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRealm.close();
            log(Log.DEBUG, "getPersonListCacheCount:END:");
        }
        return size;
    }

    /**
     * Counts live people linked to the group with this primary key. An exception is not caught
     * here.
     */
    public long getPersonListCount(String groupPrimaryKey) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        long count = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mRawContact.mGroupList.mPrimaryKey", groupPrimaryKey).count();
        mRealm.close();
        return count;
    }

    public PersonSortOrder getSortOrder() {
        return mSortOrder;
    }

    /**
     * Synchronized on the manager, so concurrent callers run this method one at a time. Returns
     * live group members, or null when the group has none or on error.
     */
    public synchronized RealmResults<Person> getTagPersonListCache(String groupPrimaryKey) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            RealmQuery<Person> realmQuery = mRealm.where(Person.class).isNull("mDeletedAt").equalTo("mRawContact.mGroupList.mPrimaryKey", groupPrimaryKey);
            long size = realmQuery.count();
            if (size > 0) {
                return realmQuery.findAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRealm.close(); // 돌려준 결과는 열린 Realm 에서만 읽힌다. 결과가 없을 때만 닫는다
        return null;
    }

    /**
     * Builds a new Person from the raw contact and carries over the existing person's identity and
     * history: primary key, person id, client id, creation time, favorite flag, and the sync time
     * when it is set. updatedAt becomes the current time. This method does not write the result to
     * Realm.
     */
    public Person mergeRawContact(Person person, RawContact newRawContact) {
        Person mergePerson = Person.create(newRawContact);
        // If the result is later stored through storePeople, the kept primary key makes
        // copyToRealmOrUpdate overwrite the existing row instead of adding a new one.
        mergePerson.setPrimaryKey(person.getPrimaryKey());
        mergePerson.setPersonId(person.getPersonId());
        mergePerson.setClientId(person.getClientId());
        // A null sync time is not copied, so whatever Person.create set is kept.
        if (person.getSyncedAt() != null) {
            mergePerson.setSyncedAt(person.getSyncedAt());
        }
        mergePerson.setCreatedAt(person.getCreatedAt());
        mergePerson.setUpdatedAt(new Date());
        ContactUtils.initialPerson(mergePerson);
        newRawContact.updateFilterString();
        mergePerson.setDisplayName(newRawContact.getDisplayName());
        mergePerson.setFavorite(person.isFavorite());
        return mergePerson;
    }

    /**
     * Calls each listener registered under the person's primary key. On the main thread the
     * listeners run at once; from any other thread each one is posted to the main-looper Handler.
     */
    public void notifyPersonChange(Person personChanged) {
        ArrayList<RealmChangeListener> changeListeners = mPersonChangeListener.get(personChanged.getPrimaryKey());
        if (changeListeners != null) {
            // Pending messages are removed before this loop posts, so the messages this call adds
            // for several listeners all survive. Example: a worker reports person P (hashCode 42)
            // twice before the first message runs; the second call drops the first call's queued
            // messages, and listeners see only the later report.
            mPersonChangeListenerHandler.removeMessages(personChanged.hashCode()); // 같은 person object에 대해서는 가장 최신의것만 보내자.
            for (RealmChangeListener changeListener : changeListeners) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    log(Log.DEBUG, "notifyPersonChange:onChange CALL");
                    changeListener.onChange(personChanged);
                } else {
                    mPersonChangeListenerHandler.sendMessage(mPersonChangeListenerHandler.obtainMessage(personChanged.hashCode(), new Object[]{changeListener, personChanged}));
                }
            }
        }
    }

    /**
     * Purges soft-deleted people that are already synced, then lets Story remove deleted stories,
     * logging each step. The total person count is only logged.
     */
    public void removeDeletedPeoplePeriodically() {
        String msg;
        log(Log.DEBUG, "removeDeletedPeoplePeriodically:START:");

        long personCount = getAllPersonCount();
        log(Log.DEBUG, "getAllPersonCount:" + personCount);

        long deletedPersonCount = getAllDeletedPersonCount();
        log(Log.DEBUG, "getAllDeletedPersonCount:" + deletedPersonCount);

        if (deletedPersonCount > 0) {
            ArrayList<Person> people = getAllDeletedPersonList();
            if (people != null && people.size() > 0) {
                log(Log.DEBUG, "getAllDeletedPersonList:size:" + people.size());

                // Story is told about these people before their rows are removed by primary key on
                // the next step.
                Story.personDeleted(people);

                deletePersonList(people);

                // Recounting checks the purge. Example: 5 rows found and 0 left logs (5->0) as
                // fully deleted; any count left over logs the error message.
                long count = getAllDeletedPersonCount();
                if (count == 0)
                    msg = "연락처 동기화가 끝난 삭제처리된 realm 데이타(" + people.size() + "->" + count + ")를 완전히 삭제했습니다.";
                else
                    msg = "연락처 동기화가 끝난 삭제처리된 realm 데이타(" + people.size() + "->" + count + ")를 완전히 삭제처리하는 과정에서 에러가 났습니다.";

            } else {
                msg = "연락처 동기화가 끝난 삭제처리된 realm 연락처 데이타가 없습니다.";
            }
            log(Log.DEBUG, msg);
        }

        // Runs even when no person was purged; only a positive count is logged.
        int deletedStoryCount = Story.getDeletedStoryList();
        if (deletedStoryCount > 0) {
            log(Log.DEBUG, "scheduleJob:물리적으로 삭제처리된 스토리 개수 : " + deletedStoryCount);
        }
    }

    /**
     * Removes one occurrence of the listener under this key. A null key is ignored, and a list
     * left empty stays in the map.
     */
    public void removePersonChangeListener(String personId, RealmChangeListener changeListener) {
        if (personId != null) {
            ArrayList<RealmChangeListener> changeListeners = mPersonChangeListener.get(personId);
            if (changeListeners != null) {
                changeListeners.remove(changeListener);
            }
        }
    }

    /**
     * Each overload leads to the five-argument setPerson, filling omitted flags with true and the
     * callback with null.
     */
    public void setPerson(Person newPerson) {
        setPerson(newPerson, true, true);
    }

    public void setPerson(Person newPerson, BaseTask cb) {
        setPerson(newPerson, true, true, cb);
    }

    public void setPerson(Person newPerson, boolean vo) {
        setPerson(newPerson, true, true, vo);
    }

    public void setPerson(Person newPerson, boolean sync, boolean vo) {
        setPerson(newPerson, sync, vo, null);
    }

    public void setPerson(final Person newPerson, boolean sync, boolean vo, BaseTask cb) {
        setPerson(newPerson, sync, vo, cb, true);
    }

    /**
     * Returns at once; the store runs on a new thread named "setPerson". cb is called from that
     * thread after the write, whether it succeeded or threw, so cb runs off the main thread.
     */
    public void setPerson(final Person newPerson, boolean sync, boolean vo, BaseTask cb, boolean syncRawContact) {
        final BaseTask vc = cb;
        new Thread("setPerson") {
            @Override
            public void run() {
                super.run();
                try {
                    SET_PERSON = true;

                    synchronized (mPersonLock) {
                        // The person is stored before Story is told, so a person with deletedAt
                        // set is already saved with that mark when Story.personDeleted runs.
                        storePeople(Collections.singletonList(newPerson));

                        // Only a person that carries a deletion time is passed to Story; all
                        // others are just stored.
                        if (newPerson.getDeletedAt() != null) {
                            ArrayList<Person> people = new ArrayList<Person>();
                            people.add(newPerson);
                            log(Log.DEBUG, "setPerson:Story.personDeleted:");
                            Story.personDeleted(people);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared even on failure. cb is called afterwards, so it sees SET_PERSON
                    // already false.
                    SET_PERSON = false;
                    if (vc != null) vc.call();
                }
            }
        }.start();
    }

    public void setPerson(Person newPerson, boolean sync, boolean vo, boolean syncRawContact) {
        setPerson(newPerson, sync, vo, null, syncRawContact);
    }

    /**
     * Delegates with sync set to true and no callback.
     */
    public void setPersonList(List<Person> people) {
        setPersonList(people, true);
    }

    /**
     * Stores the whole list in one transaction on a new thread, under mPersonLock. Afterwards it
     * clears SET_PERSON and PersonSyncManager.SET_ADD_PERSON and calls cb, on success or failure.
     */
    public void setPersonList(final List<Person> people, BaseTask cb, boolean sync) {
        final BaseTask vc = cb;
        new Thread("setPersonList") {
            @Override
            public void run() {
                super.run();
                try {
                    SET_PERSON = true;

                    synchronized (mPersonLock) {
                        storePeople(people);

                        ArrayList<Person> deletes = new ArrayList<Person>();
                        for (Person person : people) {
                            if (person.getDeletedAt() != null) {
                                deletes.add(person);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    SET_PERSON = false;
                    PersonSyncManager.SET_ADD_PERSON = false;
                    if (vc != null) vc.call();
                }
            }
        }.start();
    }

    // Saves the people in one write transaction; one that fails is cancelled, and the Realm is closed either way.
    private static void storePeople(List<Person> people) {
        Realm mRealm = Realm.getInstance(RealmUtils.personConfig);
        try {
            mRealm.beginTransaction();
            // A null or empty list still begins and commits an empty transaction.
            if (people != null && people.size() > 0) {
                for (Person person : people) {
                    // Inserts new rows or overwrites rows with the same primary key, so storing an
                    // existing person replaces it.
                    mRealm.copyToRealmOrUpdate(person);
                }
            }
            mRealm.commitTransaction();
        } finally {
            // After a successful commit no transaction is open, so the cancel runs only when an
            // exception left one open. That exception still propagates to the calling thread's
            // catch.
            if (mRealm.isInTransaction()) mRealm.cancelTransaction();
            mRealm.close();
        }
    }

    /**
     * Delegates without a callback.
     */
    public void setPersonList(List<Person> people, boolean sync) {
        setPersonList(people, null, sync);
    }

    /**
     * Delegates with syncRawContact set to true.
     */
    public void setPersonSync(Person newPerson, BaseTask cb) {
        setPersonSync(newPerson, cb, true);
    }

    /**
     * Works like setPerson, but sets callback.result to the stored person's id and calls the
     * callback inside the lock. The call comes right after the write and before Story is told
     * about a deletion.
     */
    public void setPersonSync(final Person newPerson, final BaseTask callback, final boolean syncRawContact) {
        new Thread("setPerson") {
            @Override
            public void run() {
                super.run();
                // Records that the callback ran, so the catch does not call it a second time, for
                // example when Story.personDeleted throws after the callback.
                boolean notified = false;
                try {
                    SET_PERSON = true;

                    synchronized (mPersonLock) {
                        storePeople(Collections.singletonList(newPerson));

                        if (callback != null) {
                            notified = true;
                            callback.result = newPerson.getId();
                            callback.call();
                        }

                        if (newPerson.getDeletedAt() != null) {
                            ArrayList<Person> people = new ArrayList<Person>();
                            people.add(newPerson);
                            log(Log.DEBUG, "setPersonSync:Story.personDeleted:");
                            Story.personDeleted(people);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Called without setting result when the failure came before the callback ran.
                    // If callback.call itself threw, notified is already true and the call is not
                    // repeated.
                    if (!notified && callback != null) callback.call();
                } finally {
                    SET_PERSON = false;
                }
            }
        }.start();
    }

    /**
     * The new order applies to later list calls that take no sort argument. It is saved so the
     * next PersonManager that gets constructed loads it.
     */
    public void setSortOrder(PersonSortOrder sortOrder) {
        mSortOrder = sortOrder;
        PreferenceStore.putString("person_sort_type", mSortOrder.name());
    }

}
