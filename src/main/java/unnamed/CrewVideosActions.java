/*
 * Turns a callback value into one screen action taken from the crew videos fragment, with `kind`
 * choosing which one. Kinds 0 to 3 open a video list switcher dialog, navigate to a video, open a
 * crew editor dialog or open a feedback dialog. Any other kind opens a video mark dialog. Each
 * dialog gets its input through an arguments Bundle and is shown on the fragment's parent fragment
 * manager under its own tag, and every branch returns the unit value.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.celebritydetail.CrewVideosFragment;

import java.util.List;

public final class CrewVideosActions
implements Function1 {
    /**
     * Fixed at construction and checked on each invoke: 0 to 3 pick an explicit case, and any
     * other value falls through to the video mark dialog after the switch.
     */
    public final int kind;
    public final CrewVideosFragment fragment;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The argument must be a List. It is flattened with CollectionsUtil.toLongArray so
                // the ids fit into the Bundle as a long array.
                List list = (List)object;
                VideolistSwitcherDialog dialog = new VideolistSwitcherDialog();
                Bundle bundle = new Bundle();
                bundle.putLongArray("VideolistSwitcherDialog:VIDEO_IDS", CollectionsUtil.toLongArray(list));
                dialog.setArguments(bundle);
                dialog.show(this.fragment.getParentFragmentManager(), "VideolistSwitcherDialog");
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Unboxing the cast Long means a null argument fails here with a
                // NullPointerException, as it does in cases 2 and 4.
                long l = (Long)object;
                NavController navController = NavigationUtil.findNavController(this.fragment);
                // The id Bundle comes from the nav controller helper. Title and avatar are then
                // set to empty strings before navigating with no navigation options.
                Bundle bundle = BundleFactory.createWithLong(navController, "id", l);
                bundle.putString("title", "");
                bundle.putString("avatar", "");
                navController.navigate(R.id.action_to_video, bundle, null);
                return UnitValue.INSTANCE;
            }
            case 2: {
                long l = (Long)object;
                CrewEditorDialog dialog = new CrewEditorDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("CrewEditorDialog:CREW_ID", l);
                dialog.setArguments(bundle);
                dialog.show(this.fragment.getParentFragmentManager(), "CrewEditorDialog");
                return UnitValue.INSTANCE;
            }
            case 3: {
                String string = (String)object;
                // The feedback type is always Normal here; only its enum name is stored, so the
                // dialog gets a plain string for it.
                FeedbackType type = FeedbackType.Normal;
                FeedbackDialog dialog = new FeedbackDialog();
                Bundle bundle = new Bundle();
                bundle.putString("FeedbackDialog:TITLE", string);
                bundle.putString("FeedbackDialog:TYPE", type.name());
                dialog.setArguments(bundle);
                dialog.show(this.fragment.getParentFragmentManager(), "FeedbackDialog");
                return UnitValue.INSTANCE;
            }
        }
        // Reached only when kind is not 0, 1, 2 or 3, because every explicit case returns before
        // the switch ends.
        long l = (Long)object;
        VideoMarkDialog dialog = new VideoMarkDialog();
        Bundle bundle = BundleFactory.ofLong("VideoMarkDialog:VIDEO_ID", l);
        // The collection id string is joined with "," from EmptyList.INSTANCE, so no collection
        // ids go into it.
        bundle.putString("VideoMarkDialog:COLLECTION_IDS", CollectionsUtil.joinToString(EmptyList.INSTANCE, ",", null, null, null, 62));
        dialog.setArguments(bundle);
        dialog.show(this.fragment.getParentFragmentManager(), "VideoMarkDialog");
        return UnitValue.INSTANCE;
    }

    public CrewVideosActions(CrewVideosFragment crewVideosFragment, int kind) {
        this.kind = kind;
        this.fragment = crewVideosFragment;
    }
}
