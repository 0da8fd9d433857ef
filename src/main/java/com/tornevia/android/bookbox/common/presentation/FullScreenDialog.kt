/*
 * Base dialog fragment that applies the FullScreenDialog style to every subclass.
 */
package com.tornevia.android.bookbox.common.presentation

import androidx.fragment.app.DialogFragment
import com.tornevia.android.bookbox.R

abstract class FullScreenDialog : DialogFragment(){
    override fun getTheme() = R.style.FullScreenDialog
}
