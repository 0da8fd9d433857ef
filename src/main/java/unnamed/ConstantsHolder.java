/*
 * Holds a zero constant and runs two factory calls at class load, discarding both results.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int initialValue;

    static {
        initialValue = 0;
        ColorValues.fromArgb(4284900966L);
        ModifierFactory.spec(3, 0.0F);
    }
}
