/*
 * Hosts a Compose screen backed by an EpisodeViewModel and serves as a season picker for its
 * parent fragment. The title comes from the view model's playback state, and season choices are
 * forwarded to it as SearchTmdbSuccess events.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ComposeView
import com.tornevia.android.bookbox.airdateEditor.DiscoverTmdbTvFragment

class TvComposeFragment : BaseFragment(), SeasonPickerHost {
    val viewModel: EpisodeViewModel by viewModels()
    lateinit var tvFragment: DiscoverTmdbTvFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be nested inside a DiscoverTmdbTvFragment. With no parent, the !!
        // throws; with a parent of another type, the cast throws.
        this.tvFragment = getParentFragment()!! as DiscoverTmdbTvFragment
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(AppUtils.compositionStrategy)
        setContent(ComposableLambda(-778147952, true, ComposeLambda6(3, this@TvComposeFragment)))
    }

    override fun currentTitle(): String {
        return this.viewModel.playbackState.value.title
    }

    override fun onSeasonSelected(remoteTvId: Int, airDate: Long) {
        // The two values are wrapped in an event instead of changing state directly, so the view
        // model handles them like any other event.
        this.viewModel.onEvent(SearchTmdbSuccess(remoteTvId, airDate))
    }
}
