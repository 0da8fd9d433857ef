/*
 * Shows a timeline of book excerpts in a Compose screen inside a dialog fragment. The data comes
 * from the parent fragment, which passes it to the view model as an Initial event once the view
 * exists. Book clicks navigate to the book screen, and share clicks go through the view model,
 * which opens a child poster dialog. That poster dialog's data is served by this class through
 * posterData, which reads it from the same view model.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterData
import com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterDialog
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class TimelineBookExcerptDialog : Hilt_TimelineBookExcerptDialog(), BookExcerptPosterDialog.Listener {

    /**
     * The parent fragment must implement this. The three Triple parts are forwarded in order as
     * the arguments of the Initial event.
     */
    interface Listener {
        fun getBookExcerptList(): Triple<List<BookExcerpt>, Long, String>
    }

    private val vm: TimelineBookExcerptViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so reading it earlier throws an uninitialized-property exception.
     */
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the view lifecycle is at least STARTED, so
                // the screen recomposes when either value changes.
                val themeBrand: ThemeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    TimelineBookExcerptScreen(
                        uiState = uiState,
                        onNavigationClick = { dismiss() },
                        onClickBook = {
                            findNavController().navigate(
                                NavMainDirections.actionToBook(
                                    id = it.resourceId,
                                    title = it.resourceTitle,
                                    avatar = it.resourceAvatar
                                )
                            )
                        },
                        onClickShare = {
                            vm.handleEvent(
                                TimelineBookExcerptEvent.ClickShare(
                                    id = it.id,
                                    callback = {
                                        BookExcerptPosterDialog().show(
                                            childFragmentManager,
                                            "BookExcerptPosterDialog"
                                        )
                                    }
                                )
                            )
                        }
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if there is no parent fragment or if the parent does not implement
        // Listener.
        listener = parentFragment as Listener
        // This runs on every view creation, so the view model receives Initial again after the
        // view is recreated.
        listener.getBookExcerptList().let {
            vm.handleEvent(
                TimelineBookExcerptEvent.Initial(it.first, it.second, it.third)
            )
        }
    }

    /**
     * Nothing is cached here, so every read asks the view model again.
     */
    override val posterData: BookExcerptPosterData
        get() = vm.getPosterData()
}
