/*
 * A dialog for editing a book excerpt's quote, review and page. It gets its starting excerpt from
 * its parent fragment, which must implement Listener, and sends user actions to EditorViewModel as
 * EditorEvent values. It observes two streams. viewState fills the text fields when its oneShot
 * yields content. actionState shows a loading dialog, hands a saved excerpt back to the parent and
 * closes, or shows an error snackbar.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookExcerptEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookExcerptEditor : Hilt_BookExcerptEditor() {

    private var _binding: DialogBookExcerptEditorBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private val vm by viewModels<EditorViewModel>()

    private lateinit var listener: Listener
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBookExcerptEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with an exception if the parent fragment is missing or doesn't implement Listener;
        // it must be set before the Initial event reads listener.bookExcerpt.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        // Sent after the observers are registered, so the state this event produces is received
        // here.
        vm.handleEvent(EditorEvent.Initial(listener.bookExcerpt))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy isn't kept alive by the binding.
        _binding = null
    }

    private fun setupUi() {
        // Navigation asks for confirmation; discarding dismisses without sending anything to the
        // view model.
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }.show()
        }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
    }

    private fun observeViewStateUpdates() {
        vm.viewState.observe(this) { updateViewState(it) }
        vm.actionState.observe(this) { updateActionState(it) }
    }

    private fun updateViewState(it: EditorViewState) {
        // Fields are only written when oneShot yields content; otherwise the user's current text
        // is left as typed.
        it.oneShot?.getContentIfNotHandled()?.let { data ->
            binding.apply {
                textQuote.setText(data.quote)
                textReview.setText(data.review)
                textPage.setText(data.page)
            }
        }
    }

    private fun updateActionState(it: EditorActionState) {
        // Loading is checked first, then a result, and only then a failure, so an unfinished save
        // never closes the dialog.
        if (it.loading) {
            showLoading()
            return
        }
        dismissLoading()
        if (it.result != null) {
            listener.onBookExcerptEditorSuccess(it.result)
            dismiss()
            return
        }
        handleFailures(it.failure)
    }

    private fun onSubmit() {
        hideKeyboard()
        val quote = binding.textQuote.text.toString()
        val review = binding.textReview.text.toString()
        // Empty or non-numeric input, such as "12a", becomes page 0.
        val page = binding.textPage.text.toString().toIntOrNull() ?: 0
        //if both quote and review are blank return error
        if (quote.isBlank() && review.isBlank()) {
            // Reuses the snackbar path for local validation; the view model is not called.
            handleFailures(Event(Exception("请输入书摘或想法")))
            return
        }

        vm.handleEvent(EditorEvent.Submit(quote, review, page))
    }

    private fun showLoading() {
        // A new dialog is created on each loading state, hosted in this fragment's child fragment
        // manager.
        loading = LoadingDialog()
        loading?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loading?.dismiss()
        loading=null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure
            ?.getContentIfNotHandled()
            ?.let { ex ->
                val msg = ex.message.let { if (it.isNullOrEmpty()) getString(R.string.an_error_occurred) else it }
                if (msg.isNotEmpty()) {
                    Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Implemented by the parent fragment: it supplies the excerpt to edit and receives the saved
     * one.
     */
    interface Listener {
        val bookExcerpt: BookExcerpt
        fun onBookExcerptEditorSuccess(data: BookExcerpt)
    }
}
