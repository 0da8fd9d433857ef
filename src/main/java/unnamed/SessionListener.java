/*
 * ViewVisibilityListener that also receives ActiveState events through dispatchEvent.
 */
package unnamed;

public interface SessionListener extends ViewVisibilityListener {
    void dispatchEvent(ActiveState event);
}
