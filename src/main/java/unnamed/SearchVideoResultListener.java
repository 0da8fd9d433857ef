/*
 * Receives fragment results for a video search screen and turns each one into a view model event.
 * Kind 0 reads the id of a newly created item and shows a success message whose action opens that
 * video. Any other kind reads a video id and dispatches an event to show its mark.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;

import java.util.Objects;

public final class SearchVideoResultListener implements ResultListener {
    public final int $kind;
    public final SearchVideoBySourceFragment fragment;

    public SearchVideoResultListener(SearchVideoBySourceFragment searchVideoBySourceFragment, int i) {
        this.$kind = i;
        this.fragment = searchVideoBySourceFragment;
    }

    @Override
    public final void writeToBundle(Bundle bundle, String str) {
        switch (this.$kind) {
            case 0:
                // A missing key gives 0 from getLong rather than throwing.
                long j = bundle.getLong("VideoEditorDialog:BOOK_ID");
                // requireNonNull throws if the success string resolves to null, so no error state
                // is built without a message.
                this.fragment.getViewModel().dispatch(new ShowErrorEvent(new ErrorState(Objects.requireNonNull(this.fragment.getString(R.string.create_video_success)), "查看", new OpenVideoAction(this.fragment, j, 3), 8)));
                return;
            default:
                // This id is also read with getLong, so a missing key dispatches an event for id
                // 0.
                this.fragment.getViewModel().dispatch(new ShowVideoMarkEvent(bundle.getLong("VideoMarkDialog:VIDEO_ID")));
                return;
        }
    }
}
