/*
 * Holds one website entry of a contact as a Realm-stored object whose type, name, url and master
 * fields Gson maps from the same-named JSON keys.
 */
package io.android.textory.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RawContactWebsite extends RealmObject {
    /**
     * Values of mType. The codes jump from 3 to 7 and 21, so they form no contiguous range.
     */
    public static final int TYPE_HOMEPAGE = 1;
    public static final int TYPE_BLOG = 2;
    public static final int TYPE_PROFILE = 3;
    public static final int TYPE_OTHER = 7;
    public static final int TYPE_CUSTOM = 21;
    private String mId;
    @SerializedName("type")
    private int mType;
    @SerializedName("name")
    private String mName;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("master")
    private boolean mMaster;

    public RawContactWebsite() {
    }

    /**
     * Stores each argument as given; type is not checked against the constants above and url is
     * not validated.
     */
    public RawContactWebsite(String id, int type, String name, String url, boolean master) {
        mId = id;
        mType = type;
        mName = name;
        mUrl = url;
        mMaster = master;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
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

    public void setName(String name) {
        mName = name;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Joins the fields with colons and prints null strings as "null", so the text can't be split
     * back reliably if name or url holds a colon.
     */
    @Override
    public String toString() {
        return mType + ":" + mName + ":" + mUrl + ":" + mMaster;
    }
}
