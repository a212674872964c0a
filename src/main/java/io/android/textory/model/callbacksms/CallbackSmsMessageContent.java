/*
 * Holds one callback SMS message's title, body, body type and attachment list as a Realm object,
 * with the JSON key names for Gson given by the annotations. The realmGet$/realmSet$ pairs read
 * and write the public fields directly. mContentsType has no accessor pair here, so code reaches
 * it through the field itself.
 */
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

    public RealmList<StoryAttachment> realmGet$mAttachments() {
        return mAttachments;
    }

    public String realmGet$mContents() {
        return mContents;
    }

    public String realmGet$mTitle() {
        return mTitle;
    }

    public void realmSet$mAttachments(RealmList<StoryAttachment> mAttachments) {
        this.mAttachments = mAttachments;
    }

    public void realmSet$mContents(String mContents) {
        this.mContents = mContents;
    }

    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String toString() {
        // Prints all four fields; the attachment list appears in its own string form, or as "null"
        // when unset.
        return "CallbackSmsMessageContent{" +
                "mTitle='" + mTitle + '\'' +
                ", mContents='" + mContents + '\'' +
                ", mContentsType='" + mContentsType + '\'' +
                ", mAttachments=" + mAttachments +
                '}';
    }
}
