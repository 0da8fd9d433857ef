/*
 * Collects lists of ItemData for a LoadViewModel and merges them into its state flow. For each key
 * in the owner's key set it looks for a matching item and, where none exists, adds an empty
 * ItemData placeholder for that key. It then maps every item to a RankedItem and swaps a copied
 * ViewState into owner.state with a compare-and-set loop. Kind 0 tags placeholders BOOK and fills
 * one pair of ViewState fields; any other kind tags them VIDEO and fills another pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ItemSyncLambda implements FlowCollector2 {
    public final int kind;
    public final LoadViewModel owner;

    public ItemSyncLambda(LoadViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        LoadViewModel owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // Cast to List, so any other value throws ClassCastException; the list is
                    // iterated once per key and again on each loop attempt.
                    Iterable items = (List) obj;
                    ArrayList placeholders = new ArrayList<>();
                    // Add a placeholder for every key that has no matching item
                    for (IndexedPair key : (Set<IndexedPair>) owner.keys.getValue()) {
                        Iterator iterator = items.iterator();
                        Object match;
                        // An item matches when its year equals the key's first value and either
                        // that year is 0 or its flag equals the key's second value. Example: key
                        // (0, true) matches an item with year 0 and flag false, while key (3,
                        // true) needs year 3 and flag true.
                        while (true) {
                            if (iterator.hasNext()) {
                                match = iterator.next();
                                ItemData item = (ItemData) match;
                                if (item.year != ((Number) key.first).intValue()
                                        || ((Number) key.first).intValue() != 0
                                                && item.flag != ((Boolean) key.second).booleanValue()) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            break;
                        }
                        if ((ItemData) match == null) {
                            int year = ((Number) key.first).intValue();
                            boolean flag = (Boolean) key.second;
                            MediaType type = MediaType.BOOK;
                            // Placeholders carry zero ids and nulls apart from the key's year, the
                            // key's flag and the BOOK type.
                            placeholders.add(new ItemData(0L, 0L, null, null, year, type, null, flag, false, null, 1871));
                        }
                    }
                    StateFlowImpl state = owner.state;
                    Object current;
                    ViewState viewState;
                    ArrayList rankedItems;
                    List placeholderList;
                    SortComparator2 comparator;
                    // Reads the current state, builds a new value from it and retries if another
                    // writer changed the state in between; the ranked list is rebuilt on every
                    // attempt, while placeholders come from a single earlier read of owner.keys.
                    do {
                        current = state.getValue();
                        viewState = (ViewState) current;
                        rankedItems = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                        for (ItemData item : (Iterable<ItemData>) items) {
                            // Throws on a null settings object before each item is mapped; the
                            // value is otherwise unused.
                            owner.settings.getClass();
                            rankedItems.add(RankedItem.from(ItemDataMapper.toModel(item)));
                        }
                        placeholderList = CollectionsKt.toList(placeholders);
                        // Copy mask 175 has bits 4 and 6 clear, so only the fifth and seventh
                        // fields take the ranked items and sorted placeholders; every other field
                        // keeps its current value.
                        comparator = new SortComparator2(4);
                    } while (!state.compareAndSet(current,
                            ViewState.copy$default(viewState, null, false, null, null, rankedItems, null,
                                    CollectionsKt.sortedWith(placeholderList, new ComparatorAdapter(1, comparator)), null, 175)));
                    return unit;
                }
            default:
                {
                    Iterable items = (List) obj;
                    ArrayList placeholders = new ArrayList<>();
                    // Add a placeholder for every key that has no matching item
                    for (IndexedPair key : (Set<IndexedPair>) owner.keys.getValue()) {
                        Iterator iterator = items.iterator();
                        Object match;
                        while (true) {
                            if (iterator.hasNext()) {
                                match = iterator.next();
                                ItemData item = (ItemData) match;
                                if (item.year != ((Number) key.first).intValue()
                                        || ((Number) key.first).intValue() != 0
                                                && item.flag != ((Boolean) key.second).booleanValue()) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            break;
                        }
                        if ((ItemData) match == null) {
                            int year = ((Number) key.first).intValue();
                            boolean flag = (Boolean) key.second;
                            // VIDEO placeholders are built exactly like the BOOK ones of kind 0.
                            MediaType type = MediaType.VIDEO;
                            placeholders.add(new ItemData(0L, 0L, null, null, year, type, null, flag, false, null, 1871));
                        }
                    }
                    StateFlowImpl state = owner.state;
                    Object current;
                    ViewState viewState;
                    ArrayList rankedItems;
                    // Mask 95 has bits 5 and 7 clear, so this kind writes the sixth and eighth
                    // fields and leaves kind 0's fields alone; placeholders are sorted with
                    // SortComparator2(5) directly rather than through a ComparatorAdapter.
                    do {
                        current = state.getValue();
                        viewState = (ViewState) current;
                        rankedItems = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                        for (ItemData item : (Iterable<ItemData>) items) {
                            owner.settings.getClass();
                            rankedItems.add(RankedItem.from(ItemDataMapper.toModel(item)));
                        }
                    } while (!state.compareAndSet(current,
                            ViewState.copy$default(viewState, null, false, null, null, null, rankedItems, null,
                                    CollectionsKt.sortedWith(CollectionsKt.toList(placeholders), new SortComparator2(5)), 95)));
                    // Returns Unit without suspending.
                    return unit;
                }
        }
    }
}
