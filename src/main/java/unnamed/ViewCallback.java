package unnamed;

import android.view.View;

/**
 * Callbacks for a view's attach, detach and state changes. Attaching does nothing unless
 * overridden.
 */
public abstract class ViewCallback {
    public void onAttached(View view) {
    }

    public abstract void onDetached(View view);

    public abstract void onStateChanged(View view, int state);
}
