/*
 * Base dialog fragment that applies the full-screen style on creation and, on every start, calls
 * setLightStatusBar on its window.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.tornevia.android.bookbox.R

abstract class FullScreenDialogFragment: DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
    }

    /**
     * Final, so subclasses always keep this status bar setting.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply { setLightStatusBar(this, false) }
    }
}
