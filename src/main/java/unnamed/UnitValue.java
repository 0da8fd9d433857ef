package unnamed;

/**
 * Single shared value standing for "no result"; callers compare against INSTANCE.
 */
public final class UnitValue {

    public static final UnitValue INSTANCE;

    static {
        final UnitValue u = new UnitValue();
        INSTANCE = u;
    }

    @Override
    public final String toString() {
        String t = "kotlin.Unit";
        return t;
    }

}
