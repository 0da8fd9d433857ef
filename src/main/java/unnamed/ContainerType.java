/*
 * Lists four container shapes, each marked with whether it holds a list of values.
 */
package unnamed;

public enum ContainerType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);
    private final boolean isList;

    ContainerType(boolean isList) {
        this.isList = isList;
    }
}
