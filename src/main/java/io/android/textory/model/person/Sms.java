/*
 * Records whether SMS messages are opted in, along with the update time and the modifier as
 * strings, stored by Realm and mapped from JSON by Gson.
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Sms extends RealmObject {
    /**
     * Starts true, so an Sms built by the no-argument constructor counts as opted in until it is
     * set otherwise.
     */
    @SerializedName("isoptin")
    private boolean mIsoptin = true;

    @SerializedName("updatedAt")
    private String mUpdatedAt;

    @SerializedName("modifier")
    private String mModifier;

    /**
     * These hold the same values as the constants in OptInfo, and because they are static they are
     * not serialized or stored.
     */
    public static final String CHANNEL_SMS = "sms";
    public static final String CHANNEL_EMAIL = "email";
    public static final String CHANNEL_ALL = "all";

    public static final String STATUS_OPTIN = "optin";
    public static final String STATUS_OPTOUT = "optout";

    public static final String MODIFIER_USER = "user";
    public static final String MODIFIER_PERSON = "person";

    public Sms() {

    }

    /**
     * Leaves the update time and modifier null.
     */
    public Sms(boolean isoptin) {
        this.mIsoptin = isoptin;
    }

    public Sms(boolean isoptin, String updatedAt, String modifier) {
        this.mIsoptin = isoptin;
        this.mUpdatedAt = updatedAt;
        this.mModifier = modifier;
    }

    public String getModifier() {
        return mModifier;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public boolean isIsoptin() {
        return mIsoptin;
    }

    public void setIsoptin(boolean mIsoptin) {
        this.mIsoptin = mIsoptin;
    }

    public void setModifier(String mModifier) {
        this.mModifier = mModifier;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }
}
