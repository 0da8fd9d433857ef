/*
 * Maps MediaType ordinals to switch case numbers, BOOK to 1 and VIDEO to 2, with other constants
 * left at 0. A constant missing at run time is skipped by its catch.
 */
package unnamed;

public abstract class BookVideoSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            ordinals[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MediaType = ordinals;
    }
}
