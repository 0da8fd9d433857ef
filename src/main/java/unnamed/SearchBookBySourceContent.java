/*
 * Two behaviours, chosen by mode. Mode 0 is a callback that takes a book id and a list of
 * collection ids and opens a bookmark dialog with them as arguments. Any other mode composes the
 * screen: it creates or reuses ten callbacks bound to the fragment, each kept in the composer's
 * remembered slots, and hands them with the fragment's view model to TraceUtil.PreviewSettingsRow.
 * The mode-0 instance is one of those callbacks, so the composed screen reaches the dialog code
 * through this same class.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;

import java.util.List;

public final class SearchBookBySourceContent implements BinaryFunction {
    public final int mode;
    public final SearchBookBySourceFragment fragment;

    public SearchBookBySourceContent(SearchBookBySourceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                long bookId = (Long)first;
                List collectionIds = (List)second;
                TagSquareDialog dialog = new TagSquareDialog();
                // The book id goes in as a long under BOOK_ID, and the collection ids are added to
                // the same bundle.
                Bundle arguments = SdkHelpers.createLongBundle("BookMarkDialog:BOOK_ID", bookId);
                // Collection ids are joined with commas into one string; for example, ids 3 and 7
                // become "3,7".
                arguments.putString("BookMarkDialog:COLLECTION_IDS", ListUtil.joinToString(collectionIds, ",", null, null, null, 62));
                dialog.setArguments(arguments);
                // The dialog is shown through the value of fragment.t() under the tag
                // BookMarkDialog.
                dialog.show(this.fragment.t(), "BookMarkDialog");
                return UnitValue.INSTANCE;
            default:
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    SearchBookBySourceFragment fragment = this.fragment;
                    SearchBySourceViewModel viewModel = fragment.getViewModel();
                    Object empty = ComposeDefaults2.EMPTY;
                    // Each callback is remembered and only rebuilt when the fragment instance changes.
                    boolean changedInstance = composer.h(fragment);
                    Object remembered = composer.rememberedValue();
                    // A fresh callback is also built on first composition, while the slot still
                    // holds EMPTY. The slots are read in this fixed order, so adding or reordering
                    // a block shifts every later slot.
                    if (changedInstance || remembered == empty) {
                        // Modes 0 to 5 of SearchBySourceAction fill the six plain actions, which
                        // are passed to PreviewSettingsRow in this same order.
                        remembered = new SearchBySourceAction(fragment, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 firstAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new SearchBySourceAction(fragment, 1);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 secondAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new SearchBySourceAction(fragment, 2);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 thirdAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new SearchBySourceAction(fragment, 3);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 fourthAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new SearchBySourceAction(fragment, 4);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 fifthAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new SearchBySourceAction(fragment, 5);
                        composer.updateRememberedValue(remembered);
                    }

                    ActionCallback2 sixthAction = (ActionCallback2)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // The bookmark callback is this class in mode 0, taking the book id and
                        // collection ids handled above.
                        remembered = new SearchBookBySourceContent(fragment, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    BinaryFunction onBookMark = (BinaryFunction)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // Wraps the fragment's gotoBook method, which takes a long, as a
                        // one-argument callback.
                        MethodReferenceAction gotoBook = new MethodReferenceAction(1, fragment, SearchBookBySourceFragment.class, "gotoBook", "gotoBook(J)V", 0, 14);
                        composer.updateRememberedValue(gotoBook);
                        remembered = gotoBook;
                    }

                    // The remembered value is cast to AppRestarter and then to Function1, so
                    // whatever is stored in this slot must satisfy both.
                    Function1 onGotoBook = (Function1)(AppRestarter)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // Item actions go through MultiActionHandler in mode 3.
                        remembered = new MultiActionHandler(3, fragment);
                        composer.updateRememberedValue(remembered);
                    }

                    Function1 onItemAction = (Function1)remembered;
                    changedInstance = composer.h(fragment);
                    remembered = composer.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // gotoBrowser takes a String and a boolean, so this callback has two
                        // arguments and is passed on as a BinaryFunction.
                        remembered = new SwitchLambda(2, fragment, SearchBookBySourceFragment.class, "gotoBrowser", "gotoBrowser(Ljava/lang/String;Z)V", 0, 10);
                        composer.updateRememberedValue(remembered);
                    }

                    // The final callback argument, remembered, holds the gotoBrowser callback from
                    // the block above.
                    TraceUtil.PreviewSettingsRow(viewModel, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, onBookMark, onGotoBook, onItemAction, (BinaryFunction)remembered, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
        }
    }
}
