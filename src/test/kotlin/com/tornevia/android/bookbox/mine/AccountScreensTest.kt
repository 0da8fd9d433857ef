/*
 * The account screens are tested in Robolectric against the server rule's store. Each test calls
 * logIn first, which writes an account and a token into the store and saves the matching user in
 * appearanceRepository. Only then is MainActivity built lazily and the More tab opened through the
 * bottom bar. Deeper screens are reached with generated directions. The test fetches each screen's
 * view model, sends events, and waits on its uiState, on the store or on appearanceRepository.
 * Flows that a screen would keep collected are collected by watch and cancelled after each test.
 */
package com.tornevia.android.bookbox.mine

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.deleteaccount.DeleteAccountEvent
import com.tornevia.android.bookbox.deleteaccount.DeleteAccountViewModel
import com.tornevia.android.bookbox.editprofile.EditUserProfileEvent
import com.tornevia.android.bookbox.editprofile.EditUserProfileViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.payment.PaymentEvent
import com.tornevia.android.bookbox.payment.PaymentViewModel
import com.tornevia.android.bookbox.settings.SettingsEvent
import com.tornevia.android.bookbox.settings.SettingsFragmentDirections
import com.tornevia.android.bookbox.settings.SettingsViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.all
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.composeRoot
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.showsText
import com.tornevia.android.bookbox.testing.tap
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The account screens, opened from the More tab of the main screen the way a user
 * reaches them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    // Opened once the rule has pointed the app at the stand-in server.
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * This is also lazy, so it touches main only when first used.
     */
    private val navHost by lazy { main.navHost() }

    /**
     * It returns the view model held by the fragment's own ViewModelStore.
     */
    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    /**
     * This turns awaitValue's null result into a failure, so a test stops at the first condition
     * that never comes true.
     */
    private fun <T : Any> waitFor(value: () -> T?): T = awaitValue(value) ?: throw AssertionError("timed out")

    /** Keeps a view model's shared state running, as the screen collecting it does. */
    private val watchers = mutableListOf<Job>()

    private fun <T> watch(flow: Flow<T>) {
        // Each collector runs in a fresh scope on Dispatchers.Default, tied to no lifecycle, so
        // only the cancel in stopWatching ends it.
        watchers += CoroutineScope(Dispatchers.Default).launch { flow.collect {} }
    }

    @After
    fun stopWatching() = watchers.forEach { it.cancel() }

    /** An account of the stand-in server, logged in as the login screen leaves it: its user and token stored. */
    private fun logIn(name: String): Store.Account {
        val store = server.server.store
        // The created instant here is what the More tab formats as the join date in its subtitle.
        val account = Store.Account(store.newId(), "reader@example.com", "secret1", name, "", Instant.parse("2024-03-01T12:00:00Z"))
        store.accounts[account.id] = account
        // This registers in the store the same token string that is saved with the user below, so
        // requests made with the saved token match this account.
        store.tokens["token-${account.id}"] = account.id
        val user = User(account.id, account.name, account.avatar, Instant.EPOCH, false, account.created, "token-${account.id}", null)
        // runBlocking waits until the user is saved, so the activity built afterwards reads a
        // logged-in state.
        runBlocking { app.appearanceRepository.setUser(user, user.token, "2099-01-01T00:00:00Z", 0) }
        return account
    }

    /** Opens the More tab from the bottom bar. */
    private fun openMore() {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_more
        // Idling the main looper lets the navigation started by the bottom bar finish before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_more, navHost.navController.currentDestination?.id)
    }

    @Test
    fun moreTabShowsTheLoggedInUser() {
        val account = logIn("reader")
        openMore()
        val vm = viewModelOf<MineViewModel>(main.screen())
        watch(vm.uiState)
        // A non-empty title shows that the user has been loaded into the state.
        val state = waitFor { vm.uiState.value.takeIf { it.title.isNotEmpty() } }
        assertEquals("reader", state.title)
        // The subtitle combines the account id with the join date taken from account.created.
        assertEquals("UID:${account.id} | 加入于2024-03-01", state.subtitle)
        assertEquals("普通用户", state.vipDesc)
        saveScreenshot(main.window.decorView, "main-more")
    }

    @Test
    fun theVipCardOpensThePaymentScreenAndTheAccountStaysUnpaid() {
        logIn("reader")
        openMore()
        tap(main.screen().requireView(), "会员")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.paymentFragment, navHost.navController.currentDestination?.id)
        // Opening the payment screen alone must not change the user's VIP state in
        // appearanceRepository.
        assertFalse(runBlocking { app.appearanceRepository.userData.first() }.isVip())
    }

    @Test
    fun editProfileRenamesTheUserOnTheServer() {
        val account = logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToEditUserProfile())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editUserProfileFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<EditUserProfileViewModel>(main.screen())
        vm.handleEvent(EditUserProfileEvent.Initial)
        // Initial loads the current name. The wait ends once the state holds the stored name.
        waitFor { vm.uiState.value.name.takeIf { it == "reader" } }
        // A name outside the rules is refused before anything is sent.
        vm.handleEvent(EditUserProfileEvent.NameChange("r"))
        vm.handleEvent(EditUserProfileEvent.Submit)
        // This is checked without waiting, so Submit must set nameIsError before it returns. The
        // unchanged account name shows that no rename reached the store.
        assertTrue(vm.uiState.value.nameIsError)
        assertEquals("reader", account.name)
        vm.handleEvent(EditUserProfileEvent.NameChange("新读者"))
        vm.handleEvent(EditUserProfileEvent.Submit)
        // The test waits for a snackbar once actionLoading is false, which it takes as the end of
        // the rename request.
        waitFor { vm.uiState.value.snackbarState?.takeIf { !vm.uiState.value.actionLoading } }
        // The account object is the one held in the store, so the server's rename shows on it
        // directly.
        assertEquals("新读者", account.name)
        // Back on the More tab, the new name shows.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { navHost.navController.currentDestination?.id?.takeIf { it == R.id.navigation_more } }
        // The More screen is rebuilt after going back, so its view model is fetched and watched
        // again.
        val more = viewModelOf<MineViewModel>(main.screen())
        watch(more.uiState)
        assertEquals("新读者", waitFor { more.uiState.value.title.takeIf { it == "新读者" } })
    }

    @Test
    fun editProfileSaysWhyATypedNameIsRefused() {
        logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToEditUserProfile())
        shadowOf(Looper.getMainLooper()).idle()
        val vm = viewModelOf<EditUserProfileViewModel>(main.screen())
        waitFor { vm.uiState.value.name.takeIf { it == "reader" } }
        // Typing a one-letter name into the name field: the field says why it is refused.
        val view = main.screen().requireView()
        // This finds the only semantics node that accepts SetText, the name field, and calls its
        // action as typing would.
        val field = composeRoot(view)!!.semanticsOwner.rootSemanticsNode.all().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("r"))
        // The reason appears after typing alone, with no submit sent.
        waitFor { showsText(view, "昵称为2~10个字符").takeIf { it } }
    }

    @Test
    fun theCameraPicksFileIsSharedThroughTheAppsFileProvider() {
        val file = com.tornevia.android.bookbox.common.utils.Utils.getExternalImageFile(app, "user_avatar")
        // getUriForFile throws if the authority's paths do not cover the file, so this also checks
        // the provider configuration.
        val uri = androidx.core.content.FileProvider.getUriForFile(app, "com.tornevia.android.bookbox.fileprovider", file)
        // The file must map under the pictures path of the app's authority.
        assertEquals("content://com.tornevia.android.bookbox.fileprovider/pictures/${file.name}", uri.toString())
    }

    @Test
    fun deleteAccountDeletesItOnTheServerAndLogsOut() {
        val account = logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToSettings())
        shadowOf(Looper.getMainLooper()).idle()
        navHost.navController.navigate(SettingsFragmentDirections.actionToDeleteAccount())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deleteAccountFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<DeleteAccountViewModel>(main.screen())
        var done = false
        // The callback runs once the view model has finished. The test then checks that the store
        // no longer holds the account and that the saved token is empty.
        vm.handleEvent(DeleteAccountEvent.Submit { done = true })
        waitFor { done.takeIf { it } }
        assertFalse(account.id in server.server.store.accounts)
        assertEquals("", runBlocking { app.appearanceRepository.userData.first() }.token)
        saveScreenshot(main.window.decorView, "delete-account")
    }

    @Test
    fun feedbackScreenOpensFromTheMoreTab() {
        logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToFeedback())
        waitFor { navHost.navController.currentDestination?.id?.takeIf { it == R.id.feedbackFragment } }
        saveScreenshot(main.window.decorView, "feedback")
    }

    @Test
    fun settingsStoreTheChoicesAndAskForARestartAfterANewUiMode() {
        logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToSettings())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<SettingsViewModel>(main.screen())
        watch(vm.uiState)
        vm.handleEvent(SettingsEvent.HideBookRecentItems(true))
        // The test waits for the state to show the new setting before reading appearanceRepository
        // directly.
        waitFor { vm.uiState.value.takeIf { it.hideBookRecentItems } }
        assertTrue(runBlocking { app.appearanceRepository.userData.first() }.hideBookRecentItems)
        // Changing the other setting leaves exitApp false. Only the UI mode change is expected to
        // set it.
        assertFalse(vm.uiState.value.exitApp)
        vm.handleEvent(SettingsEvent.ChangeUltraUiMode(UltraUiMode.BOOK))
        waitFor { vm.uiState.value.takeIf { it.exitApp && it.ultraUiMode == UltraUiMode.BOOK } }
        saveScreenshot(main.window.decorView, "settings")
    }

    @Test
    fun paymentShowsTheLevelsOnSaleAndAnOrderLeavesTheAccountUnpaid() {
        val account = logIn("reader")
        openMore()
        navHost.navController.navigate(MineFragmentDirections.actionToPayment())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.paymentFragment, navHost.navController.currentDestination?.id)
        val vm = viewModelOf<PaymentViewModel>(main.screen())
        // The test waits until the VIP levels have loaded successfully.
        val state = waitFor { vm.uiState.value.takeIf { it.vipDetailLoading is LoadingState.Success } }
        assertEquals(listOf("月度会员", "半年会员", "年度会员", "终身会员"), state.vipLevel.map { it.title })
        assertFalse(state.isVipLifetime)
        saveScreenshot(main.window.decorView, "payment")
        // The order for the chosen level goes to the Alipay step; nothing pays it.
        vm.handleEvent(PaymentEvent.ChangeVipLevel(VipLevelType.Year))
        var order: String? = null
        vm.handleEvent(PaymentEvent.RequestAlipayUrl { order = it })
        waitFor { order }
        // The store's order for this user must carry level 3 for VipLevelType.Year. single() fails
        // if there is no such order or if more than one was made.
        assertEquals(3, server.server.store.orders.single { it.uid == account.id }.level)
        // SyncAccount re-reads the account. With nothing paid, the snackbar reports the update and
        // the user must still not be VIP.
        vm.handleEvent(PaymentEvent.SyncAccount)
        waitFor { vm.uiState.value.snackbarState?.takeIf { it.message == "账号状态已更新" } }
        assertFalse(runBlocking { app.appearanceRepository.userData.first() }.isVip())
        // An unknown coupon is refused and the dialog stays open for another try.
        vm.handleEvent(PaymentEvent.ShowCouponDialog)
        // NOPE is not a coupon the store knows, so an error snackbar is expected and
        // showCouponDialog must stay true.
        vm.handleEvent(PaymentEvent.UseCoupon("NOPE") { order = it })
        waitFor { vm.uiState.value.snackbarState?.takeIf { "优惠码无效" in it.message } }
        assertTrue(vm.uiState.value.showCouponDialog)
    }
}
