/*
 * Seven ordered states, with their entries cached from values() at class initialization.
 */
package unnamed;

public enum RecomposeState {

    Invalid,

    Cancelled,

    InitialPending,

    RecomposePending,

    Recomposing,

    ApplyPending,

    Applied;
    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    RecomposeState() {}

}
