/*
 * Turns a callback argument into a dialog shown through a fragment. Which constructor ran decides
 * the path. A home-screen fragment with a mode selects one of five dialogs in invoke, while a
 * detail-screen fragment with an index goes to invokeDetail and selects one of ten. Most branches
 * pack the argument into a Bundle under keys prefixed with the dialog's name, then show the dialog
 * under a fixed tag. An argument of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment;

import java.util.List;

/** Opens the dialog chosen by {@code index} from the book detail screen, using the given argument. */
public final class DialogLauncher implements Function1, ResultFunction {
    /**
     * Used only with a home fragment: 0 to 3 each select a dialog, and any other value opens the
     * mark dialog.
     */
    public final int mode;
    public final BookHomeFragment fragment;
    /**
     * Used only with a detail fragment: 0 to 8 each select a dialog, and any other value opens the
     * feedback dialog.
     */
    public final int index;
    public final BookDetailFragment detailFragment;

    /**
     * Leaves detailFragment null, which sends invoke down the mode switch.
     */
    public DialogLauncher(BookHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.index = 0;
        this.detailFragment = null;
    }

    /**
     * Sets detailFragment, so invoke always delegates to invokeDetail and mode is ignored.
     */
    public DialogLauncher(BookDetailFragment fragment, int i) {
        this.index = i;
        this.detailFragment = fragment;
        this.mode = 0;
        this.fragment = null;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Whether detailFragment is null is the only record of which constructor was used.
        if (this.detailFragment != null) {
            return invokeDetail(arg1);
        }
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ((Long) arg1).getClass();
                // The book id is only cast and null-checked; this dialog gets no arguments and is
                // shown under the ReadingTimeEditor tag.
                ChaptersDialogFragment dialog = new ChaptersDialogFragment();
                dialog.show(fragment.getFragmentManager(), "ReadingTimeEditor");
                return unit;
            }
            case 1: {
                // The excerpt editor is built from the book id and a second id of 0L.
                ApiModelMapper.newExcerptEditorFragment((Long) arg1, 0L).show(fragment.getFragmentManager(), "BookExcerptEditor");
                return unit;
            }
            case 2: {
                // A null list fails at getClass before any dialog is created; otherwise it is
                // converted to a long array for the bundle.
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
                // The id is stored under book_excerpt_id, the one key on this path without a
                // dialog-name prefix.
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
                // Besides the book id, the mark dialog receives the default collection ids joined
                // with commas.
                Bundle args = SdkHelpers.createLongBundle("BookMarkDialog:BOOK_ID", bookId);
                args.putString("BookMarkDialog:COLLECTION_IDS", ListUtil.joinToString(CollectionsHolder.defaultItems, ",", null, null, null, 62));
                dialog4.setArguments(args);
                dialog4.show(fragment.getFragmentManager(), "BookMarkDialog");
                return unit;
            }
        }
    }

    // invoke of DialogLauncher.2 (the book detail screen's dialogs).
    public final Object invokeDetail(Object obj) {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        // The detail fragment is used through DialogHost, so this path calls getHostManager and
        // showDialog instead of getFragmentManager and show.
        DialogHost dialogHost = this.detailFragment;
        switch (i) {
            case 0: {
                List booklist = (List) obj;
                booklist.getClass();
                BooklistSwitcherDialog arg0 = new BooklistSwitcherDialog();
                Bundle arg1 = new Bundle();
                arg1.putLongArray("BooklistSwitcherDialog:BOOK_IDS", CollectionUtils.toLongArray(booklist));
                arg0.setDialogArguments(arg1);
                arg0.showDialog(dialogHost.getHostManager(), "BooklistSwitcherDialog");
                return unit;
            }
            case 1: {
                long bookId = (Long) obj;
                ChaptersDialog chaptersDialog = new ChaptersDialog();
                // The bundle holds the book id and an empty chapter string; chapter percent and
                // chapter index are then both set to -1.
                Bundle bundle = BundleFactory.withLongAndString(bookId, "ChaptersDialog:BOOK_ID", "ChaptersDialog:CHAPTER", "");
                bundle.putInt("ChaptersDialog:CHAPTER_PERCENT", -1);
                bundle.putInt("ChaptersDialog:CHAPTER_INDEX", -1);
                chaptersDialog.setDialogArguments(bundle);
                chaptersDialog.showDialog(dialogHost.getHostManager(), "ChaptersDialog");
                return unit;
            }
            case 2: {
                // The related subject's id, type value, name and cover are each copied into their
                // own key.
                RelevantSubject parent = (RelevantSubject) obj;
                parent.getClass();
                RelevantSubjectListDialog arg02 = new RelevantSubjectListDialog();
                Bundle arg12 = new Bundle();
                arg12.putLong("RelevantSubjectListDialog:PARENT_ID", parent.parentId);
                arg12.putInt("RelevantSubjectListDialog:PARENT_TYPE", parent.type.getValue());
                arg12.putString("RelevantSubjectListDialog:PARENT_NAME", parent.name);
                arg12.putString("RelevantSubjectListDialog:PARENT_COVER", parent.cover);
                arg02.setDialogArguments(arg12);
                arg02.showDialog(dialogHost.getHostManager(), "RelevantSubjectListDialog");
                return unit;
            }
            case 3: {
                long bookId = (Long) obj;
                BookEditorDialog editorDialog = new BookEditorDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("BookEditorDialog:BOOK_ID", bookId);
                editorDialog.setDialogArguments(bundle);
                editorDialog.showDialog(dialogHost.getHostManager(), "BookEditorDialog");
                return unit;
            }
            case 4: {
                long bookId = (Long) obj;
                // This branch follows the same steps as case 3, but for the public editor dialog
                // and its own key prefix.
                BookPublicEditorDialog arg03 = new BookPublicEditorDialog();
                Bundle arg13 = new Bundle();
                arg13.putLong("BookPublicEditorDialog:BOOK_ID", bookId);
                arg03.setDialogArguments(arg13);
                arg03.showDialog(dialogHost.getHostManager(), "BookPublicEditorDialog");
                return unit;
            }
            case 5: {
                long bookId2 = (Long) obj;
                BookMarkDialog arg04 = new BookMarkDialog();
                Bundle arg14 = BundleBuilder.withLong("BookMarkDialog:BOOK_ID", bookId2);
                // On this path the collection ids come from CollectionIdList.ids, not from
                // CollectionsHolder as on the home path.
                arg14.putString("BookMarkDialog:COLLECTION_IDS", CollectionUtils.joinToString(CollectionIdList.ids, ",", null, null, null, 62));
                arg04.setDialogArguments(arg14);
                arg04.showDialog(dialogHost.getHostManager(), "BookMarkDialog");
                return unit;
            }
            case 6:
                // Uses the same excerpt-editor call as home mode 1, with 0L as the second id.
                BookExcerptEditorDialog.newInstance((Long) obj, 0L).showDialog(dialogHost.getHostManager(), "BookExcerptEditor");
                return unit;
            case 7: {
                RelevantParent parent2 = (RelevantParent) obj;
                parent2.getClass();
                AddRelevantDialog arg05 = new AddRelevantDialog();
                Bundle arg15 = new Bundle();
                arg15.putLong("AddRelevantDialog:PARENT_ID", parent2.parentId);
                arg15.putInt("AddRelevantDialog:PARENT_TYPE", parent2.type.getValue());
                arg15.putString("AddRelevantDialog:PARENT_NAME", parent2.name);
                arg15.putString("AddRelevantDialog:PARENT_COVER", parent2.cover);
                arg05.setDialogArguments(arg15);
                arg05.showDialog(dialogHost.getHostManager(), "AddRelevantDialog");
                return unit;
            }
            case 8: {
                long resourceId = (Long) obj;
                // The poster type is always BOOK; only the id comes from the argument.
                ResourceType type = ResourceType.BOOK;
                type.getClass();
                PosterDialog arg06 = new PosterDialog();
                Bundle arg16 = new Bundle();
                arg16.putInt("BVPosterDialog:TYPE", type.getValue());
                arg16.putLong("BVPosterDialog:ID", resourceId);
                arg06.setDialogArguments(arg16);
                arg06.showDialog(dialogHost.getHostManager(), "PosterDialog");
                return unit;
            }
            default: {
                String title = (String) obj;
                title.getClass();
                // The feedback type is always Normal and is stored by its enum name; the title
                // comes from the string argument.
                FeedbackType type2 = FeedbackType.Normal;
                type2.getClass();
                FeedbackDialog arg07 = new FeedbackDialog();
                Bundle arg17 = new Bundle();
                arg17.putString("FeedbackDialog:TITLE", title);
                arg17.putString("FeedbackDialog:TYPE", type2.name());
                arg07.setDialogArguments(arg17);
                arg07.showDialog(dialogHost.getHostManager(), "FeedbackDialog");
                return unit;
            }
        }
    }
}
