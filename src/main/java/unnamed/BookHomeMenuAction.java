/*
 * Runs one of two dialog-opening actions on a book home fragment, picked by the mode fixed at
 * construction. Each dialog is shown through the value of fragment.t() under a fixed tag, and both
 * branches return the unit value.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;

public final class BookHomeMenuAction implements ActionCallback2 {
    public final int mode;
    public final BookHomeFragment fragment;

    public BookHomeMenuAction(BookHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        BookHomeFragment fragment = this.fragment;
        // Mode 0 opens the filter dialog. Every other mode, not only 1, falls to the default
        // branch and opens the booklist editor.
        switch (mode) {
            case 0:
                (new BookHomeHostFragment()).show(fragment.t(), "BookHomeFilterDialog");
                return unit;
            default:
                ComposeHostFragment10 dialog = new ComposeHostFragment10();
                Bundle arguments = new Bundle();
                // A booklist id of 0 opens the editor for a new booklist.
                arguments.putLong("BooklistEditorDialog:BOOKLIST_ID", 0L);
                dialog.setArguments(arguments);
                dialog.show(fragment.t(), "BooklistEditorDialog");
                return unit;
        }
    }
}
