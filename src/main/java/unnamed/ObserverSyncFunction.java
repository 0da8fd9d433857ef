/*
 * Takes one entry pairing a lifecycle observer with its tracker and steps that tracker one event
 * at a time toward the target state held in shared sync state. Each loop stops as soon as the
 * tracker reaches the target, a sync is flagged, or the observer has left the shelf store. Around
 * each dispatch the function pushes a state onto the shared events list and pops it afterward, so
 * the list reflects the event in progress.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ObserverSyncFunction implements Function1 {
    public final int $kind;
    public final LifecycleOwner $lifecycleOwner;
    public final LifecycleSyncState $state;

    public ObserverSyncFunction(LifecycleSyncState lifecycleSyncState, LifecycleOwner lifecycleOwner, int i) {
        this.$kind = i;
        this.$state = lifecycleSyncState;
        this.$lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Map.Entry entry = (Map.Entry) obj;
        // kind 0 moves the observer down to the target state, any other kind moves it up
        switch (this.$kind) {
            case 0:
                entry.getClass();
                LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                TimeRangeTracker timeRangeTracker = (TimeRangeTracker) entry.getValue();
                // The tracker state and the syncing flag are re-read on every pass, so the loop
                // ends as soon as either condition changes.
                while (timeRangeTracker.earliest.compareTo(this.$state.targetState) > 0 && !this.$state.syncing) {
                    ShelfHolder shelfHolder = this.$state.shelf;
                    shelfHolder.getClass();
                    lifecycleObserver.getClass();
                    // An observer removed during an earlier dispatch is dropped silently, with a
                    // unit result.
                    if (!((ShelfStore) shelfHolder.store).contains(lifecycleObserver)) {
                        return unitValue;
                    }
                    LifecycleEventCompanion lifecycleEventCompanion = LifecycleEvent.Companion;
                    LifecycleState lifecycleState = timeRangeTracker.earliest;
                    lifecycleEventCompanion.getClass();
                    LifecycleEvent downFrom = LifecycleEventCompanion.downFrom(lifecycleState);
                    if (downFrom != null) {
                        ArrayList arrayList = this.$state.events;
                        // Going down, the pushed entry is the state the event leads to; going up,
                        // the pushed entry is the state before the event.
                        arrayList.add(downFrom.getTargetState());
                        timeRangeTracker.track(this.$lifecycleOwner, downFrom);
                        ListUtils.removeLast(arrayList);
                    } else {
                        // A state with no lower event is reported through Preconditions.fail; the
                        // null return is reached only if that call returns.
                        Preconditions.fail("no event down from ", timeRangeTracker.earliest);
                        return null;
                    }
                }
                return unitValue;
            default:
                entry.getClass();
                LifecycleObserver lifecycleObserver2 = (LifecycleObserver) entry.getKey();
                TimeRangeTracker timeRangeTracker2 = (TimeRangeTracker) entry.getValue();
                while (timeRangeTracker2.earliest.compareTo(this.$state.targetState) < 0 && !this.$state.syncing) {
                    ShelfHolder shelfHolder2 = this.$state.shelf;
                    shelfHolder2.getClass();
                    lifecycleObserver2.getClass();
                    if (!((ShelfStore) shelfHolder2.store).contains(lifecycleObserver2)) {
                        return unitValue;
                    }
                    ArrayList arrayList2 = this.$state.events;
                    // The current state is pushed before the upward event is looked up, and it
                    // stays on the list until that event has been dispatched.
                    arrayList2.add(timeRangeTracker2.earliest);
                    LifecycleEventCompanion lifecycleEventCompanion2 = LifecycleEvent.Companion;
                    LifecycleState lifecycleState3 = timeRangeTracker2.earliest;
                    lifecycleEventCompanion2.getClass();
                    LifecycleEvent upFrom = LifecycleEventCompanion.upFrom(lifecycleState3);
                    if (upFrom != null) {
                        timeRangeTracker2.track(this.$lifecycleOwner, upFrom);
                        ListUtils.removeLast(arrayList2);
                    } else {
                        // A state with no higher event is reported the same way as in the downward
                        // loop.
                        Preconditions.fail("no event up from ", timeRangeTracker2.earliest);
                        return null;
                    }
                }
                return unitValue;
        }
    }
}
