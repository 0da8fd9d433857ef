/*
 * Two highlight modes, each serialized under its JsonName; ENTRIES wraps values().
 */
package unnamed;

public enum HighlightMode {
    @JsonName(name = "on_this_day") ON_THIS_DAY,

    @JsonName(name = "random") RANDOM;

    private static final EnumEntryList ENTRIES = new EnumEntryListImpl(values());

    HighlightMode() {}
}
