/*
 * ValueKind gets BYTE_STRING, MESSAGE and STRING as cases 1 to 3. CollectionKind gets MAP, VECTOR
 * and SCALAR as cases 1 to 3. Any other constant keeps 0 and so falls to a switch's default.
 */
package unnamed;

// Ordinal lookup tables for switches over ValueKind and CollectionKind.
public abstract class SwitchMapHolder {
    /**
     * Sized from values() so every ordinal has a slot. A slot not set below stays 0, which matches
     * no case.
     */
    public static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];
    public static final int[] $SwitchMap$unnamed$CollectionKind;

    static {
        // Each assignment sits in its own try. If a constant is absent from the enum at run time,
        // only that entry is skipped and the others are still filled.
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Filled like the ValueKind table above, with one try per constant.
        $SwitchMap$unnamed$CollectionKind = new int[CollectionKind.values().length];
        try {
            $SwitchMap$unnamed$CollectionKind[CollectionKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CollectionKind[CollectionKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CollectionKind[CollectionKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
