// In-memory stand-in for Realm Java 4.x, written from the app's calls.
package io.realm;

import java.util.ArrayList;

/**
 * Always a plain list here; Realm's managed lists are live.
 */
public class RealmList<E> extends ArrayList<E> {
}
