/*
 * Handles a fragment result for a BookDetailFragment and turns it into view-model events, with the
 * reaction chosen by kind. The reactions are reloads of the book or chapters, a reload of the
 * relevant list, or snackbars whose action opens a series, a result or an excerpt. Bundle values
 * are read by fixed keys; a missing number reads as 0 and a missing flag as false, and both skip
 * the guarded dispatches.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;

import java.util.Objects;

public final class BookDetailResultListener implements BundleWriter {

    public final int kind;

    public final BookDetailFragment fragment;

    public BookDetailResultListener(BookDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // unnamed.BundleWriter
    public final void writeToBundle(Bundle bundle, String requestKey) {
        int kind = this.kind;
        ReloadBookEvent reloadBook = ReloadBookEvent.INSTANCE;
        ReloadChaptersEvent reloadChapters = ReloadChaptersEvent.INSTANCE;
        BookDetailFragment fragment = this.fragment;
        switch (kind) {
            // Kinds 0 and 1 both reload the book.
            case 0:
                fragment.getViewModel().dispatch(reloadBook);
                return;
            case 1:
                fragment.getViewModel().dispatch(reloadBook);
                return;
            case 2:
                {
                    long seriesId = bundle.getLong("SearchBookSeriesDialog:SERIES_ID");
                    String string = bundle.getString("SearchBookSeriesDialog:SERIES_NAME");
                    // A missing series name becomes an empty string. The snackbar is posted only
                    // for a positive id, so an absent id, read as 0, does nothing.
                    String seriesName = string == null ? "" : string;
                    if (seriesId > 0) {
                        BookDetailFragment target = this.fragment;
                        target.getViewModel().dispatch(new SeriesMessageEvent(new SnackbarMessage("操作成功", "查看", new OpenSeriesAction(target, seriesId, seriesName, 0), 8)));
                    }
                    return;
                }
            case 3:
                // The relevant list reloads only when the dialog reports a new insert.
                if (bundle.getBoolean("AddRelevantDialog:NEW_INSERT")) {
                    fragment.getViewModel().dispatch(ReloadRelevantEvent.INSTANCE);
                }
                return;
            case 4:
                fragment.getViewModel().dispatch(reloadChapters);
                return;
            case 5:
                fragment.getViewModel().dispatch(new SnackbarEvent(new SnackbarMessage(Objects.requireNonNull(fragment.getString(R.string.action_success)), fragment.getString(R.string.view), new ViewResultAction(fragment, 0), 8)));
                return;
            case 6:
                // Chapters reload only when the dialog reports a reset; otherwise the result is
                // ignored.
                if (bundle.getBoolean("ChaptersDialog:RESET")) {
                    fragment.getViewModel().dispatch(reloadChapters);
                    return;
                }
                return;
            default:
                {
                    // Both ids must be positive; for example, bookId 12 with excerptId 0 posts
                    // nothing.
                    long bookId = bundle.getLong("BookExcerptEditor:BOOK_ID");
                    long excerptId = bundle.getLong("BookExcerptEditor:EXCERPT_ID");
                    if (bookId > 0 && excerptId > 0) {
                        BookDetailFragment target = this.fragment;
                        target.getViewModel().dispatch(new SnackbarEvent(new SnackbarMessage(Objects.requireNonNull(target.getString(R.string.create_book_excerpt_success)), target.getString(R.string.view), new OpenExcerptAction(target, bookId, excerptId, 0), 8)));
                    }
                    return;
                }
        }
    }
}
