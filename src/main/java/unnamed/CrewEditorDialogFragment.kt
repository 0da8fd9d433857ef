/*
 * Shows the crew editor composable inside a dialog, using a view model scoped to this fragment. A
 * successful edit posts its bundle under "CrewEditorDialog:Success" and closes the dialog. The
 * same key is listened for on the parent fragment manager, where the bundle's value for the view
 * model's ckey resets the selected celebrities.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrewEditorDialogFragment : DialogFragment() {

    private val viewModel: CrewSelectorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so results arrive only while it is at least started
        // and the listener goes away when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "CrewEditorDialog:Success",
            this
        ) { _, result ->
            result.assign(viewModel.ckey){
                viewModel.resetSelectedCelebrities(it)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // dialog window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CrewEditorDialog(
                viewModel = viewModel,
                dismiss = { dismiss() },
                onSuccess = {
                    setFragmentResult("CrewEditorDialog:Success", it)
                    dismiss()
                }
            )
        }
    }
}
