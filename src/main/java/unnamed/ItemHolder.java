/*
 * Holds a fixed collection of items and a mutable list that starts as DashboardLayout.wrapList
 * applied to ListConstants.EMPTY.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemHolder {
    public final Collection items;
    public List list;

    public ItemHolder(Collection items) {
        this.items = items;
        this.list = DashboardLayout.wrapList(ListConstants.EMPTY);
    }
}
