/*
 * Maps MediaType ordinals to switch case numbers, BOOK to 1 and VIDEO to 2; other constants, or
 * ones missing at runtime, stay 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap6 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        try {
            iArr[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaType = iArr;
    }
}
