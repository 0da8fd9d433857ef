/*
 * Handles fragment results for the user-tag books screen, with kind choosing the branch. Each
 * branch turns the result into an event emitted on the fragment's view model.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment;

import java.util.Objects;

public final class UserTagResultListener implements BundleWriter {

  public final int kind;
  public final UserTagBooksFragment fragment;

  @Override
  public final void writeToBundle(Bundle bundle, String key) {
    switch (this.kind) {
      case 0:
        // Kind 0 ignores the bundle and only emits a dismiss event.
        this.fragment.getViewModel().emit(DismissEvent.INSTANCE);
        return;
      case 1: {
        // Bundle.getLong returns 0 when the key is absent, so a missing id still emits an event,
        // with id 0.
        long bookId = bundle.getLong("BookMarkDialog:BOOK_ID");
        this.fragment.getViewModel().emit(new BookMarkEvent(bookId));
        return;
      }
      case 2: {
        long bookId = bundle.getLong("ReadingTimeEditor:BOOK_ID");
        // The success text is required to be non-null; the second string labels the snackbar's
        // action, which is a BookOpenAction for this book id.
        String text = Objects.requireNonNull(this.fragment.getString(R.string.action_success));
        String text2 = this.fragment.getString(R.string.view);
        this.fragment.getViewModel().emit(new ShowSnackbarEvent(
                new ErrorState(text, text2, new BookOpenAction(this.fragment, bookId, 4), 8)));
        return;
      }
      default: {
        long bookId = bundle.getLong("BookExcerptEditor:BOOK_ID");
        long excerptId = bundle.getLong("BookExcerptEditor:EXCERPT_ID");
        // Both ids must be positive; since getLong gives 0 for a missing key, a result lacking
        // either id emits nothing.
        if (bookId > 0 && excerptId > 0) {
          UserTagBooksFragment fragment = this.fragment;
          String string = Objects.requireNonNull(fragment.getString(R.string.action_success));
          String string2 = fragment.getString(R.string.view);
          fragment.getViewModel().emit(new ShowSnackbarEvent(
                  new ErrorState(string, string2, new ExcerptOpenAction(fragment, bookId, excerptId, 1), 8)));
        }
        return;
      }
    }
  }

  public UserTagResultListener(UserTagBooksFragment fragment, int n) {
    this.kind = n;
    this.fragment = fragment;
  }
}
