/*
 * Five scaffold layout slots; $ENTRIES wraps the values() array as an EnumEntries list.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    private static final /* synthetic */ EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
