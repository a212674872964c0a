/*
 * Declares a typed getter and setter for each of five fields (four String and one boolean) for use
 * as a Realm model's field accessors.
 */
package io.realm;

public interface RawContactOrganizationRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public boolean realmGet$mMaster();
    public void realmSet$mMaster(boolean value);
    public String realmGet$mOrganization();
    public void realmSet$mOrganization(String value);
    public String realmGet$mTitle();
    public void realmSet$mTitle(String value);
    public String realmGet$mDepartment();
    public void realmSet$mDepartment(String value);
}
