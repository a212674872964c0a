/*
 * Declares the realmGet$/realmSet$ pair for one String field, mValue.
 */
package io.realm;

public interface RealmStringRealmProxyInterface {
    public String realmGet$mValue();
    public void realmSet$mValue(String value);
}
