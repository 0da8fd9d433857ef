/*
 * Shows and edits a video's extra metadata inside a parent fragment, sharing that parent's
 * VideoEditorViewModel. Once the view exists, it collects the view model's extra state and copies
 * each new payload into the text fields. Edits go back only when doSave is called: it reads, trims
 * and parses the fields, then sends a SaveExtra event to the same view model. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.databinding.FragmentVideoEditorExtraBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoEditorExtraFragment : Hilt_VideoEditorExtraFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentVideoEditorExtraBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which includes calls to doSave at
     * those times.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment so state and events are shared with it; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val vm by viewModels<VideoEditorViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoEditorExtraBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle is destroyed, and restarts with a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.extraState.collect { updateScreenState(it) }
                }
            }
        }
    }

    private fun updateScreenState(state: VideoEditorExtraUiState) {
        // Fields are written only when data and its content are non-null; otherwise the current
        // text stays as it is.
        state.data?.contentIfNotHandled?.let { extra ->
            with(binding) {
                textCountry.setText(extra.country)
                textLanguage.setText(extra.language)
                textPublishTime.setText(extra.publishTime)
                textAlias.setText(extra.alias)
                textOriginal.setText(extra.originalName)
                textDuration.setText(extra.duration)
                textSeason.setText(extra.season)
                textEpisodes.setText(extra.episodes)
            }
        }
    }

    /**
     * Unparsable or blank numbers fall back, so season "abc" becomes 0 and episodes "" becomes 1;
     * " 3 " is trimmed and gives 3. The arguments are positional and must follow SaveExtra's
     * parameter order.
     */
    fun doSave() {
        val country = binding.textCountry.text.toString().trim()
        val language = binding.textLanguage.text.toString().trim()
        val publishTime = binding.textPublishTime.text.toString().trim()
        val alias = binding.textAlias.text.toString().trim()
        val originalName = binding.textOriginal.text.toString().trim()
        val duration = binding.textDuration.text.toString().trim()
        val season = binding.textSeason.text.toString().trim()
        val episodes = binding.textEpisodes.text.toString().trim()
        vm.handleEvent(
            VideoEditorEvent.SaveExtra(
                country,
                language,
                publishTime,
                season.toIntOrNull() ?: 0,
                episodes.toIntOrNull() ?: 1,
                duration,
                originalName,
                alias
            )
        )
    }
}
