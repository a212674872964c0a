/*
 * Declares a typed getter and setter for each of six fields; Realm routes field access on a model
 * implementing it through these pairs.
 */
package io.realm;

public interface RawContactEmailRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    /**
     * A primitive int, so unlike the String fields it cannot be null.
     */
    public int realmGet$mType();
    public void realmSet$mType(int value);
    public String realmGet$mTypeName();
    public void realmSet$mTypeName(String value);
    public String realmGet$mAddress();
    public void realmSet$mAddress(String value);
    public String realmGet$mDisplayName();
    public void realmSet$mDisplayName(String value);
    public boolean realmGet$mMaster();
    public void realmSet$mMaster(boolean value);
}
