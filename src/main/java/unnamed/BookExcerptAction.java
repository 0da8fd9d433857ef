/*
 * Zero-argument action that passes a long id to a stored callback and returns the unit value. The
 * tag set by the constructor picks what is sent: tag 0 sends the book id of the view model's
 * current excerpt, and tag 1 sends the view model's own excerpt id.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt;

public final class BookExcerptAction implements ActionCallback {
    public final int tag;
    public final BookExcerptViewModel state;
    public final Function1 callback;

    public BookExcerptAction(BookExcerptViewModel bookExcerptViewModel, Function1 function1) {
        this.tag = 0;
        this.state = bookExcerptViewModel;
        this.callback = function1;
    }

    public BookExcerptAction(Function1 function1, BookExcerptViewModel bookExcerptViewModel) {
        this.tag = 1;
        this.callback = function1;
        this.state = bookExcerptViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                BookExcerpt bookExcerpt = this.state.excerpt;
                // Skips the callback when no excerpt is loaded or its book id is zero or negative.
                // Only positive book ids are passed on.
                if (bookExcerpt != null && bookExcerpt.bookId > 0) {
                    this.callback.invoke(Long.valueOf(bookExcerpt.bookId));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                this.callback.invoke(Long.valueOf(this.state.excerptId));
                return UnitValue.INSTANCE;
            }
        }
    }
}
