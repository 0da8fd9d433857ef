/*
 * Shows a full-screen grid of episode labels, four per row, and reports the one the user taps to
 * the parent fragment, which must implement Listener. The parent supplies the starting total and
 * selected label. These pass to the view model, whose view state is observed to rebuild the grid.
 * The floating button opens VideoEpisodesEditor as a child dialog. The count it returns goes to
 * the view model, which pushes a new state and redraws the grid. Tapping an episode sends its
 * label, the view model's total and a percent to the parent, then closes.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogVideoEpisodesBinding

class VideoEpisodesDialog : FullScreenDialog(), VideoEpisodesController.Listener,
    VideoEpisodesEditor.Listener {

    interface Listener {
        val totalEpisode: Int
        val selectedEpisode: String
        fun onVideoEpisodesFinished(selectedEpisode: String, totalEpisode: Int, percent: Int)
    }

    private val vm: VideoEpisodesViewModel by viewModels()
    private var _binding: DialogVideoEpisodesBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: DialogVideoEpisodesBinding get() = _binding!!
    private lateinit var listener: Listener

    private val controller: VideoEpisodesController by lazy { VideoEpisodesController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoEpisodesBinding.inflate(inflater, container, false)
        // The parent is read here, before onViewCreated uses its values; a parent that does not
        // implement Listener throws ClassCastException.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
        // Runs after the observer is registered, so the first state it produces draws the grid.
        vm.onInitial(listener.totalEpisode, listener.selectedEpisode)
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.buttonFloating.setOnClickListener {
            VideoEpisodesEditor().show(childFragmentManager, "VideoEpisodesEditor")
        }
        controller.listener = this
        binding.epoxy.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.viewState.observe(this) {
            updateScreenViewState(it)
        }
    }

    private fun updateScreenViewState(viewState: VideoEpisodesViewState) {
        val episodes = buildList {
            // A total of 3 gives episodes 1, 2 and 3; zero or less gives an empty grid. An item is
            // marked selected only if its label exactly matches selectedEpisode.
            for (i in 1..viewState.totalEpisode) {
                val episode = "第${i}集"
                add(
                    UiEpisode(
                        i,
                        episode,
                        episode == viewState.selectedEpisode
                    )
                )
            }
        }
        controller.items = episodes
        // Assigning items alone does not redraw; the build request turns them into models.
        controller.requestModelBuild()
    }

    override fun onSelectedEpisode(ui: UiEpisode) {
        // The total comes from the view model, so it includes any count set through the editor.
        listener.onVideoEpisodesFinished(ui.name, vm.getTotalEpisode(), vm.getSelectedEpisodePercent(ui.episode))
        dismiss()
    }

    /**
     * Forwards the parent's total rather than the view model's, so the editor is prefilled with
     * the parent's value.
     */
    override val totalEpisode: Int get() = listener.totalEpisode
    override fun onVideoEpisodeFinished(episodes: Int) {
        vm.onUpdateEpisodes(episodes)
    }

}
