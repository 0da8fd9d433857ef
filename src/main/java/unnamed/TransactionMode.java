/*
 * Three transaction modes; $ENTRIES wraps values() as a list in declaration order.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    TransactionMode() {
    }
}
