/*
 * Five worker states, with an entry list wrapping values() once in declaration order.
 */
package unnamed;

public enum WorkerStatus {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private static final EnumEntryList entries = new EnumEntryListImpl(values());

    WorkerStatus() {
    }
}
