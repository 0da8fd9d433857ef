/*
 * Maps MediaType ordinals to switch case numbers: BOOK to 1, VIDEO to 2, and any other constant to
 * 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap5 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        // A NoSuchFieldError is swallowed, so that entry stays 0.
        try {
            map[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = map;
    }
}
