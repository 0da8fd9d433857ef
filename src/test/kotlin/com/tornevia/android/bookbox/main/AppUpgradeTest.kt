/*
 * Runs the More tab's update check twice against the server rule's store. The first run leaves the
 * store's version as set up and expects the up-to-date snackbar. The second raises the version and
 * expects the new-version dialog, whose positive button queues one download. A private field of
 * the main view model is read by reflection so the first tap comes only after the start-up check
 * has answered.
 */
package com.tornevia.android.bookbox.main

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The More tab's 检查更新: the latest version's snackbar, then a newer one's dialog, whose 下载 starts the download. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpgradeTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun checkForUpdateShowsTheLatestVersionThenTheNewVersionDialogWhoseDownloadIsRequested() {
        val store = server.server.store
        logInReader(app, store)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item switches to the More tab; idling the main looper lets its
        // screen attach before text is tapped in it.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        // The start's own upgrade check answers first (a check is ignored while one runs).
        checkNotNull(awaitValue { MainActivityViewModel::class.java.getDeclaredField("appInfo").apply { isAccessible = true }.get(main.mainViewModel()) })
        tap(main.screen().requireView(), "检查更新")
        val snackbar = awaitValue { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        assertEquals("已是最新版v1.14.4", snackbar)

        // Version, notes and download link are set together: the dialog's title and message come
        // from the first two, the download request from the third.
        store.appVersion = "1.15.0"
        store.appVersionContent = "修复若干问题"
        store.appVersionDownload = "https://bookbox.example/bookbox-1.15.0.apk"
        tap(main.screen().requireView(), "检查更新")
        val dialog = checkNotNull(awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog })
        assertEquals("发现新版本 v1.15.0", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("修复若干问题", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Idling the main looper after the click lets the download request be queued before the
        // shadow DownloadManager is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request; a second would mean the download was queued twice.
        assertEquals(1, downloads.requestCount)
        assertEquals(store.appVersionDownload, shadowOf(downloads.getRequest(0)).uri.toString())
        // The main view model holds no pending action once the dialog has been handled.
        assertEquals(null, main.mainViewModel().uiState.value.action)
    }
}
