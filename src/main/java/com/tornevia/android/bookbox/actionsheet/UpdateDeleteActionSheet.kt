/*
 * A Hilt-injected bottom sheet dialog draws two Compose menu items, edit and delete, themed by the
 * brand that its view model emits. A tap on either item reports the matching Action to the parent
 * fragment and then closes the sheet.
 */
package com.tornevia.android.bookbox.actionsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ui.BottomActionSheetContainer
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class UpdateDeleteActionSheet : Hilt_UpdateDeleteActionSheet() {

    enum class Action { Update, Delete }
    interface Listener { fun onSelectedUpdateDeleteAction(action: Action) }

    // The hosting parent fragment is expected to implement Listener.
    private val listener: Listener by lazy { parentFragment as Listener }

    /**
     * viewModels() scopes this BaseViewModel to the sheet itself, so the sheet does not share its
     * parent's instance.
     */
    private val vm by viewModels<BaseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the fragment's view lifecycle is destroyed, not when
        // the view detaches from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            // This collects only while the lifecycle is at least STARTED, and recomposes BbTheme
            // on each new brand.
            val theme by vm.themeBrand.collectAsStateWithLifecycle()
            BbTheme(theme) {
                BottomActionSheetContainer {
                    ActionSheetMenuItem(text = "编辑", icon = BbIcons.edit) {
                        onSelectedAction(Action.Update)
                    }
                    ActionSheetMenuItem(text = "删除", icon = BbIcons.deleteBorder) {
                        onSelectedAction(Action.Delete)
                    }
                }
            }
        }
    }

    private fun onSelectedAction(action: Action) {
        // The listener is called before dismiss(), so the lazy parent cast runs while the sheet is
        // still attached to its parent.
        listener.onSelectedUpdateDeleteAction(action)
        dismiss()
    }
}
