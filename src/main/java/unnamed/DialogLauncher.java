package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;

import java.util.List;

public final class DialogLauncher implements Function1 {
    public final int mode;
    public final BookHomeFragment fragment;

    public DialogLauncher(BookHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Each mode opens one dialog for the fragment; arg1 is a Long id, or a List of ids in mode 2.
     */
    @Override
    public final Object invoke(Object arg1) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ((Long) arg1).getClass();
                ChaptersDialogFragment dialog = new ChaptersDialogFragment();
                dialog.show(fragment.getFragmentManager(), "ReadingTimeEditor");
                return unit;
            }
            case 1: {
                ApiModelMapper.newExcerptEditorFragment((Long) arg1, 0L).show(fragment.getFragmentManager(), "BookExcerptEditor");
                return unit;
            }
            case 2: {
                List bookIds = (List) arg1;
                bookIds.getClass();
                BooklistEditorDialogFragment dialog2 = new BooklistEditorDialogFragment();
                Bundle args = new Bundle();
                args.putLongArray("BooklistSwitcherDialog:BOOK_IDS", ListUtil.toLongArray(bookIds));
                dialog2.setArguments(args);
                dialog2.show(fragment.getFragmentManager(), "BooklistSwitcherDialog");
                return unit;
            }
            case 3: {
                long excerptId = (Long) arg1;
                ViewModelComposeFragment dialog3 = new ViewModelComposeFragment();
                Bundle args = new Bundle();
                args.putLong("book_excerpt_id", excerptId);
                dialog3.setArguments(args);
                dialog3.show(fragment.getFragmentManager(), "BookExcerptDialog");
                return unit;
            }
            default: {
                long bookId = (Long) arg1;
                TagSquareDialog dialog4 = new TagSquareDialog();
                Bundle args = SdkHelpers.createLongBundle("BookMarkDialog:BOOK_ID", bookId);
                // Passes the default collection ids as one comma-joined string.
                args.putString("BookMarkDialog:COLLECTION_IDS", ListUtil.joinToString(CollectionsHolder.defaultItems, ",", null, null, null, 62));
                dialog4.setArguments(args);
                dialog4.show(fragment.getFragmentManager(), "BookMarkDialog");
                return unit;
            }
        }
    }
}
