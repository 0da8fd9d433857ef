/*
 * Acts as several callbacks for the source browser fragment, with mode choosing the behaviour.
 * Mode 0 is the composable content. It reads the fragment's navigation arguments, remembers one
 * callback per action, and passes them with the view model to BookBoxUtils.TabRow. The mode 1, 2
 * and 3 instances it creates send TabRow's actions back into invoke: modes 1 and 2 open the book
 * or video mark dialog, and any other mode opens a feedback screen.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.browser.SourceBrowserFragment;

import java.util.List;

public final class SourceBrowserCallback implements Function2 {
    /**
     * 0 composes, 1 and 2 show the book or video mark dialog, any other value navigates to
     * feedback; the types of the two invoke arguments follow from it.
     */
    public final int mode;
    public final SourceBrowserFragment fragment;

    public SourceBrowserCallback(SourceBrowserFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        String str = "";
        Unit unit = Unit.INSTANCE;
        SourceBrowserFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                BookRepository sharedViewModel = fragment.sharedViewModel;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the composer reports nothing to redo, skipToGroupEnd keeps the earlier
                // output instead of recomposing.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    MediaTypeCompanion companion = MediaType.Companion;
                    int value = ((SourceBrowserFragmentArgs) sharedViewModel.getValue()).type;
                    companion.getClass();
                    MediaType browserType = MediaTypeCompanion.fromValue(value);
                    String str2 = ((SourceBrowserFragmentArgs) sharedViewModel.getValue()).url;
                    boolean z = ((SourceBrowserFragmentArgs) sharedViewModel.getValue()).pcMode;
                    String str3 = ((SourceBrowserFragmentArgs) sharedViewModel.getValue()).collectionIds;
                    // Null collection ids reach TabRow as an empty string.
                    if (str3 != null) {
                        str = str3;
                    }
                    VideoLoader viewModel = fragment.getViewModel();
                    boolean h = composer.changedInstance(fragment);
                    Object L = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // Each callback is cached in the composition and rebuilt only when the
                    // fragment instance changed or the slot is still empty, so TabRow gets the
                    // same objects across recompositions.
                    if (h || L == empty) {
                        L = new BrowserDialogAction(fragment, 0);
                        composer.updateRememberedValue(L);
                    }
                    ComposeAction composeAction = (ComposeAction) L;
                    boolean h2 = composer.changedInstance(fragment);
                    Object L2 = composer.rememberedValue();
                    if (h2 || L2 == empty) {
                        L2 = new SourceBrowserCallback(fragment, 1);
                        composer.updateRememberedValue(L2);
                    }
                    Function2 function2 = (Function2) L2;
                    boolean h3 = composer.changedInstance(fragment);
                    Object L3 = composer.rememberedValue();
                    if (h3 || L3 == empty) {
                        L3 = new SourceBrowserCallback(fragment, 2);
                        composer.updateRememberedValue(L3);
                    }
                    Function2 function22 = (Function2) L3;
                    boolean h4 = composer.changedInstance(fragment);
                    Object L4 = composer.rememberedValue();
                    if (h4 || L4 == empty) {
                        L4 = new BrowserDialogAction(fragment, 1);
                        composer.updateRememberedValue(L4);
                    }
                    ComposeAction composeAction2 = (ComposeAction) L4;
                    boolean h5 = composer.changedInstance(fragment);
                    Object L5 = composer.rememberedValue();
                    if (h5 || L5 == empty) {
                        L5 = new BrowserDialogAction(fragment, 2);
                        composer.updateRememberedValue(L5);
                    }
                    ComposeAction composeAction3 = (ComposeAction) L5;
                    boolean h6 = composer.changedInstance(fragment);
                    Object L6 = composer.rememberedValue();
                    if (h6 || L6 == empty) {
                        L6 = new BrowserDialogAction(fragment, 3);
                        composer.updateRememberedValue(L6);
                    }
                    ComposeAction composeAction4 = (ComposeAction) L6;
                    boolean h7 = composer.changedInstance(fragment);
                    Object L7 = composer.rememberedValue();
                    if (h7 || L7 == empty) {
                        L7 = new SourceBrowserCallback(fragment, 3);
                        composer.updateRememberedValue(L7);
                    }
                    BookBoxUtils.TabRow(browserType, str2, z, str, viewModel, composeAction, function2, function22, composeAction2, composeAction3, composeAction4, (Function2) L7, composer, 32768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Gets the book id and a non-null list, which getClass() checks; the list is
                // joined with commas, e.g. ["3","7"] becomes "3,7" in the bundle.
                long longValue = ((Long) obj).longValue();
                List<String> list = (List) obj2;
                list.getClass();
                BookMarkDialog bookMarkDialog = new BookMarkDialog();
                Bundle createLongBundle = BundleFactory2.createLongBundle("BookMarkDialog:BOOK_ID", longValue);
                createLongBundle.putString("BookMarkDialog:COLLECTION_IDS", CollectionUtils.joinToString(list, ",", null, null, null, 62));
                bookMarkDialog.setArguments(createLongBundle);
                bookMarkDialog.show(fragment.getHostFragmentManager(), "BookMarkDialog");
                return unit;
            case 2:
                // Same as mode 1 for a video, with the VideoMarkDialog keys and tag.
                long longValue2 = ((Long) obj).longValue();
                List<String> list2 = (List) obj2;
                list2.getClass();
                VideoMarkDialog videoMarkDialog = new VideoMarkDialog();
                Bundle createLongBundle2 = BundleFactory2.createLongBundle("VideoMarkDialog:VIDEO_ID", longValue2);
                createLongBundle2.putString("VideoMarkDialog:COLLECTION_IDS", CollectionUtils.joinToString(list2, ",", null, null, null, 62));
                videoMarkDialog.setArguments(createLongBundle2);
                videoMarkDialog.show(fragment.getHostFragmentManager(), "VideoMarkDialog");
                return unit;
            default:
                MediaType mediaType = (MediaType) obj;
                long longValue3 = ((Long) obj2).longValue();
                // Only BOOK and VIDEO map to a feedback request, both starting with two empty
                // strings; any other media type is treated as unreachable.
                mediaType.getClass();
                FeedbackRequest request;
                switch (mediaType) {
                    case BOOK:
                        request = new BookFeedbackRequest(longValue3, "", "");
                        break;
                    case VIDEO:
                        request = new VideoFeedbackRequest(longValue3, "", "");
                        break;
                    default:
                        ContinuationUtils.throwNoWhenBranchMatched();
                        return null;
                }
                FragmentNavigation.findNavController(fragment).navigate(request);
                return unit;
        }
    }
}
