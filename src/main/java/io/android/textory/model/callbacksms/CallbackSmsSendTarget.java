/*
 * Describes who a callback SMS is sent to: a target type string plus a Realm list of tag objects,
 * each mapped from JSON by the annotated key names.
 */
package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CallbackSmsSendTarget extends RealmObject {
    @SerializedName("targetType")
    public String mTargetType; // message target type
    @SerializedName("tags")
    public RealmList<CallbackSmsSendTargetTag> mTags; // message target tags

    public RealmList<CallbackSmsSendTargetTag> realmGet$mTags() {
        return mTags;
    }

    public String realmGet$mTargetType() {
        return mTargetType;
    }

    public void realmSet$mTags(RealmList<CallbackSmsSendTargetTag> mTags) {
        this.mTags = mTags;
    }

    public void realmSet$mTargetType(String mTargetType) {
        this.mTargetType = mTargetType;
    }

    @Override
    public String toString() {
        String s = "CallbackSmsSendTarget{" +
                "mTargetType='" + mTargetType + '\'';
        // A null or empty tag list adds nothing. Otherwise each tag adds its own ", mTags="
        // segment holding only the tag name, so tags "A" and "B" give "...', mTags=A, mTags=B}".
        if (mTags != null && mTags.size() > 0) {
            for (CallbackSmsSendTargetTag tag : mTags) {
                s += ", mTags=" + tag.mTagName;
            }
        }
        return s + '}';
    }
}
