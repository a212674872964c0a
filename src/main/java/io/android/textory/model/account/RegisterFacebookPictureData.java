/*
 * Leaf of the picture chain, holding the silhouette flag and the image URL. Gson fills them from
 * the keys silhouette and url; a missing flag reads as false.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RegisterFacebookPictureData extends RealmObject {

    @SerializedName("silhouette")
    private boolean mSilhouette;

    @SerializedName("url")
    private String mUrl;

    public boolean isSilhouette() {
        return mSilhouette;
    }

    public void setSilhouette(boolean silhouette) {
        mSilhouette = silhouette;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
