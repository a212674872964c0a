/*
 * Realm-persisted wrapper around one string identifier, read from the JSON key "kizId" and indexed
 * so Realm queries on it run faster. Realm builds instances through the no-argument constructor.
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class GarveBex extends RealmObject {

    @SerializedName("kizId")
    @Index
    private String mKizId;

    public GarveBex() {
    }

    public GarveBex(String mKizId) {
        this.mKizId = mKizId;
    }

    public String getKizId() {
        return mKizId;
    }

    public void setKizId(String mKizId) {
        this.mKizId = mKizId;
    }

    @Override
    public String toString() {
        return "GarveBex{" +
                "mKizId='" + mKizId + '\'' +
                '}';
    }
}
