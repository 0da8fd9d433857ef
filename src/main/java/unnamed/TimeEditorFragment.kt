/*
 * Hosts the timestamp screen in a ComposeView backed by TimestampViewModel and exposes that view
 * model's status and log events through the implemented interfaces. In onCreate it listens on the
 * parent manager for success results from the reading and watching time editors. Each result
 * selects the matching status tab if needed and marks the view model for refresh.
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

class TimeEditorFragment : Fragment(), ItemEditCallback, TimeEditor {
    private val viewModel by viewModels<TimestampViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment as lifecycle owner; the two listeners differ only in result key
        // and Status.
        parentFragmentManager.setFragmentResultListener(
            "ReadingTimeEditor:SUCCESS_RESULT",
            this@TimeEditorFragment
        ) { requestKey: String, result: Bundle ->
            viewModel.selectTabIfNeedTo(Status.READING)
            viewModel.refreshRequired.value = true
        }
        parentFragmentManager.setFragmentResultListener(
            "WatchingTimeEditor:SUCCESS_RESULT",
            this@TimeEditorFragment
        ) { _, _ ->
            viewModel.selectTabIfNeedTo(Status.WATCHING)
            viewModel.refreshRequired.value = true
        }
    }

    /**
     * Read through on each access, so callers get the view model's current state objects.
     */
    override val status: StatusState
        get() = viewModel.status
    override val logEvents: LogEventState
        get() = viewModel.logEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TimestampContent(viewModel = viewModel)
            }
        }
    }
}
