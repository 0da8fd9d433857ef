package unnamed;

import java.util.List;

/**
 * Gathers the items returned by LazyItem.collect(4, item) and keeps the values that pass filter in
 * a ValueSet sized to that list; source is taken straight from item.
 */
public final class LazyItemHolder {
    public final ItemSource source;
    public final ValueSet set;

    public LazyItemHolder(LazyItem item, ItemFilter filter) {
        ItemSource source = item.source;
        this.source = source;
        List list = LazyItem.collect(4, item);
        ValueSet set = new ValueSet(list.size());
        int i = 0;
        int size = list.size();
        while (i < size) {
            LazyItem child = (LazyItem) list.get(i);
            i++;
            if (filter.test(child.value)) {
                set.add(child.value);
            }
        }
        this.set = set;
    }
}
