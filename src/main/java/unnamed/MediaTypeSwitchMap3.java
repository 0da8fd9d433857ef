/*
 * Lookup table from MediaType ordinal to switch case number, built once at class load. BOOK maps
 * to 1 and VIDEO to 2, while every other constant keeps the array default 0; each store is guarded
 * so that a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] mapping = new int[MediaType.values().length];
        try {
            mapping[MediaType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaType = mapping;
    }
}
