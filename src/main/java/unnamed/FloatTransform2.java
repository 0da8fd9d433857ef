/*
 * Single-method contract mapping one float value to another float.
 */
package unnamed;

public interface FloatTransform2 {
    float transform(float value);
}
