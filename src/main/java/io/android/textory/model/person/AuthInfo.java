/*
 * Holds two string identifiers, read from the JSON keys "beacon" and "nfc" by Gson and stored by
 * Realm. Realm keeps an index on each field, so queries that filter on either value run faster.
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class AuthInfo extends RealmObject {
    @SerializedName("beacon")
    @Index
    private String mBeacon;

    @SerializedName("nfc")
    @Index
    private String mNfc;

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    public AuthInfo() {
    }

    public AuthInfo(String mBeacon, String mNfc) {
        this.mBeacon = mBeacon;
        this.mNfc = mNfc;
    }

    public String getBeacon() {
        return mBeacon;
    }

    public String getNfc() {
        return mNfc;
    }

    public void setBeacon(String mBeacon) {
        this.mBeacon = mBeacon;
    }

    public void setNfc(String mNfc) {
        this.mNfc = mNfc;
    }

    @Override
    public String toString() {
        return "AuthInfo{" +
                "mBeacon='" + mBeacon + '\'' +
                ", mNfc='" + mNfc + '\'' +
                '}';
    }
}
