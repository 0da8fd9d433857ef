/*
 * Finds the navigation event dispatcher for the current composition. The composition local is
 * tried first. If it is absent, the lookup walks up the view tree from the hosting view to the
 * nearest view tagged with a dispatcher owner.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.tornevia.android.bookbox.R;

public abstract class NavEventDispatcherLookup {
    public static final LazyWrapperState NavEventDispatcherKey = new LazyWrapperState(new IndexedFactory(28));

    public static final NavEventDispatcher getNavEventDispatcherOwner(x54 composer) {
        // When the composition local provides an owner, the view tree is never searched.
        NavEventDispatcher owner = (NavEventDispatcher) composer.j(NavEventDispatcherKey);
        if (owner == null) {
            // Each branch opens a group with its own key and closes it with p(false), so the
            // composer sees the same structure whichever path is taken.
            composer.Y(950836184);
            View view = (View) composer.j(AndroidLocals.f);
            view.getClass();
            // May still return null when no ancestor carries the tag.
            owner = findNavEventDispatcherOwner(view);
            composer.p(false);
        } else {
            composer.Y(950834231);
            composer.p(false);
        }
        return owner;
    }

    // Walks from the view up through its parents until one carries a dispatcher owner tag.
    private static final NavEventDispatcher findNavEventDispatcherOwner(View view) {
        while (view != null) {
            NavEventDispatcher owner;
            Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
            if (tag instanceof NavEventDispatcher) {
                owner = (NavEventDispatcher) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // Stops climbing once the parent is not a View, for example at the root of the window.
            ViewParent findViewParent = AppUtils2.findViewParent(view);
            if (findViewParent instanceof View) {
                view = (View) findViewParent;
            } else {
                view = null;
            }
        }
        return null;
    }
}
