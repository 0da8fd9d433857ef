/*
 * Maps ArtworkType ordinals to switch labels: COVER to 1, BACKDROP to 2, anything else 0. Each
 * slot is guarded, so a missing constant just leaves its slot at 0.
 */
package unnamed;

public abstract class ArtworkTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ArtworkType.values().length];
        try {
            iArr[ArtworkType.COVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ArtworkType.BACKDROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
