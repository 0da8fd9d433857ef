/*
 * Returns the following link in a chain through next.
 */
package unnamed;

public interface Chainable {
    Chainable next();
}
