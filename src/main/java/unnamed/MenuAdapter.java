/*
 * Adapts a MenuHolder's items to a list view while hiding the item the holder reports as checked.
 * updateExpandedIndex finds that item's position and stores it in expandedIndex. getCount and
 * getItem then drop it from the count and shift later positions past it. useAllItems chooses, on
 * every call, between the refreshed full list and visibleItems. getView inflates rows only when no
 * view is recycled and fills them through Expandable.initialize.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    public final MenuHolder menu;
    /**
     * A value of -1 means no item is hidden.
     */
    public int expandedIndex = -1;
    public final boolean useAllItems;

    public MenuAdapter(MenuHolder menu, LayoutInflater inflater, boolean usePassedMenuHolder, int itemLayoutRes) {
        this.useAllItems = usePassedMenuHolder;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // Computed here so the first getCount already accounts for the hidden item.
        updateExpandedIndex();
    }

    public final void updateExpandedIndex() {
        MenuHolder menuHolder = this.menu;
        MenuItemModel expandedItem = menuHolder.checkedItem;
        if (expandedItem != null) {
            // Refreshes before searching so the index matches the current list; matching is by
            // identity, and if the checked item is absent the index falls back to -1.
            menuHolder.refreshItems();
            ArrayList items = menuHolder.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Recomputed before notifying, so observers that call getCount in response see the new
        // hidden position.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList items;
        if (this.useAllItems) {
            this.menu.refreshItems();
            items = this.menu.items;
        } else {
            items = this.menu.visibleItems();
        }
        // Example: five items with expandedIndex 2 give a count of 4.
        return this.expandedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override // android.widget.Adapter
    public final MenuItemModel getItem(int position) {
        ArrayList items;
        if (this.useAllItems) {
            this.menu.refreshItems();
            items = this.menu.items;
        } else {
            items = this.menu.visibleItems();
        }
        int i = this.expandedIndex;
        // the expanded item is hidden, so positions after it shift by one
        if (i >= 0 && position >= i) {
            position++;
        }
        // With expandedIndex 2, positions 0 and 1 map to themselves and position 2 reads items[3].
        return (MenuItemModel) items.get(position);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        boolean showDivider = false;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int currentGroupId = getItem(position).groupId;
        // Position 0 compares its group with itself, so the first row never shows a group divider.
        int previousGroupId = position - 1 >= 0 ? getItem(position - 1).groupId : currentGroupId;
        // The inflated layout must produce a ListMenuItemView that also implements Expandable, or
        // these casts throw.
        ListMenuItemView el = (ListMenuItemView) convertView;
        MenuHolder menuHolder = this.menu;
        if (menuHolder.isGroupDividersEnabled() && currentGroupId != previousGroupId) {
            showDivider = true;
        }
        el.setGroupDividerEnabled(showDivider);
        Expandable exp = (Expandable) convertView;
        if (this.forceShowIcon) {
            el.setForceShowIcon(true);
        }
        exp.initialize(getItem(position));
        return convertView;
    }
}
