/*
 * Refreshes a list of entities inside a suspending transaction on the repository, handing the work
 * to a RefreshBlock built from this instance and the list.
 */
package unnamed;

import java.util.ArrayList;

public final class ListRefresher {
    public final Holder2 repository;
    public final Mapper mutex;

    public ListRefresher(Holder2 repository) {
        this.repository = repository;
        this.mutex = new Mapper(13, new RowConverter(24), new ValueConverter(13));
    }

    public final Object refresh(ArrayList entities, SuspendFrame continuation) {
        Object result = ObjectsUtil.performSuspendingTransaction(
                continuation,
                repository,
                false,
                true,
                new RefreshBlock(3, this, entities));
        // If the transaction suspends, the marker is passed up so the caller suspends too;
        // otherwise the call completes with the unit value.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
