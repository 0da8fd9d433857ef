/*
 * Declares one operation that maps two long values and a layout direction to a long.
 */
package unnamed;

public interface ShapeSpec {

    long resolve(long first, long second, LayoutDirection direction);
}
