/*
 * Runs a two-page book editor as a DialogFragment: a ViewPager2 hosts a main and an extra form
 * fragment, and BookEditorViewModel's actionState drives the rest of the UI. The parent fragment
 * must implement Listener, which supplies the bookId and hears about a finished save.
 * onViewCreated wires back handling, the toolbar and the pager, then sends the Initial event. Each
 * collected state sets the page mask, the loading dialog, closing on success, the page and the
 * error snackbar. Saving first asks both page fragments to doSave, then sends Save only if
 * vm.isOkToSave() agrees.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogBookEditorBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookEditorDialog : DialogFragment() {
    /**
     * Contract for the parent fragment; onStart titles the dialog as an edit when bookId is above
     * zero and as a new book otherwise (0 or negative).
     */
    interface Listener {
        val bookId: Long
        fun onBookEditorFinished(bookId: Long)
    }

    private var _binding: DialogBookEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window fails on the
     * !! with a NullPointerException.
     */
    private val binding: DialogBookEditorBinding get() = _binding!!

    internal val vm: BookEditorViewModel by viewModels()

    /**
     * Cached page instances filled by PagerAdapter.createFragment and cleared in onDestroyView;
     * onSave falls back to childFragmentManager when they are null.
     */
    private var mainFragment: BookEditorMainFragment? = null
    private var extraFragment: BookEditorExtraFragment? = null
    private var isNotFound = false
    private var loadingDialog: LoadingDialog? = null

    private lateinit var listener: Listener

    /**
     * Lazy so that register and unregister get the same callback instance. Position 0 disables
     * buttonMain and enables buttonExtra; position 1 does the reverse.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.buttonMain.isEnabled = position == 1
                binding.buttonExtra.isEnabled = position == 0
            }
        }
    }
    /**
     * Enabled from the start, so every back press goes to handleBackPressed while the view
     * lifecycle is active.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogBookEditorBinding.inflate(inflater, container, false)
        // Fails with an exception if the dialog has no parent fragment or the parent does not
        // implement Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        setupUi()
        observeViewStateUpdates()
        // Sent on every view creation, so the view model gets the id again after the view is
        // recreated.
        vm.handleEvent(BookEditorEvent.Initial(listener.bookId))
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            appBar.setTitle(
                if (listener.bookId > 0) getString(R.string.book_editor_edit)
                else getString(R.string.book_editor_new)
            )
        }
    }

    /**
     * Back order: a not-found dialog closes at once; on the extra page it returns to the main
     * page; on the main page it asks first and dismisses only on Discard.
     */
    internal fun handleBackPressed(){
        if (isNotFound){
            dismiss()
            return
        }
        if (binding.pager.currentItem == 1){
            binding.pager.currentItem = 0
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)){_, _ ->
                    dismiss()
                }
                .show()
        }
    }

    private fun setupUi() {
        setupPager()
        binding.appBar.setNavigationOnClickListener {
            handleBackPressed()
        }
        binding.appBar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when(it.itemId){
                R.id.save -> {
                    onSave()
                    true
                }
                else -> false
            }
        }
        binding.pageMask.addRetryListener {
            vm.handleEvent(BookEditorEvent.Retry)
        }
        binding.buttonMain.setOnClickListener { binding.pager.currentItem = 0 }
        binding.buttonExtra.setOnClickListener { binding.pager.currentItem = 1 }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done before _binding is cleared, because binding throws once it is null.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        mainFragment = null
        extraFragment = null
        _binding = null
    }

    private fun setupPager(){
        binding.pager.adapter = PagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun observeViewStateUpdates(){
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED pauses collecting while the dialog is stopped; the latest state is collected
            // again on restart, so a save result that arrives in the background still closes the dialog.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    vm.actionState.collect {
                        updateActionState(it)
                    }
                }
            }
        }
    }

    /**
     * Steps run in order: the mask is shown and set up whenever the state carries one. A loading
     * state returns early, so success and errors are handled only once loading is false. Success
     * passes state.bookId to the listener before dismissing.
     */
    internal fun updateActionState(state: BookEditorActionUiState){
        with(binding) {
            pageMask.visibility = if (state.pageMask != null) View.VISIBLE else View.GONE
            state.pageMask?.let { pageMask.setup(it) }
            if (state.loading){
                showLoading()
                return
            }else{
                dismissLoading()
            }
            if (state.success){
                listener.onBookEditorFinished(state.bookId)
                dismiss()
                return
            }
            handleFormValid(state.validError)
            handleFailures(state.failure)
        }
    }

    /**
     * The argument is not read; every state that gets past loading and success switches the pager
     * to the main page.
     */
    private fun handleFormValid(state: Event<BookEditorActionUiState.FormValidatorError>? = null) {
        binding.pager.currentItem = 0
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic string; e.g. a Throwable with
            // message "Timeout" shows "Timeout".
            val text = it.message.let { msg ->
                if(msg.isNullOrEmpty()) getString(R.string.an_error_occurred)
                else it.message!!
            }
            if (text.isNotEmpty()){
                Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Both lookups fall back to childFragmentManager because the cached references may be null
     * while the pages still exist.
     */
    private fun onSave(){
        (mainFragment ?: childFragmentManager.fragments.filterIsInstance<BookEditorMainFragment>().firstOrNull())?.doSave()
        (extraFragment ?: childFragmentManager.fragments.filterIsInstance<BookEditorExtraFragment>().firstOrNull())?.doSave()
        // Checked after both doSave calls so the view model sees input from both pages; if it
        // fails, no Save is sent and the keyboard stays.
        if (!vm.isOkToSave()) return
        hideKeyboard()
        vm.handleEvent(BookEditorEvent.Save)
    }

    private inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment){

        override fun getItemCount(): Int {
            // Fixed at two pages, matching the two buttons and the branches in createFragment.
            return 2
        }

        /**
         * Hands back the cached instance for a position if one exists, so the same fragment object
         * is reused; any position other than 0 or 1 throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0 -> {
                    if (mainFragment == null){
                        mainFragment = BookEditorMainFragment()
                    }
                    mainFragment!!
                }
                1 -> {
                    if (extraFragment == null){
                        extraFragment = BookEditorExtraFragment()
                    }
                    extraFragment!!
                }
                else -> { throw Exception("only 2 fragment") }
            }
        }
    }

    private fun showLoading(){
        // A loading state reuses the LoadingDialog already in childFragmentManager or shows a new
        // one; dismissLoading closes it and clears the reference.
        loadingDialog = loadingDialog
            ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
            ?: LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
    }

    /**
     * Looks the dialog up by tag when the reference is lost, then clears the reference so the next
     * loading state finds or creates one again.
     */
    private fun dismissLoading(){
        (loadingDialog ?: childFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog)?.dismiss()
        loadingDialog = null
    }
}
