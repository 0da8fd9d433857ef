/*
 * Wraps a fragment and an action code into a callable whose a() navigates from that fragment. It
 * gets the controller through wj3.A on each call and returns nra.a on both branches.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookexcerptsquare.BookExcerptSquareFragment;

import java.util.Arrays;

public final class BookExcerptNavigation implements w34 {
    public final int action;
    public final BookExcerptSquareFragment fragment;

    public BookExcerptNavigation(BookExcerptSquareFragment bookExcerptSquareFragment, int action) {
        this.action = action;
        this.fragment = bookExcerptSquareFragment;
    }

    // Action 0 calls the controller's f(); any other action opens the excerpt group square.
    @Override
    public final Object a() {
        op navController;
        switch (this.action) {
            case 0:
                navController = wj3.A(fragment);
                navController.f();
                return nra.a;

            default:
                navController = wj3.A(fragment);
                // icc.A is given a zero-length k47 array, so no entries are passed in for the
                // destination.
                Bundle bundle = icc.A(Arrays.copyOf(new k47[0], 0));
                navController.d(R.id.action_to_bookexcerpt_group_square, bundle, null);
                return nra.a;
        }
    }
}
