/*
 * Exposes an ActionFlow state and runs a BinaryFunction with a continuation.
 */
package unnamed;

public interface StateProvider {
    ActionFlow getState();

    Object runInScope(BinaryFunction scope, ContinuationImpl continuation);
}
