/*
 * Declares a String getter and setter for each of ten name parts, three of them phonetic, for use
 * as a Realm model's field accessors; every value is a reference and may be null.
 */
package io.realm;

public interface RawContactNameRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mFamilyName();
    public void realmSet$mFamilyName(String value);
    public String realmGet$mMiddleName();
    public void realmSet$mMiddleName(String value);
    public String realmGet$mGivenName();
    public void realmSet$mGivenName(String value);
    public String realmGet$mPrefix();
    public void realmSet$mPrefix(String value);
    public String realmGet$mSuffix();
    public void realmSet$mSuffix(String value);
    public String realmGet$mNickName();
    public void realmSet$mNickName(String value);
    /**
     * The phonetic parts are stored separately; nothing here derives them from the given, middle
     * or family names.
     */
    public String realmGet$mPhoneticGivenName();
    public void realmSet$mPhoneticGivenName(String value);
    public String realmGet$mPhoneticFamilyName();
    public void realmSet$mPhoneticFamilyName(String value);
    public String realmGet$mPhoneticMiddleName();
    public void realmSet$mPhoneticMiddleName(String value);
}
