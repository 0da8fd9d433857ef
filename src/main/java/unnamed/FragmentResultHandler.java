/*
 * Routes fragment results from two dialogs into the import fragment's view model. resultType
 * chooses which bundle key to read and which event to send: 0 for the booklist editor, any other
 * value for the book mark.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;

public final class FragmentResultHandler implements ResultListener {
    public final int resultType;
    public final ImportBookCollectionFragment fragment;

    public FragmentResultHandler(ImportBookCollectionFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void writeToBundle(Bundle bundle, String requestKey) {
        int i = this.resultType;
        ImportBookCollectionFragment fragment = this.fragment;
        switch (i) {
            case 0:
                long booklistId = bundle.getLong("BooklistEditorDialog:BOOKLIST_ID");
                // Bundle.getLong returns 0 for a missing key, so a missing, zero or negative id
                // sends no event.
                if (booklistId > 0L) {
                    fragment.getViewModel().onEvent(new BooklistEditorResult(booklistId));
                }
                return;
            default:
                // There is no check here, so a missing key sends a BookMarkResult with id 0.
                long bookId = bundle.getLong("BookMarkDialog:BOOK_ID");
                fragment.getViewModel().onEvent(new BookMarkResult(bookId));
                return;
        }
    }
}
