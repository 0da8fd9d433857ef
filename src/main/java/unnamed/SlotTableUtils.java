/*
 * Static helpers for a group table stored as a flat int array with five ints per group, a binary
 * search over a list of Location entries sorted by location, and small failure helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {

    public static final int binarySearchInsertionPoint(ArrayList arrayList, int location, int size) {
        int index = binarySearch(arrayList, location, size);
        if (index >= 0) {
            return index;
        }
        // A miss comes back as -(insertion point + 1), which this line reverses. For example, -3
        // becomes 2.
        return -(index + 1);
    }

    public static final int getGroupSize(int[] groups, int index) {
        int address = index * 5;
        // Counts the set bits of the second int shifted right by 28 and adds the fifth int. For
        // example, 0x50000000 shifts to 5, which has two set bits, so with a fifth int of 7 the
        // result is 9.
        return Integer.bitCount(groups[address + 1] >> 28) + groups[address + 4];
    }

    public static final void setGroupSize(int index, int value, int[] groups) {
        int address = (index * 5) + 1;
        // Keeps the top six bits of the second int (mask 0xfc000000) and ORs value into the rest.
        // value is not masked, so it must fit below bit 26 or it will alter the kept bits.
        groups[address] = value | (groups[address] & 0xfc000000);
    }

    public static final CompositionState ensureComposerImpl(CompositionState state) {
        // state is already typed CompositionState, so this only separates null from non-null. A
        // non-null state is returned; null reports an error and calls fail.
        CompositionState composition = state instanceof CompositionState ? state : null;
        if (composition != null) {
            return composition;
        }
        ComposerErrors.reportError("Inconsistent composition");
        Preconditions2.fail();
        return null;
    }

    public static final int binarySearch(ArrayList arrayList, int location, int size) {
        int low = 0;
        int high = arrayList.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            Location entry = (Location) arrayList.get(mid);
            int value = entry.location;
            // Negative locations are stored relative to the end.
            if (value < 0) {
                // For example, with size 10 a stored value of -3 is compared as 7.
                value += size;
            }
            int comparison = ComposeUtils.compareInts(value, location);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Not found: returns -(low + 1), which is always negative and encodes where the entry
        // would be inserted.
        return -(low + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
