/*
 * Plain Gson-mapped record of a file's name and type, read from the JSON keys "filename" and
 * "type"; it is not a Realm object.
 */
package io.android.textory.model.person;

import com.google.gson.annotations.SerializedName;

public class FileModel {
    @SerializedName("filename")
    private String mFileName;

    @SerializedName("type")
    private String mType;

    public String getFileName() {
        return mFileName;
    }

    public String getType() {
        return mType;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
