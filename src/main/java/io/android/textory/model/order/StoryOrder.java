/*
 * A Realm-stored order mapped from JSON by Gson, with an orderer contact, date strings, currency,
 * invoice number, payment code, total, comment and item list. Reads go through the getters and
 * realmGet$items.
 */
package io.android.textory.model.order;

import com.google.gson.annotations.SerializedName;

import io.android.textory.model.story.StoryContact;
import io.realm.RealmList;
import io.realm.RealmObject;

public class StoryOrder extends RealmObject {
    @SerializedName("orderer")
    public StoryContact mOrderer;
    /**
     * Order and ship dates are kept as the received strings and are never parsed here.
     */
    @SerializedName("orderdate")
    public String mOrderDate;
    @SerializedName("shipdate")
    public String mShipDate;
    @SerializedName("currency")
    public String mCurrency;
    @SerializedName("invoicenumber")
    public String mInvoiceNumber;
    /**
     * The pay method stays a raw int and the total a long; neither is converted here.
     */
    @SerializedName("paymethod")
    public int mPayMethod;
    @SerializedName("total")
    public long mTotal;
    @SerializedName("comment")
    public String mComment;
    /**
     * Unlike the other fields, this one has no m prefix, and it has no plain getter;
     * realmGet$items returns it.
     */
    @SerializedName("items")
    public RealmList<StoryOrderItem> items;

    /**
     * Realm and Gson both rely on this no-arg constructor.
     */
    public StoryOrder() {
    }

    public StoryContact getOrderer() {
        return mOrderer;
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public String getShipDate() {
        return mShipDate;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getInvoiceNumber() {
        return mInvoiceNumber;
    }

    public int getPayMethod() {
        return mPayMethod;
    }

    public long getTotal() {
        return mTotal;
    }

    public String getComment() {
        return mComment;
    }

    public RealmList<StoryOrderItem> realmGet$items() {
        return items;
    }
}
