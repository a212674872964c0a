/*
 * Wraps one string as a Realm object so strings can be kept in a RealmList. Its accessors go
 * through the realmGet$/realmSet$ interface methods, which a Realm proxy subclass overrides when
 * the object is managed.
 */
package io.android.kidsstory.utils;

import io.realm.RealmObject;
import io.realm.RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * RealmObject가 RealmList의 element로 쓰이기 위한 필수 클래스.
 * RealmList<RealmString> 타입으로 사용.
 */
public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {

    private String mValue;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The no-argument constructor starts the value as an empty string rather than null.
        realmSet$mValue("");
    }

    public RealmString(String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mValue(value);
    }

    public String getValue() {
        return realmGet$mValue();
    }

    public void setValue(String mValue) {
        realmSet$mValue(mValue);
    }

    @Override
    public String realmGet$mValue() {
        return mValue;
    }

    @Override
    public void realmSet$mValue(String mValue) {
        this.mValue = mValue;
    }
}
