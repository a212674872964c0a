/*
 * Identifies a contacts account by its type and name, plus an application name, an icon and a
 * count. The icon and count are transient, so Gson neither writes nor reads them. equals and
 * hashCode both rest on type and name only, and compareTo orders accounts by count.
 */
package io.android.textory.model.contact;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ContactAccount implements Comparable<ContactAccount> {
    @SerializedName("accountType")
    private String mAccountType;
    @SerializedName("accountName")
    private String mAccountName;
    @SerializedName("applicationName")
    private String mApplicationName;
    private transient Drawable mIcon;
    private transient int mCount;

    public ContactAccount() {
    }

    public ContactAccount(String accountType, String accountName) {
        mAccountType = accountType;
        mAccountName = accountName;
    }

    public int compareTo(ContactAccount account) {
        // Sorts by count descending: with this count 3 and the other 5 the result is 2, which
        // places this account after the other one.
        return account.getCount() - this.getCount();
    }

    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (o == this)
            return true;
        else if (o instanceof ContactAccount) {
            ContactAccount account = (ContactAccount) o;
            // TextUtils.equals treats two nulls as equal, so two accounts with null type and null
            // name are equal.
            return TextUtils.equals(account.getAccountType(), mAccountType)
                    && TextUtils.equals(account.getAccountName(), mAccountName);
        }
        return false;
    }

    public String getAccountName() {
        return mAccountName;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getApplicationName() {
        return mApplicationName;
    }

    public int getCount() {
        return mCount;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public int hashCode() {
        // Null fields concatenate as "null", so type "x" with a null name hashes as "xnull". Type
        // "ab" with name "c" hashes the same as type "a" with name "bc", although those two are
        // not equal.
        return (mAccountType + mAccountName).hashCode();
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setApplicationName(String applicationName) {
        mApplicationName = applicationName;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setIcon(Drawable drawable) {
        mIcon = drawable;
    }

    public String toString() {
        return mAccountType + " " + mAccountName;
    }
}
