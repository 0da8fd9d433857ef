/*
 * A dialog fragment that shows a list of rich reviews in Compose, themed by the view model's
 * brand. Once its view exists, it asks the parent fragment, which must implement Listener, for the
 * reviews, the id to scroll to and the bar title. It sends these to the view model as an Initial
 * event. The screen redraws from the view model's state flows. Tapping a review or its resource
 * navigates to a book or video destination chosen by the resource type.
 */
package com.tornevia.android.bookbox.timelinerichreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class TimelineRichReviewDialog : Hilt_TimelineRichReviewDialog() {

    interface Listener {
        fun getRichReviewList(): Triple<List<RichReview>, Long, String>
    }

    lateinit var listener: Listener

    private val vm by viewModels<TimelineRichReviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle ends rather than the
            // fragment's, so it follows each recreated view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val themeBrand = vm.themeBrand.collectAsStateWithLifecycle()
                val uiState = vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand.value) {
                    TimelineRichReviewScreen(
                        uiState = uiState.value,
                        { dismiss() },
                        onClickReview = ::gotoReview,
                        onClickResource = ::gotoResource
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if there is no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        val (items, scrollToId, barTitle) = listener.getRichReviewList()
        vm.handleEvent(TimelineRichReviewEvent.Initial(items, scrollToId, barTitle))
    }

    private fun gotoResource(item: RichReview) {
        // The when is exhaustive over ResourceType and passes the resource's id, so this opens the
        // book or video itself.
        val directions = when (item.resourceType) {
            ResourceType.BOOK -> NavMainDirections.actionToBook(item.resourceId)
            ResourceType.VIDEO -> NavMainDirections.actionToVideo(item.resourceId)
        }
        findNavController().navigate(directions)
    }

    private fun gotoReview(item: RichReview) {
        // This passes the review's own id rather than the resource id, so it opens the review
        // page.
        val directions = when (item.resourceType) {
            ResourceType.BOOK -> NavMainDirections.actionToBookReview(item.id)
            ResourceType.VIDEO -> NavMainDirections.actionToVideoReview(item.id)
        }
        findNavController().navigate(directions)
    }
}
