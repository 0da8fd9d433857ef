/*
 * Turns a fragment result into an event on the fragment's CollectionViewModel, with kind picking
 * the event.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.collectiondetail.VideolistFragment;

public final class VideolistBundleWriter implements BundleWriter {
    public final VideolistFragment fragment;
    public final int kind;

    public VideolistBundleWriter(VideolistFragment fragment, int kind) {
        this.kind = kind;
        super();
        this.fragment = fragment;
    }

    @Override
    public final void writeToBundle(Bundle bundle, String requestKey) {
        // Each branch resolves the view model through viewModelLazy at call time.
        switch(this.kind) {
            case 0: {
                // getLong yields 0 for an absent key, so only a stored positive id sends
                // VideolistUpdatedEvent.
                long videolistId = bundle.getLong("VideolistEditorDialog:VIDEOLIST_ID");
                if(videolistId > 0L) {
                    ((CollectionViewModel)this.fragment.viewModelLazy.getValue()).handleEvent(VideolistUpdatedEvent.INSTANCE);
                }
                break;
            }
            case 1: {
                ((CollectionViewModel)this.fragment.viewModelLazy.getValue()).handleEvent(ItemsChangedEvent.INSTANCE);
                break;
            }
            // Any kind other than 0 or 1 sends ReloadEvent.
            default: {
                ((CollectionViewModel)this.fragment.viewModelLazy.getValue()).handleEvent(ReloadEvent.INSTANCE);
                break;
            }
        }
    }
}
