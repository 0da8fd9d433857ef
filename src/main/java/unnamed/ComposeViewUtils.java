/*
 * Holds one shared ViewSetHolder, created when the class loads, and reads a CompositionContext
 * that was stored as a tag on an Android view.
 */
package unnamed;

import android.view.View;

import com.tornevia.android.bookbox.R;

public abstract class ComposeViewUtils {
    public static final ViewSetHolder defaultSet;

    static {
        // Reads the shared table so that its class is initialized first.
        long[] emptyGroup = HashTables.EMPTY_GROUP;
        defaultSet = new ViewSetHolder();
    }

    public static final CompositionContext getCompositionContext(View view) {
        // Returns null both when the view has no tag under this id and when the tag holds an
        // object of another type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
