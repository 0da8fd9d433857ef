/*
 * Maps ResourceType ordinals to switch labels: BOOK to 1, VIDEO to 2, anything else 0. Each slot
 * is guarded, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap4 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResourceType.values().length];
        try {
            iArr[ResourceType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResourceType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
