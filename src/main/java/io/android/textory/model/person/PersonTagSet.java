/*
 * Pairs a RawContactGroup with the persons listed under it, so the group can serve as an
 * expandable contact group whose children are those persons. Ordering and equality both defer to
 * the group, so two sets with the same group match whatever their lists hold.
 */
package io.android.textory.model.person;

import io.android.textory.model.contact.RawContactGroup;
import io.android.textory.model.implement.IContactGroup;

import java.util.ArrayList;
import java.util.List;

public class PersonTagSet implements Comparable<PersonTagSet>, IContactGroup<Person> {
    private RawContactGroup mGroup;
    private List<Person> mRawContactList;

    public PersonTagSet(RawContactGroup group, List<Person> rawContactList) {
        this.mGroup = group;
        this.mRawContactList = rawContactList;
    }

    @Override
    public int compareTo(PersonTagSet another) {
        return mGroup.compareTo(another.getGroup());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        // A bare RawContactGroup also compares equal when it equals this set's group.
        if (obj instanceof RawContactGroup) {
            return mGroup.equals(obj);
        }

        if (obj instanceof PersonTagSet) {
            return mGroup.equals(((PersonTagSet) obj).getGroup());
        }

        return false;
    }

    @Override
    public List<Person> getChildItemList() {
        return getRawContactList();
    }


    public RawContactGroup getGroup() {
        return mGroup;
    }

    @Override
    public String getGroupTitle() {
        return getGroup().getGroupTitle();
    }

    public List<Person> getRawContactList() {
        return mRawContactList;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Builds a new set that shares this group but holds the given list, leaving this set
     * unchanged.
     */
    @Override
    public IContactGroup<Person> newInstanceWithItemList(ArrayList<Person> itemList) {
        return new PersonTagSet(getGroup(), itemList);
    }

    public void setRawContactList(List<Person> rawContactList) {
        this.mRawContactList = rawContactList;
    }
}
