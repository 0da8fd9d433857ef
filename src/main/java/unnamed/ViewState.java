/*
 * Mutable holder of view state with no behaviour: five flags, anchor and content views, listener,
 * callback, size, scroll position, adapter, transition and a saved bundle. Every field is public
 * and stored without checks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    // Boolean flags
    public boolean isEnabled;

    public boolean isVisible;

    public boolean isExpanded;

    public boolean isAnimating;

    public boolean isChanged;

    // Core properties
    public View anchorView;

    public View contentView;

    public ViewListener listener;

    public int width;

    public int height;

    public int scrollX;

    public int scrollY;

    public ViewCallback callback;

    public DialogContentView adapter;

    public ViewTransition transition;

    public Bundle savedState;
}
