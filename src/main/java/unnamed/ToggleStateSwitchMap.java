/*
 * Maps each ToggleState ordinal to a switch label: On is 1, Indeterminate is 2 and Off is 3.
 */
package unnamed;

public abstract class ToggleStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        int[] ordinals = new int[ToggleState.values().length];
        // A constant missing at run time is skipped, which leaves its slot at 0.
        try {
            ordinals[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleState.Indeterminate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleState.Off.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = ordinals;
    }
}
