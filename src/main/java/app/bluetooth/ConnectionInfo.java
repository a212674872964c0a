/*
 * Plain holder of a device's name, address and icon, with accessors generated by Lombok; setTag
 * and setTimeout have empty bodies and keep nothing.
 */
package app.bluetooth;

import lombok.Getter;
import lombok.Setter;

public class ConnectionInfo {
    @Getter @Setter private String name;
    @Getter @Setter private String address;
    @Setter private int icon;
    public void setTag(String _s) {};
    public void setTimeout(int _time) {};
};
