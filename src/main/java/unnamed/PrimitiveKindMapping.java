/*
 * Maps each PrimitiveType, indexed by ordinal, to a case number for switch statements, from
 * BOOLEAN as 1 through DOUBLE as 8. Each assignment is guarded against NoSuchFieldError, so a
 * constant missing at run time leaves its slot 0 instead of failing class initialization. A 0 slot
 * matches no case.
 */
package unnamed;

public abstract class PrimitiveKindMapping {
    public static final int[] $SwitchMap$unnamed$PrimitiveType;

    static {
        int[] ordinals = new int[PrimitiveType.values().length];
        try {
            ordinals[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveType = ordinals;
    }
}
