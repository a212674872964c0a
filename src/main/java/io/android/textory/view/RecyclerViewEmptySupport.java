/*
 * RecyclerView that swaps visibility with a separate empty view. An adapter data observer shows
 * the empty view and hides the list when the item count is zero, and does the reverse otherwise.
 * setAdapter registers that observer and runs it at once, so the first state is right. The empty
 * view must be given through setEmptyView first, because the check does nothing while it is null.
 */
package io.android.textory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;

    /**
     * Re-checks only on full changes, inserts and removes; range-changed and moved notifications
     * keep the default no-op, and they leave the count unchanged.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(GONE);
                } else {

                    emptyView.setVisibility(GONE);
                    RecyclerViewEmptySupport.this.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }

        emptyObserver.onChanged();
    }

    /**
     * Unregisters the current observer before switching, so only the new one reacts, then runs it
     * at once; the observer must not be null, since onChanged is called on it.
     */
    public void setEmptyObserver(RecyclerView.AdapterDataObserver observer) {
        if (this.emptyObserver != null && getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(this.emptyObserver);
        }
        this.emptyObserver = observer;
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(this.emptyObserver);
        }
        this.emptyObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
