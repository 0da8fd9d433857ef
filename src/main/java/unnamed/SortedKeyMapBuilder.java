/*
 * Builds a SortedKeyMap from the open-addressing hash storage of a KeyedMapSource. It scans the
 * control words for occupied slots, adds each slot's key to a key list, and maps that key to a
 * KeyedEntry whose composite comes from context.lookup. It then makes sure key 0 and
 * source.nullKey each appear in the list exactly once, and sorts the list in ascending order.
 */
package unnamed;

import java.util.Arrays;

public final class SortedKeyMapBuilder implements MapBuilder {
    public final KeyedMapSource source;

    public SortedKeyMapBuilder(KeyedMapSource source) {
        this.source = source;
    }

    @Override
    public final SortedKeyMap build(ResolverContext context) {
        KeyedMapSource source = this.source;
        // Capacity is size + 2, leaving room for key 0 and nullKey.
        IntList sorted = new IntList(source.storage.size + 2);
        KeyedValues lookup = new KeyedValues(source.storage.size);

        HashStorage storage = source.storage;
        int[] hashes = storage.hashes;
        Object[] values = storage.values;
        long[] ctrl = storage.controls;

        // Walk the control bytes group by group and visit every occupied slot.
        int lastIndex = ctrl.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slot = ctrl[i];
                // This test holds only when every byte has its high bit set and its low bit clear.
                // Such a group has no byte below 128, so the per-byte loop is skipped.
                if ((((~slot << 7) & slot) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bits = 8;
                    // tail is 1 only when i equals lastIndex (~0 is -1, shifted to 1). The last
                    // group then scans 7 bytes instead of 8, and the outer loop ends after it.
                    int tail = ~(i - lastIndex) >>> 31;
                    for (int j = 0; j < 8 - tail; j++) {
                        if ((slot & 0xFFL) < 128L) {
                            // Each control word covers 8 slots, so byte j of group i is storage
                            // index i*8 + j. For example, group 2, byte 3 is index 19.
                            int storageIndex = (i << 3) + j;
                            int key = hashes[storageIndex];
                            FloatKeyedPair entry = (FloatKeyedPair) values[storageIndex];

                            sorted.add(key);
                            ArrayLike composite = (ArrayLike) context.lookup.get(entry.value);
                            lookup.put(key, new KeyedEntry(composite, entry.brush));
                        }
                        slot >>= bits;
                    }
                    if (tail != 0) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }

        // Key 0 is always inserted at the front of the key list.
        if (!source.storage.containsKey(0)) {
            // This runs only when 0 is absent from storage. Otherwise the scan has already listed
            // it.
            int size = sorted.size;
            if (0 <= size) {
                sorted.ensureCapacity(size + 1);
                int[] elements = sorted.elements;
                if (0 != size) {
                    ArrayUtils.copyRange(1, 0, size, elements, elements);
                }
                elements[0] = 0;
                sorted.size++;
            } else {
                Logs.error("Index must be between 0 and size");
                return null;
            }
        }

        // nullKey is appended only if absent, so it never appears twice.
        if (!source.storage.containsKey(this.source.nullKey)) {
            sorted.add(this.source.nullKey);
        }

        int count = sorted.size;
        if (count != 0) {
            int[] elements = sorted.elements;
            // Sorting here moves key 0 out of the front whenever negative keys exist. For example,
            // [0, 5, -3] becomes [-3, 0, 5].
            Arrays.sort(elements, 0, count);
        }

        return new SortedKeyMap(sorted, lookup, this.source.nullKey, MotionTokens.SPRING_SPEC);
    }
}
