/*
 * Builds a table once, at class load, from PrimitiveKind ordinals to case numbers 1 through 8, so
 * a switch can branch on a small dense int. Constants that are not listed keep 0.
 */
package unnamed;

public abstract class PrimitiveKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrimitiveKind;

    static {
        // Sized by the current constant count so that every ordinal is a valid index.
        int[] ordinals = new int[PrimitiveKind.values().length];
        // Each lookup is guarded on its own, so a NoSuchFieldError for a missing constant leaves
        // that slot at 0 while the rest still fill.
        try {
            ordinals[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveKind = ordinals;
    }
}
