/*
 * A Realm record that links a card id to an owner and a list of key strings, mapped from JSON by
 * Gson. It has no primary key, so several records with the same card id can be stored.
 */
package garvebex.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;

import java.util.Date;

public class KizCardInfo extends RealmObject {
    /**
     * Static, so Realm does not store it; its value is the simple class name.
     */
    public static final String TAG = KizCardInfo.class.getSimpleName();
    /**
     * Same gate as the managers: only Log.ERROR and above are printed.
     */
    static void log(int level, String message) {
        if (level >= Log.VERBOSE && level >= Log.ERROR) {
            Log.println(level, TAG, message);
        }
    }

    @Index
    @SerializedName("kizCardId")
    public String mKizCardId;
    @Index
    @SerializedName("updatedAt")
    public Date mUpdatedAt;
    @SerializedName("owner")
    @Index
    public String mOwner;
    @SerializedName("keys")
    public RealmList<String> mKeys;



    public KizCardInfo() {
        super();
    }

    /**
     * Same effect as realmSet$mUpdatedAt.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("KizCardInfo{" +
                ", mKizCardId='" + mKizCardId + '\'' +
                ", mUpdatedAt=" + mUpdatedAt +
                ", mOwner='" + mOwner + '\'');

        // A null or empty key list adds nothing; otherwise each key gets its own entry, so keys a
        // and b append ", mKeys ='a', mKeys ='b'".
        if(mKeys != null && mKeys.size() > 0) {
            for (String key : mKeys) {
                sb.append(", mKeys ='" + key + '\'');
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public RealmList<String> realmGet$mKeys() {
        return mKeys;
    }

    public String realmGet$mKizCardId() {
        return mKizCardId;
    }

    public String realmGet$mOwner() {
        return mOwner;
    }

    public void realmSet$mKeys(RealmList<String> mKeys) {
        this.mKeys = mKeys;
    }

    public void realmSet$mKizCardId(String mKizCardId) {
        this.mKizCardId = mKizCardId;
    }

    public void realmSet$mOwner(String mOwner) {
        this.mOwner = mOwner;
    }

    public void realmSet$mUpdatedAt(Date mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }
}
