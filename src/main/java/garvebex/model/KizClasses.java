/*
 * Defines the Realm-stored record for one class: owner, name, teacher, age label, memo, phone
 * number, member list, two flags and three timestamps. Each persisted field carries a Gson key
 * name, and mClassesId is the primary key, so a database holds at most one row per id. Callers go
 * through the realmGet$ and realmSet$ accessors rather than the fields. On a managed proxy
 * subclass those accessors reach the stored row, while on a plain instance they just touch the
 * fields. KizClassesManager builds unmanaged instances from server JSON and copies them into Realm
 * through these accessors.
 */
package garvebex.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.KizClassesRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class KizClasses extends RealmObject implements KizClassesRealmProxyInterface {
    public static final String TAG = "KizClasses";

    /**
     * Indexed for faster equality lookups on the owner id.
     */
    @Index
    @SerializedName("owner")
    public String mOwnerId;

    /**
     * Primary key, so Realm refuses a second row with the same id; the manager passes it to
     * createObject and checks for an existing row before creating.
     */
    @PrimaryKey
    @SerializedName("classesId")
    public String mClassesId;

    @SerializedName("deletedAt")
    public Date mDeletedAt;
    @SerializedName("name")
    public String mName;
    @SerializedName("age")
    public String mAge;
    @SerializedName("memo")
    public String mMemo;

    /**
     * Soft-delete flag: countKizClasses and fetchKizClasses skip rows where it is true, while
     * fetchKizClassesByAge and fetchKizClassesById ignore it.
     */
    @SerializedName("isDeleted")
    public boolean mIsDeleted;

    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("extension")
    public boolean mExtension;

    /**
     * Indexed, like mUpdatedAt below, so queries that filter or sort on the dates can use an
     * index.
     */
    @Index
    @SerializedName("createdAt")
    public Date mCreatedAt;
    @Index
    @SerializedName("updatedAt")
    public Date mUpdatedAt;

    @SerializedName("teacher")
    public String mTeacher;
    /**
     * Member entries as plain strings; on a managed object Realm supplies this list, while on a
     * fresh unmanaged instance it stays null until set.
     */
    @SerializedName("people")
    public RealmList<String> mPeopleList;

    /**
     * Builds an unmanaged record with the given id as its primary key; the proxy check lets a
     * generated subclass set up its object context before the id is stored.
     */
    public KizClasses(String clientId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mClassesId(clientId);
    }

    public KizClasses() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Prints only when priority is at least Log.ERROR, since any lower value fails the second
     * test: Log.DEBUG (3) returns early, while Log.ERROR (6) and Log.ASSERT (7) print.
     */
    static void log(int priority, String message) {
        if (priority < Log.VERBOSE || priority < Log.ERROR)
            return;

        Log.println(priority, TAG, message);
    }

    /**
     * Plain field reads here; on a managed object the overriding proxy reads the column instead,
     * so the public field there does not hold the stored value.
     */
    @Override
    public String realmGet$mAge() {
        return mAge;
    }

    @Override
    public String realmGet$mClassesId() {
        return mClassesId;
    }

    @Override
    public Date realmGet$mCreatedAt() {
        return mCreatedAt;
    }

    @Override
    public Date realmGet$mDeletedAt() {
        return mDeletedAt;
    }

    @Override
    public boolean realmGet$mExtension() {
        return mExtension;
    }

    @Override
    public boolean realmGet$mIsDeleted() {
        return mIsDeleted;
    }

    @Override
    public String realmGet$mMemo() {
        return mMemo;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public String realmGet$mOwnerId() {
        return mOwnerId;
    }

    @Override
    public RealmList<String> realmGet$mPeopleList() {
        return mPeopleList;
    }

    @Override
    public String realmGet$mPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public String realmGet$mTeacher() {
        return mTeacher;
    }

    @Override
    public Date realmGet$mUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * Setters only assign the field here; on a managed proxy they write the column and need an
     * open write transaction, which the manager's create and update paths open.
     */
    @Override
    public void realmSet$mAge(String mAge) {
        this.mAge = mAge;
    }

    @Override
    public void realmSet$mClassesId(String mClassesId) {
        this.mClassesId = mClassesId;
    }

    @Override
    public void realmSet$mCreatedAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    @Override
    public void realmSet$mDeletedAt(Date mDeletedAt) {
        this.mDeletedAt = mDeletedAt;
    }

    @Override
    public void realmSet$mExtension(boolean mExtension) {
        this.mExtension = mExtension;
    }

    @Override
    public void realmSet$mIsDeleted(boolean mIsDeleted) {
        this.mIsDeleted = mIsDeleted;
    }

    @Override
    public void realmSet$mMemo(String mMemo) {
        this.mMemo = mMemo;
    }

    @Override
    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    @Override
    public void realmSet$mOwnerId(String mOwnerId) {
        this.mOwnerId = mOwnerId;
    }

    @Override
    public void realmSet$mPeopleList(RealmList<String> mPeopleList) {
        this.mPeopleList = mPeopleList;
    }

    @Override
    public void realmSet$mPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    @Override
    public void realmSet$mTeacher(String mTeacher) {
        this.mTeacher = mTeacher;
    }

    @Override
    public void realmSet$mUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    /**
     * Built from the accessors rather than the fields so a managed object prints its stored
     * values; a null value prints as the word null.
     */
    @Override
    public String toString() {
        return "KizClasses{" +
                "mClassesId='" + realmGet$mClassesId() + '\'' +
                ", mOwnerId='" + realmGet$mOwnerId() + '\'' +
                ", mName='" + realmGet$mName() + '\'' +
                ", mTeacher='" + realmGet$mTeacher() + '\'' +
                ", mAge='" + realmGet$mAge() + '\'' +
                ", mMemo='" + realmGet$mMemo() + '\'' +
                ", mPhoneNumber='" + realmGet$mPhoneNumber() + '\'' +
                ", mIsDeleted=" + realmGet$mIsDeleted() +
                ", mCreatedAt=" + realmGet$mCreatedAt() +
                ", mUpdatedAt=" + realmGet$mUpdatedAt() +
                ", mDeletedAt=" + realmGet$mDeletedAt() +
                ", mPeopleList=" + realmGet$mPeopleList() +
                ", mExtension=" + realmGet$mExtension() +
                '}';
    }
}
