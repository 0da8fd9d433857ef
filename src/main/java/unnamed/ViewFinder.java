/*
 * Looks up a view by id among a root's children, returning the first match in child order or null.
 * The class also holds four int flag constants and a mutable static sharedState field, which is
 * shared by anything that reads or writes it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewFinder {
    public static final int FLAG_DOWNLOADED = 0;
    public static final int FLAG_FAILURE = 0;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_RUNNING = 0;
    /**
     * Static and non-final, so one value is shared by all users and can be replaced at any time.
     */
    public static SharedViewState sharedState;

    // Searches the children of root only; root itself is not matched.
    public static View findDescendantById(View root, int androidId) {
        // A view that is not a ViewGroup has no children to search, so null is returned at once.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) root;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Each child's findViewById checks the child and its own subtree, so the first child
            // whose subtree holds the id wins.
            View target = child.findViewById(androidId);
            if (target != null) {
                return target;
            }
        }
        return null;
    }
}
