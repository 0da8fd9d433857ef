/*
 * Click handlers for the search-by-source screen, with kind choosing the action. Kind 0 navigates
 * up and kind 4 navigates to the membership destination. Kinds 1 to 3, and any other kind, show a
 * dialog on the fragment's parent manager under a tag. Each branch returns the unit value.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;

import java.util.Arrays;

public final class SearchBySourceAction implements ComposeAction {
    public final int kind;
    public final SearchBookBySourceFragment fragment;


    public SearchBySourceAction(SearchBookBySourceFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                NavHelper.findNavController(this.fragment).navigateUp();
                return unit;
            case 1:
                (new SearchBySourceHelper()).show(this.fragment.getParentFragmentManager(), "SearchBySourceHelper");
                return unit;
            case 2:
                (new BookSourceSearchFragment()).show(this.fragment.getParentFragmentManager(), "BooklistSquareDialog");
                return unit;
            case 3:
                BookEditorDialog editor = new BookEditorDialog();
                Bundle args = new Bundle();

                // Arguments must be attached before show, so the dialog already has them when it
                // is created.
                args.putLong("BookEditorDialog:BOOK_ID", 0L);
                editor.setArguments(args);
                editor.show(this.fragment.getParentFragmentManager(), "BookEditorDialog");
                return unit;
            case 4:
                NavigationController navController = NavHelper.findNavController(this.fragment);
                // An empty key-value array is turned into the bundle passed along with the
                // navigation.
                Bundle navArgs = CardWidgets.toBundle(Arrays.copyOf(new KeyValue[0], 0));
                navController.getClass();
                navController.navigate(R.id.action_to_membership, navArgs, null);
                return unit;
            // Any kind outside 0 to 4 lands here.
            default:
                (new BookMarkDialogFragment()).show(this.fragment.getParentFragmentManager(), "BookConflictDialog");
                return unit;
        }
    }
}
