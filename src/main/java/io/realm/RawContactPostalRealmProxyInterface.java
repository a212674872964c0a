/*
 * Declares a typed getter and setter for each of ten fields (eight String, one int and one
 * boolean) for use as a Realm model's field accessors.
 */
package io.realm;

public interface RawContactPostalRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mAddress();
    public void realmSet$mAddress(String value);
    public String realmGet$mCity();
    public void realmSet$mCity(String value);
    public String realmGet$mRegion();
    public void realmSet$mRegion(String value);
    public String realmGet$mPostcode();
    public void realmSet$mPostcode(String value);
    public String realmGet$mCountry();
    public void realmSet$mCountry(String value);
    /**
     * mType is a primitive int and cannot be null, while mTypeName is a nullable String; nothing
     * here keeps the two consistent.
     */
    public int realmGet$mType();
    public void realmSet$mType(int value);
    public boolean realmGet$mMaster();
    public void realmSet$mMaster(boolean value);
    public String realmGet$mTypeName();
    public void realmSet$mTypeName(String value);
    public String realmGet$mExtendedAddress();
    public void realmSet$mExtendedAddress(String value);
}
