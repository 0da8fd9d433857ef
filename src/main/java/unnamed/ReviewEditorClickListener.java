/*
 * Dialog click listener that, for any button, pops the back stack of the navigation controller
 * found for the held review editor.
 */
package unnamed;

import android.content.DialogInterface;

import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

public final class ReviewEditorClickListener implements DialogInterface.OnClickListener {
    public final ReviewEditor editor;

    public ReviewEditorClickListener(ReviewEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentNavigation.navController(this.editor).popBackStack();
    }
}
