/*
 * Builds once, at class load, a lookup from MediaType ordinal to case number for switches over the
 * media type.
 */
package unnamed;

public abstract class BookVideoSwitchMap2 {
    // case numbers for switching over MediaType constants
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        try {
            // A missing constant is skipped, leaving its slot at 0, which no case number matches.
            iArr[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = iArr;
    }
}
