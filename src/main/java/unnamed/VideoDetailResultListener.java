/*
 * Handles results returned to a video detail screen; kind selects how the result bundle is read
 * and which event goes to the fragment's view model. Kinds 0 and 3 show a snackbar with a view
 * action, but only when the returned ids are positive. Kinds 1, 2 and 5 send refresh or changed
 * events without reading the bundle, and kind 4 sends RefreshRelevant when the bundle flags a new
 * insert. Any other kind shows a snackbar built from the action_success string.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;

import java.util.Objects;

public final class VideoDetailResultListener implements BundleWriter {
    public final int kind;
    public final VideoDetailFragment fragment;

    public VideoDetailResultListener(VideoDetailFragment videoDetailFragment, int i) {
        this.kind = i;
        this.fragment = videoDetailFragment;
    }

    @Override // unnamed.BundleWriter
    public final void writeToBundle(Bundle bundle, String str) {
        int i = this.kind;
        int i2 = 8;
        int i3 = 0;
        RefreshDetail refresh = RefreshDetail.INSTANCE;
        VideoDetailFragment videoDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // getLong returns 0 for missing keys, so a missing video or excerpt id fails the >
                // 0 test and no snackbar is shown.
                long j = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_ID");
                long j2 = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID");
                if (j > 0 && j2 > 0) {
                    // requireNonNull makes a null message string fail at once instead of building
                    // a snackbar without text; LongPairAction receives the fragment and both ids.
                    videoDetailFragment.getViewModel().dispatch(new ShowSnackbarEvent2(new ErrorState(Objects.requireNonNull(videoDetailFragment.getString(R.string.create_video_excerpt_success)), videoDetailFragment.getString(R.string.view), new LongPairAction(videoDetailFragment, j, j2, 3), i2)));
                }
                break;
            case 1:
                videoDetailFragment.getViewModel().dispatch(refresh);
                break;
            case 2:
                videoDetailFragment.getViewModel().dispatch(refresh);
                break;
            case 3:
                long j3 = bundle.getLong("SearchVideoSeriesDialog:SERIES_ID");
                String string = bundle.getString("SearchVideoSeriesDialog:SERIES_NAME");
                // A missing series name becomes the empty string, so LongTextAction never receives
                // null.
                if (string == null) {
                    string = "";
                }
                // Only a positive series id produces the snackbar; here the title and the action
                // label are fixed literals rather than string resources.
                if (j3 > 0) {
                    videoDetailFragment.getViewModel().dispatch(new SeriesSnackbarEvent(new ErrorState("操作成功", "查看", new LongTextAction(videoDetailFragment, j3, string, 3), i2)));
                }
                break;
            case 4:
                // getBoolean returns false for a missing key, so an absent flag sends nothing.
                if (bundle.getBoolean("AddRelevantDialog:NEW_INSERT")) {
                    videoDetailFragment.getViewModel().dispatch(RefreshRelevant.INSTANCE);
                }
                break;
            case 5:
                videoDetailFragment.getViewModel().dispatch(DetailChanged.INSTANCE);
                break;
            default:
                // FragmentAction gets the fragment and 0, and the message text is checked for null
                // the same way as in kind 0.
                videoDetailFragment.getViewModel().dispatch(new ShowSnackbarEvent2(new ErrorState(Objects.requireNonNull(videoDetailFragment.getString(R.string.action_success)), videoDetailFragment.getString(R.string.view), new FragmentAction(videoDetailFragment, i3), i2)));
                break;
        }
    }
}
