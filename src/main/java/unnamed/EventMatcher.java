/*
 * A single check that says whether a given AbstractSchemaNode event matches.
 */
package unnamed;

public interface EventMatcher {
    boolean matches(AbstractSchemaNode event);
}
