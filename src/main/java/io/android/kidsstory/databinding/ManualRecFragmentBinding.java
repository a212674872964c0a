/*
 * Holds the views of the ManualRecFragment layout as public final fields: title and subtitle
 * texts, a RecyclerView, a LinearLayout container, nine icons, four texts, a ToggleButton, a
 * Switch and the root ConstraintLayout. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding. It then copies each view argument it keeps into the
 * matching field.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ManualRecFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final ImageView iconFourth;
    /**
     * The root is exposed as a public ConstraintLayout, so callers reach it through this field
     * rather than by looking it up.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView iconSixth;
    @NonNull
    public final ImageView iconSeventh;
    @NonNull
    public final ImageView iconEighth;
    @NonNull
    public final ImageView iconNinth;
    @NonNull
    public final TextView textFourth;
    /**
     * switchControl is the last constructor parameter and follows iconMenu, so its argument
     * position differs from its place among the fields.
     */
    @NonNull
    public final Switch switchControl;

    /**
     * Takes twenty-one views that a subclass must pass in exactly this order. Many share a type,
     * so swapping textFirst and textSecond would still compile but would bind the wrong view.
     */
    protected ManualRecFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleText,
                                       RecyclerView recyclerView,
                                       LinearLayout listContainer,
                                       TextView subtitleText,
                                       ImageView iconFirst,
                                       TextView textFirst,
                                       ImageView iconSecond,
                                       ImageView iconThird,
                                       TextView textSecond,
                                       TextView textThird,
                                       ToggleButton toggleButton,
                                       ImageView iconFourth,
                                       ConstraintLayout rootLayout,
                                       ImageView iconFifth,
                                       ImageView iconSixth,
                                       ImageView iconSeventh,
                                       ImageView iconEighth,
                                       ImageView iconNinth,
                                       TextView textFourth,
                                       ImageView iconMenu, Switch switchControl) {
        super(_bindingComponent, _root, _localFieldCount);

        // These assignments copy references only, so each field points at the same view object the
        // caller supplied.
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.subtitleText = subtitleText;
        this.iconFirst = iconFirst;
        this.textFirst = textFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.toggleButton = toggleButton;
        this.iconFourth = iconFourth;
        this.rootLayout = rootLayout;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.iconNinth = iconNinth;
        this.textFourth = textFourth;
        this.switchControl = switchControl;
    }
}
