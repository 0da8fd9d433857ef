/*
 * Callback that receives a content item together with a boolean state value.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(ContentItem contentItem, boolean value);
}
