/*
 * Opens one of two dialogs from a fragment when invoked with a value. Kind 0 takes a single book
 * ID and shows a bookmark dialog, and any other kind takes a list of book IDs and shows a booklist
 * switcher. Both branches pass their data in an argument bundle, show the dialog on the fragment's
 * parent fragment manager, then return Unit.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment;

import java.util.List;

public final class DialogLauncher2 implements Function1 {
   public final int kind;
   public final PublisherBooksFragment fragment;

   public DialogLauncher2(PublisherBooksFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 0:
            long bookId = ((Long) input).longValue();
            BookMarkDialog dialog = new BookMarkDialog();
            Bundle bundle = BundleFactory2.createLongBundle("BookMarkDialog:BOOK_ID", bookId);
            // The collection IDs are joined with a comma separator into one string argument.
            bundle.putString("BookMarkDialog:COLLECTION_IDS", CollectionUtils.joinToString(CollectionIdList.ids, ",", null, null, null, 62));
            dialog.setArguments(bundle);
            dialog.show(this.fragment.getParentFragmentManager(), "BookMarkDialog");
            return Unit.INSTANCE;
         default:
            List bookIds = (List) input;
            // Throws NullPointerException when the list is null, before any dialog is built.
            bookIds.getClass();
            BooklistSwitcherDialog switcherDialog = new BooklistSwitcherDialog();
            Bundle switcherBundle = new Bundle();
            switcherBundle.putLongArray("BooklistSwitcherDialog:BOOK_IDS", CollectionUtils.toLongArray(bookIds));
            switcherDialog.setArguments(switcherBundle);
            switcherDialog.show(this.fragment.getParentFragmentManager(), "BooklistSwitcherDialog");
            return Unit.INSTANCE;
      }
   }
}
