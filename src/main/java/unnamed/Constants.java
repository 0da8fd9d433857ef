/*
 * Holds a shared float constant built from its raw IEEE 754 bits.
 */
package unnamed;

public abstract class Constants {
    // 0.5f
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
