/*
 * Lifecycle states of a unit of work; isFinished is true only for SUCCEEDED, FAILED and CANCELLED.
 */
package unnamed;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    private static final EnumEntryList $ENTRIES = new EnumEntryListImpl(values());

    public final boolean isFinished() {
        return this == SUCCEEDED ? true : (this == FAILED ? true : this == CANCELLED);
    }
}
