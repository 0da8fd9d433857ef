/*
 * Builds a lookup from RecallType ordinal to switch case number: RECALL maps to 1, ON_THIS_DAY to
 * 2, and any other constant to 0.
 */
package unnamed;

public abstract class RecallTypeSwitchMapping {
    public static final int[] $SwitchMap$unnamed$RecallType;

    static {
        int[] mapping = new int[RecallType.values().length];
        try {
            mapping[RecallType.RECALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RecallType.ON_THIS_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RecallType = mapping;
    }
}
