/*
 * Abstract CloseableRegistry subclass that adds no members; subclasses get its behavior unchanged.
 */
package unnamed;

public abstract class BaseRegistryStub extends CloseableRegistry {
}
