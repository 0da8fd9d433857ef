/*
 * Handles two results for the review editor: a Uri result that starts a coroutine with the Uri in
 * the editor view model's scope, and a link dialog result that inserts a link into the rich text
 * editor through JavaScript. The editor instance passed in supplies both the view model and the
 * editor binding.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

public final class ReviewEditorCallbacks implements BundleWriter, EditorListener, ActionListener, DialogListener {
    public final ReviewEditor editor;

    public ReviewEditorCallbacks(ReviewEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAction(Object result) {
        // A null Uri is ignored, so nothing is launched.
        Uri uri = (Uri) result;
        if (uri != null) {
            EditorViewModel editorViewModel = this.editor.getViewModel();
            AtomicValueFlow savingState = editorViewModel.savingState;
            // Start the upload only when none is running; the flag is set atomically first.
            if (!(Boolean) savingState.getValue()) {
                // Each pass rereads the value and retries until the swap to true succeeds, then
                // launches exactly one coroutine with the view model and Uri and returns.
                while (true) {
                    Object value = savingState.getValue();
                    if (savingState.compareAndSet(value, Boolean.TRUE)) {
                        CoroutineDelays.launch$default(ViewModelScopes.getViewModelScope(editorViewModel), null, null, new UriUploadLambda(editorViewModel, uri, null, 20), 3);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        // A missing name or URL becomes empty text, which the blank check below rejects, so
        // nothing is inserted unless both are present and non-blank.
        String string = bundle.getString("LinkEditorDialog:LINK_NAME");
        if (string == null) {
            string = "";
        }
        String string2 = bundle.getString("LinkEditorDialog:LINK_URL");
        String str2 = string2 != null ? string2 : "";
        if (StringUtils2.isBlank(string) || StringUtils2.isBlank(str2)) {
            return;
        }
        RichEditor richEditor = this.editor.binding.richEditor;
        // prepareInsert runs as its own script before insertLink, which receives the URL first and
        // the name second, both escaped.
        richEditor.evaluateJavascript("javascript:RE.prepareInsert();");
        richEditor.evaluateJavascript("javascript:RE.insertLink('" + escapeJs(str2) + "', '" + escapeJs(string) + "');");
    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String text) {
        // Backslashes are doubled before quotes are escaped so the backslashes added for quotes
        // are not doubled again; for a'b the output is a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }
}
