/*
 * A dialog fragment that shows a Compose list-style picker, themed by the view model's brand, and
 * reports back to its parent fragment through Listener. The listener is bound in onViewCreated and
 * is then used for the initial style, for the user's choice and on dismissal. Picking a style
 * forwards it, then closes the dialog.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.resourcefilter.ui.FilterListStyleScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ResourceListStyleDialog : Hilt_ResourceListStyleDialog() {

    /**
     * Assigned in onViewCreated; the Compose content reads it only once the view is attached,
     * which comes after that assignment.
     */
    private lateinit var listener: Listener
    private val vm: BaseViewModel by viewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismissResourceListStyleDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            // Ties the composition's disposal to the fragment view's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the lifecycle is at least started, recomposing the theme
                // when the brand changes.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                BbTheme(brand = themeBrand) {
                    FilterListStyleScreen(
                        listener.getCurrentListStyle()
                    ) {
                        listener.onSelectedListStyle(it)
                        // Dismissing here also triggers onDismiss, so the listener hears of the
                        // selection first and then of the dismissal.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
    }

    interface Listener {
        fun getCurrentListStyle(): ListStyle
        fun onSelectedListStyle(value: ListStyle)
        /**
         * The default does nothing, so implementers need not override it.
         */
        fun dismissResourceListStyleDialog() {}
    }
}
