/*
 * A cached item exposes a string id and is Comparable to other cached items.
 */
package io.android.textory.model.implement;

public interface ICache extends Comparable<ICache> {
    String getId();
}
