/*
 * Shows a modal loading dialog built from the dialog_loading layout. It needs an attached activity
 * to be created, and the back key cannot cancel it, so whoever shows it must dismiss it.
 */
package com.tornevia.android.bookbox.loading.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R

class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            MaterialAlertDialogBuilder(it)
                .apply {
                    setView(R.layout.dialog_loading)
                }.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }
}
