/*
 * Turns single-value UI callbacks into actions for a video excerpt editor view model. The mode
 * fixed at construction decides how the argument is cast and which action type wraps it before
 * handleAction is called, and every branch returns the shared unit value.
 */
package unnamed;

import android.net.Uri;

public final class ExcerptEditorHandler implements h44 {
    public final VideoExcerptEditorViewModel target;
    /**
     * 0 expects an Integer, 1 a Float, 4 a Uri, and 2, 3 and any value outside 0–4 a String.
     */
    public final int mode;

    public ExcerptEditorHandler(VideoExcerptEditorViewModel videoExcerptEditorViewModel, int i) {
        this.mode = i;
        this.target = videoExcerptEditorViewModel;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.mode;
        nra unit = nra.a;
        VideoExcerptEditorViewModel videoExcerptEditorViewModel = this.target;
        switch (i) {
            case 0: {
                int value = (Integer) obj;
                videoExcerptEditorViewModel.handleAction(new f9b(value));
                return unit;
            }
            case 1: {
                float value = (Float) obj;
                videoExcerptEditorViewModel.handleAction(new h9b(value));
                return unit;
            }
            case 2: {
                String text = (String) obj;
                videoExcerptEditorViewModel.handleAction(new j9b(text));
                return unit;
            }
            case 3: {
                String text = (String) obj;
                videoExcerptEditorViewModel.handleAction(new e9b(text));
                return unit;
            }
            case 4: {
                Uri uri = (Uri) obj;
                videoExcerptEditorViewModel.handleAction(new l9b(uri));
                return unit;
            }
            default: {
                String text = (String) obj;
                videoExcerptEditorViewModel.handleAction(new g9b(text));
                return unit;
            }
        }
    }
}
