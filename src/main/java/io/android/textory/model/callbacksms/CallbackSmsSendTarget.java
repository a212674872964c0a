package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CallbackSmsSendTarget extends RealmObject {
    @SerializedName("targetType")
    public String mTargetType; // message target type
    @SerializedName("tags")
    public RealmList<CallbackSmsSendTargetTag> mTags; // message target tags

    @Override
    public String toString() {
        String s = "CallbackSmsSendTarget{" +
                "mTargetType='" + mTargetType + '\'';
        if (mTags != null && mTags.size() > 0) {
            for (CallbackSmsSendTargetTag tag : mTags) {
                s += ", mTags=" + tag.mTagName;
            }
        }
        return s + '}';
    }
}
