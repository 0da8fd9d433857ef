/*
 * Maps RotationDirection ordinals to case numbers 1 and 2 for switch statements. Each entry is
 * guarded, so a missing constant leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$RotationDirection;

    static {
        int[] map = new int[RotationDirection.values().length];
        try {
            map[RotationDirection.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RotationDirection.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RotationDirection = map;
    }
}
