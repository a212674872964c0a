/*
 * Getters a contact provides for display. They cover name, email, phone number and its icon
 * resource, tag groups, profile image, initial and a filter string.
 */
package io.android.textory.model.implement;

import io.android.textory.model.contact.RawContactGroup;

import java.util.ArrayList;

public interface IContact {
    int getContactPhoneNumberIcon();

    String getContactName();

    String getContactEmail();

    String getContactPhoneNumber();

    ArrayList<RawContactGroup> getContactTagList();

    String getContactProfileImage();

    String getContactInitial();

    String getContactFilterString();
}
