/*
 * Four value shapes, each tagged with whether it is a list; only VECTOR and PACKED_VECTOR are.
 */
package unnamed;

public enum ListType {
    SCALAR(/* isList= */ false),
    VECTOR(/* isList= */ true),
    PACKED_VECTOR(/* isList= */ true),
    MAP(/* isList= */ false);

    private final boolean isList;

    ListType(boolean isList) {
        this.isList = isList;
    }

}
