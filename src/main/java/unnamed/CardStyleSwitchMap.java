/*
 * Lookup table from each CardStyle ordinal to a switch case number: Cover 1, Stack 2, Duration 3,
 * and any other constant stays 0.
 */
package unnamed;

public abstract class CardStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$CardStyle;

    static {
        int[] ordinals = new int[CardStyle.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 rather than failing class
        // initialization.
        try {
            ordinals[CardStyle.Cover.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardStyle.Stack.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardStyle.Duration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CardStyle = ordinals;
    }
}
