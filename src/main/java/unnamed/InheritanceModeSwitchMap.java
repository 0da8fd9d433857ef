/*
 * Lookup table from InheritanceMode ordinals to switch case numbers: InheritFromText maps to 1,
 * AlwaysDefault to 2, and any other constant stays 0. A constant missing at run time raises
 * NoSuchFieldError, which is swallowed, so its slot also stays 0.
 */
package unnamed;

public abstract class InheritanceModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$InheritanceMode;

    static {
        int[] iArr = new int[InheritanceMode.values().length];
        try {
            iArr[InheritanceMode.InheritFromText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InheritanceMode.AlwaysDefault.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$InheritanceMode = iArr;
    }
}
