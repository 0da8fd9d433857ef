/*
 * Base bottom sheet dialog fragment that gives every subclass the app's BottomSheetDialogStyle
 * theme.
 */
package com.tornevia.android.bookbox.common.presentation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R

abstract class BottomSheet: BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle
}
