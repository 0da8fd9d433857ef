/*
 * Maps MediaType ordinals to switch cases: BOOK to 1, VIDEO to 2, and every other constant to 0. A
 * NoSuchFieldError for an absent constant is ignored.
 */
package unnamed;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = map;
    }
}
