/*
 * Declares the realmGet$/realmSet$ pair for a single String field, mName.
 */
package io.realm;

public interface KizAcademyRealmProxyInterface {
    public String realmGet$mName();
    public void realmSet$mName(String value);
}
