/*
 * Callback for a videolist fragment that turns one input into a UI action chosen by variant. Four
 * variants open a dialog on the fragment's parent FragmentManager, passing arguments in a Bundle;
 * any other variant navigates to the video destination. The input is a boxed Long id in every
 * variant except 2, which takes a List of ids.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.collectiondetail.VideolistFragment;

import java.util.List;

public final class VideolistActionInvoker implements Function1 {
    public final int variant;
    /**
     * Must be attached when invoke runs; getParentFragmentManager throws IllegalStateException
     * otherwise.
     */
    public final VideolistFragment fragment;

    public VideolistActionInvoker(VideolistFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant){
            case 0 -> {
                long id = (Long) input;
                DismissHost dialog = new DismissHost();
                Bundle args = new Bundle();
                // Argument keys are prefixed with the dialog's tag, so the receiving dialog has to
                // read exactly these strings.
                args.putLong("VideolistAddVideosDialog:VIDEOLIST_ID", id);
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "VideolistAddVideosDialog");
                return UnitValue.INSTANCE;
            }
            case 1 -> {
                long id = (Long) input;
                ComposeDialogFragment dialog = new ComposeDialogFragment();
                Bundle args = new Bundle();
                args.putLong("VideolistEditorDialog:VIDEOLIST_ID", id);
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "VideolistEditorDialog");
                return UnitValue.INSTANCE;
            }
            case 2 -> {
                List ids = (List) input;
                // getClass() rejects a null list with NullPointerException before it is converted
                // to a long array.
                ids.getClass();
                VideoListEditorDialog dialog = new VideoListEditorDialog();
                Bundle args = new Bundle();
                args.putLongArray("VideolistSwitcherDialog:VIDEO_IDS", ListUtil.getToLongArray(ids));
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "VideolistSwitcherDialog");
                return UnitValue.INSTANCE;
            }
            case 3 -> {
                long id = (Long) input;
                TagSquareDialogFragment dialog = new TagSquareDialogFragment();
                Bundle args = SdkHelpers.createBundleWithLong("VideoMarkDialog:VIDEO_ID", id);
                // Collection ids are read from the static CollectionsHolder.collectionIds when
                // invoke runs and joined with "," as the separator.
                args.putString("VideoMarkDialog:COLLECTION_IDS", ListUtil.joinToString(CollectionsHolder.collectionIds, ",", null, null, null, 62));
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "VideoMarkDialog");
                return UnitValue.INSTANCE;
            }
            default -> {
                long id = (Long) input;
                NavController navController = NavHelper.findNavController(fragment);
                // The video screen gets the id with an empty title and avatar, and no navigation
                // options.
                Bundle args = SdkHelpers.bundleWithLong(navController, "id", id);
                args.putString("title", "");
                args.putString("avatar", "");
                navController.navigate(R.id.action_to_video, args, null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
