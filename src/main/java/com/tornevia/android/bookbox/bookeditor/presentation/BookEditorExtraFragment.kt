/*
 * Shows and edits a book's extra details, sharing its view model with the parent fragment. Each
 * state emitted by the view model's extraState flow fills the text fields. doSave reads the fields
 * back, trims them and sends one SaveExtra event to the same view model, so it must run while the
 * view exists.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.databinding.FragmentBookEditorExtraBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookEditorExtraFragment: Hilt_BookEditorExtraFragment() {
    /**
     * Held only while the view exists and cleared in onDestroyView so the destroyed view hierarchy
     * is not kept.
     */
    private var _binding: FragmentBookEditorExtraBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get the same
     * instance; requireParentFragment throws if this fragment is not nested.
     */
    internal val vm: BookEditorViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookEditorExtraBinding.inflate(inflater, container, false)
        return binding.root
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
            // Collection runs while the view lifecycle is at least CREATED and restarts if it
            // drops below that and comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    vm.extraState.collect { state ->
                        updateScreenState(state)
                    }
                }
            }
        }
    }

    internal fun updateScreenState(state: BookEditorExtraUiState) {
        // The fields are left untouched when there is no event or its content comes back null.
        val content  = state.data?.contentIfNotHandled ?: return
        binding.subtitleText.setText(content.subtitle)
        binding.originalText.setText(content.originalName)
        binding.aliasText.setText(content.alias)
        binding.publishTimeText.setText(content.publishTime)
        binding.translatorText.setText(content.translator)
        binding.presenterText.setText(content.presenter)
        binding.pageText.setText(content.pages)
        binding.priceText.setText(content.price)
        binding.seriesText.setText(content.series)
        binding.paperbackText.setText(content.paperback)
        binding.isbnText.setText(content.isbn)
    }

    fun doSave() {
        val subtitle = binding.subtitleText.text.toString().trim()
        val originalName = binding.originalText.text.toString().trim()
        val alias = binding.aliasText.text.toString().trim()
        val publishTime = binding.publishTimeText.text.toString().trim()
        val translator = binding.translatorText.text.toString().trim()
        val presenter = binding.presenterText.text.toString().trim()
        val pages = binding.pageText.text.toString().trim()
        val price= binding.priceText.text.toString().trim()
        val paperback = binding.paperbackText.text.toString().trim()
        val series = binding.seriesText.text.toString().trim()
        val isbn = binding.isbnText.text.toString().trim()
        // A pages value that does not parse as an integer, such as an empty field or "12a", is
        // sent as 0; all other values stay as trimmed strings.
        vm.handleEvent(
            BookEditorEvent.SaveExtra(
                subtitle, originalName, alias, publishTime, translator,
                presenter, pages.toIntOrNull()?:0, price, paperback, series, isbn
            )
        )
    }
}
