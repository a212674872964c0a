/*
 * Holds the profile fields returned for a Google sign-in, mapped from JSON keys onto fields by
 * Gson's SerializedName annotations and persisted by Realm as a RealmObject. Each field has a
 * plain getter and setter with no checks. Any string field stays null when its key is absent from
 * the parsed JSON, and the boolean then stays false.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RegisterGoogleExtraData extends RealmObject {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("family_name")
    private String mFamilyName;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("given_name")
    private String mGivenName;

    @SerializedName("id")
    private String mId;

    @SerializedName("link")
    private String mLink;

    /**
     * Filled from the JSON key "uid", not a locale key, so getLocale and setLocale read and write
     * whatever value arrives under "uid".
     */
    @SerializedName("uid")
    private String mLocale;

    @SerializedName("name")
    private String mName;

    @SerializedName("picture")
    private String mPicture;

    /**
     * This is a primitive boolean, so a missing or null JSON value leaves it false. A false value
     * therefore cannot tell unverified from unknown.
     */
    @SerializedName("verified_email")
    private boolean mVerifiedEmail;

    public String getEmail() {
        return mEmail;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    public String getGender() {
        return mGender;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public String getId() {
        return mId;
    }

    public String getLink() {
        return mLink;
    }

    public String getLocale() {
        return mLocale;
    }

    public String getName() {
        return mName;
    }

    public String getPicture() {
        return mPicture;
    }


    public boolean isVerifiedEmail() {
        return mVerifiedEmail;
    }


    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setFamilyName(String familyName) {
        this.mFamilyName = familyName;
    }

    public void setGender(String gender) {
        this.mGender = gender;
    }

    public void setGivenName(String givenName) {
        this.mGivenName = givenName;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public void setLocale(String locale) {
        this.mLocale = locale;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPicture(String picture) {
        this.mPicture = picture;
    }


    public void setVerifiedEmail(boolean verifiedEmail) {
        this.mVerifiedEmail = verifiedEmail;
    }

}
