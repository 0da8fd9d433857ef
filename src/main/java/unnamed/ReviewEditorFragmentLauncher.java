/*
 * Deferred step that registers an activity-result launcher for a ReviewEditor fragment and
 * publishes it through resultRef. The registry is taken from the host's w field when it is set,
 * and from the fragment's U() otherwise. The caller reads resultRef after a() has run.
 */
package unnamed;

import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import java.util.concurrent.atomic.AtomicReference;

public final class ReviewEditorFragmentLauncher extends v14 {
    public final s14 host;
    public final AtomicReference<k7> resultRef;
    public final ReviewEditor editor;
    public final a7 arguments;
    public final za8 callback;

    public ReviewEditorFragmentLauncher(ReviewEditor editor, s14 host, AtomicReference<k7> resultRef, a7 arguments, za8 callback) {
        super();
        this.editor = editor;
        this.host = host;
        this.resultRef = resultRef;
        this.arguments = arguments;
        this.callback = callback;
    }

    // Registers the result launcher under a key unique to this fragment.
    @Override
    public final void a() {
        w14 editor = this.editor;
        // For example, if editor.e is "abc" and the counter is at 3, the key is
        // "fragment_abc_rq#3" and the counter moves to 4, so a second call on the same editor gets
        // "#4".
        String key = "fragment_" + editor.e + "_rq#" + editor.h0.getAndIncrement();
        w14 fragment = (ReviewEditor) this.host.b;
        y14 fragmentHost = fragment.w;
        // The registry call receives the editor, the arguments and the callback along with the
        // key; its k7 result is then stored in resultRef, replacing any earlier value.
        k7 launcher = (fragmentHost != null ? fragmentHost.j : fragment.U()).i.d(key, editor, arguments, callback);
        this.resultRef.set(launcher);
    }
}
