/*
 * Maps MediaKind ordinals to switch case numbers: BOOK maps to 1, VIDEO to 2, and every other kind
 * stays 0. Each assignment is guarded, so a missing constant leaves its slot at 0 and class
 * initialization still succeeds.
 */
package unnamed;

public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$unnamed$MediaKind;

    static {
        int[] mapping = new int[MediaKind.values().length];
        try {
            mapping[MediaKind.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        try {
            mapping[MediaKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$unnamed$MediaKind = mapping;
    }
}
