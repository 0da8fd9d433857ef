/*
 * Lookup table from OptionKind ordinals to switch case numbers in which only NONE maps to 1. Every
 * other ordinal stays 0, and so does NONE if the constant is missing at run time.
 */
package unnamed;

public abstract class OptionKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] iArr = new int[OptionKind.values().length];
        try {
            iArr[OptionKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OptionKind = iArr;
    }
}
