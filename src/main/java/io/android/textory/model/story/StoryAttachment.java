/*
 * Realm-persisted attachment with a type, a remote URL and a local path; Gson uses the type and
 * url names. The two @Ignore fields are not stored by Realm and act as lazily filled caches.
 * getUri and getMimetype both write the same uri field, so whichever runs first fixes the Uri the
 * other one sees. In both, the local path takes precedence over the URL.
 */
package io.android.textory.model.story;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.android.kidsstory.KidsStoryApplication;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class StoryAttachment extends RealmObject {

    @SerializedName("type")
    public String mType;
    @SerializedName("url")
    public String mUrl;
    public String mLocalPath;

    @Ignore
    public String mimetype = null;
    @Ignore
    public Uri uri = null;

    public StoryAttachment() {
    }

    /**
     * Returns the cached type when set. Otherwise it asks the app's ContentResolver for the Uri's
     * type and, if that gives null, tests path suffixes in order; each test is guarded by mimetype
     * == null, so the first match wins. A null result is not remembered, so later calls try again.
     * With both fields null or empty, nothing is computed and null is returned.
     */
    public String getMimetype() {
        if (mimetype != null)
            return mimetype;
        final Context context = KidsStoryApplication.getAppContext();
        if (!TextUtils.isEmpty(mLocalPath) || !TextUtils.isEmpty(mUrl)) {
            ContentResolver cr = context.getContentResolver();
            if (uri == null && mLocalPath != null) {
                uri = Uri.parse(mLocalPath);
            }
            if (uri == null && mUrl != null) {
                uri = Uri.parse(mUrl);
            }
            if (uri != null && uri.getPath() != null) {
                mimetype = cr.getType(uri);
                if (mimetype == null && uri.getPath().endsWith(".jpg"))
                    mimetype = "image/jpeg";
                if (mimetype == null && uri.getPath().endsWith(".jpeg"))
                    mimetype = "image/jpeg";
                if (mimetype == null && uri.getPath().endsWith(".3gp"))
                    mimetype = "audio/amr";
                if (mimetype == null && uri.getPath().endsWith(".mp4"))
                    mimetype = "audio/amr";
                if (mimetype == null && uri.getPath().endsWith(".amr"))
                    mimetype = "audio/amr";
                if (mimetype == null && uri.getPath().endsWith(".m4a"))
                    mimetype = "audio/amr";
                if (mimetype == null && uri.getPath().endsWith(".mp3"))
                    mimetype = "audio/amr";
            }
        }
        return mimetype;
    }

    public Uri getUri() {
        if (uri != null)
            return uri;
        if (mLocalPath != null)
            uri = Uri.parse(mLocalPath);
        else if (mUrl != null)
            uri = Uri.parse(mUrl);
        return uri;
    }

    public String realmGet$mLocalPath() {
        return mLocalPath;
    }

    public String realmGet$mUrl() {
        return mUrl;
    }

    public void realmSet$mType(String mType) {
        this.mType = mType;
    }

    public void realmSet$mUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public String toString() {
        return "mType:" + mType + "/" + "mUrl:" + mUrl + "/" + "mLocalPath:" + mLocalPath;
    }
}
