/*
 * Keeps only the card text of the tag information layout as a public field. The two container
 * texts are received by the constructor but not stored.
 */
package io.android.kidsstory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagInfoBindingBase extends ViewDataBinding {
    public final TextView TagInfoTvCard;

    protected TagInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TagInfoBottomContainer
        , TextView TagInfoTvCard
        , TextView TagInfoTvContainer2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // TagInfoTvCard, from slot 3, is the only view reachable afterwards.
        this.TagInfoTvCard = TagInfoTvCard;
    }
}
