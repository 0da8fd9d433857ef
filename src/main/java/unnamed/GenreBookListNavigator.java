/*
 * Single callback class serving three actions for a genre book list fragment, with the variant
 * fixed at construction choosing which one invoke runs. Variant 0 navigates to the book screen
 * with a Long id. Variant 1 shows the bookmark dialog for a Long id. Any other variant shows the
 * booklist editor for a List of ids. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment;

import java.util.List;

public final class GenreBookListNavigator implements SingleArgCallback {
   public final int variant;
   public final GenreBookListFragment fragment;

   public GenreBookListNavigator(final GenreBookListFragment fragment, final int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(final Object p0) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      BaseFragment fragment = this.fragment;
      switch (variant) {
      case 0: {
         // p0 must be a Long here: another type throws ClassCastException and null throws
         // NullPointerException on unboxing.
         long bookId = (Long) p0;
         NavHandle nav = NavLookup.findNav(fragment);
         Bundle bundle = ExtraHelpers.navBundle(nav, "id", bookId);
         // Title and avatar travel as empty strings next to the id in the navigation bundle.
         bundle.putString("title", "");
         bundle.putString("avatar", "");
         nav.navigate(R.id.action_to_book, bundle, null);
         return unit;
      }
      case 1: {
         long bookId = (Long) p0;
         BookMarkDialogFragment dialog = new BookMarkDialogFragment();
         Bundle bundle = ExtraHelpers.longBundle("BookMarkDialog:BOOK_ID", bookId);
         // Collection ids travel as one comma-joined string rather than an array.
         bundle.putString("BookMarkDialog:COLLECTION_IDS", CollectionHelpers.joinToString(EmptyItems.INSTANCE, ",", null, null, null, 62));
         dialog.setArguments(bundle);
         // The dialog is shown through the fragment's own manager under the tag BookMarkDialog.
         dialog.show(fragment.fragmentManager(), "BookMarkDialog");
         return unit;
      }
      default: {
         // Any variant other than 0 or 1 lands here, so p0 must be a List that CollectionHelpers
         // can convert to a long array.
         List selected = (List) p0;
         BooklistEditorDialogFragment dialog = new BooklistEditorDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putLongArray("BooklistSwitcherDialog:BOOK_IDS", CollectionHelpers.toLongArray(selected));
         dialog.setArguments(bundle);
         dialog.show(fragment.fragmentManager(), "BooklistSwitcherDialog");
         return unit;
      }
      }
   }
}
