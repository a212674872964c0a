/*
 * One tag that a send target refers to, holding an id and a name. Both fields are indexed by Realm
 * for queries and mapped from JSON by Gson; only setters are defined, so reads use the public
 * fields.
 */
package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class CallbackSmsSendTargetTag extends RealmObject {
    @SerializedName("tagId")
    @Index
    public String mTagId; // message target tag id
    @SerializedName("tagName")
    @Index
    public String mTagName; // message target tag name

    public void realmSet$mTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public void realmSet$mTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    @Override
    public String toString() {
        return "CallbackSmsSendTargetTag{" +
                "mTagId='" + mTagId + '\'' +
                ", mTagName='" + mTagName + '\'' +
                '}';
    }
}
