/*
 * Lays out items end to end and indexes them by id. The constructor gives each SizedItem an
 * OffsetEntry holding its list position, running offset and size. updateSize later changes one
 * entry's size and moves the entries placed after it by the same amount. Both work on indexMap, an
 * open-addressing map whose metadata and value arrays updateSize scans directly.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Maps item keys to their index, offset and size within the table.
 */
public final class OffsetTable {

    public final DefaultValueType indexMap;
    public final ValueLookup lookup;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList entries;

    public int count;

    public OffsetTable(int startIndex, ArrayList itemsList) {
        this.items = itemsList;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Require.fail("Invalid start index");
        }

        this.entries = new ArrayList<>();

        DefaultValueType keyMap = new DefaultValueType();
        int size = itemsList.size();
        int offset = 0;

        // Offsets are running sums of sizes in list order, so sizes 10, 5 and 20 give offsets 0,
        // 10 and 15.
        for (int i = 0; i < size; i++) {
            SizedItem itemEntry = (SizedItem) this.items.get(i);
            int id = itemEntry.id;
            int itemSize = itemEntry.size;
            keyMap.set(id, new OffsetEntry(i, offset, itemSize));
            offset += itemSize;
        }

        indexMap = keyMap;
        Resolver function = new Resolver(6, this);
        lookup = new ValueLookup(function);
    }

    /**
     * Sets the size of the entry stored under the key and shifts the offsets of the entries
     * at or after it by the change; returns false if no entry has that key.
     */
    public final boolean updateSize(int index, int height) {
        IteratorFilter map = this.indexMap;
        OffsetEntry entry = (OffsetEntry) map.get(index);
        if (entry == null) {
            return false;
        }

        // Entries at or after the old offset move by the size change. With offsets 0, 10, 15 and
        // sizes 10, 5, 20, setting the middle size to 8 gives a change of 3, so the last offset
        // becomes 18 and the first stays 0.
        int anchorOffset = entry.offset;
        int sizeDiff = height - entry.size;
        entry.size = height;
        if (sizeDiff == 0) {
            return true;
        }

        Object[] entries = map.values;
        long[] array = map.metadata;

        // The final metadata word is left out of the scan, and with fewer than two words nothing
        // is shifted.
        int lastIndex = array.length - 2;
        if (lastIndex < 0) {
            return true;
        }

        // scan the open-addressing metadata groups, eight slots per long
        for (int i = 0; i <= lastIndex; i++) {
            long group = array[i];

            long matchMask = ~group << 7 & group & -9187201950435737472L;
            if (matchMask != -9187201950435737472L) {
                // Groups before the last check all eight slots, while the last group checks only
                // seven, and the loop stops after it.
                int bits = 8 - (~(i - lastIndex) >>> 31);

                for (int j = 0; j < bits; j++) {
                    // Only slots whose metadata byte is below 128 are read as entries.
                    if ((group & 255) < 128) {
                        OffsetEntry next = (OffsetEntry) entries[(i << 3) + j];
                        int itemOffset = next.offset;

                        if (itemOffset >= anchorOffset && next != entry) {
                            int adjustedOffset = itemOffset + sizeDiff;
                            // A shifted offset below zero is not written.
                            if (adjustedOffset >= 0) {
                                next.offset = adjustedOffset;
                            }
                        }
                    }
                    group >>= 8;
                }
                if (bits != 8) {
                    break;
                }
            }
            if (i == lastIndex) {
                break;
            }
        }
        return true;
    }
}
