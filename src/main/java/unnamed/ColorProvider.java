/*
 * Looks up a Rule for a given integer index through its single method.
 */
package unnamed;

public interface ColorProvider {
    Rule colorAt(int index);
}
