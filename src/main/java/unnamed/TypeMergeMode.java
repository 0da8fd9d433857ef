/*
 * A two-constant enum with no fields or methods of its own.
 */
package unnamed;

public enum TypeMergeMode {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE;
}
