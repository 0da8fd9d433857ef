/*
 * Declares a float mapping, transform, and its counterpart, inverseTransform.
 */
package unnamed;

public interface FloatTransform {
    float transform(float fraction);

    float inverseTransform(float value);

}
