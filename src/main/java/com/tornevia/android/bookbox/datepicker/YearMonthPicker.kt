/*
 * Bottom-sheet dialog that lets the user choose a year and month through the Compose
 * YearMonthScreen and passes the result to its parent fragment. The sheet opens fully expanded and
 * skips the collapsed state. The parent's Listener.targetDate sets the starting year and month. On
 * confirm, the chosen YearMonth goes to onDatePickerSuccess and the dialog dismisses.
 */
package com.tornevia.android.bookbox.datepicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import java.time.YearMonth

class YearMonthPicker : BottomSheetDialogFragment() {
    lateinit var listener: Listener
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before setContent so the composition can read it; throws if there is no parent
        // fragment or it is not a Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view detaching.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BbTheme {
                    val targetDate = listener.targetDate
                    YearMonthScreen(
                        targetDate.year,
                        targetDate.month.value,
                        onConfirm = {
                            listener.onDatePickerSuccess(it)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    interface Listener {
        val targetDate: YearMonth
        fun onDatePickerSuccess(date: YearMonth)
    }
}
