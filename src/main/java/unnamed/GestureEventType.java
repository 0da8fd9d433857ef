/*
 * The four gesture outcomes, plus an entries list built once from values().
 */
package unnamed;

public enum GestureEventType {
    Up,
    Drag,
    Timeout,
    Cancel;

    private static final EnumEntries entries = new EnumEntriesImpl(values());
}
