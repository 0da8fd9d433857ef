/*
 * Supplies a single float value on request through getValue.
 */
package unnamed;

public interface FloatSupplier {
    float getValue();
}
