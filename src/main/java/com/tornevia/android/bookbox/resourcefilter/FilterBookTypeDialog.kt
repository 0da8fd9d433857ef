/*
 * Shows a Compose book-type picker inside a dialog fragment. It gets the starting type from the
 * parent fragment and passes the chosen type, which may be null, back to that parent. The dialog
 * closes after each choice.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBookTypeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterBookTypeDialog : Hilt_FilterBookTypeDialog() {

    lateinit var listener: Listener

    interface Listener {
        fun onSelectedFilterBookType(type: BookType?)
        /**
         * Returns a non-null type, although a selection reported through onSelectedFilterBookType
         * may be null.
         */
        fun getTargetFilterBookType(): BookType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Assigned inside setContent, so listener is set only once composition runs.
                // Reading it before then throws UninitializedPropertyAccessException.
                listener = parentFragment as Listener
                BbTheme {
                    FilterBookTypeScreen(
                        listener.getTargetFilterBookType()
                    ) {
                        // The choice is reported first, then dismiss closes the dialog.
                        listener.onSelectedFilterBookType(it)
                        dismiss()
                    }
                }
            }
        }
    }
}
