/*
 * Keeps a fixed-size block of channel slots in one AtomicReferenceArray that interleaves each
 * slot's element with its state, and cleans up a slot whose waiter is cancelled. cleanSlot spins
 * until the slot's state is stable, swaps a waiting state for a done marker by compare-and-set,
 * clears the element and releases the slot, which wakes the owning sender for slots below the
 * segment size and then lets the segment try to remove itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final ChannelSender owner;
    public final AtomicReferenceArray states;

    public ChannelSegment(final long sequence, final ChannelSegment prev, final ChannelSender channel, final int pointers) {
        super(sequence, prev, pointers);
        this.owner = channel;
        // Slot i keeps its element at 2i and its state at 2i+1, so the array needs twice the
        // segment size.
        this.states = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cleanSlot(int index, final ContentOperator nextSegment) {
        final int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Indices at or above the segment size refer to sender slots.
        final boolean isSenderSlot = index >= segmentSize;
        if (isSenderSlot) {
            index -= segmentSize;
        }
        this.states.get(index * 2);
        // Resumed states are transient, so the loop spins until they change; buffered, empty and
        // interrupted states leave the slot untouched, and any other state is reported as
        // unexpected.
        while (true) {
            final Object state = getState(index);
            if (!(state instanceof WaiterSlot) && !(state instanceof CancelledWaiterSlot)) {
                if (state != ChannelConstants.STATE_DONE_A && state != ChannelConstants.STATE_DONE_B) {
                    if (state == ChannelConstants.STATE_RESUMED_A || state == ChannelConstants.STATE_RESUMED_B) {
                        continue;
                    }
                    if (state != ChannelConstants.STATE_BUFFERED && state != ChannelConstants.STATE_EMPTY && state != ChannelConstants.STATE_INTERRUPTED) {
                        QueryValidation.reportUnexpectedState("unexpected state: ", state);
                        return;
                    }
                } else {
                    setElement(index, null);
                }
            } else {
                // A sender slot becomes STATE_DONE_A and a receiver slot STATE_DONE_B; a failed
                // swap means another thread changed the state, so the loop reads it again.
                if (!compareAndSetState(index, state, isSenderSlot ? ChannelConstants.STATE_DONE_A : ChannelConstants.STATE_DONE_B)) {
                    continue;
                }
                setElement(index, null);
                releaseSlot(index, !isSenderSlot);
            }
            return;
        }
    }

    public final boolean compareAndSetState(final int index, final Object expected, final Object value) {
        final int stateIndex = index * 2 + 1;

        AtomicReferenceArray states;
        do {
            states = this.states;
            // Retries only while the stored state still equals expected, so false means a
            // different value is already in place.
            if (states.compareAndSet(stateIndex, expected, value)) {
                return true;
            }
        } while (states.get(stateIndex) == expected);

        return false;
    }

    public final Object getState(final int index) {
        return this.states.get(index * 2 + 1);
    }

    public final void releaseSlot(final int index, final boolean isSenderWaiting) {
        if (isSenderWaiting) {
            final ChannelSender owner = this.owner;
            final long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // Converts the local slot to a channel-wide position, e.g. segment id 3 with a segment
            // size of 32 and slot 5 gives 101.
            owner.wakeSender(this.id * segmentSize + index);
        }
        this.tryRemove();
    }

    public final void setElement(final int index, final Object value) {
        this.states.set(index * 2, value);
    }

    public final void setState(final int index, final Object value) {
        this.states.set(index * 2 + 1, value);
    }
}
