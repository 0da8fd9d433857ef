/*
 * Maps an index to a value. invoke reads an int from its Number argument, fetches the element at
 * that index from the captured list, and returns what the captured delegate produces for it. The
 * kind fixed at construction only decides which types the delegate and the list are cast to. Kinds
 * 0 to 14 use ItemMapper, 15 to 23 use RowMapper, and 24 onward use ListMapper. Some kinds cast
 * the list to ItemList or ChapterList and call that type's get instead. A kind that does not match
 * the actual delegate or list type fails with ClassCastException on the first invoke, not at
 * construction.
 */
package unnamed;

import java.util.List;

public final class IndexedListMapper implements UnaryFunction {
    /**
     * Fixed per instance. Any value not listed in the switch, including negatives and anything
     * above 28, falls to the default branch.
     */
    public final int kind;
    public final UnaryFunction delegate;
    public final List items;

    /**
     * Nothing is checked here; kind, delegate and list are validated only by the casts inside
     * invoke.
     */
    public IndexedListMapper(int kind, UnaryFunction delegate, List items) {
        this.kind = kind;
        this.delegate = delegate;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list;
        UnaryFunction delegate;
        switch (kind) {
            // Kind 0 reads through plain List.get and hands the element to an ItemMapper. Kinds 1,
            // 3 to 7, 9, 10, 13 and 14 do exactly the same.
            case 0: {
                // intValue truncates fractional Numbers, so 2.7 selects index 2. An index outside
                // 0 to size-1 makes List.get throw IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 1: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            // Only kind 2 casts the list to ItemList. This kind therefore needs an ItemList
            // instance even though the field is typed as List.
            case 2: {
                int index = ((Number) obj).intValue();
                ItemList list2 = (ItemList) this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list2.get(index));
            }
            case 3: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 4: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 5: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 6: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            // Kinds 8, 11 and 12 read through ChapterList.get, so the list must be a ChapterList;
            // the delegate is still an ItemMapper.
            case 8: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list2.get(index));
            }
            case 9: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 10: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 11: {
                int index = ((Number) obj).intValue();
                ChapterList list3 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list3.get(index));
            }
            case 12: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list2.get(index));
            }
            case 13: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            case 14: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ItemMapper) delegate).invoke(list.get(index));
            }
            // From kind 15 the delegate is cast to RowMapper. Kinds 15, 19, 21, 22 and 23 pair it
            // with the plain list.
            case 15: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list.get(index));
            }
            // Kinds 16, 17, 18 and 20 pair a ChapterList with a RowMapper.
            case 16: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list2.get(index));
            }
            case 17: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list2.get(index));
            }
            case 18: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list2.get(index));
            }
            case 19: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list.get(index));
            }
            case 20: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list2.get(index));
            }
            case 21: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list.get(index));
            }
            case 22: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list.get(index));
            }
            case 23: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((RowMapper) delegate).invoke(list.get(index));
            }
            // Kinds 24 to 28 pass an element of the plain list to a ListMapper.
            case 24: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list.get(index));
            }
            case 25: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list.get(index));
            }
            case 26: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list.get(index));
            }
            case 27: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list.get(index));
            }
            case 28: {
                int index = ((Number) obj).intValue();
                list = this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list.get(index));
            }
            // Every remaining kind, for example 29 or -1, pairs a ChapterList with a ListMapper.
            default: {
                int index = ((Number) obj).intValue();
                ChapterList list2 = (ChapterList) this.items;
                delegate = this.delegate;
                return ((ListMapper) delegate).invoke(list2.get(index));
            }
        }
    }
}
