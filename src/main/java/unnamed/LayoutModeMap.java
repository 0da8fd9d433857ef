/*
 * Lookup table from LayoutMode ordinal to the case numbers 1 to 4 used by switches. Slots for
 * constants not assigned keep 0, and each assignment sits in its own try so a missing constant
 * skips only that slot.
 */
package unnamed;

// Maps LayoutMode ordinals to the case numbers used by switches over LayoutMode
public abstract class LayoutModeMap {
    public static final int[] $SwitchMap$unnamed$LayoutMode = new int[LayoutMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$LayoutMode[LayoutMode.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutMode[LayoutMode.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutMode[LayoutMode.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutMode[LayoutMode.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
