/*
 * Six motion spec keys: spatial and effects specs, each in a default, a fast and a slow version.
 */
package unnamed;

public enum MotionSpecKey {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;

    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());

    MotionSpecKey() {
    }
}
