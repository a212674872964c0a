/*
 * Declares a typed getter and setter for each of seven fields, for use as a Realm model's field
 * accessors.
 */
package io.realm;

public interface RawContactEventRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public boolean realmGet$lunar();
    public void realmSet$lunar(boolean value);
    /**
     * mYear (String) and year (int) are separate fields; nothing here keeps them in step.
     */
    public String realmGet$mYear();
    public void realmSet$mYear(String value);
    public int realmGet$year();
    public void realmSet$year(int value);
}
