/*
 * Builds a table from each TypeVariance ordinal to case numbers 1 to 3 for INVARIANT, IN_VARIANCE
 * and OUT_VARIANCE. A constant missing at run time is caught, so its slot stays 0.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] mapping = new int[TypeVariance.values().length];
        try {
            mapping[TypeVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[TypeVariance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[TypeVariance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$TypeVariance = mapping;
    }
}
