/*
 * Reacts to fragment results on a VideoHomeFragment, with kind selecting how the bundle is read.
 * Kinds 0, 2 and the default show a success snackbar whose view action carries ids from the
 * bundle; kinds 1 and 3 dispatch a reload event. The key argument is not used.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.videohomenew.VideoHomeFragment;

public final class VideoHomeResultListener implements ResultListener {
   public final int kind;
   public final VideoHomeFragment fragment;

   public VideoHomeResultListener(VideoHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onResult(Bundle bundle, String key) {
      int kind = this.kind;
      ReloadEvent reload = ReloadEvent.INSTANCE;
      VideoHomeFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            // Bundle.getLong returns 0 for a missing key, so the snackbar appears only when both
            // ids are present and positive.
            long videoId = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_ID");
            long excerptId = bundle.getLong("VIDEOEXCERPTEDITOR_VIDEO_EXCERPT_ID");
            if (videoId > 0L && excerptId > 0L) {
               fragment.getViewModel().dispatch(new ShowSnackbar2(new ErrorState2(fragment.getString(R.string.action_success), fragment.getString(R.string.view), new FragmentIdsAction(fragment, videoId, excerptId, 4), 8)));
            }
            return;
         }
         case 1:
            fragment.getViewModel().dispatch(reload);
            return;
         case 2: {
            long listId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID");
            String string = bundle.getString("VideolistEditorDialog:VIDEOLIST_TITLE");
            // A missing title becomes an empty string; only a positive list id leads to the
            // snackbar.
            String title = string == null ? "" : string;
            if (listId > 0L) {
               fragment.getViewModel().dispatch(new ShowSnackbar2(new ErrorState2(fragment.getString(R.string.action_success), fragment.getString(R.string.view), new FragmentTitleAction(fragment, listId, title, 4), 8)));
            }
            return;
         }
         case 3:
            fragment.getViewModel().dispatch(reload);
            return;
         default: {
            // There is no id check here: the snackbar is shown even when the key is missing and
            // the id is 0.
            long videoId = bundle.getLong("WatchingTimeEditor:VIDEO_ID");
            fragment.getViewModel().dispatch(new ShowSnackbar2(new ErrorState2(fragment.getString(R.string.action_success), fragment.getString(R.string.view), new FragmentIdAction(fragment, videoId, 6), 8)));
            return;
         }
      }
   }
}
