/*
 * Handles a callback that receives a book or excerpt id as a Long. With kind 0 it opens an editor
 * dialog for that excerpt. With any other kind it navigates to the book screen, passing empty
 * title and avatar strings.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment;

public final class BookExcerptSquareNavigator implements h44 {
    public final int kind;
    public final BookExcerptSquareFragment fragment;

    public BookExcerptSquareNavigator(BookExcerptSquareFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object value) {
        int kind = this.kind;
        nra unit = nra.a;
        DialogHost fragment = this.fragment;
        // Unboxing throws NullPointerException for a null value and ClassCastException for a value
        // that is not a Long.
        long longValue = (Long) value;
        switch (kind) {
            case 0:
                {
                    ViewModelComposeFragment editor = new ViewModelComposeFragment();
                    Bundle bundle = new Bundle();
                    // The editor receives the id under the key book_excerpt_id, and the dialog is
                    // shown under the tag BookExcerptDialog.
                    bundle.putLong("book_excerpt_id", longValue);
                    editor.setArguments(bundle);
                    editor.show(fragment.fragmentManager(), "BookExcerptDialog");
                    return unit;
                }
            default:
                {
                    op6 navController = FragmentNavigation.findNavController(fragment);
                    Bundle bundle = BundleFactory2.createBundle(navController, "", longValue);
                    // Title and avatar are put into the bundle built by createBundle as empty
                    // strings before navigating to action_to_book.
                    bundle.putString("title", "");
                    bundle.putString("avatar", "");
                    navController.d(R.id.action_to_book, bundle, null);
                    return unit;
                }
        }
    }
}
