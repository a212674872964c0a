/*
 * Holds one contact as a Realm object that Gson can also fill from JSON keys such as "fullName"
 * and "phoneNumbers", with child lists for phones, emails, groups, addresses, anniversaries,
 * organizations, websites and custom fields. Readers pick a "master" entry from a list, and the
 * display name falls back from the name to the master phone number and then to the master email
 * address. A transient display-name cache backs sorting and is cleared by setName, addPhone and
 * addEmail. The lowercase search text in mFilterString changes only when updateFilterString is
 * called, so callers run it after editing fields. remove() deletes child objects from Realm, so it
 * runs inside a write transaction.
 */
package io.android.textory.model.contact;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.android.textory.model.implement.IContact;
import io.android.textory.model.person.CustomField;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Identity and ordering use different keys: equals and hashCode look only at mRawContactId, while
 * compareTo orders by the cached display name, so two contacts with different ids but the same
 * display name compare as 0 yet are not equal.
 */
public class RawContact extends RealmObject implements IContact, Comparable<RawContact> {

    static void log(int warn, String msg) {
        // only error-level (or higher) priorities are printed
        if (warn >= 2 && warn >= 6) {
            Log.println(warn, "RawContact", msg);
        }
    }

    public static final String GENDER_MALE = "male"; // 남성
    public static final String GENDER_FEMALE = "female"; // 여성
    public static final String GENDER_UNKNOWN = "unknown"; // 미정

    @SerializedName("about")
    private String mAbout; // 소개
    @SerializedName("anniversaries")
    private RealmList<RawContactEvent> mAnniversaryList; // 기념일
    @SerializedName("birthday")
    private RawContactEvent mBirthday; // 생일
    @SerializedName("businessCard")
    private String mBusinessCard; // 명함
    @SerializedName("customFields")
    private RealmList<CustomField> mCustomFieldList; // 커스텀필드
    @SerializedName("emails")
    private RealmList<RawContactEmail> mEmailList; // 이메일 리스트
    @SerializedName("tags")
    private RealmList<RawContactGroup> mGroupList; // 그룹 리스트
    @SerializedName("fullName")
    private RawContactName mName; // 이름
    @SerializedName("phoneNumbers")
    private RealmList<RawContactPhone> mPhoneList; // 전화번호 리스트
    @SerializedName("addresses")
    private RealmList<RawContactPostal> mPostalList; // 주소 리스트
    @SerializedName("homePages")
    private RealmList<RawContactWebsite> mWebsiteList; // 홈 페이지 리스트
    @SerializedName("organizations")
    private RealmList<RawContactOrganization> mOrganizationList; // 조직

    /**
     * Realm primary key. The long constructor sets it to the decimal text of the id (42 becomes
     * "42"). setRawContactId does not touch it, so changing the id later means calling setId as
     * well.
     */
    @PrimaryKey
    private String mId;
    @SerializedName("contactId")
    private long mRawContactId;
    @SerializedName("initial")
    private String mInitial; // 초성
    @SerializedName("gender")
    private String mGender; // 성별
    @SerializedName("occupation")
    private String mOccupation; // 직업
    @SerializedName("profileImg")
    private String mProfileImg; // 프로필 이미지
    /**
     * Persisted in Realm but only written by updateFilterString; nothing else here recomputes it
     * when the name, phones or other fields change.
     */
    private String mFilterString; // 필터링 문자열 
    @SerializedName("account")
    @Ignore
    private ContactAccount mAccount; // 계정 정보

    public RawContact() {
        mPhoneList = new RealmList<>();
        mEmailList = new RealmList<>();
        mGroupList = new RealmList<>();
        mPostalList = new RealmList<>();
        mAnniversaryList = new RealmList<>();
        mOrganizationList = new RealmList<>();
        mWebsiteList = new RealmList<>();
        mCustomFieldList = new RealmList<>();
    }

    /**
     * Gives the new contact both ids from one value and starts every child list empty through
     * this().
     */
    public RawContact(long rawContactId) {
        this();
        mId = String.valueOf(rawContactId);
        mRawContactId = rawContactId;
    }

    public void addAnniversary(RawContactEvent anniversaryData) {
        mAnniversaryList.add(anniversaryData);
    }

    public void addEmail(RawContactEmail emailData) {
        mEmailList.add(emailData);
        // The display name can fall back to the master email, so a new email may change it;
        // clearing the cache makes the next getDisplayNameCache call recompute it.
        mDisplayNameCache = null;
    }

    public void addGroup(RawContactGroup g) {
        if (g == null) return;
        mGroupList.add(g);
    }

