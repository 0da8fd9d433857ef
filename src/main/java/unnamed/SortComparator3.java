/*
 * A comparator whose ordering rule is chosen by the mode fixed at construction, covering seven
 * element types from ranked items to layout entries.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator3
implements Comparator {
    public final int mode;

    public SortComparator3(int n) {
        this.mode = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                RankedItem item = (RankedItem)object;
                // Arguments are swapped, so higher rank sorts first; ranks 5 and 2 put 5 before 2.
                return ComposeUtils.compareInts(((RankedItem)object2).rank, item.rank);
            }
            case 1: {
                String string = (String)object;
                // Longer strings sort first: comparing lengths 3 and 7 gives 7 - 3 = 4, so the
                // 7-character string precedes.
                return ((String)object2).length() - string.length();
            }
            case 2: {
                byte[] bs = (byte[])object;
                byte[] bs1 = (byte[])object2;
                int result;
                // Arrays of equal length compare by the first differing signed byte; otherwise the
                // shorter array sorts first whatever its content.
                if (bs.length == bs1.length) {
                    result = 0;
                    for (int index = 0; index < bs.length; index++) {
                        byte b = bs[index];
                        byte b1 = bs1[index];
                        if (b != b1) {
                            return b - b1;
                        }
                    }
                    return result;
                }
                result = bs.length - bs1.length;
                return result;
            }
            case 3: {
                IndexedEntry entry = (IndexedEntry)object;
                IndexedEntry entry1 = (IndexedEntry)object2;
                // Ascending by position.
                return ComposeUtils.compareInts(entry.position, entry1.position);
            }
            case 4: {
                YearProgression range = (StartYear)object;
                YearProgression range1 = (StartYear)object2;
                // Orders ranges by their span last minus first, smallest span first.
                return range.last - range.first - (range1.last - range1.first);
            }
            case 5: {
                LayoutEntry entry = (LayoutEntry)object;
                LayoutEntry entry1 = (LayoutEntry)object2;
                float f = entry.chain.coordinator.zIndex;
                float f1 = entry1.chain.coordinator.zIndex;
                // Lower zIndex sorts first; equal zIndex falls back to ascending placeOrder.
                return f == f1 ? ComposeUtils.compareInts(entry.placeOrder(), entry1.placeOrder()) : Float.compare(f, f1);
            }
            default: {
                IndexedItem item = (IndexedItem)object;
                IndexedItem item1 = (IndexedItem)object2;
                // Ascending by getIndex.
                return ComposeUtils.compareInts(item.getIndex(), item1.getIndex());
            }
        }
    }
}
