/*
 * Stores a user's account as a Realm object keyed by its server id and filled from JSON by Gson.
 * SerializedName maps snake_case keys onto fields, and unannotated fields use their own names as
 * keys. Sign-up details for email, mobile, Google and Facebook sit in linked Realm objects reached
 * through the register getters. The constructor stamps a creation time, remove deletes the account
 * together with its linked email record, and toString renders the fields as text.
 */
package io.android.textory.model.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TextoryAccount extends RealmObject {

    /**
     * These are the values meant for the gender field, but setGender stores any string without
     * checking it against them.
     */
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";

    /**
     * This is the Realm primary key, filled from the JSON key "id" and read back through getID. A
     * second object with the same value either fails on insert or replaces the stored one on
     * upsert, depending on which Realm call is used.
     */
    @PrimaryKey
    @SerializedName("id")
    private String uniqueid;
    /**
     * The constructor sets this to the moment the object is built. A "ts_create" key in parsed
     * JSON overwrites it, because Gson assigns fields after running the no-argument constructor.
     */
    private Date ts_create;
    private String email;
    private String userId;
    private String name;

    @SerializedName("name_display")
    private String nameDisplay;

    private String mobile;
    private String gender;

    @SerializedName("profileimage")
    private String profileImage;

    private String birthday;
    private String language;
    private String timezone;

    @SerializedName("gcmtoken")
    private String gcmToken;

    @SerializedName("fcmtoken")
    private String fcmToken;

    /**
     * The four register links are nested JSON objects stored as separate Realm records. Any of
     * them is null when its key is absent.
     */
    @SerializedName("register_email")
    private RegisterEmail registerEmail;

    @SerializedName("register_mobile")
    private RegisterMobile registerMobile;

    @SerializedName("register_google")
    private RegisterGoogle registerGoogle;

    @SerializedName("register_facebook")
    private RegisterFacebook registerFacebook;

    private String invited;
    private String hostcode;
    private String industry;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("company_address")
    private String companyAddress;

    @SerializedName("company_zipcode")
    private String companyZipCode;

    @SerializedName("country_code")
    private String countryCode;

    /**
     * This is a primitive int, so a missing "timezone_utcoffset" key leaves 0. That reads the same
     * as a real UTC offset of zero.
     */
    @SerializedName("timezone_utcoffset")
    private int timezoneUtcOffset;

    private int dst;
    @SerializedName("using_storage")
    private String usingStorage;

    public TextoryAccount() {
        this.ts_create = new Date();
    }

    /**
     * Deletes the linked email record before the account itself, because once deleteFromRealm runs
     * on this object its fields can no longer be read. Only the email link is removed here.
     * Records linked through registerMobile, registerGoogle and registerFacebook stay in the
     * Realm. As with any Realm deletion, this must run inside a write transaction on a managed
     * object.
     */
    public void remove() {
        if(this.getRegisterEmail() != null){
            this.getRegisterEmail().deleteFromRealm();
        }
        this.deleteFromRealm();
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyZipCode() {
        return companyZipCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public String getGender() {
        return gender;
    }

    public String getHostcode() {
        return hostcode;
    }

    public String getID() {
        return uniqueid;
    }

    public String getIndustry() {
        return industry;
    }

    public String getInvited() {
        return invited;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNameDisplay() {
        return nameDisplay;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public RegisterEmail getRegisterEmail() {
        return registerEmail;
    }

    public RegisterFacebook getRegisterFacebook() {
        return registerFacebook;
    }

    public RegisterGoogle getRegisterGoogle() {
        return registerGoogle;
    }

    public RegisterMobile getRegisterMobile() {
        return registerMobile;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUserId() {
        return userId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyZipCode(String companyZipCode) {
        this.companyZipCode = companyZipCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHostcode(String hostcode) {
        this.hostcode = hostcode;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInvited(String invited) {
        this.invited = invited;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDisplay(String nameDisplay) {
        this.nameDisplay = nameDisplay;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Whatever record is set here is the one remove deletes along with the account.
     */
    public void setRegisterEmail(RegisterEmail registerEmail) {
        this.registerEmail = registerEmail;
    }

    public void setRegisterFacebook(RegisterFacebook registerFacebook) {
        this.registerFacebook = registerFacebook;
    }

    public void setRegisterGoogle(RegisterGoogle registerGoogle) {
        this.registerGoogle = registerGoogle;
    }

    public void setRegisterMobile(RegisterMobile registerMobile) {
        this.registerMobile = registerMobile;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists every stored field except userId and renders the nested register objects through their
     * own toString. Null values appear as the text null.
     */
    @Override
    public String toString() {
        return "TextoryAccount{" +
                "uniqueid='" + uniqueid + '\'' +
                ", ts_create=" + ts_create +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", nameDisplay='" + nameDisplay + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gender='" + gender + '\'' +
                ", profileImage='" + profileImage + '\'' +
                ", birthday='" + birthday + '\'' +
                ", language='" + language + '\'' +
                ", timezone='" + timezone + '\'' +
                ", gcmToken='" + gcmToken + '\'' +
                ", fcmToken='" + fcmToken + '\'' +
                ", registerEmail=" + registerEmail +
                ", registerMobile=" + registerMobile +
                ", registerGoogle=" + registerGoogle +
                ", registerFacebook=" + registerFacebook +
                ", invited='" + invited + '\'' +
                ", hostcode='" + hostcode + '\'' +
                ", industry='" + industry + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyAddress='" + companyAddress + '\'' +
                ", companyZipCode='" + companyZipCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", timezoneUtcOffset=" + timezoneUtcOffset +
                ", dst=" + dst +
                ", usingStorage='" + usingStorage + '\'' +
                '}';
    }
}
