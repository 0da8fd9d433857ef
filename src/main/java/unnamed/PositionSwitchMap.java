/*
 * Fills, once at class load, an int table indexed by AnchorPosition ordinal. It maps Top through
 * BelowPoint to 1 through 5 for switch statements to branch on.
 */
package unnamed;

/** Ordinal lookup table for switches over {@link AnchorPosition}. */
public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$unnamed$AnchorPosition;

    static {
        // Sized from values(), so any unlisted constant keeps 0. Each NoSuchFieldError catch lets
        // the table still build if that constant is absent at run time.
        int[] is = new int[AnchorPosition.values().length];
        try {
            is[AnchorPosition.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorPosition.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorPosition.AroundPoint.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorPosition.AbovePoint.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnchorPosition.BelowPoint.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnchorPosition = is;
    }
}
