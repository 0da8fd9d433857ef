/*
 * Finds, within a view tree, the view whose listener list is tagged for unhandled keys. The search
 * only enters views that appear as keys in the views map. Children are searched depth-first from
 * the last child to the first before the view's own tagged listener list is checked.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.tornevia.android.bookbox.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyManager {
    public static final ArrayList pending = new ArrayList<>();
    /**
     * Weak keys let entries drop once their views are garbage-collected. A null map makes
     * findHandlingView return null at once.
     */
    public WeakHashMap views;
    public SparseArray tags;
    public WeakReference rootRef;

    public final View findHandlingView(View view) {
        WeakHashMap weakHashMap = this.views;
        // A view absent from the map is skipped together with its whole subtree.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are visited from the last to the first, and the first non-null result
                // from a subtree is returned without checking the remaining children.
                for (int childCount = group.getChildCount() - 1; childCount >= 0; childCount--) {
                    View handlingView = findHandlingView(group.getChildAt(childCount));
                    if (handlingView != null) {
                        return handlingView;
                    }
                }
            }
            // The tagged list holds the view's listeners. Only the last one is looked at, and a
            // missing or empty list skips this step.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    // A null last listener throws NullPointerException here before
                    // ListenerErrors.raise is called.
                    arrayList.get(last).getClass();
                    ListenerErrors.raise();
                }
            }
        }
        return null;
    }
}
