/*
 * Handles fragment results for the book home screen. The variant fixed at construction decides
 * which bundle keys are read and what is dispatched to the fragment's view model. Variants 1 and 2
 * only dispatch the shared refresh event. The other variants read an id and show a success
 * snackbar whose action opens the booklist or book.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;

import java.util.Objects;

public final class BookHomeResultListener implements ResultListener {
    public final int variant;
    public final BookHomeFragment fragment;

    public BookHomeResultListener(BookHomeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Bundle result, String key) {
        int variant = this.variant;
        RefreshEvent refresh = RefreshEvent.INSTANCE;
        BookHomeFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                long booklistId = result.getLong("BooklistEditorDialog:BOOKLIST_ID");
                String string = result.getString("BooklistEditorDialog:BOOKLIST_TITLE");
                // A missing title becomes the empty string, so OpenBooklistAction is never handed
                // a null title.
                String title = string == null ? "" : string;
                // Bundle.getLong returns 0 for an absent key. A zero or negative booklist id
                // therefore shows no snackbar.
                if (booklistId > 0L) {
                    BookHomeFragment owner = this.fragment;
                    owner.getViewModel().dispatch(new ShowMessageEvent(new SnackbarMessage(
                            Objects.requireNonNull(owner.getString(R.string.action_success)),
                            owner.getString(R.string.view), new OpenBooklistAction(owner, booklistId, title, 1), 8)));
                }
                return;
            }
            case 1:
                fragment.getViewModel().dispatch(refresh);
                return;
            case 2:
                fragment.getViewModel().dispatch(refresh);
                return;
            case 3: {
                // No positive-id check here, unlike the excerpt path, so an absent id still shows
                // the snackbar, with an action for id 0.
                long bookId = result.getLong("ReadingTimeEditor:BOOK_ID");
                fragment.getViewModel().dispatch(new ShowMessageEvent(new SnackbarMessage(
                        Objects.requireNonNull(fragment.getString(R.string.action_success)),
                        fragment.getString(R.string.view), new OpenBookAction(fragment, bookId, 0), 8)));
                return;
            }
            // Variant 4 and any other value not listed above are handled as an excerpt editor
            // result.
            default: {
                long bookId = result.getLong("BookExcerptEditor:BOOK_ID");
                // Same guard as the booklist case: only a positive book id produces the snackbar.
                if (bookId > 0L) {
                    fragment.getViewModel().dispatch(new ShowMessageEvent(new SnackbarMessage(
                            Objects.requireNonNull(fragment.getString(R.string.action_success)),
                            fragment.getString(R.string.view), new OpenBookAction(fragment, bookId, 1), 8)));
                }
                return;
            }
        }
    }
}
