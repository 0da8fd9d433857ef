/*
 * Lookup table from ViewEvent ordinal to switch case index: VIEW_APPEAR maps to 1, VIEW_DISAPPEAR
 * to 2, and other constants to 0.
 */
package unnamed;

public abstract class ViewEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$ViewEvent;

    static {
        int[] iArr = new int[ViewEvent.values().length];
        try {
            iArr[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ViewEvent = iArr;
    }
}
