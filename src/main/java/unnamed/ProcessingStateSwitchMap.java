/*
 * Table indexed by ProcessingState ordinal: NotInitialized maps to 1 and every other state to 0,
 * and the NoSuchFieldError catch covers a missing constant.
 */
package unnamed;

public abstract class ProcessingStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProcessingState;

    static {
        int[] is = new int[ProcessingState.values().length];
        try {
            is[ProcessingState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProcessingState = is;
    }
}
