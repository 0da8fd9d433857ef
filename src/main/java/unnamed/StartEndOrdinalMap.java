package unnamed;

/**
 * Switch table that maps the Edge constants to case labels.
 */
public abstract class StartEndOrdinalMap
{
    /**
     * Indexed by Edge ordinal; START maps to 1, END to 2, any other constant stays 0 and falls to
     * the default branch.
     */
    public static final int[] $SwitchMap$unnamed$Edge;

    static {
        int[] ordinals = new int[Edge.values().length];
        try {
            // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
            // failing class initialization.
            ordinals[Edge.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Edge.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Edge = ordinals;
    }
}
