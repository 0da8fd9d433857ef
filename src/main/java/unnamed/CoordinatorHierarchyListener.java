/*
 * Relays child add and remove callbacks from a CoordinatorLayout to the listener stored in its
 * mOnHierarchyChangeListener field, when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** An {@link ViewGroup.OnHierarchyChangeListener} to listen for hierarchy updates. */
public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
  public final CoordinatorLayout layout;

  public CoordinatorHierarchyListener(CoordinatorLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onChildViewAdded(View parent, View child) {
    ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
    if (listener != null) {
      listener.onChildViewAdded(parent, child);
    }
  }

  @Override
  public final void onChildViewRemoved(View parent, View child) {
    CoordinatorLayout layout = this.layout;
    // On removal the layout is told first that its children changed, so it reacts to the removal
    // even when no listener is set.
    layout.onChildViewsChanged(2);
    ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
    if (listener != null) {
      listener.onChildViewRemoved(parent, child);
    }
  }
}
