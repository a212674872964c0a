/*
 * Holds the parts of a contact's name, including phonetic forms and a nickname, as a Realm object
 * bound to JSON keys through Gson annotations; mId has none, so its key is the field name. Two
 * methods join the parts into display text using separators and format patterns read from app
 * string resources, so they need the context from KidsStoryApplication.getAppContext() to be
 * available when called.
 */
package io.android.textory.model.contact;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.android.kidsstory.KidsStoryApplication;
import io.android.kidsstory.R;
import io.realm.RealmObject;

public class RawContactName extends RealmObject {

	/**
	 * 입력된 이름 <strong>성</strong>
	 */
	@SerializedName("lastName")
	private String mFamilyName; // 성
	
	/**
	 * 입력된 이름 <strong>이름</strong>
	 */
	@SerializedName("firstName")
	private String mGivenName; // 이름
	
	private String mId;
	
	/**
	 * 입력된 이름 <strong>중간이름</strong>
	 */
	@SerializedName("middleName")
	private String mMiddleName;
	
	/**
	 * 별명.
	 */
	@SerializedName("nickName")
	private String mNickName;
	
	/**
	 * 읽기 쉽게 음성으로 표기한 성
	 */
	@SerializedName("phoneticFamilyName")
	private String mPhoneticFamilyName;
	
	/**
	 * 읽기 쉽게 음성으로 표기한 이름
	 */
	@SerializedName("phoneticGivenName")
	private String mPhoneticGivenName;
	
	/**
	 * 읽기 쉽게 음성으로 표기한 중간이름
	 */
	@SerializedName("phoneticMiddleName")
	private String mPhoneticMiddleName;
	
	/**
	 * 입력된 이름 <strong>접두사</strong>
	 */
	@SerializedName("prefix")
	private String mPrefix; // 접두사
	/**
	 * 입력된 이름 <strong>접미사</strong>
	 */
	@SerializedName("suffix")
	private String mSuffix; // 접미사

	public RawContactName() {
	}

	public RawContactName(String id) {
		// Sets only the id; every other part stays null until a setter fills it.
		super();
		setId(id);
	}

	public RawContactName(String id, String givenName, String familyName
			, String prefix, String middleName, String suffix
			, String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName
			, String nickName) {
		// Delegates to the id constructor first, then stores each part as given, nulls included.
		this(id);

		setGivenName(givenName);
		setFamilyName(familyName);
		setPrefix(prefix);
		setMiddleName(middleName);
		setSuffix(suffix);
		
		setPhoneticGivenName(phoneticGivenName);
		setPhoneticMiddleName(phoneticMiddleName);
		setPhoneticFamilyName(phoneticFamilyName);
		
		setNickName(nickName);
	}

	public String getDisplayName(){
		Context context = KidsStoryApplication.getAppContext();
		String str_format_space = context.getString(R.string.display_name_format_space);
		String str_format_comma = context.getString(R.string.display_name_format_comma);
		String str_format_1 = context.getString(R.string.display_name_format_1);
		String str_format_2 = context.getString(R.string.display_name_format_2);
		
		// Each non-empty part gets the resource space appended and an empty or null part becomes
		// "", so a missing part adds no separator; the three parts go to display_name_format_1 in
		// given, middle, family order, and that result is trimmed before use.
		String given = TextUtils.isEmpty(getGivenName()) ? "" : getGivenName() + str_format_space;
		String middle = TextUtils.isEmpty(getMiddleName()) ? "" : getMiddleName() + str_format_space;
		String family = TextUtils.isEmpty(getFamilyName()) ? "" : getFamilyName() + str_format_space;
		String tmpName = String.format(str_format_1, given, middle, family);
		
		// The prefix is followed by a literal space rather than the resource space, and the suffix
		// is preceded by the comma resource, so both drop out with no separator when empty.
		String prefix = TextUtils.isEmpty(getPrefix()) ? "" : getPrefix() + " ";
		String suffix = TextUtils.isEmpty(getSuffix()) ? "" : str_format_comma + getSuffix();

		// The final trim removes whitespace left at either end when the prefix, name or suffix is
		// empty.
		String displayName = String.format(str_format_2, prefix, tmpName.trim(), suffix);
		return displayName.trim();
	}

	public String getDisplayPhoneticName() {
		Context context = KidsStoryApplication.getAppContext();
		String str_format_space = context.getString(R.string.display_name_format_space);
		String str_format_1 = context.getString(R.string.display_name_format_1);
		
		// Same steps as getDisplayName applied to the phonetic parts, without prefix, suffix or
		// comma.
		String given = TextUtils.isEmpty(getPhoneticGivenName()) ? "" : getPhoneticGivenName() + str_format_space;
		String middle = TextUtils.isEmpty(getPhoneticMiddleName()) ? "" : getPhoneticMiddleName() + str_format_space;
		String family = TextUtils.isEmpty(getPhoneticFamilyName()) ? "" : getPhoneticFamilyName() + str_format_space;
		
		return String.format(str_format_1, given, middle, family).trim();
	}
	
	public String getFamilyName() {
		return this.mFamilyName;
	}

	public String getGivenName() {
		return this.mGivenName;
	}
	
	public String getId() {
		return this.mId;
	}

	public String getMiddleName() {
		return this.mMiddleName;
	}

	public String getNickName() {
		return this.mNickName;
	}
	
	public String getPhoneticFamilyName() {
		return this.mPhoneticFamilyName;
	}
	
	public String getPhoneticGivenName() {
		return this.mPhoneticGivenName;
	}
	
	public String getPhoneticMiddleName() {
		return this.mPhoneticMiddleName;
	}
	
	public String getPrefix() {
		return this.mPrefix;
	}
	
	public String getSuffix() {
		return this.mSuffix;
	}
	

	public void setFamilyName(String familyName) {
		this.mFamilyName = familyName;
	}

	public void setGivenName(String givenName) {
		this.mGivenName = givenName;
	}
	
	public void setId(String id) {
		this.mId = id;
	}

	public void setMiddleName(String middleName) {
		this.mMiddleName = middleName;
	}

	public void setNickName(String nickname) {
		this.mNickName = nickname;
	}
	
	public void setPhoneticFamilyName(String phoneticFamilyName) {
		this.mPhoneticFamilyName = phoneticFamilyName;
	}
	
	public void setPhoneticGivenName(String phoneticGivenName) {
		this.mPhoneticGivenName = phoneticGivenName;
	}

	public void setPhoneticMiddleName(String phoneticMiddleName) {
		this.mPhoneticMiddleName = phoneticMiddleName;
	}

	public void setPrefix(String prefix) {
		this.mPrefix = prefix;
	}
	
	public void setSuffix(String suffix) {
		this.mSuffix = suffix;
	}

	@Override
	public String toString() {
		// Joins every part with colons in given, family, prefix, middle, suffix, phonetic and
		// nickname order; null parts appear as "null".
		return ""+getGivenName()+":"+getFamilyName()+":"+getPrefix()+":"+getMiddleName()+":"+getSuffix()+":"+getPhoneticGivenName()+":"+getPhoneticMiddleName()+":"+getPhoneticFamilyName()+":"+getNickName();
	}
}
