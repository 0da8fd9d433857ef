/*
 * Dialog base whose final c0 returns the transparent status bar full-screen style.
 */
package unnamed

import com.tornevia.android.bookbox.R

abstract class TransparentStatusBarDialog : g23() {
    final override fun c0(): Int {
        return R.style.FullScreenDialog_TransparentStatusBar
    }
}