    public void addOrganization(RawContactOrganization organizationData) {
        mOrganizationList.add(organizationData);
    }

    public void addPhone(RawContactPhone phoneData) {
        mPhoneList.add(phoneData);
        // Same reason as addEmail: with no name, the master phone number becomes the display name.
        mDisplayNameCache = null;
    }

    public void addPostal(RawContactPostal postalData) {
        mPostalList.add(postalData);
    }

    public void addWebsite(RawContactWebsite websiteData) {
        mWebsiteList.add(websiteData);
    }

    @Override
    public int compareTo(RawContact another) {
        // Compares the cached names with String.compareTo, which works on UTF-16 code units with
        // no locale collation, so "Zed" sorts before "adam".
        return getDisplayNameCache().compareTo(another.getDisplayNameCache());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // Two RawContact objects with the same raw contact id are equal even when every other
        // field differs.
        if (!(o instanceof RawContact) || this.getRawContactId() != ((RawContact) o).getRawContactId()) {
            return false;
        }
        return true;
    }

    public String getAbout() {
        return mAbout;
    }

    public ContactAccount getAccount() {
        return mAccount;
    }

    public RealmList<RawContactEvent> getAnniversary() {
        return mAnniversaryList;
    }

    public RawContactEvent getBirthday() {
        return mBirthday;
    }

    public String getBusinessCard() {
        return mBusinessCard;
    }

    // IContact Implements
    @Override
    public String getContactEmail() {
        RawContactEmail masterEmail = getMasterEmail();
        // Gives an empty string rather than null when no email is marked master, even if the list
        // has emails.
        return (masterEmail != null ? masterEmail.getAddress() : "");
    }

    // IContact Implements
    @Override
    public String getContactFilterString() {
        return getFilterString();
    }

    // IContact Implements
    @Override
    public String getContactInitial() {
        return getInitial();
    }

    // IContact Implements
    @Override
    public String getContactName() {
        return getDisplayName();
    }

    // IContact Implements
    @Override
    public String getContactPhoneNumber() {
        // Prefers the master phone; with no master it takes the first phone in list order; with no
        // phones at all it returns null, unlike getContactEmail, which returns "".
        RawContactPhone masterPhone = getMasterPhone();
        if (masterPhone == null) {
            if (this.mPhoneList.size() > 0) {
                return this.mPhoneList.get(0).getNumber();
            }
        } else {
            return masterPhone.getNumber();
        }
        return null;
    }

    @Override
    public int getContactPhoneNumberIcon() {
        return -1;
    }

    // IContact Implements
    @Override
    public String getContactProfileImage() {
        return getProfileImg();
    }

    @Override
    public ArrayList<RawContactGroup> getContactTagList() {
        // Copies the group references into a new ArrayList, so adding to or removing from the
        // returned list leaves mGroupList unchanged.
        ArrayList<RawContactGroup> result = new ArrayList<>();
        result.addAll(this.mGroupList);
        return result;
    }

    public RealmList<CustomField> getCustomFieldList() {
        return mCustomFieldList;
    }

    public String getDisplayName() {
        // Tries, in order, the name's display name, the master phone number and the master email
        // address; non-master entries are never used here. Example: no name, phones [A not master,
        // B master] gives B's number; no name, no master phone or email gives "".
        String result = "";
        String nameResult = (this.mName == null ? "" : this.getName().getDisplayName());
        if (TextUtils.isEmpty(nameResult)) {
            // 이름이 없을 경우 전화번호나 이메일을 보여준다.
            RawContactPhone masterPhone = getMasterPhone();
            if (masterPhone != null) {
                result = masterPhone.getNumber();
            } else {
                RawContactEmail masterEmail = getMasterEmail();
                if (masterEmail != null) {
                    result = masterEmail.getAddress();
                }
            }
        } else {
            result = nameResult;
        }
        return result;
    }

    @Ignore
    private transient String mDisplayNameCache;
    public String getDisplayNameCache() {
        // TextUtils.isEmpty treats "" like null, so a contact whose display name is "" recomputes
        // it on every call instead of caching the empty result.
        if (TextUtils.isEmpty(mDisplayNameCache)) {
            mDisplayNameCache = getDisplayName();
        }
        return mDisplayNameCache;
    }

    public RealmList<RawContactEmail> getEmailList() {
        return mEmailList;
    }

    public String getFilterString() {
        return this.mFilterString;
    }

    public String getGender() {
        return mGender;
    }

    public synchronized RealmList<RawContactGroup> getGroupList() {
        return mGroupList;
    }

