/*
 * Realm-storable login reply body. Gson maps the JSON keys success, token and user onto its
 * fields, which are exposed only through getters.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LoginData extends RealmObject {

    @SerializedName("success")
    String success;

    @SerializedName("token")
    String token;

    @SerializedName("user")
    TextoryAccount user;

    public String getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public TextoryAccount getUser() {
        return user;
    }
}
