/*
 * Supplies a Connection to callers through a single getter.
 */
package unnamed;

public interface ScopeProvider {
    Connection getConnection();
}
