/*
 * Edits a bookmark's reading progress, either as page counts or as a chapter with a percentage.
 * The parent fragment supplies the target bookmark and is told of success. User input goes to a
 * view model as events, and the UI redraws from its observed state. Form values leave through
 * saveData as SaveProgress, on submit just before Submit and on every view teardown. A child
 * ChaptersDialog picks the chapter, calling back here for the book id and the current chapter
 * text.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.presentation.ChaptersDialog
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookProgressType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookMarkProgressBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMarkProgressDialog : Hilt_BookMarkProgressDialog(), ChaptersDialog.Listener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: DialogBookMarkProgressBinding? = null
    private val binding get() = _binding!!
    private val vm: BookMarkDialogViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    private lateinit var listener: Listener

    /**
     * The parent fragment implements this; getTargetBookMark feeds both the Initial event and the
     * chapters dialog's book id, and success defaults to doing nothing.
     */
    interface Listener {
        fun onBookMarkProgressSuccess() {}
        fun getTargetBookMark(): BookMark
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be shown from a fragment implementing Listener, otherwise this cast
        // throws.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogBookMarkProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after observation is set up, so states produced for this bookmark reach
        // updateScreenStates.
        vm.handleEvent(BookMarkDialogEvent.Initial(listener.getTargetBookMark()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding still exists, so every teardown, including a confirmed discard,
        // sends the current input as SaveProgress before the binding is cleared.
        saveData()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }

        binding.appBar.setOnMenuItemClickListener {
            // Only the save item is consumed; other items return false so default handling
            // continues.
            if (it.itemId == R.id.save) {
                onSubmit()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }

        binding.buttonChapter.setOnClickListener {
            ChaptersDialog().show(childFragmentManager, "ChaptersDialog")
        }

        // Only a switch turning on sends its type; turning one off sends nothing.
        binding.switchPage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) { vm.handleEvent(BookMarkDialogEvent.SelectProgressType(BookProgressType.PAGE))
            }
        }
        binding.switchCustom.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vm.handleEvent(BookMarkDialogEvent.SelectProgressType(BookProgressType.CUSTOM))
            }
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this) {
            updateScreenStates(it)
        }
    }

    private fun updateScreenStates(screenState: BookMarkDialogViewState) {
        // Loading returns early, so the other fields of a loading state are not applied.
        if (screenState.loading) {
            showLoading()
            return
        }
        dismissLoading()
        // Success closes the dialog before the form is touched; the dismissal also runs
        // onDestroyView, which sends SaveProgress once more.
        if (screenState.success) {
            Toast.makeText(context, R.string.action_success, Toast.LENGTH_SHORT).show()
            listener.onBookMarkProgressSuccess()
            dismiss()
            return
        }
        // Progress type is applied on every non-loading state, while form data and failures show
        // only when their events yield content.
        selectedProgressType(screenState.progressType)
        handleOneShotData(screenState.oneShot)
        handleFailures(screenState.failure)
    }

    private fun handleOneShotData(state: Event<OneShotData>?) {
        state?.getContentIfNotHandled()?.let {
            binding.textPage.setText(it.progressPage)
            binding.textTotalPage.setText(it.progressTotalPage)
            binding.textProgressCustom.setText(it.progressCustom)
            binding.progressCustomPercent.value = it.progressCustomPercent.toFloat()
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Falls back to the generic message when the exception's message is null or empty,
            // e.g. a bare Throwable().
            var errorMessage = getString(R.string.an_error_occurred)
            val exMessage = it.message
            if (!exMessage.isNullOrEmpty()) {
                errorMessage = exMessage
            }
            if (errorMessage.isNotEmpty()) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Parses leniently: blank or non-numeric page text becomes 0, e.g. "12a" sends 0, and a slider
     * at 42.7 sends 42.
     */
    private fun saveData(): Boolean {
        val currentChapter = binding.textProgressCustom.text.toString().trim()
        val currentChapterPercent = binding.progressCustomPercent.value.toInt()
        val currentPage = binding.textPage.text.toString().toIntOrNull() ?: 0
        val totalPage = binding.textTotalPage.text.toString().toIntOrNull() ?: 0
        vm.handleEvent(
            BookMarkDialogEvent.SaveProgress(
                currentChapter = currentChapter,
                currentChapterPercent = currentChapterPercent,
                currentPage = currentPage,
                totalPage = totalPage
            )
        )
        // Always true, so onSubmit always goes on to Submit.
        return true
    }

    private fun onSubmit() {
        // SaveProgress goes out first, so Submit follows the latest field values.
        if (saveData()){
            hideKeyboard()
            vm.handleEvent(BookMarkDialogEvent.Submit)
        }
    }

    private fun selectedProgressType(progressType: BookProgressType) {
        // Setting isChecked fires the checked-change listeners when the value changes, so the
        // newly checked switch sends its type again.
        binding.switchPage.isChecked = progressType == BookProgressType.PAGE
        binding.switchCustom.isChecked = progressType == BookProgressType.CUSTOM
    }

    private fun showLoading() {
        // Each loading state creates a new dialog and overwrites the previous reference.
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Answers ChaptersDialog with the book id of the parent's target bookmark.
     */
    override fun getBookId(): Long = listener.getTargetBookMark().bookId

    override fun getCurrentChapter(): String {
        // Returns the raw text, untrimmed, unlike the value saveData sends.
        return binding.textProgressCustom.text.toString()
    }

    override fun onSelectedChapter(chapter: String, percent: Int) {
        // Writes the chosen chapter and percent into the fields, then reports both to the view
        // model as SelectedChapter.
        binding.textProgressCustom.setText(chapter)
        binding.progressCustomPercent.value = percent.toFloat()
        vm.handleEvent(BookMarkDialogEvent.SelectedChapter(chapter, percent))
    }
}
