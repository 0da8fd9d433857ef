/*
 * Click action that passes one element of a fixed list, or a field of that element, to a callback.
 * The mode chosen at construction picks which one.
 */
package unnamed;

import java.util.List;

public final class ItemClickAction implements ActionCallback2 {
    public final int mode;
    public final Function1 callback;
    public final List items;

    public ItemClickAction(int mode, Function1 callback, List items) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        List items = this.items;
        Function1 callback = this.callback;
        // Modes 0, 1 and anything above 9 pass item 0. Modes 2, 3, 4 and 5 pass items 1, 2, 3 and
        // 3. Modes 6 to 9 cast the element to StatsViewItem and pass its value, taken from item 0
        // except in mode 8, which uses item 1. The list must be long enough for the chosen index.
        switch (mode) {
            case 0:
                callback.invoke(items.get(0));
                return unit;
            case 1:
                callback.invoke(items.get(0));
                return unit;
            case 2:
                callback.invoke(items.get(1));
                return unit;
            case 3:
                callback.invoke(items.get(2));
                return unit;
            case 4:
                callback.invoke(items.get(3));
                return unit;
            case 5:
                callback.invoke(items.get(3));
                return unit;
            case 6:
                callback.invoke(((StatsViewItem)items.get(0)).value);
                return unit;
            case 7:
                callback.invoke(((StatsViewItem)items.get(0)).value);
                return unit;
            case 8:
                callback.invoke(((StatsViewItem)items.get(1)).value);
                return unit;
            case 9:
                callback.invoke(((StatsViewItem)items.get(0)).value);
                return unit;
            default:
                callback.invoke(items.get(0));
                return unit;
        }
    }
}
