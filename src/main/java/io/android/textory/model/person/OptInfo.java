/*
 * Holds the SMS opt-in state as a nested Sms object, stored by Realm and mapped from the JSON key
 * "sms".
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class OptInfo extends RealmObject {
    @SerializedName("sms")
    private Sms mSms;

    /**
     * These static constants are neither serialized by Gson nor stored by Realm, and they carry
     * the same values as the constants in Sms.
     */
    public static final String CHANNEL_SMS = "sms";
    public static final String CHANNEL_EMAIL = "email";
    public static final String CHANNEL_ALL = "all";

    public static final String STATUS_OPTIN = "optin";
    public static final String STATUS_OPTOUT = "optout";

    public static final String MODIFIER_USER = "user";
    public static final String MODIFIER_PERSON = "person";

    public OptInfo() {
    }

    public OptInfo(Sms sms) {
        this.mSms = sms;
    }

    public Sms getSms() {
        return mSms;
    }

    public void setSms(Sms mSms) {
        this.mSms = mSms;
    }

    @Override
    public String toString() {
        return "OptInfo{" +
                "mSms=" + mSms +
                '}';
    }
}
