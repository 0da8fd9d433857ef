/*
 * Marker type that extends ViewVisibilityListener without adding any members.
 */
package unnamed;

public interface TimedScope extends ViewVisibilityListener {
}
