/*
 * Four indicator visibility modes in fixed ordinal order, with Visible first.
 */
package unnamed;

public enum IndicatorVisibility {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    private IndicatorVisibility() {
    }
}
