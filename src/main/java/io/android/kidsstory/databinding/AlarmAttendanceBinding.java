/*
 * Holds direct references to the views of an attendance screen layout: an included bar binding, an
 * icon, a list and a title, each set once at construction.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlarmAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ContainerLayoutBinding attendanceManagerBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  protected AlarmAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerLayoutBinding attendanceManagerBar, ImageView icon, RecyclerView recycler,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceManagerBar = attendanceManagerBar;
    // Links the included bar binding to this binding as its container, right after the field is
    // assigned.
    setContainedBinding(this.attendanceManagerBar);
    this.icon = icon;
    this.recycler = recycler;
    this.title = title;
  }
}
