/*
 * Exercises login, registration and password reset through the login activity's view models. Tests
 * send events instead of typing. Each checks the outcome either as the next activity Robolectric
 * records as started or as a change in the server rule's store. The activity is created lazily so
 * nothing starts before the rule is in place; navHost and the view-model helper both depend on it.
 * Mailed codes are read back with sentCode, so the send-code event must come before the
 * code-change event.
 */
package com.tornevia.android.bookbox.login

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.login.login.LoginEvent
import com.tornevia.android.bookbox.login.login.LoginFragmentDirections
import com.tornevia.android.bookbox.login.login.LoginViewModel
import com.tornevia.android.bookbox.login.register.RegisterEvent
import com.tornevia.android.bookbox.login.register.RegisterViewModel
import com.tornevia.android.bookbox.login.resetpwd.ResetPasswordEvent
import com.tornevia.android.bookbox.login.resetpwd.ResetPasswordViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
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
    /**
     * Also lazy, so the first use of navHost is what builds the login activity.
     */
    private val navHost by lazy { login.navHost() }

    /**
     * Returns the view model scoped to the given fragment; the reified type lets each test name
     * the view model class as a type argument.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /** The screen the login activity starts next; the requests run off the main looper. */
    private fun nextScreen(): String? = awaitValue { shadowOf(login).nextStartedActivity?.component?.className }

    @Test
    fun logInOpensMain() {
        // This first access to navHost builds the activity, whose current destination must be the
        // login form.
        assertEquals(R.id.loginFragment, navHost.navController.currentDestination?.id)
        saveScreenshot(login.window.decorView, "login")
        val store = server.server.store
        // Seeded after the activity exists but before Submit; the email and password must equal
        // the ones entered below.
        store.accounts[1L] = Store.Account(1L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        val vm = viewModelOf<LoginViewModel>(login.screen())
        vm.handleEvent(LoginEvent.EmailChange("reader@example.com"))
        vm.handleEvent(LoginEvent.PasswordChange("secret1"))
        vm.handleEvent(LoginEvent.Submit)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun registerWithTheMailedCodeOpensMain() {
        navHost.navController.navigate(R.id.action_to_register)
        // Idling the main looper lets the navigation finish, so login.screen() returns the
        // register fragment rather than the login one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registerFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<RegisterViewModel>(login.screen())
        vm.handleEvent(RegisterEvent.EmailChange("new@example.com"))
        vm.handleEvent(RegisterEvent.SendCode)
        // The code is whatever the server recorded as sent to this address, and is null until
        // SendCode's request has reached it.
        val code = awaitValue { server.server.sentCode("new@example.com") }!!
        vm.handleEvent(RegisterEvent.CodeChange(code))
        vm.handleEvent(RegisterEvent.PwdChange("secret1"))
        vm.handleEvent(RegisterEvent.CheckAgree(true))
        vm.handleEvent(RegisterEvent.Submit)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun resetPasswordWithTheMailedCodeSetsTheNewPassword() {
        // The test keeps this Account object and later reads its password, so it sees the reset
        // only if the server updates the stored object in place.
        val account = Store.Account(1L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        server.server.store.accounts[1L] = account
        navHost.navController.navigate(LoginFragmentDirections.actionToResetPassword())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.resetPasswordFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<ResetPasswordViewModel>(login.screen())
        vm.handleEvent(ResetPasswordEvent.EmailChange("reader@example.com"))
        vm.handleEvent(ResetPasswordEvent.SendCode)
        val code = awaitValue { server.server.sentCode("reader@example.com") }!!
        vm.handleEvent(ResetPasswordEvent.CodeChange(code))
        vm.handleEvent(ResetPasswordEvent.PwdChange("secret2"))
        // Two different passwords are refused before anything is sent.
        vm.handleEvent(ResetPasswordEvent.ConfirmPwdChange("secret3"))
        vm.handleEvent(ResetPasswordEvent.Submit)
        // Asserted right after Submit with no wait, so the mismatch error must be set
        // synchronously, before any request is made.
        assertEquals("密码不一致", vm.uiState.value.confirmPwdErrorMessage)
        vm.handleEvent(ResetPasswordEvent.ConfirmPwdChange("secret2"))
        vm.handleEvent(ResetPasswordEvent.Submit)
        // takeIf keeps the lambda null until the server has applied the new password.
        awaitValue { account.password.takeIf { it == "secret2" } }
        assertEquals("secret2", account.password)
        saveScreenshot(login.window.decorView, "reset-password")
    }
}
