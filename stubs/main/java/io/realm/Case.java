// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
