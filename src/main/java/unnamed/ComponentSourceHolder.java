/*
 * A marker interface that adds no members to ComponentSource.
 */
package unnamed;

public interface ComponentSourceHolder extends ComponentSource {
}