    public String getId() {
        return mId;
    }

    public String getInitial() {
        return this.mInitial;
    }

    /**
     * Linear scan that returns the first email whose isMaster() is true; if several are marked
     * master, the earliest in the list wins, and null means none is marked. The other getMaster
     * methods below follow the same rule for their lists.
     */
    public RawContactEmail getMasterEmail() {
        RealmList<RawContactEmail> emailList = this.getEmailList();
        Iterator<RawContactEmail> e = emailList.iterator();
        while (e.hasNext()) {
            RawContactEmail emailItem = e.next();
            if (emailItem.isMaster()) {
                return emailItem;
            }
        }
        return null;
    }

    public RawContactOrganization getMasterOrganization() {
        RealmList<RawContactOrganization> organizationList = this.getOrganizationList();
        Iterator<RawContactOrganization> o = organizationList.iterator();
        while (o.hasNext()) {
            RawContactOrganization organizationItem = o.next();
            if (organizationItem.isMaster()) {
                return organizationItem;
            }
        }
        return null;
    }

    public RawContactPhone getMasterPhone() {
        RealmList<RawContactPhone> phoneList = this.getPhoneList();
        Iterator<RawContactPhone> p = phoneList.iterator();
        while (p.hasNext()) {
            RawContactPhone phoneItem = p.next();
            if (phoneItem.isMaster()) {
                return phoneItem;
            }
        }
        return null;
    }

    public RawContactPostal getMasterPostal() {
        RealmList<RawContactPostal> postalList = this.getPostalList();
        Iterator<RawContactPostal> p = postalList.iterator();
        while (p.hasNext()) {
            RawContactPostal postalItem = p.next();
            if (postalItem.isMaster()) {
                return postalItem;
            }
        }
        return null;
    }

    public RawContactWebsite getMasterWebsite() {
        RealmList<RawContactWebsite> websiteList = this.getWebsiteList();
        Iterator<RawContactWebsite> w = websiteList.iterator();
        while (w.hasNext()) {
            RawContactWebsite websiteItem = w.next();
            if (websiteItem.isMaster()) {
                return websiteItem;
            }
        }
        return null;
    }

    public RawContactName getName() {
        return mName;
    }

    public String getOccupation() {
        return mOccupation;
    }

    public RealmList<RawContactOrganization> getOrganizationList() {
        return mOrganizationList;
    }

    public RealmList<RawContactPhone> getPhoneList() {
        return mPhoneList;
    }

    public RealmList<RawContactPostal> getPostalList() {
        return mPostalList;
    }

    public String getProfileImg() {
        return mProfileImg;
    }

    public long getRawContactId() {
        return mRawContactId;
    }

    public RealmList<RawContactWebsite> getWebsiteList() {
        return mWebsiteList;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals,
        // which also uses only the id. Example: id 5 gives 5; id 4294967296 (2^32) gives 1.
        long rawContactId = getRawContactId();
        return (int) (rawContactId ^ (rawContactId >>> 32));
    }

    /**
     * Deletes the name and the emails, phones, postal addresses, anniversaries, organizations and
     * websites from Realm; groups, custom fields, the birthday and this RawContact itself are not
     * deleted here.
     */
    public void remove() {
        if (this.getName() != null) {
            this.getName().deleteFromRealm();
        }
        // Walks each list from the last index down, so if deleting an object shrinks the list,
        // only indices already visited move and no element is skipped.
        for (int i = this.getEmailList().size() - 1; i >= 0; i--) {
            this.getEmailList().get(i).deleteFromRealm();
        }
        for (int i = this.getPhoneList().size() - 1; i >= 0; i--) {
            this.getPhoneList().get(i).deleteFromRealm();
        }
        for (int i = this.getPostalList().size() - 1; i >= 0; i--) {
            this.getPostalList().get(i).deleteFromRealm();
        }
        for (int i = this.getAnniversary().size() - 1; i >= 0; i--) {
            this.getAnniversary().get(i).deleteFromRealm();
        }
        for (int i = this.getOrganizationList().size() - 1; i >= 0; i--) {
            this.getOrganizationList().get(i).deleteFromRealm();
        }
        for (int i = this.getWebsiteList().size() - 1; i >= 0; i--) {
            this.getWebsiteList().get(i).deleteFromRealm();
        }
    }

    public void removeGroup(RawContactGroup g) {
        if (g == null) return;
        // Only unlinks the group from this contact's list; the group object itself stays in Realm.
        mGroupList.remove(g);
    }

