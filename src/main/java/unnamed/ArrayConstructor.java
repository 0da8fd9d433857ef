/*
 * Constructor base variant that hands its builder and element initializers straight to the parent.
 */
package unnamed;

public final class ArrayConstructor extends ConstructorBase {
    public ArrayConstructor(EntryMapBuilder predicate, ElementInitializer[] initializers) {
        super(predicate, initializers);
    }
}
