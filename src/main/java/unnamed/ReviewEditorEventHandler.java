/*
 * Applies values collected from the review editor's flows to its screen, and the branch chosen at
 * construction decides how each value is read. Branch 0 renders a whole UI state into the bound
 * views. Branch 1 inserts an image into the rich editor, branch 2 shows an error in a snackbar,
 * and branch 3 shows or removes the loading dialog. Any other branch treats the value as a saved
 * review id and navigates back. Every call returns the same unit value.
 */
package unnamed;

import android.view.View;

import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

public final class ReviewEditorEventHandler implements FlowCollector2 {
    public final int branch;
    public final ReviewEditor editor;

    public ReviewEditorEventHandler(ReviewEditor editor, int branch) {
        this.branch = branch;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        long longValue;
        int visibility;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = branch;
        ReviewEditor editor = this.editor;
        switch (i) {
            case 0: {
                ReviewEditorUiState state = (ReviewEditorUiState) value;
                ReviewEditorBinding binding = editor.binding;
                binding.getClass();
                binding.toolbar.setTitle(state.barTitle);

                ReviewEditorBinding binding2 = editor.binding;
                binding2.getClass();
                View view = binding2.stateView;
                SessionState loadingState = state.loadingState;
                if (loadingState instanceof IdleSessionState) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the state view is hidden only while
                    // the session is idle.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
                view.setVisibility(visibility);

                ReviewEditorBinding binding3 = editor.binding;
                binding3.getClass();
                binding3.stateView.setup(loadingState);

                ReviewEditorBinding binding4 = editor.binding;
                binding4.getClass();
                binding4.titleInput.setText(state.title);

                ReviewEditorBinding binding5 = editor.binding;
                binding5.getClass();
                binding5.contentEditor.setHtml(state.content);
                break;
            }
            case 1: {
                String str = (String) value;
                // A blank path inserts nothing.
                if (!StringUtils2.isBlank(str)) {
                    ReviewEditorBinding binding = editor.binding;
                    binding.getClass();
                    RichEditor richEditor = binding.contentEditor;
                    richEditor.exec("javascript:RE.prepareInsert();");
                    // Ampersand is escaped first so the entities added after it are not escaped
                    // again, which lets the path sit inside a double-quoted attribute.
                    String src = str.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
                    String data = "<img class=\"bb_image\" src=\"" + src + "\" alt=\"dachshund\" " + " width=\"100%\"><br><br>";
                    // Backslash is escaped first, then quotes and line breaks, so the HTML
                    // survives inside the single-quoted JavaScript string passed to insertHTML;
                    // for example, a path a'b becomes a\'b in the script.
                    String script = data.replace("\\", "\\\\").replace("'", "\\'")
                            .replace("\n", "\\n").replace("\r", "\\r");
                    richEditor.exec("javascript:RE.insertHTML('" + script + "');");
                    break;
                }
                break;
            }
            case 2: {
                ErrorState errorState = (ErrorState) value;
                View rootView = editor.W();
                String message = errorState.message;
                Snackbars.make(rootView, message, -1).show();
                break;
            }
            case 3: {
                Boolean show = (Boolean) value;
                boolean booleanValue = show.booleanValue();
                if (booleanValue) {
                    // pickerLauncher holds the loading dialog so the hide branch can find the same
                    // instance later.
                    editor.pickerLauncher = new LoadingDialogFragment();
                    DialogFragment dialogFragment = editor.pickerLauncher;
                    String tag = "LoadingDialog";
                    dialogFragment.show(editor.t(), tag);
                    break;
                } else {
                    DialogFragment loadingDialogFragment2 = editor.pickerLauncher;
                    if (loadingDialogFragment2 != null) {
                        loadingDialogFragment2.b0(false, false);
                    }
                }
                // Reached only when hiding, and clears the reference whether or not a dialog
                // existed; the show branch breaks before reaching it.
                editor.pickerLauncher = null;
                break;
            }
            default: {
                longValue = ((Number) value).longValue();
                // A zero or negative id means there is no saved review, so nothing is handed back
                // and the screen stays open.
                if (longValue <= 0) {
                    break;
                } else {
                    NavController navController = NavHelper.findNavController(editor);
                    ReviewEditorSession2 session = navController.getPreviousBackStackEntry();

                    if (session != null) {
                        SavedStateHandle2 savedState = session.getSavedStateHandle();

                        if (savedState != null) {
                            // Stores the id in the previous back stack entry's saved state under
                            // this key before popping, so the screen returned to can read it; with
                            // no previous entry the pop still happens.
                            savedState.set("ReviewEditor:REVIEW_ID", new Long(longValue));
                        }
                    }

                    navController.popBackStack();
                    break;
                }
            }
        }
        return unitValue;
    }
}
