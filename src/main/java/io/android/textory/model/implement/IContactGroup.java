/*
 * A titled group of items; newInstanceWithItemList builds a group of the same kind around a new
 * list.
 */
package io.android.textory.model.implement;

import java.util.ArrayList;
import java.util.List;

public interface IContactGroup<T> {
    List<T> getChildItemList();

    String getGroupTitle();

    IContactGroup<T> newInstanceWithItemList(ArrayList<T> itemList);
}
