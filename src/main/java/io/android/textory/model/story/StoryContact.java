/*
 * Realm-persisted contact for a story, holding name, phone number, address and email under the
 * Gson names in the annotations. personId has no annotation, so Gson maps it by its field name.
 * Each constructor fills only the values it receives: the three-argument form leaves email null,
 * and personId stays null until it is set after construction.
 */
package io.android.textory.model.story;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StoryContact extends RealmObject {
    @SerializedName("name")
    public String name;
    public String personId;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("address")
    public String address;
    @SerializedName("email")
    public String email;

    public StoryContact() {
    }

    public StoryContact(String name, String phoneNumber, String address) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.address = address;
    }

    public StoryContact(String name, String phoneNumber, String address, String email) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.email = email;
    }

    public String realmGet$address() {
        return address;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    public void realmSet$personId(String personId) {
        this.personId = personId;
    }

    /**
     * Wraps every field in quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "StoryContact{" +
                "name='" + name + '\'' +
                ", personId='" + personId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

}
