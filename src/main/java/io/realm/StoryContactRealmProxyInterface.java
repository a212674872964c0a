/*
 * Declares paired get and set accessors for a contact's five text fields: name, address, phone
 * number, email and person id.
 */
package io.realm;

public interface StoryContactRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$address();
    public String realmGet$phoneNumber();
    public String realmGet$email();
    public String realmGet$personId();

    public void realmSet$name(String value);
    public void realmSet$address(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$email(String value);
    public void realmSet$personId(String value);
}
