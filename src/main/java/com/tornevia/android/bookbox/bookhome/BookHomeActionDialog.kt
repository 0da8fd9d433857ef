/*
 * Presents a Compose bottom sheet of three home actions and hands the tapped one back to the host.
 * The listener is taken from the parent fragment when the view is created, so the sheet must be
 * added as a child of a fragment that implements Listener. Each menu item's click goes through
 * onSelectedAction, which notifies the listener and then closes the sheet.
 */
package com.tornevia.android.bookbox.bookhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer

class BookHomeActionDialog : BottomSheetDialogFragment() {

    /**
     * Callback that the hosting parent fragment implements to receive the chosen action.
     */
    interface Listener {
        fun onSelectedHomeAction(action: Action)
    }

    enum class Action{
        /**
         * 添加图书
         */
        AddBook,

        /**
         * 创建书单
         */
        CreateBooklist,

        /**
         * 导入
         */
        ImportCollection,
    }

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unchecked cast: it throws if there is no parent fragment or if the parent does not
        // implement Listener.
        listener = parentFragment as Listener

        return ComposeView(requireContext()).apply{
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    BottomActionSheetContainer{

                        ActionSheetMenuItem(
                            text = "添加图书",
                            icon = BbIcons.Search,
                            onClick = { onSelectedAction(Action.AddBook) },
                        )

                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.create_booklist),
                            icon = BbIcons.AddToCollection,
                            onClick = { onSelectedAction(Action.CreateBooklist) }
                        )

                        ActionSheetMenuItem(
                            text = stringResource(id = R.string.import_book_collection),
                            icon = BbIcons.Import,
                            onClick = { onSelectedAction(Action.ImportCollection) }
                        )
                    }
                }
            }
        }


    }

    private fun onSelectedAction(action: Action) {
        // The listener is told first, so the parent handles the action before the sheet is
        // dismissed.
        listener.onSelectedHomeAction(action)
        dismiss()
    }

}
