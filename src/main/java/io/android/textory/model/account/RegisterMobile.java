/*
 * Records a mobile number and whether it was verified, read from the JSON keys "mobile" and
 * "verified" by Gson and persisted by Realm. An account reaches it through its registerMobile
 * link.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RegisterMobile extends RealmObject {
    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("verified")
    private boolean mVerified;

    public String getMobile() {
        return mMobile;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public void setVerified(boolean verified) {
        this.mVerified = verified;
    }

}
