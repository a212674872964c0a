/*
 * Holds one email entry of a contact as a Realm object that Gson can also read and write, with the
 * address, display name, master flag, type code and type name bound to the JSON keys named in the
 * annotations. Only mId has no annotation, so Gson uses the field name itself as its key. The
 * class stores values and checks none of them.
 */
package io.android.textory.model.contact;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RawContactEmail extends RealmObject {
	
	/**
	 * Type codes meant for mType; setType accepts any int, so values outside these constants are
	 * kept as given.
	 */
	public static final int TYPE_CUSTOM = 21;
	public static final int TYPE_HOME = 1;
	public static final int TYPE_MOBILE = 4;
	public static final int TYPE_OTHER = 3;
	public static final int TYPE_WORK = 2;
	@SerializedName("email")
	private String mAddress;
	@SerializedName("displayName")
	private String mDisplayName; // 입력 이름
	private String mId;
	@SerializedName("master")
	private boolean mMaster;
	@SerializedName("type")
	private int mType;
	@SerializedName("name")
	private String mTypeName; // 입력 타입
	
	public RawContactEmail() {
	}
	
	public RawContactEmail(String id, int type, String typeName,
			String address, String displayName,
			boolean master) {
		setId(id);
		setType(type);
		setTypeName(typeName);
		setAddress(address);
		setDisplayName(displayName);
		setMaster(master);
	}
	
	public String getAddress() {
		return mAddress;
	}

	public String getDisplayName() {
		return mDisplayName;
	}
	
	public String getId() {
		return mId;
	}
	
	public int getType() {
		return mType;
	}

	public String getTypeName() {
		return mTypeName;
	}
	
	public boolean isMaster() {
		return mMaster;
	}
	
	public void setAddress(String address) {
		this.mAddress = address;
	}

	public void setDisplayName(String displayName) {
		this.mDisplayName = displayName;
	}
	
	public void setId(String id) {
		this.mId = id;
	}
	
	public void setMaster(boolean master) {
		this.mMaster = master;
	}
	
	public void setType(int type) {
		this.mType = type;
	}

	public void setTypeName(String typeName) {
		this.mTypeName = typeName;
	}

	@Override
	public String toString() {
		// The leading empty string turns the int type into text, and a null address or display
		// name shows as "null".
		return ""+getType()+":"+getAddress()+":"+getDisplayName()+":"+isMaster();
	}
}
