/*
 * Realm-stored academy record holding just an indexed name that Gson fills from the JSON key
 * "name".
 */
package garvebex.model;

import com.google.gson.annotations.SerializedName;

import io.realm.KizAcademyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;

public class KizAcademy extends RealmObject implements KizAcademyRealmProxyInterface{
    /**
     * The index lets Realm queries on the name use an index.
     */
    @SerializedName("name")
    @Index
    private String mName;

    public KizAcademy()
    {

    }

    public String realmGet$mName() {
        return mName;
    }

    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    public String toString()
    {
        return "KizAcademy{"
                + "mName=" + "'"+String.valueOf(this.realmGet$mName())+"'"
       + "}";
    }
}
