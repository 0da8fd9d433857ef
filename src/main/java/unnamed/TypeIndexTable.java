/*
 * Builds a fixed map from visibility objects to small integers, filled once when the class loads.
 */
package unnamed;

public abstract class TypeIndexTable {

    public static final IndexMap typeIndices;

    static {
        IndexMap builder = new IndexMap();
        // Private-to-this and private share 0, internal and protected share 1, and public gets 2.
        Integer type1 = 0;
        builder.put(PrivateToThisVisibility.INSTANCE, type1);
        builder.put(PrivateVisibility.INSTANCE, type1);
        Integer type2 = 1;
        builder.put(InternalVisibility.INSTANCE, type2);
        builder.put(ProtectedVisibility.INSTANCE, type2);
        builder.put(VisibilityOption.PUBLIC, 2);
        typeIndices = builder.build();
    }
}
