/*
 * Lookup table from TextLayoutDirection ordinals to switch case numbers: Ltr maps to 1, Rtl to 2,
 * and any other ordinal stays 0.
 */
package unnamed;

public abstract class DirectionSwitchMap2 {
    // maps each TextLayoutDirection ordinal to its switch case number
    public static final int[] $SwitchMap$unnamed$TextLayoutDirection;

    static {
        int[] map = new int[TextLayoutDirection.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent at run
        // time; that entry then stays 0.
        try {
            map[TextLayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextLayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextLayoutDirection = map;
    }
}
