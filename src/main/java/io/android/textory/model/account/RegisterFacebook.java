/*
 * Realm-storable profile record that Gson fills from a JSON object with the keys given in each
 * @SerializedName. Strings and the nested picture stay null when their key is missing. The
 * timezone, updated time and verified fields fall back to 0, null and false. Each field has a
 * plain getter and setter with no checks or conversion, so callers own any validation.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

public class RegisterFacebook extends RealmObject {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("gender")
    private String mGender;

    /**
     * The profile id is kept as a string whatever its form in the source JSON.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("link")
    private String mLink;

    @SerializedName("locale")
    private String mLocale;

    @SerializedName("name")
    private String mName;

    /**
     * A nested object chain of RegisterFacebookPicture, then RegisterFacebookPictureData, reached
     * through getPicture().getData(). Either level may be null.
     */
    @SerializedName("picture")
    private RegisterFacebookPicture mPicture;

    /**
     * Stored as an int, so Gson must find a whole number here for parsing to succeed.
     */
    @SerializedName("timezone")
    private int mTimezone;

    /**
     * Parsed by Gson's date handling. The accepted text format depends on how the Gson instance
     * that reads this class is configured.
     */
    @SerializedName("updated_time")
    private Date mUpdatedTime;

    @SerializedName("verified")
    private boolean mVerified;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        mLocale = locale;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public RegisterFacebookPicture getPicture() {
        return mPicture;
    }

    public void setPicture(RegisterFacebookPicture picture) {
        mPicture = picture;
    }

    public int getTimezone() {
        return mTimezone;
    }

    public void setTimezone(int timezone) {
        mTimezone = timezone;
    }

    public Date getUpdatedTime() {
        return mUpdatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        mUpdatedTime = updatedTime;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public void setVerified(boolean verified) {
        mVerified = verified;
    }
}
