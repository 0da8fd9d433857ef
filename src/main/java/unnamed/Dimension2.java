package unnamed;

/**
 * Two-valued enum, Width then Height, with an entries list built from values() when the class
 * loads.
 */
public enum Dimension2 {
    Width,
    Height;

    private static final xj3 $ENTRIES = new zj3(values());
}
