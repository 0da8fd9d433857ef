/*
 * Maps TrackingMode ordinals to switch labels: Episode is 1 and Duration is 2.
 */
package unnamed;

public abstract class TrackingModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TrackingMode;

    static {
        // Ordinals without a label, including any constant missing at run time, keep the value 0.
        int[] ordinals = new int[TrackingMode.values().length];
        try {
            ordinals[TrackingMode.Episode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TrackingMode.Duration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TrackingMode = ordinals;
    }
}
