/*
 * Holds the icon, list and title views of a class screen layout, each assigned once from the views
 * the subclass passes in.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already mapped; the local field count is handed to the superclass
   * unchanged.
   */
  protected ClassBinding(Object _bindingComponent, View _root, int _localFieldCount, View classBar,
      ImageView iconBack, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recycler = recycler;
    this.title = title;
  }
}
