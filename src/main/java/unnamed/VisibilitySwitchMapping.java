/*
 * Builds a lookup from Visibility ordinal to switch case number: HIDDEN 1, NOT_CONSIDERED 2, DROP
 * 3, VISIBLE 4, and any other constant 0. Each assignment has its own catch for NoSuchFieldError,
 * so a missing constant only leaves its slot at 0.
 */
package unnamed;

public abstract class VisibilitySwitchMapping {
    public static final int[] $SwitchMap$unnamed$Visibility;

    static {
        int[] mapping = new int[Visibility.values().length];
        try {
            mapping[Visibility.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Visibility.NOT_CONSIDERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Visibility.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Visibility.VISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Visibility = mapping;
    }
}
