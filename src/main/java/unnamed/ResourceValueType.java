/*
 * Enumerates the kinds of value a resource entry can hold, from primitives to references.
 */
package unnamed;

public enum ResourceValueType {
    INT_TYPE,
    FLOAT_TYPE,
    COLOR_TYPE,
    COLOR_DRAWABLE_TYPE,
    STRING_TYPE,
    BOOLEAN_TYPE,
    DIMENSION_TYPE,
    REFERENCE_TYPE,
}
