/*
 * Deferred action that passes the item at a fixed list index to a callback and returns the unit
 * value; both kind branches do the same thing.
 */
package unnamed;

import java.util.List;

public final class ListItemClickAction implements ComposeAction {
    public final int kind;
    public final Callback target;
    public final List items;
    public final int index;

    public ListItemClickAction(int index, int kind, Callback target, List items) {
        super();
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int index = this.index;
        List items = this.items;
        Callback target = this.target;
        switch(kind) {
            case 0:
                // The list is read only when this runs, so get throws IndexOutOfBoundsException if
                // it has shrunk to index or fewer items by then.
                target.invoke(items.get(index));
                return unit;
            default:
                target.invoke(items.get(index));
                return unit;
        }
    }
}
