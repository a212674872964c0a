/*
 * GridLayoutManager whose vertical scrolling is gated by a flag; the flag starts false, so the
 * grid does not scroll vertically unless it is switched on.
 */
package io.android.textory.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean scrollingEnabled = false;

    public CustomGridLayoutManager(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }
}
