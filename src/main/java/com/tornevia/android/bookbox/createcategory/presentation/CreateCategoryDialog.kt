/*
 * Shows a dialog that collects a category title, checks that it is not blank and passes it to
 * CreateCategoryViewModel along with the parent fragment's resource type. The view model's state
 * is collected while the fragment is started. On success the dialog shows a toast, hands the new
 * category to the parent through Listener and dismisses itself. A failure shows a toast message
 * instead. The parent fragment must implement Listener, and the binding exists only from
 * onCreateDialog to onDestroyView.
 */
package com.tornevia.android.bookbox.createcategory.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.CommonCategory
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogCreateCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateCategoryDialog : Hilt_CreateCategoryDialog() {

    private var _binding: DialogCreateCategoryBinding? = null
    /**
     * Throws if it is read before onCreateDialog inflates the view or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    internal val vm: CreateCategoryViewModel by viewModels()

    private val categoryTitle get() = binding.textTitle.text.toString()

    /**
     * Assigned in onCreateDialog by casting parentFragment, so the cast throws when there is no
     * parent or the parent does not implement Listener.
     */
    private lateinit var listener: Listener

    interface Listener {
        val targetResourceType: ResourceType

        /**
         * 成功创建分类后的回调
         */
        fun onCreateCategorySuccess(category: CommonCategory) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate, before the dialog is built, and repeatOnLifecycle
        // suspends it whenever the fragment drops below STARTED.
        observeViewStateUpdates()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                val inflater = requireActivity().layoutInflater
                _binding = DialogCreateCategoryBinding.inflate(inflater)
                listener = parentFragment as Listener
                // Pressing Done on the keyboard submits, just like the positive button. Returning
                // false for other actions leaves them to default handling.
                binding.textTitle.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmit()
                        true
                    } else {
                        false
                    }
                }
                setTitle(R.string.create_category)
                setView(binding.root)
                // The listener is null here because the button does not exist yet. onResume
                // attaches the real handler so that a failed check keeps the dialog open.
                setPositiveButton(R.string.done, null)
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
            }.create()
        }
        return builder ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        // Replace the positive button handler so the dialog is not dismissed automatically
        (dialog as? AlertDialog)?.apply {
            getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener { onSubmit() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.state.collect { updateViewStates(it) }
            }
        }
    }

    private fun onSubmit() {
        with(binding) {
            textTitle.clearFocus()
            hideKeyboard()
            // A blank title, such as one made only of spaces, shows the error and is not
            // submitted. A valid title clears any earlier error.
            layoutTitle.error = if (categoryTitle.isBlank()) getString(R.string.name_error) else null
            if (categoryTitle.isNotBlank()) {
                vm.onSubmit(listener.targetResourceType, categoryTitle)
            }
        }
    }

    internal fun updateViewStates(state: CreateCategoryUiState) {
        // Each state with success set shows a toast, notifies the listener and dismisses, in that
        // order. The state's category must be non-null then, or !! throws.
        if (state.success) showToast(getString(R.string.create_category_success))
            .also {
                listener.onCreateCategorySuccess(category = state.category!!)
            }
            .also { dismiss() }
        else
            handleFailure(state.failure)
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        // When the event yields its content, the toast uses the throwable's message, or a generic
        // string if that message is null or empty.
        failure?.getContentIfNotHandled()?.also {
            showToast(message = it.message.takeIf { m -> !m.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred))
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
