/*
 * Shows a rename dialog that reuses the create-category layout, checks that the title is not
 * blank, and passes it to RenameCategoryViewModel together with the target type and id read from
 * the parent fragment's Listener. onCreate starts collecting the view model's state while the
 * fragment is at least STARTED. onCreateDialog inflates the binding and builds the dialog, and
 * onResume routes the positive button through onSubmit. A success state shows a toast and
 * dismisses the dialog, while a failure event shows its message once. The binding exists only from
 * onCreateDialog until onDestroyView, and the parent fragment must implement Listener.
 */
package com.tornevia.android.bookbox.renamecategory.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogCreateCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RenameCategoryDialog : DialogFragment() {

    interface Listener {
        val targetCategory: Pair<ResourceType, Long>
    }

    /**
     * Non-null only between onCreateDialog and onDestroyView, and reading binding outside that
     * window throws.
     */
    private var _binding: DialogCreateCategoryBinding? = null
    private val binding: DialogCreateCategoryBinding
        get() = _binding!!

    private val vm: RenameCategoryViewModel by viewModels()
    private lateinit var listener: Listener
    private val categoryTitle: String
        get() = binding.textTitle.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the fragment is STARTED, so view updates never reach
                // a stopped dialog.
                vm.state.collect { updateViewStates(it) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogCreateCategoryBinding.inflate(inflater)

            // The keyboard's Done action submits the same way as the positive button, and any
            // other action falls through to default handling.
            binding.textTitle.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onSubmit()
                        true
                    }
                    else -> false
                }
            }

            builder.setTitle(R.string.rename_category)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the dialog was not added from a fragment that implements Listener.
        listener = parentFragment as Listener
    }

    override fun onResume() {
        super.onResume()
        // Replace the positive button's click handling so the dialog stays open on invalid input
        val alertDialog = dialog as? AlertDialog
        alertDialog?.let {
            val positiveButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        binding.textTitle.clearFocus()
        hideKeyboard()

        binding.layoutTitle.error = if (categoryTitle.isBlank()) {
            getString(R.string.name_error)
        } else {
            null
        }

        // Returns while an error is set, so the view model is only ever called with a non-blank
        // title.
        binding.layoutTitle.error?.run { return }

        // The target type and id are read from the parent again on each submit.
        listener.targetCategory.let { (targetType, targetId) ->
            vm.onSubmit(
                oldCategoryType = targetType,
                oldCategoryId = targetId,
                newTitle = categoryTitle,
            )
        }
    }

    private fun updateViewStates(state: RenameCategoryUiState) {
        // Success takes precedence, so while success is true the failure event is never consumed.
        if (state.success) {
            val msg = getString(R.string.action_success)
            showToast(msg)
            dismiss()
        } else {
            handleFailure(state.failure)
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty exception message falls back to a generic error string.
            val msg = if (it.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                it.message!!
            }
            showToast(msg)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
