/*
 * Holds the nested picture data. mData has no @SerializedName, so Gson reads it from the JSON key
 * "mData".
 */
package io.android.textory.model.account;

import io.realm.RealmObject;

public class RegisterFacebookPicture extends RealmObject {

    private RegisterFacebookPictureData mData;

    public RegisterFacebookPictureData getData() {
        return mData;
    }

    public void setData(RegisterFacebookPictureData data) {
        mData = data;
    }
}
