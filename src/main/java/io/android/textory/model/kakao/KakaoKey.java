/*
 * A Realm-stored record with ids, keys, a UUID and a send time, mapped from JSON by Gson. Realm
 * indexes three fields for queries. The send time arrives as UTC text and is parsed into a Date by
 * a shared static formatter.
 */
package io.android.textory.model.kakao;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

import lombok.SneakyThrows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class KakaoKey extends RealmObject {
    @SerializedName("kakaoId")
    public String mKakaoId;
    @SerializedName("senderKey")
    @Index
    public String mSenderKey;
    @SerializedName("userKey")
    @Index
    public String mUserKey;
    @SerializedName("uuid")
    public String mUuid;
    @SerializedName("sentAt")
    @Index
    public Date mSentAt;

    /**
     * A static, mutable formatter shared by every instance. Its 'Z' is literal text, and the
     * static block sets the zone used for parsing.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("utc"));
    }

    /**
     * Realm needs a public no-arg constructor to create managed instances.
     */
    @SuppressWarnings("unused")
    public KakaoKey() {
    }

    @SneakyThrows
    public KakaoKey(String kakaoId, String senderKey, String userKey, String uuid, String sentAt) {
        this.mKakaoId = kakaoId;
        this.mSenderKey = senderKey;
        this.mUserKey = userKey;
        this.mUuid = uuid;
        this.mSentAt = sentAt != null ? DATE_FORMAT.parse(sentAt) : null;
    }

    public String realmGet$mSenderKey() {
        return mSenderKey;
    }

    public String realmGet$mUserKey() {
        return mUserKey;
    }

    @Override
    public String toString() {
        // mSentAt prints through Date.toString in the device zone, not as the UTC text it came
        // from.
        return "KakaoKey{" +
                "mKakaoId='" + mKakaoId + '\'' +
                ", mSenderKey='" + mSenderKey + '\'' +
                ", mUserKey='" + mUserKey + '\'' +
                ", mUuid='" + mUuid + '\'' +
                ", mSentAt=" + mSentAt +
                '}';
    }
}
