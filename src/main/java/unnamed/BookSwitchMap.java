/*
 * Maps each MediaType ordinal to a switch case number: BOOK gets 1, and every other constant keeps
 * 0.
 */
package unnamed;

public abstract class BookSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            ordinals[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MediaType = ordinals;
    }
}
