/*
 * Receives a string from a WebView callback, reads a link's href and title from it as JSON, and
 * opens the link editor dialog prefilled with them. A null, blank or literal "null" value leaves
 * both fields empty. A parse failure posts its non-blank message to the editor's view model. The
 * dialog is shown in every case, on the editor's support fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import org.json.JSONObject;

public final class LinkEditorCallback implements ValueCallback<String> {
    public final ReviewEditor editor;

    @Override
    public final void onReceiveValue(String value) {
        // Both values start empty, so the dialog still opens with empty fields when nothing usable
        // arrives.
        String url = "";
        String name = "";
        if (value != null) {
            try {
                // The text "null" is handled like no selection and is never handed to the JSON
                // parser.
                if (!StringUtils2.isBlank(value) && !value.equals("null")) {
                    var linkSelection = new JSONObject(value);
                    // optString falls back to "" when a key is missing; for example, {"href":"a"}
                    // gives url "a" and name "".
                    url = linkSelection.optString("href", "");
                    name = linkSelection.optString("title", "");
                }
            } catch (Exception e) {
                var viewModel = editor.getViewModel();
                var msg = e.getMessage();
                // A null exception message becomes "" so the blank check below can run; the user
                // sees only messages that have text.
                if (msg == null) {
                    msg = "";
                }
                if (!StringUtils2.isBlank(msg)) {
                    viewModel.messages.post(new UiMessage(msg, null, null, 14));
                }
            }
        }
        // The dialog reads its prefill from these two argument keys.
        var w = new LinkEditorDialogFragment();
        var args = new Bundle();
        args.putString("LinkEditorDialog:LINK_NAME", name);
        args.putString("LinkEditorDialog:LINK_URL", url);
        w.setArguments(args);
        w.show(editor.getSupportFragmentManager(), "LinkEditorDialog");
    }

    public LinkEditorCallback(ReviewEditor editor) {
        this.editor = editor;
    }
}
