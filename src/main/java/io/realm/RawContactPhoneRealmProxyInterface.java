/*
 * Declares a typed getter and setter for each of six fields, for use as a Realm model's field
 * accessors.
 */
package io.realm;

public interface RawContactPhoneRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mNumber();
    public void realmSet$mNumber(String value);
    /**
     * Stored apart from mNumber; nothing here derives one from the other.
     */
    public String realmGet$mNormalizedNumber();
    public void realmSet$mNormalizedNumber(String value);
    public int realmGet$mType();
    public void realmSet$mType(int value);
    public String realmGet$mTypeName();
    public void realmSet$mTypeName(String value);
    public boolean realmGet$mMaster();
    public void realmSet$mMaster(boolean value);
}
