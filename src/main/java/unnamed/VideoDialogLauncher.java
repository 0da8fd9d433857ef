/*
 * Callback from the video home fragment that opens one of four dialogs, picked by mode, in the
 * fragment's host fragment manager. The argument is a list of ids for the list editor and a Long
 * id for the others. Each dialog but WatchingTimeEditor gets a Bundle of arguments, keyed with its
 * tag as prefix, before it is shown.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment;

import java.util.List;

public final class VideoDialogLauncher implements SingleArgCallback {
    public final int mode;
    public final VideoHomeFragment fragment;

    public VideoDialogLauncher(VideoHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        VideoHomeFragment videoHomeFragment = this.fragment;
        switch (mode) {
            case 0:
                List list = (List) value;
                VideoListEditorDialog videoListEditorDialog = new VideoListEditorDialog();
                Bundle bundle = new Bundle();
                bundle.putLongArray("VideolistSwitcherDialog:VIDEO_IDS", ListUtil.toLongArray(list));
                videoListEditorDialog.applyArguments(bundle);
                videoListEditorDialog.showIn(videoHomeFragment.hostFragmentManager(), "VideolistSwitcherDialog");
                return unitValue;
            case 1:
                // Casting value to Long and unboxing it throws NullPointerException on null and
                // ClassCastException for any other type.
                long longValue = ((Long) value).longValue();
                ComposeScreenFragment composeScreenFragment = new ComposeScreenFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("VideoExcerptPosterDialog:ID", longValue);
                composeScreenFragment.applyArguments(bundle2);
                composeScreenFragment.showIn(videoHomeFragment.hostFragmentManager(), "VideoExcerptPosterDialog");
                return unitValue;
            case 2:
                long longValue2 = ((Long) value).longValue();
                VideoMarkDialog videoMarkDialog = new VideoMarkDialog();
                Bundle createLongBundle = BundleHelpers.longBundle("VideoMarkDialog:VIDEO_ID", longValue2);
                // COLLECTION_IDS is the comma-joined form of an empty collection, so no collection
                // id is passed.
                createLongBundle.putString("VideoMarkDialog:COLLECTION_IDS", ListUtil.joinToString(CollectionsHolder.EMPTY, ",", null, null, null, 62));
                videoMarkDialog.applyArguments(createLongBundle);
                videoMarkDialog.showIn(videoHomeFragment.hostFragmentManager(), "VideoMarkDialog");
                return unitValue;
            default:
                ((Long) value).longValue();
                // WatchingTimeEditor is shown without an arguments Bundle, so the id read above
                // does not reach it.
                new WatchingTimeEditor().showIn(videoHomeFragment.hostFragmentManager(), "WatchingTimeEditor");
                return unitValue;
        }
    }
}
