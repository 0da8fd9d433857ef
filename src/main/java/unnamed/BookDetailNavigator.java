/*
 * Turns a tap on the book detail screen into a navigation action. classId chooses the destination,
 * and the book id is read from the fragment's shared view model when invoke runs, not when this
 * object is built.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;

public final class BookDetailNavigator implements ActionCallback2 {
    public final int classId;
    public final NavHostProvider $navController;
    public final BookDetailFragment this$0;

    public BookDetailNavigator(NavHostProvider navHostProvider, BookDetailFragment bookDetailFragment, int i) {
        this.classId = i;
        this.$navController = navHostProvider;
        this.this$0 = bookDetailFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        BookDetailFragment bookDetailFragment = this.this$0;
        NavHostProvider navHostProvider = this.$navController;
        switch (i) {
            case 0:
                AppNavigator navigator = ImageComponent.getNavigator(navHostProvider);
                // Case 0 opens this book's excerpt list and fixes item_id at 0 next to the book
                // id.
                Bundle createLongBundle = BundleFactory2.createLongBundle("id", ((BookDetailArgs) bookDetailFragment.sharedViewModelLazy.getValue()).id);
                createLongBundle.putLong("item_id", 0L);
                navigator.navigate(R.id.action_to_book_excerpt_list, createLongBundle, null);
                return unitValue;
            default:
                AppNavigator navigator2 = ImageComponent.getNavigator(navHostProvider);
                // Any classId other than 0 opens the review list, passing the book media type code
                // under type together with the book id.
                int typeCode = MediaType.BOOK.getCode();
                long j = ((BookDetailArgs) bookDetailFragment.sharedViewModelLazy.getValue()).id;
                Bundle bundle = new Bundle();
                bundle.putInt("type", typeCode);
                bundle.putLong("id", j);
                navigator2.navigate(R.id.action_to_rich_review_list, bundle, null);
                return unitValue;
        }
    }
}
