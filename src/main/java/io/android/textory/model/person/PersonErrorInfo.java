/*
 * Realm-stored error entry with a code, a message and the parameter it concerns, all kept as
 * strings and mapped from JSON keys of the same names.
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PersonErrorInfo extends RealmObject {
    /**
     * Unlike the integer code in BaseNetworkModel, this code is held as a string.
     */
    @SerializedName("code")
    private String mCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("parameter")
    private String mParameter;

    public PersonErrorInfo(String mCode, String mMessage, String mParameter) {
        this.mCode = mCode;
        this.mMessage = mMessage;
        this.mParameter = mParameter;
    }

    public PersonErrorInfo() {
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getParameter() {
        return mParameter;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setParameter(String mParameter) {
        this.mParameter = mParameter;
    }

    /**
     * Quotes each value, so a null field appears as 'null' in single quotes.
     */
    @Override
    public String toString() {
        return "PersonErrorInfo{" +
                "mCode='" + mCode + '\'' +
                ", mMessage='" + mMessage + '\'' +
                ", mParameter='" + mParameter + '\'' +
                '}';
    }
}
