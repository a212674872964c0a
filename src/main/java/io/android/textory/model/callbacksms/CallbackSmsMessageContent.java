package io.android.textory.model.callbacksms;

import com.google.gson.annotations.SerializedName;

import io.android.textory.model.story.StoryAttachment;
import io.realm.RealmList;
import io.realm.RealmObject;

public class CallbackSmsMessageContent extends RealmObject {
    @SerializedName("title")
    public String mTitle; // message title
    @SerializedName("contents")
    public String mContents; // message contents
    @SerializedName("contentsType")
    public String mContentsType; // message contents type
    @SerializedName("attachments")
    public RealmList<StoryAttachment> mAttachments; // message attachments

    @Override
    public String toString() {
        return "CallbackSmsMessageContent{" +
                "mTitle='" + mTitle + '\'' +
                ", mContents='" + mContents + '\'' +
                ", mContentsType='" + mContentsType + '\'' +
                ", mAttachments=" + mAttachments +
                '}';
    }
}
