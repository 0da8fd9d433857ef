/*
 * Shows the relevant-item editor as a dialog whose content is a Compose screen given this
 * fragment. The dialog also listens for a success result on the parent fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class RelevantEditorDialog : DialogFragment() {
    val viewModel: AddRelevantViewModel by viewModels()
    var resultReceived = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, not merely
            // until the view is detached.
            setViewCompositionStrategy(AppUtils.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RelevantEditorScreen(this@RelevantEditorDialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the listener when the dialog is destroyed
        // and delivers results only while it is started.
        parentFragmentManager.setFragmentResultListener(
            "RelevantEditorDialog:SUCCESS_RESULT",
            this,
            DialogResultListener(1, this)
        )
    }
}
