/*
 * Click callback for a VideoEpisodeFragment. Kind 0 calls f on NavHelper.A of the fragment. Any
 * other kind shows a new ComposeHostFragment5 through g0 with fragment.t() under the tag
 * "SearchTmdbDialog".
 */
package unnamed;

import com.tornevia.android.bookbox.videoepisode.VideoEpisodeFragment;

public final class SearchTmdbClickHandler implements ActionCallback2 {
    public final int kind;
    public final VideoEpisodeFragment fragment;

    public SearchTmdbClickHandler(VideoEpisodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            NavHelper.A(this.fragment).f();
        } else {
            new ComposeHostFragment5().g0(this.fragment.t(), "SearchTmdbDialog");
        }
        return UnitValue.INSTANCE;
    }
}
