package unnamed;

public abstract class Dimens {
    public static final float DEFAULT_SIZE;

    static {
        // Reading the defaults holder forces its initialisation first.
        DimensionValues defaults = Constants3.DEFAULT_VALUES;
        // The value is fixed at 32 whatever the defaults hold.
        DEFAULT_SIZE = 32.0F;
    }
}
