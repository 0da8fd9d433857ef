/*
 * Shows a tag-selection screen in a dialog and passes the chosen names to whoever listens for the
 * "TagSquareDialog:SUCCESS_RESULT" result. Completing posts that result and dismisses, and
 * cancelling only dismisses.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

class TagSquareDialogFragment : BaseDialogFragment() {

    private val viewModel: VideoMarkViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.disposeStrategy)
            setContent {
                MaterialTheme {
                    Surface {
                        // onComplete ignores its second argument and sends items under "name", as
                        // an empty list when items is null; retry does nothing.
                        TagSelectScreen(
                            viewModel = viewModel,
                            selectedItem = null,
                            onComplete = { items, _ ->
                                setFragmentResult(
                                    "TagSquareDialog:SUCCESS_RESULT",
                                    bundleOf("name" to items.orEmpty())
                                )
                                dismiss()
                            },
                            cancel = { dismiss() },
                            retry = {}
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        // The fragment also listens for its own result key, so any result posted on that key
        // dismisses this dialog as well.
        resultFragmentManager().setResultListener("TagSquareDialog:SUCCESS_RESULT", this) { _, _ ->
            dismiss()
        }
    }
}
