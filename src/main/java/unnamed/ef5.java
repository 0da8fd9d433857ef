/*
 * Maps wi5 ordinals to switch case numbers: FILE_FACADE 1, MULTIFILE_CLASS 2, MULTIFILE_CLASS_PART
 * 3, SYNTHETIC_CLASS 4, UNKNOWN 5 and CLASS 6.
 */
package unnamed;

public abstract class ef5 {
    public static final int[] $SwitchMap$unnamed$wi5;

    static {
        // Sized by values().length so every ordinal has a slot, and unmapped ones stay 0. A
        // constant missing at run time throws NoSuchFieldError, which is caught so the others
        // still map.
        int[] ordinals = new int[wi5.values().length];
        try {
            ordinals[wi5.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[wi5.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[wi5.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[wi5.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[wi5.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[wi5.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$wi5 = ordinals;
    }
}
