/*
 * Holds stepSize, computed once at class load as 0.125 / 18, about 0.00694.
 */
package unnamed;

public abstract class StepConstants {
    public static final float stepSize;

    static {
        stepSize = 0.125f / 18.0f;
    }
}
