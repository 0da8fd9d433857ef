/*
 * Edits the tag list of a ResourceTag that the parent fragment supplies through Listener. Once the
 * view exists, it wires the app bar and text field, starts observing the view model, then seeds it
 * with the parent's tag. User actions become events that the view model handles. viewState redraws
 * the chips, the count text and the field error. actionState drives the loading dialog: success
 * notifies the parent and dismisses, and anything else may show a failure snackbar.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogSetResourceTagBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetResourceTagEditor : Hilt_SetResourceTagEditor() {

    /**
     * The parent fragment must implement this, because onViewCreated casts parentFragment to it
     * and throws ClassCastException otherwise.
     */
    interface Listener {
        fun getResourceTag(): ResourceTag
        fun onSetResourceTagFinished()
    }

    private var _binding: DialogSetResourceTagBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val vm: SetResourceTagViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSetResourceTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener = parentFragment as Listener

        setupUi()
        observeViewStates()

        // Sent after both observers are registered, so the states this produces reach the screen.
        vm.handleEvent(SetResourceTagEvent.Initial(listener.getResourceTag()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.save -> {
                    hideKeyboard()
                    vm.handleEvent(SetResourceTagEvent.Save)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        // Only the keyboard's Done action adds a tag; other actions return false and keep their
        // default handling.
        binding.textTag.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onAddTag()
                    true
                }
                else -> false
            }
        }
    }

    private fun observeViewStates() {
        vm.actionState.observe(this) {
            updateScreenActionState(it)
        }
        vm.viewState.observe(this) {
            updateScreenViewState(it)
        }
    }

    private fun updateScreenViewState(newViewState: SetResourceTagViewState) {
        handleTag(newViewState.tagCount, newViewState.tags)
        binding.layoutTextTag.error = newViewState.tagError
    }

    private fun updateScreenActionState(newActionState: SetResourceTagActionState) {
        // While loading, only the dialog is shown; once loading ends, success takes precedence
        // over any failure.
        if (newActionState.loading) {
            showLoading()
        } else {
            dismissLoading()
            when {
                newActionState.success -> {
                    listener.onSetResourceTagFinished()
                    dismiss()
                }
                else -> {
                    handleFailures(newActionState.failure)
                }
            }
        }
    }

    private fun handleTag(tagCount: String, tags: List<String>) {
        binding.textTagCount.text = tagCount
        // sync the chips with the tag list: add missing chips, remove stale ones
        val childChips = binding.chipGroupTag.children.filter { it is Chip }
            .map { (it as Chip).text.toString() }.toList()
        // Example: tags [a, b] with chips showing b and c give added {a} and deleted {c}, so only
        // a's chip is created and only c's removed; a tag repeated in the list still gets one
        // chip.
        val added = tags subtract childChips.toSet()
        val deleted = childChips subtract tags.toSet()
        binding.chipGroupTag.children.forEach {
            if (it is Chip && deleted.contains(it.text.toString())) binding.chipGroupTag.removeView(
                it
            )
        }
        added.forEach { addTagChip(it) }
    }

    private fun handleFailures(e: Event<Throwable>?) {
        // The event's content is handed out once, so a later actionState carrying the same failure
        // shows no second snackbar; a null event returns at once.
        val throwable = e?.contentIfNotHandled ?: return
        val defaultMessage = getString(R.string.an_error_occurred)
        val showMessage = throwable.message
        // Falls back to the generic string when the throwable's message is null or empty.
        val message = if (showMessage.isNullOrEmpty()) defaultMessage else showMessage
        if (message.isNotEmpty()) {
            Snackbar.make(
                requireView(),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun addTagChip(value: String) {
        val chip = Chip(requireContext(), null, R.attr.chipStyleInput)
        chip.text = value
        chip.id = View.generateViewId()
        chip.isCheckable = false
        // The chip is not removed here; it goes only when a later viewState no longer lists its
        // value.
        chip.setOnCloseIconClickListener {
            vm.handleEvent(SetResourceTagEvent.RemoveTag(value))
        }
        binding.chipGroupTag.addView(chip)
    }

    private fun onAddTag() {
        val tagValue = binding.textTag.text.toString()
        // Blank input stays in the field and sends nothing; otherwise the field is cleared and the
        // trimmed text is sent, so "  novel " becomes "novel".
        if (tagValue.isBlank()) return
        binding.textTag.text?.clear()
        vm.handleEvent(SetResourceTagEvent.AddTag(tagValue.trim()))
    }

    private fun showLoading() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog)?.dismiss()
        loadingDialog = LoadingDialog().also { it.show(childFragmentManager, "loadingDialog") }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
