/*
 * Holds one phone number of a contact as a Realm-stored object, with Gson mapping the JSON keys
 * ntype, name, number, normal and master onto its fields.
 */
package io.android.textory.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RawContactPhone extends RealmObject {
    /**
     * Values of mType. The codes skip from 7 to 17, 21 and 99, so they can't serve as array
     * indexes or be checked as a dense range.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_WORK = 3;
    public static final int TYPE_FAX_WORK = 4;
    public static final int TYPE_FAX_HOME = 5;
    public static final int TYPE_PAGER = 6;
    public static final int TYPE_OTHER = 7;
    public static final int TYPE_WORK_MOBILE = 17;
    public static final int TYPE_CUSTOM = 21;
    public static final int TYPE_CUSTOM_TEMP = 99;
    /**
     * Carries no SerializedName, so Gson uses the field's own name for it unless its naming policy
     * is set otherwise.
     */
    private String mId;
    @SerializedName("ntype")
    private int mType;
    @SerializedName("name")
    private String mTypeName;
    @SerializedName("number")
    private String mNumber;
    /**
     * Kept apart from mNumber, and nothing in this class derives one from the other, so callers
     * must set both.
     */
    @SerializedName("normal")
    private String mNormalizedNumber;
    @SerializedName("master")
    private boolean mMaster;

    public RawContactPhone() {
    }

    /**
     * Stores each argument as given, with no normalization and no check of type against the
     * constants above.
     */
    public RawContactPhone(String id, int type, String typeName, String number, String normalizedNumber, boolean master) {
        mId = id;
        mType = type;
        mTypeName = typeName;
        mNumber = number;
        mNormalizedNumber = normalizedNumber;
        mMaster = master;
    }

    public String getId() {
        return mId;
    }

    public String getNormalizedNumber() {
        return mNormalizedNumber;
    }

    public String getNumber() {
        return mNumber;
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

    public void setId(String id) {
        mId = id;
    }

    public void setMaster(boolean master) {
        mMaster = master;
    }

    public void setNormalizedNumber(String normalizedNumber) {
        mNormalizedNumber = normalizedNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }

    /**
     * Prints the type code without a label, then each other field tagged with its name; null
     * strings show as "null".
     */
    @Override
    public String toString() {
        return mType + "/mTypeName:" + mTypeName + "/mNumber:" + mNumber + "/mNormalizedNumber:" + mNormalizedNumber + "/mMaster:" + mMaster;
    }
}
