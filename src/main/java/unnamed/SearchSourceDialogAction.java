/*
 * Runs one of seven screen actions for the search fragment, chosen by actionId. Most cases show a
 * new dialog through the fragment's manager under a fixed tag; 1 navigates up, and 5 navigates to
 * the membership destination. Any id outside 0 to 5 shows the conflict dialog.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;

import java.util.Arrays;

public final class SearchSourceDialogAction implements ComposeAction {
    public final int actionId;
    public final SearchVideoBySourceFragment fragment;

    public SearchSourceDialogAction(SearchVideoBySourceFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The fragment is used only through FragmentHost, both for its manager and for finding its
        // navigation controller.
        FragmentHost host = this.fragment;
        switch (i) {
            case 0:
                new TmdbTvDetailDialog().show(host.getManager(), "TmdbTvDetailDialog");
                return unitValue;
            case 1:
                FragmentNavigation.findNavController(host).navigateUp();
                return unitValue;
            case 2:
                new SearchBySourceHelper().show(host.getManager(), "SearchBySourceHelper");
                return unitValue;
            case 3:
                new VideoListFragment().show(host.getManager(), "VideolistSquareDialog");
                return unitValue;
            case 4:
                DirLinkListDialog dirLinkListDialog = new DirLinkListDialog();
                Bundle bundle = new Bundle();
                // The dialog always gets book id 0 as its argument under this key.
                bundle.putLong("VideoEditorDialog:BOOK_ID", 0L);
                dirLinkListDialog.setArguments(bundle);
                dirLinkListDialog.show(host.getManager(), "VideoEditorDialog");
                return unitValue;
            case 5:
                NavigationController navController = FragmentNavigation.findNavController(host);
                // An empty pair array produces an empty argument bundle for the navigation.
                Bundle args = BoxRenderer.bundleOf(Arrays.copyOf(new IndexedPair[0], 0));
                navController.getClass();
                navController.navigate(R.id.action_to_membership, args, null);
                return unitValue;
            default:
                new VideoConflictDialog().show(host.getManager(), "VideoConflictDialog");
                return unitValue;
        }
    }
}
