package unnamed;

/**
 * Two-value enum, Min and Max, with a cached entries list built from values().
 */
public enum MinMax {
    Min,
    Max;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
