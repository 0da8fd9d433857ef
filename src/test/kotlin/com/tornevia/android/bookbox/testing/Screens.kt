package com.tornevia.android.bookbox.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.stubserver.Store
import java.io.File
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Shared steps of the screen tests: log in, reach a screen, wait for it, save what it shows. */

/** A reader's account on the stand-in server, logged in as the login screen leaves it: user and token stored. */
fun logInReader(app: BookBoxApplication, store: Store, name: String = "reader"): Store.Account {
    // Each call gets a fresh id from the store; the email and password are the same every time.
    val account = Store.Account(store.newId(), "reader@example.com", "secret1", name, "", Instant.EPOCH)
    store.accounts[account.id] = account
    store.tokens["token"] = account.id
    val user = User(account.id, name, "", Instant.EPOCH, false, Instant.EPOCH, "", null)
    // Blocks so the user is stored before any activity is built.
    runBlocking { app.appearanceRepository.setUser(user, "token", "2099-01-01T00:00:00Z", 1) }
    return account
}

fun FragmentActivity.navHost(): NavHostFragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/** The screen the activity's navigation host shows now. */
fun FragmentActivity.screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

/** Runs the main looper, frames included, until [value] gives something (requests run off it); null after 30 s. */
fun <T : Any> awaitValue(value: () -> T?): T? {
    // Each round moves the looper clock by 16 ms, about one frame, so frame callbacks run. The
    // 3000 rounds with a 10 ms sleep make the 30 s.
    repeat(3000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Returns the first non-null result, checked after each round of idling.
        value()?.let { return it }
        Thread.sleep(10)
    }
    // Callers wrap the result in checkNotNull to turn a timeout into a failure.
    return null
}

/** Runs the main looper until [done] holds, or 30 s pass. */
fun idleUntil(done: () -> Boolean) {
    // Turns the condition into non-null or null. A timeout returns quietly.
    awaitValue { true.takeIf { done() } }
}

/** Draws [root] into target/screenshots/NAME.png. */
fun saveScreenshot(root: View, name: String) {
    // Width and height are kept at 1 or more, since createBitmap rejects a zero size, which a view
    // has before layout.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The screenshot.dir system property overrides the default folder.
    val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
