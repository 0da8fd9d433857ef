/*
 * Looks up views inside a fragment's root view. hasView lets callers test for the view first,
 * because findViewById otherwise goes through ErrorHelper.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends RegionUtils {
    public final BaseFragment fragment;

    public FragmentViewFinder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        View it = this.fragment.view;
        if (it != null) {
            return it.findViewById(id);
        }
        // The message pieces go to ErrorHelper.fail; null is returned only if that call returns
        // normally.
        ErrorHelper.fail(this.fragment, " does not have a view", "Fragment ");
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }
}
