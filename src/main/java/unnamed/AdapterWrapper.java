/*
 * Lets a SpinnerAdapter be used wherever a ListAdapter is needed: counts, items, ids, row views,
 * stable-id support and data-set observers all come from mSpinnerAdapter, while only per-row
 * enablement is read from the separate listAdapter. Both fields are public and may be null or
 * reassigned at any time. Every method rereads its field, so a missing spinner adapter reads as an
 * empty list and a missing list adapter as all rows enabled.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * List adapter for the spinner.
 */
public final class AdapterWrapper implements ListAdapter, SpinnerAdapter {
    /**
     * While null, getCount is 0, getItem and both view methods return null, and getItemId returns
     * -1.
     */
    public SpinnerAdapter mSpinnerAdapter;
    /**
     * Read only by areAllItemsEnabled and isEnabled.
     */
    public ListAdapter listAdapter;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter adapter = this.listAdapter;
        if (adapter != null) {
            return adapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public final int getCount() {
        Adapter adapter = this.mSpinnerAdapter;
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter adapter = this.mSpinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public final Object getItem(int position) {
        Adapter adapter = this.mSpinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        Adapter adapter = this.mSpinnerAdapter;
        if (adapter == null) {
            return -1L;
        }
        return adapter.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // List rows reuse the drop-down views, so the list shows the same rows as the spinner's
        // open menu.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public final int getViewTypeCount() {
        // One view type matches getItemViewType's constant 0, so any recycled convertView may be
        // offered to any row.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        Adapter adapter = this.mSpinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int index) {
        ListAdapter adapter = this.listAdapter;
        if (adapter != null) {
            return adapter.isEnabled(index);
        }
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        Adapter adapter = this.mSpinnerAdapter;
        // With no spinner adapter the observer is dropped, and assigning mSpinnerAdapter later
        // doesn't register it.
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        Adapter adapter = this.mSpinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
