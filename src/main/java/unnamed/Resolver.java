/*
 * Single-method interface that turns a resolve request into an ActionFlow.
 */
package unnamed;

public interface Resolver {
    ActionFlow resolve(ResolveRequest request);
}
