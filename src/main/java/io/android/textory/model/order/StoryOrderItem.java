/*
 * Stores one order line in Realm. Gson fills mName, mCount and mSubPrice from the JSON keys
 * itemName, itemCount and subPrice. The realmGet$ accessors return those three fields as they are.
 */
package io.android.textory.model.order;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class StoryOrderItem extends RealmObject {
    public String mId;
    public String mGroupId;
    @SerializedName("itemName")
    public String mName;
    @SerializedName("itemCount")
    public long mCount;
    @SerializedName("subPrice")
    public long mSubPrice;
    public Date mCreateAt;
    public Date mUpdatedAt;
    public Date mDeletedAt;
    public Date mCloudSyncAt;
    public boolean mUploaded;

    public StoryOrderItem() {
    }

    public String realmGet$mName() {
        return mName;
    }

    public long realmGet$mCount() {
        return mCount;
    }

    public long realmGet$mSubPrice() {
        return mSubPrice;
    }
}
