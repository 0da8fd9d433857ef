/*
 * Shows a filter dialog whose Compose screen renders the view model's theme brand and UI state,
 * and sends each user action except cancel to the view model as a BookHomeFilterEvent. When the
 * view is created, it takes the parent fragment as its Listener and seeds the view model with the
 * parent's current filter. On submit, the view model runs a callback that hands a filter back to
 * the parent and closes the dialog. Cancel only dismisses, so the parent receives nothing.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation with an explicit base class makes Hilt generate Hilt_BookHomeFilterDialog, which
 * this class extends to get injection.
 */
@AndroidEntryPoint(DialogFragment::class)
class BookHomeFilterDialog : Hilt_BookHomeFilterDialog() {
    /**
     * The view model is scoped to this fragment, so its state outlives configuration changes while
     * the dialog exists.
     */
    private val vm by viewModels<BookHomeFilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view lifecycle is destroyed, because a
        // fragment can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected only while the lifecycle is at least started, and each new
            // value recomposes the screen.
            val selectedTheme = vm.themeBrand.collectAsStateWithLifecycle()
            val viewState = vm.uiState.collectAsStateWithLifecycle()
            BbTheme(brand = selectedTheme.value) {
                // Each callback maps one UI action to one event, and onResetType reuses NewType
                // with null to clear the type.
                BookFilterScreen(
                    uiState = viewState.value,
                    onClickBookType = {
                        vm.handleEvent(BookHomeFilterEvent.NewType(it))
                    },
                    onResetType = {
                        vm.handleEvent(BookHomeFilterEvent.NewType(null))
                    },
                    onExpandGenre = { isExpand ->
                        vm.handleEvent(BookHomeFilterEvent.ToggleExpandGenre(isExpand))
                    },
                    onClickGenre = {
                        vm.handleEvent(BookHomeFilterEvent.NewGenre(it))
                    },
                    onClickTag = {
                        vm.handleEvent(BookHomeFilterEvent.NewTag(it))
                    },
                    onExpandTag = { isExpand ->
                        vm.handleEvent(BookHomeFilterEvent.ToggleExpandTag(isExpand))
                    },
                    onClickYear = {
                        vm.handleEvent(BookHomeFilterEvent.NewYear(it))
                    },
                    onClickMonth = {
                        vm.handleEvent(BookHomeFilterEvent.NewMonthRange(it))
                    },
                    onClickCountry = {
                        vm.handleEvent(BookHomeFilterEvent.NewCountry(it))
                    },
                    onClickPublisher = {
                        vm.handleEvent(BookHomeFilterEvent.NewPublisher(it))
                    },
                    onClickRemovePublisher = {
                        vm.handleEvent(BookHomeFilterEvent.RemovePublisher(it))
                    },
                    onClickAuthor = {
                        vm.handleEvent(BookHomeFilterEvent.NewAuthor(it))
                    },
                    onClickRemoveAuthor = {
                        vm.handleEvent(BookHomeFilterEvent.RemoveAuthor(it))
                    },
                    onRatingChange = {
                        vm.handleEvent(BookHomeFilterEvent.NewRating(it))
                    },
                    onClickSort = {
                        vm.handleEvent(BookHomeFilterEvent.NewSort(it))
                    },
                    onCancel = {
                        dismiss()
                    },
                    onSubmit = {
                        vm.handleEvent(BookHomeFilterEvent.Submit {
                            // This lambda travels inside the Submit event, so the view model
                            // decides whether and when it runs and which filter it passes.
                            listener.onChangeFilter(it)
                            dismiss()
                        })
                    },
                    onReset = {
                        vm.handleEvent(BookHomeFilterEvent.Reset)
                    },
                    onDismissSnackbar = {
                        vm.handleEvent(BookHomeFilterEvent.DismissSnackbar)
                    }
                )
            }
        }
    }

    // Supplied by the parent fragment, which must implement Listener.
    private lateinit var listener: Listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws an exception if there is no parent fragment or the parent does not
        // implement Listener.
        listener = parentFragment as Listener
        // Initial is sent again each time the view is recreated, carrying whatever filter the
        // parent holds at that moment.
        vm.handleEvent(BookHomeFilterEvent.Initial(listener.getCurrentFilter()))
    }

    /**
     * The parent fragment implements this to supply the starting filter and receive the submitted
     * one.
     */
    interface Listener {
        fun getCurrentFilter(): BookFilter
        fun onChangeFilter(filter: BookFilter)
    }
}
