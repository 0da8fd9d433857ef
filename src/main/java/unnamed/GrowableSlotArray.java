/*
 * Index-addressed slot storage over an AtomicReferenceArray. It grows when set writes past its
 * end, and reads beyond the end return null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlotArray {
    private volatile AtomicReferenceArray array;

    public GrowableSlotArray(int capacity) {
        array = new AtomicReferenceArray(capacity);
    }

    /**
     * Reports the current capacity, not how many slots hold values.
     */
    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray current = array;
        return index >= current.length() ? null : current.get(index);
    }

    public final void set(int index, SlotEntry value) {
        AtomicReferenceArray current = array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        } else {
            // Grow to at least twice the current length
            AtomicReferenceArray grown = new AtomicReferenceArray(Math.max(index + 1, length * 2));
            // The new length is max(index + 1, 2 * length). Length 4 with index 5 gives 8, length
            // 4 with index 10 gives 11, and length 0 gives index + 1. Existing entries are copied
            // by position.
            for (int k = 0; k < length; k++) {
                grown.set(k, current.get(k));
            }

            grown.set(index, value);
            // The larger array is published only after the copy and the new value are in place.
            array = grown;
            return;
        }

    }
}
