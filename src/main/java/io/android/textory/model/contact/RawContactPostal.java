/*
 * Holds one postal address of a contact as a Realm-stored object. Gson fills it from JSON keys
 * such as zipCode, state and streetAddress, and the class formats it into one display line.
 */
package io.android.textory.model.contact;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RawContactPostal extends RealmObject {
    /**
     * Values of mType. The same numbers carry other meanings among the phone type codes, where 2
     * is mobile rather than work.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_WORK = 2;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_CUSTOM = 21;
    private String mId;
    @SerializedName("type")
    private int mType;
    @SerializedName("name")
    private String mTypeName;
    @SerializedName("city")
    private String mCity;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("extendedAddress")
    private String mExtendedAddress;
    /**
     * The JSON key zipCode lands here, state in mRegion and streetAddress in mAddress, so field
     * names and wire names differ.
     */
    @SerializedName("zipCode")
    private String mPostcode;
    @SerializedName("state")
    private String mRegion;
    @SerializedName("streetAddress")
    private String mAddress;
    @SerializedName("master")
    private boolean mMaster;

    public RawContactPostal() {
    }

    /**
     * Takes region before postcode, which is not the field order; swapping the two compiles
     * without warning since both are strings.
     */
    public RawContactPostal(String id, int type, String typeName, String address, String extendedAddress, String city,
                            String region, String postcode, String country, boolean master) {
        mId = id;
        mType = type;
        mTypeName = typeName;
        mAddress = address;
        mExtendedAddress = extendedAddress;
        mMaster = master;
        mCity = city;
        mPostcode = postcode;
        mCountry = country;
        mRegion = region;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    /**
     * Puts country, city, region and street address in that order, each followed by a space only
     * if non-empty, trims the end, then appends ", " and the postcode if one exists. For example,
     * country "KR", city "Seoul", empty region, address "1 Main St" and postcode "04524" give "KR
     * Seoul 1 Main St, 04524". The extended address and type are left out, and with only a
     * postcode set the result is ", 04524".
     */
    public String getDisplayAddress() {
        String displayAddress = String.format("%1$s%2$s%3$s%4$s", TextUtils.isEmpty(mCountry) ? "" : mCountry + " ",
                TextUtils.isEmpty(mCity) ? "" : mCity + " ", TextUtils.isEmpty(mRegion) ? "" : mRegion + " ",
                TextUtils.isEmpty(mAddress) ? "" : mAddress + " ");
        String postcode = TextUtils.isEmpty(mPostcode) ? "" : ", " + mPostcode;
        return String.format("%1$s%2$s",displayAddress.trim(), postcode);
    }

    public String getExtendedAddress() {
        return mExtendedAddress;
    }

    public String getId() {
        return mId;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getRegion() {
        return mRegion;
    }

    public int getType() {
        return mType;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public boolean isMaster() {
        return mMaster;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setExtendedAddress(String extendedAddress) {
        mExtendedAddress = extendedAddress;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMaster(boolean master) {
        mMaster = master;
    }

    public void setPostcode(String postcode) {
        mPostcode = postcode;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    /**
     * Leaves out the type name and extended address, so two entries differing only there print
     * alike.
     */
    @Override
    public String toString() {
        return mType + ":" + mAddress + ":" + mCity + ":" + mRegion + ":" + mPostcode + ":" + mCountry + ":" + mMaster;
    }
}
