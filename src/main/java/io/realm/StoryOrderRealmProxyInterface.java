/*
 * Declares get and set accessors for an order record and ties the other two types together. The
 * orderer is a single StoryContact, and the order lines are a RealmList of StoryOrderItem.
 */
package io.realm;

import io.android.textory.model.order.StoryOrderItem;
import io.android.textory.model.story.StoryContact;

public interface StoryOrderRealmProxyInterface {
    public StoryContact realmGet$mOrderer();
    /**
     * Order and ship dates are plain Strings, so this type does not fix their format.
     */
    public String realmGet$mOrderDate();
    public String realmGet$mShipDate();
    public String realmGet$mCurrency();
    public String realmGet$mInvoiceNumber();
    public int realmGet$mPayMethod();
    public long realmGet$mTotal();
    public String realmGet$mComment();
    /**
     * The lines come back as a RealmList rather than a plain Java list.
     */
    public RealmList<StoryOrderItem> realmGet$items();

    public void realmSet$mOrderer(StoryContact value);
    public void realmSet$mOrderDate(String value);
    public void realmSet$mShipDate(String value);
    public void realmSet$mCurrency(String value);
    public void realmSet$mInvoiceNumber(String value);
    public void realmSet$mPayMethod(int value);
    public void realmSet$mTotal(long value);
    public void realmSet$mComment(String value);
    public void realmSet$items(RealmList<StoryOrderItem> value);
}
