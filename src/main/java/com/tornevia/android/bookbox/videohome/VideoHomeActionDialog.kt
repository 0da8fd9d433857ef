/*
 * Shows a bottom sheet of three video home actions, drawn with Compose inside a ComposeView. The
 * sheet must be opened as a child of a fragment that implements Listener, because onCreateView
 * casts parentFragment to that type and throws ClassCastException for any other parent. Tapping an
 * item reports its Action to that parent and then closes the sheet.
 */
package com.tornevia.android.bookbox.videohome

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

class VideoHomeActionDialog : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so a call to onSelectedAction before the view exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the dialog's view and not to the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BbTheme {
                    BottomActionSheetContainer {
                        // This title is a literal string, while the other two items take their
                        // titles from string resources.
                        ActionSheetMenuItem(
                            title = "添加影片",
                            iconName = BbIcons.search,
                            onClick = { onSelectedAction(Action.AddVideo) }
                        )
                        ActionSheetMenuItem(
                            title = stringResource(id = R.string.create_videolist),
                            iconName = BbIcons.addToCollection,
                            onClick = { onSelectedAction(Action.CreateVideolist) }
                        )
                        ActionSheetMenuItem(
                            title = stringResource(id = R.string.import_video_collection),
                            iconName = BbIcons.`import`,
                            onClick = { onSelectedAction(Action.ImportCollection) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The listener is called before dismiss, so the parent receives the action while the sheet is
     * still attached.
     */
    private fun onSelectedAction(action: Action) {
        listener.onSelectedHomeAction(action)
        dismiss()
    }

    interface Listener {
        fun onSelectedHomeAction(action: Action)
    }

    /**
     * Each value belongs to one menu item and is the only data passed back to the parent.
     */
    enum class Action {
        AddVideo,
        CreateVideolist,
        ImportCollection
    }
}
