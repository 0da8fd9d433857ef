/*
 * Builds an ordinal-indexed table for Orientation, with Vertical as 1 and Horizontal as 2,
 * skipping any constant the loaded enum lacks.
 */
package unnamed;

public abstract class OrientationSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Orientation;

    static {
        int[] iArr = new int[Orientation.values().length];
        try {
            iArr[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$Orientation = iArr;
    }
}
