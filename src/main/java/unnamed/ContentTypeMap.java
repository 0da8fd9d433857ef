/*
 * Builds a lookup from ContentType ordinals to small case numbers that a switch can use.
 */
package unnamed;

public abstract class ContentTypeMap {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        // Entries default to 0. BOOK_VIDEO maps to 1, BOOK to 2 and VIDEO to 3. A constant missing
        // at run time raises NoSuchFieldError, which is caught, so its entry simply stays 0.
        int[] values = new int[ContentType.values().length];
        try {
            values[ContentType.BOOK_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ContentType.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ContentType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = values;
    }
}
