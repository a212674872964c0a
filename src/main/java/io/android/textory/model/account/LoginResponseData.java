/*
 * Outer login reply. Gson maps the JSON code string and the nested data object, a LoginData, onto
 * read-only fields.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LoginResponseData extends RealmObject {

    @SerializedName("code")
    String code;

    @SerializedName("data")
    LoginData data;

    public String getCode() {
        return code;
    }

    public LoginData getData() {
        return data;
    }
}