    public void setAbout(String about) {
        mAbout = about;
    }

    public void setAccount(ContactAccount account) {
        this.mAccount = account;
    }

    public void setBirthday(RawContactEvent dateData) {
        mBirthday = dateData;
    }

    public void setBusinessCard(String businessCard) {
        mBusinessCard = businessCard;
    }

    public void setCustomFieldList(RealmList<CustomField> customFieldList) {
        mCustomFieldList = customFieldList;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setInitial(String initial) {
        this.mInitial = initial;
    }

    public void setName(RawContactName nameData) {
        mName = nameData;
        // The name is the first choice for the display name, so the cache must be cleared or
        // sorting keeps the old name.
        mDisplayNameCache = null;
    }

    public void setOccupation(String occupation) {
        mOccupation = occupation;
    }

    public void setProfileImg(String base64String) {
        mProfileImg = base64String;
    }

    /**
     * Leaves mId as it was, so the primary key and this id can diverge unless setId is also
     * called.
     */
    public void setRawContactId(long rawContactId) {
        mRawContactId = rawContactId;
    }

    @Override
    public String toString() {
        // Builds a multi-line debug text: the id first, then one labeled line per name, phone,
        // email, group, address, organization, custom field, birthday, anniversary, about text and
        // account, skipping empty lists and null values.
        StringBuilder sb = new StringBuilder();
        sb.append(mRawContactId).append("\n");
        if (mName != null) {
            sb.append("이름:").append(mName.toString()).append("\n");
        }
        if (mPhoneList.size() > 0) {
            Iterator<RawContactPhone> i = mPhoneList.iterator();
            while (i.hasNext()) {
                sb.append("전화번호:").append(i.next().getNumber()).append("\n");
            }
        }
        if (mEmailList.size() > 0) {
            Iterator<RawContactEmail> e = mEmailList.iterator();
            while (e.hasNext()) {
                sb.append("이메일:").append(e.next().getAddress()).append("\n");
            }
        }
        if (mGroupList.size() > 0) {
            Iterator<RawContactGroup> g = mGroupList.iterator();
            while (g.hasNext()) {
                sb.append("그룹:").append(g.next().getGroupTitle()).append("\n");
            }
        }
        if (mPostalList.size() > 0) {
            Iterator<RawContactPostal> p = mPostalList.iterator();
            while (p.hasNext()) {
                sb.append("우편번호:").append(p.next().getDisplayAddress()).append("\n");
            }
        }
        if (mOrganizationList.size() > 0) {
            Iterator<RawContactOrganization> o = mOrganizationList.iterator();
            while (o.hasNext()) {
                sb.append("조직:").append(o.next().getDisplayContent()).append("\n");
            }
        }
        if (mCustomFieldList.size() > 0) {
            Iterator<CustomField> field = mCustomFieldList.iterator();
            while (field.hasNext()) {
                sb.append("커스텀필드:").append(field.next().toString()).append("\n");
            }
        }
        if (mBirthday != null) {
            sb.append("생일:").append(mBirthday.toString()).append("\n");
        }
        if (mAnniversaryList.size() > 0) {
            Iterator<RawContactEvent> a = mAnniversaryList.iterator();
            while (a.hasNext()) {
                sb.append("기념일:").append(a.next().getDisplayContent()).append("\n");
            }
        }
        if (!TextUtils.isEmpty(mAbout)) {
            String about = mAbout;
            if (about != null) {
                // Adds one more backslash before every backslash-quote pair, so the about text
                // a\"b is printed as a\\"b.
                about = about.replace("\\\"", "\\\\\"");
            }
            sb.append("about:").append(about).append("\n");
        }

        if (mAccount != null) {
            sb.append("계정:").append(mAccount.toString()).append("\n");
        }

        return sb.toString();
    }

    /**
     * Concatenates searchable text with no separators in this order: initial, name, about, phones,
     * emails, postal fields, group titles, custom field values, then lowercases the whole string.
     * Example: initial "K", name "Kim", phone "010-12-34" gives "kkim0101234". Because pieces
     * touch, a search substring can match across two adjacent fields.
     */
    public void updateFilterString() {
        StringBuilder filterBuilder = new StringBuilder();

        String startIndex = this.getInitial();
        String firstName = ((this.getName() == null) ? null : this.getName().getDisplayName());
        String about = this.getAbout();
        // 기본 정보 합치기
        if (startIndex != null) filterBuilder.append(startIndex);
        if (firstName != null) filterBuilder.append(firstName);
        if (about != null) filterBuilder.append(about);

        List<RawContactPhone> phoneList = this.getPhoneList();
        if (phoneList != null && phoneList.size() > 0) {
            RawContactPhone phoneItem;
            Iterator<RawContactPhone> p = phoneList.iterator();
            while (p.hasNext()) {
                phoneItem = p.next();
                if (phoneItem != null && phoneItem.getNumber() != null && !phoneItem.getNumber().equals("")) {
                    // Hyphens are stripped so a query typed as plain digits matches numbers stored
                    // as "010-12-34"; the normalized number on the next lines is appended as well,
                    // so a number can appear twice.
                    filterBuilder.append((phoneItem.getNumber() != null) ? phoneItem.getNumber().replace("-", "") : phoneItem.getNumber());
                }
                if (phoneItem != null && phoneItem.getNormalizedNumber() != null && !phoneItem.getNormalizedNumber().equals("")) {
                    filterBuilder.append((phoneItem.getNormalizedNumber() != null) ? phoneItem.getNormalizedNumber().replace("-", "") : phoneItem.getNormalizedNumber());
                }
            }
        }
        List<RawContactEmail> emailList = this.getEmailList();
        if (emailList != null && emailList.size() > 0) {
            RawContactEmail emailItem;
            Iterator<RawContactEmail> e = emailList.iterator();
            while (e.hasNext()) {
                emailItem = e.next();
                if (emailItem != null && emailItem.getDisplayName() != null && !emailItem.getDisplayName().equals("")) {
                    filterBuilder.append(emailItem.getDisplayName());
                }
                if (emailItem != null && emailItem.getAddress() != null && !emailItem.getAddress().equals("")) {
                    filterBuilder.append(emailItem.getAddress());
                }
            }
        }
        List<RawContactPostal> postalList = this.getPostalList();
        if (postalList != null && postalList.size() > 0) {
            RawContactPostal postalItem;
            Iterator<RawContactPostal> p = postalList.iterator();
            while (p.hasNext()) {
                postalItem = p.next();
                if (postalItem != null && postalItem.getAddress() != null && !postalItem.getAddress().equals("")) {
                    filterBuilder.append(postalItem.getAddress());
                }
                if (postalItem != null && postalItem.getCity() != null && !postalItem.getCity().equals("")) {
                    filterBuilder.append(postalItem.getCity());
                }
                if (postalItem != null && postalItem.getCountry() != null && !postalItem.getCountry().equals("")) {
                    filterBuilder.append(postalItem.getCountry());
                }
                if (postalItem != null && postalItem.getDisplayAddress() != null && !postalItem.getDisplayAddress().equals("")) {
                    filterBuilder.append(postalItem.getDisplayAddress());
                }
                if (postalItem != null && postalItem.getExtendedAddress() != null && !postalItem.getExtendedAddress().equals("")) {
                    filterBuilder.append(postalItem.getExtendedAddress());
                }
                if (postalItem != null && postalItem.getPostcode() != null && !postalItem.getPostcode().equals("")) {
                    filterBuilder.append(postalItem.getPostcode());
                }
                if (postalItem != null && postalItem.getRegion() != null && !postalItem.getRegion().equals("")) {
                    filterBuilder.append(postalItem.getRegion());
                }
            }
        }
        List<RawContactGroup> groupList = this.getGroupList();
        if (groupList != null && groupList.size() > 0) {
            RawContactGroup groupItem;
            Iterator<RawContactGroup> g = groupList.iterator();
            while (g.hasNext()) {
                groupItem = g.next();
                // Titles that start with "_!!_" are left out of the search text, as are empty or
                // null titles.
                if (groupItem != null && groupItem.getGroupTitle() != null && !groupItem.getGroupTitle().equals("") && !groupItem.getGroupTitle().startsWith("_!!_")) {
                    filterBuilder.append(groupItem.getGroupTitle());
                }
            }
        }

        List<CustomField> customFieldList = this.getCustomFieldList();
        if (customFieldList != null && customFieldList.size() > 0) {
            CustomField customFieldItem;
            Iterator<CustomField> c = customFieldList.iterator();
            while (c.hasNext()) {
                customFieldItem = c.next();
                if (customFieldItem != null && customFieldItem.getFieldValue() != null && !customFieldItem.getFieldValue().equals("")) {
                    filterBuilder.append(customFieldItem.getFieldValue());
                }
            }
        }

        // toLowerCase() with no argument uses the device's default locale, so the stored text can
        // differ between locales for letters such as I.
        mFilterString = filterBuilder.toString().toLowerCase();// 저장
    }
}
