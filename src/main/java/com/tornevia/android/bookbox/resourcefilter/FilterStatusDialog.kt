/*
 * Shows a Compose status picker in a dialog and reports the chosen Status to the parent fragment.
 * The parent, cast to Listener, provides a resource type paired with the current status, and the
 * pair is split so that the type and the status reach the screen separately. After reporting a
 * pick, the dialog dismisses itself.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.resourcefilter.ui.FilterStatusScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterStatusDialog : DialogFragment() {
    interface Listener {
        /**
         * The first element is passed to the screen as resourceType, and the second as the
         * initially selected status.
         */
        val targetFilterStatus: Pair<ResourceType, Status>
        fun onSelectedFilterStatus(status: Status)
    }

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The hosting fragment must implement Listener.
            listener = parentFragment as Listener
            val (resourceType, status) = listener.targetFilterStatus
            BbTheme {
                // The report comes before dismiss(), so the parent sees the new status before the
                // dialog closes.
                FilterStatusScreen(
                    resourceType = resourceType,
                    initialStatus = status,
                    onSelectedStatus = {
                        listener.onSelectedFilterStatus(it)
                        dismiss()
                    })
            }
        }
    }
}
