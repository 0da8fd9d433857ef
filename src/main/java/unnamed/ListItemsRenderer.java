/*
 * Adds a run of lazy-list items to a LazyListScope. It first counts the source items, then
 * registers that many items. All of them share one composable lambda that wraps every captured
 * setting, so the per-item rendering happens later in ListItemsContent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ListItemsRenderer implements Function1 {
    public final StartYear items;
    public final ItemState itemState;
    public final ActionCallback2 header;
    public final ActionCallback2 footer;
    public final int itemCount;
    public final Arrangement arrangement;
    public final int spacing;
    public final Function1 content;
    public final LazyListStateHolder listState;
    public final ItemProvider itemProvider;

    public ListItemsRenderer(StartYear items, ItemState itemState, ActionCallback2 header, ActionCallback2 footer, int itemCount, Arrangement arrangement, int spacing, Function1 content, LazyListStateHolder listState, ItemProvider itemProvider) {
        this.items = items;
        this.itemState = itemState;
        this.header = header;
        this.footer = footer;
        this.itemCount = itemCount;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.content = content;
        this.listState = listState;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object arg1) {
        LazyListScope scope = (LazyListScope) arg1;
        StartYear source = this.items;
        source.getClass();
        int count;
        // A Collection reports its size directly; any other source is iterated once, only to
        // count.
        if ((Object) source instanceof Collection) {
            count = ((Collection) (Object) source).size();
        } else {
            Iterator iterator = source.iterator();
            int total = 0;
            // The loop reads the hasNext field instead of calling a method, so the iterator must
            // be an IntIterator or the cast fails.
            while (((IntIterator) iterator).hasNext) {
                ((IntIteratorNext) iterator).next();
                total++;
                // A total that wraps below zero means more than Integer.MAX_VALUE items, which
                // throws instead of returning a negative count.
                if (total < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            count = total;
        }
        ActionCallback2 header = this.header;
        // Every captured value is passed into the item content, so each item can reach the source,
        // state, header, footer and list state.
        ListItemsContent content = new ListItemsContent(source, this.itemState, header, this.footer, this.itemCount, this.arrangement, this.spacing, this.content, this.listState, this.itemProvider);
        ComposableLambda9 item = new ComposableLambda9(-1895584772, true, content);
        // For an empty source, count is 0.
        scope.items(count, null, ValueMapper.intToNull, item);
        return UnitValue.INSTANCE;
    }
}
