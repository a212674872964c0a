/*
 * Declares a record cursor: next advances it, accessors read the current entry, and find and
 * update work on key/value pairs.
 */
package net.melvono.io;

public interface Record {

	public abstract int next();

	public abstract int getId();

	public abstract int getCount();

	public abstract String getName();

	public abstract String getTitle();

	public abstract String find(String key, String value);

	void update(int id, String key, String value);

}
