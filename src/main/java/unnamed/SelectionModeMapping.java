/*
 * Maps SelectionMode ordinals to 1-based case numbers for switch statements: All becomes 1,
 * Selected becomes 2. Any constant not assigned here stays 0 and falls to a switch's default
 * branch.
 */
package unnamed;

public abstract class SelectionModeMapping {
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    static {
        int[] mapping = new int[SelectionMode.values().length];
        // A constant missing at runtime is skipped.
        try {
            mapping[SelectionMode.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SelectionMode.Selected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SelectionMode = mapping;
    }
}
