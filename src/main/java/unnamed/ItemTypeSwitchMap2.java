/*
 * Maps ItemType ordinals to switch case numbers: BOOK to 1, VIDEO to 2 and every other ordinal to
 * 0. Each store catches NoSuchFieldError, so a constant that is missing at runtime leaves its slot
 * at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class ItemTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ItemType;

    static {
        int[] map = new int[ItemType.values().length];
        try {
            map[ItemType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            map[ItemType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$unnamed$ItemType = map;
    }
}
