/*
 * Shows a Compose bottom sheet with copy, edit and delete items, themed by the brand from a
 * fragment-scoped view model. Tapping an item passes the matching Action to the parent fragment
 * through Listener and then closes the sheet. The sheet must be shown as a child of a fragment
 * that implements Listener.
 */
package com.tornevia.android.bookbox.actionsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Hilt generates Hilt_BookExcerptActionSheet as a BottomSheetDialogFragment subclass, and this
 * class extends it to get injection.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BookExcerptActionSheet : Hilt_BookExcerptActionSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Collection pauses while the view lifecycle is below STARTED, and a new brand
                // value recomposes the theme.
                val themeBrand = vm.themeBrand.collectAsStateWithLifecycle()
                BbTheme(themeBrand.value) {
                    BottomActionSheetContainer {
                        ActionSheetMenuItem(text = "复制",
                            icon = BbIcons.contentCopy,
                            onClick = {
                                onSelectedAction(Action.Copy)
                            })
                        ActionSheetMenuItem(text = "编辑",
                            icon = BbIcons.editBorder,
                            onClick = {
                                onSelectedAction(Action.Update)
                            })
                        ActionSheetMenuItem(text = "删除",
                            icon = BbIcons.deleteBorder,
                            onClick = {
                                onSelectedAction(Action.Delete)
                            })
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Values passed to the parent; Update corresponds to the edit item.
     */
    enum class Action {
        Copy, Update, Delete
    }

    interface Listener {
        fun onSelectedUpdateDeleteAction(action: Action)
    }

    /**
     * The lazy cast runs on the first tap, so a parent that is missing or does not implement
     * Listener throws then rather than at creation.
     */
    private val listener: Listener by lazy {
        parentFragment as Listener
    }
    /**
     * The view model is scoped to this fragment and serves only to supply themeBrand.
     */
    private val vm: BaseViewModel by viewModels()

    /**
     * The listener is called before dismiss() so the parent is reached while this fragment is
     * still attached to it.
     */
    fun onSelectedAction(action: Action) {
        listener.onSelectedUpdateDeleteAction(action)
        dismiss()
    }
}
