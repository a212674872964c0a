/*
 * Declares matching get and set accessors for an order line item's ten fields, and each setter
 * takes the same type its getter returns.
 */
package io.realm;

import java.util.Date;

public interface StoryOrderItemRealmProxyInterface {
    public String realmGet$mId();
    public String realmGet$mGroupId();
    public String realmGet$mName();
    /**
     * Count and sub-price are whole-number longs, with no fractional part.
     */
    public long realmGet$mCount();
    public long realmGet$mSubPrice();
    /**
     * The four timestamps are held as Date values, unlike the String dates on the order interface.
     */
    public Date realmGet$mCreateAt();
    public Date realmGet$mUpdatedAt();
    public Date realmGet$mDeletedAt();
    public Date realmGet$mCloudSyncAt();
    public boolean realmGet$mUploaded();

    public void realmSet$mId(String value);
    public void realmSet$mGroupId(String value);
    public void realmSet$mName(String value);
    public void realmSet$mCount(long value);
    public void realmSet$mSubPrice(long value);
    public void realmSet$mCreateAt(Date value);
    public void realmSet$mUpdatedAt(Date value);
    public void realmSet$mDeletedAt(Date value);
    public void realmSet$mCloudSyncAt(Date value);
    public void realmSet$mUploaded(boolean value);
}
