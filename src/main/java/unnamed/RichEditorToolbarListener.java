/*
 * Click handler shared by the review editor's toolbar buttons, where the index fixed at
 * construction picks one action on the editor's rich text view. Most indices run one script
 * command (redo, clear formatting, bold, italic, underline, strikethrough, bullets, numbers).
 * Indices 7 and 8 set heading levels 1 and 2, and any index outside 0 to 12 runs undo. Index 0
 * opens a discard confirmation dialog, 11 queries the selected link, and 12 launches a pick
 * request through the editor's result launcher.
 */
package unnamed;

import android.view.View;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

public final class RichEditorToolbarListener implements View.OnClickListener {

    public final int index;
    public final ReviewEditor editor;


    public RichEditorToolbarListener(ReviewEditor editor, int index) {
        this.index = index;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                // Ask for confirmation before discarding the review.
                l56 builder = new l56(editor.V());
                // The builder's params object gets the message in f, the cancel text and
                // CancelDiscardListener in i and j, and the discard text and DiscardReviewListener
                // in g and h. The dialog is then built by f() and shown.
                String message = editor.x().getString(R.string.discard_message);
                eb params = (eb) builder.b;
                params.f = message;
                final String cancel = editor.x().getString(R.string.cancel);
                CancelDiscardListener cancelListener = new CancelDiscardListener();
                params.i = cancel;
                params.j = cancelListener;
                final String discard = editor.x().getString(R.string.discard);
                DiscardReviewListener discardListener = new DiscardReviewListener(editor);
                params.g = discard;
                params.h = discardListener;
                builder.f().show();
                break;
            case 1:
                editor.binding.richEditor.runScript("javascript:RE.redo();");
                break;
            case 2:
                editor.binding.richEditor.runScript("javascript:RE.removeFormat();");
                break;
            case 3:
                editor.binding.richEditor.runScript("javascript:RE.setBold();");
                break;
            case 4:
                editor.binding.richEditor.runScript("javascript:RE.setItalic();");
                break;
            case 5:
                editor.binding.richEditor.runScript("javascript:RE.setUnderline();");
                break;
            case 6:
                editor.binding.richEditor.runScript("javascript:RE.setStrikeThrough();");
                break;
            case 7:
                editor.binding.richEditor.setHeading(1);
                break;
            case 8:
                editor.binding.richEditor.setHeading(2);
                break;
            case 9:
                editor.binding.richEditor.runScript("javascript:RE.setBullets();");
                break;
            case 10:
                editor.binding.richEditor.runScript("javascript:RE.setNumbers();");
                break;
            case 11:
                RichEditor richEditor = editor.binding.richEditor;
                // The view is given focus and the script focuses its content before the selected
                // link is queried.
                richEditor.requestFocus();
                richEditor.runScript("javascript:RE.focus();");
                // The script's result goes to SelectedLinkCallback, which is built with the
                // editor.
                editor.binding.richEditor.evaluateJavascript(
                        "javascript:RE.getSelectedLink();",
                        new SelectedLinkCallback(editor)
                );
                break;
            case 12:
                richEditor = editor.binding.richEditor;
                richEditor.requestFocus();
                richEditor.runScript("javascript:RE.focus();");
                // Focus is set the same way as for index 11 before the request is launched.
                editor.resultLauncher.a(BookshelfKt.createPickRequest());
                break;
            default:
                editor.binding.richEditor.runScript("javascript:RE.undo();");
                break;
        }
    }

}
