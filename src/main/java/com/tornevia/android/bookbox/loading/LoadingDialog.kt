/*
 * Shows a modal dialog whose only content is the dialog_loading layout, built with a Material
 * alert dialog builder.
 */
package com.tornevia.android.bookbox.loading

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R

class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder needs the host activity, so this throws when the fragment is detached.
        return activity?.let {
            MaterialAlertDialogBuilder(it)
                .setView(R.layout.dialog_loading)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
