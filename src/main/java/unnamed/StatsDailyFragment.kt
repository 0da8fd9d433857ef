/*
 * Builds a ComposeView that renders BookDetailLambda with the fragment's CalendarViewModel, plus a
 * resource type ordinal and an epoch day read from the fragment arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/**
 * Hosts the daily stats screen in a Compose view.
 */
class StatsDailyFragment : Fragment() {
    private val viewModel by viewModels<CalendarViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments are missing, the ordinal and the epoch day both fall back to 0, so the
        // screen still renders without a bundle.
        val resourceTypeOrdinal = arguments?.getInt(ARG_RESOURCE_TYPE) ?: 0
        val epochDay = arguments?.getLong(ARG_EPOCH_DAY) ?: 0L
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed, so
            // it does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookDetailLambda(
                    viewModel = viewModel,
                    resourceTypeOrdinal = resourceTypeOrdinal,
                    epochDay = epochDay
                )
            }
        }
    }

    companion object {
        /**
         * These keys are private, so code outside this class cannot refer to them by name.
         */
        private const val ARG_RESOURCE_TYPE = "STATS_DAILY_RESOURCE_TYPE"
        private const val ARG_EPOCH_DAY = "STATS_DAILY_EPOCH_DAY"
    }
}
