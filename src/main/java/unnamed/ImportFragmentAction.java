/*
 * Click callback for the import-collection fragment. The kind, fixed at construction, picks which
 * dialog is shown on the fragment's child fragment manager, and every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;

public final class ImportFragmentAction implements ActionCallback2 {
    public final int kind;
    public final ImportBookCollectionFragment fragment;

    @Override
    public final Object invoke() {
        // Kind 0 shows the help fragment, kind 1 shows the booklist editor, and any other value
        // shows the bookmark dialog under the tag BookConflictDialog.
        switch (this.kind) {
            case 0:
                new ImportCollectionHelpFragment().show(this.fragment.getChildFragmentManager(), "ImportCollectionHelper");
                return UnitValue.INSTANCE;
            case 1: {
                BooklistEditorDialog editorDialog = new BooklistEditorDialog();
                Bundle bundle = new Bundle();
                // The editor is always handed a booklist id of 0 under this key.
                bundle.putLong("BooklistEditorDialog:BOOKLIST_ID", 0L);
                editorDialog.setArguments(bundle);
                editorDialog.show(this.fragment.getChildFragmentManager(), "BooklistEditorDialog");
                return UnitValue.INSTANCE;
            }
            default:
                BookMarkDialogFragment dialogFragment = new BookMarkDialogFragment();
                dialogFragment.show(this.fragment.getChildFragmentManager(), "BookConflictDialog");
                return UnitValue.INSTANCE;
        }
    }

    public ImportFragmentAction(ImportBookCollectionFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }
}
