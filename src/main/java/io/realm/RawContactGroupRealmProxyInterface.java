/*
 * Declares a typed getter and setter for each of twelve fields (three String, two int, four Date
 * and three boolean) for use as a Realm model's field accessors.
 */
package io.realm;

import java.util.Date;

public interface RawContactGroupRealmProxyInterface {
    public String realmGet$mPrimaryKey();
    public void realmSet$mPrimaryKey(String value);
    public String realmGet$mGroupId();
    public void realmSet$mGroupId(String value);
    public String realmGet$mGroupTitle();
    public void realmSet$mGroupTitle(String value);
    public int realmGet$mPriority();
    public void realmSet$mPriority(int value);
    public int realmGet$mNumberOfPeople();
    public void realmSet$mNumberOfPeople(int value);
    /**
     * The Date fields are references and may be null, unlike the int and boolean ones.
     */
    public Date realmGet$mCreatedAt();
    public void realmSet$mCreatedAt(Date value);
    public Date realmGet$mUpdatedAt();
    public void realmSet$mUpdatedAt(Date value);
    public Date realmGet$mDeletedAt();
    public void realmSet$mDeletedAt(Date value);
    public Date realmGet$mSyncedAt();
    public void realmSet$mSyncedAt(Date value);
    /**
     * Each flag is independent of the timestamps; nothing here sets one when the other changes.
     */
    public boolean realmGet$mCreated();
    public void realmSet$mCreated(boolean value);
    public boolean realmGet$mUpdated();
    public void realmSet$mUpdated(boolean value);
    public boolean realmGet$mDeleted();
    public void realmSet$mDeleted(boolean value);
}
