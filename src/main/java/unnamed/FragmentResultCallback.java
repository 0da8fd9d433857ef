/*
 * Handles fragment results for the search-by-source screen, with kind choosing the case. Kind 0
 * reads a new book's id and posts a message event with the create-success text and an action built
 * from the fragment and that id. Any other kind reads a bookmarked book's id and posts a
 * BookMarkedEvent.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;

import java.util.Objects;

public final class FragmentResultCallback implements BundleWriter {

    public final SearchBookBySourceFragment fragment;

    public final int kind;

    public FragmentResultCallback(SearchBookBySourceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void writeToBundle(Bundle bundle, String key) {
        int i = kind;
        SearchBookBySourceFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Each case reads its id under its own dialog's key, so a bundle that lacks that
                // key yields getLong's default of 0.
                long id = bundle.getLong("BookEditorDialog:BOOK_ID");
                fragment.getViewModel().send(new ShowMessageEvent(new ErrorState(
                        Objects.requireNonNull(fragment.y(R.string.create_book_success)),
                        "查看", new FragmentIdAction(fragment, id, 2), 8)));
                return;
            default:
                long id2 = bundle.getLong("BookMarkDialog:BOOK_ID");
                fragment.getViewModel().send(new BookMarkedEvent(id2));
                return;
        }
    }
}
