/*
 * Adds no members of its own and only extends Delegate2.
 */
package unnamed;

public interface ContentSpec extends Delegate2 {
}
