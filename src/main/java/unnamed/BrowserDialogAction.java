/*
 * Runs one of four fragment actions chosen by kind: hand a result back to the previous screen and
 * leave, or show one of three dialogs under a fixed tag.
 */
package unnamed;

import com.tornevia.android.bookbox.browser.SourceBrowserFragment;

public final class BrowserDialogAction implements ActionCallback2 {
    public final int kind;
    public final SourceBrowserFragment fragment;

    public BrowserDialogAction(SourceBrowserFragment sourceBrowserFragment, int i2) {
        this.kind = i2;
        this.fragment = sourceBrowserFragment;
    }

    @Override
    public final Object run() {
        int i2 = this.kind;
        UnitValue unitValue2 = UnitValue.INSTANCE;
        SourceBrowserFragment sourceBrowserFragment = this.fragment;
        switch (i2) {
            case 0:
                // The id is written into the previous back stack entry before popping, so that
                // screen can read it under this key once it returns; with no previous entry or
                // saved state the pop still happens.
                BackStackEntry previousEntry = NavHelper.navControllerOf(sourceBrowserFragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateStore savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("SourceBrowserFragment:SUCCESS_BV_ID", ((RowState) sourceBrowserFragment.getViewModel().uiState.getValue()).bvId);
                    }
                }
                NavHelper.navControllerOf(sourceBrowserFragment).popBackStack();
                return unitValue2;
            case 1:
                // The tag lets the fragment manager find this dialog by name later.
                new BookMarkDialogFragment().show(sourceBrowserFragment.getDialogFragmentManager(), "BookConflictDialog");
                return unitValue2;
            case 2:
                new VideoMarkDialogFragment().show(sourceBrowserFragment.getDialogFragmentManager(), "VideoConflictDialog");
                return unitValue2;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                new VideoMarkDialog().show(sourceBrowserFragment.getDialogFragmentManager(), "TmdbTvDetailDialog");
                return unitValue2;
        }
    }
}
