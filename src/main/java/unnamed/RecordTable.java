/*
 * Stores TableEntry objects in a sparse array indexed by each entry's 16-bit key index, growing
 * the array as needed. It tracks the occupied span in bounds as start inclusive and end exclusive.
 * Each insert also registers the new key with the slot source's codec pipeline, widening its
 * checksum bounds and appending the key to its buffer. equals compares only size, and iteration is
 * delegated to RecordTableIterator.
 */
package unnamed;

import java.util.Iterator;

public final class RecordTable implements Iterable {
    public SlotSource slotSource;
    public EntryHasher hashFunction;
    public TableEntry[] entries;
    public IndexRange bounds;
    public int size;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RecordTable)) {
            return false;
        }
        RecordTable table = (RecordTable) other;
        return this.size == table.size;
    }

    @Override
    public final Iterator iterator() {
        return new RecordTableIterator(this);
    }

    public final TableEntry insertEntry(int index) {
        IndexRange range = this.bounds;
        SlotSource source = this.slotSource;
        // Values above Short.MAX_VALUE are mirrored back into the short range.
        short trimmed = index > 32767 ? (short) (65535 - index) : (short) index;
        TableEntry newEntry = new TableEntry(this.hashFunction, source, this.size, trimmed);
        // Masking with 65535 reads the key index as an unsigned value from 0 to 65535, so it can
        // serve directly as an array slot.
        int entryIndex = newEntry.key.index() & 65535;
        TableEntry[] sparseArray = this.entries;
        if (entryIndex >= sparseArray.length) {
            // The array grows to double its length, or to exactly entryIndex + 1 if doubling is
            // not enough. For example, length 4 with entryIndex 10 doubles to 8, which is below
            // 11, so it grows to 11.
            int newSize = sparseArray.length * 2;
            int requiredSize = entryIndex + 1;
            if (newSize < requiredSize) {
                newSize = requiredSize;
            }
            TableEntry[] newArray = new TableEntry[newSize];
            System.arraycopy(sparseArray, 0, newArray, 0, sparseArray.length);
            this.entries = newArray;
        }
        this.entries[entryIndex] = newEntry;
        // start and end both zero means the range is empty, so the first insert sets both bounds.
        // For example, a first entryIndex of 5 gives start 5 and end 6.
        int bit = range.start | range.end;
        if (bit == 0 || entryIndex < range.start) {
            range.start = (short) entryIndex;
        }
        if ((range.start | range.end) == 0 || entryIndex >= range.end) {
            range.end = (short) (entryIndex + 1);
        }
        CodecPipeline codecSerializer = source.codec;
        EntryKey pos = newEntry.key;
        codecSerializer.getClass();
        CodecPipeline.log.getClass();
        IndexBounds checksum = codecSerializer.checksum;
        // The checksum max is kept exclusive (index + 1) and the min inclusive, matching the
        // convention used by bounds above.
        if (pos.index() >= checksum.max) {
            checksum.max = (short) (pos.index() + 1);
        }
        if (pos.index() < checksum.min) {
            checksum.min = pos.index();
        }
        codecSerializer.buffer.add(pos);
        return newEntry;
    }
}
