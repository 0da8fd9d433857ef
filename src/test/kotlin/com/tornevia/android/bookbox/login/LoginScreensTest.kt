package com.tornevia.android.bookbox.login

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.login.login.LoginEvent
import com.tornevia.android.bookbox.login.login.LoginViewModel
import com.tornevia.android.bookbox.login.register.RegisterEvent
import com.tornevia.android.bookbox.login.register.RegisterViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import java.io.File
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The login screen's jobs, from the login activity against the stand-in server: logging in and
 * registering each end in the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreensTest {
    @get:Rule
    val server = StandInServerRule()

    // Opened once the rule has pointed the app at the stand-in server.
    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    private val navHost by lazy { login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment }

    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /** Runs the main looper until the login activity starts another screen; the requests run off it. */
    private fun nextScreen(): String? {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(login).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(10)
        }
        return null
    }

    private fun saveScreenshot(name: String) {
        val root: View = login.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun logInOpensMain() {
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
        saveScreenshot("login")
        val store = server.server.store
        store.accounts[1L] = Store.Account(1L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        val vm = viewModelOf<LoginViewModel>(screen())
        vm.handleEvent(LoginEvent.EmailChange("reader@example.com"))
        vm.handleEvent(LoginEvent.PasswordChange("secret1"))
        vm.handleEvent(LoginEvent.Submit)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun registerWithTheMailedCodeOpensMain() {
        navHost.navController.navigate(R.id.action_to_register)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registerFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<RegisterViewModel>(screen())
        vm.handleEvent(RegisterEvent.EmailChange("new@example.com"))
        vm.handleEvent(RegisterEvent.SendCode)
        val code = (1..500).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idle()
            server.server.sentCode("new@example.com") ?: run { Thread.sleep(10); null }
        }
        vm.handleEvent(RegisterEvent.CodeChange(code))
        vm.handleEvent(RegisterEvent.PwdChange("secret1"))
        vm.handleEvent(RegisterEvent.CheckAgree(true))
        vm.handleEvent(RegisterEvent.Submit)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
