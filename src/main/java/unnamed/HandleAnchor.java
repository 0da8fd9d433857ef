/*
 * Two handle anchors; End is declared first, so its ordinal is 0.
 */
package unnamed;

public enum HandleAnchor {
    End,
    Start;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    private HandleAnchor() {
    }
}
