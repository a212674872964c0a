/*
 * Realm-storable registration record that Gson fills with a uid, a nested extra-data object and a
 * join date. Each field has a plain getter and setter.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class RegisterGoogle extends RealmObject {

    @SerializedName("uid")
    private String mUid;

    @SerializedName("extra_data")
    private RegisterGoogleExtraData mExtraData;

    /**
     * Gson reads this from the key spelled "data_joined", not "date_joined", so JSON carrying the
     * latter leaves the field null.
     */
    @SerializedName("data_joined")
    private Date mDateJoined;

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public RegisterGoogleExtraData getExtraData() {
        return mExtraData;
    }

    public void setExtraData(RegisterGoogleExtraData extraData) {
        mExtraData = extraData;
    }

    public Date getDateJoined() {
        return mDateJoined;
    }

    public void setDateJoined(Date dateJoined) {
        mDateJoined = dateJoined;
    }
}
