/*
 * Stores a custom name, value and type triple, mapped from JSON by Gson and persisted by Realm,
 * whose identity is its name alone.
 */
package io.android.textory.model.person;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CustomField extends RealmObject {
    @SerializedName("fieldName")
    private String mFieldName;

    @SerializedName("fieldValue")
    private String mFieldValue;

    @SerializedName("fieldType")
    private String mFieldType;

    public CustomField() {
    }

    /**
     * Two fields are equal when their names match, whatever their values or types. A null name
     * compares as empty, so it equals an empty name.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj instanceof CustomField) {
            return TextUtils.equals(getFieldName(), ((CustomField) obj).getFieldName());
        }
        return false;
    }

    public String getFieldName() {
        if (mFieldName == null) {
            return "";
        }
        return mFieldName;
    }

    public String getFieldType() {
        return mFieldType;
    }

    public String getFieldValue() {
        return mFieldValue;
    }

    /**
     * Uses the same null-as-empty name as equals, so equal objects always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return getFieldName().hashCode();
    }

    public void setFieldName(String mFieldName) {
        this.mFieldName = mFieldName;
    }

    public void setFieldType(String mFieldType) {
        this.mFieldType = mFieldType;
    }

    public void setFieldValue(String mFieldValue) {
        this.mFieldValue = mFieldValue;
    }

    /**
     * Reads the raw fields, so a missing name prints here as null rather than as empty.
     */
    @Override
    public String toString() {
        return mFieldName + ":" + mFieldValue + ":" + mFieldType;
    }
}
