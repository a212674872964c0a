/*
 * Pairs a contact group with its list of contacts for code that works through IContactGroup, and
 * gives such pairs equality and an order based mainly on the group title.
 */
package io.android.textory.model.contact;

import io.android.textory.model.implement.IContactGroup;

import java.util.ArrayList;
import java.util.List;

public class RawContactGroupSet implements Comparable<RawContactGroupSet>, IContactGroup<RawContact> {
	
	private RawContactGroup mGroup;
	private ArrayList<RawContact> mRawContactList;
	
	public RawContactGroupSet(RawContactGroup group, ArrayList<RawContact> rawContactList) {
		this.mGroup = group;
		this.mRawContactList = rawContactList;
	}
	
	@Override
	public boolean equals(Object o) {
		if(o == null) return false;
		if(o == this) return true;
		
		// A bare RawContactGroup is also accepted and compared with this set's group; when titles
		// are present, two sets are equal when their titles are equal, whatever their contact
		// lists hold.
		if(o instanceof RawContactGroup) {
			return mGroup.equals((RawContactGroup)o);
		} else if(o instanceof RawContactGroupSet) {
			if(mGroup != null && mGroup.getGroupTitle() != null) {
				return mGroup.getGroupTitle().equals(((RawContactGroupSet)o).getGroup().getGroupTitle());
			} else if(mGroup != null) {
				return mGroup.equals(((RawContactGroupSet)o).getGroup());
			}
		}
		return false;
	}

	@Override
	public List<RawContact> getChildItemList() {
		return getRawContactList();
	}

	public RawContactGroup getGroup() {
		return mGroup;
	}
	
	@Override
	public String getGroupTitle() {
		return getGroup().getGroupTitle();
	}
	
	public ArrayList<RawContact> getRawContactList() {
		return mRawContactList;
	}

	public boolean isInitiallyExpanded() {
		return false;
	}
	
	@Override
	public IContactGroup<RawContact> newInstanceWithItemList(ArrayList<RawContact> newItemList) {
		// Keeps the same group and swaps in only the contact list.
		return new RawContactGroupSet(getGroup(), newItemList);
	}
	
	@Override
	public int compareTo(RawContactGroupSet another) {
		if(this.mGroup == null || another.getGroup() == null) {
			// Sets without a group sort first and two such sets compare as 0; when either title is
			// null, the groups' own compareTo decides.
			return this.mGroup == another.getGroup() ? 0 : (this.mGroup == null ? -1 : 1);
		} else if(this.mGroup.getGroupTitle() == null || another.getGroup().getGroupTitle() == null) {
			return this.mGroup.compareTo(another.getGroup());
		} else {
			return this.mGroup.getGroupTitle().compareTo(another.getGroup().getGroupTitle());
		}
	}
}
