/*
 * Keeps public references to four class selection views. The icon bar and the linear container are
 * received by the constructor but not stored.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClassSelectBindingBase extends ViewDataBinding {
    public final RecyclerView ClassSelectBarRec;
    public final ImageView ClassSelectIconBack;
    public final RecyclerView ClassSelectRec;
    public final TextView ClassSelectTitle;

    protected ClassSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView ClassSelectBarRec
        , ImageView ClassSelectIconBack
        , View ClassSelectIconBar
        , LinearLayout ClassSelectLinearContainer
        , RecyclerView ClassSelectRec
        , TextView ClassSelectTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both RecyclerViews are exposed, and callers attach their own adapters.
        this.ClassSelectBarRec = ClassSelectBarRec;
        this.ClassSelectIconBack = ClassSelectIconBack;
        this.ClassSelectRec = ClassSelectRec;
        this.ClassSelectTitle = ClassSelectTitle;
    }
}
