/*
 * Stores one dated event of a contact, such as an anniversary or birthday, as a Realm object, and
 * decides whether a contact's event list has changed. The static list comparison uses the instance
 * equals (lunar flag, type, date, text year) and adds a name check on top. The year is kept twice:
 * the text mYear under JSON key "year" and the int year under "yearTemp"; the full constructor
 * fills both.
 */
package io.android.textory.model.contact;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RawContactEvent extends RealmObject {

	public static final String TAG = RawContactEvent.class.getSimpleName();
	public static final int TYPE_ANNIVERSARY = 1;
	public static final int TYPE_BIRTHDAY = 3;
	public static final int TYPE_CUSTOM = 21;
	public static final int TYPE_CUSTOM_TEMP = 99;
	public static final int TYPE_OTHER = 2;
	private String date;
	private boolean lunar;
	private String mId;
	@SerializedName("year")
	private String mYear;
	@SerializedName("name")
	private String name; // 입력 타입
	private int type;
	
	@SerializedName("yearTemp")
	private int year;
	
	public RawContactEvent() {
	}
	
	public RawContactEvent(String id, int type, String name, boolean lunar, String date, int year) {
		setId(id);
		setName(name); // 입력 타입
		setType(type);
		setLunar(lunar);
		setDate(date);
		setYear(year);
		try {
			// Mirrors the int year into mYear so that equals and getDisplayContent, which read
			// mYear, see it; a year of 0 is stored as "0".
			setStrYear(Integer.toString(year));
		} catch (Exception e) {
		}
	}
	
	/**
	 * 기념일 정보가 같은지 다른지를 비교해서 반환.
	 * @param origin 이전 RawcontactEventInfo 리스트
	 * @param newNew 현재 RawcontactEventInfo 리스트
	 * @return 업데이트 필요한 경우에는 true, 필요없는 경우에는 false
	 */
	public static boolean equals(ArrayList<RawContactEvent> origin, ArrayList<RawContactEvent> newNew){
		// Returns true when an update is needed, so true means the lists differ. With equal sizes,
		// each origin event must find some new event that is equal and has the same non-null name;
		// a null name on either side never matches. Matching is not one-to-one, so origin [A, A]
		// against new [A, B] finds both A events and returns false.
		boolean isUpdated = false;
		
		// Null and empty lists are treated alike, so null against an empty list needs no update.
		if(origin != null && origin.size() > 0){
			if(newNew != null && newNew.size() > 0){
				log(Log.DEBUG, "기념일이 변경되었는지 비교해보자!!!");
				if(origin.size() != newNew.size()){
					log(Log.DEBUG, "기념일 개수가 바뀌었다. 업데이트가 필요하다.");
					return true;
				}else{
					for (RawContactEvent orgEvent : origin) {
						log(Log.DEBUG, "orgEvent:" + orgEvent.getName());
						boolean isInNewOne = false;
						for (RawContactEvent newEvent : newNew) {
							log(Log.DEBUG, "newEvent:" + newEvent.getName());
							if(orgEvent.equals(newEvent) && orgEvent.getName()!=null && newEvent.getName()!=null && orgEvent.getName().equals(newEvent.getName())){
								log(Log.DEBUG, "두 이벤트가 동일하다.");
								isInNewOne = true;
								break;
							}
						}
						if(!isInNewOne){
							log(Log.DEBUG, "기념일 개수는 동일하나 데이타가 바뀌었다. 업데이트가 필요하다.");
							isUpdated = true;
							break;
						}
					}
					if(!isUpdated){
						log(Log.DEBUG, "이전 기념일 데이타와 신규 기념일 데이타가 동일하다.");
					}
				}
			}else{
				log(Log.DEBUG, "기존에는 기념일이 있었는데 삭제되었다. 업데이트가 필요하다.");
				return true;
			}
		}else{
			if(newNew != null && newNew.size() > 0){
				log(Log.DEBUG, "기존에는 기념일이 없었는데 추가되었다. 업데이트가 필요하다.");
				return true;
			}else{
				log(Log.DEBUG, "기존에도 기념일이 없었고 지금도 없어서 업데이트가 필요없다.");
			}
		}
		
		return isUpdated;
	}
	
	
	// ERROR 이상의 로그만 출력한다.
	static void log(int priority, String message) {
		// Only ERROR and ASSERT pass this test, so the DEBUG calls in this file print nothing.
		if(priority >= Log.VERBOSE && priority >= Log.ERROR) {
			Log.println(priority, TAG, message);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean isSame = false;
		if(obj == null){
			isSame = true;
		}else{
			// The casts assume obj is a RawContactEvent; name, id and the int year are not
			// compared, and the static equals checks names separately.
			if(this.isLunar() == ((RawContactEvent) obj).isLunar() && this.getType() == ((RawContactEvent) obj).getType()){
				// This event's date must be non-null; a null date on the other side is compared as
				// an empty string.
				if(this.getDate() != null && this.getDate().equals(((RawContactEvent) obj).getDate() != null ? ((RawContactEvent) obj).getDate() : "")){
					// Two null mYear values count as equal.
					if(this.mYear == null ? ((RawContactEvent) obj).mYear == null : this.mYear.equals(((RawContactEvent) obj).mYear)){
						isSame = true;
						log(Log.DEBUG, "두 RawContactEvent 날짜가 일치한다.");
					}else{
						isSame = false;				
					}
				}else{
					isSame = false;
				}
			}else{
				isSame = false;
			}
		}
		
		return isSame;
	}
	
	public String getDate() {
		return date;
	}

	/**
	 * getDisplayContent() 문자열을 "yyyy-MM-dd" 형식으로 파싱한 Date를 반환.
	 * 파싱에 실패하면 null.
	 */
	public Date getDateContent() {
		Date date = null;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The text comes from mYear and date, e.g. mYear "1990" with date "05-21" gives
			// "1990-05-21"; a null mYear gives "null-..." which fails to parse, and a
			// ParseException leaves the result null.
			date = sdf.parse(getDisplayContent());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * 연도와 날짜를 "연도-날짜" 형태의 string 으로 return
	 */
	public String getDisplayContent() {
		return String.format(Locale.getDefault(), "%s-%s", mYear, getDate());
	}

	public String getId() {
		return mId;
	}

	public String getName() {
		return name;
	}

	public String getStrYear() {
		// Falls back to the int year only when mYear is null and year is positive; otherwise mYear
		// is returned, even when null.
		return (mYear == null && year > 0) ? Integer.toString(year) : mYear;
	}

	public int getType() {
		return type;
	}

	public int getYear() {
		return year;
	}

	public boolean isLunar() {
		return lunar;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setLunar(boolean lunar) {
		this.lunar = lunar;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStrYear(String year) {
		this.mYear = year;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setYear(int year) {
		this.year = year;
	}

	@Override
	public String toString() {
		return ""+getType()+":"+getName()+":"+isLunar()+":"+getDate()+":mYear:"+mYear+"/year:"+getYear();
	}
}
