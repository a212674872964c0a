/*
 * Declares realmGet$/realmSet$ pairs for a record of seven Strings, two booleans (mIsDeleted,
 * mExtension), three Dates (mCreatedAt, mUpdatedAt, mDeletedAt) and mPeopleList. mAge is typed as
 * a String, not a number. mPeopleList is a RealmList of plain Strings rather than of model
 * objects; in a schema such a list is added with addRealmListField(name, String.class), which
 * RealmObjectSchema types as STRING_LIST.
 */
package io.realm;

import java.util.Date;

public interface KizClassesRealmProxyInterface {
    public String realmGet$mClassesId();
    public void realmSet$mClassesId(String value);
    public String realmGet$mOwnerId();
    public void realmSet$mOwnerId(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mTeacher();
    public void realmSet$mTeacher(String value);
    public String realmGet$mAge();
    public void realmSet$mAge(String value);
    public String realmGet$mMemo();
    public void realmSet$mMemo(String value);
    public String realmGet$mPhoneNumber();
    public void realmSet$mPhoneNumber(String value);
    public boolean realmGet$mIsDeleted();
    public void realmSet$mIsDeleted(boolean value);
    public Date realmGet$mCreatedAt();
    public void realmSet$mCreatedAt(Date value);
    public Date realmGet$mUpdatedAt();
    public void realmSet$mUpdatedAt(Date value);
    public Date realmGet$mDeletedAt();
    public void realmSet$mDeletedAt(Date value);
    public RealmList<String> realmGet$mPeopleList();
    public void realmSet$mPeopleList(RealmList<String> value);
    public boolean realmGet$mExtension();
    public void realmSet$mExtension(boolean value);
}
