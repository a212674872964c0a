/*
 * Holds one organization entry of a contact as a Realm-stored object. Gson fills its fields from
 * the JSON keys organization, title, department and master, and the class can render them as one
 * display line.
 */
package io.android.textory.model.contact;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RawContactOrganization extends RealmObject {
    private String mId;
    @SerializedName("organization")
    private String mOrganization;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("department")
    private String mDepartment;
    @SerializedName("master")
    private boolean mMaster;

    public RawContactOrganization() {
    }

    public RawContactOrganization(String id, String organization, String title, String department, boolean master) {
        mId = id;
        mOrganization = organization;
        mTitle = title;
        mDepartment = department;
        mMaster = master;
    }

    public String getDepartment() {
        return mDepartment;
    }

    /**
     * Joins organization, department and title in that order, adding a space only after a
     * non-empty part, and trims the ends. For example, organization "Acme", department null and
     * title "Engineer" give "Acme Engineer"; all three null give "".
     */
    public String getDisplayContent() {
        StringBuilder builder = new StringBuilder();
        builder.append(mOrganization != null ? mOrganization : "");

        if (!TextUtils.isEmpty(mOrganization)) {
            builder.append(" ");
        }

        builder.append(mDepartment != null ? mDepartment : "");

        if (!TextUtils.isEmpty(mDepartment)) {
            builder.append(" ");
        }

        builder.append(mTitle != null ? mTitle : "");

        return builder.toString().trim();
    }

    public String getId() {
        return mId;
    }

    public String getOrganization() {
        return mOrganization;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isMaster() {
        return mMaster;
    }

    public void setDepartment(String department) {
        mDepartment = department;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMaster(boolean master) {
        mMaster = master;
    }

    public void setOrganization(String organization) {
        mOrganization = organization;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Orders the parts organization, title, department, which differs from the display line, and
     * prints null parts as "null".
     */
    @Override
    public String toString() {
        return mOrganization + ":" + mTitle + ":" + mDepartment + ":" + mMaster;
    }
}
