/*
 * Maps MediaType ordinals to switch case numbers, BOOK to 1 and VIDEO to 2. Any other ordinal, or
 * a constant missing at run time, stays 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] is = new int[MediaType.values().length];
        try {
            is[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = is;
    }
}
