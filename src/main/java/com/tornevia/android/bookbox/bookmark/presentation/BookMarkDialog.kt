/*
 * Shows a dialog for editing one book's bookmark: its status chip, rating, review, page progress
 * and custom chapter progress. The parent fragment supplies the target bookmark through Listener,
 * and the dialog passes it to the view model as Initial before rendering each state the view model
 * publishes. User input goes back as BookMarkDialogEvent values: progress-type switches, chapter
 * picks from a child ChaptersDialog, Save (on submit and again on view teardown), then Submit or
 * DeleteMark. A success state shows a toast, notifies the parent and closes the dialog.
 */
package com.tornevia.android.bookbox.bookmark.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchapters.presentation.ChaptersDialog
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookProgressType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookMarkBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMarkDialog : Hilt_BookMarkDialog(), ChaptersDialog.Listener {
    private val vm: BookMarkDialogViewModel by viewModels()

    /**
     * Set in onAttach by casting parentFragment, so this dialog must be shown as a child of a
     * fragment implementing Listener, or the cast throws.
     */
    private lateinit var listener: Listener

    private var _binding: DialogBookMarkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Holds the loading dialog currently on screen so that dismissLoading can close it later.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBookMarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()

        // Sent after the observer is registered, so the state produced for this bookmark is
        // rendered.
        vm.handleEvent(BookMarkDialogEvent.Initial(listener.targetBookMark))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // save data
        saveData()

        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            // Leaving through the navigation icon asks for confirmation first; only the discard
            // button dismisses.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
                .show()
        }

        binding.appBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save_mark -> {
                    onSubmit()
                    true
                }
                R.id.delete_mark -> {
                    onDelete()
                    true
                }
                else -> false
            }
        }

        binding.buttonChapter.setOnClickListener {
            ChaptersDialog().show(childFragmentManager, "ChaptersDialog")
        }

        // Only a switch turning on sends an event; turning off is ignored, and
        // selectedProgressType keeps the two switches opposite.
        binding.switchPage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vm.handleEvent(BookMarkDialogEvent.SelectProgressType(BookProgressType.PAGE))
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

    /**
     * Branch order matters: loading wins over success, and only the last branch renders the form,
     * one-shot data and failures.
     */
    private fun updateScreenStates(state: BookMarkDialogViewState) {
        when {
            state.loading -> showLoading()

            state.success -> {
                dismissLoading()
                Toast.makeText(context, R.string.action_success, Toast.LENGTH_SHORT).show()
                listener.onBookMarkDialogFinished()
                dismiss()
            }

            else -> {
                dismissLoading()
                selectedProgressType(state.progressType)
                handleOneShotData(state.oneShot)
                handleFailures(state.failure)
            }
        }
    }

    private fun handleOneShotData(state: Event<OneShotData>?) {
        // Fields are filled only when contentIfNotHandled yields data, so later state updates
        // without new data leave the user's edits alone.
        state?.contentIfNotHandled?.let { data ->
            // status
            val statusChipId = when (data.status) {
                Status.WANT_TO -> R.id.status_plan_to_watch
                Status.COMPLETED -> R.id.status_completed
                Status.PAUSED -> R.id.status_paused
                else -> R.id.status_watching
            }

            binding.chipGroup.check(statusChipId)

            // rating
            binding.rating.rating = data.rating

            // review
            binding.textReview.setText(data.review)

            // page
            binding.textPage.setText(data.progressPage)
            binding.textTotalPage.setText(data.progressTotalPage)

            // custom
            binding.textProgressCustom.setText(data.progressCustom)
            binding.progressCustomPercent.value = data.progressCustomPercent
        }
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.contentIfNotHandled?.let {
            // A null or empty throwable message falls back to the generic error string; the check
            // below skips showing an empty text.
            val message = if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns false and sends nothing when no status chip is checked. Otherwise the fields are
     * turned into plain values: a 3.5 rating becomes 3, and page text "12a" or "" becomes 0.
     */
    private fun saveData(): Boolean {
        val status = when (binding.chipGroup.checkedChipId) {
            R.id.status_plan_to_watch -> Status.WANT_TO
            R.id.status_watching -> Status.WATCHING
            R.id.status_completed -> Status.COMPLETED
            R.id.status_paused -> Status.PAUSED
            else -> null
        } ?: return false

        val rating = binding.rating.rating.toInt()
        val review = binding.textReview.text.toString()
        val chapter = binding.textProgressCustom.text.toString().trim()
        val chapterPercent = binding.progressCustomPercent.value.toInt()
        val page = binding.textPage.text.toString().toIntOrNull() ?: 0
        val totalPage = binding.textTotalPage.text.toString().toIntOrNull() ?: 0

        vm.handleEvent(
            BookMarkDialogEvent.Save(
                status,
                rating,
                review,
                chapter,
                chapterPercent,
                page,
                totalPage
            )
        )

        return true
    }

    private fun onDelete() {
        hideKeyboard()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_mark_title)
            .setMessage(R.string.delete_book_mark_message)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.done)) { _, _ ->
                vm.handleEvent(BookMarkDialogEvent.DeleteMark)
            }
            .show()
    }

    private fun onSubmit() {
        // Save goes first so the view model holds the current form values before Submit is
        // handled.
        if (saveData()) {
            hideKeyboard()
            vm.handleEvent(BookMarkDialogEvent.Submit)
        }
    }

    /**
     * Setting isChecked fires the switch listeners, so checking a switch here sends
     * SelectProgressType again for that type.
     */
    private fun selectedProgressType(type: BookProgressType) {
        binding.switchPage.isChecked = type == BookProgressType.PAGE
        binding.switchCustom.isChecked = type == BookProgressType.CUSTOM
    }

    private fun showLoading() {
        // Each call creates a new dialog and replaces the stored reference.
        loadingDialog = LoadingDialog()
        loadingDialog!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * bookId and currentChapter answer the ChaptersDialog opened from buttonChapter;
     * currentChapter reads the live text field.
     */
    override val bookId: Long
        get() = listener.targetBookMark.bookId
    override val currentChapter: String
        get() = binding.textProgressCustom.text.toString()

    /**
     * The picked chapter is written straight into the form and also reported to the view model.
     */
    override fun onSelectedChapter(chapter: String, percent: Int) {
        binding.textProgressCustom.setText(chapter)
        binding.progressCustomPercent.value = percent.toFloat()
        vm.handleEvent(BookMarkDialogEvent.SelectedChapter(chapter, percent))
    }

    /**
     * Contract the parent fragment must fulfil; onBookMarkDialogFinished is a no-op unless
     * overridden and is called only on a success state.
     */
    interface Listener {
        val targetBookMark: BookMark
        fun onBookMarkDialogFinished() {}
    }

    companion object {
        /**
         * Shows a new instance on the given manager; the manager must belong to a fragment
         * implementing Listener.
         */
        fun display(manager: FragmentManager) {
            BookMarkDialog().show(manager, "BookMarkDialog")
        }
    }
}
