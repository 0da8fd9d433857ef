/*
 * Dialog handlers chosen by kind. Kind 0 posts an empty success result under a fixed key and
 * dismisses the host. Any other kind opens an editor dialog on the host's parent fragment manager
 * with a videolist id of 0.
 */
package unnamed;

import android.os.Bundle;

public final class VideolistDialogAction implements ComposeAction {
    public final int kind;
    public final VideoListEditorDialog host;

    public VideolistDialogAction(VideoListEditorDialog host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                BookshelfKt.setFragmentResult(this.host, "VideolistSwitcherDialog:SUCCESS_RESULT", new Bundle());
                this.host.dismissDialog(false, false);
                return unit;
            default:
                ComposeDialogFragment editor = new ComposeDialogFragment();
                Bundle args = new Bundle();

                // The id goes into the arguments bundle before show, since fragment arguments must
                // be set before the fragment is attached.
                args.putLong("VideolistEditorDialog:VIDEOLIST_ID", 0L);
                editor.setArguments(args);
                editor.show(this.host.getParentFragmentManager(), "VideolistEditorDialog");
                return unit;
        }
    }
}
