/*
 * Realm-storable email registration record. Gson maps its fields from the JSON keys email and
 * verified. clone builds a separate unmanaged copy that can be changed without touching the source
 * object.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RegisterEmail extends RealmObject {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("verified")
    private boolean mVerified;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public void setVerified(boolean verified) {
        mVerified = verified;
    }

    @Override
    public RegisterEmail clone() {
        RegisterEmail c = new RegisterEmail();
        c.setEmail(null != mEmail ? new String(mEmail) : null);
        c.setVerified(mVerified);
        return c;
    }
}
