/*
 * Keeps public, final references to the alarm home views and to the included bar binding, all set
 * once by the constructor.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlarmHomeBindingBase extends ViewDataBinding {
    public final LinearRootBinding HomeManagerBar;
    public final ImageView AlarmHomeIconBack;
    public final RecyclerView AlarmHomeRec;
    public final TextView AlarmHomeTitle;

    protected AlarmHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearRootBinding HomeManagerBar
        , ImageView AlarmHomeIconBack
        , RecyclerView AlarmHomeRec
        , TextView AlarmHomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HomeManagerBar = HomeManagerBar;
        // Registering the include as contained links it to this binding, so rebinding is
        // coordinated through this parent.
        setContainedBinding(this.HomeManagerBar);
        this.AlarmHomeIconBack = AlarmHomeIconBack;
        this.AlarmHomeRec = AlarmHomeRec;
        this.AlarmHomeTitle = AlarmHomeTitle;
    }
}
