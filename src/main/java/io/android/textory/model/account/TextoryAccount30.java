/*
 * Wraps a server reply holding a "code" string and the account under "data", which realmGet$data
 * returns.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TextoryAccount30 extends RealmObject {

    @SerializedName("code")
    String code;

    @SerializedName("data")
    TextoryAccount data;

    public TextoryAccount realmGet$data() {
        return data;
    }
}
